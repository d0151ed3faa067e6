/*
 * Builds a list of compensation entries with amounts and either saves them with a timestamp or
 * returns to a work-time entry that will use them. Picking a compensation in a bottom sheet opens
 * a quantity dialog; the dialog's result is merged into the list held by the activity-scoped view
 * model, so the list and all selections outlive this view. Customer, accounting dimension, work
 * label and vehicle are LiveData in that view model; their observers redraw each selector and
 * recheck whether the send button is enabled. A MediatorLiveData waits for user settings, the last
 * login entry and the identified vehicle before it fills in defaults and decides which selectors
 * to show. Bottom sheets and dialogs hand their results back as fragment results on the child
 * fragment manager, usually as JSON strings that are parsed here.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MediatorLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.progressindicator.LinearProgressIndicator
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension
import fi.raltetec.mobiilikiho.data.entities.compensation.model.Compensation
import fi.raltetec.mobiilikiho.data.entities.compensationentry.model.CompensationEntry
import fi.raltetec.mobiilikiho.data.entities.customer.extension.getDisplayName
import fi.raltetec.mobiilikiho.data.entities.customer.model.Customer
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.data.entities.worklabel.model.WorkLabel
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.extensions.askCompensationAccountingDimension
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.extensions.askCompensationVehicle
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.extensions.askCompensationWorkLabel
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.extensions.requireCompensationAccountingDimension
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.extensions.requireCompensationVehicle
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.extensions.requireCompensationWorkLabel
import fi.raltetec.mobiilikiho.databinding.FragmentCompensationEntryBinding
import fi.raltetec.mobiilikiho.ui.adapters.compensation.CompensationEntryAdapter
import fi.raltetec.mobiilikiho.ui.bottomsheets.AccountingDimensionSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.bottomsheets.CompensationSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.bottomsheets.CustomerSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.bottomsheets.VehicleSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.bottomsheets.WorkLabelSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.dialogs.QuantityDialogFragment
import fi.raltetec.mobiilikiho.ui.extensions.getFragmentTransaction
import fi.raltetec.mobiilikiho.ui.extensions.toISO8601
import fi.raltetec.mobiilikiho.ui.viewmodels.CompensationEntryViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.ProductEntryViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.WorkTimeEntryViewModel
import fi.raltetec.mobiilikiho.utils.ProductAndCompensationUtils
import fi.raltetec.mobiilikiho.utils.ServiceLocator
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import java.util.Date

/**
 * Hilt generates the base class named in the declaration; the layout id goes to its constructor,
 * so onViewCreated receives an already inflated view to bind.
 */
@AndroidEntryPoint(Fragment::class)
class CompensationEntryFragment : Hilt_CompensationEntryFragment(R.layout.fragment_compensation_entry) {

    /**
     * Holds the binding only between onViewCreated and onDestroyView; the non-null getter below
     * throws if it is read outside that window.
     */
    private var _binding: FragmentCompensationEntryBinding? = null
    private val binding: FragmentCompensationEntryBinding get() = _binding!!
    private lateinit var listAdapter: CompensationEntryAdapter
    /**
     * Both view models are scoped to the activity, so the entry list, selections and flags such as
     * isEdit and hasDataChanged are shared with other fragments there and survive view recreation.
     */
    private val compensationEntryViewModel: CompensationEntryViewModel by activityViewModels()
    private val workTimeEntryViewModel: WorkTimeEntryViewModel by activityViewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = FragmentCompensationEntryBinding.bind(view)

        listAdapter = CompensationEntryAdapter()

        // removeListener is a property initialised when the fragment is constructed, so it already
        // exists when this runs.
        listAdapter.listener = removeListener

        // A missing argument string is null, which differs from the literal, so it counts as
        // attached; with no arguments bundle at all, the flag keeps its previous value.
        arguments?.let { args ->
            val workTimeEntryType = args.getString("WorkTimeActionType")
            compensationEntryViewModel.isAttachedToWorkTimeEntry = workTimeEntryType != "create_new_product_entry"
        }

