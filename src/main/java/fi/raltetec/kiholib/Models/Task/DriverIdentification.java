package fi.raltetec.kiholib.Models.Task;

import com.google.gson.annotations.SerializedName;

import fi.raltetec.kiholib.Models.Company.User;

/**
 * Gson model of the driver that a vehicle's real-time data has identified.
 */
public class DriverIdentification {

    @SerializedName("driver")
    private User Driver;

    public User getDriver() {
        return Driver;
    }
}
