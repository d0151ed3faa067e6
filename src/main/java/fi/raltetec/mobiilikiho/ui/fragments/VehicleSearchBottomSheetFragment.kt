/*
 * Uses two view models. The activity-scoped pager model holds the search text and the filter list
 * that the list pages read, and the sheet-scoped search model builds filter objects. On open the
 * sheet copies the pager's filters into its own list; every pick then adds to that list and pushes
 * all of it back. Text edits go straight to the pager, and a scanned QR value is written into the
 * text field so it takes the same path. Picking sheets return JSON through fragment results
 * handled by filterBy, while the login state sheet returns an enum name to its own listener.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.JsonElement
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.device.model.DeviceDetails
import fi.raltetec.mobiilikiho.data.entities.vehicle.util.VehicleField
import fi.raltetec.mobiilikiho.databinding.BottomSheetFragmentVehicleSearchBinding
import fi.raltetec.mobiilikiho.ui.bottomsheets.DepartmentsSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.bottomsheets.ListBottomSheetSelect
import fi.raltetec.mobiilikiho.ui.bottomsheets.OfficeSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.bottomsheets.TeamSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.bottomsheets.UserMultiSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.bottomsheets.VehicleTypeSelectBottomSheet
import fi.raltetec.mobiilikiho.ui.extensions.pickFrom
import fi.raltetec.mobiilikiho.ui.viewmodels.InventoryListPagerViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.InventorySearchViewModel
import fi.raltetec.mobiilikiho.ui.widgets.KihoSelectInput
import fi.raltetec.mobiilikiho.utils.KihoQRScanner
import fi.raltetec.mobiilikiho.utils.json.JsonParser

/**
 * Searches the asset list by text or by a scanned QR code, and filters it by asset type, login
 * status, team, office, owner, department and tracker type. The search and filters go to the list
 * pager, which all list tabs follow.
 */
