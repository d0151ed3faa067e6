/*
 * Pages through the user's assigns into a paging adapter, with the state filter read from the
 * arguments and set once in onCreate. Search and sort come from the activity-scoped task list view
 * model and are pushed into this page's own view model. That view model's paging data is submitted
 * to the adapter. Load states drive the swipe-refresh spinner and the empty text, and a tap opens
 * the task's details.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.paging.LoadState
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.task.model.State
import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign
import fi.raltetec.mobiilikiho.databinding.FragmentUserAssignsListBinding
import fi.raltetec.mobiilikiho.ui.activities.WorkTaskCreateActivity
import fi.raltetec.mobiilikiho.ui.activities.WorkTaskDetailsActivity
import fi.raltetec.mobiilikiho.ui.adapters.UserAssignListAdapter
import fi.raltetec.mobiilikiho.ui.listeners.IPagerFragment
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskListActivityViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.UserAssignListViewModel

/**
 * One page of the task list: the user's assigns in one state (all but done ones when no state is
 * given), searched and sorted as the task list screen says.
 */
@AndroidEntryPoint(Fragment::class)
class UserAssignsListFragment : Hilt_UserAssignsListFragment(), IPagerFragment {
    private var _binding: FragmentUserAssignsListBinding? = null
    /**
     * Only valid while the view exists; it is null after onDestroyView.
     */
    private val binding get() = _binding!!
    private val viewModel: UserAssignListViewModel by viewModels()
    private val taskListViewModel: TaskListActivityViewModel by activityViewModels()

    /**
     * Read from the arguments on each access. No argument gives null, and a name that is not a
     * State throws from valueOf.
     */
    private val state: State?
        get() = arguments?.getString(ARG_STATE)?.let { State.valueOf(it) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate rather than per view, so a recreated view keeps the same view model
        // state.
        state?.let { viewModel.setState(it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentUserAssignsListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = UserAssignListAdapter(requireContext(), AppUser.get(requireContext()).lastUserLocation)
        adapter.setOnClickListener(object : UserAssignListAdapter.AdapterClickListener {
            override fun onTaskSelected(userAssign: UserAssign?, position: Int) {
                userAssign?.let { openTask(it) }
            }
        })
        binding.rvUserAssigns.adapter = adapter
        adapter.addLoadStateListener { loadStates ->
            val loading = loadStates.refresh is LoadState.Loading
            binding.srlUserAssigns.isRefreshing = loading
            // The empty text shows only after a refresh ends with no items, never while loading.
            binding.tvUserAssignsEmpty.isVisible = !loading && adapter.itemCount == 0
        }
        binding.srlUserAssigns.setOnRefreshListener {
            viewModel.refresh()
            adapter.refresh()
        }
        // Submitted with the view's lifecycle, so paging stops with the view.
        viewModel.pagingData.observe(viewLifecycleOwner) { adapter.submitData(viewLifecycleOwner.lifecycle, it) }
        // Set only on change, so a repeated value after the view is rebuilt does not touch the
        // search.
        taskListViewModel.search.observe(viewLifecycleOwner) { if (it != viewModel.search) viewModel.search = it }
        taskListViewModel.sort.observe(viewLifecycleOwner) { viewModel.setSort(it) }
        // Any permission value shows the add button; null hides it.
        taskListViewModel.hasAddTaskPermission.observe(viewLifecycleOwner) { binding.fabAddTask.isVisible = it != null }
        binding.fabAddTask.setOnClickListener {
            startActivity(Intent(requireContext(), WorkTaskCreateActivity::class.java))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun openTask(userAssign: UserAssign) {
        startActivity(Intent(requireContext(), WorkTaskDetailsActivity::class.java).apply {
            putExtra("assign_id", userAssign.id)
            putExtra("task_id", userAssign.task.id)
        })
    }

    /**
     * A page with no state is titled with the general tasks string.
     */
    override fun getPagerTitle(): Int = state?.displayName ?: R.string.tasks

    /**
     * The tag is TAG plus the state's string form, or TAG alone without a state, so pages of
     * different states get different tags.
     */
    override fun getPagerTag(): String = TAG + (state ?: "")

    /**
     * Nothing to do when the page becomes visible.
     */
    override fun onPagerVisible() {}

    companion object {
        val TAG: String = UserAssignsListFragment::class.java.name
        private const val ARG_STATE = "arg_state"

        @JvmStatic
        fun newInstance(state: State?) = UserAssignsListFragment().apply {
            // A null state stores a null string, which the state getter turns back into null.
            arguments = Bundle().apply { putString(ARG_STATE, state?.name) }
        }
    }
}
