/*
 * One serial number entry of a Product, mapped by Gson. It holds an id, a numeric serial value and
 * a single CustomField, and all three are declared non-nullable.
 */
package fi.raltetec.mobiilikiho.data.entities.product.model

import com.google.gson.annotations.SerializedName
import fi.raltetec.mobiilikiho.data.entities.company.model.CustomField

data class ProductSerialNumber(
    @SerializedName("id")
    var id: Int,

    @SerializedName("serialNumber")
    var serialNumber: Int,

    @SerializedName("customFields")
    var customFields: CustomField
)
