/*
 * Bit flags for device features, each on its own bit, meant to be combined with OR and tested with
 * AND.
 */
package fi.raltetec.mobiilikiho.data.entities.device.model

/**
 * Feature bitmask
 */
object Feature {
    const val RFID = 0x01
    const val WEBASTO = 0x02
    const val COLLECT_FUELING = 0x04
    const val PUSATEC_CASHPAYMENT = 0x08
    const val APLICOM_TACHOGRAPH = 0x10
    const val GREEN_DRIVING = 0x20
    const val ALCOLOCK = 0x40
    const val TYRE_PRESSURE = 0x0080
}
