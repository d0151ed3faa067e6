package fi.raltetec.kiholib.Models.Task;

import com.google.gson.annotations.SerializedName;

import fi.raltetec.kiholib.Models.Company.User;

/**
 * Gson model of an order's recent task summary; a completed order takes its driver from here.
 */
public class TaskSummary {

    @SerializedName("driver")
    private User Driver;

    public User getDriver() {
        return Driver;
    }
}
