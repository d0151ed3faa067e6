/*
 * Shows a product quantity as a titled chip. The title comes from source, and the value is the
 * quantity at two decimals followed by the unit, so 3.456 with "kg" gives "3.46kg".
 */
package fi.raltetec.mobiilikiho.data.entities.task.model

import android.content.Context

import fi.raltetec.mobiilikiho.ui.adapters.uicomponents.TitledValueChipAdapter

data class TaskProductQuantityItem(
    var quantity: Double = 0.0,
    var unit: String = "",
    var source: QuantitySource,
    var productId: Int = 0
) : TitledValueChipAdapter.TitledValueItem() {

    /**
     * Truncates the quantity, so 2.9 and 2.1 share the id 2.
     */
    override fun getAdapterId(): Int {
        return quantity.toInt()
    }

    override fun getTitle(context: Context): String {
        return source.getTitle(context)
    }

    override fun getValue(): String {
        return String.format("%.2f", quantity) + unit
    }
}
