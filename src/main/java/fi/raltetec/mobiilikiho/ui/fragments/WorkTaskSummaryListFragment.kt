/*
 * A pager with one WorkTaskSummaryFragment per summary, its page count taken from the arguments
 * and each page made from its index. Page selections are reported to an optional listener. The
 * listener is a plain field and is not kept in the arguments. A fragment rebuilt from saved state
 * therefore starts without one until setListener is called again.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.listeners.IPagerFragment

/**
 * The chosen summaries, one page each, to check and edit their invoice rows.
 */
class WorkTaskSummaryListFragment : Fragment(R.layout.fragment_worktask_summarylist), IPagerFragment {

    fun interface OnSummaryChangeListener {
        fun onChange(page: Int)
    }

    private var listener: OnSummaryChangeListener? = null

    fun setListener(listener: OnSummaryChangeListener?) {
        this.listener = listener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireArguments throws if the fragment was made without newInstance.
        val size = requireArguments().getInt(ARG_SIZE)
        val pager = view.findViewById<ViewPager>(R.id.viewPagerSummaryList)
        // Only the current page is resumed, and a state pager keeps the saved state of pages it
        // drops.
        pager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getItem(position: Int): Fragment = WorkTaskSummaryFragment.newInstance(position)
            override fun getCount() = size
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // ViewPager does not call this for the page shown first, only on a change of page.
            override fun onPageSelected(position: Int) {
                listener?.onChange(position)
            }
        })
    }

    override fun getPagerTitle() = R.string.performances

    override fun getPagerTag() = TAG

    override fun onPagerVisible() {}

    companion object {
        const val TAG = "WorkTaskSummaryListFragment"
        private const val ARG_SIZE = "arg_size"

        @JvmStatic
        fun newInstance(size: Int, listener: OnSummaryChangeListener?) = WorkTaskSummaryListFragment().apply {
            arguments = Bundle().apply { putInt(ARG_SIZE, size) }
            setListener(listener)
        }
    }
}
