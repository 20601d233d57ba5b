package com.dorrinia.slamware.robot;

/**
 * One layer of a composite map, named by its usage ("explore", "virtual_walls", ...).
 */
public class MapLayer {
    private String usage;

    public String getUsage() {
        return usage;
    }

    public void setUsage(String usage) {
        this.usage = usage;
    }

    public void clear() {
        usage = null;
    }
}
