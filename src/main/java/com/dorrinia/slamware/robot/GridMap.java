package com.dorrinia.slamware.robot;

import com.dorrinia.slamware.geometry.PointF;
import com.dorrinia.slamware.geometry.Size;

/**
 * A grid of cells, one byte each, row by row from the origin; resolution is the cell size, unit m.
 */
public class GridMap extends MapLayer {
    private Location origin;
    private PointF resolution;
    private Size dimension;
    private byte[] mapData;

    public Location getOrigin() {
        return origin;
    }

    public void setOrigin(Location origin) {
        this.origin = origin;
    }

    public PointF getResolution() {
        return resolution;
    }

    public void setResolution(PointF resolution) {
        this.resolution = resolution;
    }

    public Size getDimension() {
        return dimension;
    }

    public void setDimension(Size dimension) {
        this.dimension = dimension;
    }

    public byte[] getMapData() {
        return mapData;
    }

    public void setMapData(byte[] mapData) {
        this.mapData = mapData;
    }
}
