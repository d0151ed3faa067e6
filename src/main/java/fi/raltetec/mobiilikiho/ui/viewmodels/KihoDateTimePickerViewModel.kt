package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.lifecycle.ViewModel
import fi.raltetec.mobiilikiho.ui.dialogs.DateTimePickerType
import java.util.Calendar

/** Keeps the date-time picker dialog's picked value, bounds and tab across recreation. */
class KihoDateTimePickerViewModel : ViewModel() {

    enum class DateTimePickerTab { DATE, TIME }

    var type: DateTimePickerType? = null
    var tab = DateTimePickerTab.DATE
    var calendar: Calendar = Calendar.getInstance()
    var min: Long? = null
    var max: Long? = null
    var valueChanged = false
}
