/*
 * Shows a date picker and a 24-hour time picker on two tabs, one visible at a time. Save combines
 * the picked day, hour and minute into a Date with seconds set to zero. The listener is either
 * given to newInstance or, when none was set, taken from the parent fragment if that fragment
 * implements the interface. With neither, save only dismisses.
 */
package fi.raltetec.mobiilikiho.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.google.android.material.tabs.TabLayout
import fi.raltetec.mobiilikiho.databinding.DialogFragmentSimpleDateTimePickerBinding
import java.util.Calendar
import java.util.Date

/** Picks a date on one tab and a time on the other; save hands the moment to the listener. */
class SimpleDateTimePickerDialogFragment : DialogFragment() {

    interface SimpleDateTimePickerDialogListener {
        fun onDatePicked(date: Date)
    }

    private var listener: SimpleDateTimePickerDialogListener? = null
    private lateinit var binding: DialogFragmentSimpleDateTimePickerBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogFragmentSimpleDateTimePickerBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The safe cast gives null when the parent fragment does not implement the listener
        // interface.
        if (listener == null) listener = parentFragment as? SimpleDateTimePickerDialogListener
        binding.timePicker.setIs24HourView(true)
        // Starts on the date tab. Position 0 shows the date picker, position 1 shows the time
        // picker, and any other position hides both.
        showTab(0)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = showTab(tab.position)
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.saveButton.setOnClickListener {
            // Calendar.getInstance uses the device's time zone. DatePicker and Calendar both count
            // months from zero, so the month passes through unchanged.
            val date = Calendar.getInstance().apply {
                set(binding.datePicker.year, binding.datePicker.month, binding.datePicker.dayOfMonth,
                    binding.timePicker.hour, binding.timePicker.minute, 0)
            }.time
            listener?.onDatePicked(date)
            dismiss()
        }
    }

    private fun showTab(position: Int) {
        binding.datePicker.visibility = if (position == 0) View.VISIBLE else View.GONE
        binding.timePicker.visibility = if (position == 1) View.VISIBLE else View.GONE
    }

    companion object {
        @JvmStatic
        fun newInstance(listener: SimpleDateTimePickerDialogListener) =
            SimpleDateTimePickerDialogFragment().apply { this.listener = listener }
    }
}
