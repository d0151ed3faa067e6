package fi.raltetec.mobiilikiho.ui.extensions

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.color.MaterialColors

/** Colours the refresh spinner with the theme's primary and secondary colours. */
fun SwipeRefreshLayout.useThemeColors() {
    setColorSchemeColors(
        MaterialColors.getColor(this, androidx.appcompat.R.attr.colorPrimary),
        MaterialColors.getColor(this, com.google.android.material.R.attr.colorSecondary)
    )
}
