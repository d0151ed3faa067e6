package fi.raltetec.mobiilikiho.data.entities.pole.model;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverters;

import com.google.gson.annotations.SerializedName;

import fi.raltetec.mobiilikiho.data.entities.pole.util.VehiclePoleStatusConverters;
import fi.raltetec.mobiilikiho.utils.Utils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@Entity
@TypeConverters(VehiclePoleStatusConverters.class)
public class VehiclePoleStatus {

    /**
     * A null id on insert lets the database assign one; rows read back carry their assigned id.
     */
    @PrimaryKey(autoGenerate = true)
    @ColumnInfo(name = "id")
    @SuppressWarnings("NullableProblems")
    private Integer id;

    @ColumnInfo(name = "pole")
    @SerializedName("pole")
    private Pole pole;

    @ColumnInfo(name = "position")
    @SerializedName("position")
    private int position;

    @ColumnInfo(name = "awayPeriods")
    @SerializedName("awayPeriods")
    private List<AwayPeriod> awayPeriods;

    public VehiclePoleStatus(Pole pole, int position, List<AwayPeriod> awayPeriods) {
        this.pole = pole;
        this.position = position;
        this.awayPeriods = awayPeriods;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Pole getPole() {
        return pole;
    }

    public int getPosition() {
        return position;
    }

    public List<AwayPeriod> getAwayPeriods() {
        return awayPeriods;
    }

    /**
     * Only the first away period decides. Inactive when the driver authored it, or when its end
     * parses and lies in the future; an unparsable or past end leaves the status active.
     */
    public boolean isActive() {
        // check whether the status is active according to awayPeriods
        if(this.awayPeriods != null && !this.awayPeriods.isEmpty()) {
            if (this.awayPeriods.get(0).isAuthoredByDriver()) {
                // away period set by the driver --> not active
                return false;
            }
            if (this.awayPeriods.get(0).getEnd() != null) {
                // end time still in the future --> not active
                Date endTime = Utils.stringToDate(this.awayPeriods.get(0).getEnd(), "yyyy-MM-dd'T'HH:mm:ssZ");
                if (endTime != null && endTime.after(new Date())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * false puts a period starting now first, creating the list when it is null. true replaces
     * the list with a new empty one, which isActive treats as active.
     */
    public void setActive(boolean active) {
        if(!active) {
            if (this.awayPeriods == null) {
                this.awayPeriods = new ArrayList<>();
            }
            // not active --> add an away period with the current time
            String now = Utils.dateToString(new Date(), "yyyy-MM-dd'T'HH:mm:ssZ");
            // Inserted first because isActive reads index 0, so this new period decides the result.
            this.awayPeriods.add(0, new AwayPeriod(now));
        }
        else {
            // otherwise clear the away periods
            this.awayPeriods = new ArrayList<>();
        }
    }

}
