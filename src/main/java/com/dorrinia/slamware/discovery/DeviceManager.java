package com.dorrinia.slamware.discovery;

import com.dorrinia.slamware.AbstractSlamwarePlatform;
import com.dorrinia.slamware.exceptions.ConnectionFailException;

public class DeviceManager {
    /**
     * Connects to the robot base at ip and port.
     * @return the connected robot
     */
    public static AbstractSlamwarePlatform connect(String ip, int port) throws ConnectionFailException {
        return StandInRobot.connect(ip, port);
    }
}
