package fi.raltetec.mobiilikiho.ui.utils

/**
 * The tabs of the inventory list, in tab order. A page with a category shows the assets whose type
 * belongs to it; FAVORITES shows the user's favourite assets.
 */
enum class InventoryListPage(val category: String?) {
    FAVORITES(null),
    ALL(null),
    VEHICLES("VEHICLE"),
    TOOLS("TOOL"),
    OTHER("OTHER")
}
