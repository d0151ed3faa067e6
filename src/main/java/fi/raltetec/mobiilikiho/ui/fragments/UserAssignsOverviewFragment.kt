/*
 * Fills four lists, one per task state, each with its own paging adapter, item layout and paging
 * data from the view model. The fragment also serves as the adapters' listener for the row
 * buttons. State changes go to the view model, navigation opens a geo map intent at the task's
 * first point, and opening details starts the details activity with the assign and task ids.
 * Refresh requests from outside go to the view model while a view exists.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import androidx.paging.PagingData
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.data.entities.task.model.State
import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign
import fi.raltetec.mobiilikiho.databinding.FragmentUserAssignsOverviewBinding
import fi.raltetec.mobiilikiho.ui.activities.WorkTaskCreateActivity
import fi.raltetec.mobiilikiho.ui.activities.WorkTaskDetailsActivity
import fi.raltetec.mobiilikiho.ui.adapters.UserAssignOverviewAdapter
import fi.raltetec.mobiilikiho.ui.listeners.IUpdateContent
import fi.raltetec.mobiilikiho.ui.viewmodels.UserAssignOverviewViewModel

/**
 * The home screen's task card: the user's started, assigned, accepted and done tasks, each with
 * the buttons its state allows, and a button for a new task.
 */
@AndroidEntryPoint(Fragment::class)
class UserAssignsOverviewFragment : Hilt_UserAssignsOverviewFragment(), IUpdateContent,
    UserAssignOverviewAdapter.UserAssignOverViewListener {

    companion object {
        val TAG: String = UserAssignsOverviewFragment::class.java.name
    }

    private val viewModel: UserAssignOverviewViewModel by viewModels()
    private lateinit var binding: FragmentUserAssignsOverviewBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentUserAssignsOverviewBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout reads the view model directly through data binding, and the lifecycle owner
        // set above lets its LiveData follow the view.
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The same helper serves each list; only the item layout and the data differ.
        showTasks(binding.rvStartedTasks, R.layout.list_item_user_assign_overview_started, viewModel.startedTasks)
        showTasks(binding.rvAssignedTasks, R.layout.list_item_user_assign_overview_assigned, viewModel.assignedTasks)
        showTasks(binding.rvAcceptedTasks, R.layout.list_item_user_assign_overview_accepted, viewModel.acceptedTasks)
        showTasks(binding.rvCompletedTasks, R.layout.list_item_user_assign_overview_completed, viewModel.doneTasks)
        // Any permission value shows the create button; null hides it.
        viewModel.hasCreatePermission.observe(viewLifecycleOwner) { binding.mbtnCreateNewTask.isVisible = it != null }
        binding.mbtnCreateNewTask.setOnClickListener {
            startActivity(Intent(requireContext(), WorkTaskCreateActivity::class.java))
        }
    }

    /** A work order company's recent work orders come from its tasks, started here or elsewhere. */
    override fun onResume() {
        super.onResume()
        // Checked on every resume; other users load nothing here.
        if (AppUser.get(requireContext()).isEltelUser()) viewModel.loadEltel(requireContext())
    }

    private fun showTasks(list: RecyclerView, layoutId: Int, tasks: LiveData<PagingData<UserAssign>>) {
        // A new adapter is made each time the view is built and is bound to that view's lifecycle.
        val adapter = UserAssignOverviewAdapter(layoutId, this)
        list.adapter = adapter
        tasks.observe(viewLifecycleOwner) { adapter.submitData(viewLifecycleOwner.lifecycle, it) }
    }

    override fun onChangeStateClicked(userAssign: UserAssign, state: State) = viewModel.changeTaskState(userAssign, state)

    override fun onNavigateClicked(userAssign: UserAssign) {
        // A task without points does nothing.
        val point = userAssign.task.taskPoints.firstOrNull()?.point ?: return
        // With lat 60.17 and lon 24.94 the URI is geo:0,0?q=60.17,24.94, which map apps open as a
        // search for that spot.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=${point.lat},${point.lon}")))
    }

    override fun onOpenTaskDetails(userAssign: UserAssign) {
        startActivity(Intent(requireContext(), WorkTaskDetailsActivity::class.java)
            .putExtra("assign_id", userAssign.id).putExtra("task_id", userAssign.task.id))
    }

    override fun updateContent() = viewModel.refresh()

    /**
     * The new content is ignored; both update calls just refresh.
     */
    override fun requestUpdate(newContent: Any) = viewModel.refresh()

    /**
     * True only while the view exists.
     */
    override fun canUpdate(): Boolean = view != null
}
