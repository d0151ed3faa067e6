/*
 * Holds one geographic location, with Gson binding each field to the JSON key in its annotation,
 * such as "lat" and "lon". The getters and setters read and replace fields with no checks.
 */
package fi.raltetec.kiholib.Models.Common;

import com.google.gson.annotations.SerializedName;

public class Point {

    @SerializedName("id")
    private int Id;

    @SerializedName("description")
    private String Description;

    /**
     * Latitude and longitude are primitives, so a JSON object without "lat" or "lon" leaves them
     * at 0.0, not null.
     */
    @SerializedName("lat")
    private double Latitude;

    @SerializedName("lon")
    private double Longitude;

    @SerializedName("address")
    private String Address;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public double getLatitude() {
        return Latitude;
    }

    public void setLatitude(double Latitude) {
        this.Latitude = Latitude;
    }

    public double getLongitude() {
        return Longitude;
    }

    public void setLongitude(double Longitude) {
        this.Longitude = Longitude;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String Address) {
        this.Address = Address;
    }
}
