/*
 * Lets the user build a list of product entries with quantities and, depending on the work time
 * settings, pick a vehicle, customer, accounting dimension and work label before leaving the
 * screen. A product is chosen in a bottom sheet, then its amount and description are set in a
 * quantity dialog, and both answers come back through child fragment manager result listeners
 * keyed by fixed strings. All editable state sits in the activity-scoped ProductEntryViewModel:
 * the entry list, the entry being edited, the edit flag and the LiveData selections. A
 * MediatorLiveData waits until settings, the last login entry and the identified vehicle have all
 * arrived, then fills defaults and renders the selection fields. The send button is enabled only
 * while the view model reports the entries as ready.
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
import fi.raltetec.mobiilikiho.data.entities.customer.extension.getDisplayName
import fi.raltetec.mobiilikiho.data.entities.customer.model.Customer
import fi.raltetec.mobiilikiho.data.entities.product.model.Product
import fi.raltetec.mobiilikiho.data.entities.productentry.model.ProductEntry
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.data.entities.worklabel.model.WorkLabel
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.extensions.askProductAccountingDimension
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.extensions.askProductCustomer
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.extensions.askProductVehicle
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.extensions.askProductWorkLabel
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.extensions.requireProductAccountingDimension
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.extensions.requireProductVehicle
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.extensions.requireProductWorkLabel
import fi.raltetec.mobiilikiho.databinding.FragmentProductEntryBinding
import fi.raltetec.mobiilikiho.ui.adapters.product.ProductEntryAdapter
import fi.raltetec.mobiilikiho.ui.bottomsheets.AccountingDimensionSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.bottomsheets.CustomerSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.bottomsheets.ProductSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.bottomsheets.VehicleSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.bottomsheets.WorkLabelSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.dialogs.QuantityDialogFragment
import fi.raltetec.mobiilikiho.ui.extensions.getFragmentTransaction
import fi.raltetec.mobiilikiho.ui.extensions.toISO8601
import fi.raltetec.mobiilikiho.ui.viewmodels.ProductEntryViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.WorkTimeEntryViewModel
import fi.raltetec.mobiilikiho.utils.ProductAndCompensationUtils
import fi.raltetec.mobiilikiho.utils.ServiceLocator
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import java.util.Date

/**
 * The layout resource passed to the base class is the view that onViewCreated binds to.
 */
@AndroidEntryPoint(Fragment::class)
class ProductEntryFragment : Hilt_ProductEntryFragment(R.layout.fragment_product_entry) {

    /**
     * Both view models are scoped to the activity, so the entry list and selections outlive this
     * fragment's view and are shared with other fragments of the same activity.
     */
    private val productEntryViewModel: ProductEntryViewModel by activityViewModels()
    private val workTimeEntryViewModel: WorkTimeEntryViewModel by activityViewModels()

    /**
     * Holds the view binding only between onViewCreated and onDestroyView; it is null outside that
     * window.
     */
    private var _binding: FragmentProductEntryBinding? = null
    /**
     * Throws NullPointerException if read while _binding is null, so callers must run only while
     * the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Created again on every onViewCreated, so it is always tied to the current RecyclerView.
     */
    private lateinit var listAdapter: ProductEntryAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must come first, because every setup call below reads binding.
        _binding = FragmentProductEntryBinding.bind(view)

        listAdapter = ProductEntryAdapter()
        // The same listener object handles both the edit and the remove buttons of each row.
        listAdapter.listener = removeListener

        // Any action type other than that literal, including a missing key that yields null, marks
        // the list as attached to a work time entry; with no arguments at all, the flag keeps
        // whatever the shared view model already held.
        arguments?.let {
            val actionType = it.getString("WorkTimeActionType")
            productEntryViewModel.isAttachedToWorkTimeEntry =
                actionType != "create_new_product_entry"
        }

        binding.rvList.apply {
            adapter = listAdapter
            layoutManager = LinearLayoutManager(this.context)
        }

        // The list comes from the view model, so entries added before a view recreation reappear
        // here.
        checkListVisibilities()
        listAdapter.setItems(productEntryViewModel.productEntries)

