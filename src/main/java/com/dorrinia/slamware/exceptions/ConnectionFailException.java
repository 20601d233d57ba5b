/*
 * Checked exception with a message, thrown when connecting to the robot base fails.
 */
package com.dorrinia.slamware.exceptions;

public class ConnectionFailException extends Exception {
    public ConnectionFailException(String message) {
        super(message);
    }
}
