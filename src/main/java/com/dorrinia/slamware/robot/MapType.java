/*
 * The single map encoding that getKnownArea and getMap accept: 8-bit bitmap.
 */
package com.dorrinia.slamware.robot;

public enum MapType {
    BITMAP_8BIT,
}
