/*
 * Title and items are read from the arguments that build stores, so they survive recreation. A tap
 * reports the dialog id and the item's index. If the activity is not a listener, the tap is
 * ignored.
 */
package fi.raltetec.mobiilikiho.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A titled list of choices; the choice goes to the host activity, which must be a
 * [ListViewDialogListener], with the dialog's id.
 */
class ListViewDialogFragment : DialogFragment() {

    interface ListViewDialogListener {
        fun onItemSelected(dialogId: Int, index: Int)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setItems(args.getStringArray(ARG_ITEMS)) { _, index ->
                (activity as? ListViewDialogListener)?.onItemSelected(args.getInt(ARG_ID), index)
            }
            .create()
    }

    companion object {
        private const val ARG_ID = "arg_id"
        private const val ARG_TITLE = "arg_title"
        private const val ARG_ITEMS = "arg_items"

        /**
         * The dialog id lets one activity tell several lists apart in onItemSelected.
         */
        @JvmStatic
        fun build(dialogId: Int, title: String, items: Array<String>): ListViewDialogFragment =
            ListViewDialogFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_ID, dialogId)
                    putString(ARG_TITLE, title)
                    putStringArray(ARG_ITEMS, items)
                }
            }
    }
}
