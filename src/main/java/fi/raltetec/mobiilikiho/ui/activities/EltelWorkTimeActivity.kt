/*
 * Guides the user through starting a work task in three steps, vehicle, work order number or
 * customer cost centre, then confirmation, each shown as a fragment swapped into one container.
 * The activity is the listener for all three fragments: their callbacks store the choice in a
 * shared EltelWorkTimeViewModel and pick the next fragment, while the view model's isEditing and
 * showVehicles flags decide where a selection or a back press leads. Confirming starts the view
 * model's task creation job, and its taskJobEvent updates drive a progress row, an error snackbar,
 * or a success dialog that closes the activity.
 */
package fi.raltetec.mobiilikiho.ui.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.kiholib.common.Resource
import fi.raltetec.kiholib.common.Status
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.data.model.Action
import fi.raltetec.mobiilikiho.data.entities.old_customercostcentre.model.CustomerCostCentre
import fi.raltetec.mobiilikiho.data.entities.old_worktask.WorkTask
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.databinding.ActivityEltelWorkTimeBinding
import fi.raltetec.mobiilikiho.ui.dialogs.ConfirmDialogFragment
import fi.raltetec.mobiilikiho.ui.extensions.getViewModel
import fi.raltetec.mobiilikiho.ui.extensions.notifyUserSnackBar
import fi.raltetec.mobiilikiho.ui.fragments.EltelConfirmFragment
import fi.raltetec.mobiilikiho.ui.fragments.EltelVehicleFragment
import fi.raltetec.mobiilikiho.ui.fragments.EltelWorkNumberViewPagerFragment
import fi.raltetec.mobiilikiho.ui.fragments.EltelWorkOrderNumberFragment
import fi.raltetec.mobiilikiho.ui.viewmodels.EltelWorkTimeViewModel
import kotlinx.coroutines.launch

