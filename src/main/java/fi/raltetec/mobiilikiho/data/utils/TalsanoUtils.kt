package fi.raltetec.mobiilikiho.data.utils

import android.content.Context
import com.talsano.surveys.Talsano
import fi.raltetec.mobiilikiho.app.Config

/**
 * Starts the in-app survey SDK, whose surveys are served under the backend's talsano/ path.
 */
object TalsanoUtils {

    @JvmStatic
    fun init(context: Context) {
        Talsano.init(context, Config.KIHO_API + "talsano/")
    }
}
