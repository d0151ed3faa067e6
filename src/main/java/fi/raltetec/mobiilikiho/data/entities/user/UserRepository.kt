/*
 * Keeps the signed-in user, company, mobile settings, push token and device registration in step
 * between a local store and a remote API. Read state comes straight from LocalDataSource flows.
 * Calls that change state fetch from RemoteDataSource and write an ApiResult.Object back locally,
 * so anyone observing those flows sees the update. Signing in takes two steps: auth clears old
 * data and stores credentials, then the id-based signIn loads the user and company and clears the
 * unauthorized flag. Wrappers with FromJava in the name block or launch on the IO scope, so
 * callers without coroutines can reach the suspend methods.
 */
package fi.raltetec.mobiilikiho.data.entities.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asLiveData
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import fi.raltetec.kiholib.ApiResponse
import fi.raltetec.kiholib.common.Resource
import fi.raltetec.mobiilikiho.data.entities.auth.model.Auth
import fi.raltetec.mobiilikiho.data.entities.auth.model.AuthMethod
import fi.raltetec.mobiilikiho.data.entities.company.model.Company
import fi.raltetec.mobiilikiho.data.entities.fcm.model.FCMToken
import fi.raltetec.mobiilikiho.data.entities.mobilesettings.model.MobileSettings
import fi.raltetec.mobiilikiho.data.entities.user.local.LocalDataSource
import fi.raltetec.mobiilikiho.data.entities.user.model.User
import fi.raltetec.mobiilikiho.data.entities.user.model.UserId
import fi.raltetec.mobiilikiho.data.entities.user.remote.RemoteDataSource
import fi.raltetec.mobiilikiho.network.QueryParameters
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.network.utils.KihoPagingSource

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Data repository for User entity
 */

