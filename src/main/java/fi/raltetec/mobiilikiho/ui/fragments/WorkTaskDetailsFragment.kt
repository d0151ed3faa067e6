/*
 * Shows one user assignment of a work task, lets the user edit it, and drives its state changes
 * inside an activity that must implement WorkTaskDetailsListener. onViewCreated first wires every
 * click and fragment-result listener through initView. setupObservers then subscribes to the
 * activity-scoped UserAssignDetailsViewModel, and each userAssign emission reruns all the set*
 * renderers. State buttons go through sendStateRequest, which checks the active-assign limit and
 * undelivered products before asking the view model to change state; the stateEvent reply
 * re-enables the buttons. TaskViewModel.updateTaskPerformances is the shared flag:
 * sendStateRequest sets it, and checkSummaries clears it before fetching summaries, which end in a
 * sign prompt, the summary selection or a listener callback.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.Html
import android.text.Spanned
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.kiholib.ApiResponse
import fi.raltetec.kiholib.common.Status
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.data.entities.customer.model.CustomerId
import fi.raltetec.mobiilikiho.data.entities.file.model.File
import fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService
import fi.raltetec.mobiilikiho.data.entities.permission.model.Permission
import fi.raltetec.mobiilikiho.data.entities.task.extensions.getRemainingQuantity
import fi.raltetec.mobiilikiho.data.entities.task.extensions.getCustomerAndAccountingDimensionName
import fi.raltetec.mobiilikiho.data.entities.task.extensions.getEstimatedEndTime
import fi.raltetec.mobiilikiho.data.entities.task.extensions.getEstimatedStartTime
import fi.raltetec.mobiilikiho.data.entities.task.extensions.getProductLoads
import fi.raltetec.mobiilikiho.data.entities.task.extensions.getRemainingTaskProducts
import fi.raltetec.mobiilikiho.data.entities.task.extensions.getStartAddress
import fi.raltetec.mobiilikiho.data.entities.task.extensions.showCustomerContainerInfo
import fi.raltetec.mobiilikiho.data.entities.task.model.State
import fi.raltetec.mobiilikiho.data.entities.task.model.UserAssign
import fi.raltetec.mobiilikiho.data.entities.task.model.isInvoiced
import fi.raltetec.mobiilikiho.data.entities.task.model.isSigned
import fi.raltetec.mobiilikiho.data.entities.task.util.TaskFileUtils
import fi.raltetec.mobiilikiho.data.entities.taskproduct.model.TaskProduct
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.WorkedServiceStatus
import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatus
import fi.raltetec.mobiilikiho.data.entities.worklabel.model.WorkLabel
import fi.raltetec.mobiilikiho.data.entities.old_worktask.WorkTaskSummary
import fi.raltetec.mobiilikiho.databinding.FragmentWorktaskBinding
import fi.raltetec.mobiilikiho.ui.activities.FormsActivity
import fi.raltetec.mobiilikiho.ui.activities.SignWorkTaskActivity
import fi.raltetec.mobiilikiho.ui.activities.WorkTaskDetailsActivity
import fi.raltetec.mobiilikiho.ui.bottomsheets.TaskStatePickerBottomSheet
import fi.raltetec.mobiilikiho.ui.bottomsheets.VehicleSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.bottomsheets.WorkLabelSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.dialogs.ConfirmDialogFragment
import fi.raltetec.mobiilikiho.ui.dialogs.EditTextDialogFragment
import fi.raltetec.mobiilikiho.ui.dialogs.InfoDialogFragment
import fi.raltetec.mobiilikiho.ui.dialogs.WorkTaskSummarySelectFragment
import fi.raltetec.mobiilikiho.ui.extensions.getFragmentTransaction
import fi.raltetec.mobiilikiho.ui.extensions.getObjectFromJava
import fi.raltetec.mobiilikiho.ui.extensions.snackBar
import fi.raltetec.mobiilikiho.ui.listeners.IPagerFragment
import fi.raltetec.mobiilikiho.ui.viewmodels.AssignWorkCodeViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.FileListViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.TaskViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.UserAssignDetailsViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.WorkTimeEntryViewModel
import fi.raltetec.mobiilikiho.utils.AppFileManager
import fi.raltetec.mobiilikiho.utils.ServiceLocator
import fi.raltetec.mobiilikiho.utils.json.JsonParser

/**
 * Hilt entry point; the annotation argument names BaseFragment as the class that
 * Hilt_WorkTaskDetailsFragment extends. IPagerFragment lets a pager show this fragment as a page,
 * using the tag and title returned near the end of the class.
 */
@AndroidEntryPoint(BaseFragment::class)
class WorkTaskDetailsFragment : Hilt_WorkTaskDetailsFragment(), IPagerFragment {
    /**
     * Holds the binding only while it is set in onCreateView and not yet cleared in onDestroy; it
     * is null outside that span.
     */
    private var _binding: FragmentWorktaskBinding? = null
    /**
     * Fetched from the activity's ViewModelProvider in onCreate, so it is activity-scoped like the
     * delegated view models; setAttachments pushes the task's attachments into it.
     */
    private lateinit var fileListViewModel: FileListViewModel
    /**
     * Non-null accessor that throws a NullPointerException if read while _binding is null, so use
     * it only from view-lifecycle code and view listeners.
     */
    private val binding get() = _binding!!
    /**
     * The host activity, cast in onAttach; it receives vehicle, cost-centre, worked-service and
     * summary-selection events.
     */
    private var mListener: WorkTaskDetailsListener? = null
    /**
     * Activity-scoped, so the same instance is shared with the host activity and any sibling
     * fragment that asks for it; userAssign here is the activity's current assignment.
     */
    private val userAssignDetailsViewModel: UserAssignDetailsViewModel by activityViewModels()
    /**
     * Supplies the work codes that decide whether the inline drive-state picker is shown, and is
     * told the new device after a vehicle change.
     */
    private val assignWorkCodeViewModel: AssignWorkCodeViewModel by activityViewModels()
    /**
     * Holds mobile settings, file downloads, vehicle login events, summary fetching and the
     * updateTaskPerformances flag that sendStateRequest and checkSummaries share.
     */
    private val taskViewModel : TaskViewModel by activityViewModels()
    /**
     * Only used to reload the last work time entry after each state change.
     */
    private val workTimeEntryViewModel : WorkTimeEntryViewModel by activityViewModels()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails fast when the host activity does not implement WorkTaskDetailsListener, and
        // replaces the plain cast error with a message that names the activity. Later code can
        // then call mListener without checking its type.
        mListener = try {
            activity as WorkTaskDetailsListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                """
                    $activity must implement WorkTaskDetailsListener
                    """.trimIndent()
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Obtained here rather than by delegate; requireActivity is valid because onAttach has
        // already run.
        fileListViewModel = ViewModelProvider(requireActivity()).get(
            FileListViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false, because the fragment manager attaches the root
        // itself.
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_worktask, container, false)
        // When the view is restored after recreation, this pops the top entry of the child back
        // stack. popBackStack is asynchronous and does nothing when the child back stack is empty.
        if (savedInstanceState != null) {
            childFragmentManager.popBackStack()
        }

        return binding.root
    }

