/*
 * Kinds of rectangle area a robot can be kept out of or scheduled through.
 */
package com.dorrinia.slamware.robot;

public enum RectangleAreaType {
    /// 维护区域，机器人不进入的区域
    MaintenanceArea,
    /// 单向调度区域，机器人进入图块后将理所当然占满整个图块，不再允许别的机器人进入该图块
    UnidirectionalSchedulingArea,
    /// 双向调度区域，机器人进入图块后不代表一定占据整个图块，尽量允许别的机器人进入图块
    BidirectionalSchedulingArea,
    /// 堆叠调度区域，机器人只能从某一个方向进入一个图块，离开图块时不能回头
    HomeStackSchedulingArea,

    /**
     * Its ordinal, 4, equals the count of real kinds listed above it.
     */
    RectangleAreaTypeMax,
}
