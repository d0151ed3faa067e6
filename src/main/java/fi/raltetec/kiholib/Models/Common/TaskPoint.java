/*
 * Pairs a Point with its own id and description; Order keeps these in a list whose first and last
 * entries it reads as pickup and delivery.
 */
package fi.raltetec.kiholib.Models.Common;

import com.google.gson.annotations.SerializedName;

public class TaskPoint {

    @SerializedName("id")
    private int Id;

    @SerializedName("description")
    private String Description;

    @SerializedName("point")
    private Point Point;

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

    public Point getPoint() {
        return Point;
    }

    public void setPoint(Point Point) {
        this.Point = Point;
    }
}
