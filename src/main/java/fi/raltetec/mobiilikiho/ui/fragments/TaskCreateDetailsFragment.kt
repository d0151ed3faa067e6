/*
 * Shows and edits the details page of a task being created, reading and writing the task held by
 * the activity-scoped TaskEditViewModel. onCreateView wires click, clear and fragment-result
 * listeners for the customer and accounting-dimension sheets, the three date pickers and the save
 * confirmation dialog. onViewCreated embeds the product list and, on first creation only, fills
 * defaults from AppState and the activity intent. onResume copies the model into the inputs and
 * onPause copies the inputs back, so the model is the state shared with the other pager pages.
 * Saving runs from the button through saveTaskDetails, the confirmation dialog and its result into
 * onSaveTask, which asks the view model to create the task.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.google.android.material.snackbar.Snackbar
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension
import fi.raltetec.mobiilikiho.data.entities.common.Contact
import fi.raltetec.mobiilikiho.data.entities.common.extension.toContact
import fi.raltetec.mobiilikiho.data.entities.customer.extension.toCustomer
import fi.raltetec.mobiilikiho.data.entities.customer.model.Customer
import fi.raltetec.mobiilikiho.data.entities.task.extensions.addUserAssign
import fi.raltetec.mobiilikiho.data.entities.task.extensions.setSentStateOnCreate
import fi.raltetec.mobiilikiho.data.entities.user.extensions.toUserId
import fi.raltetec.mobiilikiho.data.entities.worksite.extensions.primaryContactPerson
import fi.raltetec.mobiilikiho.databinding.FragmentTaskCreateDetailsBinding
import fi.raltetec.mobiilikiho.ui.bottomsheets.AccountingDimensionSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.bottomsheets.CustomerSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.dialogs.DateTimePickerType
import fi.raltetec.mobiilikiho.ui.dialogs.KihoDateTimePickerDialogFragment
import fi.raltetec.mobiilikiho.ui.dialogs.NewWorkTaskDialogFragment
import fi.raltetec.mobiilikiho.ui.extensions.getObjectFromJava
import fi.raltetec.mobiilikiho.ui.extensions.toIso8601String
import fi.raltetec.mobiilikiho.ui.extensions.snackBar
import fi.raltetec.mobiilikiho.ui.extensions.isNewerIso8601
import fi.raltetec.mobiilikiho.ui.extensions.toLocalISO8601
import fi.raltetec.mobiilikiho.ui.listeners.IPagerFragment
import fi.raltetec.mobiilikiho.ui.listeners.IUpdateContent
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskEditViewModel
import fi.raltetec.mobiilikiho.utils.Utils
import fi.raltetec.mobiilikiho.utils.converters.DateTimePickerUtils
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import java.util.Calendar
import java.util.Date
import kotlin.jvm.JvmStatic

/**
 * A pager page that also accepts update requests, which it forwards to its embedded product list.
 */
class TaskCreateDetailsFragment : BaseFragment(), IPagerFragment, IUpdateContent {

    /**
     * Scoped to the hosting activity, so this page and its sibling pages edit one task object that
     * outlives this fragment's view.
     */
    private val taskEditViewModel: TaskEditViewModel by activityViewModels()

    private var _binding: FragmentTaskCreateDetailsBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window hits the
     * !! on null and throws NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding must exist before the setup calls below, because each of them attaches
        // listeners to its views.
        _binding = FragmentTaskCreateDetailsBinding.inflate(inflater, container, false)
        setupCustomerSelection()
        setupAccountingDimensionSelection()
        setupDialogResultListener()
        setupListeners()
        setupScheduleListeners()
        return binding.root
    }

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)

        if (savedInstanceState == null) {
            // The product list is added only when the inflated layout has its container, and only
            // on first creation, since a restored child fragment manager brings the child back by
            // itself and adding it again would duplicate it.
            if (v.findViewById<View>(R.id.ll_product_list) != null) {
                childFragment(
                    TaskProductListFragment::class.java.name,
                    TaskProductListFragment.TAG,
                    null,
                    R.id.ll_product_list,
                    false
                )
            }
        }

        // Runs on every view creation, because visibility is view state and is not taken from the
        // model.
        setInvoicingVisibility()

        if (savedInstanceState == null) {
            // Skipped on restore so that an earlier user assignment, customer or invoicing choice
            // held in the shared model is not applied a second time or overwritten.
            loadDefaults()
        }
    }

    override fun onResume() {
        super.onResume()
        // Pushes the model into the inputs each time the page returns, picking up changes made by
        // sibling pages or by the selection sheets.
        updateDetails()
    }

    override fun onPause() {
        super.onPause()
        // Pairs with updateDetails in onResume: typed values reach the shared model before another
        // page or the save flow reads it.
        saveTaskDetails()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun getPagerTag(): String = TAG
    override fun getPagerTitle(): Int = R.string.informations
    /**
     * Updates are allowed only while the view exists and the activity is still alive, per the
     * helper from the base class.
     */
    override fun canUpdate() = view != null && !fragmentUpdater().isActivityGone()

    override fun onPagerVisible() {}

    /**
     * newContent is not used; the request only tells the product list child, when it is attached,
     * to refresh itself.
     */
    override fun requestUpdate(newContent: Any) {
        if (canUpdate()) {
            if (childFragmentManager.findFragmentByTag(TaskProductListFragment.TAG) != null) {
                (childFragmentManager.findFragmentByTag(TaskProductListFragment.TAG) as IUpdateContent).updateContent()
            }
        }
    }

    override fun updateContent() {}

    private fun setupListeners() {
        binding.mbtnSaveTask.setOnClickListener {
            // Saving first copies the typed description into the model, so the emptiness check in
            // onCreateNewTaskDialog sees the current input.
            saveTaskDetails()
            onCreateNewTaskDialog()
        }
    }

    private fun setInvoicingVisibility() {
        // A missing company or missing task preferences leaves invoicing false, which hides the
        // switch.
        val taskPreferences = AppState.company?.taskPreferences
        var alowInvoicing = false
        if (taskPreferences != null) {
            alowInvoicing = taskPreferences.allowInvoicing
        }
        binding.smTaskToBeInvoiced.visibility = if (alowInvoicing) View.VISIBLE else View.GONE
    }

    private fun loadDefaults() {
        // Assigns the signed-in user to the new task; the !! throws if no user is set in AppState.
        taskEditViewModel.task.addUserAssign(AppState.user!!)

        // The caller may pass a customer as a JSON string in the intent; gson turns it into a
        // Customer, and onCustomerSelected both stores it and shows its label.
        if (!requireActivity().intent.getStringExtra("arg_customer").isNullOrEmpty()) {
            val customer = JsonParser.gson.fromJson(
                requireActivity().intent.getStringExtra("arg_customer"),
                Customer::class.java
            )
            onCustomerSelected(customer)
        }
        // Description texts from the intent replace the model's values only when they are
        // non-empty, so existing text is never cleared by a missing extra.
        if (!Utils.isEmpty(requireActivity().intent.getStringExtra("arg_description"))) {
            taskEditViewModel.task.description =
                requireActivity().intent.getStringExtra("arg_description") ?: ""
        }
        if (!Utils.isEmpty(requireActivity().intent.getStringExtra("arg_long_description"))) {
            taskEditViewModel.task.longDescription =
                requireActivity().intent.getStringExtra("arg_long_description") ?: ""
        }
        // The task starts as invoiceable exactly when the company allows invoicing, and is false
        // when preferences are absent; the switch then mirrors that value.
        val invoiceable = AppState.company?.taskPreferences?.allowInvoicing ?: false
        taskEditViewModel.task.isInvoiceable = invoiceable
        binding.smTaskToBeInvoiced.isChecked = taskEditViewModel.task.isInvoiceable
    }

    private fun onCreateNewTaskDialog() {
        // An empty description stops the flow with a message, and the confirmation dialog is never
        // shown.
        if (taskEditViewModel.task.description.isEmpty()) {
            snackBar(
                getString(R.string.description_must_be_given),
                Snackbar.LENGTH_LONG
            ).show()
            return
        }
        // The dialog's answer comes back through the listener in setupDialogResultListener.
        NewWorkTaskDialogFragment.build().show(childFragmentManager, "NewWorkTaskDialogFragment")
    }

    /**
     * Stores the customer and clears a selected dimension that belongs to another customer; for
     * example customer id 5 with a dimension whose customer id is 7 clears the dimension. A null
     * customer or a dimension without a customer leaves the dimension unchanged, which is why the
     * clear button also clears the dimension itself.
     */
    private fun onCustomerSelected(customer: Customer?) {
        taskEditViewModel.task.customer = customer
        val accountingDimensionCustomerId = taskEditViewModel.task.accountingDimension?.customer
        if (customer != null && accountingDimensionCustomerId != null) {
            if (customer.id != accountingDimensionCustomerId.id) {
                onAccountingDimensionSelected(null)
            }
        }
        updateCustomer()
    }

    /**
     * A chosen dimension also sets the task customer to the dimension's own customer, which is
     * null when the dimension has none. Clearing to null leaves the customer as it was; both
     * labels are refreshed afterwards.
     */
    private fun onAccountingDimensionSelected(accountingDimension: AccountingDimension?) {
        taskEditViewModel.task.accountingDimension = accountingDimension
        if (accountingDimension != null) {
            taskEditViewModel.task.customer = accountingDimension.customer?.toCustomer()
        }
        updateCustomer()
        updateAccountingDimension()
    }

    private fun updateCustomer() {
        // The nickname is shown when present, otherwise the name; with no customer both are null
        // and the text is null.
        val customerText =
            if (!taskEditViewModel.task.customer?.nickName.isNullOrEmpty())
                taskEditViewModel.task.customer?.nickName
            else taskEditViewModel.task.customer?.name

        binding.kiTaskCustomerSelect.setContentText(customerText)
    }

    private fun updateAccountingDimension() {
        binding.kiTaskAccountingDimensionSelect.setContentText(
            taskEditViewModel.task.accountingDimension?.name ?: ""
        )
    }

    /**
     * Overwrites the orderer and order number from the dimension's worksite primary contact and
     * code. When the dimension or worksite is missing, both become null and any typed values are
     * replaced.
     */
    private fun updateOrderer() {
        taskEditViewModel.task.orderedBy =
            taskEditViewModel.task.accountingDimension?.worksite?.primaryContactPerson?.toContact()
        taskEditViewModel.task.orderNumber = taskEditViewModel.task.accountingDimension?.worksite?.code;
        binding.kiTaskOrdererName.setContentText(taskEditViewModel.task.orderedBy?.name)
        binding.kiTaskOrdererPhoneNumber.setContentText(taskEditViewModel.task.orderedBy?.phone)
        binding.kiTaskOrdererEmail.setContentText(taskEditViewModel.task.orderedBy?.email)
        binding.kiTaskOrderNumber.setContentText(taskEditViewModel.task.orderNumber)
    }

    private fun updateDetails() {
        // Null fields are shown as empty strings so the inputs never display stale text from an
        // earlier binding.
        val orderedBy = taskEditViewModel.task.orderedBy

        binding.kiTaskDescription.setContentText(taskEditViewModel.task.description)
        binding.kiTaskLongDescription.setContentText(taskEditViewModel.task.longDescription)
        binding.kiTaskOrderNumber.setContentText(taskEditViewModel.task.orderNumber ?: "")
        binding.kiTaskOrdererName.setContentText(orderedBy?.name ?: "")
        binding.kiTaskOrdererPhoneNumber.setContentText(orderedBy?.phone ?: "")
        binding.kiTaskOrdererEmail.setContentText(orderedBy?.email ?: "")
        binding.kiTaskDriveCode.setContentText(taskEditViewModel.task.driveCode ?: "")

        updateCustomer()
        updateAccountingDimension()
    }

    private fun setupCustomerSelection() {
        binding.kiTaskCustomerSelect.setOnClickListener {
            showCustomerSearch()
        }
        // Clearing the customer clears the dimension too, since onCustomerSelected(null) alone
        // keeps it.
        binding.kiTaskCustomerSelect.setOnClearInputListener {
            onCustomerSelected(null)
            onAccountingDimensionSelected(null)
        }
        childFragmentManager.setFragmentResultListener(
            "request_customer_select",
            viewLifecycleOwner
        ) { _, bundle ->
            val customer: Customer? =
                bundle.getObjectFromJava("bundle_customer_select", Customer::class.java)
            // A result that carries no parsable customer is ignored and the current selection
            // stays.
            if (customer != null) {
                onCustomerSelected(customer)
            }
        }
    }

    private fun setupAccountingDimensionSelection() {
        binding.kiTaskAccountingDimensionSelect.setOnClickListener {
            showAccountingDimensionSearch()
        }
        binding.kiTaskAccountingDimensionSelect.setOnClearInputListener {
            onAccountingDimensionSelected(null)
        }
        childFragmentManager.setFragmentResultListener(
            "request_accounting_dimension_select",
            viewLifecycleOwner
        ) { _, bundle ->
            val accountingDimension: AccountingDimension? =
                bundle.getObjectFromJava("bundle_accounting_dimension_select", AccountingDimension::class.java)
            if (accountingDimension != null) {
                // Only a parsed dimension is applied, yet updateOrderer below runs for every
                // result on this key, so the orderer and order number are refilled from whatever
                // dimension the task now holds.
                onAccountingDimensionSelected(accountingDimension)
            }
            updateOrderer()
        }
    }

    private fun setupScheduleListeners() {
        // estimated start time
        childFragmentManager.setFragmentResultListener(
            ESTIMATED_START_TIME_KEY,
            viewLifecycleOwner
        ) { _, bundle ->
            val selected = DateTimePickerUtils.getParams(bundle)
            // The model stores the string produced by formatDateTime, while the view is given the
            // raw picker selection.
            val ymd = DateTimePickerUtils.formatDateTime(selected)
            taskEditViewModel.task.estimatedStartTime = ymd
            binding.kdtiTaskEstimatedStartTime.setContentText(selected)
            // Order matters: a default end is filled first, then the performer-visibility time and
            // the end time are checked against the new start.
            setDefaultEstimatedEndTime()
            checkVisibleToPerformers()
            checkEstimatedEndTime()
        }
        binding.kdtiTaskEstimatedStartTime.setOnClickListener {
            KihoDateTimePickerDialogFragment.newInstance(
                ESTIMATED_START_TIME_KEY,
                DateTimePickerType.DATE_TIME,
                taskEditViewModel.task.estimatedStartTime
            ).show(childFragmentManager, ESTIMATED_START_TIME_KEY)
        }
        binding.kdtiTaskEstimatedStartTime.setOnClearInputListener {
            taskEditViewModel.task.estimatedStartTime = null
            binding.kdtiTaskEstimatedStartTime.setContentText("")
        }
        // estimated end time
        childFragmentManager.setFragmentResultListener(
            ESTIMATED_END_TIME_KEY,
            viewLifecycleOwner
        ) { _, bundle ->
            val selected = DateTimePickerUtils.getParams(bundle)
            val ymd = DateTimePickerUtils.formatDateTime(selected)
            taskEditViewModel.task.estimatedEndTime = ymd
            binding.kdtiTaskEstimatedEndTime.setContentText(selected)
            // Only the end is checked here, because changing the end cannot break the
            // performer-visibility rule.
            checkEstimatedEndTime()
        }
        binding.kdtiTaskEstimatedEndTime.setOnClickListener {
            // The picker opens on the current end time and is also given the estimated start time.
            KihoDateTimePickerDialogFragment.newInstance(
                ESTIMATED_END_TIME_KEY,
                DateTimePickerType.DATE_TIME,
                taskEditViewModel.task.estimatedEndTime,
                taskEditViewModel.task.estimatedStartTime,
                null
            ).show(childFragmentManager, ESTIMATED_END_TIME_KEY)
        }
        binding.kdtiTaskEstimatedEndTime.setOnClearInputListener {
            taskEditViewModel.task.estimatedEndTime = null
            binding.kdtiTaskEstimatedEndTime.setContentText("")
        }
        // visible to the performer
        childFragmentManager.setFragmentResultListener(
            VISIBLE_TO_THE_PERFORMER_KEY,
            viewLifecycleOwner
        ) { _, bundle ->
            val selected = DateTimePickerUtils.getParams(bundle)
            val ymd = DateTimePickerUtils.formatDateTime(selected)
            taskEditViewModel.task.visibleToThePerformers = ymd
            binding.kdtiTaskShowToPerformersTime.setContentText(ymd)
            checkVisibleToPerformers()
        }
        binding.kdtiTaskShowToPerformersTime.setOnClickListener {
            // With no visibility time set yet, the picker opens on the estimated start time, which
            // is also passed as a further argument.
            KihoDateTimePickerDialogFragment.newInstance(
                VISIBLE_TO_THE_PERFORMER_KEY,
                DateTimePickerType.DATE_TIME,
                taskEditViewModel.task.visibleToThePerformers ?: taskEditViewModel.task.estimatedStartTime,
                null,
                taskEditViewModel.task.estimatedStartTime
            ).show(childFragmentManager, VISIBLE_TO_THE_PERFORMER_KEY)
        }
        binding.kdtiTaskShowToPerformersTime.setOnClearInputListener {
            taskEditViewModel.task.visibleToThePerformers = null
            binding.kdtiTaskShowToPerformersTime.setContentText("")
        }
    }

    /**
     * Fills an empty end time as start plus the company's default duration in minutes, for example
     * start 08:00 with 90 gives 09:30. It does nothing with no start, a zero duration or an end
     * already set; the !! operators throw if the company or its task preferences are missing.
     */
    private fun setDefaultEstimatedEndTime() {
        val company = AppState.company!!
        val taskPreferences = company.taskPreferences
        val startTime = taskEditViewModel.task.estimatedStartTime
        if (startTime != null && taskPreferences!!.taskDefaultDuration != 0) {
            val endTime = taskEditViewModel.task.estimatedEndTime
            if (endTime.isNullOrEmpty()) {
                val calendar = DateTimePickerUtils.getCalendar(startTime)
                calendar.add(Calendar.MINUTE, taskPreferences.taskDefaultDuration)
                taskEditViewModel.task.estimatedEndTime = calendar.toIso8601String()
                binding.kdtiTaskEstimatedEndTime.setContentText(calendar)
            }
        }
    }

    /**
     * With a start time set, when isNewerIso8601 reports the visibility time newer than the start,
     * the visibility time is reset to the start and a message is shown. If either value is null,
     * nothing changes.
     */
    private fun checkVisibleToPerformers() {
        taskEditViewModel.task.estimatedStartTime?.let { startTime ->
            val isChanged = taskEditViewModel.task.visibleToThePerformers
                ?.isNewerIso8601(startTime) ?: false
            if (isChanged) {
                taskEditViewModel.task.visibleToThePerformers =
                    taskEditViewModel.task.estimatedStartTime
                binding.kdtiTaskShowToPerformersTime.setContentText(taskEditViewModel.task.estimatedStartTime)
                snackBar(
                    getString(R.string.task_visible_to_performer_error)
                ).show()
            }
        }
    }

    /**
     * With an end time set, when isNewerIso8601 reports the start newer than the end, the end is
     * set equal to the start and a message is shown. If either value is null, nothing changes.
     */
    private fun checkEstimatedEndTime() {
        taskEditViewModel.task.estimatedEndTime?.let { endTime ->
            val isBefore = taskEditViewModel.task.estimatedStartTime
                ?.isNewerIso8601(endTime) ?: false
            if (isBefore) {
                taskEditViewModel.task.estimatedEndTime =
                    taskEditViewModel.task.estimatedStartTime
                binding.kdtiTaskEstimatedEndTime.setContentText(taskEditViewModel.task.estimatedEndTime)
                snackBar(
                    getString(R.string.task_estimated_end_time_error)
                ).show()
            }
        }
    }

    private fun setupDialogResultListener() {
        // Tied to the fragment's own lifecycle rather than the view's, so the dialog result is
        // still delivered across view recreation. Registering again for the same key replaces the
        // earlier listener.
        childFragmentManager.setFragmentResultListener(
            NewWorkTaskDialogFragment.RESULT_SAVE_TASK,
            this
        ) { _, bundle ->
            if (bundle.getBoolean(NewWorkTaskDialogFragment.BUNDLE_KEY_SAVE_TASK)) onSaveTask()
        }
    }

    private fun showCustomerSearch() {
        val customerSelectSheet = CustomerSelectBottomSheet.newInstance()
        customerSelectSheet.show(childFragmentManager, CustomerSelectBottomSheet.TAG)
    }

    private fun showAccountingDimensionSearch() {
        // The current customer's id, or null when no customer is chosen, is handed to the
        // dimension sheet.
        val customerId = taskEditViewModel.task.customer?.let { customer ->
            customer.id
        }
        val accountingDimensionSelectSheet = AccountingDimensionSelectBottomSheet.newInstance(customerId)
        accountingDimensionSelectSheet.show(childFragmentManager, AccountingDimensionSelectBottomSheet.TAG)
    }

    /**
     * Called from onPause and the save button. A new Contact is always built from the three
     * orderer inputs, so orderedBy is never null afterwards, even when every field is blank.
     */
    private fun saveTaskDetails() {
        taskEditViewModel.task.orderNumber = binding.kiTaskOrderNumber.getContentText()
        val contact = Contact().apply {
            name = binding.kiTaskOrdererName.getContentText()
            phone = binding.kiTaskOrdererPhoneNumber.getContentText()
            email = binding.kiTaskOrdererEmail.getContentText()
        }
        taskEditViewModel.task.orderedBy = contact
        taskEditViewModel.task.longDescription = binding.kiTaskLongDescription.getContentText()
        taskEditViewModel.task.description = binding.kiTaskDescription.getContentText()
        taskEditViewModel.task.driveCode = binding.kiTaskDriveCode.getContentText()
        taskEditViewModel.task.isInvoiceable = binding.smTaskToBeInvoiced.isChecked
        // Applied on every save, after all fields are copied into the task.
        taskEditViewModel.task.setSentStateOnCreate()
    }

    /**
     * Runs only after the confirmation dialog answers true. The creation time is stamped at that
     * moment in local ISO 8601 form, and the creator is null when no user is set.
     */
    private fun onSaveTask() {
        taskEditViewModel.task.createdAt = Date().toLocalISO8601(requireContext())
        taskEditViewModel.task.creator = AppState.user?.toUserId()
        taskEditViewModel.createTask(requireContext())
    }

    companion object {
        const val TAG = "_task_create_details_fragment"
        /**
         * Each key serves both as the fragment-result request key and as the picker dialog's tag,
         * so a listener and its dialog must share the same constant.
         */
        const val ESTIMATED_START_TIME_KEY = "estimated_start_time_key"
        const val ESTIMATED_END_TIME_KEY = "estimated_end_time_key"
        const val VISIBLE_TO_THE_PERFORMER_KEY = "visible_to_the_performer_key"

        @JvmStatic
        fun newInstance(): Fragment = TaskCreateDetailsFragment()
    }
}
