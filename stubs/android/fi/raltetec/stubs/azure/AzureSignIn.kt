/*
 * Stand-in for the Azure AD (Microsoft) identity provider behind the sign-in screen's "Sign in with
 * Microsoft" button, which can't be had here. The real provider signs the person in with their
 * Microsoft account and hands the app the SSO callback: the backend's API key with the user and
 * company ids. This one holds no accounts of its own: it hands over the account set in [account]
 * (the one signed in to the phone), and reports a cancelled sign-in while none is set.
 */
package fi.raltetec.stubs.azure

import android.app.Activity

object AzureSignIn {

    class Account(val apiKey: String, val userId: Int, val companyId: Int)

    interface Callback {
        fun onSignedIn(apiKey: String, userId: Int, companyId: Int)
        fun onCancelled()
    }

    @Volatile
    @JvmStatic
    var account: Account? = null

    /** Answers on the main thread, after the call returns, as the real provider's page would. */
    @JvmStatic
    fun signIn(activity: Activity, callback: Callback) {
        val signedIn = account
        activity.window.decorView.post {
            if (signedIn == null) callback.onCancelled()
            else callback.onSignedIn(signedIn.apiKey, signedIn.userId, signedIn.companyId)
        }
    }
}