    /**
     * Sets the initial button state and attaches listeners that read
     * userAssignDetailsViewModel.userAssign.value at click time, so they act on the latest
     * assignment rather than the one present at setup. It must run after the view exists, because
     * initVehicleList and initLetters register result listeners on viewLifecycleOwner.
     */
    private fun initView() {
        // Until the first assignment arrives, only a disabled Accept button is visible;
        // updateButtons replaces this once the state is known.
        binding.mbtnWorkTaskStateAccept.isEnabled = false
        binding.mbtnWorkTaskStateAccept.visibility = View.VISIBLE
        binding.mbtnWorkTaskStateStart.visibility = View.GONE
        binding.mbtnWorkTaskStateBreak.visibility = View.GONE
        binding.mbtnWorkTaskStateDone.visibility = View.GONE
        binding.mbtnWorkTaskStateRestart.visibility = View.GONE
        // Each state button disables all of them first, so a second tap can't send a duplicate
        // request. They are re-enabled by the stateEvent observer, by a cancelled
        // missing-deliveries confirmation, or when the active-assign limit blocks a start.
        binding.mbtnWorkTaskStateAccept.setOnClickListener {
            enableStateButtons(false)
            sendStateRequest(State.ACCEPTED)
        }
        binding.mbtnWorkTaskStateStart.setOnClickListener {
            enableStateButtons(false)
            sendStateRequest(State.STARTED)
        }
        binding.mbtnWorkTaskStateBreak.setOnClickListener {
            enableStateButtons(false)
            sendStateRequest(State.ONBREAK)
        }
        binding.mbtnWorkTaskStateDone.setOnClickListener {
            enableStateButtons(false)
            sendStateRequest(State.DONE)
        }
        binding.mbtnWorkTaskStateDone.setOnClickListener {
            enableStateButtons(false)
            sendStateRequest(State.STARTED)
        }
        // Opens a picker that receives the current state; the user's choice comes back through the
        // result listener registered in setTaskStateListener.
        binding.mbtnWorkTaskSelectState.setOnClickListener {
            openStateBottomSheet()
        }
        binding.mbtnWorkTaskStateDone.setOnClickListener {
            enableStateButtons(false)
            sendStateRequest(State.DONE)
        }
        binding.mbtnWorkTaskStateRestart.setOnClickListener {
            enableStateButtons(false)
            sendStateRequest(State.STARTED)
        }
        // The picker result handled here may be REJECTED, which goes through a confirmation dialog
        // instead of being sent directly.
        setTaskStateListener()

        // The vehicle result listener and the bottom sheet instance are created once per view.
        initVehicleList()
        binding.mbtnWorkTaskDrivingStatusDescriptionEdit.setOnClickListener {
            editDriveStatusFeedback()
        }
        binding.mbtnForms.setOnClickListener {
            showSmartForms()
        }
        binding.mbtnWorkTaskSign.setOnClickListener {
            getTaskSummaries(true)
        }
        // On large layouts the drive-state picker lives in this fragment's own container, and the
        // product list is embedded when the layout has a slot for it. On small layouts the edit
        // button instead replaces the whole activity content with the picker and adds it to the
        // back stack, so Back returns here.
        if (isLargeLayout) {
            showDriveStatesIfMissing()
            // findViewById returns null when the current layout variant has no product list slot,
            // and then the embed is skipped.
            if (binding.root.findViewById<View>(R.id.ll_work_task_details_product_list) != null) {
                childFragmentManager.beginTransaction()
                    .replace(
                        R.id.ll_work_task_details_product_list,
                        TaskProductListFragment.newInstance(),
                        TaskProductListFragment.TAG
                    )
                    .commit()
            }
        } else {
            binding.mbtnWorkTaskDrivingStatusEdit.setOnClickListener {
                requireActivity().getSupportFragmentManager().beginTransaction()
                    .replace(
                        android.R.id.content,
                        WorkTaskToggleDriveStateFragment(),
                        "WorkTaskToggleDriveStateFragment"
                    )
                    .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                    .addToBackStack(null)
                    .commit()
            }
        }
        // Uses ACTION_DIAL, which only opens the dialer with the number filled in, so no call
        // permission is needed. The click is ignored when no assignment is loaded or the orderer
        // has no phone number.
        binding.mbtnWorkTaskCallToOrderer.setOnClickListener(View.OnClickListener {
            val assign = userAssignDetailsViewModel.userAssign.value
            if (null == assign) return@OnClickListener
            if (assign.task.orderedBy?.phone == null) return@OnClickListener
            // Trims every leading and trailing character up to and including space, control
            // characters too; for example " 040 123\n" becomes "040 123" before "tel:" is
            // prefixed.
            val phone = assign.task.orderedBy?.phone?.trim { it <= ' ' }
            val callNumber = "tel:$phone"
            val intent = Intent(Intent.ACTION_DIAL)
            intent.setData(Uri.parse(callNumber))
            startActivity(intent)
        })
        binding.mbtnWorkTaskCustomerInfo.setOnClickListener(View.OnClickListener {
            val assign = userAssignDetailsViewModel.userAssign.value
            if (null == assign) return@OnClickListener
            // Without an accounting dimension there is nothing to show, so the click is ignored;
            // handleCustomerInfoVisibility also hides the button in that case.
            val id: Int = assign.task.accountingDimension?.id ?: return@OnClickListener
            mListener?.onCostCentreInfoClicked(id)
        })
        // Labels are used only when the company has task preferences with useLabels set. A null
        // company or null preferences hides the letter container and skips initLetters, so the
        // letter buttons then have no listeners.
        val showLetters = AppState.company?.hasTaskPreferences() == true &&
                AppState.company?.taskPreferences?.useLabels == true
        if (showLetters) {
            initLetters()
        } else {
            binding.kclWorkTaskLetter.visibility = View.GONE
        }
        binding.mbtnWorkTaskEditFeedback.setOnClickListener(View.OnClickListener {
            val assign = userAssignDetailsViewModel.userAssign.value
            if (null == assign) return@OnClickListener
            // Feedback can be edited only while the assignment is STARTED; in any other state a
            // snackbar explains why and no dialog opens.
            if (assign.assign.state != State.STARTED) {
                snackBar(getString(R.string.cant_give_feedback_until_task_is_started)).show()
                return@OnClickListener
            }
            // The dialog reads its prefilled text, title and hint from these argument keys. The
            // entered text goes to updateFeedback, and the updated assignment comes back through
            // the userAssign observer.
            val dialogSettings = Bundle()
            dialogSettings.putString("dialog_edit_text", assign.task.feedback)
            dialogSettings.putString("dialog_title", getString(R.string.feedback))
            dialogSettings.putString("dialog_default_text", getString(R.string.give_feedback))
            val addFeedbackFragment = EditTextDialogFragment()
            addFeedbackFragment.setArguments(dialogSettings)
            addFeedbackFragment.setListener { feedBack ->
                userAssignDetailsViewModel.updateFeedback(feedBack)
            }
            addFeedbackFragment.show(requireActivity().getSupportFragmentManager(), "edit_text_dialog")
        })
        binding.mbtnWorkTaskEditDriveCode.setOnClickListener {
            userAssignDetailsViewModel.userAssign.value?.let {
                EditTextDialogFragment.newInstance(
                    getString(R.string.edit_drive_code),
                    it.task.driveCode,
                    getString(R.string.drive_code)
                ) { text: String ->
                    var text = text
                    // Caps the drive code at 50 characters: a 60-character entry keeps its first
                    // 50, while an entry of 50 or fewer passes unchanged.
                    if (text.length >= 50) {
                        text = text.substring(0, 50)
                    }
                    userAssignDetailsViewModel.updateDriveCode(text)
                }.show(requireActivity().supportFragmentManager, "edit_text_dialog")
            }
        }
        // Adds the performers view on top of the activity content instead of replacing it, so this
        // page stays underneath; addToBackStack lets Back remove it.
        binding.mbtnWorkTaskPerformers.setOnClickListener { v ->
            requireActivity().supportFragmentManager.beginTransaction()
                .add(
                    android.R.id.content,
                    UserAssignPerformersFragment.newInstance(),
                    "fragment_user_assign_performers"
                )
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .addToBackStack(null)
                .commit()
        }
        binding.mbtnWorkedService.setOnClickListener {
            val userAssign = userAssignDetailsViewModel.userAssign.value
            // Only the first worked service is opened, matching setWorkedService, which shows only
            // that one; with an empty list the click does nothing.
            if (userAssign != null && userAssign.task.workedServices.isNotEmpty()) {
                mListener!!.onWorkedServiceClicked(userAssign.task.workedServices[0]!!)
            }
        }
    }

