/*
 * Identifies the handset that made the observations in a sighting batch, serializing its imei
 * under the JSON key "id".
 */
package fi.raltetec.mobiilikiho.data.entities.old_bluetooth.model;

import com.google.gson.annotations.SerializedName;

public class ObserverDevice {

    @SerializedName("id")
    public String imei;

    public ObserverDevice() {
    }

    public ObserverDevice(String imei) {
        this.imei = imei;
    }
}
