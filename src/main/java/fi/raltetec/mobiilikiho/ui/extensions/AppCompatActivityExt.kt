package fi.raltetec.mobiilikiho.ui.extensions

import android.app.Activity
import android.content.Intent
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.snackbar.Snackbar
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import fi.raltetec.mobiilikiho.KihoApplication
import fi.raltetec.mobiilikiho.ui.activities.MainActivity
import fi.raltetec.mobiilikiho.ui.utils.ViewModelFactory

fun <VM : ViewModel> AppCompatActivity.getViewModel(owner: ViewModelStoreOwner, modelClass: Class<VM>): VM =
    ViewModelProvider(owner, ViewModelFactory.getInstance(application)!!)[modelClass]

/** A [VM] from the owner's own factory, which Hilt gives its entry points. */
fun <VM : ViewModel> AppCompatActivity.getHiltViewModel(owner: ViewModelStoreOwner, modelClass: Class<VM>): VM =
    ViewModelProvider(owner)[modelClass]

/** A snackbar on this activity's content; the caller shows it. */
fun AppCompatActivity.snackBar(message: String, length: Int = Snackbar.LENGTH_SHORT): Snackbar =
    findViewById<android.view.View>(android.R.id.content).snackBar(message, length)

/** Shows [message] in a short snackbar, as BaseAppActivity's member does for its subclasses. */
fun AppCompatActivity.notifyUserSnackBar(message: String) = snackBar(message).show()

/**
 * Signs the user out, then starts the app anew from its launcher, which leads to sign-in. A
 * non-empty [message] tells the user why.
 */
fun AppCompatActivity.logoutUser(message: String) {
    (application as KihoApplication).signOutUser(object : KihoApplication.UserLoggedOut {
        override fun onReady() {
            if (message.isNotEmpty()) Toast.makeText(applicationContext, message, Toast.LENGTH_LONG).show()
            packageManager.getLaunchIntentForPackage(packageName)?.let {
                startActivity(it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
            }
            finish()
        }
    })
}

/**
 * Asks the store whether a newer version is out and, when one may be installed at once, starts
 * its update flow; the result comes back with [MainActivity.APP_UPDATE_REQUEST_CODE].
 */
fun AppCompatActivity.checkAppUpdates() {
    val appUpdateManager = AppUpdateManagerFactory.create(this)
    appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
        if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE && info.isUpdateTypeAllowed(AppUpdateType.IMMEDIATE)) {
            appUpdateManager.startUpdateFlowForResult(info, AppUpdateType.IMMEDIATE, this, MainActivity.APP_UPDATE_REQUEST_CODE)
        }
    }
}

/** An update that didn't finish is offered again. */
fun AppCompatActivity.handleUpdateResult(resultCode: Int) {
    if (resultCode != Activity.RESULT_OK) checkAppUpdates()
}
