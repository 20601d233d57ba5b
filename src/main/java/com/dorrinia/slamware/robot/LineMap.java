/*
 * Map layer of lines keyed by integer id; the tests read it as the robot's walls, and lines stays
 * null until setLines.
 */
package com.dorrinia.slamware.robot;

import com.dorrinia.slamware.geometry.Line;

import java.util.HashMap;

/**
 * Lines by segment id.
 */
public class LineMap extends MapLayer {
    private HashMap<Integer, Line> lines;

    public HashMap<Integer, Line> getLines() {
        return lines;
    }

    public void setLines(HashMap<Integer, Line> lines) {
        this.lines = lines;
    }
}
