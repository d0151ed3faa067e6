/*
 * Wraps the platform TimePickerDialog. The start hour and minute travel in the arguments, and the
 * chosen time goes to the listener given to newInstance. The clock follows the device's 24-hour
 * setting.
 */
package fi.raltetec.mobiilikiho.ui.dialogs

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import androidx.fragment.app.DialogFragment

/**
 * Picks a time of day, starting from the given hour and minute.
 */
class TimePickerDialogFragment : DialogFragment() {

    fun interface TimePickerDialogListener {
        fun onTimeSet(hourOfDay: Int, minute: Int)
    }

    private var listener: TimePickerDialogListener? = null

    /**
     * requireArguments throws if the fragment was made without arguments, as newInstance always
     * sets them.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = TimePickerDialog(
        requireContext(),
        { _, hour, minute -> listener?.onTimeSet(hour, minute) },
        requireArguments().getInt(ARG_HOUR), requireArguments().getInt(ARG_MINUTE),
        DateFormat.is24HourFormat(requireContext())
    )

    companion object {
        private const val ARG_HOUR = "arg_hour"
        private const val ARG_MINUTE = "arg_minute"

        @JvmStatic
        fun newInstance(hour: Int, minute: Int, listener: TimePickerDialogListener) = TimePickerDialogFragment().apply {
            arguments = Bundle().apply {
                putInt(ARG_HOUR, hour)
                putInt(ARG_MINUTE, minute)
            }
            this.listener = listener
        }
    }
}
