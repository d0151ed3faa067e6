/*
 * Hosts a web page in a WebView for subclasses that supply the URL and the action bar title, after
 * first checking for a network connection. Page loads carry a mobile-view header and, for URLs
 * under Config.DOMAIN, the stored API key as authorization. Back navigation uses WebView history
 * first and then asks the page through a JavaScript snippet. The page answers through the
 * MobileInterface bridge registered as "Native", which either steps back or finishes with a
 * result. File chooser requests from the page go to a bottom sheet, and media permission requests
 * pass through an origin check.
 */
package fi.raltetec.mobiilikiho.ui.activities

import android.Manifest
import android.annotation.SuppressLint
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import android.webkit.ConsoleMessage
import android.webkit.JavascriptInterface
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import dagger.hilt.android.AndroidEntryPoint

import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.app.Config
import fi.raltetec.mobiilikiho.ui.dialogs.ConfirmDialogFragment
import fi.raltetec.mobiilikiho.ui.dialogs.FileSelectBottomSheet
import fi.raltetec.mobiilikiho.utils.Utils

/**
 * A base Activity containing a WebView.
 * Inherits KihoBaseActivity so it's possible to inject Services into this Activity.
 */
@AndroidEntryPoint(KihoBaseActivity::class)
abstract class WebViewActivity : Hilt_WebViewActivity() {
    companion object {
        /**
         * Request code passed with the runtime permission requests that the page triggers through
         * checkPermission.
         */
        private const val REQUEST_ID_MULTIPLE_PERMISSIONS: Int = 5233

        private const val HEADER_MOBILE = "X-Kiho-MobileView"
        private const val HEADER_AUTH = "Authorization"
        private const val JAVASCRIPT_OBJECT_INTERFACE = "ui"
    }

    /**
     * Set by onNetworkError; while true, the action bar home button is left to the superclass
     * instead of finishing.
     */
    private var mInternetError = false
    /**
     * Set by the WebViewClient on a load error; goBack then finishes with the "error" result
     * instead of asking the page.
     */
    protected var errorOccurred = false // If error occurs in WebView so finish activity
    /**
     * Name of the page-side JavaScript object that goBack probes for mobileOnGoBackPressed;
     * subclasses may override the default "ui".
     */
    protected open val javascriptInterface = JAVASCRIPT_OBJECT_INTERFACE

