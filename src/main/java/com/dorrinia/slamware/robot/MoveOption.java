package com.dorrinia.slamware.robot;

/**
 * Options of a move; the defaults apply.
 */
public class MoveOption {
}
