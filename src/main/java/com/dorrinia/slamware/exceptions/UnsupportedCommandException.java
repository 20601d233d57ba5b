/*
 * Checked exception, no message of its own, that every platform call declares.
 */
package com.dorrinia.slamware.exceptions;

public class UnsupportedCommandException extends Exception {
}
