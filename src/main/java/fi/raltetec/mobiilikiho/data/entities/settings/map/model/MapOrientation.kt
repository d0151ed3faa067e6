package fi.raltetec.mobiilikiho.data.entities.settings.map.model

/**
 * Whether the map keeps north up or turns with the asset's heading.
 */
enum class MapOrientation {
    NORTH_UP,
    FOLLOW_ASSET
}
