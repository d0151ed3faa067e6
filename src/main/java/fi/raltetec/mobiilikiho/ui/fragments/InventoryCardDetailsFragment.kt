/*
 * Shows one vehicle's inventory card: a data-bound summary, service and inspection alerts, work
 * states, file thumbnails, a small map, and buttons for vehicle login or logout, refuelling, new
 * worked services and the engine heater. Data comes from the activity-scoped
 * InventoryCardViewModel through LiveData observers registered in setupObservers. Each
 * vehicleResource emission rebinds the toolbar, and once the resource is loaded it rebuilds the
 * dynamic sections and button handlers. Menu items come from a MenuProvider tied to the view
 * lifecycle. Edit and attachment actions go to the host activity, which must implement
 * InventoryCardDetailsFragmentListener, and map markers are pushed to a GoogleMapViewModel
 * obtained for the activity.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.content.Context
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

import dagger.hilt.android.AndroidEntryPoint

import fi.raltetec.kiholib.common.Status
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.app.modules.CommonActivityModule
import fi.raltetec.mobiilikiho.data.entities.data.util.toLatLng
import fi.raltetec.mobiilikiho.data.entities.device.model.Device
import fi.raltetec.mobiilikiho.data.entities.device.util.hasFeature
import fi.raltetec.mobiilikiho.data.entities.file.model.File
import fi.raltetec.mobiilikiho.data.entities.maintenance.model.WorkedService
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.ServiceStatus
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.ServiceType
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.WorkedServiceStatus
import fi.raltetec.mobiilikiho.data.entities.vehicle.util.IdentificationState
import fi.raltetec.mobiilikiho.data.entities.vehicle.util.alarmServiceStatuses
import fi.raltetec.mobiilikiho.data.entities.vehicle.util.getAlert
import fi.raltetec.mobiilikiho.data.entities.vehicle.util.getVehicleIdentificationStateForUser
import fi.raltetec.mobiilikiho.data.entities.vehicle.util.VehicleFileUtils
import fi.raltetec.mobiilikiho.data.entities.vehicle.util.VehicleUtils
import fi.raltetec.mobiilikiho.data.entities.workingstatus.model.WorkingStatusId
import fi.raltetec.mobiilikiho.databinding.FragmentInventoryCardDetailsBinding
import fi.raltetec.mobiilikiho.databinding.InventoryServiceStatusLayoutBinding
import fi.raltetec.mobiilikiho.ui.adapters.inventory.ThumbnailAdapter
import fi.raltetec.mobiilikiho.ui.dialogs.EngineHeaterBottomSheetDialogFragment
import fi.raltetec.mobiilikiho.ui.dialogs.FileSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.dialogs.InventoryEditWorkedServiceDialogFragment
import fi.raltetec.mobiilikiho.ui.dialogs.PhotoViewDialogFragment
import fi.raltetec.mobiilikiho.ui.dialogs.RefuelDialogFragment
import fi.raltetec.mobiilikiho.ui.extensions.getViewModel
import fi.raltetec.mobiilikiho.ui.listeners.IUpdateContent
import fi.raltetec.mobiilikiho.ui.viewmodels.GoogleMapViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryCardViewModel
import fi.raltetec.mobiilikiho.utils.AppFileManager
import fi.raltetec.mobiilikiho.utils.Utils

import java.util.Date

import kotlinx.coroutines.launch

/**
 * Hilt generates Hilt_InventoryCardDetailsFragment as a subclass of BaseFragment. File picker
 * results arrive through FileDialogFragmentListener, and external refresh requests arrive through
 * IUpdateContent.
 */
@AndroidEntryPoint(BaseFragment::class)
class InventoryCardDetailsFragment : Hilt_InventoryCardDetailsFragment(), FileSelectBottomSheet.FileDialogFragmentListener, IUpdateContent {

