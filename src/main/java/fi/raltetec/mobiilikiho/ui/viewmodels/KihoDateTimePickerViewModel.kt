package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.ViewModel
import fi.raltetec.mobiilikiho.ui.dialogs.DateTimePickerType
import java.util.Calendar

/**
 * Keeps the date and time being picked, its limits and the open tab over a configuration change.
 */
class KihoDateTimePickerViewModel : ViewModel() {
    enum class DateTimePickerTab { DATE, TIME }

    /** True once the user has changed the value, so the arguments' default no longer applies. */
    var valueChanged = false
    var calendar: Calendar = Calendar.getInstance()
    var min: Long? = null
    var max: Long? = null
    var type: DateTimePickerType = DateTimePickerType.DATE_TIME
    var tab: DateTimePickerTab = DateTimePickerTab.DATE
}
