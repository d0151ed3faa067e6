package fi.raltetec.mobiilikiho.app

import fi.raltetec.mobiilikiho.data.entities.company.model.Company
import fi.raltetec.mobiilikiho.data.entities.user.model.User

/**
 * Global in-memory session state: API key, logged in user and company.
 */
object AppState {

    var apiKey: String? = null

    @JvmStatic
    var user: User? = null

    @JvmStatic
    var company: Company? = null

    @JvmStatic
    fun isUserLoggedIn(): Boolean {
        // Requires both a non-empty API key and a user; company may still be null.
        return !apiKey.isNullOrEmpty() && user != null
    }

    fun reset() {
        apiKey = null
        user = null
        company = null
    }
}
