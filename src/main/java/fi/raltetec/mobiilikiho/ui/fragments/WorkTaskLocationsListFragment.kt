/*
 * Locations page of the task editor pager. It lists the points of the task in the activity-scoped
 * TaskEditViewModel, which the point page edits too, and refreshes on each onResume so changes
 * made there show on return. Both the add and the map buttons ask the host for a new point with
 * null; opening a row passes that point. Removing a point edits the shared list at once and
 * redraws.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.task.model.TaskPoint
import fi.raltetec.mobiilikiho.databinding.FragmentWorktaskListPointsBinding
import fi.raltetec.mobiilikiho.ui.adapters.WorkTaskPointAdapter
import fi.raltetec.mobiilikiho.ui.listeners.IPagerFragment
import fi.raltetec.mobiilikiho.ui.listeners.IUpdateContent
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskEditViewModel

/**
 * Locations page of the task editor pager. It lists the shared task's points; adding one, or
 * opening one, goes to the host's task point page, and removing one edits the task directly.
 */
class WorkTaskLocationsListFragment : BaseFragment(), IPagerFragment, IUpdateContent,
    WorkTaskPointAdapter.AdapterClickListener {

    private var _binding: FragmentWorktaskListPointsBinding? = null
    private val binding get() = _binding!!

    private val taskEditViewModel: TaskEditViewModel by activityViewModels()

    private var adapter: WorkTaskPointAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentWorktaskListPointsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter is given the shared point list itself.
        adapter = WorkTaskPointAdapter(taskEditViewModel.task.taskPoints, true, this)
        binding.pointRecycleView.adapter = adapter
        binding.buttonAddPoint.setOnClickListener { listener()?.onWorkTaskLocationSelected(null) }
        // Does the same as add: opens the point page for a new point.
        binding.buttonShowMap.setOnClickListener { listener()?.onWorkTaskLocationSelected(null) }
    }

    override fun onResume() {
        super.onResume()
        // Redraws after coming back from the point page, which may have changed the shared list.
        updateContent()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Null when the host does not implement the listener; the buttons then do nothing.
     */
    private fun listener() = activity as? WorkTaskCreateTaskPointFragment.WorkTaskLocationsListener

    override fun updateContent() {
        // Update requests may arrive after the view is destroyed.
        if (_binding == null) return
        adapter?.updateAdapter(taskEditViewModel.task.taskPoints)
        binding.empty.visibility = if (taskEditViewModel.task.taskPoints.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun requestUpdate(newContent: Any?) {
        updateContent()
    }

    override fun canUpdate() = activity != null && view != null

    override fun onRemoveTaskPoint(point: TaskPoint) {
        // The point leaves the shared task directly, so every page reading the task sees it gone
        // without any save step.
        taskEditViewModel.task.taskPoints.remove(point)
        updateContent()
    }

    override fun openRoute(point: TaskPoint) {
        listener()?.onWorkTaskLocationSelected(point)
    }

    override fun getPagerTitle(): Int = R.string.locations

    override fun getPagerTag(): String = TAG

    /**
     * Nothing to do here; the list redraws in onResume instead.
     */
    override fun onPagerVisible() {
    }

    companion object {
        const val TAG = "WorkTaskLocationListFragment"

        @JvmStatic
        fun newInstance() = WorkTaskLocationsListFragment()
    }
}
