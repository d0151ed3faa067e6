package fi.raltetec.mobiilikiho.data.entities.device.model

import com.google.gson.annotations.SerializedName

/*
    Model for the engine preheater control
 */
class EngineHeater(
    @SerializedName("duration")
    val duration: Double
) {
    /*
        Run durations of the engine preheater in minutes
     */
    enum class Duration(val value: Double) {
        /**
         * 0.04 minutes is 2.4 seconds, a short pulse rather than a timed run.
         */
        MINUTES_PULSE(0.04), MINUTES_10(10.0), MINUTES_15(15.0), MINUTES_30(30.0), MINUTES_45(45.0),
        MINUTES_60(60.0), MINUTES_90(90.0), MINUTES_120(120.0), MINUTES_150(150.0), MINUTES_180(180.0);

        companion object {
            /**
             * Keeps declaration order; Double.toString gives "0.04", "10.0" and so on.
             */
            fun arrayValues(): Array<String> {
                return values().map { it.value.toString() }.toTypedArray()
            }
        }
    }
}
