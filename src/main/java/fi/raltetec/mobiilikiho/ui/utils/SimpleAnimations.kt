package fi.raltetec.mobiilikiho.ui.utils

import android.content.Context
import fi.raltetec.mobiilikiho.utils.Utils

object SimpleAnimations {

    /** [dp] in pixels on this screen. */
    @JvmStatic
    fun getPx(context: Context, dp: Int): Int = Utils.dpToPx(context, dp.toFloat())
}
