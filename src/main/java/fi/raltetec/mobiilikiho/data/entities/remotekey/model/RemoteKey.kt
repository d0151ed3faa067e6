package fi.raltetec.mobiilikiho.data.entities.remotekey.model

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The next page a paged list should load, per list tag. A null nextKey means the end was reached.
 */
@Entity(tableName = "RemoteKeys")
data class RemoteKey(
    @PrimaryKey
    val tag: String,
    val type: Type,
    val nextKey: Int?
) {
    enum class Type {
        ACCOUNTING_DIMENSION,
        COMPENSATION,
        CUSTOMER,
        PAY_TYPE,
        PRODUCT,
        USER_ASSIGN,
        VEHICLE,
        WORK_LABEL
    }
}
