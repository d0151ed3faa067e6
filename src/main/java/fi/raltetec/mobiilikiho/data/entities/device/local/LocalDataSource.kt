/*
 * Turns a blocking DeviceDao lookup into a suspend call by running it on the disk IO executor and
 * resuming the caller with the result.
 */
package fi.raltetec.mobiilikiho.data.entities.device.local

import fi.raltetec.mobiilikiho.data.entities.device.model.Device
import fi.raltetec.mobiilikiho.utils.AppExecutors

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class LocalDataSource(private val executors: AppExecutors,
                      private val deviceDao: DeviceDao) {

    suspend fun getDevice(deviceId: String): Device {
        return suspendCoroutine {
            executors.diskIO().execute {
                val device = deviceDao.get(deviceId)
                // This runs on the disk IO thread, but the caller continues on its own dispatcher.
                it.resume(device)
            }
        }
    }

    companion object {

        val TAG = LocalDataSource::class.java.name
    }
}
