/*
 * Opens the working-time inspection page at Config.DOMAIN plus "worktime/inspectV3", so the load
 * carries the authorization header.
 */
package fi.raltetec.mobiilikiho.ui.activities

import dagger.hilt.android.AndroidEntryPoint

import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.Config

@AndroidEntryPoint(WebViewActivity::class)
class WorkTimeInspectWebViewActivity : Hilt_WorkTimeInspectWebViewActivity()
{
    override val actionBarTitleId: Int = R.string.working_time_lines

    override fun generateUrl(): String {
        return Config.DOMAIN + "worktime/inspectV3"
    }
}