    /**
     * Order matters: initView needs the binding from onCreateView, and setupObservers comes last
     * so all listeners exist before the first assignment is drawn.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        userAssignDetailsViewModel.taskRead()
        setupObservers()
    }

    /**
     * Every observer is registered on viewLifecycleOwner, so they stop with the view and are
     * registered again when the view is recreated.
     */
    private fun setupObservers() {
        // Called before observing; sendStateRequest later compares the view model's
        // startedUserAssignsCount with maxActiveAssigns when the user starts a task.
        userAssignDetailsViewModel.getStartedAssignsCount()

        val userAssignLiveData = userAssignDetailsViewModel.userAssign
        // Each non-null emission redraws the whole page from the assignment, so the renderers
        // below must give the same result however often they run.
        userAssignLiveData.observe(viewLifecycleOwner) { userAssign ->
            if (null == userAssign)
                return@observe

            // Where two renderers touch the same view, order decides the result. setDrivingStatus
            // runs after setLargeLayout and sets the final visibility of
            // kclDrivingStatusContainer. handleCustomerCallButtonVisibility runs after
            // setCustomer, so it can hide the call button on devices without telephony.
            setBaseDetails(userAssign)
            setDriveCode(userAssign)
            setLargeLayout(userAssign)
            setFeedback(userAssign)
            setCustomer(userAssign)
            // setAttachments fills the shared file list model before initAttachmentContainer adds
            // the list fragment; that fragment is added only while none with its tag exists.
            setAttachments(userAssign)
            initAttachmentContainer(userAssign)
            setAddress(userAssign)
            setLetters(userAssign)
            setSchedule(userAssign)
            setAsset(userAssign)
            setDrivingStatus(userAssign)
            setWorkedService(userAssign)
            updatePerformers(userAssign)
            // Sets which state buttons are visible; setAsset, a few lines above, has already
            // decided whether Start is enabled, and updateButtons does not change that.
            updateButtons(userAssign.assign.state!!)
            setCustomerVisibility(userAssign)
            handleCustomerInfoVisibility(userAssign)
            handleCustomerCallButtonVisibility(userAssign)
            // updateInvoiceView and setInvoicingVisibility also run when summaries load or mobile
            // settings change, not only on a redraw.
            updateInvoiceView()
            setInvoicingVisibility()
            val activity = requireActivity()
            // Only a WorkTaskDetailsActivity host is told that the data set changed.
            if (activity is WorkTaskDetailsActivity) {
                activity.doNotifyDataSetChanged()
            }
            // Runs after every redraw, but returns at once unless updateTaskPerformances is set
            // and the assignment is DONE with summaries not yet both signed and invoiced.
            checkSummaries()
        }
        // A null permission hides the forms section.
        userAssignDetailsViewModel.hasFormsPermissionLiveData.observe(viewLifecycleOwner) { handleSmartFormsContainerVisibility(it) }

        // Each emission reloads the last work time entry and re-enables the buttons that the click
        // disabled. When the new state is DONE, it also checks whether summaries need signing.
        userAssignDetailsViewModel.stateEvent.observe(viewLifecycleOwner) {
            workTimeEntryViewModel.getLastWorkTimeEntry()
            enableStateButtons(true)
            if(it == State.DONE) {
                checkSummaries()
            }

        }
        val mobileSettings = taskViewModel.getMobileSettings()
        // Settings may arrive before or after the assignment, so invoicing visibility is
        // recomputed on both.
        mobileSettings.observe(viewLifecycleOwner) { this.setInvoicingVisibility() }

        // An error shows the resource message, or a generic error when there is none. A success
        // with data opens the second element of the data pair in a document viewer.
        taskViewModel.fileLoadState.observe(viewLifecycleOwner) { resource ->
            if (resource.hasError()) {
                snackBar(resource.message ?: getString(R.string.error_occurred)).show()
            } else if (resource.status == Status.SUCCESS && resource.data != null) {
                resource.data?.second?.let { AppFileManager.viewDocument(requireContext(), it) }
            }
        }
        // A vehicle login or logout re-renders the asset info and, while STARTED, sends the state
        // again.
        taskViewModel.getVehicleLoginLogoutEvent().observe(viewLifecycleOwner) {
            this.onNewVehicleSelected()
        }

        // The fetch starts only after its observer is in place.
        taskViewModel.fetchMobileSettings()
    }

