package fi.raltetec.mobiilikiho.ui.extensions

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import fi.raltetec.mobiilikiho.ui.utils.BundleViewModelFactory
import fi.raltetec.mobiilikiho.ui.utils.ViewModelFactory

/**
 * Returns a [VM] instance provided by [ViewModelFactory] and scoped to the given [owner].
 */
inline fun <reified VM : ViewModel> Activity.getViewModel(
    owner: ViewModelStoreOwner,
    modelClass: Class<VM>
) = ViewModelProvider(
    owner,
    ViewModelFactory.getInstance(application)!!
)[modelClass]

/**
 * The bundle reaches the factory only when no VM exists yet for this owner; otherwise the stored
 * instance is returned and the bundle is ignored.
 */
inline fun <reified VM : ViewModel> Activity.getViewModel(
    owner: ViewModelStoreOwner,
    modelClass: Class<VM>,
    bundle: Bundle?
) = ViewModelProvider(
    owner,
    BundleViewModelFactory.newInstance(application, bundle)
)[modelClass]

/**
 * Opens the app settings.
 */
fun Activity.openAppSettings() {
    // The details screen needs a package: URI naming this app.
    startActivity(
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:" + applicationContext.packageName)
        )
    )
}

/**
 * Creates a new `Intent` instance for T and applies the init lambda to it, then launches the
 * `Activity` with the given [requestCode] and given [options] bundle.
 */
inline fun <reified T : Any> Activity.launchActivity(
    requestCode: Int = -1,
    options: Bundle? = null,
    noinline init: Intent.() -> Unit = {}
) {
    val intent = Intent(this, T::class.java)
    intent.init()
    // With the default requestCode of -1, no result is delivered back.
    startActivityForResult(intent, requestCode, options)
}
