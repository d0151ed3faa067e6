/*
 * Adapts the generic select sheet to the warehouse items of one product. `newInstance` stores the
 * product's id in the arguments for the view model factory.
 */
package fi.raltetec.mobiilikiho.ui.bottomsheets

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.warehouse.model.WarehouseItem
import fi.raltetec.mobiilikiho.databinding.WarehouseItemDetailsBinding
import fi.raltetec.mobiilikiho.ui.utils.BundleViewModelFactory
import fi.raltetec.mobiilikiho.ui.viewmodels.WarehouseItemSelectViewModel
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoSelectBottomSheet

/**
 * Picks the warehouse item of a product; the result goes to "request_warehouse_item_select" as
 * JSON under "bundle_warehouse_item_select".
 */
class WarehouseItemSelectBottomSheet :
    KihoSelectBottomSheet<WarehouseItem, WarehouseItemSelectViewModel, WarehouseItemDetailsBinding>() {

    companion object {
        const val TAG = "WarehouseItemSelectBottomSheet"

        fun newInstance(productId: Int) = WarehouseItemSelectBottomSheet().apply {
            // The id travels only in the arguments under "product_id", so callers must use
            // `newInstance`.
            arguments = bundleOf("product_id" to productId)
        }
    }

    override val viewModel: WarehouseItemSelectViewModel by viewModels {
        // The factory gets the application and the fragment's arguments. These are read when the
        // view model is first requested, after `newInstance` has set them.
        BundleViewModelFactory.newInstance(requireActivity().application, arguments)
    }
    override val requestKey = "request_warehouse_item_select"
    override val bundleKey = "bundle_warehouse_item_select"
    override val itemLayoutId = R.layout.warehouse_item_details

    override fun bindItem(itemBinding: WarehouseItemDetailsBinding, item: WarehouseItem) {
        itemBinding.setWarehouseItem(item)
        // Besides the item, the layout takes the warehouse type as its own variable, read from
        // `item.warehouse`.
        itemBinding.setWarehouseType(item.warehouse.type)
    }
}
