package fi.raltetec.mobiilikiho.data.entities.geofence.model

/**
 * Colours an area status can be shown in.
 */
enum class StatusColor {
    RED,
    ORANGE,
    YELLOW,
    GREEN,
    BLUE,
    PURPLE,
    GREY
}
