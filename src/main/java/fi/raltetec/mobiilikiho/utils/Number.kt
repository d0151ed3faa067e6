package fi.raltetec.mobiilikiho.utils

object Number {
    /** As [Utils.format], for a Float. */
    @JvmStatic
    fun format(value: Float, format: String): String = Utils.format(value.toDouble(), format)
}
