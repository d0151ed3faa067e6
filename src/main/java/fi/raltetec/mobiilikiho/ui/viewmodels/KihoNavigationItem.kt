package fi.raltetec.mobiilikiho.ui.viewmodels

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * An entry of the navigation drawer. It is shown when the user holds all of [permissionNames]
 * (none needed when empty), or when the company uses the module that
 * [snackbarNavigationRedirectPermissionName] names, as the overview grants its cards.
 */
data class KihoNavigationItem(
    val page: KihoNavigationPage,
    val permissionNames: List<String>,
    @StringRes val titleResourceId: Int,
    @DrawableRes val iconResourceId: Int,
    val snackbarNavigationRedirectPermissionName: String? = null
) {
    var isVisible: Boolean = false

    val title: Int
        get() = titleResourceId

    val icon: Int
        get() = iconResourceId
}
