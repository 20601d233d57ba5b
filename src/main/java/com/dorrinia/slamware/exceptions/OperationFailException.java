/*
 * Checked exception declared only by the platform's map, move and line-adding calls.
 */
package com.dorrinia.slamware.exceptions;

public class OperationFailException extends Exception {
}
