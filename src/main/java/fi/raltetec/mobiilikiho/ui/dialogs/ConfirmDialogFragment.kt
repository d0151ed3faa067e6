/*
 * Builds a confirmation dialog from the arguments bundle that the `newInstance` overloads fill,
 * and sends its outcome to a listener passed alongside. The two shorter overloads supply defaults
 * and delegate to the full one. `onCreateDialog` reads the bundle to set the title, message,
 * button labels, optional negative button, remember box and cancelability.
 */
package fi.raltetec.mobiilikiho.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.widget.CheckBox
import androidx.annotation.StringRes
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fi.raltetec.mobiilikiho.R

/**
 * Asks the user to confirm. The positive button calls onConfirm with true, or with the state of
 * the "remember" box when it is shown; the negative button and cancelling call onCancel.
 */
class ConfirmDialogFragment : DialogFragment() {

    interface IConfirmationListener {
        fun onConfirm(confirmed: Boolean)
        fun onCancel()
    }

    /**
     * The listener is held only in this field, not in the arguments. A dialog the system
     * re-creates has no listener, and the `?.` calls then do nothing.
     */
    private var listener: IConfirmationListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // When false, back presses and outside taps no longer cancel the dialog, so `onCancel`
        // below is not reached that way.
        isCancelable = args.getBoolean(ARG_CANCELABLE)
        // Null when no box is asked for; the positive button then reports true.
        val remember = if (args.getBoolean(ARG_REMEMBER)) CheckBox(requireContext()).apply { setText(R.string.remember_choice) } else null
        val builder = MaterialAlertDialogBuilder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_MESSAGE))
            .setPositiveButton(args.getInt(ARG_POSITIVE)) { _, _ -> listener?.onConfirm(remember?.isChecked ?: true) }
        if (remember != null) builder.setView(remember)
        // Without this flag no negative button is added, leaving the positive button and, if
        // cancelable, cancelling as the other way out.
        if (args.getBoolean(ARG_NEGATIVE_BUTTON))
            builder.setNegativeButton(args.getInt(ARG_NEGATIVE)) { _, _ -> listener?.onCancel() }
        return builder.create()
    }

    /**
     * Runs on a back press or an outside tap, not when a button closes the dialog, so the negative
     * button and this path each report `onCancel` once.
     */
    override fun onCancel(dialog: android.content.DialogInterface) {
        super.onCancel(dialog)
        listener?.onCancel()
    }

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_MESSAGE = "arg_message"
        private const val ARG_NEGATIVE_BUTTON = "arg_negative_button"
        private const val ARG_CANCELABLE = "arg_cancelable"
        private const val ARG_REMEMBER = "arg_remember"
        private const val ARG_POSITIVE = "arg_positive"
        private const val ARG_NEGATIVE = "arg_negative"

        /**
         * The shortest form: negative button shown, cancelable, no remember box, with OK and
         * Cancel labels.
         */
        @JvmStatic
        fun newInstance(title: String?, message: String?, listener: IConfirmationListener) =
            newInstance(title, true, true, false, message, R.string.ok, R.string.cancel, listener)

        /**
         * No remember box, and Cancel as the negative label.
         */
        @JvmStatic
        fun newInstance(
            title: String?, hasNegativeButton: Boolean, cancelable: Boolean, message: String?,
            @StringRes positiveText: Int, listener: IConfirmationListener
        ) = newInstance(title, hasNegativeButton, cancelable, false, message, positiveText, R.string.cancel, listener)

        @JvmStatic
        fun newInstance(
            title: String?, hasNegativeButton: Boolean, cancelable: Boolean, showRemember: Boolean, message: String?,
            @StringRes positiveText: Int, @StringRes negativeText: Int, listener: IConfirmationListener
        ) = ConfirmDialogFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_TITLE, title)
                putString(ARG_MESSAGE, message)
                putBoolean(ARG_NEGATIVE_BUTTON, hasNegativeButton)
                putBoolean(ARG_CANCELABLE, cancelable)
                putBoolean(ARG_REMEMBER, showRemember)
                putInt(ARG_POSITIVE, positiveText)
                putInt(ARG_NEGATIVE, negativeText)
            }
            this.listener = listener
        }
    }
}
