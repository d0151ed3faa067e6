package fi.raltetec.mobiilikiho.ui.dialogs

/** What [KihoDateTimePickerDialogFragment] lets the user pick. */
enum class DateTimePickerType { DATE, TIME, DATE_TIME }