    /**
     * Methods exposed to page JavaScript as "Native". They are called off the main thread, so UI
     * work is posted back to it.
     */
    protected inner class MobileInterface {
        @JavascriptInterface
        fun setActionBarTitle(title: String?) {
            runOnUiThread {
                // A null title, or one holding only whitespace or control characters (trim drops
                // every char up to ' '), falls back to the subclass's title resource.
                supportActionBar?.title = if (title?.trim { it <= ' ' } == null || title.trim { it <= ' ' }.isEmpty()) {
                    getString(actionBarTitleId)
                } else {
                    title.trim { it <= ' ' }
                }
            }
        }

        /**
         * Answer to the back request. "false" or a blank string means the page handled back
         * itself. Any other value, such as "true" from the fallback in goBack, steps back in
         * WebView history, or finishes returning the value as the "result" extra when no history
         * is left.
         */
        @JavascriptInterface
        fun onGoBackResult(jsResult: String) {
            val jsonResult = jsResult.trim { it <= ' ' }
            if (jsonResult == "false" || jsonResult.isEmpty()) return
            val view = webView
            // Posting to the view moves the navigation onto the UI thread that the WebView
            // requires.
            view?.post {
                if (view.canGoBack()) {
                    view.goBack()
                } else {
                    val returnIntent = intent
                    returnIntent.putExtra("result", jsonResult)
                    setResult(RESULT_CANCELED, returnIntent)
                    finish()
                }
            }
        }

        /**
         * Returns true when every Android permission tied to perm is already granted. Otherwise it
         * starts an asynchronous request and returns false at once, so the page must ask again
         * later. For example, "video" with only camera granted requests RECORD_AUDIO, plus
         * INTERNET if missing, and returns false. An unrecognised perm checks nothing and returns
         * true.
         */
        @JavascriptInterface
        fun checkPermission(perm: String): Boolean {
            val permissions = mutableListOf<String>()
            if (perm == "camera" || perm == "video")
                if (ContextCompat.checkSelfPermission(this@WebViewActivity, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED)
                    permissions.add(Manifest.permission.CAMERA)
            if (perm == "audio" || perm == "video")
                if (ContextCompat.checkSelfPermission(this@WebViewActivity, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED)
                    permissions.add(Manifest.permission.RECORD_AUDIO)
            if (perm == "internet" || perm == "video")
                if (ContextCompat.checkSelfPermission(this@WebViewActivity, Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED)
                    permissions.add(Manifest.permission.INTERNET)
            if (permissions.isEmpty()) {
                return true
            }
            ActivityCompat.requestPermissions(this@WebViewActivity, permissions.toTypedArray(), REQUEST_ID_MULTIPLE_PERMISSIONS)
            return false
        }
    }

    private val webAppInterface: MobileInterface = MobileInterface()

    protected var webView: WebView? = null
    /**
     * Pending chooser callback from onShowFileChooser, answered by the fragment result listeners
     * when the bottom sheet returns a file or closes.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null

    //region Metodit

    abstract fun generateUrl(): String

    protected abstract val actionBarTitleId: Int

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without a connection, no layout or WebView is set up; webView stays null and only the
        // retry dialog is shown.
        if (Utils.networkAvailable(this)) {
            setContentView(R.layout.activity_webview)
            createDefaultMenu()
            webView = findViewById(R.id.webview)
            // On every creation, as a recreated activity has a new WebView.
            setWebViewSettings(webView)
            val url = generateUrl()
            // These headers go with this initial load only; later navigations inside the page do
            // not get them from here.
            val headers = generateAdditionalHttpHeaders(url)
            webView?.loadUrl(url, headers)     //Tätä lataa esiin koko WebView:n
            // Registered under "Native", the name that the back-navigation script in goBack calls.
            webView?.addJavascriptInterface(webAppInterface, "Native")
            setupActionBar()
            mInternetError = false
        } else {
            onNetworkError()
        }
        // Runs in both branches, so the listeners exist even when the network dialog is shown.
        setupResultListeners()

    }

    private fun setupResultListeners() {
        // The selected file arrives as a URI string and is handed to the page as a one-element
        // array; a missing string leaves the callback unanswered.
        supportFragmentManager.setFragmentResultListener("request_file_select", this@WebViewActivity) { _, result ->
            val uri = result.getString("bundle_key_file_result")?.let { Uri.parse(it) }
            if (uri != null) {
                filePathCallback?.onReceiveValue(arrayOf<Uri>(uri))
            }
        }
        // Closing the sheet answers null, which tells the WebView that the chooser was cancelled.
        supportFragmentManager.setFragmentResultListener("request_close_file_select", this@WebViewActivity) { _, _ ->
            filePathCallback?.onReceiveValue(null)
        }
    }

    override fun onBackPressed() {
        // History comes first; only on the first page is the page itself asked, through
        // goBack(false).
        val webViewContainsPreviousPage = webView != null && webView!!.canGoBack()
        if (webViewContainsPreviousPage) {
            webView?.goBack()
        } else {
            goBack(false)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (!mInternetError) {
            when (item.itemId) {
                // Home/up finishes straight away, skipping the page's own back handling.
                android.R.id.home -> {
                    goBack(true)
                    return true
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Subclasses override this to add settings and should call super, which installs the clients
     * below.
     */
    @SuppressLint("SetJavaScriptEnabled")
    protected open fun setWebViewSettings(webView: WebView?) {
        webView?.settings?.let { settings ->
            settings.domStorageEnabled = true
            settings.setGeolocationEnabled(true)
            settings.allowFileAccess = true
            settings.mediaPlaybackRequiresUserGesture = true
            settings.javaScriptEnabled = true
        }
        webView?.webViewClient = object : WebViewClient() {

            override fun onReceivedError(view: WebView, errorCode: Int, description: String, failingUrl: String) {
                // Only flags the error; the page stays, and the flag is read when the user backs
                // out.
                errorOccurred = true
            }
        }
        webView?.webChromeClient = object : WebChromeClient() {
            // Returning true claims the chooser, so the callback must eventually be answered,
            // through openFileDialog and the result listeners.
            override fun onShowFileChooser(webView: WebView, filePathCallback: ValueCallback<Array<Uri>>, fileChooserParams: WebChromeClient.FileChooserParams): Boolean {
                openFileDialog(filePathCallback)
                return true
            }

            // Requested resources are granted in full only to pages from the app's own origin;
            // every other origin is denied.
            override fun onPermissionRequest(request: PermissionRequest) {
                this@WebViewActivity.runOnUiThread {
                    if (isAppOrigin(request.origin)) {
                        request.grant(request.resources)
                    } else {
                        request.deny()
                    }
                }
            }

            // Returning true marks console messages as handled, so the default handler does not
            // log them.
            override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
                return true
            }
        }

    }

    private fun isAppOrigin(origin: Uri?): Boolean {
        val domain = Uri.parse(Config.DOMAIN)
        return origin != null &&
                origin.scheme.equals(domain.scheme, ignoreCase = true) &&
                origin.host.equals(domain.host, ignoreCase = true) &&
                origin.port == domain.port
    }

    protected fun openFileDialog(callback: ValueCallback<Array<Uri>>) {
        // Guards against stacking a second sheet while one is already shown.
        if (supportFragmentManager.findFragmentByTag(FileSelectBottomSheet.TAG) == null) {
            this.filePathCallback = callback
            val dialog = FileSelectBottomSheet.newInstance("Temp", "form", false, true)
            dialog.show(supportFragmentManager, FileSelectBottomSheet.TAG)
        }
    }

    /**
     * Example: Config.DOMAIN + "worktime/inspectV3" gets both headers, while an attachment URL on
     * another host gets only the mobile-view header.
     */
    private fun generateAdditionalHttpHeaders(url: String): Map<String, String> {
        val headers = HashMap<String, String>()
        headers[HEADER_MOBILE] = "1"
        var authToken: String? = AppState.apiKey
        // Without an API key the Activity finishes, and an app URL would carry an empty
        // Authorization value.
        if (authToken == null) {
            authToken = ""
            finish()
        }
        if (url.startsWith(Config.DOMAIN)) {
            headers[HEADER_AUTH] = authToken
        }

        return headers
    }

    /**
     * There are three outcomes: a forced return finishes plainly, a recorded WebView error
     * finishes with result "error", and otherwise the page decides through the script below.
     */
    protected fun goBack(forceReturnToPreviousActivity: Boolean) {
        if (forceReturnToPreviousActivity) {
            finish()
        } else if (errorOccurred) {
            val returnIntent = intent
            returnIntent.putExtra("result", "error")
            setResult(RESULT_CANCELED, returnIntent)
            finish()
        } else {
            // Resets the title and back arrow before the page reacts; the page may change the
            // title again through setActionBarTitle.
            setupActionBar()
            val jsObjInterface = javascriptInterface
            if (webView != null && jsObjInterface != null) {
                // If the page defines <interface>.mobileOnGoBackPressed, that function is called
                // and left to handle back. Otherwise the script calls Native.onGoBackResult(true),
                // which steps back or finishes.
                val script = "javascript:if(" + jsObjInterface + " != undefined && " + jsObjInterface + ".mobileOnGoBackPressed != undefined) { " +
                        jsObjInterface + ".mobileOnGoBackPressed(); } else { Native.onGoBackResult(true); }"
                webView?.loadUrl(script)
            }
        }
    }

    private fun setupActionBar() {
        setActionBar()

        // Hides the drawer indicator so that the up button shows the back arrow set next.
        mDrawerToggle?.isDrawerIndicatorEnabled = false
        supportActionBar?.setHomeAsUpIndicator(R.drawable.fa_arrow_left_regular) // back arrow icon
        title = getString(actionBarTitleId)
    }

    private fun onNetworkError() {
        // The reload button restarts this Activity with the same intent, which repeats the network
        // check. Cancelling finishes with result "network error".
        ConfirmDialogFragment.newInstance(getString(R.string.no_connection), false, false, "", R.string.reload,
                object : ConfirmDialogFragment.IConfirmationListener {
                    override fun onConfirm(confirmed: Boolean) {
                        finish()
                        startActivity(intent)
                    }

                    override fun onCancel() {
                        val returnIntent = intent
                        returnIntent.putExtra("result", "network error")
                        setResult(RESULT_CANCELED, returnIntent)
                        finish()
                    }
                }).show(supportFragmentManager, "network_error")
        mInternetError = true
    }
    //endregion
}
