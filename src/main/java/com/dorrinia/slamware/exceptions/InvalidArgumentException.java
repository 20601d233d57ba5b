/*
 * Checked exception with no message, declared by every platform call alongside the others.
 */
package com.dorrinia.slamware.exceptions;

public class InvalidArgumentException extends Exception {
}
