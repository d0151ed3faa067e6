package fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.remote

import fi.raltetec.mobiilikiho.data.entities.worktimeentrysettings.model.WorkTimeUserSettings
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import retrofit2.http.GET

/**
 * The signed-in user's work time settings; the server answers 400 when the user has no work time
 * profile.
 */
interface SettingsService {
    @GET("settings/worktime")
    suspend fun getWorkTimeUserSettings(): ApiResult.Object<WorkTimeUserSettings>
}
