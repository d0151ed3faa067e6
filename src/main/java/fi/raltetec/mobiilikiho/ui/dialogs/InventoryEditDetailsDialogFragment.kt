/*
 * Holds the asset being edited as LiveData in its own view model and redraws the form, lists
 * included, on each change; every picker and row button writes back through that view model.
 * Pickers come in three kinds: fragment-result pickers wired by pickFrom, dialogs that call this
 * fragment's listener methods, and an NFC reader activity answered in onActivityResult. Saving is
 * handed to the activity-scoped view model, whose result stream opens the form again or closes it.
 * New files stay in this fragment's view model until they go with the save.
 */
package fi.raltetec.mobiilikiho.ui.dialogs

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.nfc.Tag
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.file.model.File
import fi.raltetec.mobiilikiho.data.entities.tagrecord.model.TagRecord
import fi.raltetec.mobiilikiho.data.entities.tagrecord.model.TagRecordMedium
import fi.raltetec.mobiilikiho.data.entities.team.model.Team
import fi.raltetec.mobiilikiho.data.entities.user.model.UserId
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.MileageUnit
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.data.entities.vehicle.util.VehicleFileUtils
import fi.raltetec.mobiilikiho.databinding.DialogFragmentInventoryDetailsEditBinding
import fi.raltetec.mobiilikiho.databinding.InventoryEditDepartmentFieldBinding
import fi.raltetec.mobiilikiho.databinding.InventoryEditServiceFieldBinding
import fi.raltetec.mobiilikiho.databinding.InventoryEditTeamFieldBinding
import fi.raltetec.mobiilikiho.network.LoadingState
import fi.raltetec.mobiilikiho.ui.activities.NFCTagReaderActivity
import fi.raltetec.mobiilikiho.ui.adapters.VehicleTagRecordAdapter
import fi.raltetec.mobiilikiho.ui.bottomsheets.DeviceSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.bottomsheets.OfficeSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.bottomsheets.VehicleTypeSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.extensions.fromJson
import fi.raltetec.mobiilikiho.ui.extensions.pickFrom
import fi.raltetec.mobiilikiho.ui.extensions.toISO8601
import fi.raltetec.mobiilikiho.ui.fragments.FileListFragment
import fi.raltetec.mobiilikiho.ui.viewmodels.FileListViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.FuelTypeViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryActivityViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditDetailsDialogFragmentViewModel
import fi.raltetec.mobiilikiho.utils.Utils
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import java.util.Calendar

