/*
 * Holds one PTZ command with a stop flag and three untyped parameters.
 */
package com.mivibex.adapter;

/**
 云台控制
*/
public class BVCU_PUCFG_PTZControl {
    public int iPTZCommand;    /*云台命令*/
    public int bStop          ;        /*=1停止;*/
    public int iParam1        ;
    public int iParam2        ;
    public int iParam3        ;
}
