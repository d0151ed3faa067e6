/*
 * Runs the screen that sends one work time entry of the type named in the fragment arguments,
 * keeping its state in three activity-scoped view models so selections survive while the product
 * or compensation screen replaces this view. onViewCreated binds the view, wires the bottom-sheet
 * result listeners and the observers, then starts the loads; the observers redraw the screen as
 * results arrive. Each selection lands in a view model LiveData, and every change redraws all
 * choice rows through showSelections. Sending checks required choices, saves attached products and
 * compensations under one timestamp, then sends the entry; the activity finishes when the view
 * model reports the sent entry.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.progressindicator.LinearProgressIndicator
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension
import fi.raltetec.mobiilikiho.data.entities.customer.extension.getDisplayName
import fi.raltetec.mobiilikiho.data.entities.customer.model.Customer
import fi.raltetec.mobiilikiho.data.entities.data.model.Action
import fi.raltetec.mobiilikiho.data.entities.paytype.model.PayType
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.data.entities.worklabel.model.WorkLabel
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.model.Entry
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.extensions.askAccountingDimension
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.extensions.askCompensations
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.extensions.askProducts
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.extensions.askVehicle
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.extensions.askWageCode
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.extensions.askWorkLabel
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.model.WorkTimeUserSettings
import fi.raltetec.mobiilikiho.databinding.FragmentWorkTimeEntryBinding
import fi.raltetec.mobiilikiho.ui.activities.WorkTimeEntryActivity
import fi.raltetec.mobiilikiho.ui.bottomsheets.AccountingDimensionSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.bottomsheets.CustomerSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.bottomsheets.PayTypeSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.bottomsheets.VehicleSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.bottomsheets.WorkLabelSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.extensions.getFragmentTransaction
import fi.raltetec.mobiilikiho.ui.extensions.iso8601StringToDate
import fi.raltetec.mobiilikiho.ui.extensions.toISO8601
import fi.raltetec.mobiilikiho.ui.viewmodels.CompensationEntryViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.ProductEntryViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.WorkTimeEntryViewModel
import fi.raltetec.mobiilikiho.utils.ServiceLocator
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import java.text.DateFormat
import java.util.Date

/**
 * Makes one work time entry: a clock-in, a break or a clock-out, with the choices the user's work
 * time settings ask for, and the products and compensations that go with it.
 */
@AndroidEntryPoint(Fragment::class)
class WorkTimeEntryFragment : Hilt_WorkTimeEntryFragment(R.layout.fragment_work_time_entry) {

    /**
     * Scoped to the hosting activity, so popping back from an attached screen finds the same
     * selections and attached entries.
     */
    private val workTimeEntryViewModel: WorkTimeEntryViewModel by activityViewModels()
    private val productEntryViewModel: ProductEntryViewModel by activityViewModels()
    private val compensationEntryViewModel: CompensationEntryViewModel by activityViewModels()

    /**
     * Cleared in onDestroyView; reading binding after that throws, so methods that observers or
     * onStart can reach check _binding first.
     */
    private var _binding: FragmentWorkTimeEntryBinding? = null
    private val binding get() = _binding!!

    /**
     * Set at the start of onViewCreated; every other method reads it later in the view's life.
     */
    private lateinit var entryType: Entry.Type

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentWorkTimeEntryBinding.bind(view)
        // The argument must be the exact name of an Entry.Type: a missing argument throws at the
        // null assertion, an unknown name throws from valueOf.
        entryType = Entry.Type.valueOf(requireArguments().getString(WorkTimeEntryActivity.WORK_TIME_ENTRY_TYPE)!!)
        // Both flags are set before any product or compensation screen can be opened from here.
        productEntryViewModel.isAttachedToWorkTimeEntry = true
        compensationEntryViewModel.isAttachedToWorkTimeEntry = true

