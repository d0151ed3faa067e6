package fi.raltetec.kiholib.Models.Vehicle;

import com.google.gson.annotations.SerializedName;

import fi.raltetec.kiholib.Models.Task.RealTimeData;

/**
 * Gson model of an assign's vehicle, with the real-time data that identifies its driver.
 */
public class Vehicle {

    @SerializedName("realTimeData")
    private RealTimeData RealTimeData;

    public RealTimeData getRealTimeData() {
        return RealTimeData;
    }
}
