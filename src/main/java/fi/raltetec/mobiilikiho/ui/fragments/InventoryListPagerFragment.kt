/*
 * Shows the inventory as a tabbed pager of lists, with an add button that starts asset creation
 * either by manual entry or from a scanned NFC tag or QR code. The hosting activity must implement
 * InventoryListPagerFragmentListener, which onAttach checks, and every creation request leaves
 * through that listener. Filter, search and permission state come from a view model scoped to the
 * activity, so other fragments of that activity share it. A scanned code is first looked up
 * through the view model; if it already belongs to a vehicle a dialog is shown, and otherwise its
 * TagRecord goes to the listener.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.nfc.Tag
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.MenuProvider
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import com.google.android.material.color.MaterialColors
import com.google.android.material.tabs.TabLayoutMediator
import com.google.android.material.transition.MaterialContainerTransform
import com.google.android.material.transition.MaterialFade
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.tagrecord.model.TagRecord
import fi.raltetec.mobiilikiho.data.entities.tagrecord.model.TagRecordMedium
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId
import fi.raltetec.mobiilikiho.databinding.FragmentInventoryListPagerBinding
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.ui.activities.NFCTagReaderActivity
import fi.raltetec.mobiilikiho.ui.adapters.inventory.InventoryListPagerAdapter
import fi.raltetec.mobiilikiho.ui.extensions.getFragmentTransaction
import fi.raltetec.mobiilikiho.ui.extensions.showOkDialog
import fi.raltetec.mobiilikiho.ui.utils.InventoryListPage
import fi.raltetec.mobiilikiho.ui.utils.ZoomPageTransformer
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryListPagerViewModel
import fi.raltetec.mobiilikiho.utils.KihoQRScanner
import fi.raltetec.mobiilikiho.utils.Utils
import kotlinx.coroutines.launch

class InventoryListPagerFragment : BaseFragment() {

    /**
     * Implemented by the host activity: onCreateAsset() is used for manual entry and
     * onCreateAsset(tagRecord) once a scanned code is found not to be linked to a vehicle.
     */
    interface InventoryListPagerFragmentListener {
        fun onCreateAsset()
        fun onCreateAsset(tagRecord: TagRecord)
        fun onOpenAssetCard(asset: VehicleId)
    }

    companion object {
        val TAG: String = InventoryListPagerFragment::class.java.simpleName

        /**
         * onActivityResult matches this code to tell the NFC reader's result apart from others.
         */
        private const val REQUEST_CODE_NFC_READER = 8112
    }

    private val viewModel: InventoryListPagerViewModel by activityViewModels()
    private var _binding: FragmentInventoryListPagerBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that span throws.
     */
    private val binding get() = _binding!!

    private lateinit var listener: InventoryListPagerFragmentListener

    private lateinit var adapter: InventoryListPagerAdapter

    override fun onAttach(context: Context) {
        super.onAttach(context)

        try {
            // A failed cast is rethrown with a message naming the context, so a host that lacks
            // the interface fails at attach time.
            listener = context as InventoryListPagerFragmentListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "$context must implement ${InventoryListPagerFragmentListener::class.java.simpleName}"
            )
        }
    }

    // ----- Fragment lifecycle.
    //
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_inventory_list_pager,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViewPager()
        setupFab()
        setupObservers()
        requireActivity().setTitle(R.string.inventory)

        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
                // The provider is added to the activity, so it is asked to build the menu even
                // while this fragment is hidden; in that case it adds nothing. Passing
                // viewLifecycleOwner removes it when the view is destroyed.
                if (!isVisible) return

                setupMenu(menu, menuInflater)
            }

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
                // Clicks are handled by the per-item listeners set in setupMenu, so this returns
                // false and consumes nothing.
                return false
            }
        }, viewLifecycleOwner)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    fun setupMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first means the menu holds only this fragment's items when the activity
        // rebuilds it.
        menu.clear()
        inflater.inflate(R.menu.fragment_inventory_list_pager_menu, menu)

        val searchItem = menu.findItem(R.id.i_search)
        val settingsItem = menu.findItem(R.id.i_settings)
        val orderItem = menu.findItem(R.id.i_order_by)

        settingsItem.setOnMenuItemClickListener {
            InventoryUISettingsFragment
                .newInstance()
                .show(
                    getFragmentTransaction(InventoryUISettingsFragment.TAG),
                    InventoryUISettingsFragment.TAG
                )
            true
        }

        searchItem.setOnMenuItemClickListener {
            VehicleSearchBottomSheetFragment()
                .show(
                    getFragmentTransaction(VehicleSearchBottomSheetFragment.TAG),
                    VehicleSearchBottomSheetFragment.TAG
                )
            true
        }

        orderItem.setOnMenuItemClickListener {
            AssetOrderByBottomSheetFragment()
                .show(
                    getFragmentTransaction(AssetOrderByBottomSheetFragment.getTAG()),
                    AssetOrderByBottomSheetFragment.getTAG()
                )
            true
        }

        // Null and empty values both count as unset. For example, no filter objects with search
        // "abc" gives true, so the search icon becomes the chart icon tinted colorPrimary.
        val isFilterStateSet = !(viewModel.filterObjects.value.isNullOrEmpty()) ||
                !viewModel.search.value.isNullOrEmpty()

        // Black is used if colorControlNormal cannot be resolved from the theme.
        val offColor = MaterialColors.getColor(
            requireContext(),
            R.attr.colorControlNormal,
            android.graphics.Color.BLACK
        )
        val onColor = ContextCompat.getColor(requireContext(), R.color.colorPrimary)
        val searchIcon = ContextCompat.getDrawable(requireContext(), R.drawable.ic_search)
        val searchIconFilterOn =
            ContextCompat.getDrawable(requireContext(), R.drawable.fa_magnifying_glass_chart_solid)

        searchItem.iconTintList = ColorStateList.valueOf(if (isFilterStateSet) onColor else offColor)
        searchItem.icon = if (isFilterStateSet) searchIconFilterOn else searchIcon
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_CODE_NFC_READER && resultCode == Activity.RESULT_OK) {
            // Only an OK result is read. A result without a "tag" extra is ignored.
            data!!.getParcelableExtra<Tag>("tag")?.let { tag ->
                val id = tag.id
                // The tag's raw id bytes are converted by Utils.bytesToHex, and the result becomes
                // the tagId of an NFC TagRecord.
                val toHex = Utils.bytesToHex(id)
                val tagRecord = TagRecord(null, TagRecordMedium.NFC, toHex)
                handleTagRecordForVehicleCreation(tagRecord)
            }
        }
    }

    private fun handleTagRecordForVehicleCreation(tagRecord: TagRecord) {
        lifecycleScope.launch {
            // Creation stops only when the lookup returns an Object whose vehicle is non-null. Any
            // other result, including a failed lookup, falls through to creation.
            when (val apiResult = viewModel.getVehicleTagRecord(tagRecord.tagId)) {
                is ApiResult.Object -> {
                    val vehicle = apiResult.result.vehicle
                    if (vehicle != null) {
                        showOkDialog(
                            getString(R.string.tags),
                            getString(R.string.tag_already_set_to_vehicle)
                        )
                        return@launch
                    }
                }

                else -> {}
            }

            // Reached when the code is not linked to a vehicle or the lookup did not return an
            // Object.
            listener.onCreateAsset(tagRecord)
        }
    }

    // ----- Setups.
    //
    private fun setupViewPager() {
        adapter = InventoryListPagerAdapter(this)
        binding.viewPager.adapter = adapter

        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            val pagerItem = InventoryListPage.values()[position]
            when (pagerItem) {
                InventoryListPage.FAVORITES -> tab.setText(R.string.favorites)
                InventoryListPage.ALL -> tab.setText(R.string.all)
                InventoryListPage.VEHICLES -> tab.setText(R.string.vehicles)
                InventoryListPage.TOOLS -> tab.setText(R.string.tools)
                InventoryListPage.OTHER -> tab.setText(R.string.other)
                else -> {}
            }
        }.attach()

        binding.viewPager.setPageTransformer(ZoomPageTransformer())
        // One less than the page count keeps every page alive. With five pages the limit is 4, so
        // no page is recreated when switching tabs.
        binding.viewPager.offscreenPageLimit = InventoryListPage.values().size - 1

        // Opens on the ALL tab, jumping there without a scroll animation.
        binding.viewPager.setCurrentItem(InventoryListPage.ALL.ordinal, false)
    }

    private fun setupFab() {
        // The views are kept for the steps that run after the permission lookups, when the list
        // may already have made way for an asset's card.
        val binding = binding
        lifecycleScope.launch {
            // The add button becomes visible only with VEHICLE_MANAGEMENT_EDIT, fading in over 200
            // ms. canShowAdd stores that outcome in the shared view model.
            if (viewModel.hasPermission("VEHICLE_MANAGEMENT_EDIT")) {
                binding.fabAdd.post {
                    TransitionManager.beginDelayedTransition(
                        binding.layoutPager,
                        MaterialFade().apply {
                            duration = 200L
                        }
                    )
                    binding.fabAdd.visibility = View.VISIBLE
                }
                viewModel.canShowAdd = true
            }

            // Without VEHICLE_TAG_RECORD_MANAGEMENT, a tap goes straight to manual creation. With
            // it, a tap opens a card that offers NFC, QR or manual entry.
            if (!viewModel.hasPermission("VEHICLE_TAG_RECORD_MANAGEMENT")) {
                binding.fabAdd.post {
                    binding.fabAdd.setOnClickListener { listener.onCreateAsset() }
                }
            } else {

                binding.fabAdd.post {
                    binding.fabAdd.setOnClickListener {
                        // The button morphs into the card. The scrim shown with the card catches
                        // taps outside it, and the button turns invisible so it does not appear
                        // under the card.
                        val transform = buildContainerTransformation().apply {
                            startView = binding.fabAdd
                            endView = binding.cardAdd
                            addTarget(binding.cardAdd)
                        }

                        TransitionManager.beginDelayedTransition(
                            binding.layoutPager,
                            transform
                        )
                        binding.cardAdd.visibility = View.VISIBLE
                        binding.layoutScrim.visibility = View.VISIBLE
                        binding.fabAdd.visibility = View.INVISIBLE

                        // The option listeners are set again each time the card opens; each call
                        // replaces the previous listener.
                        binding.mtvAssetByTag.setOnClickListener {
                            openNfcScanForNewVehicle()
                        }
                        binding.mtvAssetByQrCode.setOnClickListener {
                            openQRScanForNewVehicle()
                        }
                        binding.mtvAssetByInput.setOnClickListener {
                            listener.onCreateAsset()
                        }
                    }

                    // A tap on the scrim plays the reverse transform, from the card back to the
                    // button, and hides the card and scrim.
                    binding.layoutScrim.setOnClickListener {
                        val transform = buildContainerTransformation().apply {
                            startView = binding.cardAdd
                            endView = binding.fabAdd
                            addTarget(binding.fabAdd)
                        }

                        TransitionManager.beginDelayedTransition(
                            binding.layoutPager,
                            transform
                        )
                        binding.cardAdd.visibility = View.INVISIBLE
                        binding.layoutScrim.visibility = View.INVISIBLE
                        binding.fabAdd.visibility = View.VISIBLE
                    }
                }

            }
        }
    }

    private fun openQRScanForNewVehicle() {
        // A result with a null rawValue is ignored. Otherwise the raw value becomes the tagId of a
        // QR TagRecord and goes through the same vehicle lookup as an NFC tag.
        KihoQRScanner.scanQRCode(requireActivity()) {
            it.rawValue?.let { value ->
                val tagRecord = TagRecord(null, TagRecordMedium.QR, value)
                handleTagRecordForVehicleCreation(tagRecord)
            }
        }
    }

    /**
     * A 300 ms container transform that fades in the end view. Its container color is
     * colorSecondary, resolved from the root view's theme, so it needs a live binding.
     */
    private fun buildContainerTransformation() = MaterialContainerTransform().apply {
        containerColor = MaterialColors.getColor(
            binding.root,
            R.attr.colorSecondary
        )
        scrimColor = Color.TRANSPARENT
        duration = 300L
        interpolator = FastOutSlowInInterpolator()
        fadeMode = MaterialContainerTransform.FADE_MODE_IN
    }

    private fun setupObservers() {
        // Observed with the view's lifecycle. Each value shows or hides the add button apart from
        // the permission steps in setupFab.
        viewModel.showAdd.observe(viewLifecycleOwner) {
            if (it)
                binding.fabAdd.show()
            else
                binding.fabAdd.hide()
        }
    }

    private fun openNfcScanForNewVehicle() {
        // The reader's result comes back to onActivityResult under REQUEST_CODE_NFC_READER.
        val intent = Intent(context, NFCTagReaderActivity::class.java)
        startActivityForResult(intent, REQUEST_CODE_NFC_READER)
    }
}
