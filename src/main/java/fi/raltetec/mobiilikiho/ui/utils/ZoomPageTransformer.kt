/*
 * Scales and fades pages linearly with distance from centre, clamped at one page: position 0.5
 * gives scale 0.925 and alpha 0.75.
 */
package fi.raltetec.mobiilikiho.ui.utils

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/** Shrinks and fades a page as it slides away from the centre. */
class ZoomPageTransformer : ViewPager2.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        val scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - abs(position).coerceAtMost(1f))
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = MIN_ALPHA + (1 - MIN_ALPHA) * (1 - abs(position).coerceAtMost(1f))
    }

    private companion object {
        const val MIN_SCALE = 0.85f
        const val MIN_ALPHA = 0.5f
    }
}
