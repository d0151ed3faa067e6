/*
 * Loads the asset once, by the id given to newInstance, and keeps it in the view model, where
 * every edit changes that one object in place. Each edit then calls showVehicle, which redraws
 * both row lists from the object. The services picker replaces the whole services list. The users
 * dialog calls back into onUsersSelected, which rebuilds the receivers. Save hands the object to
 * the activity's view model. The dialog then waits on that view model's result, closing on success
 * and staying open on failure.
 */
package fi.raltetec.mobiilikiho.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.ContactMethod
import fi.raltetec.mobiilikiho.data.entities.maintenanceprogram.model.SendMethods
import fi.raltetec.mobiilikiho.data.entities.user.model.UserId
import fi.raltetec.mobiilikiho.databinding.DialogFragmentInventoryServiceEditBinding
import fi.raltetec.mobiilikiho.databinding.InventoryEditNotificationReceiverFieldBinding
import fi.raltetec.mobiilikiho.databinding.InventoryEditServiceFieldBinding
import fi.raltetec.mobiilikiho.network.LoadingState
import fi.raltetec.mobiilikiho.ui.extensions.fromJson
import fi.raltetec.mobiilikiho.ui.extensions.pickFrom
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryActivityViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryEditServicesDialogFragmentViewModel

/**
 * Edits an asset's service programs and the users told of its due services, with the ways they
 * are told. The host activity saves the asset.
 */
@AndroidEntryPoint(BaseDialogFragment::class)
class InventoryEditServicesDialogFragment : Hilt_InventoryEditServicesDialogFragment(), UsersDialogFragment.UsersDialogFragmentListener {
    private val viewModel: InventoryEditServicesDialogFragmentViewModel by viewModels()
    private val activityViewModel: InventoryActivityViewModel by activityViewModels()
    private lateinit var binding: DialogFragmentInventoryServiceEditBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Loads only on first creation: a recreated dialog keeps the view model's vehicle, with
        // its unsaved edits, instead of asking for it again.
        if (savedInstanceState == null) viewModel.loadVehicle(requireArguments().getInt(ARG_VEHICLE_ID))
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentInventoryServiceEditBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        // If the vehicle has not arrived yet, tapping Save does nothing and no progress is shown;
        // the click is still consumed by returning true.
        binding.toolbar.menu.add(R.string.save).setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS).setOnMenuItemClickListener {
            viewModel.vehicle?.let {
                binding.progressBar.visibility = View.VISIBLE
                activityViewModel.saveVehicle(it, null)
            }
            true
        }
        // Each resource that carries data becomes the edited vehicle and is redrawn; a resource
        // with null data leaves the form as it is.
        viewModel.vehicleResourceLiveData.observe(viewLifecycleOwner) { resource ->
            resource.data?.let {
                viewModel.vehicle = it
                showVehicle()
            }
        }
        // The picker opens with the current services preselected, and its JSON result replaces the
        // services list as a whole rather than adding to it.
        pickFrom(binding.mbtnAddServicePrograms, ServicesDialogFragment.REQUEST_KEY, ServicesDialogFragment.BUNDLE_KEY,
            { ServicesDialogFragment.newInstance(viewModel.vehicle?.services) }) {
            viewModel.vehicle?.services = it.fromJson()
            showVehicle()
        }
        binding.mbtnAddNotificationReceivers.setOnClickListener {
            // Receivers whose user is null are left out of the preselection, so they drop out if
            // the selection is confirmed.
            val receivers = viewModel.vehicle?.notificationReceivers.orEmpty().mapNotNull { it.user }
            UsersDialogFragment.newInstance(this, UsersDialogFragment.Mode.MULTI, receivers, getString(R.string.field_notification_receivers))
                .show(parentFragmentManager, UsersDialogFragment.TAG)
        }
        // LiveData hands its current value to a new observer at once, so the result of an earlier
        // save is remembered here and skipped by identity; without this a past success would close
        // the dialog as soon as it opens.
        val previousResult = activityViewModel.vehicleResultLive.value
        activityViewModel.vehicleResultLive.observe(viewLifecycleOwner) { result ->
            if (result === previousResult) return@observe
            binding.progressBar.visibility = View.GONE
            // On failure only the progress bar is hidden, and the dialog stays open so Save can be
            // tapped again.
            if (result.first == LoadingState.SUCCESS) dismiss()
        }
    }

    /** The chosen users keep their ways to be told; a new one has them to tick. */
    override fun onUsersSelected(selected: List<UserId>) {
        val vehicle = viewModel.vehicle ?: return
        val kept = vehicle.notificationReceivers.orEmpty()
        // Receivers are matched by user id and kept in the selection's order; for example, with
        // receivers A (email ticked) and B and the selection B, C, B keeps its ticks, A is dropped
        // and C gets a new ContactMethod.
        vehicle.notificationReceivers = selected.map { user ->
            kept.find { it.user?.id == user.id } ?: ContactMethod(user)
        }
        showVehicle()
    }

    private fun showVehicle() {
        val vehicle = viewModel.vehicle ?: return
        binding.vehicle = vehicle
        // Called after every change, it rebuilds the rows from the vehicle so they never show a
        // stale list.
        showRows(binding.llServiceProgramsContent, binding.serviceProgramsNoContent, vehicle.services.orEmpty()) { service, parent ->
            InventoryEditServiceFieldBinding.inflate(layoutInflater, parent, false).apply {
                this.service = service
                delete.setOnClickListener {
                    // Services are removed in place from their list, while receivers below are
                    // replaced by a new list without the removed entry.
                    vehicle.services?.remove(service)
                    showVehicle()
                }
            }
        }
        showRows(binding.llNotificationReceiversContent, binding.notificationReceiversNoContent, vehicle.notificationReceivers.orEmpty()) { receiver, parent ->
            InventoryEditNotificationReceiverFieldBinding.inflate(layoutInflater, parent, false).apply {
                contactMethod = receiver
                // A receiver with no SendMethods gets one attached before the listeners are set,
                // so ticks always land on an object the saved vehicle carries.
                val methods = receiver.sendMethods ?: SendMethods().also { receiver.sendMethods = it }
                // Ticks write straight into the receiver's methods without a redraw; they reach
                // the server only when the vehicle is saved.
                cbReceiverEmail.setOnCheckedChangeListener { _, checked -> methods.email = checked }
                cbReceiverPhone.setOnCheckedChangeListener { _, checked -> methods.phone = checked }
                delete.setOnClickListener {
                    vehicle.notificationReceivers = vehicle.notificationReceivers?.minus(receiver)
                    showVehicle()
                }
            }
        }
    }

    companion object {
        const val TAG = "InventoryEditServicesDialogFragment"
        private const val ARG_VEHICLE_ID = "arg_vehicle_id"

        @JvmStatic
        fun newInstance(vehicleId: Int) = InventoryEditServicesDialogFragment().apply {
            arguments = Bundle().apply { putInt(ARG_VEHICLE_ID, vehicleId) }
            setFullscreen(true)
        }
    }
}
