package fi.raltetec.mobiilikiho.utils.converters

@Deprecated("Use java.time patterns instead")
class DateTimePatterns {

    companion object {
        /**
         * HH is the 24-hour clock, so nine in the evening formats as 21:00.
         */
        const val PATTERN_TIME_FORMAT = "HH:mm"
        const val PATTERN_ISO_8601_DATE = "yyyy-MM-dd"

        /**
         * ISO-8601 information.
         *
         * For example local time zone +03:00 offset means
         * 12:00+03:00 2018-11-29 - the same local point of time = 09:00Z
         */
        const val PATTERN_ISO_8601_UTC = "yyyy-MM-dd'T'HH:mm:ssXXX"
    }
}
