/*
 * Builds a Material alert dialog from the title and message in its arguments; its OK button has no
 * listener, so pressing it only closes the dialog.
 */
package fi.raltetec.mobiilikiho.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fi.raltetec.mobiilikiho.R

/**
 * Shows a title and a text with a button that closes it.
 */
class InfoDialogFragment : DialogFragment() {

    /**
     * Reads the arguments on each creation, so the texts come back after recreation.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        MaterialAlertDialogBuilder(requireContext())
            .setTitle(requireArguments().getString(ARG_TITLE))
            .setMessage(requireArguments().getString(ARG_MESSAGE))
            .setPositiveButton(R.string.ok, null)
            .create()

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_MESSAGE = "arg_message"

        @JvmStatic
        fun newInstance(title: String?, message: String?) = InfoDialogFragment().apply {
            // Either value may be null and is stored as is.
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
            }
        }
    }
}
