/*
 * Mutable rotation in radians; all three angles are zero from the no-argument constructor, and the
 * copy constructor copies all three.
 */
package com.dorrinia.slamware.robot;

/**
 * A rotation about the z (yaw), x (roll) and y (pitch) axes, unit rad.
 */
public class Rotation {
    private float yaw;
    private float roll;
    private float pitch;

    public Rotation() {
    }

    /**
     * Arguments run yaw, roll, pitch, not x, y, z axis order, so swapping them silently turns a
     * heading into a tilt.
     */
    public Rotation(float yaw, float roll, float pitch) {
        this.yaw = yaw;
        this.roll = roll;
        this.pitch = pitch;
    }

    public Rotation(Rotation rotation) {
        this(rotation.yaw, rotation.roll, rotation.pitch);
    }

    public float getYaw() {
        return yaw;
    }

    public void setYaw(float yaw) {
        this.yaw = yaw;
    }

    public float getRoll() {
        return roll;
    }

    public void setRoll(float roll) {
        this.roll = roll;
    }

    public float getPitch() {
        return pitch;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }
}
