/*
 * Gson model for both Bluetooth LE sightings and tags registered on the server. The ScanResult
 * constructor fills in the address, the signal strength, the advertised name and the hex form of
 * the raw scan record. A tag read by Gson also carries an id and the RegisteredDevice it belongs
 * to.
 */
package fi.raltetec.mobiilikiho.data.entities.old_bluetooth.model;

import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;

import com.google.gson.annotations.SerializedName;

import fi.raltetec.mobiilikiho.utils.Utils;

/**
 * A Bluetooth device seen in a scan, or a tag registered on the server (then device holds the
 * backend device it belongs to).
 */
public class Device {

    /** Type of a device found by a Bluetooth LE scan. */
    public static final int TYPE_BLE = 1;

    @SerializedName("id")
    private Integer id;

    @SerializedName("mac")
    private String mac;

    @SerializedName("name")
    private String name;

    @SerializedName("originalName")
    private String originalName;

    /**
     * Both constructors keep TYPE_BLE unless the JSON sets another type.
     */
    @SerializedName("type")
    private int type = TYPE_BLE;

    /**
     * Holds the hex text of the whole raw scan record, as Utils.bytesToHex produces it.
     */
    @SerializedName("manufacturerData")
    private String manufacturerdata;

    /**
     * Signal strength in dBm, as ScanResult.getRssi gives it.
     */
    @SerializedName("rssi")
    private int rssi;

    /**
     * Null for a device built from a scan.
     */
    @SerializedName("device")
    private RegisteredDevice device;

    public Device() {
    }

    public Device(ScanResult result) {
        mac = result.getDevice().getAddress();
        rssi = result.getRssi();
        ScanRecord record = result.getScanRecord();
        if (record != null) {
            originalName = record.getDeviceName();
            name = originalName;
            // A record with no raw bytes leaves manufacturerdata null.
            if (record.getBytes() != null) {
                manufacturerdata = Utils.bytesToHex(record.getBytes());
            }
        }
    }

    public Integer getId() {
        return id;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    /**
     * Falls back to the MAC address when no name was advertised or set.
     */
    public String getName() {
        return name != null ? name : mac;
    }

    public String getOriginalName() {
        return originalName;
    }

    public int getType() {
        return type;
    }

    public String getManufacturerdata() {
        return manufacturerdata;
    }

    public int getRssi() {
        return rssi;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public RegisteredDevice getDevice() {
        return device;
    }

    /**
     * The backend device a registered tag belongs to.
     */
    public static class RegisteredDevice {
        @SerializedName("id")
        public int DeviceID;
    }
}
