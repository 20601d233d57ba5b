/*
 * Class with no fields or methods; its instances carry no state.
 */
package com.dorrinia.slamware.robot;

public class RectangleArea {
}
