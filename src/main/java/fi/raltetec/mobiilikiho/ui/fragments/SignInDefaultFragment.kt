/*
 * Collects sign-in input and hands it to the view model as a sign-in method, either from the typed
 * credentials or from the Azure callback. Progress from the same view model drives the loading
 * flag. The reset-password dialog calls the user repository itself and stays open until a reset is
 * sent.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import fi.raltetec.kiholib.common.Status
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.databinding.DialogResetPasswordBinding
import fi.raltetec.mobiilikiho.databinding.FragmentSignInDefaultBinding
import fi.raltetec.mobiilikiho.ui.extensions.getViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.SignInViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.SignInViewModel.SignInMethod
import fi.raltetec.mobiilikiho.utils.ServiceLocator
import fi.raltetec.stubs.azure.AzureSignIn
import kotlinx.coroutines.launch

/**
 * User name or person number and password, the reset-password dialog and the Azure button. The
 * sign-in itself runs in the activity, which shares the view model.
 */
class SignInDefaultFragment : Fragment() {

    private lateinit var binding: FragmentSignInDefaultBinding
    private lateinit var viewModel: SignInViewModel

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSignInDefaultBinding.inflate(inflater, container, false)
        viewModel = getViewModel(requireActivity(), this, SignInViewModel::class.java)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Loading is true only while the status is LOADING; any other status clears it.
        viewModel.progressLiveData.observe(viewLifecycleOwner) { binding.isLoading = it.status == Status.LOADING }
        binding.loginButton.setOnClickListener {
            // The user name is trimmed; the password is passed as typed.
            viewModel.setSignInMethod(SignInMethod.Default(
                binding.editTextUsername.text?.toString()?.trim(), binding.editTextPassword.text?.toString()))
        }
        binding.forgotPassword.setOnClickListener { showResetPasswordDialog() }
        binding.mbtnSignInAzure.setOnClickListener {
            // Success passes the key and ids from the callback as an SSO method; cancelling only
            // shows a toast.
            AzureSignIn.signIn(requireActivity(), object : AzureSignIn.Callback {
                override fun onSignedIn(apiKey: String, userId: Int, companyId: Int) =
                    viewModel.setSignInMethod(SignInMethod.SsoCallback(apiKey, userId, companyId))

                override fun onCancelled() =
                    Toast.makeText(requireContext(), R.string.sign_in_cancelled, Toast.LENGTH_LONG).show()
            })
        }
    }

    private fun showResetPasswordDialog() {
        val dialogBinding = DialogResetPasswordBinding.inflate(layoutInflater)
        // The dialog starts with whatever user name is typed on the sign-in form.
        dialogBinding.metPasswordResetUserName.setText(binding.editTextUsername.text)
        val dialog = AlertDialog.Builder(requireContext()).setView(dialogBinding.root).show()
        // Cancel closes the dialog without sending a request.
        dialogBinding.tvPasswordResetCancel.setOnClickListener { dialog.dismiss() }
        dialogBinding.mbtnSendPasswordResetInstructions.setOnClickListener {
            val username = dialogBinding.metPasswordResetUserName.text?.toString()?.trim().orEmpty()
            // A blank name, or one made only of spaces, shows a required-field error and sends
            // nothing.
            if (username.isEmpty()) {
                dialogBinding.mtiPasswordResetUserName.error = getString(R.string.field_required)
                return@setOnClickListener
            }
            dialogBinding.pbResetPassword.visibility = View.VISIBLE
            // Tied to the view's lifecycle, so collection is cancelled if the view goes away.
            viewLifecycleOwner.lifecycleScope.launch {
                // Each result hides the progress bar and shows a toast. Only a sent reset closes
                // the dialog, so after a failure the user can try again.
                ServiceLocator.provideUserRepository(requireContext()).resetPassword(username).collect { sent ->
                    dialogBinding.pbResetPassword.visibility = View.GONE
                    Toast.makeText(requireContext(), if (sent) R.string.password_reset_sent else R.string.password_reset_failed,
                        Toast.LENGTH_LONG).show()
                    if (sent) dialog.dismiss()
                }
            }
        }
    }
}
