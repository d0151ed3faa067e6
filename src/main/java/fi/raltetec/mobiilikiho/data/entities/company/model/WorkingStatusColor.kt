package fi.raltetec.mobiilikiho.data.entities.company.model

/**
 * Colours a working status can be shown in. ACC_ON is the colour of the ignition-on status.
 */
enum class WorkingStatusColor {
    PURPLE,
    PINK,
    INDIGO,
    BLUE,
    DEEP_PURPLE,
    ORANGE,
    YELLOW,
    BROWN,
    TEAL,
    ACC_ON,
    NONE
}
