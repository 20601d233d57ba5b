/*
 * Checked exception carrying no message, part of every platform call's throws list.
 */
package com.dorrinia.slamware.exceptions;

public class RequestFailException extends Exception {
}
