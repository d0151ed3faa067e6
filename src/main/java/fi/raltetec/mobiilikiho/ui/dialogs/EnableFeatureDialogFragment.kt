/*
 * Shows a confirm-or-decline alert whose icon, title, message and button labels come from fragment
 * arguments, and reports the choice back through the Fragment Result API. The argument-taking
 * factory packs everything into the arguments bundle, and onCreateDialog reads it back each time
 * the dialog is built. The positive button posts true and the negative button posts false under
 * RESULT, both to the caller's request key. Closing the dialog any other way posts nothing.
 */
package fi.raltetec.mobiilikiho.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import fi.raltetec.mobiilikiho.R

class EnableFeatureDialogFragment : DialogFragment() {

    companion object {
        /**
         * Key of the Boolean inside the posted result bundle; the request key itself is chosen by
         * the caller.
         */
        const val RESULT = "dialog_fragment_enable_result_key"

        private const val ARG_REQUEST = "arg_request_key"
        private const val ARG_TITLE = "arg_title"
        private const val ARG_MESSAGE = "arg_message"
        private const val ARG_NEGATIVE_TEXT = "arg_negative_text"
        private const val ARG_POSITIVE_TEXT = "arg_positive_text"
        private const val ARG_ICON = "arg_icon"

        @JvmStatic
        fun newInstance() = EnableFeatureDialogFragment()

        @JvmStatic
        fun newInstance(
            requestKey: String,
            title: String,
            message: String,
            negativeText: String? = null,
            positiveText: String? = null,
            @DrawableRes icon: Int = R.drawable.fa_info_circle
        ) = newInstance().apply {
            // Kept in arguments rather than fields so the values outlive fragment recreation; null
            // button texts are stored as null.
            arguments = bundleOf(
                ARG_REQUEST to requestKey,
                ARG_TITLE to title,
                ARG_MESSAGE to message,
                ARG_NEGATIVE_TEXT to negativeText,
                ARG_POSITIVE_TEXT to positiveText,
                ARG_ICON to icon
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setIcon(
                ContextCompat
                    .getDrawable(requireContext(), arguments?.getInt(ARG_ICON) ?: R.drawable.fa_info_circle)?.let { drawable ->
                        drawable.setTint(
                            ContextCompat.getColor(requireContext(), R.color.colorOnSurface)
                        )
                        drawable
                    }
            )
            .setTitle(arguments?.getString(ARG_TITLE))
            .setMessage(arguments?.getString(ARG_MESSAGE))
            .setNegativeButton(
                arguments?.getString(ARG_NEGATIVE_TEXT, getString(R.string.cancel))
            ) { dialog, _ ->
                arguments?.getString(ARG_REQUEST)?.let { requestKey ->
                    setFragmentResult(requestKey, bundleOf(RESULT to false))
                }
                dialog?.dismiss()
            }
            .setPositiveButton(
                arguments?.getString(ARG_POSITIVE_TEXT, getString(R.string.enable))
            ) { dialog, _ ->
                arguments?.getString(ARG_REQUEST)?.let { requestKey ->
                    setFragmentResult(requestKey, bundleOf(RESULT to true))
                }
                dialog?.dismiss()
            }
            .create()
    }
}
