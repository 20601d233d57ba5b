package com.dorrinia.slamware.geometry;

/**
 * A line segment from (startX, startY) to (endX, endY), unit m, named by its segment id.
 */
public class Line {
    private int segmentId;
    private PointF startPoint;
    private PointF endPoint;

    public Line(int segmentId, float startX, float startY, float endX, float endY) {
        this.segmentId = segmentId;
        this.startPoint = new PointF(startX, startY);
        this.endPoint = new PointF(endX, endY);
    }

    public int getSegmentId() {
        return segmentId;
    }
}
