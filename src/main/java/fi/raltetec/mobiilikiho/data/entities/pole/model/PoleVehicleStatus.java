/*
 * Gson-mapped status of one vehicle at a pole, holding position, release time as a string, and
 * away periods. isMyStatus has no serialized name, starts false, and changes only through
 * setMyStatus. awayPeriods has no constructor parameter or setter, so it is filled only by
 * deserialization.
 */
package fi.raltetec.mobiilikiho.data.entities.pole.model;

import com.google.gson.annotations.SerializedName;

import fi.raltetec.mobiilikiho.data.entities.vehicle.model.VehicleId;

import java.util.List;

public class PoleVehicleStatus {

    @SerializedName("vehicle")
    private VehicleId vehicle;

    @SerializedName("position")
    private int position;

    @SerializedName("estimatedReleaseTime")
    private String estimatedReleaseTime;

    private boolean isMyStatus;

    @SerializedName("awayPeriods")
    private List<AwayPeriod> awayPeriods;

    public PoleVehicleStatus(VehicleId vehicle, int position, String estimatedReleaseTime) {
        this.vehicle = vehicle;
        this.position = position;
        this.estimatedReleaseTime = estimatedReleaseTime;
        this.isMyStatus = false;
    }

    public VehicleId getVehicle() {
        return vehicle;
    }

    public int getPosition() {
        return position;
    }

    public String getEstimatedReleaseTime() {
        return estimatedReleaseTime;
    }

    public boolean isMyStatus() {
        return this.isMyStatus;
    }

    public void setMyStatus(boolean myStatus) {
        this.isMyStatus = myStatus;
    }

    /**
     * Active means there are no away periods at all. Unlike VehiclePoleStatus.isActive, end times
     * and authorship are not checked, so a single period of any kind gives false.
     */
    public boolean isActive() {
        if((this.awayPeriods == null || this.awayPeriods.isEmpty())) {
            return true;
        }
        else {
            return false;
        }
    }
}
