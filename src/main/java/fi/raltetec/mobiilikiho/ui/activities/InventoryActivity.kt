/*
 * One activity swaps the childContent container between the list pager and an asset card's
 * fragments. The bottom navigation is visible only while a card is shown. The activity implements
 * the fragments' listener interfaces, so list and card fragments call back here to open a card,
 * create, edit or attach. InventoryActivityViewModel drives loading, errors, tag lookups and
 * saves. InventoryCardViewModel holds the asset the card shows. Back and up return from a card to
 * the list before they finish the activity.
 */
package fi.raltetec.mobiilikiho.ui.activities

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.tagrecord.model.TagRecord
import fi.raltetec.mobiilikiho.data.entities.tagrecord.model.TagRecordMedium
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId
import fi.raltetec.mobiilikiho.databinding.FragmentInventoryCardBinding
import fi.raltetec.mobiilikiho.network.LoadingState
import fi.raltetec.mobiilikiho.ui.dialogs.InventoryEditDetailsDialogFragment
import fi.raltetec.mobiilikiho.ui.dialogs.InventoryEditServicesDialogFragment
import fi.raltetec.mobiilikiho.ui.fragments.InventoryCardDetailsFragment
import fi.raltetec.mobiilikiho.ui.fragments.InventoryCardServicesFragment
import fi.raltetec.mobiilikiho.ui.fragments.InventoryCardWorkedServicesFragment
import fi.raltetec.mobiilikiho.ui.fragments.InventoryListPagerFragment
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryActivityViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryCardViewModel

/**
 * The inventory: the asset list, and an asset's card with its details, services and service
 * history. Opened with "arg_vehicle_id" it shows that asset's card; with "arg_nfc_tag_id" the
 * asset of that tag.
 */
