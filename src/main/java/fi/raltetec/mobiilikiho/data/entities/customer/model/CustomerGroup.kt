/*
 * Holds a customer group read from JSON by Gson, which sets the private fields by reflection; the
 * class exposes no accessors.
 */
package fi.raltetec.mobiilikiho.data.entities.customer.model

import com.google.gson.annotations.SerializedName

class CustomerGroup (@SerializedName("id") private var id: Int = 0,
                     @SerializedName("name") private var name: String? = null,
                     @SerializedName("description") private var description: String? = null,
                     @SerializedName("customerCount") private var customerCount: Int = 0)
