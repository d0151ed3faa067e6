/*
 * Builds a Material alert dialog around an inflated text field filled from the arguments. Its Save
 * button passes the field's text to the listener set by newInstance or setListener, and Cancel
 * closes without calling it.
 */
package fi.raltetec.mobiilikiho.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import fi.raltetec.mobiilikiho.R

/**
 * Asks for a text: the title, the current text and a hint come in the arguments, and Save hands
 * the written text to the listener.
 */
class EditTextDialogFragment : DialogFragment() {

    fun interface EditTextListener {
        fun onTextSaved(text: String)
    }

    /**
     * Kept in a field, not in the arguments.
     */
    private var listener: EditTextListener? = null

    fun setListener(listener: EditTextListener) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        val view = layoutInflater.inflate(R.layout.dialog_fragment_edit, null)
        val editText = view.findViewById<EditText>(R.id.editTextContent)
        // Set only on first creation, so after recreation the field's restored view state keeps
        // what the user typed instead of resetting it to the argument.
        if (savedInstanceState == null) editText.setText(args.getString(ARG_TEXT))
        editText.hint = args.getString(ARG_HINT)
        // The title, text and hint may be null, since newInstance stores them unchanged.
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setView(view)
            .setNegativeButton(R.string.cancel, null)
            .setPositiveButton(R.string.save) { _, _ -> listener?.onTextSaved(editText.text.toString()) }
            .create()
    }

    companion object {
        private const val ARG_TEXT = "dialog_edit_text"
        private const val ARG_TITLE = "dialog_title"
        private const val ARG_HINT = "dialog_default_text"

        @JvmStatic
        fun newInstance(title: String?, text: String?, hint: String?, listener: EditTextListener) =
            EditTextDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_TEXT, text)
                    putString(ARG_HINT, hint)
                }
                setListener(listener)
            }
    }
}
