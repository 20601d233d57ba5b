/*
 * Enum without constants, so null is the only value it can hold.
 */
package com.dorrinia.slamware.robot;

public enum RecoverLocalizationMovement {
}
