package fi.raltetec.mobiilikiho.data.entities.old_worktask;

import com.google.gson.annotations.SerializedName;

/**
 * One event of a task's activity log: a working status period or a product event.
 */
public class ActivityEvent {

    @SerializedName("id")
    private int id;

    @SerializedName("type")
    private String type;

    @SerializedName("dateTime")
    private String dateTime;

    @SerializedName("workcodeEvent")
    private DriveStatusEvent workcodeEvent;

    @SerializedName("productEvent")
    private MaterialEvent productEvent;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getDateTime() {
        return dateTime;
    }

    /**
     * Unique across both kinds of events, which number their ids separately.
     */
    public String getCompositeId() {
        return type + "_" + id;
    }

    public DriveStatusEvent getWorkcodeEvent() {
        return workcodeEvent;
    }

    public void setWorkcodeEvent(DriveStatusEvent workcodeEvent) {
        this.workcodeEvent = workcodeEvent;
    }

    public MaterialEvent getProductEvent() {
        return productEvent;
    }
}
