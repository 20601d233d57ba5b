/*
 * Holds two minute intervals for slamcore: how often it restarts, and how long until it goes into
 * shutdown mode when restarting has not helped.
 */
package com.dorrinia.slamware.robot;

/**
 * Paramters for slamcore shutdown interval
 */
public class SlamcoreShutdownParam {
    /**
     * Both intervals start at 0, and the setters store any int, including zero or negative values,
     * without checking.
     */
    private int restartTimeIntervalMinute = 0; 
    private int shutdownTimeIntervalMinute = 0; 

    /**
     * 获取slamcore重启间隔分钟数
     */
    public int getRestartTimeIntervalMinute() {
        return this.restartTimeIntervalMinute;
    }

    /*
     * 设置slamcore重启间隔分钟数
     */
    public void setRestartTimeIntervalMinute(int restartTimeIntervalMinute) {
        this.restartTimeIntervalMinute = restartTimeIntervalMinute;
    }
    
    /*
     * 获取SLAMCORE重启无效后进入SHUTDOWN模式的间隔分钟数
     */
    public int getShutdownTimeIntervalMinute() {
        return this.shutdownTimeIntervalMinute;
    }

    /*
     * 设置slamcore重启无效后进入SHUTDOWN模式的间隔分钟数
     */
    public void setShutdownTimeIntervalMinute(int shutdownTimeIntervalMinute) {
        this.shutdownTimeIntervalMinute = shutdownTimeIntervalMinute;
    }
}
