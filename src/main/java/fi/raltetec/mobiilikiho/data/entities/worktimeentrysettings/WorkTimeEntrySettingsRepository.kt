/*
 * Keeps the locally stored work time entry settings in step with the server. A refresh fetches the
 * settings, saves them on success and deletes them on a 400 error. The flow exposes what is
 * stored, so observers see each refresh's outcome.
 */
package fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings

import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.local.WorkTimeEntrySettingsDao
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.model.WorkTimeUserSettings
import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.remote.SettingsService
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow

class WorkTimeEntrySettingsRepository constructor(
    private val workTimeEntrySettingsDao: WorkTimeEntrySettingsDao,
    private val settingsService: SettingsService) {

    suspend fun refreshWorkTimeEntrySettings() {
        // The call runs on the IO dispatcher, and safeApiCall wraps its outcome in the ApiResult
        // that the when below branches on.
        val apiResult = safeApiCall(Dispatchers.IO) { settingsService.getWorkTimeUserSettings() }
        // Any other outcome, including server errors other than 400, leaves the stored settings
        // untouched, so observers keep the last saved values.
        when(apiResult){
            is ApiResult.Object -> { workTimeEntrySettingsDao.insert(apiResult.result) }
            is ApiResult.ServerError -> {
                // A 400 response clears the locally stored settings
                if(apiResult.code == 400){
                    workTimeEntrySettingsDao.delete()
                }
            }
            else -> {}
        }
    }

    /**
     * The value is nullable, so collectors must handle the case where no settings are stored.
     */
    fun getWorkTimeUserSettingsFlow(): Flow<WorkTimeUserSettings?> = workTimeEntrySettingsDao.getSettingsFlow()
}
