/*
 * Stand-in for Google Maps' Circle (Play services maps needs a device): a round area in metres.
 */
package com.google.android.gms.maps.model;

import java.util.List;

public final class Circle {
    private final List<Object> owner;
    private final LatLng center;
    private final double radius;
    private final boolean clickable;
    private int fillColor;
    private int strokeColor;
    private float strokeWidth;
    private Object tag;

    /**
     * Public here, unlike Google Maps, where GoogleMap.addCircle makes circles; this constructor
     * doesn't add itself to owner, though remove() drops it from there.
     */
    public Circle(CircleOptions options, List<Object> owner) {
        this.owner = owner;
        center = options.center;
        radius = options.radius;
        clickable = options.clickable;
        fillColor = options.fillColor;
        strokeColor = options.strokeColor;
        strokeWidth = options.strokeWidth;
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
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
