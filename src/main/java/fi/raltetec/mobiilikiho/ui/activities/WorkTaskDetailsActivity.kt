/*
 * Shows one of the user's tasks. onCreate builds a pager whose first page is the task's details
 * and, unless the layout is large, whose second page is its product list; it then starts loading
 * the assignment and observes the view model's messages and assignment. The details fragment calls
 * back through the listener methods to log in to a vehicle, open a cost centre's info over the
 * screen, show a worked service in a dialog or start signing. A successful signing shows its
 * message and reloads the assignment.
 */
package fi.raltetec.mobiilikiho.ui.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.ui.dialogs.InfoDialogFragment
import fi.raltetec.mobiilikiho.ui.extensions.snackBar
import fi.raltetec.mobiilikiho.ui.fragments.AccountingDimensionDetailsFragment
import fi.raltetec.mobiilikiho.ui.fragments.TaskProductListFragment
import fi.raltetec.mobiilikiho.ui.fragments.WorkTaskDetailsFragment
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.UserAssignDetailsViewModel
import fi.raltetec.mobiilikiho.utils.json.JsonParser

/**
 * One of the user's tasks (extras "assign_id" and "task_id"): its details and, on small screens, its
 * products on a second page.
 */
@AndroidEntryPoint(KihoBaseActivity::class)
class WorkTaskDetailsActivity : Hilt_WorkTaskDetailsActivity(), WorkTaskDetailsFragment.WorkTaskDetailsListener {
    /**
     * Holds the assignment and its messages, while taskViewModel is used here only for the vehicle
     * login.
     */
    private val viewModel: UserAssignDetailsViewModel by viewModels()
    private val taskViewModel: TaskViewModel by viewModels()

    /**
     * Registered as a field so that the launcher exists before the activity starts, which the
     * result API requires. A cancelled or failed signing changes nothing.
     */
    private val signLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.getStringExtra(SignWorkTaskActivity.RESULT_MESSAGE)?.let { snackBar(it).show() }
            viewModel.updateUserAssign()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_viewpager)
        setupPagerTabStrip()
        setActionBar()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // This is a plain title until the assignment loads; the observer below then replaces it
        // with the task's id and description.
        title = getString(R.string.task)
        setTabPager()

        // Starts the load that userAssign later delivers. The observers are added afterwards, but
        // LiveData still hands them its latest value.
        viewModel.getUserAssign()
        viewModel.syncTaskPreferences()
        viewModel.messageEvent.observe(this) { snackBar(getString(it)).show() }
        viewModel.apiMessageEvent.observe(this) { snackBar(it, Snackbar.LENGTH_LONG).show() }
        // A null assignment leaves the current title as it is.
        viewModel.userAssign.observe(this) { userAssign ->
            userAssign?.let { title = getString(R.string.task_title_arg, it.task.id, it.task.description) }
        }
    }

    override fun getTabPager(): AppPagerAdapter = object : AppPagerAdapter(supportFragmentManager) {
        // Position 0 is always the details page. Any other position is the product list, which
        // exists only when getCount returns 2.
        override fun getItem(position: Int): Fragment =
            if (position == 0) WorkTaskDetailsFragment.newInstance() else TaskProductListFragment.newInstance()

        // On large screens the product list is part of the details page.
        override fun getCount(): Int = if (isLargeLayout) 1 else 2
    }

    /** Pages' titles follow the task, so the pager redraws them. */
    fun doNotifyDataSetChanged() {
        mTabPagerAdapter?.notifyDataSetChanged()
    }

    override fun onVehicleSelected(vehicle: Vehicle) {
        taskViewModel.loginToVehicle(vehicle, appUser.currentVehicle)
    }

    override fun onCostCentreInfoClicked(costCentreId: Int) {
        // The info fragment is added over the whole content view rather than in place of a page.
        // The back stack entry lets back remove it.
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, AccountingDimensionDetailsFragment.newInstance().apply {
                arguments = Bundle().apply { putInt(AccountingDimensionDetailsFragment.ACCOUNTING_DIMENSION_ID, costCentreId) }
            })
            .addToBackStack(null)
            .commit()
    }

    override fun onWorkedServiceClicked(workedService: WorkedService) {
        InfoDialogFragment.newInstance(workedService.name, workedService.description)
            .show(supportFragmentManager, "worked_service_info")
    }

    override fun onSummariesSelected(summaryIds: ArrayList<Int>) {
        // Until the assignment has loaded there is no task to sign, so the selection is dropped.
        val userAssign = viewModel.userAssign.value ?: return
        signLauncher.launch(Intent(this, SignWorkTaskActivity::class.java).apply {
            // The task and the summary ids travel as JSON strings, and the sign screen's result
            // comes back to signLauncher.
            putExtra(SignWorkTaskActivity.ARG_SELECTED_TASK, JsonParser.gson.toJson(userAssign.task))
            putExtra(SignWorkTaskActivity.ARG_SELECTED_SUMMARIES, JsonParser.gson.toJson(summaryIds))
        })
    }
}