    /**
     * Non-null only between onCreateView and onDestroyView. Reading binding outside that window
     * throws through the !! in the getter.
     */
    private var _binding: FragmentInventoryCardDetailsBinding? = null
    private val binding get() = _binding!!
    /**
     * Scoped to the activity, so vehicle, scrollToServices and loading state outlive this
     * fragment's view and are shared with the activity's other users of the same view model.
     */
    internal val viewModel: InventoryCardViewModel by activityViewModels()

    /**
     * Set in onAttach from the host context. The !! uses below rely on it.
     */
    private var listener: InventoryCardDetailsFragmentListener? = null
    /**
     * Assigned in initMapFragment during onCreateView, either as a new instance or as the child
     * restored by the fragment manager.
     */
    private lateinit var googleMapFragment: GoogleMapFragment
    private lateinit var googleMapViewModel : GoogleMapViewModel

    /**
     * Contract the host activity must implement; this fragment only reports the vehicle and the
     * chosen file URI to it.
     */
    interface InventoryCardDetailsFragmentListener {
        fun onEdit(vehicle: Vehicle)
        fun onAddAttachment(vehicle: Vehicle, uri: Uri)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener fails on attach, with a message naming the
        // missing interface, rather than later on a menu tap.
        listener = try {
            context as InventoryCardDetailsFragmentListener
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement " +
                    InventoryCardDetailsFragmentListener::class.java.simpleName)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Uses the activity as owner, so marker lists posted from realTimeData reach anything else
        // that uses the same activity-level instance.
        googleMapViewModel = getViewModel(requireActivity(), GoogleMapViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_inventory_card_details, container, false)
        // Runs here because creating or re-finding the small map depends on savedInstanceState,
        // and the container fl_google_map belongs to the layout just inflated.
        initMapFragment(savedInstanceState)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Any change to the edit permission rebuilds the menu, so setupMenu re-checks
        // hasEditVehiclePermission. The guard stops requireActivity from throwing once the
        // fragment is detached.
        viewModel.getPermission("VEHICLE_MANAGEMENT_EDIT").observe(viewLifecycleOwner) {
            if (it != null && activity != null && isAdded) {
                requireActivity().invalidateOptionsMenu()
            }
        }

        // A non-null permission value counts as granted; null hides the new-worked-service button.
        viewModel.getPermission("VEHICLE_MANAGEMENT").observe(viewLifecycleOwner) {
            binding.btnNewWorkedService.visibility = if (it != null) VISIBLE else GONE
        }

        if (viewModel.scrollToServices) {
            // Posted so the scroll waits for layout; before layout, cardServiceStatuses.bottom is
            // still 0 and the scroll would do nothing.
            binding.scrollView.post { binding.scrollView.scrollTo(0, binding.cardServiceStatuses.bottom) }
        }

        setupObservers()

