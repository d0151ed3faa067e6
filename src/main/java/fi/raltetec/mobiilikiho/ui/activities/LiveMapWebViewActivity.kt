/*
 * Opens the live map page of Config.DOMAIN inside the WebViewActivity shell.
 */
package fi.raltetec.mobiilikiho.ui.activities

import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.Config

/**
 * The live map web page under [Config.DOMAIN].
 */
@AndroidEntryPoint(WebViewActivity::class)
class LiveMapWebViewActivity : Hilt_LiveMapWebViewActivity() {
    override val actionBarTitleId: Int = R.string.title_activity_map

    /**
     * The page path is appended to the domain as it stands.
     */
    override fun generateUrl(): String = Config.DOMAIN + "livemap"
}
