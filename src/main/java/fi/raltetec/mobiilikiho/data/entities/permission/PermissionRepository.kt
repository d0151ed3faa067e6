package fi.raltetec.mobiilikiho.data.entities.permission

import android.content.SharedPreferences
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.data.entities.permission.local.PermissionDao
import fi.raltetec.mobiilikiho.data.entities.permission.model.Permission
import fi.raltetec.mobiilikiho.data.entities.permission.remote.PermissionService
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * The signed-in user's permissions, kept in the database and fetched from the backend. The
 * preferences remember whose permissions the table holds, so a sync that isn't forced fetches
 * them only for a user whose permissions aren't there yet.
 */
class PermissionRepository(
    private val service: PermissionService,
    private val permissionDao: PermissionDao,
    private val sharedPreferences: SharedPreferences
) {
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * Returns false when nobody is signed in or the request fails; the stored permissions then
     * stay as they were.
     */
    suspend fun syncPermissions(force: Boolean): Boolean {
        val userId = AppState.user?.id ?: return false
        if (!force && sharedPreferences.getInt(SYNCED_USER_ID, -1) == userId) return true
        val result = safeApiCall { service.getPermissions(userId) }
        if (result !is ApiResult.NonPaged) return false
        permissionDao.replaceAll(result.result)
        sharedPreferences.edit().putInt(SYNCED_USER_ID, userId).apply()
        return true
    }

    /**
     * Fetches the permissions in the background when the table doesn't hold this user's yet.
     */
    fun syncOnInit() {
        scope.launch { syncPermissions(false) }
    }

    /**
     * Null while the user lacks the permission.
     */
    suspend fun getPermission(permissionConstant: String): Permission? =
        permissionDao.findPermissionByConstant(permissionConstant)

    /**
     * Emits null while the user lacks the permission, and again on every change. With sync the
     * permissions are fetched first unless the table holds this user's already.
     */
    @Suppress("UNCHECKED_CAST")
    fun getPermissionFlow(sync: Boolean, permissionConstant: String): Flow<Permission> = flow {
        if (sync) syncPermissions(false)
        emitAll(permissionDao.findPermissionByConstantFlow(permissionConstant))
    } as Flow<Permission>

    fun getPermissionsFlow(): Flow<List<Permission>> = permissionDao.getPermissionsFlow()

    /**
     * The callback runs on a background thread.
     */
    fun getPermissionFromJava(sync: Boolean, permissionConstant: String, callback: (Permission?) -> Unit) {
        scope.launch {
            if (sync) syncPermissions(false)
            callback(getPermission(permissionConstant))
        }
    }

    companion object {
        private const val SYNCED_USER_ID = "permissions_synced_user_id"
    }
}
