/*
 * Checked exception without a message that every platform call can throw.
 */
package com.dorrinia.slamware.exceptions;

public class ParseInvalidException extends Exception {
}
