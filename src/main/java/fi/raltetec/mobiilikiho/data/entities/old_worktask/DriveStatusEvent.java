/*
 * Holds one work-code period as Gson maps it from the server's JSON keys, and exposes its times
 * both as stored seconds and as milliseconds. Whether the period is running is worked out from the
 * end time alone. Because of that, the duration reads the system clock only for an open period,
 * and repeated calls on an open period keep growing. Start, end and feedback have setters, so a
 * caller can change a period after it has been read.
 */
package fi.raltetec.mobiilikiho.data.entities.old_worktask;

import com.google.gson.annotations.SerializedName;

/**
 * A working status (work code) period recorded on a task. Times are in seconds; an end time of 0
 * marks the period still running.
 */
public class DriveStatusEvent {

    @SerializedName("id")
    private int id;

    @SerializedName("workcode")
    private String workCodeText;

    @SerializedName("starttime")
    private int starttime;

    @SerializedName("endtime")
    private int endtime;

    @SerializedName("distance")
    private double drivedDistance;

    @SerializedName("feedback")
    private String feedback;

    @SerializedName("startAddress")
    private String startAddressText;

    @SerializedName("endAddress")
    private String endAddressText;

    public int getId() {
        return id;
    }

    public String getWorkCodeText() {
        return workCodeText;
    }

    public int getStarttime() {
        return starttime;
    }

    public void setStarttime(int starttime) {
        this.starttime = starttime;
    }

    /**
     * The long literal widens the value before the multiply, so epoch-sized seconds such as
     * 1,700,000,000 give 1,700,000,000,000 ms instead of overflowing int.
     */
    public long getStarttimeInMillis() {
        return starttime * 1000L;
    }

    public int getEndtime() {
        return endtime;
    }

    public void setEndtime(int endtime) {
        this.endtime = endtime;
    }

    public long getEndtimeInMillis() {
        return endtime * 1000L;
    }

    /**
     * A period whose end was never filled in (left at the int default 0) also counts as running.
     */
    public boolean isActive() {
        return endtime == 0;
    }

    /**
     * Seconds from start to end, or to now while the period runs.
     */
    public long getDuration() {
        // The clock is truncated to whole seconds to match starttime. For example, start 1000 and
        // end 1600 gives 600, and an open period started 90 s ago gives 90.
        long end = isActive() ? System.currentTimeMillis() / 1000L : endtime;
        return end - starttime;
    }

    public double getDrivedDistance() {
        return drivedDistance;
    }

    public String getFeedback() {
        return feedback;
    }

    public void setFeedback(String feedback) {
        this.feedback = feedback;
    }

    public String getStartAddressText() {
        return startAddressText;
    }

    public String getEndAddressText() {
        return endAddressText;
    }
}
