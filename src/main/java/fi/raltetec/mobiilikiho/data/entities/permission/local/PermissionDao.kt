/*
 * Room access to the local permission table, with suspend reads, Flow reads that re-emit on table
 * changes, and an atomic replace of the whole set.
 */
package fi.raltetec.mobiilikiho.data.entities.permission.local

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Transaction
import fi.raltetec.mobiilikiho.data.entities.permission.model.Permission
import kotlinx.coroutines.flow.Flow

@Dao
interface PermissionDao {
    /**
     * With no conflict strategy, a duplicate id aborts the insert. Inside replaceAll that failure
     * also rolls back the delete, so the old permissions stay.
     */
    @Insert
    suspend fun insertAll(permissions: List<Permission>)

    /**
     * Delete and insert share one transaction, so readers never see the table empty between them.
     */
    @Transaction
    suspend fun replaceAll(permission: List<Permission>) {
        deleteAll()
        insertAll(permission)
    }

    @Query("DELETE FROM Permission")
    suspend fun deleteAll()

    @Query("SELECT * FROM Permission")
    suspend fun getPermissions(): List<Permission>

    @Query("SELECT * FROM Permission")
    fun getPermissionsFlow(): Flow<List<Permission>>

    /**
     * Returns null when no row has the constant. Room doesn't apply a unique index to constant
     * unless the entity declares one.
     */
    @Query("SELECT * FROM Permission WHERE constant = :permissionConstant")
    suspend fun findPermissionByConstant(permissionConstant: String): Permission?

    /**
     * Emits null while the user lacks the permission.
     */
    @Query("SELECT * FROM Permission WHERE constant = :permissionConstant")
    fun findPermissionByConstantFlow(permissionConstant: String): Flow<Permission?>
}