        // Registered with viewLifecycleOwner, so the provider is removed when the view is
        // destroyed. onCreateMenu adds items only while this fragment is visible, so a hidden
        // instance adds nothing to the toolbar.
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                if (isVisible) {
                    setupMenu(menu, menuInflater)
                }
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                return selectMenuItem(menuItem)
            }
        }, viewLifecycleOwner)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Edit and attachment items are switched on only with edit permission; otherwise they keep the
     * visibility set in the menu resource. The favourite title is set later, after isFavorite
     * suspends, and stays as inflated if it returns null.
     */
    fun setupMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.fragment_inventory_card_details_menu, menu)

        if (viewModel.hasEditVehiclePermission()) {
            menu.findItem(R.id.action_edit).isVisible = true
            menu.findItem(R.id.action_attachment).isVisible = true
        }

        lifecycleScope.launch {
            val item = menu.findItem(R.id.action_favorite) ?: return@launch

            val isFavorite = viewModel.isFavorite() ?: return@launch
            item.title = if (isFavorite) {
                getString(R.string.remove_favourite)
            } else {
                getString(R.string.add_to_favourite)
            }
        }
    }

    /**
     * Returns true for the three handled ids; any other id is passed to onOptionsItemSelected.
     */
    fun selectMenuItem(item: MenuItem): Boolean = when (item.itemId) {
        R.id.action_edit -> {
            if (viewModel.vehicle != null) {
                listener!!.onEdit(viewModel.vehicle!!)
            }
            true
        }
        R.id.action_favorite -> {
            favorVehicle()
            true
        }
        R.id.action_attachment -> {
            openFileSelect(viewModel.vehicle)
            true
        }
        else -> {
            super.onOptionsItemSelected(item)
        }
    }

    private fun openFileSelect(vehicle: Vehicle?) {
        // Skips the call if a sheet with this tag is already in parentFragmentManager, so double
        // taps do not stack pickers.
        if (parentFragmentManager.findFragmentByTag(DIALOG_FILE_SELECT) != null) return

        if (vehicle != null) {
            // Files are placed in a subdirectory derived from the vehicle id; the result comes
            // back through onFileResult.
            val toPath = VehicleFileUtils.getVehicleFilesSubDirPath(vehicle.id)
            FileSelectBottomSheet.newInstance(this, toPath, vehicle.name)
                    .show(parentFragmentManager, DIALOG_FILE_SELECT)
        }
    }

    /**
     * Reads the current favourite state, flips it and stores it. A null state or a missing vehicle
     * ends the coroutine with no change and no toast.
     */
    private fun favorVehicle() {
        lifecycleScope.launch {
            val isFavorite = viewModel.isFavorite() ?: return@launch
            val vehicle = viewModel.vehicle ?: return@launch
            val newFavoriteState = !isFavorite

            viewModel.favorVehicle(newFavoriteState, vehicle)

            val addedOrRemoved = if (newFavoriteState) {
                "${vehicle.name} ${getString(R.string.added_favorites)}"
            } else {
                "${vehicle.name} ${getString(R.string.removed_favorites)}"
            }

            // Update the menu and the toolbar
            refreshToolbar(vehicle)
            // The toast joins the vehicle name with the added or removed string.
            Toast.makeText(requireContext(), addedOrRemoved, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Called by FileSelectBottomSheet with the picked file. It is ignored when no vehicle is
     * loaded, otherwise passed to the host.
     */
    override fun onFileResult(uri: Uri) {
        if (viewModel.vehicle != null) {
            listener!!.onAddAttachment(viewModel.vehicle!!, uri)
        }
    }

    /**
     * Images open in a photo dialog given the vehicle's file directory. The position goes to
     * loadFile so the matching thumbnail row can show and clear its loading state.
     */
    fun onThumbnailClick(position: Int, file: File) {
        if (file.isImage()) {
            if (childFragmentManager.findFragmentByTag(DIALOG_PHOTO_VIEW) != null) return

            val vehicle = viewModel.vehicle ?: return
            val vehicleDir = VehicleFileUtils.getVehicleFilesSubDirPath(vehicle.id)
            PhotoViewDialogFragment
                    .newInstance(file, vehicleDir)
                    .show(childFragmentManager, DIALOG_PHOTO_VIEW)
        } else {
            // Non-images are loaded by the view model and opened once fileLoadState reports success
            viewModel.loadFile(requireContext(), file, position)
        }
    }

    /**
     * The adapter is a nullable cast because filesList has no adapter until inflateFiles first
     * runs; without one, this call does nothing.
     */
    private fun setAdapterItemLoading(position: Int?, isLoading: Boolean) {
        if (!isAdded) return
        position?.let { (binding.filesList.adapter as ThumbnailAdapter?)?.setLoading(it, isLoading) }
    }

    /**
     * Prefills a DONE worked service from the vehicle's own service definition, matched by the
     * status's service id. It needs a loaded vehicle whose services list contains that id; the !!
     * operators throw otherwise.
     */
    private fun onServiceStatusClick(serviceStatus: ServiceStatus) {
        val service = serviceStatus.service
        val vehicle = viewModel.vehicle!!
        val originalService = vehicle.services!!.find { service!!.id == it.id }!!
        // Mileage and usage are taken from the vehicle's current values, and the time is now, so
        // the dialog opens ready to confirm.
        val workedService = WorkedService().apply {
            type = ServiceType.SERVICE
            name = originalService.name
            description = originalService.description
            mileage = vehicle.mileageInVehicleMileageUnit
            usage = vehicle.usage
            this.service = service
            this.vehicle = vehicle.toVehicleId()
            steps = originalService.steps
            status = WorkedServiceStatus.DONE
            setDateTime(Date())
        }

        openWorkedServiceEdit(workedService)
    }

    /**
     * Inspections carry no service, name or steps, only the vehicle's current mileage, usage and
     * the current time.
     */
    private fun onInspectionClick() {
        val vehicle = viewModel.vehicle ?: return
        val workedService = WorkedService().apply {
            type = ServiceType.INSPECTION
            mileage = vehicle.mileageInVehicleMileageUnit
            usage = vehicle.usage
            this.vehicle = vehicle.toVehicleId()
            status = WorkedServiceStatus.DONE
            setDateTime(Date())
        }

        openWorkedServiceEdit(workedService)
    }

    /**
     * Both the service and inspection alert rows end here. The dialog receives the prefilled entry
     * plus the vehicle id.
     */
    private fun openWorkedServiceEdit(workedService: WorkedService) {
        val vehicle = viewModel.vehicle!!
        InventoryEditWorkedServiceDialogFragment
                .newInstance(workedService, vehicle.id)
                .show(childFragmentManager, InventoryEditWorkedServiceDialogFragment.TAG)
    }

    /**
     * Only asks the view model to reload; new data reaches the screen through the existing
     * vehicleResource observer.
     */
    override fun updateContent() {
        viewModel.refresh()
    }

    override fun requestUpdate(newContent: Any) = updateContent()
    /**
     * Refresh is allowed only while the view exists, the fragment is attached and it is visible.
     */
    override fun canUpdate(): Boolean = view != null && activity != null && isVisible

    /**
     * Invalidating the options menu makes the MenuProvider run setupMenu again, which also
     * re-reads the favourite state.
     */
    private fun refreshToolbar(vehicle: Vehicle) {
        (activity)?.apply {
            title = vehicle.name
            invalidateOptionsMenu()
        }
    }

    /**
     * Every observer uses viewLifecycleOwner, so all are dropped in onDestroyView together with
     * the binding.
     */
    private fun setupObservers() {
        viewModel.apply {
            getPermission("FUELING").observe(viewLifecycleOwner) {
                binding.refuelButton.visibility = if (it != null) VISIBLE else GONE
            }
            // Any resource carrying data updates the title and bindings, even while still loading.
            // The rebuilt sections and the identification button wait for isLoaded, and the action
            // listeners are reset on every emission so they capture the latest vehicle.
            vehicleResource.observe(viewLifecycleOwner) { resource ->
                if (resource.data != null) {
                    val dataModel = resource.data!!
                    refreshToolbar(dataModel)
                    binding.vehicle = dataModel
                    // Applies the new vehicle to bound views now rather than on the next frame.
                    binding.executePendingBindings()
                    if (resource.isLoaded) {
                        // Both lists are needed, because tapping a status row looks up its service
                        // in services.
                        if (dataModel.serviceStatuses != null && dataModel.services != null) {
                            inflateServiceStatuses(dataModel)
                        }
                        // Work states come from the real-time location and may be null, which
                        // inflateWorkStates ignores.
                        if (dataModel.hasWorkState()) {
                            val workingStatusIds = dataModel.realTimeData?.location?.workStates
                            inflateWorkStates(workingStatusIds)
                        }
                        if (dataModel.files.isNotEmpty()) {
                            inflateFiles(dataModel.files)
                        }
                        setupVehicleIdentificationAction(dataModel)
                    }
                    setupVehicleActions(dataModel)
                }
            }
            // Shows or hides the whole map card.
            canShowRealTimeData.observe(viewLifecycleOwner) {
                binding.clGoogleMap.visibility = if (it) VISIBLE else GONE
            }

            // A null device hides the engine heater button.
            deviceResource.observe(viewLifecycleOwner) { device ->
                setupDeviceActions(device)
            }

            // A non-null message shows the loading dialog with that text; null closes it.
            dialogLoadingMessage.observe(viewLifecycleOwner) {
                if (it != null) {
                    showDialog(
                        getString(R.string.loading),
                        it
                    )
                } else {
                    hideDialog()
                }
            }

            toastMessage.observe(viewLifecycleOwner) {
                Toast.makeText(context, it, Toast.LENGTH_LONG).show()
            }

            // Without a location nothing is posted, so the previous marker stays. Only an explicit
            // stopped == false gives green: a null restState or null stopped makes the comparison
            // true and picks colorDisabled.
            realTimeData.observe(viewLifecycleOwner) { realTimeData ->
                realTimeData.location?.toLatLng()?.let {
                    val color = if (realTimeData.restState?.stopped != false) {
                        R.color.colorDisabled
                    } else {
                        R.color.brand_green
                    }
                    googleMapViewModel.googleMapItems.postValue(
                        listOf(GoogleMapItem(it, colorRes = color))
                    )
                }
            }

            // The data pair holds the thumbnail position first and the loaded file URI second.
            fileLoadState.observe(viewLifecycleOwner) {
                when (it.status) {
                    Status.LOADING -> {
                        setAdapterItemLoading(it.data?.first, true)
                    }
                    Status.SUCCESS -> {
                        setAdapterItemLoading(it.data?.first, false)
                        // The viewer opens only while this fragment is visible, so a load that
                        // finishes after leaving the screen does not start another app.
                        if (isVisible) {
                            it.data?.second?.let { fileUri ->
                                AppFileManager.viewDocument(context, fileUri)
                            }
                        }
                    }
                    Status.ERROR -> {
                        setAdapterItemLoading(it.data?.first, false)
                        Toast.makeText(context, it.message, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }

    /**
     * Makes the button visible, enabled and styled. Icon tint and stroke follow colorRes, so it
     * undoes both disableButton and the GONE state set for UNAVAILABLE.
     */
    private fun setupButton(button: MaterialButton, backgroundRes: Int, colorRes: Int, drawableRes: Int, stringRes: Int) {
        val backgroundColor = ContextCompat.getColor(requireContext(), backgroundRes)
        val textColor = ContextCompat.getColor(requireContext(), colorRes)
        val text = requireContext().getText(stringRes)

        button.visibility = VISIBLE
        button.isEnabled = true
        button.setTextColor(textColor)
        button.setIconResource(drawableRes)
        button.setIconTintResource(colorRes)
        button.strokeColor = ColorStateList.valueOf(textColor)
        button.backgroundTintList = ColorStateList.valueOf(backgroundColor)
        button.text = text
    }

    /**
     * Greys out and disables the button but keeps its text and visibility. The next identification
     * setup restores it through setupButton.
     */
    internal fun disableButton(button: MaterialButton) {
        val backgroundColor = ContextCompat.getColor(requireContext(), R.color.identification_unavailable_background_color)
        val textColor = ContextCompat.getColor(requireContext(), R.color.identification_unavailable_color)

        button.isEnabled = false
        button.setTextColor(textColor)
        button.setIconTintResource(R.color.colorDisabled)
        button.strokeColor = ColorStateList.valueOf(textColor)
        button.backgroundTintList = ColorStateList.valueOf(backgroundColor)
    }

    private fun setupVehicleIdentificationAction(vehicle: Vehicle) {
        // Requires a signed-in user in AppState; the identification state is computed against that
        // user's id.
        val userId = AppState.user!!.id

        val identificationState = vehicle.getVehicleIdentificationStateForUser(userId)
        val btnIdentification = binding.btnIdentification

        when (identificationState) {
            IdentificationState.FREE -> {
                setupButton(btnIdentification, R.color.identification_free_background_color, R.color.identification_free_border_color, R.drawable.fa_sign_in_solid, R.string.login_vehicle)
                btnIdentification.setOnClickListener {
                    // Disabled before the request so repeated taps cannot send a second login.
                    disableButton(btnIdentification)
                    viewModel.login(vehicle)
                }
            }
            IdentificationState.LOGGED_IN -> {
                setupButton(btnIdentification, R.color.identification_logged_in_background_color, R.color.identification_logged_in_border_color, R.drawable.fa_sign_out_solid, R.string.logout_vehicle)
                btnIdentification.setOnClickListener {
                    disableButton(btnIdentification)
                    viewModel.logout(vehicle)
                }
            }
            IdentificationState.IN_USE -> {
                // Looks like FREE but asks for confirmation first. Disabling and login happen only
                // inside the confirmation callback.
                setupButton(btnIdentification, R.color.identification_in_use_background_color, R.color.identification_in_use_border_color, R.drawable.fa_sign_in_solid, R.string.login_vehicle)
                btnIdentification.setOnClickListener {
                    VehicleUtils.assetLoginConfirmation(requireContext(), vehicle) {
                        disableButton(btnIdentification)
                        viewModel.login(vehicle)
                    }
                }
            }
            IdentificationState.UNAVAILABLE -> {
                btnIdentification.visibility = GONE
                // Swapping in a no-op listener stops a handler from an earlier state firing if the
                // button is shown again.
                btnIdentification.setOnClickListener { }
            }
        }
    }

    private fun setupVehicleActions(vehicle: Vehicle) {
        // Refuel visibility is controlled by the FUELING permission observer; here only the click
        // action is bound to this vehicle.
        binding.refuelButton.setOnClickListener {
            RefuelDialogFragment
                .newInstance(vehicle)
                .show(childFragmentManager, DIALOG_REFUEL)
        }

        // Opens the worked-service dialog for this vehicle without a prefilled entry, unlike the
        // alert rows.
        binding.btnNewWorkedService.setOnClickListener {
            InventoryEditWorkedServiceDialogFragment
                .newInstance(vehicle)
                .show(childFragmentManager, InventoryEditWorkedServiceDialogFragment.TAG)
        }
    }

    /**
     * The button is reset to GONE first, so a device that later turns null or lacks the feature
     * hides it again.
     */
    private fun setupDeviceActions(device: Device?) {
        // Feature 2 is the engine heater; the button shows only for a device that has it.
        binding.btnEngineHeater.visibility = GONE
        if (device != null && device.hasFeature(2)) {
            binding.btnEngineHeater.visibility = VISIBLE
            // The listener captures this device's id, and a new one replaces it on each emission.
            binding.btnEngineHeater.setOnClickListener {
                EngineHeaterBottomSheetDialogFragment
                        .newInstance(device.id)
                        .show(childFragmentManager, DIALOG_ENGINE_HEATER)
            }
        }
    }

    /**
     * Builds a new adapter on each call with the Picasso instance from CommonActivityModule;
     * thumbnail taps go to onThumbnailClick.
     */
    private fun inflateFiles(files: List<File>) {
        val picasso = CommonActivityModule.getPicasso(requireActivity())
        val adapter = ThumbnailAdapter(picasso, this::onThumbnailClick)
        val fileLayoutManager = LinearLayoutManager(binding.filesList.context, LinearLayoutManager.HORIZONTAL, false)

        binding.filesList.apply {
            layoutManager = fileLayoutManager
            this.adapter = adapter
        }

        adapter.apply {
            setItems(files)
        }
    }

    private fun inflateServiceStatuses(vehicleData: Vehicle) {
        // Cleared first so repeated vehicle emissions do not duplicate rows.
        binding.llServiceStatuses.removeAllViews()

        val alarmServiceStatuses = vehicleData.alarmServiceStatuses
        if (alarmServiceStatuses.isNotEmpty()) {
            val inflater = LayoutInflater.from(context)
            alarmServiceStatuses.forEach { serviceStatus ->
                val alert = serviceStatus.getAlert(requireContext(), vehicleData) ?: return@forEach
                val serviceStatusBinding = InventoryServiceStatusLayoutBinding.inflate(inflater).apply {
                    this.alert = alert
                    this.layoutRoot.setOnClickListener { onServiceStatusClick(serviceStatus) }
                }

                binding.llServiceStatuses.addView(serviceStatusBinding.root)
            }
        }

        // The inspection row, if it has an alert, comes after all service rows and opens a
        // prefilled inspection on tap.
        vehicleData.nextInspectionTime?.let {
            val alert = it.getAlert(requireContext()) ?: return@let
            val serviceStatusBinding = InventoryServiceStatusLayoutBinding.inflate(LayoutInflater.from(context)).apply {
                this.alert = alert
                this.layoutRoot.setOnClickListener { onInspectionClick() }
            }

            binding.llServiceStatuses.addView(serviceStatusBinding.root)
        }

        // The placeholder is chosen from the source data, alarm statuses and nextInspectionTime,
        // not from the number of rows added.
        if (alarmServiceStatuses.isEmpty() && vehicleData.nextInspectionTime == null) {
            binding.noServiceStatuses.visibility = VISIBLE
        } else {
            binding.noServiceStatuses.visibility = GONE
        }
    }

    /**
     * A null list leaves any earlier rows in place; a non-null list replaces them.
     */
    private fun inflateWorkStates(workingStatusIds: List<WorkingStatusId>?) {
        if (workingStatusIds != null) {
            binding.workStatesLinearLayout.removeAllViews()

            // 4 dp is converted to pixels once and used for every side of each row.
            val padding = Utils.dpToPx(requireContext(), 4f)
            val textColor = ResourcesCompat.getColor(resources, R.color.textColorPrimary, null)

            for (item in workingStatusIds) {
                val textView = MaterialTextView(requireContext()).apply {
                    setTextColor(textColor)
                    textSize = 16f
                    setPadding(padding, padding, padding, padding)
                    // Each row reads name then id in brackets, formatted with the app locale: a
                    // state named Plowing with id 3 shows as "Plowing (3)".
                    text = String.format(Utils.appLocale, "%s (%d)", item.name, item.id)
                }

                binding.workStatesLinearLayout.addView(textView)
            }
        }
    }

    private fun initMapFragment(savedInstanceState: Bundle?) {
        // If state is null (first time - no rotation), create a new fragment.
        if (savedInstanceState == null) {
            // First creation: a new small map is added under a tag so it can be found after
            // recreation.
            googleMapFragment = GoogleMapFragment.newInstance(GoogleMapFragment.MapMode.SMALL)

            childFragmentManager.beginTransaction()
                .replace(R.id.fl_google_map, googleMapFragment, GoogleMapFragment.TAG_SMALL_MAP)
                .commit()
        } else {
            // After recreation the fragment manager has already restored the child, so it is
            // looked up by tag; the cast expects it to be there.
            googleMapFragment = childFragmentManager.findFragmentByTag(GoogleMapFragment.TAG_SMALL_MAP)
                as GoogleMapFragment
        }

        // Set in both branches because a restored map fragment is a new object, and the listener
        // is set on it here.
        googleMapFragment.setListener(object : GoogleMapFragment.GoogleMapListener {
            override fun onOpenMapClicked() {
                openMapBottomSheet()
            }
        })
    }

    private fun openMapBottomSheet() {
        // The expanded map opens as a dialog in childFragmentManager when the small map asks for
        // it.
        val bottomSheet = MapDialogFragment.newInstance()
        bottomSheet.show(childFragmentManager, MapDialogFragment.TAG)
    }

    /**
     * The dialog tags are the keys used to find or show each dialog in the fragment managers.
     */
    companion object {
        const val TAG = "InventoryCardDetailsFragment"
        private const val DIALOG_FILE_SELECT = "dialog_file_select"
        private const val DIALOG_PHOTO_VIEW = "dialog_photo_view"
        private const val DIALOG_REFUEL = "dialog_new_refuel"
        private const val DIALOG_ENGINE_HEATER = "dialog_engine_heater"

        /**
         * Lets Java callers use InventoryCardDetailsFragment.newInstance() without the Companion
         * reference.
         */
        @JvmStatic
        fun newInstance() = InventoryCardDetailsFragment()
    }
}
