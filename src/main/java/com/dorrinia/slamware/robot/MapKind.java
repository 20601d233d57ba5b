/*
 * The single map kind the platform's known-area and map queries accept.
 */
package com.dorrinia.slamware.robot;

public enum MapKind {
    SLAM_MAP,
}
