/*
 * Mirrors each LiveData of the view model into a data-binding variable of the layout, so the
 * layout decides what the card shows and the fragment only wires the buttons. Logging in offers
 * the view model's selectable vehicles in a plain list dialog. Refuel opens a dialog for the
 * current vehicle, while the drive log and the inventory start their own activities. The vehicle
 * list is requested when the view is created, so the login dialog only has choices once that load
 * has filled it.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.LiveData
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.databinding.FragmentVehicleInfoBinding
import fi.raltetec.mobiilikiho.ui.activities.DriveListActivity
import fi.raltetec.mobiilikiho.ui.activities.InventoryActivity
import fi.raltetec.mobiilikiho.ui.dialogs.RefuelDialogFragment
import fi.raltetec.mobiilikiho.ui.viewmodels.VehicleInfoViewModel

/**
 * The home screen's vehicle card: the vehicle the user is logged in to, its place, alarms and
 * today's drives, with log in and out, refuel, the user's drive log and inventory.
 */
@AndroidEntryPoint(Fragment::class)
class VehicleInfoFragment : Hilt_VehicleInfoFragment() {

    companion object {
        val TAG: String = VehicleInfoFragment::class.java.name
    }

    private val viewModel: VehicleInfoViewModel by viewModels()
    private lateinit var binding: FragmentVehicleInfoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentVehicleInfoBinding.inflate(inflater, container, false)
        // Binding to the view's lifecycle lets the layout's own LiveData expressions update, and
        // stops them when the view is destroyed while the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bind(viewModel.loggedIn) { binding.loggedIn = it }
        bind(viewModel.loginTime) { binding.loginTime = it }
        bind(viewModel.vehicleName) { binding.vehicleName = it }
        bind(viewModel.vehicleLicense) { binding.vehicleLicense = it }
        bind(viewModel.currentLocation) { binding.currentLocation = it }
        bind(viewModel.showLocation) { binding.showLocation = it }
        bind(viewModel.notificationCount) { binding.notificationCount = it }
        bind(viewModel.settings) { binding.settings = it }
        bind(viewModel.hasRefuelPermission) { binding.hasRefuelPermission = it }
        bind(viewModel.hasDriveLogPermission) { binding.hasDriveLogPermission = it }
        bind(viewModel.isLoading) { binding.isLoading = it }
        bind(viewModel.totalDrivesSummary) { binding.totalDrivesSummary = it }
        bind(viewModel.canLogin) { binding.canLogin = it }
        // A null error is ignored; each non-null message becomes one long toast.
        bind(viewModel.error) { message -> message?.let { Toast.makeText(requireContext(), it, Toast.LENGTH_LONG).show() } }
        // Fills selectableVehicles, which the login button reads; a click before the load arrives
        // gets an empty list through orEmpty and so an empty dialog.
        viewModel.loadSelectableVehicles()

        binding.btnLogin.setOnClickListener {
            // The list is taken once per click, and the dialog's index points into this same
            // snapshot, so a later update of the LiveData cannot shift which vehicle a pick means.
            val vehicles = viewModel.selectableVehicles.value.orEmpty()
            AlertDialog.Builder(requireContext())
                .setItems(vehicles.map { it.name }.toTypedArray()) { _, index -> viewModel.login(vehicles[index]) }
                .show()
        }
        binding.btnLogOut.setOnClickListener { viewModel.logout() }
        binding.btnAddRefuel.setOnClickListener {
            // Does nothing while no vehicle is set.
            viewModel.vehicle.value?.let { RefuelDialogFragment.newInstance(it).show(childFragmentManager, null) }
        }
        binding.btnDrivesList.setOnClickListener {
            // Without a user in AppState the drive list gets user id 0.
            startActivity(Intent(requireContext(), DriveListActivity::class.java).putExtra("arg_user_id", AppState.user?.id ?: 0))
        }
        binding.btnInventory.setOnClickListener { startActivity(Intent(requireContext(), InventoryActivity::class.java)) }
    }

    /**
     * Each observer is tied to the view lifecycle, so it is removed when the view goes and a new
     * onViewCreated adds it again without piling up duplicates.
     */
    private fun <T> bind(data: LiveData<T>, set: (T) -> Unit) = data.observe(viewLifecycleOwner) { set(it) }
}
