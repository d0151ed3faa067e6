/*
 * Holds one scan round for upload: the devices seen, where and when they were seen, and which
 * handset saw them. The Gson names match the server's JSON keys.
 */
package fi.raltetec.mobiilikiho.data.entities.old_bluetooth.model;

import android.location.Location;

import com.google.gson.annotations.SerializedName;

import fi.raltetec.mobiilikiho.utils.Utils;

import java.util.ArrayList;
import java.util.GregorianCalendar;

public class SightingBatch {
    public int id;

    @SerializedName("acc")
    public double acc;

    @SerializedName("seenAt")
    public String datetime;

    @SerializedName("items")
    public ArrayList<Device> scanned_devices = new ArrayList<>();

    @SerializedName("location")
    public SightingLocation sightingLocation;

    @SerializedName("device")
    public ObserverDevice observerDevice;

    public SightingBatch() {
        sightingLocation = new SightingLocation();
        observerDevice = new ObserverDevice();
    }

    /**
     * A null location still yields a SightingLocation with an empty timestamp, which
     * isInvalidLocation reports as invalid, and acc becomes -1. datetime is the current clock
     * time, not the time of the fix.
     */
    public SightingBatch(Location location, String imei) {
        sightingLocation = new SightingLocation(location);
        acc = (location != null ? location.getAccuracy() : -1);
        datetime = Utils.dateToString(new GregorianCalendar().getTime(), "yyyy-MM-dd'T'HH:mm:ssZ");
        observerDevice = new ObserverDevice(imei);
    }

    public ArrayList<Device> getScannedDevices() {
        return scanned_devices;
    }

    public SightingLocation getSightingLocation() {
        return sightingLocation;
    }

    public void setSightingLocation(SightingLocation sightingLocation) {
        this.sightingLocation = sightingLocation;
    }

    /**
     * Returns false when the location is null, so a batch that sendBleSightings has already
     * cleared no longer counts as invalid.
     */
    public boolean isInvalidLocation() {
        return sightingLocation != null && sightingLocation.isInvalid();
    }

}
