package fi.raltetec.mobiilikiho.data.entities.pole.model;

import com.google.gson.annotations.SerializedName;

/**
 * A time the vehicle is away from the pole queue. A period the driver set himself keeps the
 * status inactive until it is removed.
 */
public class AwayPeriod {

    @SerializedName("id")
    private Integer id;

    @SerializedName("start")
    private String start;

    @SerializedName("end")
    private String end;

    @SerializedName("authoredByDriver")
    private boolean authoredByDriver;

    public AwayPeriod(String start) {
        this.start = start;
        this.authoredByDriver = true;
    }

    public Integer getId() {
        return id;
    }

    public String getStart() {
        return start;
    }

    public String getEnd() {
        return end;
    }

    public boolean isAuthoredByDriver() {
        return authoredByDriver;
    }
}
