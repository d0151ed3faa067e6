/*
 * Builds an alert dialog with a tinted icon, a title, a message and up to three buttons, then
 * reports which button was pressed as a fragment result. newInstance packs the texts, the icon and
 * a request key into arguments. onCreateDialog reads them back and adds the neutral and negative
 * buttons only when their texts are non-null. Each click posts a Result under RESULT_KEY to the
 * request key, when one was given, and then dismisses the dialog.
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

class RationaleDialogFragment : DialogFragment() {

    /**
     * Put into the result bundle under RESULT_KEY as a Serializable enum value.
     */
    enum class Result {
        NEUTRAL,
        NEGATIVE,
        POSITIVE
    }

    companion object {
        const val RESULT_KEY = "dialog_rationale_result_key"

        private const val ARG_TITLE = "arg_title"
        private const val ARG_MESSAGE = "arg_message"
        private const val ARG_NEUTRAL_TEXT = "arg_neutral_text"
        private const val ARG_NEGATIVE_TEXT = "arg_negative_text"
        private const val ARG_POSITIVE_TEXT = "arg_positive_text"
        private const val ARG_ICON = "arg_icon"
        private const val ARG_REQUEST_KEY = "arg_request_key"

        @JvmStatic
        fun newInstance(): RationaleDialogFragment {
            return RationaleDialogFragment()
        }

        @JvmStatic
        fun newInstance(
            title: String,
            message: String,
            neutralText: String? = null,
            negativeText: String? = null,
            positiveText: String,
            requestKey: String?,
            @DrawableRes icon: Int = R.drawable.fa_info_circle
        ): RationaleDialogFragment = newInstance().apply {
            // Null button texts are stored as null, so getString returns null and that button is
            // left out; a null requestKey means no result is posted.
            arguments = bundleOf(
                ARG_TITLE to title,
                ARG_MESSAGE to message,
                ARG_NEUTRAL_TEXT to neutralText,
                ARG_NEGATIVE_TEXT to negativeText,
                ARG_POSITIVE_TEXT to positiveText,
                ARG_REQUEST_KEY to requestKey,
                ARG_ICON to icon
            )
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The default icon is used only when there are no arguments at all; otherwise getInt
        // supplies the stored value.
        val icon =
            ContextCompat.getDrawable(requireContext(), arguments?.getInt(ARG_ICON) ?: R.drawable.fa_info_circle)
                ?.apply {
                    setTint(ContextCompat.getColor(requireContext(), R.color.colorOnSurface))
                }

        val builder =
            AlertDialog.Builder(requireContext())
                .setIcon(icon)

        builder.setTitle(arguments?.getString(ARG_TITLE))
        builder.setMessage(arguments?.getString(ARG_MESSAGE))

        // The positive button is always added, even when its text is null.
        builder.setPositiveButton(arguments?.getString(ARG_POSITIVE_TEXT)) { d, _ ->
            arguments?.getString(ARG_REQUEST_KEY)?.let { requestKey ->
                setFragmentResult(requestKey, bundleOf(RESULT_KEY to Result.POSITIVE))
            }
            d.dismiss()
        }

        arguments?.getString(ARG_NEUTRAL_TEXT)?.let { t ->
            builder.setNeutralButton(t) { d, _ ->
                arguments?.getString(ARG_REQUEST_KEY)?.let { requestKey ->
                    setFragmentResult(requestKey, bundleOf(RESULT_KEY to Result.NEUTRAL))
                }
                d.dismiss()
            }
        }

        arguments?.getString(ARG_NEGATIVE_TEXT)?.let { t ->
            builder.setNegativeButton(t) { d, _ ->
                arguments?.getString(ARG_REQUEST_KEY)?.let { requestKey ->
                    setFragmentResult(requestKey, bundleOf(RESULT_KEY to Result.NEGATIVE))
                }
                d.dismiss()
            }
        }

        return builder.create()
    }
}
