package fi.raltetec.mobiilikiho.utils

import android.content.Context
import com.google.firebase.FirebaseOptions
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.data.entities.fcm.model.FCMToken

object FcmUtils {

    /** The Firebase project of the app's configuration, or empty when there is none. */
    @JvmStatic
    fun getProjectId(context: Context): String = FirebaseOptions.fromResource(context)?.projectId ?: ""

    /** Registers the push token for the signed-in user; the server's answer is stored. */
    @JvmStatic
    fun setFCMToken(context: Context, token: String) {
        val user = AppState.user ?: return
        ServiceLocator.provideUserRepository(context).setTokenFromJava(user.id, FCMToken(token, getProjectId(context)))
    }
}
