/*
 * Forwards each remote-key read, insert and delete to the RemoteKeyDao that was passed to the
 * first getInstance call.
 */
package fi.raltetec.mobiilikiho.data.entities.remotekey.local

import fi.raltetec.mobiilikiho.data.entities.remotekey.model.RemoteKey

/**
 * The next pages of the paged lists, for their remote mediators. One shared instance per process.
 */
class RemoteKeyLocalDataSource(private val remoteKeyDao: RemoteKeyDao) {

    companion object {
        @Volatile
        private var instance: RemoteKeyLocalDataSource? = null

        @JvmStatic
        fun getInstance(remoteKeyDao: RemoteKeyDao): RemoteKeyLocalDataSource =
            instance ?: synchronized(this) {
                // The second check inside the lock means threads racing past the first check still
                // build only one instance. Later calls ignore their dao argument.
                instance ?: RemoteKeyLocalDataSource(remoteKeyDao).also { instance = it }
            }
    }

    suspend fun getRemoteKey(type: RemoteKey.Type, tag: String): RemoteKey? = remoteKeyDao.getRemoteKey(type, tag)

    suspend fun insertRemoteKey(remoteKey: RemoteKey) = remoteKeyDao.insert(remoteKey)

    suspend fun deleteRemoteKeys(type: RemoteKey.Type) = remoteKeyDao.deleteRemoteKeys(type)
}
