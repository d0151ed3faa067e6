/*
 * Shows a non-draggable bottom sheet with a number picker listing each minute from a minimum to a
 * maximum timestamp, and hands the chosen minute to a listener as an ISO 8601 string. The two
 * bounds travel as fragment arguments and are parsed in onCreate. onViewCreated binds the layout,
 * records the sheet height and wires the buttons, then setupTimePicker fills two parallel lists:
 * short local times to display and full ISO 8601 strings to return. When the dialog from
 * onCreateDialog is shown, its show listener applies the recorded height as the peek height.
 */
package fi.raltetec.mobiilikiho.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.databinding.BottomSheetDialogTimePickerBinding
import fi.raltetec.mobiilikiho.ui.extensions.iso8601ToLocalMediumDate
import fi.raltetec.mobiilikiho.ui.extensions.iso8601ToLocalShortTime
import fi.raltetec.mobiilikiho.ui.extensions.toIso8601String
import fi.raltetec.mobiilikiho.utils.CrashlyticsUtils
import fi.raltetec.mobiilikiho.utils.Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class RangePickerBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * Receives the ISO 8601 string stored at the picker's current index when Select is pressed.
     */
    interface ValueSelectedListener {
        fun onValueSelected(selectedValue: String)
    }

    companion object {
        const val TAG = "TimePickerBottomSheetDialog"
        const val REQUEST_KEY = "rk_TimePickerBottomSheetDialog"
        const val BUNDLE_KEY = "bk_TimePickerBottomSheetDialog"
        private const val ARG_MIN_DATE = "arg_min_date"
        private const val ARG_MAX_DATE = "arg_max_date"

        @JvmStatic
        fun newInstance(
            minDateTime: String,
            maxDateTime: String,
            listener: ValueSelectedListener
        ): RangePickerBottomSheetDialog {
            return RangePickerBottomSheetDialog().apply {
                // Only the bounds go into the arguments bundle; the listener is kept in a plain
                // field.
                arguments = bundleOf(
                    ARG_MIN_DATE to minDateTime,
                    ARG_MAX_DATE to maxDateTime
                )
                this.listener = listener
            }
        }
    }

    private var _binding: BottomSheetDialogTimePickerBinding? = null
    /**
     * Valid only between onViewCreated and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Height of the root layout once measured, later used as peek height; stays 0 until a layout
     * pass finishes.
     */
    private var bottomSheetHeight: Int = 0

    private lateinit var bottomSheetDialog: BottomSheetDialog
    private var listener: ValueSelectedListener? = null

    private lateinit var minDate: Date
    private lateinit var maxDate: Date
    /**
     * Expects timestamps with seconds and an offset written as +02:00 or Z.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Utils.appLocale)

    /**
     * The two lists are parallel: index i in both describes the same minute, and picker value i
     * selects it.
     */
    private val itemsInTimeFormat = mutableListOf<String>()
    private val itemsInDateTimeFormat = mutableListOf<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Bounds are parsed only when there is no saved state; a parse failure is recorded and
        // leaves the dates uninitialized, which makes setupTimePicker return early.
        if (savedInstanceState == null) {
            try {
                minDate = dateFormat.parse(requireArguments().getString(ARG_MIN_DATE)!!)!!
                maxDate = dateFormat.parse(requireArguments().getString(ARG_MAX_DATE)!!)!!
            } catch (e: Exception) {
                CrashlyticsUtils.recordException(e)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.bottom_sheet_dialog_time_picker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        _binding = BottomSheetDialogTimePickerBinding.bind(view)

        if (ViewCompat.isLaidOut(binding.rootLayout) && !binding.rootLayout.isLayoutRequested) {
            // already laid out
            bottomSheetHeight = binding.rootLayout.height
        } else {
            // wait until laid out and measured
            binding.rootLayout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself on its first callback, so the height is read
                    // only once.
                    v.removeOnLayoutChangeListener(this)
                    bottomSheetHeight = binding.rootLayout.height
                }
            })
        }

        // set a listener to select text view's text accordingly
        binding.picker.setOnValueChangedListener { _, _, newValue ->
            setSelectionText(newValue)
        }

        binding.btnSelect.setOnClickListener {
            // The list is empty when parsing failed or min was past max; the sheet still dismisses
            // without calling the listener.
            if (itemsInDateTimeFormat.isNotEmpty()) {
                listener?.onValueSelected(itemsInDateTimeFormat[binding.picker.value])
            }
            bottomSheetDialog.dismiss()
        }

        binding.btnCancel.setOnClickListener { bottomSheetDialog.dismiss() }

        // initialize the time picker
        setupTimePicker()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val bottomSheetDialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        this.bottomSheetDialog = bottomSheetDialog

        // The sheet settings are applied at show time, when the internal sheet container can be
        // looked up by id; if it is not found, the behavior keeps its defaults.
        bottomSheetDialog.setOnShowListener {
            // in order to get the view we need to use findViewById
            val sheetInternal =
                bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                    ?: return@setOnShowListener

            val behavior = BottomSheetBehavior.from(sheetInternal)
            behavior.isDraggable = false
            behavior.skipCollapsed = false
            // With the measured root height as peek height, the collapsed sheet shows the full
            // content, unless the height is still 0.
            behavior.peekHeight = bottomSheetHeight
        }

        return bottomSheetDialog
    }

    /**
     * The picker shows only times, so this label shows the medium local date of the selected
     * minute.
     */
    private fun setSelectionText(index: Int) {
        binding.tvDate.text =
            itemsInDateTimeFormat[index].iso8601ToLocalMediumDate()
    }

    private fun setupTimePicker() {
        // The dates are uninitialized when parsing failed or was skipped in onCreate, and then the
        // picker is left unset.
        if (!::minDate.isInitialized || !::maxDate.isInitialized) return
        val startCalendar = Calendar.getInstance()
        val endCalendar = Calendar.getInstance()
        startCalendar.time = minDate
        endCalendar.time = maxDate
        // next step to inclusive
        endCalendar.add(Calendar.MINUTE, 1)
        while (startCalendar.before(endCalendar)) {
            itemsInTimeFormat.add(startCalendar.toIso8601String().iso8601ToLocalShortTime())
            itemsInDateTimeFormat.add(startCalendar.toIso8601String())
            startCalendar.add(Calendar.MINUTE, 1)
        }
        // Empty when minDate is not before maxDate plus one minute.
        if (itemsInTimeFormat.isEmpty()) return

        // This is the middle entry. For 2881 entries it is 1440.
        val oneDayIndex = (itemsInTimeFormat.size - 1) / 2

        binding.picker.apply {
            minValue = 0
            maxValue = itemsInTimeFormat.size - 1
            displayedValues = itemsInTimeFormat.toTypedArray()
            // Without wrapping, the first and last minutes act as hard ends of the wheel.
            wrapSelectorWheel = false
            value = oneDayIndex
        }

        setSelectionText(oneDayIndex)
    }

    override fun onPause() {
        super.onPause()
        // The sheet is dismissed whenever the fragment pauses, for example when the app goes to
        // the background.
        dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold the destroyed view.
        _binding = null
    }
}
