/*
 * Builds the fixed list of navigation entries, each tying a page to the permission names that gate
 * it, a title string and an icon. The order of the add calls is the order of the returned list.
 * find searches that list for one page, so both calls share the same entries.
 */
package fi.raltetec.mobiilikiho.ui

import android.annotation.SuppressLint
import fi.raltetec.mobiilikiho.R
import fi.raltetec.mobiilikiho.ui.viewmodels.KihoNavigationItem
import fi.raltetec.mobiilikiho.ui.viewmodels.KihoNavigationPage

object KihoNavigationItems {
    @SuppressLint("ResourceType")
    fun getNavigationList(): List<KihoNavigationItem> = buildList {
        // OVERVIEW and SETTINGS are the only entries with an empty permission list.
        add(
            KihoNavigationItem(
                page = KihoNavigationPage.OVERVIEW,
                permissionNames = listOf(),
                titleResourceId = R.string.index,
                iconResourceId = R.drawable.kiho_frontpage
            )
        )
        add(
            KihoNavigationItem(
                page = KihoNavigationPage.LIVE_MAP,
                permissionNames = listOf("LIVEMAP"),
                titleResourceId = R.string.title_activity_map,
                iconResourceId = R.drawable.kiho_livemap
            )
        )
        // This entry reuses the live map icon, so the two pages show the same icon and differ only
        // by title.
        add(
            KihoNavigationItem(
                page = KihoNavigationPage.AREA_BASED_WORK_MANAGEMENT,
                permissionNames = listOf("AREA_BASED_WORK_MANAGEMENT_USAGE"),
                titleResourceId = R.string.title_activity_area_based_work_management,
                iconResourceId = R.drawable.kiho_livemap
            )
        )
        // TASKS and INVENTORY are the only entries that set
        // snackbarNavigationRedirectPermissionName. It names a different permission than the one
        // in permissionNames, for example WORKTASKS against WORKTASK_USAGE.
        add(
            KihoNavigationItem(
                page = KihoNavigationPage.TASKS,
                permissionNames = listOf("WORKTASK_USAGE"),
                titleResourceId = R.string.tasks,
                iconResourceId = R.drawable.kiho_task,
                snackbarNavigationRedirectPermissionName = "WORKTASKS"
            )
        )
        add(
            KihoNavigationItem(
                page = KihoNavigationPage.INVENTORY,
                permissionNames = listOf("VEHICLE_MANAGEMENT"),
                titleResourceId = R.string.inventory,
                iconResourceId = R.drawable.kiho_inventory_gear,
                snackbarNavigationRedirectPermissionName = "VEHICLES"
            )
        )
        add(
            KihoNavigationItem(
                page = KihoNavigationPage.FORMS,
                permissionNames = listOf("FORMS"),
                titleResourceId = R.string.forms,
                iconResourceId = R.drawable.kiho_form
            )
        )
        add(
            KihoNavigationItem(
                page = KihoNavigationPage.SETTINGS,
                permissionNames = listOf(),
                titleResourceId = R.string.settings,
                iconResourceId = R.drawable.ic_settings_24dp
            )
        )
    }

    /**
     * Rebuilds the whole list and returns the first entry whose page matches. It returns null when
     * no entry has that page.
     */
    fun find(page: KihoNavigationPage): KihoNavigationItem? =
        getNavigationList().find { it.page == page }
}
