/*
 * Adapts the generic select sheet to products, and each row shows the code and the name.
 */
package fi.raltetec.mobiilikiho.ui.bottomsheets

import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.product.model.Product
import fi.raltetec.mobiilikiho.databinding.KihoSelectItemBinding
import fi.raltetec.mobiilikiho.ui.extensions.getViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.ProductSelectViewModel
import fi.raltetec.mobiilikiho.ui.widgets.select.KihoSelectBottomSheet

/**
 * Picks one product; the result goes to "request_product_select" as JSON under "bundle_product_select".
 */
class ProductSelectBottomSheet : KihoSelectBottomSheet<Product, ProductSelectViewModel, KihoSelectItemBinding>() {

    companion object {
        val TAG = "ProductSelectBottomSheet"

        fun newInstance() = ProductSelectBottomSheet()
    }

    /**
     * `by lazy` defers `getViewModel` until `viewModel` is first read.
     */
    override val viewModel by lazy { getViewModel(this, ProductSelectViewModel::class.java) }
    override val requestKey = "request_product_select"
    override val bundleKey = "bundle_product_select"
    override val itemLayoutId = R.layout.kiho_select_item

    override fun bindItem(itemBinding: KihoSelectItemBinding, item: Product) {
        // Null parts are dropped before joining, so a product with no code shows only its name,
        // with no leading space.
        itemBinding.tvPrimary.text = listOfNotNull(item.code, item.name).joinToString(" ")
    }
}
