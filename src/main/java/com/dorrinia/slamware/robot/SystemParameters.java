package com.dorrinia.slamware.robot;

/**
 * @brief Constant definitions of system parameters used
 *        in getSystemParamter and setSystemParameter functions
 */
public class SystemParameters {
    /**
     * @brief Robot parameter:
     *        头部紧急停止开关
     *
     *        to enable:  value = "on"
     *        to disable: value = "off"
     */
     static public final String SYSPARAM_EMERGENCY_STOP = "base.emergency_stop";
     /**
      * Switch values are plain lower-case strings. The emergency stop and the brake release use
      * the same "on" and "off" pair.
      */
     static public final String SYSVAL_EMERGENCY_STOP_ON = "on";
     static public final String SYSVAL_EMERGENCY_STOP_OFF = "off";

    /**
     * @brief Robot parameter:
     *        机器人运行速度，
     */
     static public final String SYSPARAM_ROBOT_SPEED = "base.max_moving_speed";
     /**
      * Linear speed is chosen by one of these three level names, not a number. The angular speed
      * key takes a float string instead, such as "0.5". The power-off wait time takes an integer
      * string in seconds.
      */
     static public final String SYSVAL_ROBOT_SPEED_HIGH = "high";
     static public final String SYSVAL_ROBOT_SPEED_MEDIUM = "medium";
     static public final String SYSVAL_ROBOT_SPEED_LOW = "low";

    /**
     * @brief Robot parameter:
     *        机器人角速度，单位rad/s
     *        浮点型字符串
     */
     static public final String SYSPARAM_ROBOT_ANGULAR_SPEED = "base.max_angular_speed";

    /**
     * @brief Robot parameter:
     *        下电前静止时间 单位秒
     *        整型字符串
     */
     static public final String SYSPARAM_POWEROFF_WAIT_TIME = "base.power_off_wait_time";

    /**
     * 抱闸舵机是否松开，影响机器人能否在平地上被推动
     */
     static public final String SYSPARAM_BRAKE_RELEASE = "base.brake_release";
     /**
      * "on" releases the brake, which lets the robot be pushed on flat ground.
      */
     static public final String SYSVAL_BRAKE_RELEASE_ON = "on";
     static public final String SYSVAL_BRAKE_RELEASE_OFF = "off";

    /**
     * 对接注册策略
     */
    static public final String SYSPARAM_DOCKED_REGISTER_STRATEGY = "docking.docked_register_strategy";
    /**
     * Docking registration takes either "always" or "when_not_exists".
     */
    static public final String SYSVAL_DOCKED_REGISTER_STRATEGY_ALWAYS = "always";
    static public final String SYSVAL_DOCKED_REGISTER_STRATEGY_WHEN_NOT_EXISTS = "when_not_exists";
}
