/*
 * Shows the performers of a task as a list, reading them from a UserAssign held by a view model
 * shared with the host activity. onCreateView inflates the layout, registers an observer on that
 * view model's userAssign, sets up the toolbar and builds the list adapter. Each non-null
 * UserAssign that reaches the observer replaces the adapter's items with its task's assigns and
 * shows or hides an empty-list message. The toolbar's back arrow pops the activity's fragment back
 * stack.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign
import fi.raltetec.mobiilikiho.ui.adapters.UserAssignPerformerAdapter
import fi.raltetec.mobiilikiho.ui.viewmodels.UserAssignDetailsViewModel

class UserAssignPerformersFragment : Fragment() {

    lateinit var listAdapter: UserAssignPerformerAdapter
    lateinit var tvNoItems: TextView

    /**
     * Scoped to the activity, so this fragment sees the same UserAssign that other fragments of
     * that activity set or read.
     */
    private val userAssignDetailsViewModel: UserAssignDetailsViewModel by activityViewModels()

    companion object {
        const val TAG = "fragment_user_assign_performers"
        fun newInstance(): Fragment {
            return UserAssignPerformersFragment()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_worktask_assigns_list, container, false)

        // The observer uses listAdapter and tvNoItems, which are only assigned below; LiveData
        // delivers values only once the view lifecycle is started, after onCreateView returns, so
        // both are set by then.
        setupObserver()
        setToolbar(view)
        initList(view)

        tvNoItems = view.findViewById(R.id.tv_performers_empty)

        return view
    }

    private fun setupObserver() {
        // A null value is ignored, leaving the list and the empty message as they were.
        val obs = Observer { userAssign: UserAssign? ->
            if (userAssign != null) {
                listAdapter.setItems(userAssign.task.assigns)
                setVisibilities(userAssign.task.assigns.size)
            }
        }

        userAssignDetailsViewModel.userAssign.observe(viewLifecycleOwner, obs)
    }

    private fun setToolbar(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.setTitle(R.string.performers)
        toolbar?.apply {
            setNavigationIcon(R.drawable.fa_arrow_left_regular)
            setNavigationOnClickListener { requireActivity().supportFragmentManager.popBackStack() }
        }
    }

    private fun initList(view: View) {
        val recyclerView = view.findViewById<RecyclerView>(R.id.rv_performers_list)
        listAdapter = UserAssignPerformerAdapter(requireContext())
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = listAdapter
    }
    private fun setVisibilities(size: Int) {
        // For example, a task with zero assigns shows the empty message, while three assigns hide
        // it.
        tvNoItems.visibility = if (size > 0) View.GONE else View.VISIBLE
    }
}
