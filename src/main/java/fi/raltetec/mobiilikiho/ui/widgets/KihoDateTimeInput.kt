/*
 * Specializes KihoInput for dates and times. In init it reads a clearable flag and the android
 * inputType attribute to pick a DATE, TIME or DATE_TIME picker type, then adds a calendar start
 * icon and makes the input non-focusable. Both setContentText variants render through
 * DateTimePickerUtils with the formatter that matches the picker type; the string variant first
 * parses its input into a Calendar.
 */
package fi.raltetec.mobiilikiho.ui.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.dialogs.DateTimePickerType
import fi.raltetec.mobiilikiho.utils.converters.DateTimePickerUtils
import java.util.Calendar

class KihoDateTimeInput @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?, defStyleAttr: Int = 0
): KihoInput(context, attrs, defStyleAttr) {

    private var dateTimePickerType: DateTimePickerType = DateTimePickerType.DATE_TIME

    init {
        attrs?.let {
           val a = context.obtainStyledAttributes(it, R.styleable.KihoDateTimeInput)

            val clearable = a.getBoolean(R.styleable.KihoDateTimeInput_kihoDateTimeClearable, false)

            if (clearable) setInputClearable()

            val inputTypeInt = a.getInt(R.styleable.KihoDateTimeInput_android_inputType, 0)

            // Any other inputType value, including the default 0 when the attribute is absent,
            // falls back to DATE_TIME.
            val inputType = when (inputTypeInt) {
                0x00000004 -> DateTimePickerType.DATE_TIME
                0x00000014 -> DateTimePickerType.DATE
                0x00000024 -> DateTimePickerType.TIME
                else -> DateTimePickerType.DATE_TIME
            }

            dateTimePickerType = inputType
            a.recycle()
        }
        tilContent.startIconDrawable = ContextCompat.getDrawable(context, R.drawable.fa_calendar_solid)
        setInputNonFocusable()
    }

    /**
     * The picker type is fixed after init, so the same Calendar shows as a date, a time or both,
     * depending on the XML inputType.
     */
    fun setContentText(calendar: Calendar?){
        when(dateTimePickerType){
            DateTimePickerType.DATE -> tietContent.setText(DateTimePickerUtils.getDisplayDate(calendar))
            DateTimePickerType.DATE_TIME -> tietContent.setText(
                DateTimePickerUtils.getDisplayDateTime(
                    calendar
                )
            )
            DateTimePickerType.TIME -> tietContent.setText(DateTimePickerUtils.getDisplayTime(calendar))
            else -> null
        }
    }

    override fun setContentText(isoString: String?) {
        // A null, empty or whitespace-only string clears the text instead of being parsed.
        if (isoString.isNullOrBlank()) tietContent.setText("")
        else setContentText(DateTimePickerUtils.getCalendar(isoString))
    }
}
