package com.dorrinia.slamware;

import android.graphics.RectF;

import com.dorrinia.slamware.action.IMoveAction;
import com.dorrinia.slamware.action.MoveDirection;
import com.dorrinia.slamware.exceptions.ConnectionFailException;
import com.dorrinia.slamware.exceptions.ConnectionTimeOutException;
import com.dorrinia.slamware.exceptions.InvalidArgumentException;
import com.dorrinia.slamware.exceptions.OperationFailException;
import com.dorrinia.slamware.exceptions.ParseInvalidException;
import com.dorrinia.slamware.exceptions.RequestFailException;
import com.dorrinia.slamware.exceptions.UnauthorizedRequestException;
import com.dorrinia.slamware.exceptions.UnsupportedCommandException;
import com.dorrinia.slamware.geometry.Line;
import com.dorrinia.slamware.robot.ArtifactUsage;
import com.dorrinia.slamware.robot.CompositeMap;
import com.dorrinia.slamware.robot.LaserScan;
import com.dorrinia.slamware.robot.Location;
import com.dorrinia.slamware.robot.Map;
import com.dorrinia.slamware.robot.MapKind;
import com.dorrinia.slamware.robot.MapType;
import com.dorrinia.slamware.robot.MoveOption;
import com.dorrinia.slamware.robot.Pose;

import java.util.List;

/**
 * A robot base reached through the SDK. Every call can fail with the exceptions it declares;
 * callers must handle them all.
 */
public abstract class AbstractSlamwarePlatform {
    /**
     * The robot's device id.
     */
    public abstract String getDeviceId()
            throws RequestFailException, ConnectionFailException, ConnectionTimeOutException, UnauthorizedRequestException, UnsupportedCommandException, ParseInvalidException, InvalidArgumentException;

    /**
     * The robot's hardware version.
     */
    public abstract String getHardwareVersion()
            throws RequestFailException, ConnectionFailException, ConnectionTimeOutException, UnauthorizedRequestException, UnsupportedCommandException, ParseInvalidException, InvalidArgumentException;

    /**
     * The version of the robot's SDK.
     */
    public abstract String getSDKVersion()
            throws RequestFailException, ConnectionFailException, ConnectionTimeOutException, UnauthorizedRequestException, UnsupportedCommandException, ParseInvalidException, InvalidArgumentException;

    /**
     * The robot's model name.
     */
    public abstract String getModelName()
            throws RequestFailException, ConnectionFailException, ConnectionTimeOutException, UnauthorizedRequestException, UnsupportedCommandException, ParseInvalidException, InvalidArgumentException;

    /**
     * The robot's model id.
     */
    public abstract int getModelId()
            throws RequestFailException, ConnectionFailException, ConnectionTimeOutException, UnauthorizedRequestException, UnsupportedCommandException, ParseInvalidException, InvalidArgumentException;

    /**
     * The robot's manufacturer.
     */
    public abstract String getManuFacturerName()
            throws RequestFailException, ConnectionFailException, ConnectionTimeOutException, UnauthorizedRequestException, UnsupportedCommandException, ParseInvalidException, InvalidArgumentException;

    /**
     * The version of the robot's localization and mapping core.
     */
    public abstract String getSlamwareVersion()
            throws RequestFailException, ConnectionFailException, ConnectionTimeOutException, UnauthorizedRequestException, UnsupportedCommandException, ParseInvalidException, InvalidArgumentException;

    /**
     * The robot's software version.
     */
    public abstract String getSoftwareVersion()
            throws RequestFailException, ConnectionFailException, ConnectionTimeOutException, UnauthorizedRequestException, UnsupportedCommandException, ParseInvalidException, InvalidArgumentException;

    /**
     * The robot's location, unit m.
     */
    public abstract Location getLocation()
            throws RequestFailException, ConnectionFailException, ConnectionTimeOutException, UnauthorizedRequestException, UnsupportedCommandException, ParseInvalidException, InvalidArgumentException;

    /**
     * The robot's pose: location, unit m, and rotation, unit rad.
     */
    public abstract Pose getPose()
            throws RequestFailException, ConnectionFailException, ConnectionTimeOutException, UnauthorizedRequestException, UnsupportedCommandException, ParseInvalidException, InvalidArgumentException;

    /**
     * The area the robot knows of, unit m.
     */
    public abstract RectF getKnownArea(MapType type, MapKind kind)
            throws RequestFailException, ConnectionFailException, ConnectionTimeOutException, UnauthorizedRequestException, UnsupportedCommandException, ParseInvalidException, InvalidArgumentException, OperationFailException;

    /**
     * The map of the given area, unit m.
     */
    public abstract Map getMap(MapType type, MapKind kind, RectF area)
            throws RequestFailException, ConnectionFailException, ConnectionTimeOutException, UnauthorizedRequestException, UnsupportedCommandException, ParseInvalidException, InvalidArgumentException, OperationFailException;

    /**
     * The robot's latest laser scan.
     */
    public abstract LaserScan getLaserScan()
            throws RequestFailException, ConnectionFailException, ConnectionTimeOutException, UnauthorizedRequestException, UnsupportedCommandException, ParseInvalidException, InvalidArgumentException;

    /**
     * The layers of the robot's map.
     */
    public abstract CompositeMap getCompositeMap()
            throws RequestFailException, ConnectionFailException, ConnectionTimeOutException, UnauthorizedRequestException, UnsupportedCommandException, ParseInvalidException, InvalidArgumentException, OperationFailException;

    /**
     * Moves the robot a step in the given direction; a new move replaces the one under way.
     */
    public abstract IMoveAction moveBy(MoveDirection direction)
            throws RequestFailException, ConnectionFailException, ConnectionTimeOutException, UnauthorizedRequestException, UnsupportedCommandException, ParseInvalidException, InvalidArgumentException, OperationFailException;

    /**
     * Sends the robot to the location, to end with the given yaw, unit rad.
     */
    public abstract IMoveAction moveTo(Location location, MoveOption option, float yaw)
            throws RequestFailException, ConnectionFailException, ConnectionTimeOutException, UnauthorizedRequestException, UnsupportedCommandException, ParseInvalidException, InvalidArgumentException, OperationFailException;

    /**
     * Adds the lines to the robot's map as the given usage.
     */
    public abstract void addLines(ArtifactUsage usage, List<Line> lines)
            throws RequestFailException, ConnectionFailException, ConnectionTimeOutException, UnauthorizedRequestException, UnsupportedCommandException, ParseInvalidException, InvalidArgumentException, OperationFailException;
}