@AndroidEntryPoint(KihoBaseActivity::class)
class InventoryActivity : Hilt_InventoryActivity(),
    InventoryListPagerFragment.InventoryListPagerFragmentListener,
    InventoryCardDetailsFragment.InventoryCardDetailsFragmentListener,
    InventoryCardServicesFragment.InventoryCardServicesFragmentListener {

    /**
     * Both view models are scoped to this activity.
     */
    private val viewModel: InventoryActivityViewModel by viewModels()
    private val cardViewModel: InventoryCardViewModel by viewModels()
    private lateinit var binding: FragmentInventoryCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_inventory)
        setActionBar()
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Binds the card layout through the layout_inventory view inside activity_inventory.
        binding = FragmentInventoryCardBinding.bind(findViewById(R.id.layout_inventory))
        // Hidden until loadingLive reports a load.
        binding.lpiProgress.visibility = View.GONE
        binding.bottomNav.inflateMenu(R.menu.inventory_card_navigation)
        // Each selection replaces the content. Worked services needs a loaded vehicle; without one
        // the listener returns false, the selection is refused and nothing is shown.
        binding.bottomNav.setOnItemSelectedListener { item ->
            show(
                when (item.itemId) {
                    R.id.nav_inventory_services -> InventoryCardServicesFragment()
                    R.id.nav_inventory_worked_services ->
                        InventoryCardWorkedServicesFragment.newInstance(cardViewModel.vehicle ?: return@setOnItemSelectedListener false)
                    else -> InventoryCardDetailsFragment.newInstance()
                }
            )
            true
        }
        // Registered before setupObservers and showList, so back is handled from the first frame.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (isCardShown()) showList() else finish()
            }
        })
        setupObservers()
        // The list goes in first so that an opened card replaces it. After recreation the fragment
        // manager restores the content, and only the bottom navigation visibility is set again.
        if (savedInstanceState == null) {
            showList()
            val extras = intent.extras
            when {
                // An int from the app's own screens, text from an NFC tag's record.
                extras?.containsKey(ARG_VEHICLE_ID) == true ->
                    extras.get(ARG_VEHICLE_ID).toString().toIntOrNull()?.let { onOpenAssetCard(VehicleId(it, extras.getString(ARG_VEHICLE_NAME))) }
                        ?: Toast.makeText(this, R.string.error, Toast.LENGTH_LONG).show()
                // A tag id first looks up the asset; the answer arrives through tagRecordLive.
                extras?.getString(ARG_NFC_TAG_ID) != null ->
                    viewModel.loadTagRecordVehicle(TagRecord(null, TagRecordMedium.NFC, extras.getString(ARG_NFC_TAG_ID)!!), this)
            }
        } else {
            // For example, "42" opens asset 42, while text that is not a number such as "x1" shows
            // the error toast.
            binding.bottomNav.visibility = if (isCardShown()) View.VISIBLE else View.GONE
        }
    }

    private fun setupObservers() {
        // Any non-null loading value shows the progress bar.
        viewModel.loadingLive.observe(this) { binding.lpiProgress.visibility = if (it != null) View.VISIBLE else View.GONE }
        viewModel.errorLive.observe(this) { it?.let { message -> Toast.makeText(this, message, Toast.LENGTH_LONG).show() } }
        // A tag linked to an asset records the tag use and opens the card. An unknown tag opens
        // asset creation with the tag attached.
        viewModel.tagRecordLive.observe(this) { (tagRecord, vehicleTagRecord) ->
            val vehicle = vehicleTagRecord?.vehicle
            if (vehicle != null) {
                cardViewModel.recordTagUsage(tagRecord)
                onOpenAssetCard(vehicle)
            } else {
                onCreateAsset(tagRecord)
            }
        }
        // A successful save reloads the card so it shows the saved asset.
        viewModel.vehicleResultLive.observe(this) { (state, message) ->
            if (state == LoadingState.SUCCESS) {
                Toast.makeText(this, R.string.asset_saved, Toast.LENGTH_SHORT).show()
                cardViewModel.refresh()
            } else if (state == LoadingState.ERROR) {
                Toast.makeText(this, message ?: getString(R.string.error), Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Anything but the list pager counts as a card, including an empty container.
     */
    private fun isCardShown() = supportFragmentManager.findFragmentById(R.id.childContent) !is InventoryListPagerFragment

    private fun show(fragment: Fragment) {
        // Replaced without a back stack entry; going back is handled by the back callback instead.
        supportFragmentManager.commit { replace(R.id.childContent, fragment) }
    }

    private fun showList() {
        binding.bottomNav.visibility = View.GONE
        setTitle(R.string.inventory)
        show(InventoryListPagerFragment())
    }

    /**
     * Up goes through the back dispatcher, so it follows the same card-to-list rule.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }

    /**
     * Setting the item that is already selected would not call the item-selected listener, so in
     * that case the details fragment is shown directly. Otherwise the selection change shows it
     * through the listener.
     */
    override fun onOpenAssetCard(asset: VehicleId) {
        cardViewModel.loadVehicle(asset.id)
        binding.bottomNav.visibility = View.VISIBLE
        if (binding.bottomNav.selectedItemId == R.id.nav_inventory_details) {
            show(InventoryCardDetailsFragment.newInstance())
        } else {
            binding.bottomNav.selectedItemId = R.id.nav_inventory_details
        }
    }

    /**
     * A null vehicle opens the dialog for a new asset.
     */
    override fun onCreateAsset() = openEdit(null, null)

    override fun onCreateAsset(tagRecord: TagRecord) = openEdit(null, tagRecord)

    override fun onEdit(vehicle: Vehicle) = openEdit(vehicle, null)

    /**
     * Services are edited in a dialog keyed by the asset id.
     */
    override fun onEditServices(vehicle: Vehicle) =
        InventoryEditServicesDialogFragment.newInstance(vehicle.id).show(supportFragmentManager, InventoryEditServicesDialogFragment.TAG)

    /**
     * Attachments go to the view model one URI at a time in a list.
     */
    override fun onAddAttachment(vehicle: Vehicle, uri: Uri) = viewModel.uploadFiles(vehicle.id, listOf(uri))

    private fun openEdit(vehicle: Vehicle?, tagRecord: TagRecord?) {
        InventoryEditDetailsDialogFragment.newInstance(vehicle, tagRecord)
            .show(supportFragmentManager, InventoryEditDetailsDialogFragment.TAG)
    }

    /**
     * Intent extra keys read in onCreate.
     */
    companion object {
        const val ARG_VEHICLE_ID = "arg_vehicle_id"
        const val ARG_VEHICLE_NAME = "arg_vehicle_name"
        const val ARG_NFC_TAG_ID = "arg_nfc_tag_id"
    }
}
