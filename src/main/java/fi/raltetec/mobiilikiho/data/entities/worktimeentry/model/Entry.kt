/*
 * Describes one work time event that is both a row in the Room table WorkTimeEntries and a JSON
 * object read and written by Gson. Room uses WorkTimeEntryConverters for field types it cannot
 * store directly, such as the nested location, address, labels and accounting values.
 * SerializedName fixes each JSON key independently of the Kotlin property name. The nested Type
 * and Source enums classify the event and where it came from.
 */
package fi.raltetec.mobiilikiho.data.entities.worktimeentry.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import com.google.gson.annotations.SerializedName

import fi.raltetec.mobiilikiho.data.entities.accountingdimension.model.AccountingDimension
import fi.raltetec.mobiilikiho.data.entities.paytype.model.PayType
import fi.raltetec.mobiilikiho.data.entities.worklabel.model.WorkLabel
import fi.raltetec.mobiilikiho.data.entities.worktimeentry.utils.WorkTimeEntryConverters
import fi.raltetec.mobiilikiho.network.retrofit.ExcludeOnSerialization

@Entity(tableName = "WorkTimeEntries")
@TypeConverters(WorkTimeEntryConverters::class)
data class Entry (

        @PrimaryKey(autoGenerate = true)
        @ColumnInfo(name = "entry_id")
        var entryId: Int? = null,

        @SerializedName("id")
        var id: Int = 0,

        @SerializedName("type")
        var type: Type? = null,

        @SerializedName("description")
        var description: String? = null,

        @SerializedName("device_sn")
        var deviceSerialNumber: String? = null,

        @SerializedName("customerCostcentre")
        var accountingDimension: AccountingDimension? = null,

        @SerializedName("wagecode")
        var payType: PayType? = null,

        @SerializedName("checkEventId")
        var checkEventId: Int = 0,

        @SerializedName("worklabel")
        var workletter: WorkLabel? = null,

        @SerializedName("timestamp")
        var timestamp: String? = null,

        @ColumnInfo(name = "real_timestamp")
        @SerializedName("realTimestamp")
        var realTimestamp: String? = null,

        @SerializedName("location")
        var location: Location? = null,

        @SerializedName("address")
        var address: Address? = null,

        @SerializedName("labels")
        var letters: List<WorkLabel>? = null,

        @SerializedName("source")
        var source: Source = Source.UNKNOWN,

        @ColumnInfo(name = "user_id")
        var userId: Int? = null,

        @ExcludeOnSerialization
        @ColumnInfo(name = "in_queue")
        var inQueue : Boolean = false
) {
    // Gson writes and reads these constants by name, so renaming one changes the JSON value.
    enum class Type {
        LOGIN,
        BREAK,
        LOGOUT,
        EXCHANGE
    }

    // Records where an entry came from; entries built without a source get UNKNOWN.
    enum class Source {
        AUTO_LOGOUT,
        DRIVER_LOGIN,
        FORCE_LOGOUT,
        MOBILE_ANDROID,
        MOBILE_IOS,
        MOBILE_TABLET,
        TASK_ASSIGN_END,
        TASK_ASSIGN_START,
        TASK_DRIVESTATUS_END,
        TASK_DRIVESTATUS_START,
        UNKNOWN,
        WEB
    }
}
