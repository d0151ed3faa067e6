package fi.raltetec.mobiilikiho.data.entities.old_worktask;

import com.google.gson.annotations.SerializedName;

import fi.raltetec.mobiilikiho.data.entities.company.User;
import fi.raltetec.mobiilikiho.data.entities.device.model.DeviceId;
import fi.raltetec.mobiilikiho.data.entities.vehicle.model.Vehicle;

/**
 * An assign of the old work task interface. assignState uses the numeric work task states
 * (3 is started).
 */
public class WorkTaskAssign {

    @SerializedName("id")
    public int id;

    @SerializedName("device")
    public DeviceId device;

    @SerializedName("user")
    public User user;

    @SerializedName("state")
    public int assignState;

    public int getId() {
        return id;
    }

    /**
     * An assign for the device of the vehicle.
     */
    public static WorkTaskAssign createAssign(Vehicle vehicle) {
        WorkTaskAssign assign = new WorkTaskAssign();
        assign.device = vehicle.getDevice();
        return assign;
    }
}
