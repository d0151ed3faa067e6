package fi.raltetec.mobiilikiho.ui.activities

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.mobiilikiho.app.AppState
import fi.raltetec.mobiilikiho.app.AppUser
import fi.raltetec.mobiilikiho.ui.viewmodels.LaunchActivityViewModel
import javax.inject.Inject

/**
 * The app's start: a signed-out user goes to sign-in, a signed-in one to the home screen once the
 * permissions that the home screen reads are stored.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class LauncherActivity : Hilt_LauncherActivity() {

    @Inject
    lateinit var appUser: AppUser

    private val viewModel: LaunchActivityViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!AppState.isUserLoggedIn()) {
            open(SignInActivity::class.java)
            return
        }
        viewModel.permissionsReady.observe(this) { open(MainActivity::class.java) }
    }

    private fun open(activity: Class<*>) {
        startActivity(Intent(this, activity).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }
}