        // LOGIN and BREAK get their own titles; any other type, LOGOUT included, gets the
        // clock-out title.
        requireActivity().title = getString(
            when (entryType) {
                Entry.Type.LOGIN -> R.string.clock_in
                Entry.Type.BREAK -> R.string.take_break
                else -> R.string.clock_out
            }
        )
        // Each button shows only for its own type, and all three run the same sendEntry, which
        // goes by entryType rather than by which button was pressed.
        binding.mbtnSendEntryLogin.visibility = if (entryType == Entry.Type.LOGIN) View.VISIBLE else View.GONE
        binding.mbtnSendEntryBreak.visibility = if (entryType == Entry.Type.BREAK) View.VISIBLE else View.GONE
        binding.mbtnSendEntryLogout.visibility = if (entryType == Entry.Type.LOGOUT) View.VISIBLE else View.GONE
        listOf(binding.mbtnSendEntryLogin, binding.mbtnSendEntryBreak, binding.mbtnSendEntryLogout).forEach {
            it.setOnClickListener { sendEntry() }
        }

        setupSelections()
        setupObservers()
        // Opening either screen replaces this fragment's view; coming back re-creates it, so
        // onViewCreated and these loads run again.
        binding.mbtnProducts.setOnClickListener { openAttachedEntries(ProductEntryFragment()) }
        binding.mbtnCompensations.setOnClickListener { openAttachedEntries(CompensationEntryFragment()) }

        // The loads start only after the listeners and observers above exist, so their results
        // update this view.
        workTimeEntryViewModel.refreshSettings()
        workTimeEntryViewModel.getLastWorkTimeEntry()
        workTimeEntryViewModel.loadEntryTimeWindow(entryType)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Uses parentFragmentManager and the back stack, so Back pops the attached screen and restores
     * this one.
     */
    private fun openAttachedEntries(fragment: Fragment) {
        parentFragmentManager.beginTransaction()
            .replace(R.id.cl_work_time_entry_container, fragment)
            .addToBackStack(null)
            .commit()
    }

