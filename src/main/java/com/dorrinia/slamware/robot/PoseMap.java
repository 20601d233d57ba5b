/*
 * Map layer of poses by name; the getter returns its own map.
 */
package com.dorrinia.slamware.robot;

import java.util.HashMap;

/**
 * Poses by name.
 */
public class PoseMap extends MapLayer {
    private HashMap<String, Pose> poses;

    public HashMap<String, Pose> getPoses() {
        return poses;
    }
}
