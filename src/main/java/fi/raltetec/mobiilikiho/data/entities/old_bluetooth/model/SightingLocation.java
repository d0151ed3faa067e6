/*
 * Copies an Android Location into the serializable fields of a sighting, keeping zero and empty
 * defaults when no Location is given.
 */
package fi.raltetec.mobiilikiho.data.entities.old_bluetooth.model;

import android.location.Location;

import com.google.gson.annotations.SerializedName;

import fi.raltetec.mobiilikiho.utils.Utils;

import java.util.Date;

public class SightingLocation {


    @SerializedName("lat")
    public Double lat = 0.0;

    @SerializedName("timestamp")
    public String timestamp = "";

    @SerializedName("lon")
    public Double lon = 0.0;

    @SerializedName("heading")
    public int bearing = 0;

    @SerializedName("alt")
    public long alt = 0;

    @SerializedName("speed")
    public float speed = 0.0f;


    public SightingLocation() {}

    public SightingLocation(Location location) {
        if (location != null) {
            lat = location.getLatitude();
            lon = location.getLongitude();
            // Bearing and altitude are rounded to whole numbers, so a bearing of 359.6 becomes
            // 360.
            bearing = Math.round(location.getBearing());
            alt = Math.round(location.getAltitude());
            speed = location.getSpeed();
            timestamp = Utils.dateToString(new Date(location.getTime()), "yyyy-MM-dd'T'HH:mm:ssZ");
        }
    }

    /**
     * timestamp stays "" unless a non-null Location was given, so this test marks positions that
     * were built without a fix.
     */
    public boolean isInvalid() {
        return Utils.isEmpty(timestamp) ;
    }
}