    private fun setupObservers() {
        // The indicator lives in the activity layout and is looked up as nullable; without it only
        // the buttons follow the loading state.
        val loadingIndicator = requireActivity().findViewById<LinearProgressIndicator?>(R.id.mlpi_work_time_entry_loading_indicator)
        // While loading is true the container and all three send buttons are disabled, so no entry
        // can be sent until the load ends.
        workTimeEntryViewModel.loading.observe(viewLifecycleOwner) {
            loadingIndicator?.visibility = if (it) View.VISIBLE else View.INVISIBLE
            binding.clSendEntryContainer.isEnabled = !it
            listOf(binding.mbtnSendEntryLogin, binding.mbtnSendEntryBreak, binding.mbtnSendEntryLogout).forEach { button ->
                button.isEnabled = !it
            }
        }
        // The five selection observers below ignore their own value and redraw every row from the
        // current settings, because rows depend on each other, such as the work label row on the
        // chosen dimension.
        workTimeEntryViewModel.workTimeUserSettingsLive.observe(viewLifecycleOwner) { showSelections(it) }
        workTimeEntryViewModel.selectedPayType.observe(viewLifecycleOwner) { showSelections(workTimeEntryViewModel.workTimeUserSettings) }
        workTimeEntryViewModel.selectedCustomer.observe(viewLifecycleOwner) { showSelections(workTimeEntryViewModel.workTimeUserSettings) }
        workTimeEntryViewModel.selectedAccountingDimension.observe(viewLifecycleOwner) { showSelections(workTimeEntryViewModel.workTimeUserSettings) }
        workTimeEntryViewModel.selectedVehicle.observe(viewLifecycleOwner) { showSelections(workTimeEntryViewModel.workTimeUserSettings) }
        workTimeEntryViewModel.selectedWorkLabel.observe(viewLifecycleOwner) { showSelections(workTimeEntryViewModel.workTimeUserSettings) }
        workTimeEntryViewModel.entryTimeWindow.observe(viewLifecycleOwner) {
            // A null window or an unparsable time falls back to now, so the clock and date are
            // never empty.
            val time = iso8601StringToDate(it?.time) ?: Date()
            binding.mtvLoginTimeClock.text = DateFormat.getTimeInstance(DateFormat.SHORT).format(time)
            binding.mtvWorkTimeEntryDate.text = DateFormat.getDateInstance(DateFormat.MEDIUM).format(time)
        }
        // The description field shows only during an open period, meaning a last entry exists and
        // is not LOGOUT; a missing or unparsable timestamp leaves the duration text null.
        workTimeEntryViewModel.lastEntry.observe(viewLifecycleOwner) { entry ->
            val openPeriod = entry != null && entry.type != Entry.Type.LOGOUT
            binding.kiWorkTimeEntryLastEntryDescription.visibility = if (openPeriod) View.VISIBLE else View.GONE
            binding.mtvWorkTimeEntryDuration.text = entry?.timestamp?.let { iso8601StringToDate(it) }
                ?.let { getString(R.string.work_time_entry_since, DateFormat.getTimeInstance(DateFormat.SHORT).format(it)) }
        }
        // The end-of-work-time block appears only on the clock-out screen and only when a last
        // login entry exists.
        workTimeEntryViewModel.lastLoginEntry.observe(viewLifecycleOwner) { entry ->
            val endsPeriod = entryType == Entry.Type.LOGOUT && entry != null
            binding.clWorkTimeEntryEndOfWorkTime.visibility = if (endsPeriod) View.VISIBLE else View.GONE
            binding.mtvWorkTimeEntryEndOfWorkTimePayType.text = entry?.payType?.name
            binding.mtvWorkTimeEntryEndOfWorkTimeAccountingDimension.text = entry?.accountingDimension?.name
        }
        // The vehicle logout block needs all three: a clock-out screen, an identification whose
        // action is LOGIN, and a vehicle on it.
        workTimeEntryViewModel.identification.observe(viewLifecycleOwner) { identification ->
            val loggedIn = entryType == Entry.Type.LOGOUT && identification?.action == Action.LOGIN && identification.vehicle != null
            binding.clWorkTimeEntryVehicleLogout.visibility = if (loggedIn) View.VISIBLE else View.GONE
            binding.mtvWorkTimeEntryVehicleName.text = identification?.vehicle?.name
        }
        // A null entry or a null or true inQueue all show the queue toast; only inQueue false
        // skips it, and the screen closes in every case.
        workTimeEntryViewModel.sentEntry.observe(viewLifecycleOwner) { entry ->
            if (entry?.inQueue != false) {
                Toast.makeText(requireContext(), R.string.entry_saved_to_queue, Toast.LENGTH_LONG).show()
            }
            requireActivity().finish()
        }
        // A change in the product count refreshes both amounts; onStart refreshes them too.
        productEntryViewModel.productEntryCount.observe(viewLifecycleOwner) { showAttachedAmounts() }
    }

    override fun onStart() {
        super.onStart()
        showAttachedAmounts()
    }

    private fun showAttachedAmounts() {
        // Can run from onStart or an observer, so it returns when there is no view.
        _binding ?: return
        binding.mtvProductAmount.text = productEntryViewModel.productEntries.size.toString()
        binding.mtvCompensationAmount.text = compensationEntryViewModel.compensationEntries.size.toString()
    }

