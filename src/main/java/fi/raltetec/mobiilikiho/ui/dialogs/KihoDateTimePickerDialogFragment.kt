/*
 * Shows a dialog where the user picks a date, a time, or a date and then a time, and hands the
 * choice back as a fragment result bundle of integers under the caller's request key. The
 * arguments from newInstance seed the view model only until the user changes a value. After that,
 * the view model's calendar holds the state: the picker listeners update it, and onDestroy copies
 * the pickers back into it. For DATE_TIME, both pickers share the view and two tabs switch between
 * them, with Next on the date tab and Save on the time tab.
 */
package fi.raltetec.mobiilikiho.ui.dialogs

import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.TimePicker
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.transition.TransitionManager
import com.google.android.material.tabs.TabLayout
import com.google.android.material.transition.MaterialSharedAxis
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.databinding.KihoDateTimePickerBinding
import fi.raltetec.mobiilikiho.ui.extensions.getViewModel
import fi.raltetec.mobiilikiho.ui.extensions.iso8601ToMilliSeconds
import fi.raltetec.mobiilikiho.ui.viewmodels.KihoDateTimePickerViewModel
import fi.raltetec.mobiilikiho.ui.viewmodels.KihoDateTimePickerViewModel.DateTimePickerTab
import fi.raltetec.mobiilikiho.utils.converters.DateTimePickerUtils
import java.util.Calendar

