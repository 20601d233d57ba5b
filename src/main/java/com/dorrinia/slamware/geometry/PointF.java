/*
 * Pair of float coordinates fixed by the constructor; Line keeps its two ends as these.
 */
package com.dorrinia.slamware.geometry;

public class PointF {
    private float x;
    private float y;

    public PointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
