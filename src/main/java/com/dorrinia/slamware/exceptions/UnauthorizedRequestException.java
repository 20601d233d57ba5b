/*
 * Checked exception with no message that each platform call declares.
 */
package com.dorrinia.slamware.exceptions;

public class UnauthorizedRequestException extends Exception {
}
