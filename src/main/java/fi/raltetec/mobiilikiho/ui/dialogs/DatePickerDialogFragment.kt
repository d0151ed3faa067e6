/*
 * Shows the platform date picker on the time stored in milliseconds under one argument key, or on
 * today, and passes the picked year, zero-based month and day to the listener given to
 * newInstance.
 */
package fi.raltetec.mobiilikiho.ui.dialogs

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * Picks a date, starting from the time in the arguments (see [getArgs]) or today.
 */
class DatePickerDialogFragment : DialogFragment() {

    fun interface DatePickerDialogListener {
        fun onDateSet(year: Int, monthOfYear: Int, dayOfMonth: Int)
    }

    /**
     * Set only by newInstance.
     */
    private var listener: DatePickerDialogListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val calendar = Calendar.getInstance()
        // A missing argument, or one at zero or below, leaves the calendar at now;
        // getArgs(1_700_000_000) stores 1_700_000_000_000 ms, because multiplying by 1000L makes
        // the product a Long and so it does not overflow an Int.
        arguments?.getLong(ARG_TIME_MILLIS, 0L)?.takeIf { it > 0 }?.let { calendar.timeInMillis = it }
        return DatePickerDialog(
            requireContext(),
            { _, year, month, day -> listener?.onDateSet(year, month, day) },
            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)
        )
    }

    companion object {
        private const val ARG_TIME_MILLIS = "arg_time_millis"

        @JvmStatic
        fun newInstance(listener: DatePickerDialogListener) = DatePickerDialogFragment().apply { this.listener = listener }

        /** Arguments that start the picker at [epochSeconds]. */
        @JvmStatic
        fun getArgs(epochSeconds: Int) = Bundle().apply { putLong(ARG_TIME_MILLIS, epochSeconds * 1000L) }
    }
}
