/*
 * Wraps a UserDataStore so the rest of the app can read stored session data as Flows and write it
 * through suspend setters. The Compat getters block the calling thread with runBlocking until a
 * flow's first value arrives, for callers that cannot suspend. getUserData reads one preferences
 * snapshot directly instead of combining flows. The companion keeps a lazily created shared
 * instance, which destroy drops so the next getInstance builds a fresh one.
 */
package fi.raltetec.mobiilikiho.data.entities.user.local

import fi.raltetec.mobiilikiho.data.entities.auth.model.Auth
import fi.raltetec.mobiilikiho.data.entities.company.model.Company
import fi.raltetec.mobiilikiho.data.entities.mobilesettings.model.MobileSettings
import fi.raltetec.mobiilikiho.data.entities.user.model.User
import fi.raltetec.mobiilikiho.data.utils.datastore.UserDataStoreKeys
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

/**
 * Data source that handles data in DataStores.
 *
 * DataStores are asynchronous.
 * Because of this, blocking methods like value = runBlocking { flow.first() }
 * should ONLY be used in activity where data is otherwise not available.
 */
class LocalDataSource @Inject constructor(
    private val userDataStore: UserDataStore,
) {

    /**
     * Writes launched in this scope run on the IO dispatcher and are not tied to any caller's
     * lifecycle, so they outlive the screen that started them.
     */
    private val scope = CoroutineScope(Dispatchers.IO)

    val unauthorizedFlow: Flow<Boolean> = userDataStore.unauthorizedFlow

    val apiKeyFlow: Flow<String?> = userDataStore.apiKeyFlow

    val userFlow: Flow<User?> = userDataStore.userFlow

    val companyFlow: Flow<Company?> = userDataStore.companyFlow

    val settingsFlow: Flow<MobileSettings?> = userDataStore.mobileSettingsFlow

    val fcmTokenFlow: Flow<String> = userDataStore.fcmTokenFlow

    val deviceRegisteredFlow: Flow<Boolean> = userDataStore.deviceRegisteredFlow

    private val themeFlow: Flow<Int> = userDataStore.themeFlow

    @Throws(InterruptedException::class)
    fun getApiKeyCompat(): String? = runBlocking {
        apiKeyFlow.firstOrNull()
    }

    fun getUserCompat(): User? = runBlocking {
        userFlow.firstOrNull()
    }

    fun getCompanyCompat(): Company? = runBlocking {
        companyFlow.firstOrNull()
    }

    fun getSettingsCompat(): MobileSettings? = runBlocking {
        settingsFlow.firstOrNull()
    }

    fun getFcmTokenCompat(): String? = runBlocking {
        fcmTokenFlow.firstOrNull()
    }

    fun getThemeCompat(): Int = runBlocking {
        // Unlike the other Compat getters this uses first, which throws NoSuchElementException if
        // the flow completes with no value.
        themeFlow.first()
    }

    /**
     * Reads the API key, user and company from a single DataStore snapshot.
     */
    @Throws(Exception::class)
    suspend fun getUserData(): Triple<String?, User?, Company?> {

        // Taking one Preferences object keeps the three values from the same write; reading the
        // three flows separately could pair an old user with a new key.
        val preferences = userDataStore.dataStore.data.first()

        val apiKey = preferences[UserDataStoreKeys.API_KEY]
        val user = userDataStore.deserialize(preferences[UserDataStoreKeys.USER], User::class.java)
        val company =
            userDataStore.deserialize(preferences[UserDataStoreKeys.COMPANY], Company::class.java)

        return Triple(apiKey, user, company)
    }

    suspend fun setAuth(auth: Auth) {
        // The unauthorized flag is cleared before the credentials are written, and each call is a
        // separate write, so collectors may briefly see the flag false while the old key, user or
        // company is still stored.
        userDataStore.setUnauthorized(false)
        userDataStore.setApiKey(auth.apiKey)
        userDataStore.setUser(auth.user)
        userDataStore.setCompany(auth.company)
    }

    fun setUnauthorized(isUnauthorized: Boolean) {
        // Returns before the write finishes, so an immediate read may still see the previous
        // value.
        scope.launch {
            userDataStore.setUnauthorized(isUnauthorized)
        }
    }

    suspend fun setApiKey(apiKey: String) {
        userDataStore.setApiKey(apiKey)
    }

    suspend fun setUser(user: User) {
        userDataStore.setUser(user)
    }

    suspend fun setUserCompany(company: Company) {
        userDataStore.setCompany(company)
    }

    suspend fun setMobileSettings(mobileSettings: MobileSettings) {
        userDataStore.setMobileSettings(mobileSettings)
    }

    fun getMobileSettingsFlow(): Flow<MobileSettings> {
        return userDataStore.mobileSettingsFlow
    }

    /** Stores the company in the background: callers run on the main thread, which must not wait. */
    fun setUserCompanyCompat(company: Company) {
        CoroutineScope(Dispatchers.IO).launch { userDataStore.setCompany(company) }
    }

    suspend fun setFcmToken(fcmToken: String?) {
        // Both null and an empty token take the clear branch; only a token with at least one
        // character is stored.
        if (fcmToken?.isNotEmpty() == true) {
            userDataStore.setFcmToken(fcmToken)
        } else {
            userDataStore.clearFcmToken()
        }
    }

    suspend fun setDeviceRegistered(isDeviceRegistered: Boolean) {
        userDataStore.setDeviceRegistered(isDeviceRegistered)
    }

    fun setThemeCompat(selectedTheme: Int) = runBlocking {
        userDataStore.setTheme(selectedTheme)
    }

    suspend fun clearUserData() {
        userDataStore.clearUserData()
    }

    companion object {

        val TAG: String = LocalDataSource::class.java.simpleName

        @Volatile
        private var instance: LocalDataSource? = null

        @JvmStatic
        fun getInstance(userDataStore: UserDataStore): LocalDataSource =
            instance ?: synchronized(this) {
                instance ?: LocalDataSource(userDataStore).also { instance = it }
            }

        @JvmStatic
        fun destroy() {
            instance = null
        }
    }
}
