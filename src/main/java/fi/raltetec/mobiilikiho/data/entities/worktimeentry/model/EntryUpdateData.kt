/*
 * Holds an optional description and an optional list of ProductEntry items for Gson, with the
 * property productEntries stored under the JSON key "productPunches".
 */
package fi.raltetec.mobiilikiho.data.entities.worktimeentry.model

import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.productentry.model.ProductEntry

data class EntryUpdateData(
    @SerializedName("description")
    var description: String? = null,

    @SerializedName("productPunches")
    var productEntries: List<ProductEntry>? = null
) {
    /**
     * Null fields print as the word null.
     */
    override fun toString(): String {
        return ("EntryUpdateData(description=" + description + ", productEntries="
                + productEntries + ")")
    }
}