    /**
     * Shows each choice that the settings ask for in a new work period, with its value or its
     * requirement.
     */
    private fun showSelections(settings: WorkTimeUserSettings?) {
        val binding = _binding ?: return
        // Choice rows are shown only when the view model says this entry starts a work period;
        // otherwise every row is hidden.
        val newPeriod = workTimeEntryViewModel.startsWorkPeriod(entryType)
        val vm = workTimeEntryViewModel
        // The pay type value comes from payTypeFor(entryType), not straight from selectedPayType.
        binding.kwtiPayType.show(newPeriod && settings?.askWageCode() == true, vm.payTypeFor(entryType)?.name)
        // Unlike the other rows, the customer row follows the customer settings' enabled flag
        // rather than an ask extension.
        binding.kwtiCustomer.show(newPeriod && settings?.entrySettings?.customerSettings?.isEnabled == true, vm.selectedCustomer.value?.getDisplayName())
        binding.kwtiAccountingDimension.show(newPeriod && settings?.askAccountingDimension() == true, vm.selectedAccountingDimension.value?.name)
        binding.kwtiVehicle.show(newPeriod && settings?.askVehicle() == true, vm.selectedVehicle.value?.name)
        binding.kwtiWorkLabel.show(newPeriod && settings?.askWorkLabel() == true, vm.selectedWorkLabel.value?.name)
        // The work label row is enabled only when the chosen dimension's worksite has work labels,
        // whether or not the row is visible.
        if (vm.selectedAccountingDimension.value?.worksite?.hasWorkLabels == true) binding.kwtiWorkLabel.setEnabled()
        else binding.kwtiWorkLabel.setDisabled()
        // The products and compensations buttons follow the settings alone, independent of whether
        // a period starts.
        binding.mbtnProducts.visibility = if (settings?.askProducts() == true) View.VISIBLE else View.GONE
        binding.mbtnCompensations.visibility = if (settings?.askCompensations() == true) View.VISIBLE else View.GONE
        val sendsLocation = vm.sendsLocation(entryType, settings)
        binding.mtvLocationNotice.visibility = if (sendsLocation) View.VISIBLE else View.GONE
        // The error shows only when a location is to be sent and none is currently known.
        binding.mtvLocationError.visibility = if (sendsLocation && vm.currentLocation() == null) View.VISIBLE else View.GONE
    }

    /**
     * A null value calls setUnselected, so a cleared selection also clears what the row displays.
     */
    private fun fi.raltetec.mobiilikiho.ui.widgets.KihoWorkTimeItem.show(visible: Boolean, selected: String?) {
        visibility = if (visible) View.VISIBLE else View.GONE
        if (selected != null) setSelected(selected) else setUnselected(null)
    }

