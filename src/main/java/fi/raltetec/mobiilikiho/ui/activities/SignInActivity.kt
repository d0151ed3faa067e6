/*
 * Shows the default sign-in fragment and reacts to the view model's events and progress. A sign-in
 * event runs handleSignIn. SIGNED_IN tells the application and starts loadSettings.
 * SETTINGS_LOADED opens MainActivity and closes this screen. Errors and messages appear as toasts.
 */
package fi.raltetec.mobiilikiho.ui.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import dagger.hilt.android.AndroidEntryPoint
import fi.raltetec.kiholib.common.Status
import fi.raltetec.mobiilikiho.KihoApplication
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.databinding.ActivitySignInBinding
import fi.raltetec.mobiilikiho.ui.extensions.getViewModel
import fi.raltetec.mobiilikiho.ui.fragments.SignInDefaultFragment
import fi.raltetec.mobiilikiho.ui.viewmodels.SignInViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.SignInViewModel.LoadingStatus

/**
 * Sign-in: the fragment sets the sign-in method, this screen runs it, shows the progress and the
 * errors, loads the user's settings after sign-in and then opens the home screen.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class SignInActivity : Hilt_SignInActivity() {

    private lateinit var binding: ActivitySignInBinding
    private lateinit var viewModel: SignInViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in)
        viewModel = getViewModel(this, SignInViewModel::class.java)
        // The default fragment is added only once, so a recreated screen keeps the fragment that
        // was showing.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().replace(R.id.fcv_sign_in, SignInDefaultFragment()).commit()
        }
        // Given the application context, so the sign-in work holds no reference to this activity.
        viewModel.signInLiveEvent.observe(this) { viewModel.handleSignIn(applicationContext) }
        viewModel.toastLiveEvent.observe(this) { Toast.makeText(this, it, Toast.LENGTH_LONG).show() }
        viewModel.progressLiveData.observe(this) { resource ->
            binding.loading = resource.status == Status.LOADING
            binding.loadingText = resource.message
            when {
                // Errors are checked first, so an error resource only shows its message.
                resource.status == Status.ERROR -> Toast.makeText(this, resource.message, Toast.LENGTH_LONG).show()
                resource.data == LoadingStatus.SIGNED_IN -> {
                    (application as KihoApplication).onUserSignIn()
                    viewModel.loadSettings(applicationContext)
                }
                resource.data == LoadingStatus.SETTINGS_LOADED -> {
                    // finish removes sign-in from the back stack.
                    startActivity(Intent(this, MainActivity::class.java))
                    finish()
                }
            }
        }
    }
}
