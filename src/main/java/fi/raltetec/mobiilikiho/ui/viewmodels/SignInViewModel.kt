/*
 * Drives the sign-in screen: the UI stores a SignInMethod, then handleSignIn sends it down a
 * credential path or an SSO path, each calling the user repository in viewModelScope. Progress
 * goes out through progressLiveData as a Resource whose LoadingStatus moves from LOADING to
 * SIGNED_IN, or to NOT_LOADING with an error message. loadSettings is a separate step that ends in
 * SETTINGS_LOADED. Every update here uses postValue, and repositories are fetched from
 * ServiceLocator with the caller's Context on each call.
 */
package fi.raltetec.mobiilikiho.ui.viewmodels

import android.content.Context
import android.content.res.Resources
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import fi.raltetec.kiholib.common.Resource
import fi.raltetec.kiholib.common.Status
import fi.raltetec.mobiilikiho.KihoApplication
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.data.entities.auth.model.AuthMethod
import fi.raltetec.mobiilikiho.network.utils.ApiResult
import fi.raltetec.mobiilikiho.ui.utils.SingleLiveEvent
import fi.raltetec.mobiilikiho.utils.AppFileManager
import fi.raltetec.mobiilikiho.utils.ServiceLocator
import kotlinx.coroutines.launch

class SignInViewModel(
        private val resources: Resources,
        private val appFileManager: AppFileManager
) : ViewModel() {

    /**
     * Values to mark the viewmodel state.
     */
    enum class LoadingStatus {
        NOT_LOADING, LOADING, SIGNED_IN, SETTINGS_LOADED
    }

    /**
     * Different types of sign-in methods supported by the application.
     */
    sealed class SignInMethod {
        /**
         * The fields are nullable because emptiness is checked later in signInDefault, not here; a
         * null value there leads to the sign-in error message.
         */
        class Default(val username: String?, val password: String?) : SignInMethod()
        class SsoCallback(val apiKey: String, val userId: Int, val companyId: Int) : SignInMethod()
    }

    /**
     * The current sign-in attempt.
     */
    val signInLiveEvent = SingleLiveEvent<SignInMethod>()

    /**
     * Messages to the user which need to be shown as toast.
     */
    val toastLiveEvent = SingleLiveEvent<String>()

    /**
     * This is the mutable backing field, and only this class posts to it; observers get the
     * read-only progressLiveData below.
     */
    private val _progressLiveData = MutableLiveData<Resource<LoadingStatus>>()
    val progressLiveData: LiveData<Resource<LoadingStatus>> = _progressLiveData

    /**
     * Sets the [SignInMethod] used by the next sign-in.
     */
    fun setSignInMethod(signInMethod: SignInMethod) {
        signInLiveEvent.postValue(signInMethod)
    }

    /**
     * Starts signing in with the current [SignInMethod].
     */
    fun handleSignIn(context: Context) {
        // LOADING is posted before dispatch, so an error from validation or the else branch
        // follows it in the same call; with postValue, observers may see only the later value.
        _progressLiveData.postValue(
                Resource(
                        Status.LOADING,
                        LoadingStatus.LOADING,
                        resources.getString(R.string.signing_in_to_kiho)
                )
        )
        // This reads the method that was last stored; if none was set, the value is null and the
        // else branch reports an error without contacting the server.
        when (val inputParameters = signInLiveEvent.value) {
            is SignInMethod.Default -> signInDefault(context, inputParameters.username, inputParameters.password)
            is SignInMethod.SsoCallback -> signInSsoCallback(context, inputParameters.apiKey, inputParameters.userId, inputParameters.companyId)
            else -> {
                _progressLiveData.postValue(
                        Resource(
                                Status.ERROR,
                                LoadingStatus.NOT_LOADING,
                                resources.getString(R.string.something_funny_happened)
                        )
                )
            }
        }
    }

    /**
     * Called by [handleSignIn] to handle sign-in with personNumber & password or username and password.
     */
    private fun signInDefault(context: Context, username: String?, password: String?) {
        // Validation
        if (username.isNullOrEmpty() || password.isNullOrEmpty()) {
            _progressLiveData.postValue(
                    Resource(
                            Status.ERROR,
                            LoadingStatus.NOT_LOADING,
                            resources.getString(R.string.sign_in_error_message)
                    )
            )
            return
        }

        // If username only has digits its a person number
        val authMethod =
                if (TextUtils.isDigitsOnly(username)) AuthMethod.PersonNumber(
                        username,
                        password
                ) else AuthMethod.Username(username, password)
        // The coroutine is cancelled if the view model is cleared, and then no result is posted.
        viewModelScope.launch {
            val userRepo = ServiceLocator.provideUserRepository(context)
            when (val result = userRepo.signIn(authMethod)) {
                is ApiResult.Success -> this@SignInViewModel.handleAfterSignIn()
                is ApiResult.Error -> this@SignInViewModel.handleError(result)
            }
        }
    }

    /**
     * Called by [handleSignIn] to handle signing in when using SSO(Single sign on).
     */
    private fun signInSsoCallback(
            context: Context,
            apiKey: String,
            userId: Int,
            companyId: Int
    ) {
        // The steps run in order in one coroutine: store the API key, notify the application, then
        // call signIn with the ids. The cast throws ClassCastException if context is not the
        // KihoApplication, for example an Activity.
        viewModelScope.launch {
            // Save the API key retrieved using SSO
            ServiceLocator.provideUserLocalDataSource(context).setApiKey(apiKey)
            // Notify the application of the sign-in
            (context as KihoApplication).onUserSignIn()
            // Sign in
            val userRepo = ServiceLocator.provideUserRepository(context)
            when (val result = userRepo.signIn(userId, companyId)) {
                is ApiResult.Success -> this@SignInViewModel.handleAfterSignIn()
                is ApiResult.Error -> this@SignInViewModel.handleError(result)
            }
        }
    }

    /**
     * This runs only after a successful sign-in; the deletion result is ignored, so SIGNED_IN is
     * posted even when no file was removed.
     */
    private fun handleAfterSignIn() {
        deleteLogoFile()
        _progressLiveData.postValue(
                Resource.success(
                        LoadingStatus.SIGNED_IN
                )
        )
    }

    /**
     * This posts its own LOADING message, then runs syncPermissions before loadMobileSettings;
     * only the loadMobileSettings result decides between SETTINGS_LOADED and NOT_LOADING.
     */
    fun loadSettings(context: Context) {
        _progressLiveData.postValue(
                Resource(
                        Status.LOADING,
                        LoadingStatus.LOADING,
                        resources.getString(R.string.loading_user_settings)
                )
        )
        viewModelScope.launch {
            val permissionRepo = ServiceLocator.providePermissionRepository(context)
            permissionRepo.syncPermissions(true)
            val userRepo = ServiceLocator.provideUserRepository(context)
            when (val result = userRepo.loadMobileSettings()) {
                is ApiResult.Success ->
                    _progressLiveData.postValue(
                            Resource.success(
                                    LoadingStatus.SETTINGS_LOADED
                            )
                    )
                is ApiResult.Error ->
                    _progressLiveData.postValue(
                            Resource.error(
                                    result.message(resources.getString(R.string.error)),
                                    LoadingStatus.NOT_LOADING
                            )
                    )
            }
        }
    }

    /**
     * Returns what AppFileManager.delete reports for the stored file named
     * kiho_app_custom_company_logo.
     */
    private fun deleteLogoFile(): Boolean {
        return appFileManager.delete(appFileManager.getStorageFile("kiho_app_custom_company_logo"))
    }

    /**
     * Both sign-in paths share this; NOT_LOADING ends the progress state, and the message comes
     * from the result, given the sign-in failed string.
     */
    private fun handleError(errorResponse: ApiResult.Error) {
        _progressLiveData.postValue(
                Resource(
                        Status.ERROR,
                        LoadingStatus.NOT_LOADING,
                        errorResponse.message(resources.getString(R.string.sign_in_failed))
                )
        )
    }
}
