/*
 * Checked exception with no message that every platform call declares.
 */
package com.dorrinia.slamware.exceptions;

public class ConnectionTimeOutException extends Exception {
}
