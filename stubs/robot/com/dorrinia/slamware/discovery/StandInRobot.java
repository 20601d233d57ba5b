/*
 * Stand-in for a robot base and for the SDK's native core that reaches it, neither of which can be
 * had here. DeviceManager.connect hands it back for a loopback address, one robot an address. It
 * keeps its pose and moves at a fixed speed as time passes, keeps the lines added to it, and answers
 * its known area, map, laser scan and composite map from that state.
 */
package com.dorrinia.slamware.discovery;

import android.graphics.RectF;

import com.dorrinia.slamware.AbstractSlamwarePlatform;
import com.dorrinia.slamware.action.IMoveAction;
import com.dorrinia.slamware.action.MoveDirection;
import com.dorrinia.slamware.action.Path;
import com.dorrinia.slamware.exceptions.ConnectionFailException;
import com.dorrinia.slamware.geometry.Line;
import com.dorrinia.slamware.geometry.PointF;
import com.dorrinia.slamware.geometry.Size;
import com.dorrinia.slamware.robot.ArtifactUsage;
import com.dorrinia.slamware.robot.CompositeMap;
import com.dorrinia.slamware.robot.GridMap;
import com.dorrinia.slamware.robot.LaserPoint;
import com.dorrinia.slamware.robot.LaserScan;
import com.dorrinia.slamware.robot.LineMap;
import com.dorrinia.slamware.robot.Location;
import com.dorrinia.slamware.robot.Map;
import com.dorrinia.slamware.robot.MapKind;
import com.dorrinia.slamware.robot.MapLayer;
import com.dorrinia.slamware.robot.MapType;
import com.dorrinia.slamware.robot.MoveOption;
import com.dorrinia.slamware.robot.Pose;

import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.List;

public class StandInRobot extends AbstractSlamwarePlatform {
    /** One moveBy goes this far forward or back, unit m, or turns this far, unit rad. */
    private static final float STEP = 0.1f;
    private static final float TURN = 0.1f;
    /** Unit m/s and rad/s. */
    private static final float SPEED = 0.5f;
    private static final float ANGULAR_SPEED = 1f;
    /** The known area reaches this far around where the robot has been, unit m. */
    private static final float MARGIN = 1f;
    /** Size of one map cell, unit m. */
    private static final float RESOLUTION = 0.05f;
    /** The laser sees nothing behind the robot, beyond this angle from its heading, unit rad. */
    private static final double BLIND_ANGLE = Math.toRadians(150);
    private static final byte UNKNOWN = 0;
    private static final byte FREE = 127;

    private static final HashMap<String, StandInRobot> robots = new HashMap<>();

    private final String address;
    /** The move under way goes from (fromX, fromY, fromYaw) to (toX, toY, fromYaw + turn). */
    private float fromX, fromY, fromYaw, toX, toY, turn;
    private long startNanos;
    private float seconds;
    private Move current;
    /** The box where the robot has been. */
    private float minX, minY, maxX, maxY;
    private final EnumMap<ArtifactUsage, HashMap<Integer, Line>> lines = new EnumMap<>(ArtifactUsage.class);

    private StandInRobot(String address) {
        this.address = address;
    }

    /** The robot at ip and port; only a loopback ip is reached, and no other is tried. */
    static synchronized StandInRobot connect(String ip, int port) throws ConnectionFailException {
        if (!ip.matches("127(\\.\\d{1,3}){3}")) {
            throw new ConnectionFailException("No robot at " + ip + ":" + port);
        }
        return robots.computeIfAbsent(ip + ":" + port, StandInRobot::new);
    }

    private class Move implements IMoveAction {
        @Override
        public void cancel() {
            synchronized (StandInRobot.this) {
                if (current == this) {
                    float[] pose = pose();
                    start(pose[0], pose[1], pose[2]);
                    current = null;
                }
            }
        }

        @Override
        public Path getRemainingPath() {
            synchronized (StandInRobot.this) {
                boolean moving = current == this && System.nanoTime() - startNanos < seconds * 1e9f;
                return new Path(moving ? Collections.singletonList(new Location(toX, toY, 0)) : new ArrayList<Location>());
            }
        }

        @Override
        public Path getRemainingMilestones() {
            return getRemainingPath();
        }
    }

    /** x, y and yaw now; the box where the robot has been takes them in. */
    private synchronized float[] pose() {
        float done = seconds <= 0 ? 1f : Math.min(1f, (System.nanoTime() - startNanos) / 1e9f / seconds);
        float[] pose = {fromX + (toX - fromX) * done, fromY + (toY - fromY) * done, wrap(fromYaw + turn * done)};
        minX = Math.min(minX, pose[0]);
        minY = Math.min(minY, pose[1]);
        maxX = Math.max(maxX, pose[0]);
        maxY = Math.max(maxY, pose[1]);
        return pose;
    }

    /** Replaces the move under way with one from here to (x, y), ending with the yaw. */
    private synchronized Move start(float x, float y, float yaw) {
        float[] pose = pose();
        fromX = pose[0];
        fromY = pose[1];
        fromYaw = pose[2];
        toX = x;
        toY = y;
        turn = wrap(yaw - fromYaw);
        seconds = Math.max((float) Math.hypot(x - fromX, y - fromY) / SPEED, Math.abs(turn) / ANGULAR_SPEED);
        startNanos = System.nanoTime();
        return current = new Move();
    }

