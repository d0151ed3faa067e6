/*
 * Shows the attachment whose URL arrives in the ARG_ATTACHMENT_URL extra, using the shared WebView
 * screen with zoom controls and wide-viewport scaling enabled.
 */
package fi.raltetec.mobiilikiho.ui.activities

import android.webkit.WebView

import dagger.hilt.android.AndroidEntryPoint

import fi.raltetec.mobiilikiho.R

@AndroidEntryPoint(WebViewActivity::class)
class WorkTaskAttachmentActivity : Hilt_WorkTaskAttachmentActivity() {

    override val actionBarTitleId: Int = R.string.attachment

    /**
     * Back always finishes straight away instead of stepping through history or asking the page.
     */
    override fun onBackPressed() {
        goBack(true)
    }

    override fun setWebViewSettings(webView: WebView?) {
        super.setWebViewSettings(webView)
        webView?.settings?.let { settings ->
            settings.setBuiltInZoomControls(true)
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
        }
    }

    override fun generateUrl(): String {
        val attachmentUrl = intent.extras?.getString(ARG_ATTACHMENT_URL)
        // A missing or empty extra throws from onCreate before anything loads.
        if (attachmentUrl.isNullOrEmpty()) {
            throw NullPointerException("Attachment url cannot be empty!")
        } else {
            return attachmentUrl
        }
    }

    companion object {
        const val ARG_ATTACHMENT_URL = "arg_attachment_url"
    }
}