class UserRepository(
    private val localDataSource: LocalDataSource,
    internal val remoteDataSource: RemoteDataSource,
    private val imei: String?
) {
    /**
     * flowOn moves upstream collection onto the main dispatcher. asLiveData only collects while
     * the LiveData has active observers.
     */
    val unauthorizedLiveData =  localDataSource.unauthorizedFlow.flowOn(
        Dispatchers.Main).asLiveData()

    val userFlow: Flow<User?> = localDataSource.userFlow
    val companyFlow: Flow<Company?> = localDataSource.companyFlow
    val settingsFlow: Flow<MobileSettings?> = localDataSource.settingsFlow
    val fcmTokenFlow: Flow<String> = localDataSource.fcmTokenFlow
    val deviceRegisteredFlow: Flow<Boolean> = localDataSource.deviceRegisteredFlow

    /**
     * Shared by the fire-and-forget methods below; this class never cancels it, so launched work
     * outlives the caller.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    /**
     * The getter runs on every access, so each read asks localDataSource for a flow again rather
     * than reusing a cached one.
     */
    val mobileSettings: Flow<MobileSettings>
        get() = localDataSource.getMobileSettingsFlow()

    companion object {
        val TAG: String = UserRepository::class.java.simpleName

        // Singleton instantiation
        @Volatile
        private var instance: UserRepository? = null

        // Double-checked locking: the unlocked check serves later calls quickly, and the second
        // check inside synchronized stops two racing threads from building two instances. Once an
        // instance exists, the arguments are ignored.
        @JvmStatic
        fun getInstance(localDataSource: LocalDataSource, remoteDataSource: RemoteDataSource,
                        imei: String?)
        : UserRepository =
            instance ?: synchronized(this) {
                instance ?: UserRepository(localDataSource, remoteDataSource, imei)
                    .also { instance = it }
            }

        @JvmStatic
        fun destroy() {
            // Resetting the data-source singletons and the instance makes the next getInstance
            // build everything again from its new arguments.
            LocalDataSource.destroy()
            RemoteDataSource.destroy()
            instance = null
        }
    }

    /**
     * Local data is cleared before the request, so a failed auth leaves no earlier user's data
     * behind. The result is stored only if it is an Object, and the raw result is returned either
     * way.
     */
    suspend fun signIn(authMethod: AuthMethod): ApiResult<Auth> {
        // Make sure to clear user data first
        localDataSource.clearUserData()
        val apiResult = remoteDataSource.auth(authMethod)
        if (apiResult is ApiResult.Object<Auth>) {
            localDataSource.setAuth(apiResult.result)
        }
        return apiResult
    }

    suspend fun signIn(userId: Int, companyId: Int): ApiResult<Unit> {
        val apiResult = remoteDataSource.getUser(userId)
        when (apiResult) {
            is ApiResult.Object<User> -> {
                localDataSource.setUser(apiResult.result)
            } else -> {
                return apiResult as ApiResult.Error
            }
        }
        // The user is already stored at this point, so if the company request fails, the new user
        // stays saved while the unauthorized flag is left unchanged.
        val companyResult = remoteDataSource.getCompany(companyId)
        when(companyResult) {
            is ApiResult.Object<Company> -> {
                localDataSource.setUserCompany(companyResult.result)
            } else -> {
                return companyResult as ApiResult.Error
            }
        }
        // Cleared only after both the user and the company have been stored.
        localDataSource.setUnauthorized(false)
        return ApiResult.Object(Unit)
    }

    fun signOutFromJava() {
        // Blocks the calling thread for the whole sign-out, network calls included.
        runBlocking {
             signOut()
        }
    }

    suspend fun signOut() {
        // first() takes only the current value. If there is no user or the token is empty, the
        // server-side token deletion is skipped. The deleteToken result is not inspected.
        val userId: Int? = userFlow.first()?.id
        val token = fcmTokenFlow.first()
        if (userId != null && token.isNotEmpty()) {
            remoteDataSource.deleteToken(userId, token)
        }
        // The local token is cleared before the remote sign-out and the final wipe of local data.
        localDataSource.setFcmToken(null)
        remoteDataSource.signOut()
        localDataSource.clearUserData()
    }

    /**
     * The settings are cached locally only on an Object result; callers still receive failures as
     * they came.
     */
    suspend fun loadMobileSettings(): ApiResult<MobileSettings> {
        val apiResult = remoteDataSource.getMobileSettings()
        if (apiResult is ApiResult.Object<MobileSettings>) {
            localDataSource.setMobileSettings(apiResult.result)
        }
        return apiResult
    }

    fun getUser(userId: Int): Flow<Resource<User>> {
        // A cold flow: each collector makes its own request. It emits loading and then exactly one
        // success or error, and it never touches the local store. Result types other than Object
        // or Error become an error with an empty message.
        return flow {
            emit(Resource.loading(null))
            when (val result = remoteDataSource.getUser(userId)) {
                is ApiResult.Object<User> -> {
                    emit(Resource.success(result.result))
                }
                is ApiResult.Error -> {
                    emit(Resource.error(result.error.message, null))
                }
                else -> {
                    emit(Resource.error("",null))
                }
            }
        }
    }
    fun newUsersPagingDataFlow(search: String? = null): Flow<PagingData<User>> {
        // One parameters object is shared by every KihoPagingSource the factory creates after
        // invalidation. A null search leaves its search at the default.
        val parameters = QueryParameters()
        parameters.pageSize = 30
        if (search != null) {
            parameters.search = search
        }
        parameters.setOrderBy("name", QueryParameters.Order.ASC)
        // With pageSize 30, the initial load of 90 and the prefetch distance of 90 each equal
        // three pages.
        return Pager(
            config = PagingConfig(
                // This is the number of items to load.
                pageSize = 30,

                // This defines how far from the edge of loaded content
                // we need to be before loading more.
                prefetchDistance = 90,

                // If placeholders are enabled, PagedList will report the full size but some items might be null in onBind method
                enablePlaceholders = false,

                // Defines how many items to load when first load occurs.
                // This value is typically larger than pageSize
                // so on first load we don't need to wait for the next page to load.
                initialLoadSize = 90
            ),
            pagingSourceFactory = {
                KihoPagingSource(
                    parameters,
                ) { params -> remoteDataSource.getUsers(params) }
            }
        )
        .flow
    }


    fun getUsersLiveData(search: String? = null, ids: List<Int>? = null, page: Int, pageSize: Int):
            LiveData<List<User>> {
        val data = MutableLiveData<List<User>>()
        // ids must be non-null despite its default. An empty list returns LiveData that never
        // receives a value.
        if (ids!!.isNotEmpty()) {
            scope.launch {
                val result = remoteDataSource.getUsers(search, ids, page, pageSize)
                // Only Paged results are posted; any other result leaves the LiveData empty.
                if (result is ApiResult.Paged) {
                    data.postValue(result.result)
                }
            }
        }
        return data
    }

    fun getUsers(search: String?, page: Int, pageSize: Int, disabled: Boolean)
    : LiveData<ApiResponse<List<UserId>>> {
        // A fresh scope that shadows the class field; the response is posted whatever its outcome.
        val scope = CoroutineScope(Dispatchers.IO)
        val data = MutableLiveData<ApiResponse<List<UserId>>>()
        scope.launch {
            val response = remoteDataSource.getUsers(search, page, pageSize, disabled)
            // postValue is used because this runs on an IO thread, not the main thread.
            data.postValue(response)
        }
        return data
    }

    fun resetPassword(username: String): Flow<Boolean> {
        return remoteDataSource.resetPassword(username)
    }


    fun setTokenFromJava(userId: Int, fcmToken: FCMToken) {
        scope.launch {
            // The local token is updated only when the server returns a stored token, and it saves
            // the token value from that reply rather than the argument.
            val dbToken = setToken(userId, fcmToken)
            if (dbToken != null) {
                localDataSource.setFcmToken(dbToken.token)
            }
        }
    }

    private suspend fun setToken(userId: Int, fcmToken: FCMToken): FCMToken? {
        val apiResult = remoteDataSource.setToken(userId, fcmToken)
        if (apiResult is ApiResult.Object<FCMToken>) {
            return apiResult.result
        }
        return null
    }
    fun checkDeviceRegistration() {
        scope.launch {
            // A missing settings value counts as person-number login being disabled.
            val settings = settingsFlow.firstOrNull()
            val canLoginByPerNum = settings?.canLoginByPersonNumber ?: false
            val deviceRegistered = deviceRegisteredFlow.first()
            // Example: login by person number enabled, device not yet registered and imei present
            // leads to a status query, a registration attempt if the query was not Success, and
            // storing of the final outcome.
            if (!canLoginByPerNum || deviceRegistered) {
                // No need to do anything
                return@launch
            }
            if (imei.isNullOrEmpty()) return@launch
            var res = remoteDataSource.getDeviceRegistered(imei)
            var registered = (res is ApiResult.Success)
            if (!registered) {
                res = remoteDataSource.registerDevice(imei)
                registered = (res is ApiResult.Success)
            }
            localDataSource.setDeviceRegistered(registered)
        }
    }
    // Refreshes the stored user, company and mobile settings from the server.
    fun syncUserDataFromJava(): Boolean {
        // Blocks the calling thread until all three requests finish.
        return runBlocking {
            return@runBlocking syncUserData()
        }
    }

    suspend fun syncUserData(): Boolean {
        // Uses only the ids already stored; returns false without any network call when either is
        // missing.
        val userId = userFlow.firstOrNull()?.id
        val companyId = companyFlow.firstOrNull()?.id
        if (userId != null && companyId != null) {
            return syncUserData(userId, companyId)
        }
        return false
    }

    /**
     * The steps run in order and stop at the first failure, while earlier writes stay in place.
     * For example, if the user succeeds and the company fails, the user is updated, the settings
     * are never fetched and false is returned.
     */
    suspend fun syncUserData(userId: Int, companyId: Int): Boolean {
        val userRes = remoteDataSource.getUser(userId)
        val apiResUser = when (userRes) {
            is ApiResult.Object -> {
                localDataSource.setUser(userRes.result)
                true
            }
            else -> false
        }
        if (!apiResUser) return false
        val companyRes = remoteDataSource.getCompany(companyId)
        val apiResCompany = when (companyRes) {
            is ApiResult.Object -> {
                localDataSource.setUserCompany(companyRes.result)
                true
            }
            else -> false
        }
        if (!apiResCompany) return false
        val mobileRes = remoteDataSource.getMobileSettings()
        return when(mobileRes) {
            is ApiResult.Object -> {
                localDataSource.setMobileSettings(mobileRes.result)
                true
            }
            else -> false
        }
    }
}