    private static float wrap(float angle) {
        return (float) Math.atan2(Math.sin(angle), Math.cos(angle));
    }

    private static int cells(float length) {
        return (int) Math.ceil(length / RESOLUTION);
    }

    @Override
    public synchronized IMoveAction moveBy(MoveDirection direction) {
        float[] pose = pose();
        float dx = STEP * (float) Math.cos(pose[2]);
        float dy = STEP * (float) Math.sin(pose[2]);
        switch (direction) {
            case FORWARD:
                return start(pose[0] + dx, pose[1] + dy, pose[2]);
            case BACKWARD:
                return start(pose[0] - dx, pose[1] - dy, pose[2]);
            case TURN_LEFT:
                return start(pose[0], pose[1], pose[2] + TURN);
            default:
                return start(pose[0], pose[1], pose[2] - TURN);
        }
    }

    @Override
    public IMoveAction moveTo(Location location, MoveOption option, float yaw) {
        return start(location.getX(), location.getY(), yaw);
    }

    @Override
    public synchronized void addLines(ArtifactUsage usage, List<Line> added) {
        for (Line line : added) {
            lines.computeIfAbsent(usage, kept -> new HashMap<>()).put(line.getSegmentId(), line);
        }
    }

    @Override
    public Location getLocation() {
        float[] pose = pose();
        return new Location(pose[0], pose[1], 0);
    }

    @Override
    public Pose getPose() {
        float[] pose = pose();
        return new Pose(pose[0], pose[1], 0, pose[2], 0, 0);
    }

    @Override
    public synchronized RectF getKnownArea(MapType type, MapKind kind) {
        pose();
        return new RectF(minX - MARGIN, minY - MARGIN, maxX + MARGIN, maxY + MARGIN);
    }

    @Override
    public Map getMap(MapType type, MapKind kind, RectF area) {
        return new Map(new Size(cells(area.width()), cells(area.height())));
    }

    /** One reading a degree, the distance to the edge of the known area; none behind the robot. */
    @Override
    public synchronized LaserScan getLaserScan() {
        float[] pose = pose();
        RectF area = getKnownArea(MapType.BITMAP_8BIT, MapKind.SLAM_MAP);
        ArrayList<LaserPoint> points = new ArrayList<>();
        for (int degree = -180; degree < 180; degree++) {
            float angle = (float) Math.toRadians(degree);
            double dx = Math.cos(pose[2] + angle);
            double dy = Math.sin(pose[2] + angle);
            // Along each axis the ray leaves the area at the later of its two edges.
            double distance = Math.min(Math.max((area.right - pose[0]) / dx, (area.left - pose[0]) / dx),
                    Math.max((area.bottom - pose[1]) / dy, (area.top - pose[1]) / dy));
            points.add(new LaserPoint((float) distance, angle, Math.abs(angle) <= BLIND_ANGLE));
        }
        return new LaserScan(points);
    }

    /** "explore": the known area, free where the robot has been; "virtual_walls": its walls. */
    @Override
    public synchronized CompositeMap getCompositeMap() {
        RectF area = getKnownArea(MapType.BITMAP_8BIT, MapKind.SLAM_MAP);
        Size size = getMap(MapType.BITMAP_8BIT, MapKind.SLAM_MAP, area).getDimension();
        byte[] data = new byte[size.getWidth() * size.getHeight()];
        for (int row = 0; row < size.getHeight(); row++) {
            for (int column = 0; column < size.getWidth(); column++) {
                float x = area.left + (column + 0.5f) * RESOLUTION;
                float y = area.top + (row + 0.5f) * RESOLUTION;
                boolean been = x >= minX - MARGIN / 2 && x <= maxX + MARGIN / 2 && y >= minY - MARGIN / 2 && y <= maxY + MARGIN / 2;
                data[row * size.getWidth() + column] = been ? FREE : UNKNOWN;
            }
        }
        GridMap explore = new GridMap();
        explore.setUsage("explore");
        explore.setOrigin(new Location(area.left, area.top, 0));
        explore.setResolution(new PointF(RESOLUTION, RESOLUTION));
        explore.setDimension(size);
        explore.setMapData(data);

        LineMap walls = new LineMap();
        walls.setUsage("virtual_walls");
        HashMap<Integer, Line> kept = lines.get(ArtifactUsage.ArtifactUsageVirutalWall);
        walls.setLines(kept == null ? new HashMap<Integer, Line>() : new HashMap<>(kept));

        ArrayList<MapLayer> maps = new ArrayList<>();
        maps.add(explore);
        maps.add(walls);
        return new CompositeMap(maps);
    }

    @Override
    public String getDeviceId() {
        return "STANDIN-" + address;
    }

    @Override
    public String getHardwareVersion() {
        return "stand-in hardware 1.0";
    }

    @Override
    public String getSDKVersion() {
        return "stand-in SDK 1.0";
    }

    @Override
    public String getModelName() {
        return "Stand-in robot";
    }

    @Override
    public int getModelId() {
        return 0;
    }

    @Override
    public String getManuFacturerName() {
        return "stand-in";
    }

    @Override
    public String getSlamwareVersion() {
        return "stand-in core 1.0";
    }

    @Override
    public String getSoftwareVersion() {
        return "stand-in software 1.0";
    }
}
