/*
 * Holds one changeable sensor mask control entry: an integer id and two flags, all set together by
 * the constructor and then changeable one at a time through setters.
 */
package com.dorrinia.slamware.robot;

public class SensorMaskCtrlData {
    private int id;
    private boolean isAlways;
    private boolean isEnabled;

    /**
     * As the only constructor, it requires all three values up front; no field has its own
     * default.
     */
    public SensorMaskCtrlData(int id, boolean isAlways, boolean isEnabled) {
        this.id = id;
        this.isAlways = isAlways;
        this.isEnabled = isEnabled;
    }

    public int getId() {
        return id;
    }

    public boolean getIsAlways() {
        return isAlways;
    }

    public boolean getIsEnabled() {
        return isEnabled;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public void setIsAlways(final boolean isAlways) {
        this.isAlways = isAlways;
    }

    public void setIsEnabled(final boolean isEnabled) {
        this.isEnabled = isEnabled;
    }

}