class KihoDateTimePickerDialogFragment :
    DialogFragment(R.layout.kiho_date_time_picker) {
    /**
     * Nullable backing field for binding: it is null before onCreateView and after onDestroy, and
     * the binding getter throws outside that window.
     */
    private var _binding: KihoDateTimePickerBinding? = null
    private val binding get() = _binding!!
    private lateinit var viewModel: KihoDateTimePickerViewModel
    /**
     * Assigned in onViewCreated from the REQUEST_KEY argument, where a missing key throws because
     * of the non-null assertion; onDateTimeSet uses it as the result key.
     */
    lateinit var requestKey: String

    companion object {
        /**
         * REQUEST_KEY through MAX_VALUE name entries in the arguments bundle, while the ARG_
         * constants name the integers in the result bundle that a listener on the request key
         * reads.
         */
        const val REQUEST_KEY = "request_key"
        const val PICKER_TYPE = "picker_type"
        const val DEFAULT_VALUE = "default_value"
        const val MIN_VALUE = "min_value"
        const val MAX_VALUE = "max_value"
        const val TAG = "kiho_date_time_picker"
        const val BUNDLE_KEY = "kiho_date_time_bundle_key"
        const val ARG_DATE = "date"
        const val ARG_MONTH = "month"
        const val ARG_YEAR = "year"
        const val ARG_HOUR = "hours"
        const val ARG_MINUTE = "minutes"

        /**
         * [KihoDateTimePickerDialogFragment] to show user date, time or date&time picker
         * dialog. Works with given [DateTimePickerType] and has default value as well.
         *
         * Results come out as a fragment result under the given request key.
         *
         * @param requestKey [String] is request key used to separate results between triggers
         * @param type Is [DateTimePickerType] which has wanted value DATE, TIME or DATE_TIME
         * @param defaultValue [String] is value which will be used as default
         *
         * @return [KihoDateTimePickerDialogFragment] instance
         */
        @JvmStatic
        fun newInstance(
            requestKey: String,
            type: DateTimePickerType,
            defaultValue: String?
        ): KihoDateTimePickerDialogFragment {
            return KihoDateTimePickerDialogFragment().apply {
                arguments = bundleOf(
                    REQUEST_KEY to requestKey,
                    PICKER_TYPE to type,
                    DEFAULT_VALUE to defaultValue
                )
            }
        }

        /**
         * Like the three-argument form, but also passes bounds as strings; onViewCreated converts
         * them to milliseconds and applies them to the date picker only, so times are not limited.
         */
        @JvmStatic
        fun newInstance(
            requestKey: String,
            type: DateTimePickerType,
            defaultValue: String?,
            minValue: String?,
            maxValue: String?
        ): KihoDateTimePickerDialogFragment {
            return KihoDateTimePickerDialogFragment().apply {
                arguments = bundleOf(
                    REQUEST_KEY to requestKey,
                    PICKER_TYPE to type,
                    DEFAULT_VALUE to defaultValue,
                    MIN_VALUE to minValue,
                    MAX_VALUE to maxValue
                )
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model carries the calendar, bounds, type, selected tab and valueChanged flag
        // that every other method here reads or writes.
        viewModel = getViewModel(
            owner = this,
            fragmentContext = this,
            modelClass = KihoDateTimePickerViewModel::class.java
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = KihoDateTimePickerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (!viewModel.valueChanged) {
            // Arguments only hold the initial values; once the user has changed the
            // picker, the view model's values are kept instead.
            val value = requireArguments().getString(DEFAULT_VALUE)
            // A null MIN_VALUE or MAX_VALUE leaves that bound null, and the date picker is then
            // left without that limit.
            viewModel.min = requireArguments().getString(MIN_VALUE)?.iso8601ToMilliSeconds()
            viewModel.max = requireArguments().getString(MAX_VALUE)?.iso8601ToMilliSeconds()
            viewModel.calendar = DateTimePickerUtils.getCalendar(value ?: "")
        }

        // Bounds are applied every time the view is created, because each new view has a fresh
        // DatePicker, even when the stored values came from the view model rather than the
        // arguments.
        if (viewModel.max != null) binding.dpDateTimePicker.maxDate = viewModel.max!!
        if (viewModel.min != null) binding.dpDateTimePicker.minDate = viewModel.min!!

        requestKey = requireArguments().getString(REQUEST_KEY)!!
        // The cast throws if PICKER_TYPE is missing, because a null result cannot be cast to the
        // non-null DateTimePickerType.
        viewModel.type = this.requireArguments()
            .getSerializable(PICKER_TYPE) as DateTimePickerType

        when (viewModel.type) {
            DateTimePickerType.DATE -> setupDate()
            DateTimePickerType.TIME -> setupTime()
            DateTimePickerType.DATE_TIME -> setupDateTime()
            else -> {}
        }

        initActions()
        requireActivity().currentFocus?.clearFocus()
    }

    override fun onDestroy() {
        // Runs before super.onDestroy and before _binding is cleared, because setPickerValues
        // reads the pickers through binding.
        setPickerValues()
        super.onDestroy()
        _binding = null
    }

    /**
     * Copies the day, month, year, hour and minute shown by both pickers into the view model's
     * calendar, whichever picker type is active.
     */
    private fun setPickerValues() {
        viewModel.calendar.apply {
            set(Calendar.DATE, binding.dpDateTimePicker.dayOfMonth)
            set(Calendar.MONTH, binding.dpDateTimePicker.month)
            set(Calendar.YEAR, binding.dpDateTimePicker.year)
            set(Calendar.MINUTE, binding.tpDateTimePicker.minute)
            set(Calendar.HOUR_OF_DAY, binding.tpDateTimePicker.hour)
        }
    }

    private fun initActions() = binding.apply {
        mbtnCancel.setOnClickListener { dismiss() }
        mbtnSave.setOnClickListener { onDateTimeSet() }
        // Next is only made visible in DATE_TIME mode; selecting tab 1 also runs the tab listener,
        // which shows the time picker and records the TIME tab.
        mbtnNext.setOnClickListener {
            tlDateTimePicker.selectTab(tlDateTimePicker.getTabAt(1))
            mbtnNext.visibility = View.GONE
            mbtnSave.visibility = View.VISIBLE
        }
    }

    /**
     * Hides the time picker, then init gives the date picker the calendar's year, month and day
     * together with the listener that keeps the calendar and the tab 0 label in step.
     */
    private fun setupDate() = binding.apply {
        tpDateTimePicker.visibility = View.GONE
        dpDateTimePicker.init(
            viewModel.calendar.get(Calendar.YEAR),
            viewModel.calendar.get(Calendar.MONTH),
            viewModel.calendar.get(Calendar.DATE),
            dateChangeListener
        )
        tlDateTimePicker.getTabAt(0)?.text = DateTimePickerUtils.getDisplayDate(viewModel.calendar)
    }

    private fun setupTime() = binding.apply {
        dpDateTimePicker.visibility = View.GONE
        tlDateTimePicker.getTabAt(1)?.text = DateTimePickerUtils.getDisplayTime(viewModel.calendar)
        // The 24-hour view is only switched on when the device prefers it; otherwise the picker
        // keeps its default mode.
        if (DateFormat.is24HourFormat(context)) tpDateTimePicker.setIs24HourView(true)
        // Hour and minute are set before the listener is attached, so these assignments do not
        // mark valueChanged.
        tpDateTimePicker.hour = viewModel.calendar.get(Calendar.HOUR_OF_DAY)
        tpDateTimePicker.minute = viewModel.calendar.get(Calendar.MINUTE)
        tpDateTimePicker.setOnTimeChangedListener(timeChangeListener)
    }

    private fun setupDateTime() = binding.apply {
        // setupTime and setupDate each hide the other picker, so showDatePicker then makes the
        // date picker visible again. The tab listener is added before the stored tab is selected,
        // so that selection can switch the view.
        setupTime()
        setupDate()
        setupTabs()
        mbtnSave.visibility = View.GONE
        mbtnNext.visibility = View.VISIBLE
        mcvDateTimePicker.visibility = View.VISIBLE
        showDatePicker()

        // Restores the tab recorded by the tab listener, for example TIME, which shows the time
        // picker and the Save button.
        when (viewModel.tab) {
            DateTimePickerTab.DATE -> tlDateTimePicker.selectTab(tlDateTimePicker.getTabAt(0))
            DateTimePickerTab.TIME -> tlDateTimePicker.selectTab(tlDateTimePicker.getTabAt(1))
            else -> {}
        }
    }

    /**
     * Tabs are matched against getTabAt(0) for date and getTabAt(1) for time; the other tab
     * callbacks do nothing.
     */
    private fun setupTabs() = binding.apply {
        tlDateTimePicker.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                when (tab) {
                    tlDateTimePicker.getTabAt(0) -> {
                        showDatePicker()
                        mbtnNext.visibility = View.VISIBLE
                        mbtnSave.visibility = View.GONE
                        viewModel.tab = DateTimePickerTab.DATE
                    }
                    tlDateTimePicker.getTabAt(1) -> {
                        showTimePicker()
                        mbtnNext.visibility = View.GONE
                        mbtnSave.visibility = View.VISIBLE
                        viewModel.tab = DateTimePickerTab.TIME
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
            override fun onTabUnselected(tab: TabLayout.Tab?) {}
        })
    }

    private fun showDatePicker() = binding.apply {
        // The delayed transition animates the visibility changes that follow. Date uses the
        // backward shared-axis direction and time the forward one, so date-to-time and
        // time-to-date slide in opposite directions.
        TransitionManager.beginDelayedTransition(
            constraintLayout,
            MaterialSharedAxis(MaterialSharedAxis.X, false)
        )
        dpDateTimePicker.visibility = View.VISIBLE
        tpDateTimePicker.visibility = View.GONE
    }

    private fun showTimePicker() = binding.apply {
        TransitionManager.beginDelayedTransition(
            constraintLayout,
            MaterialSharedAxis(MaterialSharedAxis.X, true)
        )
        tpDateTimePicker.visibility = View.VISIBLE
        dpDateTimePicker.visibility = View.GONE
    }

    private fun onDateTimeSet() {
        // The result is set before dismiss, so a listener registered under requestKey receives the
        // bundle built from the current calendar.
        setFragmentResult(requestKey, getBundleByType())
        dismiss()
    }

    /**
     * The calendar fields are written as Calendar returns them: month is zero-based, so March
     * gives 2, and hours come from HOUR_OF_DAY, so 2:30 pm gives hours 14 and minutes 30. A type
     * that matches no branch yields an empty bundle.
     */
    private fun getBundleByType() = viewModel.calendar.run {
        return@run Bundle().apply {
            when (viewModel.type) {
                DateTimePickerType.DATE -> {
                    putInt(ARG_YEAR, get(Calendar.YEAR))
                    putInt(ARG_MONTH, get(Calendar.MONTH))
                    putInt(ARG_DATE, get(Calendar.DATE))
                }
                DateTimePickerType.TIME -> {
                    putInt(ARG_HOUR, get(Calendar.HOUR_OF_DAY))
                    putInt(ARG_MINUTE, get(Calendar.MINUTE))
                }
                DateTimePickerType.DATE_TIME -> {
                    putInt(ARG_YEAR, get(Calendar.YEAR))
                    putInt(ARG_MONTH, get(Calendar.MONTH))
                    putInt(ARG_DATE, get(Calendar.DATE))
                    putInt(ARG_HOUR, get(Calendar.HOUR_OF_DAY))
                    putInt(ARG_MINUTE, get(Calendar.MINUTE))
                }
            }
        }
    }

    /**
     * Sets valueChanged, so a recreated view keeps this calendar instead of reloading the
     * arguments, and refreshes the date label on tab 0.
     */
    private val dateChangeListener =
        DatePicker.OnDateChangedListener { picker, year, monthOfYear, dayOfMonth ->
            viewModel.valueChanged = true
            viewModel.calendar.apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, monthOfYear)
                set(Calendar.DATE, dayOfMonth)
            }
            binding.tlDateTimePicker.getTabAt(0)?.text =
                DateTimePickerUtils.getDisplayDate(viewModel.calendar)
        }

    /**
     * Sets valueChanged and writes the hour and minute into the calendar, then refreshes the time
     * label on tab 1.
     */
    private val timeChangeListener =
        TimePicker.OnTimeChangedListener { view, hourOfDay, minute ->
            viewModel.valueChanged = true
            viewModel.calendar.apply {
                set(Calendar.HOUR_OF_DAY, hourOfDay)
                set(Calendar.MINUTE, minute)
            }
            binding.tlDateTimePicker.getTabAt(1)?.text =
                DateTimePickerUtils.getDisplayTime(viewModel.calendar)
        }
}
