/*
 * Adapts the generic select sheet to devices, using a device row layout filled through data
 * binding.
 */
package fi.raltetec.mobiilikiho.ui.bottomsheets

import androidx.fragment.app.viewModels
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.device.model.Device
import fi.raltetec.mobiilikiho.databinding.ListItemDeviceBinding
import fi.raltetec.mobiilikiho.ui.viewmodels.DevicesDialogFragmentViewModel
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoSelectBottomSheet

/**
 * Picks one of the company's devices as an asset's tracker; the result goes to [REQUEST_KEY] as
 * JSON under [BUNDLE_KEY].
 */
class DeviceSelectBottomSheet : KihoSelectBottomSheet<Device, DevicesDialogFragmentViewModel, ListItemDeviceBinding>() {
    companion object {
        const val REQUEST_KEY = "request_device_select"
        const val BUNDLE_KEY = "bundle_device_select"
    }

    /**
     * Only the factory comes from the activity. With no owner producer given, `viewModels()` still
     * keeps the view model in this fragment's store.
     */
    override val viewModel: DevicesDialogFragmentViewModel by viewModels(factoryProducer = { requireActivity().defaultViewModelProviderFactory })
    override val requestKey = REQUEST_KEY
    override val bundleKey = BUNDLE_KEY
    override val itemLayoutId = R.layout.list_item_device

    override fun bindItem(itemBinding: ListItemDeviceBinding, item: Device) {
        // The row layout takes the whole device as one binding variable.
        itemBinding.device = item
    }
}
