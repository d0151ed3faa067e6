/*
 * Keeps the session in a preferences DataStore named user. Plain values such as the API key, flags
 * and theme are stored directly, while the user, company and mobile settings are stored as Gson
 * JSON strings. Each value is read as a Flow mapped from dataStore.data and written by a suspend
 * edit, and one shared instance is handed out by getInstance.
 */
package fi.raltetec.mobiilikiho.data.entities.user.local

import android.content.Context
import androidx.appcompat.app.AppCompatDelegate
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.preferencesDataStore
import fi.raltetec.mobiilikiho.data.entities.company.model.Company
import fi.raltetec.mobiilikiho.data.entities.mobilesettings.model.MobileSettings
import fi.raltetec.mobiilikiho.data.entities.user.model.User
import fi.raltetec.mobiilikiho.data.utils.datastore.UserDataStoreKeys
import fi.raltetec.mobiilikiho.utils.json.JsonParser
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * The delegate yields one DataStore per process for the file, which DataStore needs, since two
 * active instances on the same file conflict.
 */
val Context.userDataStore: DataStore<Preferences> by preferencesDataStore(name = "user")

/**
 * The signed-in user's session: API key, user, company, mobile settings, FCM token, theme.
 */
class UserDataStore private constructor(val dataStore: DataStore<Preferences>) {

    // Each of these flows re-emits on any change to the store, not only to its own key, so
    // collectors may see repeated equal values.
    val unauthorizedFlow: Flow<Boolean> = dataStore.data.map { it[UserDataStoreKeys.UNAUTHORIZED] ?: false }

    val apiKeyFlow: Flow<String?> = dataStore.data.map { it[UserDataStoreKeys.API_KEY] }

    // Null while no user is stored, because deserialize returns null for a missing key.
    val userFlow: Flow<User?> = dataStore.data.map { deserialize(it[UserDataStoreKeys.USER], User::class.java) }

    val companyFlow: Flow<Company?> =
        dataStore.data.map { deserialize(it[UserDataStoreKeys.COMPANY], Company::class.java) }

    /** Defaults until the settings have been loaded. */
    val mobileSettingsFlow: Flow<MobileSettings> = dataStore.data.map {
        deserialize(it[UserDataStoreKeys.MOBILE_SETTINGS], MobileSettings::class.java) ?: MobileSettings()
    }

    /** Empty while no token is stored. */
    val fcmTokenFlow: Flow<String> = dataStore.data.map { it[UserDataStoreKeys.FCM_TOKEN] ?: "" }

    val deviceRegisteredFlow: Flow<Boolean> = dataStore.data.map { it[UserDataStoreKeys.DEVICE_REGISTERED] ?: false }

    // An AppCompatDelegate night-mode constant that follows the system until a theme is set.
    val themeFlow: Flow<Int> =
        dataStore.data.map { it[UserDataStoreKeys.THEME] ?: AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM }

    fun <T> deserialize(json: String?, type: Class<T>): T? = json?.let { JsonParser.gson.fromJson(it, type) }

    // Gson serializes value by its runtime class, so it must read back as the class the matching
    // flow passes to deserialize.
    private suspend fun put(key: Preferences.Key<String>, value: Any) {
        dataStore.edit { it[key] = JsonParser.gson.toJson(value) }
    }

    suspend fun setUnauthorized(isUnauthorized: Boolean) {
        dataStore.edit { it[UserDataStoreKeys.UNAUTHORIZED] = isUnauthorized }
    }

    // Unlike the objects, the key is stored as raw text, not JSON.
    suspend fun setApiKey(apiKey: String) {
        dataStore.edit { it[UserDataStoreKeys.API_KEY] = apiKey }
    }

    suspend fun setUser(user: User) = put(UserDataStoreKeys.USER, user)

    suspend fun setCompany(company: Company) = put(UserDataStoreKeys.COMPANY, company)

    suspend fun setMobileSettings(mobileSettings: MobileSettings) = put(UserDataStoreKeys.MOBILE_SETTINGS, mobileSettings)

    suspend fun setFcmToken(fcmToken: String) {
        dataStore.edit { it[UserDataStoreKeys.FCM_TOKEN] = fcmToken }
    }

    suspend fun clearFcmToken() {
        dataStore.edit { it.remove(UserDataStoreKeys.FCM_TOKEN) }
    }

    suspend fun setDeviceRegistered(isDeviceRegistered: Boolean) {
        dataStore.edit { it[UserDataStoreKeys.DEVICE_REGISTERED] = isDeviceRegistered }
    }

    suspend fun setTheme(theme: Int) {
        dataStore.edit { it[UserDataStoreKeys.THEME] = theme }
    }

    /** Forgets the session; the FCM token, device registration and theme stay. */
    suspend fun clearUserData() {
        // One edit removes all four keys in a single transaction. The unauthorized flag is kept as
        // well.
        dataStore.edit {
            it.remove(UserDataStoreKeys.API_KEY)
            it.remove(UserDataStoreKeys.USER)
            it.remove(UserDataStoreKeys.COMPANY)
            it.remove(UserDataStoreKeys.MOBILE_SETTINGS)
        }
    }

    companion object {
        /**
         * Volatile plus the synchronized recheck below makes only one instance get created across
         * threads. Later calls ignore their dataStore argument.
         */
        @Volatile
        private var instance: UserDataStore? = null

        @JvmStatic
        fun getInstance(dataStore: DataStore<Preferences>): UserDataStore =
            instance ?: synchronized(this) {
                instance ?: UserDataStore(dataStore).also { instance = it }
            }
    }
}
