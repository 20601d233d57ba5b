/*
 * Directions a step move can take: forward, backward, turn left or turn right.
 */
package com.dorrinia.slamware.action;

public enum MoveDirection {
    FORWARD,
    BACKWARD,
    TURN_LEFT,
    TURN_RIGHT,
}
