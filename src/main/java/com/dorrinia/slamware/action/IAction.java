package com.dorrinia.slamware.action;

public interface IAction {
    /**
     * Stops the action where it is.
     */
    public void cancel();
}
