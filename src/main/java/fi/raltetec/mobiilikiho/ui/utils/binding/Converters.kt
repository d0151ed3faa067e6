package fi.raltetec.mobiilikiho.ui.utils.binding

import androidx.databinding.InverseMethod

/**
 * Converts strings to ints and floats and vice versa.
 */
object Converters {
    @InverseMethod("stringToInt")
    @JvmStatic
    fun intToString(value: Int): String = value.toString()

    /**
     * Empty text maps to 0 so a cleared field yields a value; other non-numeric text still throws
     * NumberFormatException.
     */
    @JvmStatic
    fun stringToInt(value: String): Int = if (value.isNotEmpty()) value.toInt() else 0

    @InverseMethod("stringToFloat")
    @JvmStatic
    fun floatToString(value: Float): String = value.toString()

    @JvmStatic
    fun stringToFloat(value: String): Float = if (value.isNotEmpty()) value.toFloat() else 0f
}
