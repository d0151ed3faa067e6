/*
 * Hosts a ViewPager2 for choosing a work order number, holding one or two pages depending on the
 * user type. Page 0 is the work order number fragment, seeded with the number passed in the
 * arguments if there is one. Page 1 is an accounting dimension search. Tabs labelled "recently
 * used" and "all" are attached only for Enerke users; for everyone else the tab strip is hidden.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.AppUser

class EltelWorkNumberViewPagerFragment : Fragment(R.layout.fragment_eltel_work_order_view_pager) {

    private var workOrderNumber: String? = null
    private lateinit var appUser: AppUser
    private lateinit var viewPager: ViewPager2

    companion object {
        const val TAG = "eltel_work_number_view_pager_fragment"
        const val ARG_NUM = "arg_number"

        /**
         * The work order number may be null, and it is stored under `ARG_NUM`.
         */
        fun newInstance(workOrderNumber: String?) = EltelWorkNumberViewPagerFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_NUM, workOrderNumber)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before the adapter is created, because `getItemCount` depends on the user type.
        appUser = AppUser.get(context)
        workOrderNumber = arguments?.getString(ARG_NUM)
        viewPager = view.findViewById(R.id.vp2_eltel_work_number)
        val pagerAdapter = ScreenSlidePagerAdapter(this)
        viewPager.adapter = pagerAdapter
        val tabLayout = view.findViewById<TabLayout>(R.id.tl_eltel_work_number)

        // Tab labels exist only for positions 0 and 1.
        if (appUser.isEnerkeUser())
            TabLayoutMediator(tabLayout, viewPager) { tab, position ->
                when (position) {
                    0 -> tab.text = getString(R.string.recently_used)
                    1 -> tab.text = getString(R.string.all)
                }
            }.attach()
        else
            tabLayout.visibility = View.GONE


    }

    private inner class ScreenSlidePagerAdapter(fa: Fragment) : FragmentStateAdapter(fa) {
        override fun getItemCount(): Int {
            // Eltel users get only the first page; all other users get both pages.
            return if (appUser.isEltelUser())
                1
            else
                2
        }

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                // Passes the argument number when present, and otherwise uses the no-argument
                // factory.
                0 -> workOrderNumber?.let {
                    EltelWorkOrderNumberFragment.newInstance(
                        workOrderNumber!!
                    )
                } ?: EltelWorkOrderNumberFragment.newInstance()
                // Any position other than 0 or 1 throws.
                1 -> EltelAccountingDimensionSearchFragment()
                else -> throw NullPointerException("No fragment for position: $position")
            }
        }
    }
}
