/*
 * Gson-mapped pole with id, name and status message, all fixed at construction. VehiclePoleStatus
 * stores it as JSON in its pole column.
 */
package fi.raltetec.mobiilikiho.data.entities.pole.model;

import com.google.gson.annotations.SerializedName;

public class Pole {

    @SerializedName("id")
    private Integer id;

    @SerializedName("name")
    private String name;

    @SerializedName("statusMessage")
    private String statusMessage;

    public Pole(Integer id, String name, String statusMessage) {
        this.id = id;
        this.name = name;
        this.statusMessage = statusMessage;
    }

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

}