@AndroidEntryPoint(AppCompatActivity::class)
class EltelWorkTimeActivity : Hilt_EltelWorkTimeActivity(),
    EltelVehicleFragment.EltelVehicleFragmentListener,
    EltelWorkOrderNumberFragment.EltelWorkOrderNumberFragmentListener,
    EltelConfirmFragment.EltelConfirmFragmentListener {

    /**
     * Both lateinit fields are assigned in onCreate by initView and initViewModel, which must run
     * before the observers or any fragment switch touch them.
     */
    private lateinit var binding: ActivityEltelWorkTimeBinding
    private lateinit var viewModel: EltelWorkTimeViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initView()
        initViewModel()
        initViewModelObservers()

        // on first creation, choose the starting view based on the current identification
        if (savedInstanceState == null) {
            // Runs only on first creation, because after recreation the fragment manager restores
            // the current fragment itself; lifecycleScope cancels the lookup if the activity is
            // destroyed.
            lifecycleScope.launch {
                val identification = viewModel.getCurrentIdentification()
                // A LOGIN identification already fixes the vehicle, so the vehicle step is skipped
                // and showVehicles is false, which later makes back from the work number page
                // finish the activity.
                if (identification != null && identification.action == Action.LOGIN) {
                    viewModel.vehicle.value = EltelWorkTimeUtils.identificationToVehicle(identification)
                    viewModel.showVehicles = false
                    showWorkOrderNumbers(true)
                } else {
                    viewModel.showVehicles = true
                    showVehicles(true)
                }
            }
        }
    }

    private fun initView() {
        binding = ActivityEltelWorkTimeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun initViewModel() {
        viewModel = getViewModel(this, EltelWorkTimeViewModel::class.java)
    }

    private fun initViewModelObservers() {
        viewModel.loading.observe(this) {
            binding.loading = it
        }
        // LOADING shows the progress row with the event's message, SUCCESS hides it and opens the
        // success dialog, ERROR hides it and shows the message or a generic error text; other
        // statuses are ignored.
        viewModel.taskJobEvent.observe(this) { event: Resource<WorkTask> ->
            when (event.status) {
                Status.LOADING -> {
                    binding.loading = true
                    binding.llProgress.visibility = View.VISIBLE
                    binding.tvProgress.text = event.message
                }
                Status.SUCCESS -> {
                    binding.loading = false
                    binding.llProgress.visibility = View.GONE
                    showTaskStartedDialog(viewModel.workOrderNumber() ?: "")
                }
                Status.ERROR -> {
                    binding.loading = false
                    binding.llProgress.visibility = View.GONE
                    notifyUserSnackBar(event.message ?: getString(R.string.error))
                }
                else -> {

                }
            }
        }
    }

    /**
     * The system back button and the toolbar up arrow both go through onBack, so the step logic
     * lives in one place.
     */
    override fun onBackPressed() {
        onBack()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBack()
        }
        // Returns true for every item, not only for home.
        return true
    }

    /**
     * With isEditing set, the user came from the confirmation page, so the choice returns there
     * instead of moving on to the work number step.
     */
    override fun onVehicleSelected(vehicle: Vehicle) {
        viewModel.vehicle.postValue(vehicle)
        if (viewModel.isEditing) {
            viewModel.isEditing = false
            showConfirmation(true)
        } else {
            showWorkOrderNumbers(true)
        }
    }

    /**
     * When job order number has been selected in EltelWorkOrderNumberFragment, show confirmation page.
     */
    override fun onCustomerCostCentreSelected(customerCostCentre: CustomerCostCentre) {
        // Always goes on to confirmation; clearing isEditing keeps a later vehicle pick or back
        // press from returning to confirmation by mistake.
        viewModel.customerCostCentre.postValue(customerCostCentre)
        if (viewModel.isEditing) {
            viewModel.isEditing = false
        }
        showConfirmation(true)
    }

    /**
     * slide is false so the vehicle page enters from the left, as if stepping back.
     */
    override fun onEditVehicle() {
        viewModel.isEditing = true
        showVehicles(false)
    }

    /**
     * When EltelConfirmFragment requests to edit job order number, show the fragment.
     */
    override fun onEditWorkOrderNumber() {
        viewModel.isEditing = true
        showWorkOrderNumbers(false)
    }

    override fun onDetailsConfirmed() {
        viewModel.launchTaskCreationJob()
    }

    /**
     * Chooses the previous step from the tag of the fragment now in the container; no fragment
     * counts as the vehicle page, and an unknown tag finishes the activity.
     */
    private fun onBack() {
        val fragment: Fragment? = supportFragmentManager.findFragmentById(binding.fragmentContainer.id)
        val tag: String? = if (fragment != null) fragment.tag else EltelVehicleFragment.TAG
        if (tag == EltelVehicleFragment.TAG) {
            // if vehicle view was opened because user wanted to edit details, return to confirmation view
            if (viewModel.isEditing) {
                viewModel.isEditing = false
                showConfirmation(true)
            } else {
                finish()
            }
        } else if (tag == "eltel_work_number_view_pager_fragment") {
            // If the vehicle step was skipped at start, there is nothing before this page to go
            // back to.
            if (!viewModel.showVehicles) {
                finish()
            } else {
                if (viewModel.isEditing) {
                    viewModel.isEditing = false
                    showConfirmation(true)
                } else {
                    showVehicles(false)
                }
            }
        } else if (tag == EltelConfirmFragment.TAG) {
            // Back from confirmation always returns to the work number page, whatever isEditing
            // holds.
            showWorkOrderNumbers(false)
        } else {
            finish()
        }
    }

    /**
     * Set fragment to the fragment container view with given tag.
     */
    private fun setFragment(fragment: Fragment, tag: String, slide: Boolean, @StringRes title: Int) {
        // slide true plays the forward animation (enter from the right, exit to the left) and
        // false the reverse; replace drops the previous fragment, so steps are not stacked on the
        // back stack and onBack must rebuild each step itself.
        supportFragmentManager
            .beginTransaction().setCustomAnimations(
                if (slide) R.anim.slide_in_right else R.anim.slide_in_left,
                if (slide) R.anim.slide_out_left else R.anim.slide_out_right
            ).replace(
                binding.fragmentContainer.id,
                fragment,
                tag
            ).commit()
        super.setTitle(getString(title))
    }

    /**
     * Show EltelVehicleFragment.
     */
    private fun showVehicles(slide: Boolean) {
        setFragment(
            EltelVehicleFragment.newInstance(),
            EltelVehicleFragment.TAG,
            slide,
            R.string.title_select_vehicle
        )
    }

    /**
     * Show EltelWorkNumberViewPagerFragment.
     */
    private fun showWorkOrderNumbers(slide: Boolean) {
        // A cost centre with id below 1 opens the pager at its own work order number; for example
        // id 0 passes ccc.workOrderNumber, while id 5 or no cost centre passes null.
        val ccc = viewModel.customerCostCentre.value
        // if a cost centre without a valid id is set, start from its work order number
        val fragment: EltelWorkNumberViewPagerFragment =
            if (ccc != null && ccc.id < 1) {
                EltelWorkNumberViewPagerFragment.newInstance(
                    ccc.workOrderNumber
                )
            } else {
                EltelWorkNumberViewPagerFragment.newInstance(null)
            }
        // This tag string must match the one onBack compares against.
        setFragment(
            fragment,
            "eltel_work_number_view_pager_fragment",
            slide,
            R.string.title_work_number
        )
    }

    /**
     * Show EltelConfirmFragment.
     */
    private fun showConfirmation(slide: Boolean) {
        setFragment(EltelConfirmFragment.newInstance(), EltelConfirmFragment.TAG, slide, R.string.title_confirm_worktime_details)
    }

    private fun showTaskStartedDialog(workOrderNumber: String) {
        val title = getString(R.string.task_added_successfully)
        // The work order number is inserted into the localized text with String.format.
        val text = String.format(getString(R.string.task_started_worknumber), workOrderNumber)
        // Confirm and cancel both finish the activity, so the flow ends once the task has been
        // started.
        val dialog = ConfirmDialogFragment.newInstance(title, false, false, text, R.string.menu_ok, object: ConfirmDialogFragment.IConfirmationListener {
            override fun onConfirm(status: Boolean) {
                finish()
            }
            override fun onCancel() {
                finish()
            }
        })
        dialog.show(supportFragmentManager, "confirm_dialog_fragment")
    }

    companion object {
        /**
         * TAG holds the class's simple name.
         */
        val TAG = EltelWorkTimeActivity::class.java.simpleName
    }
}
