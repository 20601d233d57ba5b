/*
 * Map layer holding a list of locations, returned as is.
 */
package com.dorrinia.slamware.robot;

import java.util.ArrayList;

public class PointsMap extends MapLayer {
    private ArrayList<Location> points;

    public ArrayList<Location> getPoints() {
        return points;
    }
}
