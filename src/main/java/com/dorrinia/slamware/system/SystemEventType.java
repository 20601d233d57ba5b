/*
 * Lists the kinds of event a SystemEvent can carry, with UNKNOWN first.
 */
package com.dorrinia.slamware.system;

public enum SystemEventType {
    UNKNOWN,
    RELOCALIZATION_FAIL,
    BACK_HOME_FAIL,
    ALIGN_MAP,
    SET_MAP_DONE,
    MAP_UPDATE_ENABLE,
    MAP_UPDATE_DISABLE,
    PATH_OCCUPIED,
}
