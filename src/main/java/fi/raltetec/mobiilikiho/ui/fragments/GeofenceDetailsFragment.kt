/*
 * Shows one geofence's details and lets the user change its status, reading and writing state
 * through a GeofenceDetailsViewModel shared at activity scope. onViewCreated builds the message
 * and instruction lists, then subscribes to the view model's LiveData. A fetched geofence fills
 * the view, is stored on the view model and gets its status button checked. Status picks from the
 * quick-select buttons or a child picker go to viewModel.status, while save results, dialog saves
 * and the close button reach the parent as fragment results. File taps open a photo dialog for
 * images or ask the view model to load the file, whose load state becomes spinners, a document
 * viewer or a toast.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.button.MaterialButton
import com.google.android.material.snackbar.Snackbar
import com.squareup.picasso.Picasso
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.file.model.NestedListFile
import fi.raltetec.mobiilikiho.data.entities.geofence.model.Geofence
import fi.raltetec.mobiilikiho.data.entities.geofence.model.Instruction
import fi.raltetec.mobiilikiho.data.entities.geofence.model.Status
import fi.raltetec.mobiilikiho.data.entities.geofence.util.filterByWorkingStatuses
import fi.raltetec.mobiilikiho.data.entities.geofence.util.getStatus
import fi.raltetec.mobiilikiho.data.entities.geofence.util.getColorRes
import fi.raltetec.mobiilikiho.data.entities.geofence.util.InstructionFileUtil
import fi.raltetec.mobiilikiho.data.entities.message.model.Message
import fi.raltetec.mobiilikiho.data.entities.message.util.MessageFileUtil
import fi.raltetec.mobiilikiho.databinding.BottomSheetGeofenceDetailsBinding
import fi.raltetec.mobiilikiho.network.LoadingState
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.ui.adapters.InstructionAdapter
import fi.raltetec.mobiilikiho.ui.adapters.MessageAdapter
import fi.raltetec.mobiilikiho.ui.bottomsheets.AreaStatusSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.dialogs.GeofenceMessageDialogFragment
import fi.raltetec.mobiilikiho.ui.dialogs.PhotoViewDialogFragment
import fi.raltetec.mobiilikiho.ui.extensions.dpToPx
import fi.raltetec.mobiilikiho.ui.extensions.putObject as putJsonObject
import fi.raltetec.mobiilikiho.ui.extensions.snackBar
import fi.raltetec.mobiilikiho.ui.viewmodels.GeofenceDetailsViewModel
import fi.raltetec.mobiilikiho.utils.AppFileManager
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint(Fragment::class)
class GeofenceDetailsFragment :
    Hilt_GeofenceDetailsFragment() {

    /**
     * Holds the view binding only while the view exists: set in onCreateView and nulled in
     * onDestroyView, so the fragment keeps no views after its view is destroyed.
     */
    private var _binding: BottomSheetGeofenceDetailsBinding? = null

    /**
     * Created in initMessageList from onViewCreated; the observers and list updates use it, so it
     * has to exist before setupObservers runs.
     */
    private lateinit var messageAdapter: MessageAdapter

    /**
     * Created in initInstructionsList, with the same ordering rule as messageAdapter.
     */
    private lateinit var instructionAdapter: InstructionAdapter

    /**
     * Passed to both adapters for thumbnails, so it must be injected before onViewCreated builds
     * them.
     */
    @Inject
    lateinit var picasso: Picasso

    /**
     * Scoped to the activity, so geofence, status and pending results outlive this view; this is
     * why one-shot values are set back to null after they are handled.
     */
    private val viewModel by activityViewModels<GeofenceDetailsViewModel>()

    /**
     * Throws if used before onCreateView or after onDestroyView has cleared _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        _binding = BottomSheetGeofenceDetailsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Adapters are created before observers are registered, because an observer can deliver a
        // stored value once the view lifecycle starts and would then reach the adapters.
        initMessageList()
        initInstructionsList()
        setupObservers()
    }

    private fun setupObservers() {
        viewModel.apply {
            // The loading flag is cleared for any response. geofence is assigned before
            // checkGeofenceStatus because that method reads viewModel.geofence, not the response.
            geofenceFetchResponseLive.observe(viewLifecycleOwner) { response ->
                viewModel.setIsLoading(false)
                if (response is ApiResult.Object) {
                    setupView(geofence = response.result)
                    geofence = response.result
                    checkGeofenceStatus()
                }
                if (response is ApiResult.Error) {
                    Toast.makeText(context, getString(R.string.error_occurred), Toast.LENGTH_LONG)
                        .show()

                }
            }

            loadingState.observe(viewLifecycleOwner) { isLoading ->
                viewLifecycleOwner.lifecycleScope.launch {
                    // The progress indicator is shown exactly while the loading state is true.
                    binding.lpiGeofenceDetails.isVisible = isLoading
                }
            }
            messageFileLoadState.observe(viewLifecycleOwner) { state ->
                val (messageListFile, loadingState) = state ?: return@observe
                messageListFile.apply {
                    when (loadingState) {
                        LoadingState.LOADING -> messageAdapter.setLoading(messageListFile, true)
                        LoadingState.SUCCESS -> {
                            messageAdapter.setLoading(messageListFile, false)
                            // The document is opened only when isVisible holds; the load state is
                            // still cleared afterwards.
                            if (isVisible) {
                                // With no secureUri the spinner stops but no viewer opens.
                                secureUri?.let {
                                    AppFileManager.viewDocument(context, it)
                                }
                            }
                            // Reset after handling, as the save result is, so a recreated view
                            // does not open the document again.
                            messageFileLoadState.value = null
                        }
                        // A failed download stops the spinner, shows a toast and clears the state
                        // so it is not shown again on a new view.
                        LoadingState.ERROR -> {
                            messageAdapter.setLoading(messageListFile, false)
                            Toast.makeText(
                                context,
                                getString(R.string.file_download_failed),
                                Toast.LENGTH_LONG,
                            ).show()
                            messageFileLoadState.value = null
                        }
                        else -> Unit
                    }
                }
            }
            // Handles instruction file downloads the same way as message files, using
            // instructionAdapter for the spinner.
            instructionFileLoadState.observe(viewLifecycleOwner) { state ->
                val (instructionListFile, loadingState) = state ?: return@observe
                instructionListFile.apply {
                    when (loadingState) {
                        LoadingState.LOADING -> {
                            instructionAdapter.setLoading(instructionListFile, true)
                        }
                        LoadingState.SUCCESS -> {
                            instructionAdapter.setLoading(instructionListFile, false)
                            if (isVisible) {
                                secureUri?.let { AppFileManager.viewDocument(context, it) }
                            }
                            instructionFileLoadState.value = null
                        }
                        LoadingState.ERROR -> {
                            instructionAdapter.setLoading(instructionListFile, false)
                            Toast.makeText(
                                context,
                                getString(R.string.file_download_failed),
                                Toast.LENGTH_LONG
                            ).show()
                            instructionFileLoadState.value = null
                        }
                        else -> Unit
                    }
                }
            }
            // The first component of the pair is ignored; a null or empty list leaves any existing
            // buttons in place.
            geofenceStatusesLive.observe(viewLifecycleOwner) { (_, geofenceStatuses) ->
                if (!geofenceStatuses.isNullOrEmpty()) {
                    inflateGeofenceStatusesView(geofenceStatuses)
                }
            }
            // On success the stored geofence is replaced and the parent gets it under
            // RESULT_KEY_GEOFENCE_STATUS_CHANGED. Setting the value to null re-runs this observer,
            // which then falls into the else branch.
            geofenceSaveResponseLive.observe(viewLifecycleOwner) {
                when (it) {
                    is ApiResult.Object -> {
                        geofence = it.result
                        val bundle = Bundle().apply {
                            putJsonObject(BUNDLE_KEY_GEOFENCE_UPDATED, it.result)
                        }
                        setFragmentResult(RESULT_KEY_GEOFENCE_STATUS_CHANGED, bundle)
                        snackBar(getString(R.string.geofence_status_updated), Snackbar.LENGTH_LONG).show()
                        geofenceSaveResponseLive.value = null
                    }
                    is ApiResult.Error -> {
                        snackBar(getString(R.string.error_occurred), Snackbar.LENGTH_LONG).show()
                        geofenceSaveResponseLive.value = null
                    }
                    else -> Unit
                }
            }
            // The instructions are filtered again using viewModel.workingStatuses rather than the
            // emitted value. With no geofence, work management or instructions the list becomes
            // empty and the no-instructions text shows.
            activeWorkingStatuses.observe(viewLifecycleOwner) {
                val instructions = geofence?.workManagement?.instructions?.let { instructions ->
                    instructions.filterByWorkingStatuses(viewModel.workingStatuses)
                } ?: listOf()
                updateInstructionList(instructions = instructions)
            }
        }
    }

    /**
     * Runs on every successful fetch, so the click listeners and result listeners below are
     * registered again each time.
     */
    private fun setupView(geofence: Geofence) {
        binding.apply {
            this.geofence = geofence
            setGeofenceStatus(geofence.getStatus())
            // The description section is hidden when the description is null or empty.
            clGeofenceDescription.isGone = geofence.description.isNullOrEmpty()
            // Without workManagement both lists keep whatever they showed before.
            geofence.workManagement?.run {
                updateMessageList(messages = messages)
                updateInstructionList(
                    instructions = instructions.filterByWorkingStatuses(viewModel.workingStatuses)
                )
            }
        }
        initAddMessageDialog(geofence = geofence)
        initGeofenceStatusSelector()
        binding.btnClose.setOnClickListener {
            setFragmentResult(RESULT_KEY_CLOSE, Bundle())
        }
    }

    private fun setGeofenceStatus(geofenceStatus: Status?) {
        // A null status hides both the name and the colour dot instead of leaving stale values.
        binding.tvActiveStatusName.isVisible = geofenceStatus != null
        binding.ivActiveStatusColor.isVisible = geofenceStatus != null

        geofenceStatus?.run {
            binding.tvActiveStatusName.text = name
            binding.ivActiveStatusColor.imageTintList = ContextCompat.getColorStateList(
                requireContext(),
                getColorRes()
            )
        }
    }

    private fun initGeofenceStatusSelector() {
        binding.btnGeofenceStatusListOpen.setOnClickListener {
            // The picker is preselected with the geofence's current status as a one-element list,
            // or with nothing when there is no geofence or status.
            val areaStatus = viewModel.geofence?.getStatus()?.let { listOf(it) } ?: listOf()
            AreaStatusSelectBottomSheet
                .newInstance(preSelectedStatuses = areaStatus)
                .show(
                    childFragmentManager,
                    AreaStatusSelectBottomSheet.TAG
                )
        }
        // The request and bundle keys here are string literals, so they have to match the keys the
        // picker uses to send its result.
        childFragmentManager.setFragmentResultListener(
            "area_status_select_request_key",
            viewLifecycleOwner
        ) { _, bundle ->
            val status: Status? = JsonParser.gson.fromJson(
                bundle.getString("area_status_select_bundle_key"),
                Status::class.java
            )
            // Only a non-null parsed status is assigned; a missing or unparsable bundle value
            // leaves viewModel.status unchanged.
            status?.let { viewModel.status = it }
        }
    }

    /**
     * Old buttons are removed first so a repeated emission does not duplicate them, and the view
     * model builds its status-to-button-id map before getStatusId is called.
     */
    private fun inflateGeofenceStatusesView(statuses: List<Status>) {
        binding.apply {
            mbtgGeofenceStatusesQuickSelect.removeAllViews()
            viewModel.setupGeofenceStatusButtonMap(statuses = statuses)
            statuses.forEach { status ->
                MaterialButton(
                    requireContext(),
                    null,
                    R.attr.buttonStyleSegmented
                ).apply {
                    // A status without a mapped id gets no button. Each button has width 0 and
                    // weight 1, so three statuses split the row into thirds.
                    viewModel.getStatusId(status)?.let { id ->
                        this.id = id
                        iconSize = 16f.dpToPx(context)
                        icon = ContextCompat.getDrawable(
                            requireContext(),
                            R.drawable.fa_circle_solid
                        )
                        text = status.name
                        layoutParams = LinearLayout.LayoutParams(
                            0,
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            1.0f
                        )
                        maxLines = 2
                        isActivated = true
                        iconTint = ContextCompat.getColorStateList(
                            requireContext(),
                            status.getColorRes()
                        )
                        // Statuses are compared by id: tapping the currently selected status sets
                        // it to null, and any other tap selects the tapped status.
                        setOnClickListener {
                            if (status.id == viewModel.status?.id) {
                                viewModel.status = null
                            } else {
                                viewModel.status = status
                            }
                        }
                        // Only statuses with a mapped button id are shown
                        mbtgGeofenceStatusesQuickSelect.addView(this)
                    }
                }
            }
        }
        // Rebuilding dropped the checked button, so the geofence's status is marked again.
        checkGeofenceStatus()
    }

    /**
     * Marks the button for the stored geofence's own status, not viewModel.status. With no
     * geofence or no status nothing changes; a status without a button clears the selection.
     */
    private fun checkGeofenceStatus() {
        binding.apply {
            with(viewModel.geofence) {
                this?.let {
                    val status = it.getStatus()
                    status?.let {
                        val buttonId = viewModel.getStatusId(status)
                        if (buttonId != null) {
                            mbtgGeofenceStatusesQuickSelect.check(buttonId)
                        } else {
                            mbtgGeofenceStatusesQuickSelect.clearChecked()
                        }
                    }
                }
            }
        }
    }

    /**
     * The dialog gets the geofence captured at setup and a null message, which opens it for a new
     * message.
     */
    private fun initAddMessageDialog(geofence: Geofence) {
        binding.mbtnAddMessage.setOnClickListener {
            GeofenceMessageDialogFragment.newInstance(
                geofence.id,
                null
            ).show(childFragmentManager, GeofenceMessageDialogFragment.TAG)
        }
        // When a child dialog reports "result_saved", the parent is told through
        // RESULT_KEY_GEOFENCE_UPDATED with an empty bundle.
        childFragmentManager.setFragmentResultListener(
            "result_saved",
            viewLifecycleOwner
        ) { _, _ ->
            setFragmentResult(RESULT_KEY_GEOFENCE_UPDATED, Bundle())
        }
    }

    private fun updateMessageList(messages: List<Message>) {
        // The empty-list text is toggled at once, while the adapter update runs in a coroutine
        // tied to the view lifecycle.
        binding.tvNoMessages.isVisible = messages.isEmpty()
        viewLifecycleOwner.lifecycleScope.launch { messageAdapter.setItems(messages) }
    }

    private fun updateInstructionList(instructions: List<Instruction>) {
        binding.tvNoInstructions.isVisible = instructions.isEmpty()
        viewLifecycleOwner.lifecycleScope.launch { instructionAdapter.setItems(instructions) }
    }

    private fun initMessageList() {
        messageAdapter = MessageAdapter(
            picasso = picasso,
            onEdit = ::onEditMessage,
            onThumbnailClick = ::onMessageFileClick
        )
        binding.rvMessages.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = messageAdapter
        }
    }

    private fun initInstructionsList() {
        instructionAdapter = InstructionAdapter(
            picasso = picasso,
            onThumbnailClick = ::onInstructionFileClick
        )
        binding.rvInstructions.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = instructionAdapter
        }
    }

    /**
     * Editing uses the geofence currently stored on the view model; nothing opens while it is
     * null.
     */
    private fun onEditMessage(message: Message) {
        this.viewModel.geofence?.let { geofence ->
            GeofenceMessageDialogFragment.newInstance(
                geofence.id,
                message
            ).show(childFragmentManager, GeofenceMessageDialogFragment.TAG)
        }
    }

    /**
     * Images open in a photo dialog whose directory comes from the message id, and resource must
     * be non-null or the !! throws. A tap while a photo dialog is already showing is ignored.
     * Other files are downloaded by the view model and reported through messageFileLoadState.
     */
    private fun onMessageFileClick(messageListFile: NestedListFile<Message>) {
        messageListFile.apply {
            if (file.isImage()) {
                if (childFragmentManager.findFragmentByTag(PhotoViewDialogFragment.TAG) != null) return
                PhotoViewDialogFragment
                    .newInstance(
                        file = file,
                        directory = MessageFileUtil.getMessageFilePath(resource!!.id)
                    )
                    .show(childFragmentManager, PhotoViewDialogFragment.TAG)
            } else {
                viewModel.loadMessageFile(requireContext(), messageListFile)
            }
        }
    }

    /**
     * Mirrors onMessageFileClick for instruction files, using the instruction file path and
     * instructionFileLoadState.
     */
    private fun onInstructionFileClick(instructionListFile: NestedListFile<Instruction>) {
        instructionListFile.apply {
            if (file.isImage()) {
                if (childFragmentManager.findFragmentByTag(PhotoViewDialogFragment.TAG) != null) return
                PhotoViewDialogFragment.newInstance(
                    file = file,
                    directory = InstructionFileUtil.getInstructionFilePath(resource!!.id)
                ).show(childFragmentManager, PhotoViewDialogFragment.TAG)
            } else {
                viewModel.loadInstructionFile(
                    requireContext(),
                    instructionListFile
                )
            }
        }
    }

    override fun onDestroyView() {
        // The binding is cleared before super so the destroyed view hierarchy is not kept alive.
        _binding = null
        super.onDestroyView()
    }

    /**
     * The parent listens for these result keys. BUNDLE_KEY_GEOFENCE_UPDATED holds the saved
     * geofence, stored with putJsonObject.
     */
    companion object {
        var TAG: String = GeofenceDetailsFragment::class.java.name
        var RESULT_KEY_CLOSE = "result_key_close"
        var RESULT_KEY_GEOFENCE_UPDATED = "result_key_geofence_updated"
        var RESULT_KEY_GEOFENCE_STATUS_CHANGED = "result_key_geofence_status_changed"
        var BUNDLE_KEY_GEOFENCE_UPDATED = "bundle_key_geofence_updated"
    }
}
