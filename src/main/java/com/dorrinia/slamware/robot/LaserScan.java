/*
 * Holds one scan's laser readings; the getter hands back the same list it was given, not a copy.
 */
package com.dorrinia.slamware.robot;

import java.util.ArrayList;

public class LaserScan {
    private ArrayList<LaserPoint> laserPoints;

    public LaserScan(ArrayList<LaserPoint> laserPoints) {
        this.laserPoints = laserPoints;
    }

    public ArrayList<LaserPoint> getLaserPoints() {
        return laserPoints;
    }
}