/**
 * Edits an asset's details, or fills in a new asset (with the office, departments, owner and team
 * of the previous one): its fields, the pickers of its type, office, owner, tracker, fuel type,
 * teams, departments, services and dates, new files and NFC tags. The host activity saves it.
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class InventoryEditDetailsDialogFragment : Hilt_InventoryEditDetailsDialogFragment(),
    TeamsDialogFragment.TeamsDialogFragmentListener, UsersDialogFragment.UsersDialogFragmentListener,
    FileSelectBottomSheet.FileDialogFragmentListener, VehicleTagRecordAdapter.VehicleTagRecordAdapterListener {
    private val viewModel: InventoryEditDetailsDialogFragmentViewModel by viewModels()
    /**
     * Scoped to the host activity: it does the save and keeps the last result, which outlives this
     * dialog.
     */
    private val activityViewModel: InventoryActivityViewModel by activityViewModels()
    private val fuelTypeViewModel: FuelTypeViewModel by viewModels()
    /**
     * Activity-scoped; showLists pushes the asset's kept files and new URIs into it for the file
     * list.
     */
    private val fileListViewModel: FileListViewModel by activityViewModels()
    private lateinit var binding: DialogFragmentInventoryDetailsEditBinding
    /**
     * Created with this fragment as its listener, so each tag row's remove comes back to
     * onTagRecordRemoved.
     */
    private val tagRecordAdapter = VehicleTagRecordAdapter(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Filled only on first creation; after recreation the view model still holds the asset
        // being edited.
        if (savedInstanceState == null) {
            viewModel.init()
            val args = requireArguments()
            val vehicle = args.getString(ARG_VEHICLE)?.let { JsonParser.gson.fromJson(it, Vehicle::class.java) }
            if (vehicle != null) {
                // An existing asset keeps its name; it is shown from the argument at once and then
                // loaded again by its id.
                viewModel.shouldGenerateName = false
                viewModel.updateVehicle(vehicle)
                viewModel.loadVehicle(vehicle.id)
            } else {
                // A new asset starts as Vehicle(0, "") and passes through addPreviousData before
                // it is shown.
                viewModel.updateVehicle(viewModel.addPreviousData(Vehicle(0, "")))
            }
            // A tag record in the arguments is added to the asset, whether it is new or existing.
            args.getString(ARG_TAG_RECORD)?.let { viewModel.addTagRecord(JsonParser.gson.fromJson(it, TagRecord::class.java)) }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentInventoryDetailsEditBinding.inflate(inflater, container, false)
        // Lets the binding observe LiveData in the layout against the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        viewModel.vehicle.observe(viewLifecycleOwner) { vehicle ->
            binding.vehicle = vehicle
            // At most one toggle is checked for a known unit; any other unit leaves both off.
            binding.unitKm.isChecked = vehicle.mileageUnit == MileageUnit.KILOMETER
            binding.unitMi.isChecked = vehicle.mileageUnit == MileageUnit.MILE
            // Applies the binding now instead of on the next frame.
            binding.executePendingBindings()
            showLists(vehicle)
        }
        // The tracker and NFC sections show only while the matching permission value is non-null.
        viewModel.editDevicePermission.observe(viewLifecycleOwner) { binding.llTracker.visibility = if (it != null) View.VISIBLE else View.GONE }
        viewModel.editTagRecordsPermission.observe(viewLifecycleOwner) { binding.llNfc.visibility = if (it != null) View.VISIBLE else View.GONE }
        // The fuel types load while the dialog shows, for its fuel type field.
        fuelTypeViewModel.fuelTypes.observe(viewLifecycleOwner) {}
        binding.rvTagRecords.layoutManager = LinearLayoutManager(requireContext())
        binding.rvTagRecords.adapter = tagRecordAdapter
        setupPickers()
        setupFiles()
        viewModel.messageLive.observe(viewLifecycleOwner) { toast(it) }
        binding.unitKm.setOnClickListener { viewModel.setMileageUnit(MileageUnit.KILOMETER) }
        binding.unitMi.setOnClickListener { viewModel.setMileageUnit(MileageUnit.MILE) }
        binding.mbtnSaveAsset.setOnClickListener { save() }
        // vehicleResultLive replays its current value to a new observer; remembering that value
        // lets the observer skip a result left from an earlier save and react only to one that
        // arrives later.
        val previousResult = activityViewModel.vehicleResultLive.value
        activityViewModel.vehicleResultLive.observe(viewLifecycleOwner) { result ->
            if (result === previousResult) return@observe
            val (state, _) = result
            // Any new result ends the wait; only SUCCESS closes the dialog, and anything else
            // leaves the form open for another try.
            binding.progressBar.visibility = View.GONE
            binding.mbtnSaveAsset.isEnabled = true
            if (state == LoadingState.SUCCESS) dismiss()
        }
    }

    /** Each field and add button opens its picker; what is picked goes to the asset. */
    private fun setupPickers() {
        // Each picker's result is JSON decoded with fromJson and passed to the matching view model
        // setter.
        pickFrom(binding.vehicleType, VehicleTypeSelectBottomSheet.REQUEST_KEY, VehicleTypeSelectBottomSheet.BUNDLE_KEY,
            { VehicleTypeSelectBottomSheet.newInstance() }) { viewModel.setType(it.fromJson()) }
        pickFrom(binding.office, OfficeSelectBottomSheet.REQUEST_KEY, OfficeSelectBottomSheet.BUNDLE_KEY,
            { OfficeSelectBottomSheet.newInstance() }) { viewModel.setOffice(it.fromJson()) }
        pickFrom(binding.tracker, DeviceSelectBottomSheet.REQUEST_KEY, DeviceSelectBottomSheet.BUNDLE_KEY,
            { DeviceSelectBottomSheet() }) { viewModel.setTracker(it.fromJson()) }
        // Departments and services open with the asset's current lists, so the picker starts from
        // them.
        pickFrom(binding.mbtnAddDepartments, DepartmentsDialogFragment.REQUEST_KEY, DepartmentsDialogFragment.BUNDLE_KEY,
            { DepartmentsDialogFragment.newInstance(viewModel.getVehicleValue()?.departments) }) { viewModel.setDepartments(it.fromJson()) }
        pickFrom(binding.mbtnAddService, ServicesDialogFragment.REQUEST_KEY, ServicesDialogFragment.BUNDLE_KEY,
            { ServicesDialogFragment.newInstance(viewModel.getVehicleValue()?.services) }) { viewModel.setServices(it.fromJson()) }
        // These report to this dialog as their target, so they open beside it.
        binding.owner.setOnClickListener {
            // Opens in single mode with the current owner, or none, as the selection.
            UsersDialogFragment.newInstance(this, UsersDialogFragment.Mode.SINGLE, listOfNotNull(viewModel.getVehicleValue()?.owner), getString(R.string.asset_owner))
                .show(parentFragmentManager, UsersDialogFragment.TAG)
        }
        binding.vehicleDefaultTeam.setOnClickListener {
            // Opens with the asset's current default team, which may be null.
            TeamsDialogFragment.newInstance(this, viewModel.getVehicleValue()?.getDefaultTeam(), getString(R.string.asset_default_team))
                .show(parentFragmentManager, TeamsDialogFragment.TAG)
        }
        binding.mbtnAddTeams.setOnClickListener {
            // Opens with the team of each of the asset's team entries, skipping entries whose team
            // is null.
            TeamsDialogFragment.newInstance(this, viewModel.getVehicleValue()?.teams.orEmpty().mapNotNull { it.team }, getString(R.string.teams))
                .show(parentFragmentManager, TeamsDialogFragment.TAG)
        }
        binding.mbtnAddFile.setOnClickListener {
            // Without an asset value the click does nothing; the files path is derived from the
            // asset's id.
            val vehicle = viewModel.getVehicleValue() ?: return@setOnClickListener
            FileSelectBottomSheet.newInstance(this, VehicleFileUtils.getVehicleFilesSubDirPath(vehicle.id), vehicle.name)
                .show(parentFragmentManager, FileSelectBottomSheet.TAG)
        }
        binding.mbtnAddNfcTag.setOnClickListener {
            // The reader's answer arrives in onActivityResult under REQUEST_CODE_NFC_READER.
            startActivityForResult(Intent(requireContext(), NFCTagReaderActivity::class.java), REQUEST_CODE_NFC_READER)
        }
        binding.vehicleFuelType.setOnClickListener {
            // Does nothing until the fuel types have loaded; the chosen index maps straight into
            // the same list.
            val types = fuelTypeViewModel.fuelTypes.value?.body ?: return@setOnClickListener
            AlertDialog.Builder(requireContext())
                .setItems(types.map { it.name }.toTypedArray()) { _, index -> viewModel.setFuelType(types[index]) }
                .show()
        }
        pickDate(binding.deploymentTime, viewModel::setDeploymentTime)
        pickDate(binding.purchaseTime, viewModel::setPurchaseTime)
        pickDate(binding.nextInspectionTime, viewModel::setNextInspectionTime)
    }

    /**
     * Sets the time to local midnight of the picked day. The picker's month is zero-based, as
     * Calendar.set expects, so it passes through unchanged: day 5 of month index 2 becomes 5 March
     * of that year at 00:00:00. The picker is shown on the child fragment manager with no tag.
     */
    private fun pickDate(field: View, setDate: (String?) -> Unit) = field.setOnClickListener {
        DatePickerDialogFragment.newInstance { year, month, day ->
            setDate(Calendar.getInstance().apply { set(year, month, day, 0, 0, 0) }.time.toISO8601())
        }.show(childFragmentManager, null)
    }

    /** The file list of the asset's files, kept and new, asks this dialog to remove them. */
    private fun setupFiles() {
        // A removed kept file arrives as JSON and goes to the view model; a removed new file comes
        // as a URI string and goes through onFileResult, which also redraws.
        childFragmentManager.setFragmentResultListener(FileListFragment.RESULT_REMOVE_FILE, viewLifecycleOwner) { _, result ->
            result.getString(FileListFragment.ARG_REMOVED_FILE)?.let { viewModel.removeFile(it.fromJson<File>()) }
        }
        childFragmentManager.setFragmentResultListener(FileListFragment.RESULT_REMOVE_NEW_FILE, viewLifecycleOwner) { _, result ->
            result.getString(FileListFragment.ARG_REMOVED_NEW_FILE)?.let { onFileResult(Uri.parse(it), false) }
        }
    }

    /** The asset's teams, departments, services, files and tags, each with its remove. */
    private fun showLists(vehicle: Vehicle) {
        // Runs on every asset change and after each new-file change; each row's delete button
        // removes its item through the view model.
        showRows(binding.llTeamsContent, binding.teamsNoContent, vehicle.teams.orEmpty()) { team, parent ->
            InventoryEditTeamFieldBinding.inflate(layoutInflater, parent, false).apply {
                vehicleTeam = team
                delete.setOnClickListener { viewModel.removeTeam(team) }
            }
        }
        showRows(binding.llDepartmentsContent, binding.departmentsNoContent, vehicle.departments.orEmpty()) { department, parent ->
            InventoryEditDepartmentFieldBinding.inflate(layoutInflater, parent, false).apply {
                this.department = department
                delete.setOnClickListener { viewModel.removeDepartment(department) }
            }
        }
        showRows(binding.llServicesContent, binding.servicesNoContent, vehicle.services.orEmpty()) { service, parent ->
            InventoryEditServiceFieldBinding.inflate(layoutInflater, parent, false).apply {
                this.service = service
                delete.setOnClickListener { viewModel.removeService(service) }
            }
        }
        // The file list is added once; later calls find it in the container and only refresh the
        // shared view model, so the list is not rebuilt on each asset change.
        if (childFragmentManager.findFragmentById(R.id.fcv_files_list) == null) {
            val directory = VehicleFileUtils.getVehicleFilesSubDirPath(vehicle.id)
            childFragmentManager.commit { replace(R.id.fcv_files_list, FileListFragment.newInstance(directory)) }
        }
        fileListViewModel.setFiles(vehicle.files)
        fileListViewModel.setNewFiles(viewModel.newFiles.toList())
        // The empty note shows only when there are neither kept files nor new ones.
        binding.filesNoContent.visibility = if (vehicle.files.isEmpty() && viewModel.newFiles.isEmpty()) View.VISIBLE else View.GONE
        // The tag rows are cleared and refilled, so after each call they match the asset.
        tagRecordAdapter.clearItems()
        tagRecordAdapter.addItems(vehicle.tagRecords.orEmpty())
        binding.nfcNoContent.visibility = if (vehicle.tagRecords.isNullOrEmpty()) View.VISIBLE else View.GONE
    }

    /**
     * Team pickers report here: the multi-team one sets the teams, and the single one sets the
     * default team.
     */
    override fun onTeamsSelected(tag: String?, teams: List<Team>?) = viewModel.setTeams(teams)

    override fun onTeamSelected(tag: String?, team: Team?) = viewModel.setDefaultTeam(team)

    /**
     * The owner picker is single-choice; the first user becomes the owner, and an empty selection
     * clears the owner.
     */
    override fun onUsersSelected(selected: List<UserId>) = viewModel.setOwner(selected.firstOrNull())

    /**
     * A file picked in the file sheet counts as added.
     */
    override fun onFileResult(uri: Uri) = onFileResult(uri, true)

    /**
     * Adds or drops a new file URI, then redraws the lists from the current asset value, since
     * showLists reads the new files from the view model.
     */
    private fun onFileResult(uri: Uri, added: Boolean) {
        if (added) viewModel.addFile(uri) else viewModel.removeFile(uri)
        viewModel.getVehicleValue()?.let { showLists(it) }
    }

    override fun onTagRecordRemoved(tag: TagRecord) = viewModel.removeTagRecord(tag)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK answer to the NFC request is used; a missing tag extra adds nothing.
        if (requestCode == REQUEST_CODE_NFC_READER && resultCode == Activity.RESULT_OK) {
            data?.getParcelableExtra<Tag>("tag")?.let {
                // The tag's id bytes are written as a hex string into an NFC tag record.
                viewModel.addTagRecord(TagRecord(null, TagRecordMedium.NFC, Utils.bytesToHex(it.id)))
            }
        }
    }

    private fun save() {
        val vehicle = viewModel.getVehicleValue() ?: return
        // A new asset with a blank name first asks the view model to generate one.
        if (vehicle.isNew && vehicle.name.isBlank()) viewModel.generateVehicleName()
        // A blank name marks the name field as required and stops the save.
        if (vehicle.name.isBlank()) {
            binding.tilName.error = getString(R.string.field_required)
            return
        }
        binding.tilName.error = null
        // The progress bar and the disabled button last until vehicleResultLive brings a new
        // result.
        binding.progressBar.visibility = View.VISIBLE
        binding.mbtnSaveAsset.isEnabled = false
        // A new asset is stored as the previous data that the next new asset starts from.
        if (vehicle.isNew) viewModel.setPreviousData(vehicle)
        // New files go along only when there are some; otherwise null is passed.
        activityViewModel.saveVehicle(vehicle, viewModel.newFiles.takeIf { it.isNotEmpty() })
    }

    companion object {
        const val TAG = "InventoryEditDetailsDialogFragment"
        private const val ARG_VEHICLE = "arg_vehicle"
        private const val ARG_TAG_RECORD = "arg_tag_record"
        private const val REQUEST_CODE_NFC_READER = 8113

        /** A null vehicle makes a new asset; a tag record is added to it. */
        @JvmStatic
        fun newInstance(vehicle: Vehicle?, tagRecord: TagRecord?) = InventoryEditDetailsDialogFragment().apply {
            arguments = Bundle().apply {
                // Only non-null values are stored, so a missing key tells onCreate that the asset
                // is new.
                vehicle?.let { putString(ARG_VEHICLE, JsonParser.gson.toJson(it)) }
                tagRecord?.let { putString(ARG_TAG_RECORD, JsonParser.gson.toJson(it)) }
            }
            setFullscreen(true)
        }
    }
}
