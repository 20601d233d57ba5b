package com.dorrinia.slamware.robot;

import com.dorrinia.slamware.geometry.Size;

/**
 * A map of an area, its dimension in cells.
 */
public class Map {
    private Size dimension;

    public Map(Size dimension) {
        this.dimension = dimension;
    }

    public Size getDimension() {
        return dimension;
    }
}
