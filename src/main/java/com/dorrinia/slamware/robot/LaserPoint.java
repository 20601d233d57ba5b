package com.dorrinia.slamware.robot;

/**
 * One laser reading: the distance (unit m) seen at an angle (unit rad) from the robot's heading.
 */
public class LaserPoint {
    private float distance;
    private float angle;
    private boolean valid;

    public LaserPoint(float distance, float angle, boolean valid) {
        this.distance = distance;
        this.angle = angle;
        this.valid = valid;
    }

    public float getDistance() {
        return distance;
    }

    public float getAngle() {
        return angle;
    }

    public boolean isValid() {
        return valid;
    }
}