    private fun setupSelections() {
        val vm = workTimeEntryViewModel
        // Bound to the view lifecycle, so the listeners are registered again each time the view is
        // re-created.
        childFragmentManager.setFragmentResultListener("request_pay_type_select", viewLifecycleOwner) { _, bundle ->
            vm.selectedPayType.value = JsonParser.gson.fromJson(bundle.getString("bundle_pay_type_select"), PayType::class.java)
        }
        // Picking a customer with a different id, to or from null included, drops the dimension
        // and work label chosen under the old one; picking customer 5 again while 5 is set keeps
        // them.
        childFragmentManager.setFragmentResultListener("request_customer_select", viewLifecycleOwner) { _, bundle ->
            val customer = JsonParser.gson.fromJson(bundle.getString("bundle_customer_select"), Customer::class.java)
            if (vm.selectedCustomer.value?.id != customer?.id) {
                vm.selectedAccountingDimension.value = null
                vm.selectedWorkLabel.value = null
            }
            vm.selectedCustomer.value = customer?.getAsCustomerId()
        }
        // A new dimension id drops the work label, and the customer is then set from the
        // dimension, so choosing a dimension also sets or clears the customer.
        childFragmentManager.setFragmentResultListener("request_accounting_dimension_select", viewLifecycleOwner) { _, bundle ->
            val accountingDimension = JsonParser.gson.fromJson(bundle.getString("bundle_accounting_dimension_select"), AccountingDimension::class.java)
            if (vm.selectedAccountingDimension.value?.id != accountingDimension?.id) vm.selectedWorkLabel.value = null
            vm.selectedAccountingDimension.value = accountingDimension
            vm.selectedCustomer.value = accountingDimension?.customer
        }
        // Vehicles are parsed with the Gson that has type adapters, unlike the other results here.
        childFragmentManager.setFragmentResultListener("request_vehicle_select", viewLifecycleOwner) { _, bundle ->
            vm.selectedVehicle.value = ServiceLocator.provideGsonWithTypeAdapters().fromJson(bundle.getString("bundle_vehicle_select"), Vehicle::class.java)
        }
        childFragmentManager.setFragmentResultListener("request_letter_select", viewLifecycleOwner) { _, bundle ->
            vm.selectedWorkLabel.value = JsonParser.gson.fromJson(bundle.getString("bundle_letter_select"), WorkLabel::class.java)
        }

        binding.kwtiPayType.setOnClickListener {
            PayTypeSelectBottomSheet.newInstance().show(getFragmentTransaction("PayTypeSelectionSheet"), "PayTypeSelectionSheet")
        }
        binding.kwtiCustomer.setOnClickListener {
            CustomerSelectBottomSheet.newInstance().show(getFragmentTransaction("CustomerSelectionSheet"), "CustomerSelectionSheet")
        }
        binding.kwtiAccountingDimension.setOnClickListener {
            // The sheet gets the chosen customer's id, or null when there is none.
            AccountingDimensionSelectBottomSheet.newInstance(vm.selectedCustomer.value?.id)
                .show(getFragmentTransaction("AccountingDimensionSelectionSheet"), "AccountingDimensionSelectionSheet")
        }
        binding.kwtiVehicle.setOnClickListener {
            VehicleSelectBottomSheet.newInstance(true).show(getFragmentTransaction("VehicleSelectionSheet"), "VehicleSelectionSheet")
        }
        binding.kwtiWorkLabel.setOnClickListener {
            // Without a chosen dimension that has a worksite, a tap does nothing.
            val accountingDimension = vm.selectedAccountingDimension.value ?: return@setOnClickListener
            val worksite = accountingDimension.worksite ?: return@setOnClickListener
            WorkLabelSelectBottomSheet.newInstance(accountingDimension.id, worksite.id)
                .show(getFragmentTransaction("LetterSelectionSheet"), "LetterSelectionSheet")
        }
        // Clearing follows the same chain as choosing: clearing the customer also clears dimension
        // and label, clearing the dimension clears the label.
        binding.kwtiPayType.setOnClearListener { vm.selectedPayType.value = null }
        binding.kwtiCustomer.setOnClearListener {
            vm.selectedCustomer.value = null
            vm.selectedAccountingDimension.value = null
            vm.selectedWorkLabel.value = null
        }
        binding.kwtiAccountingDimension.setOnClearListener {
            vm.selectedAccountingDimension.value = null
            vm.selectedWorkLabel.value = null
        }
        binding.kwtiVehicle.setOnClearListener { vm.selectedVehicle.value = null }
        binding.kwtiWorkLabel.setOnClearListener { vm.selectedWorkLabel.value = null }
    }

    /**
     * Refuses the entry while a choice the settings require is missing; otherwise sends it with
     * the products and compensations added to it.
     */
    private fun sendEntry() {
        // A non-null result is the message for the first missing choice; it is shown and nothing
        // is saved or sent.
        workTimeEntryViewModel.missingRequiredChoice(entryType)?.let {
            Snackbar.make(binding.root, it, Snackbar.LENGTH_LONG).show()
            return
        }
        // One timestamp is taken so products and compensations are saved under the same time; the
        // work time entry itself is sent without it.
        val time = Date().toISO8601()
        // Empty lists are skipped, so nothing is saved for them.
        if (productEntryViewModel.productEntries.isNotEmpty()) productEntryViewModel.saveProductEntries(time)
        if (compensationEntryViewModel.compensationEntries.isNotEmpty()) compensationEntryViewModel.saveCompensationEntries(time)
        // The outcome comes back through the sentEntry observer, which closes the screen.
        workTimeEntryViewModel.sendEntry(
            entryType,
            binding.kiWorkTimeEntryLastEntryDescription.getContentText(),
            binding.mcbLogoutFromVehicle.isChecked
        )
    }
}
