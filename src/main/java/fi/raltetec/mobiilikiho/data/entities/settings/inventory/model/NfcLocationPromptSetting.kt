package fi.raltetec.mobiilikiho.data.entities.settings.inventory.model

/**
 * What happens with the phone's location when an asset's NFC tag is read: ask each time, send it,
 * or send only the detection without a location.
 */
enum class NfcLocationPromptSetting {
    ASK_ALWAYS,
    SEND_LOCATION,
    SEND_ONLY_DETECTION
}
