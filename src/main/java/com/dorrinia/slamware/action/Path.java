package com.dorrinia.slamware.action;

import com.dorrinia.slamware.robot.Location;

import java.util.List;

/**
 * The points of a path, in the order the robot passes them.
 */
public class Path {
    private List<Location> points;

    public Path(List<Location> points) {
        this.points = points;
    }
}