        // Result listeners are registered against viewLifecycleOwner, so they are dropped with the
        // view and registered again on the next onViewCreated.
        setupProductSelection()
        setupSendButton()
        setupQuantityListener()
        initLoadingIndicator()
        setupObservers()
        setupAccountingDimensionSelection()
        setupWorkLabelSelection()
        setupCustomerSelection()
        setupVehicleSelection()

    }

    /**
     * Refreshes the placeholder, clear button and send button state each time the fragment becomes
     * visible again.
     */
    override fun onStart() {
        super.onStart()
        checkListVisibilities()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * The progress bar belongs to the hosting activity, so the activity layout must contain this
     * id or findViewById returns null.
     */
    private fun initLoadingIndicator() {
        val loadingIndicator =
            requireActivity().findViewById<LinearProgressIndicator>(R.id.mlpi_work_time_entry_loading_indicator)
        // Switches the shared bar to determinate mode and fills it to 100.
        loadingIndicator.isIndeterminate = false
        loadingIndicator.setProgress(100)

        requireActivity().title = getString(R.string.add_products)
    }

    private fun setupProductSelection() {
        // One sheet instance is created per view and reused for every click on the add button.
        val fragment = ProductSelectBottomSheet.newInstance()
        // Gson returns null when the bundle has no string under that key, so a missing result adds
        // nothing.
        childFragmentManager.setFragmentResultListener(
            "request_product_select",
            viewLifecycleOwner
        ) { _, bundle ->
            val product: Product? = JsonParser.gson.fromJson(
                bundle.getString("bundle_product_select"),
                Product::class.java
            )
            // The entry starts from the chosen product; the quantity dialog then supplies its
            // amount.
            val productEntry = product?.let { ProductAndCompensationUtils.initializeProductEntry(it) }

            productEntry?.let {
                openAmountWindow(productEntry)
                // Runs after the dialog is shown but before its result arrives, so the quantity
                // listener sees add mode and merges into any existing entry.
                productEntryViewModel.isEdit = false
            }
        }

        binding.mbtnAddNewProduct.setOnClickListener {
            fragment.show(childFragmentManager, ProductSelectBottomSheet.TAG)
        }

        binding.mbtnClearSelectedProductList.setOnClickListener {
            openClearAllWindow()
        }
    }

    /**
     * Only the positive button changes data; the negative button just closes the dialog.
     */
    private fun openClearAllWindow() {
        val dialogClickListener =
            DialogInterface.OnClickListener { dialog, which ->
                when (which) {
                    DialogInterface.BUTTON_POSITIVE -> {
                        // Empties the same list object the adapter was given, then hands it over
                        // again so the rows disappear.
                        productEntryViewModel.productEntries.clear()
                        listAdapter.setItems(productEntryViewModel.productEntries)
                        checkListVisibilities()
                    }
                    DialogInterface.BUTTON_NEGATIVE -> dialog.dismiss()
                }
            }
        val alert: AlertDialog.Builder = AlertDialog.Builder(context)
            .setMessage(getString(R.string.clear_product_list_confirm_text))
            .setPositiveButton(getString(R.string.yes), dialogClickListener)
            .setNegativeButton(getString(R.string.no), dialogClickListener)
        alert.show()
    }

    /**
     * A null amount opens the dialog at 0.0; the text and flags passed here decide what the dialog
     * shows.
     */
    private fun openAmountWindow(productEntry: ProductEntry) {
        val window = QuantityDialogFragment.getInstance(
            productEntry.product.id,
            productEntry.product.name,
            productEntry.product.code,
            productEntry.description,
            productEntry.amount?.toDouble() ?: 0.0,
            productEntry.product.unit,
            getString(R.string.amount_of_selected_products),
            false,
            true,
            false
        )

        // Stored before showing, because the quantity result listener reads this field to learn
        // which entry the answer belongs to.
        productEntryViewModel.currentProductEntry = productEntry
        window.show(childFragmentManager, QuantityDialogFragment.TAG)
    }

    /**
     * Handles both adding and editing, depending on productEntryViewModel.isEdit.
     */
    private fun setupQuantityListener() {
        childFragmentManager.setFragmentResultListener(
            "amount_window_result",
            viewLifecycleOwner
        ) { _, bundle ->
            productEntryViewModel.currentProductEntry?.description =
                bundle.getString("amount_window_description_result")
            // getDouble returns 0.0 when the key is missing.
            val amount = bundle.getDouble("amount_window_amount_result")
            var entryExists = false

            // Entries are matched by product id: with an existing amount of 2.0 and a dialog
            // amount of 3.0, add mode stores 5.0 and edit mode stores 3.0; a null existing amount
            // stays null after plus.
            productEntryViewModel.productEntries.forEach { productEntry ->
                val currentProduct = productEntryViewModel.currentProductEntry?.product
                if (currentProduct != null && productEntry.product.id == currentProduct.id) {
                    if (!productEntryViewModel.isEdit) {
                        productEntry.amount = productEntry.amount?.plus(amount)
                    } else {
                        productEntry.amount = amount
                    }
                    // Every entry with the same product id is updated, not just the first.
                    entryExists = true
                }
            }
            // A product not yet in the list is appended with the dialog amount as its amount.
            if (!entryExists) {
                productEntryViewModel.currentProductEntry?.amount = amount
                productEntryViewModel.currentProductEntry?.let {
                    productEntryViewModel.productEntries.add(it)
                }
            }
            // Refreshes the placeholder and send button before the list is redrawn.
            checkListVisibilities()
            listAdapter.setItems(productEntryViewModel.productEntries)
        }
    }

    /**
     * An empty list shows the placeholder and hides the clear button; any entry reverses that.
     */
    private fun checkListVisibilities() {
        if (productEntryViewModel.productEntries.isEmpty()) {
            binding.llRvListPlaceholder.visibility = View.VISIBLE
            binding.mbtnClearSelectedProductList.visibility = View.GONE
        } else {
            binding.llRvListPlaceholder.visibility = View.GONE
            binding.mbtnClearSelectedProductList.visibility = View.VISIBLE
        }
        // The send button state is recomputed on every visibility check.
        entriesReady()
    }

    private fun setupSendButton() {
        // When attached to a work time entry, the entries are left in the shared view model and
        // the screen just closes.
        binding.mbtnSendProductEntries.setOnClickListener {
            if (productEntryViewModel.isAttachedToWorkTimeEntry) {
                requireActivity().onBackPressedDispatcher.onBackPressed()
            } else {
                // Standalone entries are saved with the current time as an ISO 8601 string only
                // when ready, but the screen closes either way.
                if (productEntryViewModel.areEntriesReady()) {
                    productEntryViewModel.saveProductEntries(Date().toISO8601())
                }
                requireActivity().onBackPressedDispatcher.onBackPressed()
            }
        }
    }

    private fun setupObservers() {
        // Collects three independent loads into one mutable loading object held by the view model.
        val entryLoadingObjectLiveData =
            MediatorLiveData<ProductEntryViewModel.EntryLoadingObject>()
        // Each source stores its value and clears its own loading flag before posting the shared
        // object again.
        entryLoadingObjectLiveData.addSource(workTimeEntryViewModel.lastLoginEntry) {
            productEntryViewModel.productEntryLoadingObject.lastLoginEntry = it
            productEntryViewModel.productEntryLoadingObject.isLoadingLastLoginEntry = false
            entryLoadingObjectLiveData.postValue(productEntryViewModel.productEntryLoadingObject)
        }
        entryLoadingObjectLiveData.addSource(workTimeEntryViewModel.workTimeUserSettingsLive) {
            productEntryViewModel.productEntryLoadingObject.workTimeUserSettings = it
            productEntryViewModel.productEntryLoadingObject.isLoadingSettings = false
            entryLoadingObjectLiveData.postValue(productEntryViewModel.productEntryLoadingObject)
        }
        entryLoadingObjectLiveData.addSource(productEntryViewModel.identifiedVehicle) {
            productEntryViewModel.productEntryLoadingObject.identification = it
            productEntryViewModel.productEntryLoadingObject.isLoadingVehicle = false
            entryLoadingObjectLiveData.postValue(productEntryViewModel.productEntryLoadingObject)
        }

        // Renders only after all three loads have finished; later emissions repeat the render, and
        // loadDefaults stops itself once the user has changed anything.
        entryLoadingObjectLiveData.observe(viewLifecycleOwner) {
            if (!it.isLoadingSettings && !it.isLoadingVehicle && !it.isLoadingLastLoginEntry) {
                loadDefaults()

                setVehicleVisibilityAndValues()
                setCustomerVisibilityAndValues()
                setAccountingDimensionVisibilityAndValues()
                setWorkLabelVisibilityAndValues()
            }
        }

        productEntryViewModel.selectedCustomer.observe(viewLifecycleOwner) {
            setCustomerVisibilityAndValues()
            entriesReady()
        }
        // A new accounting dimension also re-renders the work label field, whose enabled state
        // depends on the dimension.
        productEntryViewModel.selectedAccountingDimension.observe(viewLifecycleOwner) {
            setAccountingDimensionVisibilityAndValues()
            setWorkLabelVisibilityAndValues()
            entriesReady()
        }
        productEntryViewModel.selectedWorkLabel.observe(viewLifecycleOwner) {
            setWorkLabelVisibilityAndValues()
            entriesReady()
        }
        productEntryViewModel.selectedVehicle.observe(viewLifecycleOwner) {
            setVehicleVisibilityAndValues()
            entriesReady()
        }
    }

    /**
     * The vehicle JSON is read with the Gson from ServiceLocator that carries type adapters, not
     * with JsonParser.gson.
     */
    private fun setupVehicleSelection() {
        val fragment = VehicleSelectBottomSheet.newInstance(true)
        childFragmentManager.setFragmentResultListener(
            "request_vehicle_select",
            viewLifecycleOwner
        ) { _, bundle ->
            val vehicle: Vehicle? = ServiceLocator.provideGsonWithTypeAdapters().fromJson(
                bundle.getString("bundle_vehicle_select"),
                Vehicle::class.java
            )
            // Marks a user change so that a later loadDefaults call cannot overwrite this choice.
            productEntryViewModel.hasDataChanged = true
            // The vehicle is stored in the form returned by toVehicleId.
            productEntryViewModel.selectedVehicle.postValue(vehicle?.toVehicleId())
        }

        binding.kwtiVehicle.setOnClickListener {
            fragment.show(getFragmentTransaction("VehicleSelectionSheet"), "VehicleSelectionSheet")
        }
        // Clearing posts null, which the selectedVehicle observer renders as required or
        // unselected.
        binding.kwtiVehicle.setOnClearListener {
            productEntryViewModel.hasDataChanged = true
            productEntryViewModel.selectedVehicle.postValue(null)
        }
    }

    private fun setupCustomerSelection() {
        val fragment = CustomerSelectBottomSheet.newInstance()
        childFragmentManager.setFragmentResultListener(
            "request_customer_select",
            viewLifecycleOwner
        ) { _, bundle ->
            val customer: Customer? = JsonParser.gson.fromJson(
                bundle.getString("bundle_customer_select"),
                Customer::class.java
            )

            // Dimension and work label are reset only when the customer id really changes;
            // choosing the same customer keeps them, and null compared with null counts as
            // unchanged.
            if (productEntryViewModel.selectedCustomer.value?.id != customer?.id) {
                productEntryViewModel.selectedAccountingDimension.postValue(null)
                productEntryViewModel.selectedWorkLabel.postValue(null)
            }
            productEntryViewModel.hasDataChanged = true
            productEntryViewModel.selectedCustomer.postValue(customer?.getAsCustomerId())
        }
        binding.kwtiCustomer.setOnClickListener {
            fragment.show(getFragmentTransaction("CustomerSelectionSheet"), "CustomerSelectionSheet")
        }
        // Clearing the customer also clears the dimension and work label that depend on it.
        binding.kwtiCustomer.setOnClearListener {
            productEntryViewModel.hasDataChanged = true
            productEntryViewModel.selectedCustomer.postValue(null)
            productEntryViewModel.selectedAccountingDimension.postValue(null)
            productEntryViewModel.selectedWorkLabel.postValue(null)
        }
    }

    private fun setupAccountingDimensionSelection() {
        childFragmentManager.setFragmentResultListener(
            "request_accounting_dimension_select",
            viewLifecycleOwner
        ) { _, bundle ->
            val accountingDimension: AccountingDimension? = JsonParser.gson.fromJson(
                bundle.getString("bundle_accounting_dimension_select"),
                AccountingDimension::class.java
            )

            // A different dimension id drops the chosen work label, since labels are picked per
            // dimension and worksite.
            if (productEntryViewModel.selectedAccountingDimension.value?.id != accountingDimension?.id) {
                productEntryViewModel.selectedWorkLabel.postValue(null)
            }
            // The customer follows the chosen dimension: a dimension belonging to another customer
            // switches the customer selection to that one.
            if (accountingDimension?.customer?.id != productEntryViewModel.selectedCustomer.value?.id) {
                productEntryViewModel.selectedCustomer.postValue(accountingDimension?.customer)
                binding.kwtiCustomer.setSelected(productEntryViewModel.selectedCustomer.value?.getDisplayName())
            }

            productEntryViewModel.hasDataChanged = true
            productEntryViewModel.selectedAccountingDimension.postValue(accountingDimension)
            productEntryViewModel.selectedCustomer.postValue(accountingDimension?.customer)
        }
        // The sheet receives the current customer id, which is null when no customer is selected.
        binding.kwtiAccountingDimension.setOnClickListener {
            AccountingDimensionSelectBottomSheet.newInstance(productEntryViewModel.selectedCustomer.value?.id)
                .show(
                    getFragmentTransaction("AccountingDimensionSelectionSheet"),
                    "AccountingDimensionSelectionSheet"
                )
        }
        // Clearing the dimension also clears the work label.
        binding.kwtiAccountingDimension.setOnClearListener {
            productEntryViewModel.hasDataChanged = true
            productEntryViewModel.selectedAccountingDimension.postValue(null)
            productEntryViewModel.selectedWorkLabel.postValue(null)
        }
    }

    private fun setupWorkLabelSelection() {
        childFragmentManager.setFragmentResultListener(
            "request_letter_select",
            viewLifecycleOwner
        ) { _, bundle ->
            val workLabel: WorkLabel? = JsonParser.gson.fromJson(
                bundle.getString("bundle_letter_select"),
                WorkLabel::class.java
            )

            // Shows the name at once instead of waiting for the posted value to reach the
            // observer.
            binding.kwtiWorkLabel.setSelected(workLabel?.name)

            productEntryViewModel.selectedWorkLabel.postValue(workLabel)
            productEntryViewModel.hasDataChanged = true
        }
        binding.kwtiWorkLabel.setOnClickListener {
            // Nothing opens while no accounting dimension is selected.
            productEntryViewModel.selectedAccountingDimension.value?.let {
                WorkLabelSelectBottomSheet.newInstance(it.id, it.worksite!!.id)
                    .show(
                        getFragmentTransaction("LetterSelectionSheet"),
                        "LetterSelectionSheet"
                    )
            }
        }
        // Clearing the label leaves the customer and dimension untouched.
        binding.kwtiWorkLabel.setOnClearListener {
            productEntryViewModel.hasDataChanged = true
            productEntryViewModel.selectedWorkLabel.postValue(null)
        }
    }

    /**
     * The field is hidden unless the settings ask for a product accounting dimension; when it is
     * shown and empty, a required setting marks it required, otherwise it is plainly unselected.
     */
    private fun setAccountingDimensionVisibilityAndValues() {
        if (productEntryViewModel.productEntryLoadingObject.workTimeUserSettings?.askProductAccountingDimension() == true) {
            binding.kwtiAccountingDimension.visibility = View.VISIBLE
            if (productEntryViewModel.selectedAccountingDimension.value == null) {
                if (productEntryViewModel.productEntryLoadingObject.workTimeUserSettings?.requireProductAccountingDimension() == true) {
                    binding.kwtiAccountingDimension.setRequired(getString(R.string.work_time_required_accounting_dimension))
                } else {
                    binding.kwtiAccountingDimension.setUnselected(null)
                }
            } else {
                binding.kwtiAccountingDimension.setSelected(productEntryViewModel.selectedAccountingDimension.value?.name)
            }
        } else {
            binding.kwtiAccountingDimension.visibility = View.GONE
        }
    }

    /**
     * The field is hidden unless the settings ask for a product work label; a selected label
     * always enables the field and shows its name.
     */
    private fun setWorkLabelVisibilityAndValues() {
        if (productEntryViewModel.productEntryLoadingObject.workTimeUserSettings?.askProductWorkLabel() == true) {
            binding.kwtiWorkLabel.visibility = View.VISIBLE
            if (productEntryViewModel.selectedWorkLabel.value == null) {
                // The status text explains why the field is disabled, or marks it required when a
                // label can be chosen.
                val status: String? = when {
                    productEntryViewModel.selectedAccountingDimension.value == null -> {
                        binding.kwtiWorkLabel.setDisabled()
                        getString(R.string.work_time_entry_select_customer_and_accounting_dimension_first)
                    }
                    // A worksite that reports no work labels disables the field.
                    productEntryViewModel.selectedAccountingDimension.value?.worksite?.hasWorkLabels == false -> {
                        binding.kwtiWorkLabel.setDisabled()
                        getString(R.string.no_selectable_letters)
                    }
                    // A worksite whose hasWorkLabels is true or null enables the field; null still
                    // ends in setUnselected below.
                    productEntryViewModel.selectedAccountingDimension.value?.worksite != null -> {
                        binding.kwtiWorkLabel.setEnabled()
                        if (productEntryViewModel.productEntryLoadingObject.workTimeUserSettings?.requireProductWorkLabel() == true) {
                            getString(R.string.required_work_label)
                        } else {
                            null
                        }
                    }
                    else -> {
                        binding.kwtiWorkLabel.setDisabled()
                        getString(R.string.no_selectable_letters)
                    }
                }

                // Example: setting requires a label, dimension selected, worksite hasWorkLabels
                // true, so setRequired gets the required text; with hasWorkLabels null the same
                // status goes to setUnselected.
                if (productEntryViewModel.productEntryLoadingObject.workTimeUserSettings?.requireProductWorkLabel() == true
                    && productEntryViewModel.selectedAccountingDimension.value != null
                    && productEntryViewModel.selectedAccountingDimension.value?.worksite?.hasWorkLabels == true
                ) {
                    binding.kwtiWorkLabel.setRequired(status)
                } else {
                    binding.kwtiWorkLabel.setUnselected(status)
                }
            } else {
                binding.kwtiWorkLabel.setEnabled()
                binding.kwtiWorkLabel.setSelected(productEntryViewModel.selectedWorkLabel.value?.name)
            }
        } else {
            binding.kwtiWorkLabel.visibility = View.GONE
        }
    }

    /**
     * The customer field has no required state; it only shows or hides and shows the display name.
     */
    private fun setCustomerVisibilityAndValues() {
        if (productEntryViewModel.productEntryLoadingObject.workTimeUserSettings?.askProductCustomer() == true) {
            binding.kwtiCustomer.visibility = View.VISIBLE
            if (productEntryViewModel.selectedCustomer.value == null) {
                binding.kwtiCustomer.setUnselected(null)
            } else {
                binding.kwtiCustomer.setSelected(productEntryViewModel.selectedCustomer.value?.getDisplayName())
            }
        } else {
            binding.kwtiCustomer.visibility = View.GONE
        }
    }

    private fun setVehicleVisibilityAndValues() {
        // Reads the settings from workTimeEntryViewModel directly, unlike the other fields, which
        // use the loading object.
        if (workTimeEntryViewModel.workTimeUserSettings?.askProductVehicle() == true) {
            binding.kwtiVehicle.visibility = View.VISIBLE
            if (productEntryViewModel.selectedVehicle.value == null) {
                if (workTimeEntryViewModel.workTimeUserSettings?.requireProductVehicle() == true) {
                    binding.kwtiVehicle.setRequired(getString(R.string.required_vehicle))
                } else {
                    binding.kwtiVehicle.setUnselected(null)
                }
            } else {
                binding.kwtiVehicle.setSelected(productEntryViewModel.selectedVehicle.value?.name)
            }
        } else {
            binding.kwtiVehicle.visibility = View.GONE
        }
    }

    /**
     * Once the user has changed any selection, defaults are never applied again.
     */
    private fun loadDefaults() {
        if (productEntryViewModel.hasDataChanged) {
            return
        }

        // The customer, dimension and work label come from the last login entry, and the vehicle
        // comes from the identification result; each post later fires its observer.
        productEntryViewModel.selectedCustomer.postValue(productEntryViewModel.productEntryLoadingObject.lastLoginEntry?.accountingDimension?.customer)
        productEntryViewModel.selectedAccountingDimension.postValue(
            productEntryViewModel.productEntryLoadingObject.lastLoginEntry?.accountingDimension
        )
        productEntryViewModel.selectedWorkLabel.postValue(
            productEntryViewModel.productEntryLoadingObject.lastLoginEntry?.workletter
        )
        productEntryViewModel.selectedVehicle.postValue(productEntryViewModel.productEntryLoadingObject.identification?.vehicle)
    }

    /**
     * Enabled only while the view model reports the entries as ready.
     */
    private fun entriesReady() {
        binding.mbtnSendProductEntries.isEnabled = productEntryViewModel.areEntriesReady()
    }

    /**
     * Built when the fragment is constructed, before the adapter exists, and assigned to it in
     * onViewCreated.
     */
    private val removeListener = object : ProductEntryAdapter.ProductEntryListener {

        override fun onEditClick(productEntry: ProductEntry) {
            // Edit mode makes the quantity result replace the amount instead of adding to it.
            productEntryViewModel.isEdit = true
            openAmountWindow(productEntry)
        }

        override fun onRemoveClick(productEntry: ProductEntry) {
            // Removes the first element equal to the given entry, then redraws the list and
            // updates the placeholder and buttons.
            productEntryViewModel.productEntries.remove(productEntry)
            listAdapter.setItems(productEntryViewModel.productEntries)
            checkListVisibilities()
        }
    }
}
