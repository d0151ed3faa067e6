package fi.raltetec.kiholib.Models.Task;

import com.google.gson.annotations.SerializedName;

import fi.raltetec.kiholib.Models.Company.User;
import fi.raltetec.kiholib.Models.Vehicle.Vehicle;

/**
 * Gson model of an order's assign: its state (an Order state code), and the driver or the vehicle
 * it is given to.
 */
public class Assign {

    @SerializedName("state")
    private int State;
    @SerializedName("driver")
    private User Driver;
    @SerializedName("vehicle")
    private Vehicle Vehicle;

    public int getState() {
        return State;
    }

    public User getDriver() {
        return Driver;
    }

    public Vehicle getVehicle() {
        return Vehicle;
    }
}
