/*
 * Describes a pay type (wage code) that serves both as a Room table row keyed by id and as a Gson
 * model read from the server. Its category is a nested enum, which Room stores through
 * PayTypeConverters as JSON text. Every field except id and name carries ExcludeOnSerialization.
 */
package fi.raltetec.mobiilikiho.data.entities.paytype.model

import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName
import fi.raltetec.mobiilikiho.data.entities.paytype.util.PayTypeConverters
import fi.raltetec.mobiilikiho.network.retrofit.ExcludeOnSerialization

/**
 * The type column is converted by PayTypeConverters, so changing how the enum serializes also
 * changes what is read back from rows already stored.
 */
@Entity
@TypeConverters(PayTypeConverters::class)
data class PayType(

    @PrimaryKey
    @SerializedName("id")
    var id: Int,

    @SerializedName("name")
    var name: String,

    @ExcludeOnSerialization
    @SerializedName("code")
    var code: String?,

    @ExcludeOnSerialization
    @SerializedName("description")
    var description: String?,

    @ExcludeOnSerialization
    @SerializedName("type")
    var type: Type,

    @ExcludeOnSerialization
    @SerializedName("mobileEnabled")
    var mobileEnabled: Boolean,

    @ExcludeOnSerialization
    @SerializedName("wagepaymentEnabled")
    var wagePaymentEnabled: Boolean,

    @ExcludeOnSerialization
    @SerializedName("deleted")
    var deleted: Boolean,

    @ExcludeOnSerialization
    @SerializedName("defaultDuration")
    var defaultDuration: Int,

    @ExcludeOnSerialization
    @SerializedName("maxDuration")
    var maxDuration: Int

) {
    /**
     * The constants have no SerializedName, so Gson matches them by constant name. Renaming one
     * changes both the server values it accepts and the stored column text.
     */
    enum class Type {
        WORK,
        BREAK,
        EXTRA
    }
}