    /**
     * Dismisses open dialogs when leaving the foreground: the base dialog if it is showing, and
     * the missing-deliveries confirmation, found by its tag in the child fragment manager.
     */
    override fun onPause() {
        super.onPause()
        if (dialog != null && dialog!!.isShowing)
            dialog!!.dismiss()
        val fragment =
            childFragmentManager.findFragmentByTag("missing_deliveries")
        if (fragment != null)
            (fragment as ConfirmDialogFragment).dismiss()
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    private fun setBaseDetails(userAssign: UserAssign) {
        binding.mtvWorkTaskId.text = userAssign.task.id.toString()
        binding.mtvWorkTaskDescription.text = userAssign.task.description
        // The long description section is shown only when the text is not null or empty.
        binding.kvwTaskLongDescription.visibility =
            if (userAssign.task.longDescription.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.mtvWorkTaskLongDescription.text = userAssign.task.longDescription
    }

    private fun setAddress(userAssign: UserAssign) {
        binding.mtvWorkTaskAddress.text = userAssign.getStartAddress(requireContext())
    }

    private fun setDriveCode(userAssign: UserAssign) {
        // An empty or null drive code shows a placeholder, so the label is never blank.
        binding.tvWorkTaskDriveCode.text = userAssign.task.driveCode.let {
            if (it.isNullOrEmpty())
                getString(R.string.no_drive_code)
            else it
        }
    }

    private fun setFeedback(userAssign: UserAssign) {
        // An empty or null feedback shows a prompt to add feedback instead.
        binding.tvWorkTaskFeedback.text = userAssign.task.feedback.let {
            if (it.isNullOrEmpty())
                getString(R.string.add_feedback)
            else it
        }
    }

    private fun setCustomer(userAssign: UserAssign) {
        // Each orderer and order field is hidden when its value is null or empty, and also when
        // orderedBy itself is null.
        binding.tvWorkTaskOrderNumber.visibility =
            if (userAssign.task.orderNumber.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvWorkTaskOrderNumber.text = userAssign.task.orderNumber
        val customerAndAccountingDimension = userAssign.getCustomerAndAccountingDimensionName()
        binding.tvWorkTaskCustomerName.visibility =
            if (customerAndAccountingDimension.isNotEmpty()) View.VISIBLE else View.GONE
        binding.tvWorkTaskCustomerName.text = customerAndAccountingDimension
        binding.tvOrdererName.visibility =
            if (userAssign.task.orderedBy?.name.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvOrdererName.text = userAssign.task.orderedBy?.name
        binding.tvWorkTaskOrdererPhoneNumber.visibility =
            if (userAssign.task.orderedBy?.phone.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.mbtnWorkTaskCallToOrderer.visibility =
            if (userAssign.task.orderedBy?.phone.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvWorkTaskOrdererPhoneNumber.text = userAssign.task.orderedBy?.phone
        binding.tvWorkTaskOrdererEmail.visibility =
            if (userAssign.task.orderedBy?.email.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvWorkTaskOrdererEmail.text = userAssign.task.orderedBy?.email
        // Collects the supplier of each task product that has one, in product order. A supplier
        // shared by two products is therefore listed twice, one name per line.
        val customerIds = ArrayList<CustomerId>()
        for (taskProduct in userAssign.task.taskProducts) {
            if (null != taskProduct.supplierCustomer) customerIds.add(taskProduct.supplierCustomer!!)
        }
        binding.llWorkTaskSupplier.visibility =
            if (customerIds.isEmpty()) View.GONE else View.VISIBLE
        if (customerIds.isNotEmpty()) {
            val names = ArrayList<String?>()
            for (customerId in customerIds) names.add(customerId.name)
            // The suppliers text view is looked up inside the supplier container rather than
            // through the binding.
            val tvWorkTaskSuppliers = binding.llWorkTaskSupplier.findViewById<TextView>(
                R.id.tv_work_task_suppliers
            )
            tvWorkTaskSuppliers.text = TextUtils.join("\n", names)
        }
    }

    private fun setDrivingStatus(userAssign: UserAssign) {
        val taskPreferences = AppState.company?.taskPreferences
        // Shown only while STARTED and when the company's task preferences enable work states;
        // null preferences hide it. This runs after setLargeLayout, so this value is the final
        // one.
        binding.kclDrivingStatusContainer.visibility =
            if (userAssign.assign.state == State.STARTED && taskPreferences != null && taskPreferences.useWorkStates) View.VISIBLE else View.GONE
        // A null feedback shows the no-definition text.
        binding.mtvWorkTaskDrivingStatusDescription.text =
            userAssign.assign.activeWorkState?.feedback ?: getString(R.string.no_definition)
        // An active work state counts only when its work-state name is not null or empty;
        // otherwise the info button, description, divider and edit button are hidden.
        val hasActiveWorkState = !userAssign.assign.activeWorkState?.workstate?.name.isNullOrEmpty()
        if (!hasActiveWorkState) {
            binding.tvWorkTaskDrivingStatusName.setText(R.string.no_working_status_selected)
            binding.mbtnWorkTaskDrivingStatusInfo.visibility = View.GONE
            binding.mtvWorkTaskDrivingStatusDescription.visibility = View.GONE
            binding.mtvWorkTaskDrivingStatusDivider.visibility = View.GONE
            binding.mbtnWorkTaskDrivingStatusDescriptionEdit.visibility = View.GONE
        } else {
            binding.mbtnWorkTaskDrivingStatusInfo.visibility = View.VISIBLE
            binding.tvWorkTaskDrivingStatusName.text =
                userAssign.assign.activeWorkState?.workstate?.name
            binding.mtvWorkTaskDrivingStatusDescription.visibility = View.VISIBLE
            binding.mtvWorkTaskDrivingStatusDivider.visibility = View.VISIBLE
            binding.mbtnWorkTaskDrivingStatusDescriptionEdit.visibility = View.VISIBLE
        }
        // Set again on every redraw, which replaces the previous listener; the click reads the
        // current assignment from the view model, not the one passed in.
        binding.mbtnWorkTaskDrivingStatusInfo.setOnClickListener {
            val assign = userAssignDetailsViewModel.userAssign.value?.assign
            if (null == assign?.activeWorkState) {
                snackBar(getString(R.string.error_occurred)).show()
                return@setOnClickListener
            }
            InfoDialogFragment.newInstance(
                assign.activeWorkState?.workstate?.name,
                assign.activeWorkState?.workstate?.description
            )
                .show(childFragmentManager, null)
        }
    }

    /**
     * Chooses between the large inline drive-state container and the compact one, but only while
     * STARTED; in any other state the large container is hidden.
     */
    private fun setLargeLayout(userAssign: UserAssign) {
        if (userAssign.assign.state == State.STARTED) {
            if (isLargeLayout) {
                // Uses the same tag as showDriveStatesIfMissing, so it finds the inline picker
                // once that has been added and refreshes its active status.
                val myLovelyFragment = childFragmentManager.findFragmentByTag(
                    "WorkTaskToggleDriveStateFragment"
                )

                if (null != myLovelyFragment)
                    (myLovelyFragment as WorkTaskToggleDriveStateFragment).setActiveStatus()
                binding.kclLargeDrivingStatusContainer.visibility = View.VISIBLE
                binding.kclDrivingStatusContainer.visibility = View.GONE
                binding.mbtnWorkTaskDrivingStatusEdit.visibility = View.GONE
            } else {
                binding.kclLargeDrivingStatusContainer.visibility = View.GONE
                binding.kclDrivingStatusContainer.visibility = View.VISIBLE
            }
        } else {
            binding.kclLargeDrivingStatusContainer.visibility = View.GONE
        }
    }

    private fun setWorkedService(userAssign: UserAssign) {
        val task = userAssign.task
        var firstWorkedService: WorkedService? = null
        val services = task.workedServices
        // Only the first worked service is shown; an empty list hides the whole section.
        if (!services.isEmpty()) {
            firstWorkedService = services[0]
        }
        if (null != firstWorkedService) {
            binding.kclWorkTaskWorkedService.visibility = View.VISIBLE
            binding.tvWorkedServiceInfo.text = getWorkedServiceInfo(firstWorkedService)
        } else {
            binding.kclWorkTaskWorkedService.visibility = View.GONE
        }
    }

    private fun setLetters(userAssign: UserAssign) {
        // Three outcomes: a set letter shows its name and the remove button; no letter shows the
        // edit button; no letter and no selectable worksite letters, null or empty, hides both
        // buttons and says there are none to select.
        binding.tvWorkTaskLetter.text =
            userAssign.assign.letter?.name ?: getString(R.string.no_letter_selected)
        if (userAssign.assign.letter != null) {
            binding.mbtnWorkTaskLetterRemove.visibility = View.VISIBLE
            binding.mbtnWorkTaskLetterEdit.visibility = View.GONE
        } else {
            binding.mbtnWorkTaskLetterRemove.visibility = View.GONE
            binding.mbtnWorkTaskLetterEdit.visibility = View.VISIBLE
        }
        val letters = userAssign.task.accountingDimension?.worksite?.letters
        if (userAssign.assign.letter == null && (letters == null || letters.isEmpty())) {
            binding.mbtnWorkTaskLetterRemove.visibility = View.GONE
            binding.mbtnWorkTaskLetterEdit.visibility = View.GONE
            binding.tvWorkTaskLetter.text = getString(R.string.no_selectable_letters)
        }
    }

    private fun setSchedule(userAssign: UserAssign) {
        // Example: a start of "08:00" with no end gives "08:00 - " followed by the no-ending-time
        // text. When both times are missing, the single no-schedule text is shown instead.
        if (null == userAssign.getEstimatedStartTime() && null == userAssign.getEstimatedEndTime()
        ) {
            binding.mtvSchedule.setText(R.string.no_estimated_schedule)
        } else {
            var startTime = userAssign.getEstimatedStartTime()
            if (startTime == null)
                startTime = getString(R.string.no_starting_time)
            var endTime = userAssign.getEstimatedEndTime()
            if (endTime == null)
                endTime = getString(R.string.no_ending_time)
            val schedule = "$startTime - $endTime"
            binding.mtvSchedule.text = schedule
        }
    }

    private fun initAttachmentContainer(userAssign: UserAssign) {
        // Display attachment list only if it was not already initiated
        if (null == childFragmentManager.findFragmentByTag(FileListFragment.TAG)) {
            // Points the list at the task's own file subdirectory and asks it to open files in a
            // viewer.
            val attachmentListFragment = FileListFragment.newInstance(
                TaskFileUtils.getTaskFileSubDirectoryPath(userAssign.task.id),
                FileListFragment.Settings(false, openInViewer = true)
            )
            childFragmentManager.beginTransaction()
                .add(
                    R.id.ll_attachments,
                    attachmentListFragment,
                    FileListFragment.TAG
                )
                .commit()
            // Delete an attachment removed from the file list
            childFragmentManager.setFragmentResultListener(
                "result_remove_file",
                this
            ) { _: String?, result: Bundle ->
                val file = result.getObjectFromJava(
                    "arg_removed_file",
                    File::class.java
                )
                // The removed file arrives as JSON in the bundle; a missing or unreadable entry is
                // ignored. Otherwise the view model deletes it using the task id of the assignment
                // passed in when the listener was registered.
                if (file != null)
                    userAssignDetailsViewModel.deleteAttachment(userAssign.task.id, file.id)
            }
        }
    }

    private fun setAttachments(userAssign: UserAssign) {
        // An empty list hides the list container and shows the no-attachments text; the shared
        // list model is updated only when there are files.
        if (userAssign.task.attachments.isNotEmpty()) {
            fileListViewModel.setFiles(userAssign.task.attachments)
            binding.tvWorkTaskNoAttachments.visibility = View.GONE
            binding.llAttachments.visibility = View.VISIBLE
        } else {
            binding.tvWorkTaskNoAttachments.visibility = View.VISIBLE
            binding.llAttachments.visibility = View.GONE
        }
    }

    /**
     * Builds a four-line HTML block (name, coloured bold status, mileage and usage) and converts
     * it into a Spanned for the TextView.
     */
    private fun getWorkedServiceInfo(workedService: WorkedService): Spanned {
        val status = workedService.getLocalizedStatus(resources)
        val statusLabel = getString(
            R.string.worked_service_status_arg,
            java.lang.String.format(
                "<b><font color=\"#%s\">$status</font></b>",
                String.format("%X", getWorkedServiceStatusColor(workedService)).substring(2)
            )
        )
        val mileage = getString(R.string.vehicle_mileage) + ": <b>" + workedService.getMileageString() + "</b>"
        val usage = getString(R.string.vehicle_usage) + ": <b>" + workedService.getUsageString() + "</b>"
        return Html.fromHtml(workedService.name + "<br>" + statusLabel + "<br>" + mileage + "<br>" + usage)
    }

    private fun getWorkedServiceStatusColor(workedService: WorkedService): Int {
        // OPEN maps to red, IN_PROGRESS to orange, and every other status to green.
        return when (workedService.status) {
            WorkedServiceStatus.OPEN -> ContextCompat.getColor(requireContext(), R.color.brand_red)
            WorkedServiceStatus.IN_PROGRESS -> ContextCompat.getColor(requireContext(), R.color.brand_orange)
            else ->  ContextCompat.getColor(requireContext(), R.color.brand_green)
        }

    }

    private fun handleSmartFormsContainerVisibility(permission: Permission?) {
        // A null permission hides the forms section; any permission object shows it.
        binding.kclWorkTaskForms.visibility = if (permission == null) View.GONE else View.VISIBLE
    }

    private fun handleCustomerInfoVisibility(userAssign: UserAssign) {
        binding.mbtnWorkTaskCustomerInfo.visibility = if (userAssign.task.accountingDimension != null) View.VISIBLE else View.GONE
    }

    private fun handleCustomerCallButtonVisibility(userAssign: UserAssign) {
        // Acts only when a phone number exists, because setCustomer has already hidden the button
        // otherwise. PHONE_TYPE_NONE means the device has no voice radio, so the button is hidden
        // there.
        if (!userAssign.task.orderedBy?.phone.isNullOrEmpty()) {
            val telephonyManager = requireActivity().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val canTelePhone = telephonyManager.phoneType != TelephonyManager.PHONE_TYPE_NONE
            if (canTelePhone)
                binding.mbtnWorkTaskCallToOrderer.visibility = View.VISIBLE
            else
                binding.mbtnWorkTaskCallToOrderer.visibility = View.GONE
        }
    }

    private fun showSmartForms() {
        // With no loaded assignment nothing opens; otherwise FormsActivity receives the task id
        // under the key "taskId".
        val taskId = userAssignDetailsViewModel.userAssign.value?.task?.id ?: return
        val intent = Intent(requireActivity(), FormsActivity::class.java)
        val bundle = Bundle()
        bundle.putInt("taskId", taskId)
        intent.putExtras(bundle)
        startActivity(intent)

    }

    private fun initLetters() { // Set letter when user changes letter in the bottomSheet
        childFragmentManager
            .setFragmentResultListener(
                "request_letter_select",
                viewLifecycleOwner
            ) { requestKey: String?, bundle: Bundle ->
                val letter = JsonParser.gson.fromJson(
                    bundle.getString("bundle_letter_select"),
                    WorkLabel::class.java
                )
                userAssignDetailsViewModel.updateLetter(letter)
            }
        // Remove selected letter
        binding.mbtnWorkTaskLetterRemove.setOnClickListener {
            // Sending null clears the letter; the redraw that follows shows the edit button again.
            userAssignDetailsViewModel.updateLetter(null)
        }
        binding.mbtnWorkTaskLetterEdit.setOnClickListener {
            val userAssign = userAssignDetailsViewModel.userAssign.value
            // Without an accounting dimension no sheet opens; the sheet gets both the dimension id
            // and its worksite id.
            val accountingDimension = userAssign?.task?.accountingDimension ?: return@setOnClickListener
            val accountingDimId: Int = accountingDimension.id
            val worksiteId: Int = accountingDimension.worksite?.id!!
            WorkLabelSelectBottomSheet.newInstance(accountingDimId, worksiteId).show(
                getFragmentTransaction("LetterSelectionSheet"),
                "LetterSelectionSheet"
            )
        }
    }

    private fun openStateBottomSheet() {
        val userAssign = userAssignDetailsViewModel.userAssign.value
        val state = userAssign?.assign?.state
        // Does nothing until an assignment with a state is loaded.
        if (state != null) {
            val bottomSheet = TaskStatePickerBottomSheet.newInstance(state)
            bottomSheet.show(childFragmentManager, "task_state_picker_bottom_sheet")
        }
    }

    /**
     * The bundle carries a State enum name that valueOf turns back into the enum. REJECTED needs
     * confirmation through showRejectConfirmation, and every other state is sent at once. This
     * path sends before disabling the buttons, the reverse of the button listeners.
     */
    private fun setTaskStateListener() {
        childFragmentManager.setFragmentResultListener(
            "request_key_task_state_picker_bottom_sheet",
            this
        ) { _, bundle ->
            val s = bundle.getString("bundle_key_task_state_picker_bottom_sheet")
            val taskState: State? = s?.let { State.valueOf(it) }
            if(taskState == State.REJECTED) {
                showRejectConfirmation()
            } else {
                sendStateRequest(taskState!!)
                enableStateButtons(false)
            }
        }
    }

    private fun editDriveStatusFeedback() {
        val userAssign = userAssignDetailsViewModel.userAssign.value
        // Feedback belongs to the active work state, so one must be chosen first; the dialog
        // result is sent together with that same work state.
        if (userAssign?.assign?.activeWorkState == null) {
            snackBar(getString(R.string.select_working_status_first)).show()
            return
        }
        val workState = userAssign.assign.activeWorkState
        EditTextDialogFragment.newInstance(
                getString(R.string.add_explanation),
                workState!!.feedback,
                getString(R.string.definition)
        ) { feedBack ->
            userAssignDetailsViewModel.updateWorkingStatus(
                    workState.workstate,
                    feedBack
            )
        }.show(childFragmentManager, "edit_drive_status_feedback")
    }

    /**
     * Show a fragment to pick a drive state if none has been created, or remove it
     * when no work codes were received
     */
    private fun showDriveStatesIfMissing() {
        if (!isLargeLayout)
            return
        // Asks for the work codes of the active device. A null or unsuccessful response leaves the
        // picker as it is.
        val workCodes = assignWorkCodeViewModel.getWorkCodes(appUser.getActiveDeviceId())
        workCodes.observe(viewLifecycleOwner) { response: ApiResponse<List<WorkingStatus>>? ->
            if (response == null || !response.isSuccessful)
                return@observe
            val myFragment = childFragmentManager.findFragmentByTag(
                    "WorkTaskToggleDriveStateFragment")
            val workCodeList = response.body
            // The picker is removed only when it exists and no work codes came back; in every
            // other case it is added if it is not there yet.
            if ((null == workCodeList || workCodeList.isEmpty()) && null != myFragment) {
                childFragmentManager.beginTransaction().remove(myFragment).commit()
            } else {
                if (null == myFragment) {
                    val fragment: Fragment = WorkTaskToggleDriveStateFragment()
                    childFragmentManager.beginTransaction()
                            .replace(R.id.kcl_large_driving_status_container, fragment,
                                    "WorkTaskToggleDriveStateFragment")
                            .commit()
                }
            }
            assignWorkCodeViewModel.getWorkCodes(null).removeObservers(viewLifecycleOwner)
        }
    }

    /**
     * Checks a requested state before sending it: the assignment must be loaded, a start must
     * respect the active-assign limit, and leaving STARTED with undelivered products or loads
     * needs confirmation. Confirmation dialogs send the change on confirm and re-enable the
     * buttons on cancel.
     */
    private fun sendStateRequest(newState: State) {
        // Check that the task exists
        val userAssign = userAssignDetailsViewModel.userAssign.value
        if (userAssign == null) {
            snackBar(getString(R.string.task_is_no_more)).show()
            return
        }

        if (newState == State.STARTED) {
            val startedAssignsCount = userAssignDetailsViewModel.startedUserAssignsCount
            val maxActiveAssigns = userAssignDetailsViewModel.maxActiveAssigns
            // The limit applies only when maxActiveAssigns is at least 1. With a maximum of 2 and
            // 2 started assignments the start is refused; a maximum of 0 never blocks. The buttons
            // are re-enabled because no request goes out.
            if (1 <= maxActiveAssigns && maxActiveAssigns <= startedAssignsCount) {
                snackBar(
                    requireContext().getString(R.string.you_have_active_assigns, startedAssignsCount) +
                            ". " + requireContext().getString(R.string.cant_start_new)
                ).show()
                enableStateButtons(true)
                return
            }
        }

        // These checks apply only when moving away from STARTED, for example to ONBREAK or DONE; a
        // request from STARTED to STARTED skips them.
        if (userAssign.assign.state == State.STARTED && newState != State.STARTED) {
            val missingTaskProducts = userAssign.getRemainingTaskProducts()
            if (missingTaskProducts.isNotEmpty()) {
                var missingDeliveries = getString(R.string.missing_deliveries).trimIndent()
                val builder = StringBuilder(missingDeliveries)
                // Each remaining product adds one line of name, remaining quantity and unit, such
                // as "Gravel 3 t", below the missing-deliveries heading.
                missingTaskProducts.forEach { taskProduct: TaskProduct ->
                    val remainingQuantity = taskProduct.getRemainingQuantity()
                    builder.append(taskProduct.product.name).append(" ")
                            .append(remainingQuantity).append(" ").append(taskProduct.product.unit)
                            .append("\n")
                }
                missingDeliveries = builder.toString()
                ConfirmDialogFragment.newInstance(
                        getString(R.string.missing_deliveries_title),
                        missingDeliveries,
                        object : ConfirmDialogFragment.IConfirmationListener {
                            override fun onConfirm(confirmed: Boolean) {
                                userAssignDetailsViewModel.changeTaskState(newState)
                            }

                            override fun onCancel() {
                                enableStateButtons(true)
                            }
                        }
                )
                        .show(childFragmentManager, "missing_deliveries")
            } else if (userAssign.getProductLoads().isNotEmpty()) {
                val missingDeliveries =
                        getString(R.string.undelivered_load, getString(R.string.accept))
                ConfirmDialogFragment.newInstance(
                        getString(R.string.missing_deliveries_title),
                        missingDeliveries,
                        object : ConfirmDialogFragment.IConfirmationListener {
                            override fun onConfirm(confirmed: Boolean) {
                                userAssignDetailsViewModel.changeTaskState(newState)
                            }

                            override fun onCancel() {
                                enableStateButtons(true)
                            }
                        }
                )
                        .show(childFragmentManager, "missing_deliveries")
            } else {
                userAssignDetailsViewModel.changeTaskState(newState)
            }
        } else {
            userAssignDetailsViewModel.changeTaskState(newState)
        }
        // Set on every path that does not return early, even while a confirmation dialog is still
        // open, so a later redraw or stateEvent in DONE lets checkSummaries proceed.
        taskViewModel.updateTaskPerformances = true
    }

    /**
     * Initialize the vehicle list and bottom sheet for choosing asset
     */
    private fun initVehicleList() {
        // One sheet instance is created per view and shown again on every tap.
        val vehicleSelectBottomSheet = VehicleSelectBottomSheet.newInstance(true)
        // The chosen vehicle arrives as JSON and is parsed with a Gson that has the app's type
        // adapters. A null result is dropped; otherwise the host activity handles the login.
        childFragmentManager.setFragmentResultListener(
            "request_vehicle_select",
            viewLifecycleOwner
        ) { requestKey: String?, bundle: Bundle ->

            val vehicle = ServiceLocator.provideGsonWithTypeAdapters().fromJson(
                bundle.getString("bundle_vehicle_select"),
                Vehicle::class.java
            )
            if(vehicle != null)
                mListener?.onVehicleSelected(vehicle)
        }
        binding.mbtnWorkTaskLoginToAsset.setOnClickListener {
            vehicleSelectBottomSheet.show(
                getFragmentTransaction(VehicleSelectBottomSheet.TAG),
                VehicleSelectBottomSheet.TAG
            )
        }
    }

    private fun onNewVehicleSelected() {
        // Refreshes the asset text and, while STARTED, sends STARTED again through the view model;
        // the work-code view model is then told the active device id.
        val userAssign = userAssignDetailsViewModel.userAssign.value
        if (userAssign != null) {
            setAsset(userAssign)
            if (userAssign.assign.state == State.STARTED) {
                userAssignDetailsViewModel.changeTaskState(State.STARTED)
            }
        }
        assignWorkCodeViewModel.setNewAssignDevice(appUser.getActiveDeviceId())
    }

    /**
     * Confirm that the user wants to reject a work task
     */
    private fun showRejectConfirmation() {
        // Only the positive button changes the state, to REJECTED; cancel just closes the dialog.
        MaterialAlertDialogBuilder(requireContext())
                .setTitle(R.string.work_task_reject_confimation_title)
                .setMessage(R.string.work_task_reject_confimation_message)
                .setNegativeButton(R.string.cancel) { dialog: DialogInterface, which: Int -> dialog.dismiss() }
                .setPositiveButton(R.string.yes) { dialogInterface: DialogInterface?, i: Int -> userAssignDetailsViewModel.changeTaskState(State.REJECTED) }
                .create()
                .show()
    }

    private fun setAsset(userAssign: UserAssign) {
        // Start is enabled by default. It is disabled only when the assignment names a vehicle and
        // the user is logged in to none or to a different one; for example, task vehicle id 5 with
        // logged-in vehicle id 7 shows the error with vehicle 5's name.
        binding.mbtnWorkTaskStateStart.isEnabled = true
        binding.mtvWorkTaskAssetError.visibility = View.GONE
        binding.mtvWorkTaskAssetInfo.visibility = View.VISIBLE
        val vehicle = appUser.currentVehicle
        if (vehicle != null) binding.mtvWorkTaskAssetInfo.text = String.format(
                "%s %s",
                getString(R.string.logged_in_to_the_vehicle),
                vehicle.name
        ) else binding.mtvWorkTaskAssetInfo.text = getString(R.string.no_login_for_vehicle)
        val vehicleFromTask = userAssign.assign.vehicle
        if (vehicleFromTask != null && (vehicle == null || vehicleFromTask.id != vehicle.id)) {
            binding.mtvWorkTaskAssetError.text =
                    getString(R.string.no_login_for_vehicle) + " " + vehicleFromTask.name
            binding.mtvWorkTaskAssetError.visibility = View.VISIBLE
            binding.mtvWorkTaskAssetInfo.visibility = View.GONE
            binding.mbtnWorkTaskStateStart.isEnabled = false
        }
        // The login button stays visible in every case, so the user can switch vehicles.
        binding.mbtnWorkTaskLoginToAsset.visibility = View.VISIBLE
    }

    private fun updatePerformers(userAssign: UserAssign) {
        // Uses the number of assignments on the task as the count in the performers text.
        binding.mtvWorkTaskPerformers.text = getString(
                R.string.task_is_given_to_operators,
                userAssign.task.assigns.size
        )
    }

    /**
     * Shows the next steps for each state: ASSIGNED shows Accept, ACCEPTED shows Start, STARTED
     * shows Break and Done, ONBREAK shows Start and Done, DONE shows Restart, and REJECTED shows a
     * disabled Accept. Any other state keeps the previous visibility; the state label is always
     * updated.
     */
    private fun updateButtons(state: State) {
        // Accept is enabled again on every redraw except REJECTED, which undoes the disabled start
        // set in initView.
        binding.mbtnWorkTaskStateAccept.isEnabled = true
        binding.mtvWorkTaskState.text = getString(state.displayName)
        when (state) {
            State.REJECTED -> {
                binding.mbtnWorkTaskStateAccept.isEnabled = false
                binding.mbtnWorkTaskStateAccept.visibility = View.VISIBLE
                binding.mbtnWorkTaskStateStart.visibility = View.GONE
                binding.mbtnWorkTaskStateBreak.visibility = View.GONE
                binding.mbtnWorkTaskStateDone.visibility = View.GONE
                binding.mbtnWorkTaskStateRestart.visibility = View.GONE
            }
            State.ASSIGNED -> {
                binding.mbtnWorkTaskStateAccept.visibility = View.VISIBLE
                binding.mbtnWorkTaskStateStart.visibility = View.GONE
                binding.mbtnWorkTaskStateBreak.visibility = View.GONE
                binding.mbtnWorkTaskStateDone.visibility = View.GONE
                binding.mbtnWorkTaskStateRestart.visibility = View.GONE
            }
            State.ACCEPTED -> {
                binding.mbtnWorkTaskStateAccept.visibility = View.GONE
                binding.mbtnWorkTaskStateStart.visibility = View.VISIBLE
                binding.mbtnWorkTaskStateBreak.visibility = View.GONE
                binding.mbtnWorkTaskStateDone.visibility = View.GONE
                binding.mbtnWorkTaskStateRestart.visibility = View.GONE
            }
            State.STARTED -> {
                binding.mbtnWorkTaskStateAccept.visibility = View.GONE
                binding.mbtnWorkTaskStateStart.visibility = View.GONE
                binding.mbtnWorkTaskStateBreak.visibility = View.VISIBLE
                binding.mbtnWorkTaskStateDone.visibility = View.VISIBLE
                binding.mbtnWorkTaskStateRestart.visibility = View.GONE
            }
            State.ONBREAK -> {
                binding.mbtnWorkTaskStateAccept.visibility = View.GONE
                binding.mbtnWorkTaskStateStart.visibility = View.VISIBLE
                binding.mbtnWorkTaskStateBreak.visibility = View.GONE
                binding.mbtnWorkTaskStateDone.visibility = View.VISIBLE
                binding.mbtnWorkTaskStateRestart.visibility = View.GONE
            }
            State.DONE -> {
                binding.mbtnWorkTaskStateAccept.visibility = View.GONE
                binding.mbtnWorkTaskStateStart.visibility = View.GONE
                binding.mbtnWorkTaskStateBreak.visibility = View.GONE
                binding.mbtnWorkTaskStateDone.visibility = View.GONE
                binding.mbtnWorkTaskStateRestart.visibility = View.VISIBLE
            }
            else -> {}
        }
    }

    /**
     * Sets both enabled and clickable on all five state buttons, hidden ones included.
     */
    private fun enableStateButtons(enabled: Boolean) {
        binding.mbtnWorkTaskStateAccept.isEnabled = enabled
        binding.mbtnWorkTaskStateAccept.isClickable = enabled

        binding.mbtnWorkTaskStateStart.isEnabled = enabled
        binding.mbtnWorkTaskStateStart.isClickable = enabled

        binding.mbtnWorkTaskStateBreak.isEnabled = enabled
        binding.mbtnWorkTaskStateBreak.isClickable = enabled

        binding.mbtnWorkTaskStateDone.isEnabled = enabled
        binding.mbtnWorkTaskStateDone.isClickable = enabled

        binding.mbtnWorkTaskStateRestart.isEnabled = enabled
        binding.mbtnWorkTaskStateRestart.isClickable = enabled
    }
    /**
     * Check if user can sign us taskSummaries. Ask user if (s)he wants, and let him/her to pick
     * summaries and sign them
     */
    private fun getTaskSummaries(openSignView: Boolean) {
        // openSignView true comes from the sign button and opens signing directly. False comes
        // from checkSummaries, asks the user first, and only when the assignment is DONE. Both
        // need an invoiceable task, at least one summary and loaded settings that let the user
        // invoice.
        val userAssign = userAssignDetailsViewModel.userAssign.value

        if (userAssign != null) {
            snackBar(getString(R.string.summaries_loading)).show()
            taskViewModel.getSummaries(appUser, userAssign.task.id, userAssign.id, object: TaskViewModel.SummaryCallback {
                override fun onSummariesReady(summaries: List<WorkTaskSummary>?, message: String?) {
                    // Refreshes the sign status text before deciding what to open.
                    updateInvoiceView()
                    val settings = taskViewModel.getMobileSettings().value
                    if(userAssign.task.isInvoiceable && !openSignView && summaries != null && summaries.isNotEmpty() && userAssign.assign?.state == State.DONE && settings!=null && settings!!.canUserInvoiceTask) {
                        askUserToSign(summaries)
                        return
                    }
                    if(userAssign.task.isInvoiceable && openSignView && summaries != null && summaries.isNotEmpty() && settings!=null && settings!!.canUserInvoiceTask) {
                        openSigningActivity(summaries)
                        return
                    }
                    // Null or empty summaries give only a message. Summaries that meet neither
                    // condition above end here with nothing shown.
                    if(summaries == null || summaries.isEmpty()) {
                        snackBar(getString(R.string.no_performances_found)).show()
                    }
                }
            })
        }
    }

    /**
     * If user is on DONE state and need to sign and transfer the summary then do it immediately.
     */
    private fun checkSummaries() {
        // Set by sendStateRequest and cleared below before fetching, so later redraws don't fetch
        // again until the next state request.
        if (!taskViewModel.updateTaskPerformances) return
        val userAssign = userAssignDetailsViewModel.userAssign.value
        if (userAssign == null || userAssign.assign.state != State.DONE) {
            return
        }
        val statistics = userAssign.taskSummaryStatistics
        // Null statistics end here, and so do statistics that are both signed and invoiced;
        // missing either one continues, so signed but not invoiced goes on to fetch summaries.
        if ((statistics == null || statistics.isSigned()) &&
                (statistics == null || statistics.isInvoiced())) {
            return
        }
        userAssignDetailsViewModel.updateUserAssign()
        taskViewModel.updateTaskPerformances = false
        getTaskSummaries(false)
    }

    /**
     * Picks the sign status text and button in a fixed order, and later checks overwrite earlier
     * ones. Unsigned sets the not-signed text with request signature; uninvoiced then overrides it
     * with not transferred and transfer to invoicing; both done hides the button. Neither signed
     * nor invoiced therefore ends on the transfer text.
     */
    private fun updateInvoiceView() {
        val userAssign = userAssignDetailsViewModel.userAssign.value
        if (userAssign == null) {
            return
        }
        binding.mtvTaskSignDescription.visibility = View.VISIBLE
        // Missing statistics or a missing summaryCount count as zero. A count of zero or less
        // shows "no performances", hides the sign button and skips the signed and invoiced checks.
        if ((userAssign.taskSummaryStatistics?.summaryCount ?: 0) <= 0) {
            binding.mtvTaskSignDescription.setText(R.string.no_performances_found)
            binding.mbtnWorkTaskSign.visibility = View.GONE
            return
        }
        if (userAssign.taskSummaryStatistics != null &&
                !userAssign.taskSummaryStatistics!!.isSigned()
        ) {
            binding.mtvTaskSignDescription.setText(R.string.performances_not_signed)
            binding.mbtnWorkTaskSign.setText(R.string.request_signature)
            binding.mbtnWorkTaskSign.visibility = View.VISIBLE
        }
        if (userAssign.taskSummaryStatistics != null &&
                !userAssign.taskSummaryStatistics!!.isInvoiced()
        ) {
            binding.mtvTaskSignDescription.setText(R.string.performances_not_transferred)
            binding.mbtnWorkTaskSign.setText(R.string.transfer_to_invoicing)
            binding.mbtnWorkTaskSign.visibility = View.VISIBLE
        }
        if (userAssign.taskSummaryStatistics != null &&
                userAssign.taskSummaryStatistics!!.isInvoiced() &&
                userAssign.taskSummaryStatistics != null &&
                userAssign.taskSummaryStatistics!!.isSigned()
        ) {
            binding.mtvTaskSignDescription.setText(R.string.performances_signed)
            binding.mbtnWorkTaskSign.visibility = View.GONE
        }
    }
    /**
     * The invoicing section is shown only when the task is invoiceable and the mobile settings let
     * the user invoice; a missing assignment or missing settings count as false.
     */
    private fun setInvoicingVisibility() {
        val userAssign = userAssignDetailsViewModel.userAssign.value
        val isInvoiceable = userAssign?.task?.isInvoiceable ?: false
        val canUserInvoiceTask = taskViewModel.getMobileSettings().value?.canUserInvoiceTask ?: false
        binding.kclInvoicing.visibility =
            if (isInvoiceable && canUserInvoiceTask) View.VISIBLE else View.GONE
    }

    private fun setCustomerVisibility(userAssign: UserAssign) {
        // The extension decides whether the customer and orderer section has anything worth
        // showing.
        binding.kclWorkTaskCustomerAndOrderer.visibility =
            if (userAssign.showCustomerContainerInfo()) View.VISIBLE else View.GONE
    }

    private fun askUserToSign(taskSummaries: List<WorkTaskSummary>) { // Ask user if (s)he wants to sign summaries
        // Asks a yes or no question; only a confirmed answer opens signing, and cancel does
        // nothing.
        ConfirmDialogFragment.newInstance(
            getString(R.string.confirm),
            true,
            true,
            false,
            getString(R.string.task_needs_signin),
            R.string.yes,
            R.string.no,
            object : ConfirmDialogFragment.IConfirmationListener {
                override fun onConfirm(confirmed: Boolean) {
                    if (confirmed) {
                        openSigningActivity(taskSummaries)
                    }
                }

                override fun onCancel() {}
            }
        )
            .show(getFragmentTransaction("confirm_task_sign"), "confirm_task_sign")
    }

    private fun openSigningActivity(taskSummaries: List<WorkTaskSummary>) {
        val intent = Intent(activity, SignWorkTaskActivity::class.java)
        intent.putExtra(
            "assign_id",
            JsonParser.gson.toJson(
                userAssignDetailsViewModel.userAssign.value!!.id
            )
        )
        // No summaries gives a message. One summary goes straight to the host as a single-id list.
        // Several open WorkTaskSummarySelectFragment over the activity content with a back-stack
        // entry.
        if (taskSummaries.isEmpty()) {
            snackBar(getString(R.string.no_performances_found)).show()
        } else if (taskSummaries.size == 1) {
            val sendIds = ArrayList<Int>()
            sendIds.add(taskSummaries[0].id)
            // The host receives this through onSummariesSelected, which WorkTaskDetailsListener
            // inherits from SummarySelectListener.
            mListener!!.onSummariesSelected(sendIds)
        } else {
            val signWorkTasksFragment =
                WorkTaskSummarySelectFragment.newInstance(taskSummaries)
            requireActivity().supportFragmentManager.beginTransaction()
                .add(android.R.id.content, signWorkTasksFragment, "WorkTaskSummarySelectFragment")
                .setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out)
                .addToBackStack(null)
                .commit()
        }
    }

    /**
     * The pager identifies this page by TAG and titles it with the informations string.
     */
    override fun getPagerTag(): String {
        return TAG
    }

    override fun getPagerTitle(): Int {
        return R.string.informations
    }

    /**
     * Nothing needs refreshing when the page becomes visible; the observers keep the view current.
     */
    override fun onPagerVisible() {}

    /**
     * Extends SummarySelectListener, so the host must also implement onSummariesSelected, which
     * openSigningActivity calls.
     */
    interface WorkTaskDetailsListener : WorkTaskSummarySelectFragment.SummarySelectListener {
        fun onVehicleSelected(vehicle: Vehicle)
        fun onCostCentreInfoClicked(costCentreId: Int)
        fun onWorkedServiceClicked(workedService: WorkedService)
    }

    companion object {
        const val TAG = "work_task_details_fragment"

        @JvmStatic
        fun newInstance(): Fragment {
            return WorkTaskDetailsFragment()
        }
    }
}
