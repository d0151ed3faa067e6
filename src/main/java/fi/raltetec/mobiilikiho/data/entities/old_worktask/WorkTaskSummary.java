/*
 * Read-only model of a signed task summary filled by Gson. With no setters, its values come only
 * from the JSON, and missing keys leave the defaults 0, false or null.
 */
package fi.raltetec.mobiilikiho.data.entities.old_worktask;

import com.google.gson.annotations.SerializedName;

import fi.raltetec.mobiilikiho.data.entities.device.model.DeviceId;

/**
 * A summary of the work done on a task, which the customer signs. Times are in seconds.
 */
public class WorkTaskSummary {

    @SerializedName("id")
    private int id;

    @SerializedName("feedback")
    private String feedback;

    @SerializedName("device")
    private DeviceId device;

    /**
     * Stored as long seconds, so millisecond APIs need the value times 1000.
     */
    @SerializedName("starttime")
    private long starttime;

    @SerializedName("endtime")
    private long endtime;

    @SerializedName("taskTransferred")
    private boolean taskTransferred;

    public int getId() {
        return id;
    }

    public String getFeedback() {
        return feedback;
    }

    public DeviceId getDevice() {
        return device;
    }

    public long getStarttime() {
        return starttime;
    }

    public long getEndtime() {
        return endtime;
    }

    public boolean isTaskTransferred() {
        return taskTransferred;
    }
}