        binding.rvList.adapter = listAdapter
        binding.rvList.layoutManager = LinearLayoutManager(binding.rvList.context)

        // Reads the view model's list rather than the adapter, so it can run before the adapter is
        // filled; it also sets the send button's enabled state.
        checkListVisibilities()

        listAdapter.setItems(compensationEntryViewModel.compensationEntries)

        setupCompensationSelection()

        setupSendButton()

        setupQuantityListener()

        setupObservers()

        // The progress bar belongs to the activity layout; a determinate bar at 100 shows that
        // nothing is loading on this screen.
        val loadingIndicator = requireActivity().findViewById<LinearProgressIndicator>(R.id.mlpi_work_time_entry_loading_indicator)
        loadingIndicator.isIndeterminate = false
        loadingIndicator.progress = 100

        requireActivity().title = getString(R.string.add_compensations)

        setupCustomerSelection()

        setupAccountingDimensionSelection()

        setupWorkLabelSelection()

        setupVehicleSelection()

    }

    /**
     * Redraws the placeholder and clear button whenever the fragment becomes visible again,
     * because the shared list may have changed while it was stopped.
     */
    override fun onStart() {
        super.onStart()
        checkListVisibilities()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference; observers and result listeners are tied to viewLifecycleOwner,
        // so they stop together with the view.
        _binding = null
    }

    /**
     * One bottom sheet instance is reused for every tap on the add button.
     */
    private fun setupCompensationSelection() {
        val bottomSheet = CompensationSelectBottomSheet.newInstance()
        childFragmentManager.setFragmentResultListener("request_compensation_select", viewLifecycleOwner) { _, bundle ->
            val compensation = JsonParser.gson
                .fromJson(bundle.getString("bundle_compensation_select"), Compensation::class.java)
            // Gson returns null for a null string, so a result without the key creates no entry
            // and opens no dialog.
            compensation?.let {
                ProductAndCompensationUtils.initializeCompensationEntry(it)
            }?.also { compensationEntry ->
                openAmountWindow(compensationEntry)
                // The dialog's result arrives later through a separate listener, so by then the
                // flag is false and the chosen amount is added to any existing entry for the same
                // compensation.
                compensationEntryViewModel.isEdit = false
            }
        }

        binding.mbtnAddNewCompensation.setOnClickListener {
            bottomSheet.show(childFragmentManager, CompensationSelectBottomSheet.TAG)
        }

        binding.mbtnClearSelectedCompensationList.setOnClickListener {
            openClearAllWindow()
        }
    }

    private fun openClearAllWindow() {
        // Clearing empties the shared list, pushes the empty list to the adapter and shows the
        // placeholder again.
        val clearAllListener = DialogInterface.OnClickListener { dialog, which ->
            when (which) {
                DialogInterface.BUTTON_POSITIVE -> {
                    compensationEntryViewModel.compensationEntries.clear()
                    listAdapter.setItems(compensationEntryViewModel.compensationEntries)
                    checkListVisibilities()
                }
                DialogInterface.BUTTON_NEGATIVE -> {
                    dialog.dismiss()
                }
            }
        }

        // The message and both buttons come from string resources; the same listener handles both
        // buttons by checking which one was pressed.
        AlertDialog.Builder(context)
            .setMessage(getString(R.string.clear_compensation_list_confirm_text))
            .setPositiveButton(getString(R.string.yes), clearAllListener)
            .setNegativeButton(getString(R.string.no), clearAllListener)
            .show()
    }

    private fun openAmountWindow(compensationEntry: CompensationEntry) {
        val title = compensationEntry.compensation.name
        val code = compensationEntry.compensation.code
        val description = compensationEntry.description
        // A fresh entry without an amount opens the dialog prefilled with 1.
        val amount = compensationEntry.amount ?: 1.toDouble()
        val contentDescription = getString(R.string.give_amount_of_compensations)

        val quantityDialogFragment = QuantityDialogFragment.getInstance(
            null,
            title,
            code,
            description,
            amount,
            null,
            contentDescription,
            false,
            true,
            false
        )

        // Stored in the view model so the result listener in setupQuantityListener knows which
        // entry the dialog was opened for.
        compensationEntryViewModel.currentCompensationEntry = compensationEntry

        quantityDialogFragment.show(childFragmentManager, QuantityDialogFragment.TAG)

    }

    /**
     * Merges the dialog result into the list by compensation id. Example: the list has id 7 with
     * amount 2 and the user picks id 7 again and enters 3, so it becomes 5; editing that entry and
     * entering 3 sets it to 3. Every matching entry is updated, because the loop does not stop at
     * the first match.
     */
    private fun setupQuantityListener() {
        childFragmentManager.setFragmentResultListener("amount_window_result", viewLifecycleOwner) { _, bundle ->
            compensationEntryViewModel.currentCompensationEntry?.description = bundle.getString(
                "amount_window_description_result")
            // Bundle.getDouble returns 0.0 when the key is absent.
            val amount = bundle.getDouble("amount_window_amount_result")
            var compensationEntryExists = false
            for (entry in compensationEntryViewModel.compensationEntries) {
                val compensationEntryCompensation = compensationEntryViewModel.currentCompensationEntry?.compensation
                if (compensationEntryViewModel.currentCompensationEntry != null && compensationEntryCompensation != null &&
                    entry.compensation.id == compensationEntryCompensation.id) {

                    if (!compensationEntryViewModel.isEdit) {

                        // An existing entry whose amount is null stays null, because plus is only
                        // called through the safe call.
                        entry.amount = entry.amount?.plus(amount)
                    } else {
                        entry.amount = amount
                    }

                    compensationEntryExists = true
                }
            }

            // Only a compensation not already in the list is appended, with the dialog amount as
            // its amount.
            if (!compensationEntryExists) {
                compensationEntryViewModel.currentCompensationEntry?.amount = amount

                compensationEntryViewModel.currentCompensationEntry?.let {
                    compensationEntryViewModel.compensationEntries.add(it)
                }
            }

            checkListVisibilities()

            listAdapter.setItems(compensationEntryViewModel.compensationEntries)
        }
    }

    /**
     * Shows the placeholder and hides the clear button for an empty list, and the reverse
     * otherwise, then rechecks the send button so it follows every list change.
     */
    private fun checkListVisibilities() {
        if (compensationEntryViewModel.compensationEntries.isEmpty()) {
            binding.llRvListPlaceholder.visibility = View.VISIBLE
            binding.mbtnClearSelectedCompensationList.visibility = View.GONE
        } else {
            binding.llRvListPlaceholder.visibility = View.GONE
            binding.mbtnClearSelectedCompensationList.visibility = View.VISIBLE
        }
        entriesReady()
    }

    /**
     * Callbacks from the adapter's rows. A remove deletes the first list element equal to the
     * given entry, then refreshes the adapter and the placeholder.
     */
    private val removeListener = object : CompensationEntryAdapter.CompensationEntryListener {
        override fun onRemoveClick(compensationEntry: CompensationEntry) {
            compensationEntryViewModel.compensationEntries.remove(compensationEntry)
            listAdapter.setItems(compensationEntryViewModel.compensationEntries)
            checkListVisibilities()
        }

        override fun onEditClick(compensationEntry: CompensationEntry) {
            // Set before the dialog opens so its result replaces the amount instead of adding to
            // it.
            compensationEntryViewModel.isEdit = true
            openAmountWindow(compensationEntry)
        }
    }

    /**
     * When attached to a work-time entry, the button only navigates back and leaves the entries in
     * the shared view model. Otherwise it saves a non-empty list stamped with the current time as
     * an ISO 8601 string, then navigates back.
     */
    private fun setupSendButton() {
        binding.mbtnSendCompensationEntries.setOnClickListener {
            if (compensationEntryViewModel.isAttachedToWorkTimeEntry) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            } else {
                if (compensationEntryViewModel.compensationEntries.isNotEmpty()) {
                    compensationEntryViewModel.saveCompensationEntries(Date().toISO8601())
                }
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupObservers() {
        // Each of the three sources stores its value in the view model's shared loading object,
        // clears that source's loading flag and posts the same object again. Several posts made
        // before the main thread runs are merged into one delivery.
        val observeEverythingMe = MediatorLiveData<ProductEntryViewModel.EntryLoadingObject>()
        observeEverythingMe.addSource(workTimeEntryViewModel.lastLoginEntry){
            compensationEntryViewModel.compensationEntryLoadingObject.lastLoginEntry = it
            compensationEntryViewModel.compensationEntryLoadingObject.isLoadingLastLoginEntry = false
            observeEverythingMe.postValue(compensationEntryViewModel.compensationEntryLoadingObject)
        }
        observeEverythingMe.addSource(workTimeEntryViewModel.workTimeUserSettingsLive){
            compensationEntryViewModel.compensationEntryLoadingObject.workTimeUserSettings = it
            compensationEntryViewModel.compensationEntryLoadingObject.isLoadingSettings = false
            observeEverythingMe.postValue(compensationEntryViewModel.compensationEntryLoadingObject)
        }
        observeEverythingMe.addSource(compensationEntryViewModel.identifiedVehicle){
            compensationEntryViewModel.compensationEntryLoadingObject.identification = it
            compensationEntryViewModel.compensationEntryLoadingObject.isLoadingVehicle = false
            observeEverythingMe.postValue(compensationEntryViewModel.compensationEntryLoadingObject)
        }
        observeEverythingMe.observe(viewLifecycleOwner){
            // Acts only when none of the three loading flags is set. loadDefaults uses postValue,
            // so the redraws right after it still see the old selections; the selection observers
            // below redraw again once the posted values arrive.
            if(!(it.isLoadingSettings || it.isLoadingVehicle || it.isLoadingLastLoginEntry)){
                loadDefaults()
                setVehicleVisibilityAndValues()
                setCustomerVisibilityAndValues()
                setAccountingDimensionVisibilityAndValues()
                setWorkLabelVisibilityAndValues()
            }
        }

        // Listen for selected customer change
        compensationEntryViewModel.selectedCustomer.observe(viewLifecycleOwner) {
            setCustomerVisibilityAndValues()

            entriesReady()

        }

        // Listen for selected accounting dimension changes
        compensationEntryViewModel.selectedAccountingDimension.observe(viewLifecycleOwner) {
            setAccountingDimensionVisibilityAndValues()

            entriesReady()

        }

        // Listen for selected work label changes
        compensationEntryViewModel.selectedWorkLabel.observe(viewLifecycleOwner) {
            setWorkLabelVisibilityAndValues()

            entriesReady()

        }

        // Like the three observers above, this redraws its own selector and rechecks the send
        // button on every change, including a change to null.
        compensationEntryViewModel.selectedVehicle.observe(viewLifecycleOwner){
            setVehicleVisibilityAndValues()

            entriesReady()
        }

    }

    /**
     * Vehicles are parsed with the Gson instance that has type adapters, unlike the other
     * selections. Selecting or clearing sets hasDataChanged, which stops loadDefaults from
     * overwriting the user's choice.
     */
    private fun setupVehicleSelection(){
        val bottomSheet = VehicleSelectBottomSheet.newInstance(true)
        childFragmentManager.setFragmentResultListener("request_vehicle_select", viewLifecycleOwner) { _, bundle ->
            val selectedVehicle = ServiceLocator.provideGsonWithTypeAdapters().fromJson(bundle.getString("bundle_vehicle_select"), Vehicle::class.java)
            compensationEntryViewModel.selectedVehicle.postValue(selectedVehicle?.toVehicleId())
            compensationEntryViewModel.hasDataChanged = true
        }
        binding.kwtiVehicle.setOnClickListener {
            bottomSheet.show(getFragmentTransaction("VehicleSelectionSheet"), "VehicleSelectionSheet")
        }
        binding.kwtiVehicle.setOnClearListener {
            compensationEntryViewModel.hasDataChanged = true
            compensationEntryViewModel.selectedVehicle.postValue(null)
        }

        // Make vehicle selector visible
        binding.kwtiVehicle.visibility = View.VISIBLE
    }

    /**
     * A dimension and a work label belong to a customer, so choosing a different customer clears
     * both. Example: customer A with dimension D selected; picking B clears D and its label, while
     * picking A again keeps them.
     */
    private fun setupCustomerSelection() {
        val bottomSheet = CustomerSelectBottomSheet.newInstance()
        childFragmentManager.setFragmentResultListener("request_customer_select", viewLifecycleOwner) { _, bundle ->
            val customer = JsonParser.gson
                .fromJson(bundle.getString("bundle_customer_select"), Customer::class.java)
            if (compensationEntryViewModel.selectedCustomer.value?.id != customer?.id) {
                compensationEntryViewModel.selectedAccountingDimension.postValue(null)
                compensationEntryViewModel.selectedWorkLabel.postValue(null)
            }
            compensationEntryViewModel.selectedCustomer.postValue(customer?.getAsCustomerId())
            compensationEntryViewModel.hasDataChanged = true
        }
        binding.kwtiCustomer.setOnClickListener {
            bottomSheet.show(getFragmentTransaction("CustomerSelectionSheet"), "CustomerSelectionSheet")
        }
        // Clearing the customer also clears the dimension and work label that depend on it.
        binding.kwtiCustomer.setOnClearListener {
            compensationEntryViewModel.hasDataChanged = true
            compensationEntryViewModel.selectedCustomer.postValue(null)
            compensationEntryViewModel.selectedAccountingDimension.postValue(null)
            compensationEntryViewModel.selectedWorkLabel.postValue(null)
        }

        // Make customer selector visible
        binding.kwtiCustomer.visibility = View.VISIBLE

    }

    /**
     * Choosing a different dimension clears the work label; the customer is then set to the
     * dimension's own customer.
     */
    private fun setupAccountingDimensionSelection() {
        childFragmentManager.setFragmentResultListener("request_accounting_dimension_select", viewLifecycleOwner) { _, bundle ->
            val accountingDimension = JsonParser.gson
                .fromJson(bundle.getString("bundle_accounting_dimension_select"), AccountingDimension::class.java)
            if(compensationEntryViewModel.selectedAccountingDimension.value?.id != accountingDimension?.id){
                compensationEntryViewModel.selectedWorkLabel.postValue(null)
            }
            if(accountingDimension?.customer?.id != compensationEntryViewModel.selectedCustomer.value?.id){
                compensationEntryViewModel.selectedCustomer.postValue(accountingDimension?.customer)
                binding.kwtiCustomer.setSelected(compensationEntryViewModel.selectedCustomer.value?.getDisplayName())
            }
            // setValue updates synchronously, unlike postValue, so the dimension observer runs at
            // once and reads the new dimension.
            compensationEntryViewModel.selectedAccountingDimension.value = accountingDimension
            compensationEntryViewModel.selectedCustomer.postValue(accountingDimension?.customer)
            compensationEntryViewModel.hasDataChanged = true
        }
        // A new sheet is built on each tap, filtered by the currently selected customer's id,
        // which may be null.
        binding.kwtiAccountingDimension.setOnClickListener {
            AccountingDimensionSelectBottomSheet.newInstance(
                    compensationEntryViewModel.selectedCustomer.value?.id
                ).show(getFragmentTransaction("AccountingDimensionSelectionSheet"), "AccountingDimensionSelectionSheet")
        }
        binding.kwtiAccountingDimension.setOnClearListener {
            compensationEntryViewModel.hasDataChanged = true
            compensationEntryViewModel.selectedAccountingDimension.postValue(null)
            compensationEntryViewModel.selectedWorkLabel.postValue(null)
        }

        // Make accounting dimension selector visible
        binding.kwtiAccountingDimension.visibility = View.VISIBLE

    }

    private fun setupWorkLabelSelection() {
        // The label is shown on the selector directly and set with setValue, so the observer
        // redraws it at once.
        childFragmentManager.setFragmentResultListener("request_letter_select", viewLifecycleOwner) { _, bundle ->
            val letter = JsonParser.gson
                .fromJson(bundle.getString("bundle_letter_select"), WorkLabel::class.java)
            binding.kwtiWorkLabel.setSelected(letter?.name)
            compensationEntryViewModel.selectedWorkLabel.value = letter
            compensationEntryViewModel.hasDataChanged = true
        }
        binding.kwtiWorkLabel.setOnClickListener {
            // Nothing opens until a dimension is selected; the sheet receives the dimension id and
            // the id of its worksite.
            compensationEntryViewModel.selectedAccountingDimension.value?.let{
                WorkLabelSelectBottomSheet.newInstance(it.id, it.worksite!!.id)
                    .show(getFragmentTransaction("LetterSelectionSheet"), "LetterSelectionSheet")
            }
        }
        // Only the work label is cleared; the customer and dimension stay as they are.
        binding.kwtiWorkLabel.setOnClearListener {
            compensationEntryViewModel.hasDataChanged = true
            compensationEntryViewModel.selectedWorkLabel.postValue(null)
        }
    }

    /**
     * The selector is shown only when the settings ask for a dimension. With nothing selected it
     * shows the required hint if the settings require one, and the plain unselected state
     * otherwise.
     */
    private fun setAccountingDimensionVisibilityAndValues() {
        if (compensationEntryViewModel.compensationEntryLoadingObject.workTimeUserSettings?.askCompensationAccountingDimension()==true) {
            // Make accounting dimension selector visible
            binding.kwtiAccountingDimension.visibility = View.VISIBLE

            if(compensationEntryViewModel.selectedAccountingDimension.value == null){
                if(compensationEntryViewModel.compensationEntryLoadingObject.workTimeUserSettings?.requireCompensationAccountingDimension()==true){
                    binding.kwtiAccountingDimension.setRequired(getString(R.string.work_time_required_accounting_dimension))
                }else {
                    binding.kwtiAccountingDimension.setUnselected(null)
                }
            }else{
                binding.kwtiAccountingDimension.setSelected(compensationEntryViewModel.selectedAccountingDimension.value?.name)
            }
        } else {
            // Make accounting dimension selector invisible
            binding.kwtiAccountingDimension.visibility = View.GONE
        }
    }

    /**
     * Customer visibility follows the accounting-dimension setting; there is no separate customer
     * setting here.
     */
    private fun setCustomerVisibilityAndValues(){
        if (compensationEntryViewModel.compensationEntryLoadingObject.workTimeUserSettings?.askCompensationAccountingDimension()==true) {
            binding.kwtiCustomer.visibility = View.VISIBLE
            if(compensationEntryViewModel.selectedCustomer.value == null){
                binding.kwtiCustomer.setUnselected(null)
            }else{
                binding.kwtiCustomer.setSelected(compensationEntryViewModel.selectedCustomer.value?.getDisplayName())
            }
        } else {
            binding.kwtiCustomer.visibility = View.GONE
        }
    }

    private fun setVehicleVisibilityAndValues(){
        // Reads settings from the work-time view model directly, not from the loading object used
        // by the other selectors.
        if (workTimeEntryViewModel.workTimeUserSettings?.askCompensationVehicle() == true) {
            binding.kwtiVehicle.visibility = View.VISIBLE
            if(compensationEntryViewModel.selectedVehicle.value == null){
                if(workTimeEntryViewModel.workTimeUserSettings?.requireCompensationVehicle() == true){
                    binding.kwtiVehicle.setRequired(getString(R.string.required_vehicle))
                }else {
                    binding.kwtiVehicle.setUnselected(null)
                }
            }else{
                binding.kwtiVehicle.setSelected(compensationEntryViewModel.selectedVehicle.value?.name)
            }
        } else {
            binding.kwtiVehicle.visibility = View.GONE
        }
    }

    private fun setWorkLabelVisibilityAndValues() {
        if (compensationEntryViewModel.compensationEntryLoadingObject.workTimeUserSettings?.askCompensationWorkLabel()==true) {
            binding.kwtiWorkLabel.visibility = View.VISIBLE
            if (compensationEntryViewModel.selectedWorkLabel.value == null) {
                // Picks a subtitle and enabled state: no dimension yet, or a dimension whose
                // worksite is missing or has no work labels, disables the selector with an
                // explanation; otherwise it is enabled, with the required text as subtitle if
                // labels are required, or no subtitle.
                val subtitle = when {
                    compensationEntryViewModel.selectedAccountingDimension.value == null -> {
                        binding.kwtiWorkLabel.setDisabled()
                        getString( R.string.work_time_entry_select_customer_and_accounting_dimension_first )
                    }
                    compensationEntryViewModel.selectedAccountingDimension.value?.worksite == null || compensationEntryViewModel.selectedAccountingDimension.value?.worksite?.hasWorkLabels != true -> {
                        binding.kwtiWorkLabel.setDisabled()
                        getString(R.string.no_selectable_letters)
                    }else -> {
                        binding.kwtiWorkLabel.setEnabled()
                        if(workTimeEntryViewModel.workTimeUserSettings?.requireCompensationWorkLabel() == true){
                            getString(R.string.required_work_label)
                        }else {
                            null
                        }
                    }
                }
                // Required styling needs both the setting and a worksite with labels. Example:
                // with labels required and hasWorkLabels false, the selector stays unselected with
                // the no-selectable-letters subtitle.
                if(compensationEntryViewModel.compensationEntryLoadingObject.workTimeUserSettings?.requireCompensationWorkLabel() == true && compensationEntryViewModel.selectedAccountingDimension.value?.worksite?.hasWorkLabels == true){
                    binding.kwtiWorkLabel.setRequired(subtitle)
                }else {
                    binding.kwtiWorkLabel.setUnselected(subtitle)
                }
            } else {
                binding.kwtiWorkLabel.setEnabled()
                binding.kwtiWorkLabel.setSelected(compensationEntryViewModel.selectedWorkLabel.value?.name)
            }
        } else {
            binding.kwtiWorkLabel.visibility = View.GONE
        }
    }

    /**
     * Prefills selections from the last login entry unless the user has changed any of them. The
     * customer comes from that entry's accounting dimension and the vehicle from the identified
     * vehicle; a null last login entry posts null for customer, dimension and work label.
     */
    private fun loadDefaults() {

        if (compensationEntryViewModel.hasDataChanged) {
            return
        }

        val lastLoginEntry = compensationEntryViewModel.compensationEntryLoadingObject.lastLoginEntry

        compensationEntryViewModel.selectedCustomer.postValue(lastLoginEntry?.accountingDimension?.customer)

        compensationEntryViewModel.selectedAccountingDimension.postValue(lastLoginEntry?.accountingDimension)

        compensationEntryViewModel.selectedWorkLabel.postValue(lastLoginEntry?.workletter)

        compensationEntryViewModel.selectedVehicle.postValue(compensationEntryViewModel.compensationEntryLoadingObject.identification?.vehicle)

    }

    /**
     * The enabled state comes only from the view model's areEntriesReady.
     */
    private fun entriesReady() {
        binding.mbtnSendCompensationEntries.isEnabled = compensationEntryViewModel.areEntriesReady()
    }
}
