/*
 * Describes one map marker: its position, an untyped payload, the icon drawable and tint colour,
 * and optional info-window text.
 */
package fi.raltetec.mobiilikiho.ui.fragments

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.LatLng
import fi.raltetec.mobiilikiho.R

class GoogleMapItem(
    val latLng: LatLng,
    val item: Any? = null,
    @DrawableRes val drawableRes: Int = R.drawable.fa_location_dot_solid,
    @ColorRes val colorRes: Int = R.color.gray_scale_60,
    val info: InfoWindow? = null
)
