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
     * Empty or unparsable text maps to 0 so a cleared or partly typed field yields a value.
     */
    @JvmStatic
    fun stringToInt(value: String): Int = value.toIntOrNull() ?: 0

    @InverseMethod("stringToFloat")
    @JvmStatic
    fun floatToString(value: Float): String = value.toString()

    @JvmStatic
    fun stringToFloat(value: String): Float = value.toFloatOrNull() ?: 0f
}
