package fi.raltetec.mobiilikiho.data.utils.datastore

import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey

/**
 * Keys of the signed-in user's DataStore. User, company and mobile settings are stored as JSON.
 */
object UserDataStoreKeys {
    val UNAUTHORIZED = booleanPreferencesKey("unauthorized")
    val API_KEY = stringPreferencesKey("api_key")
    val USER = stringPreferencesKey("user")
    val COMPANY = stringPreferencesKey("company")
    val MOBILE_SETTINGS = stringPreferencesKey("mobile_settings")
    val FCM_TOKEN = stringPreferencesKey("fcm_token")
    val DEVICE_REGISTERED = booleanPreferencesKey("device_registered")
    val THEME = intPreferencesKey("theme")
}
