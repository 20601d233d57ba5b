package com.dorrinia.slamware.robot;

import java.util.ArrayList;

/**
 * The layers of a map, each named by its usage.
 */
public class CompositeMap {
    private ArrayList<MapLayer> maps;

    public CompositeMap(ArrayList<MapLayer> maps) {
        this.maps = maps;
    }

    public ArrayList<MapLayer> getMaps() {
        return maps;
    }
}
