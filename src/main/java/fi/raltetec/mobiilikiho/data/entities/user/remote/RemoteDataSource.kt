/*
 * Wraps the user-related Retrofit services behind one object, so callers get results as ApiResult,
 * a Flow of success, or kiholib's ApiResponse. Every call except getUsers(params) runs through
 * safeApiCall, or safeApiCallEmpty where the endpoint has no body. A single instance is kept in
 * the companion, created by getInstance and dropped by destroy.
 */
package fi.raltetec.mobiilikiho.data.entities.user.remote

import fi.raltetec.kiholib.ApiResponse
import fi.raltetec.mobiilikiho.data.entities.auth.model.Auth
import fi.raltetec.mobiilikiho.data.entities.auth.model.AuthMethod
import fi.raltetec.mobiilikiho.data.entities.auth.remote.AuthService
import fi.raltetec.mobiilikiho.data.entities.company.model.Company
import fi.raltetec.mobiilikiho.data.entities.company.remote.CompanyService
import fi.raltetec.mobiilikiho.data.entities.device.remote.DeviceService
import fi.raltetec.mobiilikiho.data.entities.fcm.model.FCMToken
import fi.raltetec.mobiilikiho.data.entities.fcm.remote.FCMTokenService
import fi.raltetec.mobiilikiho.data.entities.mobilesettings.model.MobileSettings
import fi.raltetec.mobiilikiho.data.entities.mobilesettings.remote.MobileSettingsService
import fi.raltetec.mobiilikiho.data.entities.user.model.User
import fi.raltetec.mobiilikiho.data.entities.user.model.UserId
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCall
import fi.raltetec.mobiilikiho.network.retrofit.safeApiCallEmpty
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The user's side of the backend: sign-in and sign-out, the user, the company, the mobile
 * settings, the FCM token and the phone's registration.
 */
class RemoteDataSource private constructor(
    private val authService: AuthService,
    private val userService: UserService,
    private val companyService: CompanyService,
    private val fcmTokenService: FCMTokenService,
    private val mobileSettingsService: MobileSettingsService,
    private val deviceService: DeviceService
) {

    suspend fun auth(authMethod: AuthMethod): ApiResult<Auth> = safeApiCall {
        // Each branch smart-casts authMethod, so the matching signIn overload is chosen at compile
        // time.
        when (authMethod) {
            is AuthMethod.Username -> authService.signIn(authMethod)
            is AuthMethod.PersonNumber -> authService.signIn(authMethod)
        }
    }

    suspend fun signOut(): ApiResult<Unit> = safeApiCallEmpty { authService.signOut() }

    fun resetPassword(username: String): Flow<Boolean> = flow {
        // The username goes in a body map. The flow emits true only for ApiResult.Success and
        // false for any other answer.
        emit(safeApiCallEmpty { authService.resetPassword(mapOf("username" to username)) } is ApiResult.Success)
    }

    suspend fun getUser(userId: Int): ApiResult<User> = safeApiCall { userService.getUser(userId) }

    /**
     * Unlike the other calls, this one is not wrapped in safeApiCall and returns the Paged result
     * itself.
     */
    suspend fun getUsers(params: QueryParameters): ApiResult.Paged<User> = userService.getUsers(params)

    suspend fun getUsers(search: String?, ids: List<Int>, page: Int, pageSize: Int): ApiResult<User> {
        val params = QueryParameters()
        params.page = page
        params.pageSize = pageSize
        // A null search is left out, but an empty string is still sent. The id filter is always
        // added, even for an empty list.
        if (search != null) params.search = search
        params.addFilter("id", QueryParameters.Operator.IN, ids)
        return safeApiCall { userService.getUsers(params) }
    }

    /**
     * In kiholib's [ApiResponse] form; disabled false leaves the disabled users out.
     */
    suspend fun getUsers(search: String?, page: Int, pageSize: Int, disabled: Boolean): ApiResponse<List<UserId>> {
        val params = QueryParameters()
        params.page = page
        params.pageSize = pageSize
        if (search != null) params.search = search
        return when (val result = safeApiCall { userService.getUserIds(params, if (disabled) null else true) }) {
            is ApiResult.Paged -> ApiResponse(200, result.result, null, result.pagination.let {
                ApiResponse.Pagination(it.page, it.pageSize, it.availableCount, it.hasMore)
            })
            is ApiResult.Error -> ApiResponse(result.error)
            else -> ApiResponse(200, emptyList(), null, null)
        }
    }

    suspend fun getCompany(companyId: Int): ApiResult<Company> = safeApiCall { companyService.getCompany(companyId) }

    suspend fun getMobileSettings(): ApiResult<MobileSettings> = safeApiCall { mobileSettingsService.getMobileSettings() }

    suspend fun setToken(userId: Int, fcmToken: FCMToken): ApiResult<FCMToken> =
        safeApiCall { fcmTokenService.setToken(userId, fcmToken) }

    suspend fun deleteToken(userId: Int, token: String): ApiResult<Unit> =
        safeApiCallEmpty { fcmTokenService.deleteToken(userId, token) }

    suspend fun getDeviceRegistered(imei: String): ApiResult<Unit> = safeApiCallEmpty { deviceService.getRegistration(imei) }

    /**
     * The IMEI is passed twice: as the register call's first argument and inside the body map.
     */
    suspend fun registerDevice(imei: String): ApiResult<Unit> =
        safeApiCallEmpty { deviceService.register(imei, mapOf("imei" to imei)) }

    companion object {

        /**
         * Volatile so a thread reading instance outside the lock sees a fully built object. The
         * synchronized recheck stops two threads from both creating one.
         */
        @Volatile
        private var instance: RemoteDataSource? = null

        @JvmStatic
        fun getInstance(
            authService: AuthService,
            userService: UserService,
            companyService: CompanyService,
            fcmTokenService: FCMTokenService,
            mobileSettingsService: MobileSettingsService,
            deviceService: DeviceService
        ): RemoteDataSource = instance ?: synchronized(this) {
            // Once built, later calls return the same object and ignore their service arguments.
            instance ?: RemoteDataSource(
                authService, userService, companyService, fcmTokenService, mobileSettingsService, deviceService
            ).also { instance = it }
        }

        @JvmStatic
        fun destroy() {
            // Only clears the reference, so holders of the old instance keep it. The next
            // getInstance builds a new one from the services it is given.
            instance = null
        }
    }
}
