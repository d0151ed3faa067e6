package fi.raltetec.mobiilikiho.ui.viewmodels

/**
 * The pages the navigation drawer can open.
 */
enum class KihoNavigationPage {
    OVERVIEW, LIVE_MAP, AREA_BASED_WORK_MANAGEMENT, TASKS, INVENTORY, FORMS, SETTINGS, UI_DEMO
}
