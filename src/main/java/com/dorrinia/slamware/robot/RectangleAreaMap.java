/*
 * A map layer holding a list of rectangle areas and a string id, which empties that list when the
 * layer is cleared.
 */
package com.dorrinia.slamware.robot;

import java.util.ArrayList;

public class RectangleAreaMap extends MapLayer {
    private ArrayList<RectangleArea> areas_;

    private String id_;

    public ArrayList<RectangleArea> getAreas() {
        return areas_;
    }

    public void setAreas(ArrayList<RectangleArea> areas) {
        this.areas_ = areas;
    }

    public String getId() {
        return id_;
    }

    public void setId(String id_) {
        this.id_ = id_;
    }

    @Override
    public void clear() {
        super.clear();
        // The list stays null until setAreas is called, so this guard is needed; since setAreas
        // keeps the caller's list reference, clearing also empties that list.
        if (areas_ != null) {
            areas_.clear();
        }
    }
}
