/*
 * Holds the driver identification part of real-time task data, set through the constructor or
 * setter, with the field mapped by Gson to the JSON key "driverIdentification".
 */
package fi.raltetec.kiholib.Models.Task;

import com.google.gson.annotations.SerializedName;

public class RealTimeData {

    @SerializedName("driverIdentification")
    private DriverIdentification driverIdentification;

    public RealTimeData(DriverIdentification driverIdentification) {
        this.driverIdentification = driverIdentification;
    }

    public DriverIdentification getDriverIdentification() {
        return driverIdentification;
    }

    public void setDriverIdentification(DriverIdentification driverIdentification) {
        this.driverIdentification = driverIdentification;
    }
}