class VehicleSearchBottomSheetFragment : BottomSheetDialogFragment() {
    /**
     * Scoped to the activity, so it outlives this sheet and the list pages share it.
     */
    private val pagerViewModel: InventoryListPagerViewModel by activityViewModels()
    /**
     * Scoped to this sheet, so it starts empty each time the sheet is created; the copy below
     * refills it.
     */
    private val searchViewModel: InventorySearchViewModel by viewModels()
    private var _binding: BottomSheetFragmentVehicleSearchBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any other access throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = BottomSheetFragmentVehicleSearchBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // toMutableList makes a new list, so picks here change the pager only through
        // updateFilters.
        searchViewModel.filterObjects = pagerViewModel.filterObjects.value.orEmpty().toMutableList()
        // The filter panel always starts hidden; btnExtendedSearch toggles it.
        binding.nsvFilters.visibility = View.GONE
        // The current search is filled in before the watcher is attached, so this prefill is not
        // pushed back to the pager.
        binding.etSearch.setContentText(pagerViewModel.search.value)
        binding.etSearch.setContentTextListener(object : TextWatcher {
            // Each change of the text is pushed at once, and null text becomes a null search.
            override fun afterTextChanged(text: Editable?) = pagerViewModel.setSearch(text?.toString())
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        binding.btnClearSearchText.setOnClickListener { binding.etSearch.setContentText(null) }
        binding.btnReadQrCode.setOnClickListener {
            // A null rawValue leaves the text as it was; a value replaces the text and reaches the
            // pager through the watcher.
            KihoQRScanner.scanQRCode(requireActivity()) { result ->
                result.rawValue?.let { binding.etSearch.setContentText(it) }
            }
        }
        binding.btnExtendedSearch.setOnClickListener {
            binding.nsvFilters.visibility = if (binding.nsvFilters.visibility == View.VISIBLE) View.GONE else View.VISIBLE
        }
        // Clears the local filters, the pager's filters and the search text together.
        binding.btnClearSearch.setOnClickListener {
            searchViewModel.filterObjects.clear()
            pagerViewModel.updateFilters(emptyList())
            binding.etSearch.setContentText(null)
            pagerViewModel.setSearch(null)
        }
        // Login state has its own listener below instead of filterBy, because its result is an
        // enum name and not JSON.
        binding.ksiLoginState.setOnClickListener {
            InventoryLoginStatusSelectBottomSheet().show(childFragmentManager, InventoryLoginStatusSelectBottomSheet.TAG)
        }
        filterBy(binding.ksiVehicleType, VehicleField.TYPE, VehicleTypeSelectBottomSheet.REQUEST_KEY, VehicleTypeSelectBottomSheet.BUNDLE_KEY) {
            VehicleTypeSelectBottomSheet.newInstance()
        }
        filterBy(binding.ksiTeams, VehicleField.TEAM, TeamSelectBottomSheet.REQUEST_KEY, TeamSelectBottomSheet.BUNDLE_KEY) {
            TeamSelectBottomSheet.newInstance()
        }
        filterBy(binding.ksiOffice, VehicleField.OFFICE, OfficeSelectBottomSheet.REQUEST_KEY, OfficeSelectBottomSheet.BUNDLE_KEY) {
            OfficeSelectBottomSheet.newInstance()
        }
        filterBy(binding.ksiOwner, VehicleField.OWNER, UserMultiSelectBottomSheet.REQUEST_KEY, UserMultiSelectBottomSheet.BUNDLE_KEY) {
            UserMultiSelectBottomSheet.newInstance()
        }
        filterBy(binding.ksiDepartment, VehicleField.DEPARTMENT, DepartmentsSelectBottomSheet.REQUEST_KEY, DepartmentsSelectBottomSheet.BUNDLE_KEY) {
            DepartmentsSelectBottomSheet()
        }
        // These items carry their value under "value" instead of the default "id".
        filterBy(binding.ksiDeviceType, VehicleField.DEVICE_TYPE, ListBottomSheetSelect.RESULT_KEY, ListBottomSheetSelect.BUNDLE_KEY, "value") {
            ListBottomSheetSelect.newInstance(
                listOf(
                    DeviceDetails.GPS_TRACKER to R.string.device_type_gps_tracker, DeviceDetails.BLE to R.string.device_type_ble,
                    DeviceDetails.LORAWAN to R.string.device_type_lorawan, DeviceDetails.MOBILE to R.string.device_type_mobile
                ).map { (type, name) -> ListBottomSheetSelect.ListSelectItem(type, getString(name)) }
            )
        }
        // The listener sits on childFragmentManager, where the login state sheet is shown, and
        // lives only as long as the view.
        childFragmentManager.setFragmentResultListener(InventoryLoginStatusSelectBottomSheet.RESULT_VEHICLE_LOGIN_STATUS, viewLifecycleOwner) { _, result ->
            val status = InventoryLoginStatusSelectBottomSheet.VehicleLoginStatus.valueOf(
                result.getString(InventoryLoginStatusSelectBottomSheet.ARG_VEHICLE_LOGIN_STATUS)!!
            )
            val text = getString(
                when (status) {
                    InventoryLoginStatusSelectBottomSheet.VehicleLoginStatus.FREE -> R.string.login_status_free
                    InventoryLoginStatusSelectBottomSheet.VehicleLoginStatus.UNAVAILABLE -> R.string.login_status_logged_in
                    InventoryLoginStatusSelectBottomSheet.VehicleLoginStatus.IN_USE -> R.string.login_status_not_in_use
                }
            )
            binding.ksiLoginState.setContentText(text)
            // The filter gets the status value, and the chosen label is kept as its display text.
            searchViewModel.addInFilter(VehicleField.LOGIN_STATE.field, status.value, text)
            // Pushes the whole accumulated list, not only the new entry.
            pagerViewModel.updateFilters(searchViewModel.filterObjects)
        }
    }

    /**
     * Filters the list by [field] with what the sheet that [open] makes picks: one item or a list,
     * each with its value under [valueKey] and its name.
     */
    private fun filterBy(input: KihoSelectInput, field: VehicleField, requestKey: String, bundleKey: String, valueKey: String = "id", open: () -> DialogFragment) =
        pickFrom(input, requestKey, bundleKey, open) { json ->
            val element = JsonParser.gson.fromJson(json, JsonElement::class.java)
            // A result may be a single object or an array; for example,
            // [{"id":"3","name":"A"},{"id":"5","name":"B"}] adds two filters and shows "A, B".
            val picked = if (element.isJsonArray) element.asJsonArray.map { it.asJsonObject } else listOf(element.asJsonObject)
            // An item without the value key throws on asString; a missing name becomes an empty
            // text.
            picked.forEach { searchViewModel.addInFilter(field.field, it[valueKey].asString, it["name"]?.asString.orEmpty()) }
            input.setContentText(picked.joinToString { it["name"]?.asString.orEmpty() })
            // Sends the full list after all the items have been added.
            pagerViewModel.updateFilters(searchViewModel.filterObjects)
        }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held while the fragment lives on.
        _binding = null
    }

    companion object {
        val TAG: String = VehicleSearchBottomSheetFragment::class.java.simpleName
    }
}
