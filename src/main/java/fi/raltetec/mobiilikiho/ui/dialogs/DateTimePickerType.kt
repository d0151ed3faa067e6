package fi.raltetec.mobiilikiho.ui.dialogs

/**
 * What [KihoDateTimePickerDialogFragment] asks for: a date, a time or both.
 */
enum class DateTimePickerType {
    DATE,
    TIME,
    DATE_TIME
}
