package fi.raltetec.mobiilikiho.data.entities.settings.inventory.model

/**
 * How recent an asset's last sighting must be for the inventory list to highlight it.
 */
enum class AssetSightingHighlightSetting {
    NO_HIGH_LIGHT,
    ONE_DAY,
    THREE_MONTHS,
    SIX_MONTHS,
    ONE_YEAR
}
