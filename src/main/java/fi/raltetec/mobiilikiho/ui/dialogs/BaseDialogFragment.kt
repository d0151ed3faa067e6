package fi.raltetec.mobiilikiho.ui.dialogs

import android.os.Bundle
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment

/**
 * A dialog that can fill the screen and show toasts.
 */
abstract class BaseDialogFragment : DialogFragment() {

    /** Kept in the arguments, so call it after setting them. */
    fun setFullscreen(fullscreen: Boolean) {
        (arguments ?: Bundle().also { arguments = it }).putBoolean(ARG_FULLSCREEN, fullscreen)
    }

    override fun onStart() {
        super.onStart()
        if (arguments?.getBoolean(ARG_FULLSCREEN) == true) {
            dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    fun toast(@StringRes resId: Int) = toast(getString(resId))

    fun toast(message: String?) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
    }

    companion object {
        private const val ARG_FULLSCREEN = "arg_base_dialog_fullscreen"
    }
}
