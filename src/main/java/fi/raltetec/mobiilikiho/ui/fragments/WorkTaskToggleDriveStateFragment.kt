/*
 * Shows a grid of working statuses for the current user assignment and lets the user switch the
 * active one or clear it. The work codes come from AssignWorkCodeViewModel for the active device,
 * and the assignment comes from UserAssignDetailsViewModel; both view models are shared at
 * activity scope. A tap stores newStatus and asks the details view model to update. The
 * workingStatusEvent result then clears newStatus, hides the loader and highlights the new active
 * status. While newStatus is set, it blocks further taps and keeps setActiveStatus from redrawing
 * the highlight.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign
import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatus
import fi.raltetec.mobiilikiho.ui.adapters.DriveStatusAdapter
import fi.raltetec.mobiilikiho.ui.extensions.snackBar
import fi.raltetec.mobiilikiho.ui.viewmodels.AssignWorkCodeViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.UserAssignDetailsViewModel

class WorkTaskToggleDriveStateFragment: BaseFragment()
{
    companion object
    {
        const val TAG = "WorkTaskToggleDriveStateFragment"
    }

    private val assignWorkCodeViewModel by activityViewModels<AssignWorkCodeViewModel>()
    private val userAssignDetailsViewModel by activityViewModels<UserAssignDetailsViewModel>()

    private lateinit var mAdapter: DriveStatusAdapter
    private var activeStatus: WorkingStatus? = null
    private var newStatus: WorkingStatus? = null
    private var pb: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
    {
        val view = inflater.inflate(R.layout.fragment_toggle_devicestatus, container, false)

        setAdapter(view)
        subscribeViewModel()

        return view
    }

    private fun setToolbar(view: View, userAssign: UserAssign) {
        val toolbar: Toolbar? = view.findViewById(R.id.toolbar)
        if (toolbar != null) {
            toolbar.title = userAssign.task.description
            toolbar.setNavigationIcon(R.drawable.fa_arrow_left_regular)
            toolbar.setNavigationOnClickListener {
                requireActivity().supportFragmentManager.popBackStack()
            }
        }
    }

    private fun setAdapter(view: View) {
        val rv = view.findViewById<RecyclerView>(R.id.recyclerViewStatuses)
        // Large layouts get three columns and other layouts two.
        val spanCount = if(isLargeLayout) 3 else 2
        val layoutManager = GridLayoutManager(activity, spanCount)
        rv.setHasFixedSize(true)
        rv.layoutManager = layoutManager
        mAdapter = DriveStatusAdapter(null)
        // Ignore taps while a previous status change is still pending
        mAdapter.setOnClickListener { item, _ ->
            if (newStatus == null) {
                newStatus = item
                toggleDriveState()
            }
        }

        rv.adapter = mAdapter
    }

    /**
     * Reads the active status from the assignment's activeWorkState.workstate and highlights it,
     * or removes the highlight when either level is null. It returns early while a change is
     * pending, so the stored assignment cannot overwrite the tapped choice.
     */
    fun setActiveStatus(){
        if(newStatus != null) return

        userAssignDetailsViewModel.userAssign.value?.let { userAssign ->
            activeStatus = null
            userAssign.assign.activeWorkState?.let { workingStatus ->
                workingStatus.workstate?.let { it ->
                    activeStatus = it.toWorkingStatus()
                }
            }

            activeStatus?.let {
                mAdapter.setActive(it, true)
            } ?: run {
                mAdapter.unsetActive()
            }
        }
    }

    private fun subscribeViewModel() {
        userAssignDetailsViewModel.userAssign.observe(viewLifecycleOwner) { userAssign ->
            userAssign?.let {
                setToolbar(requireView(), userAssign)
            }
        }

        // The event carries the new work state, or null when the status was cleared, and it ends
        // the pending change.
        userAssignDetailsViewModel.workingStatusEvent.observe(viewLifecycleOwner) { id ->
            newStatus = null
            toggleLoader(false)

            id?.let {
                mAdapter.unsetActive()
                activeStatus = it.toWorkingStatus()
                mAdapter.setActive(activeStatus, true)
            } ?: run {
                mAdapter.unsetActive()
                activeStatus = null
            }

            // toggleDriveState sets hasReset before updating. On small layouts this closes the
            // screen once the change lands, and the flag is cleared so a later event does not pop
            // the back stack again.
            if (assignWorkCodeViewModel.hasReset && !isLargeLayout) {
                assignWorkCodeViewModel.hasReset = false
                requireActivity().supportFragmentManager.popBackStack()
            }
        }

        // The loader is shown before the work codes request and hidden whether or not the response
        // succeeds. A failed response leaves the list as it was.
        toggleLoader(true)
        assignWorkCodeViewModel.getWorkCodes(appUser.getActiveDeviceId()).observe(viewLifecycleOwner) { workingStatuses ->
            if (workingStatuses.isSuccessful()) {
                mAdapter.setItems(workingStatuses.body)
                setActiveStatus()
            }
            toggleLoader(false)
        }
    }

    private fun toggleLoader(show:Boolean){
        // The progress bar is looked up lazily and only while the fragment is visible. Until then,
        // calls change nothing.
        if (pb == null && isVisible) {
            pb = requireView().findViewById(R.id.progressBarSavingDriveState)
        }

        pb?.let {
            it.visibility = if(show) View.VISIBLE else View.INVISIBLE
        }
    }

    private fun toggleDriveState() {

        // When there is neither a current status nor a chosen one, the user gets the
        // workingspaces_off message instead of a request.
        if (activeStatus == null && newStatus == null) {
            snackBar(getString(R.string.workingspaces_off)).show()
            return
        }

        userAssignDetailsViewModel.userAssign.value?.let {
            // Selecting the already active status clears it
            val workCodeId = if (activeStatus?.id == newStatus?.id) null else newStatus?.toWorkCodeId()
            toggleLoader(true)
            assignWorkCodeViewModel.hasReset = true
            // If there is no assignment value, no update is sent.
            userAssignDetailsViewModel.updateWorkingStatus(workCodeId, null)
        }
    }
}
