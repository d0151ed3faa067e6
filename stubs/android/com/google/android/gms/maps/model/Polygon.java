/*
 * Stand-in for Google Maps' Polygon (Play services maps needs a device): an area drawn on the map.
 */
package com.google.android.gms.maps.model;

import java.util.ArrayList;
import java.util.List;

public final class Polygon {
    private final List<Object> owner;
    private final List<LatLng> points;
    private final boolean clickable;
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;
    private Object tag;

    public Polygon(PolygonOptions options, List<Object> owner) {
        this.owner = owner;
        points = new ArrayList<>(options.points);
        clickable = options.clickable;
        fillColor = options.fillColor;
        strokeColor = options.strokeColor;
        strokeWidth = options.strokeWidth;
    }

    /**
     * Returns the live list, so edits change the polygon; Google Maps returns a snapshot of the
     * vertices.
     */
    public List<LatLng> getPoints() {
        return points;
    }

    public boolean isClickable() {
        return clickable;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int color) {
        fillColor = color;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public void setStrokeColor(int color) {
        strokeColor = color;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void setStrokeWidth(float width) {
        strokeWidth = width;
    }

    public Object getTag() {
        return tag;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void remove() {
        owner.remove(this);
    }
}
