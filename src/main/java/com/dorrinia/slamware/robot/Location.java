/*
 * Mutable x, y, z point in metres. The no-argument form starts at zero, and the copy constructor
 * takes the other point's three values, so later setters on one never change the other.
 */
package com.dorrinia.slamware.robot;

/**
 * A position x, y, z, unit m.
 */
public class Location {
    private float x;
    private float y;
    private float z;

    public Location() {
    }

    public Location(float x, float y, float z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public Location(Location location) {
        this(location.x, location.y, location.z);
    }

    public float getX() {
        return x;
    }

    public void setX(float x) {
        this.x = x;
    }

    public float getY() {
        return y;
    }

    public void setY(float y) {
        this.y = y;
    }

    public float getZ() {
        return z;
    }

    public void setZ(float z) {
        this.z = z;
    }
}
