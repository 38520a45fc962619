/*
 * PTZ command codes numbered in declaration order by a private counter.
 */
package com.mivibex.adapter;

public class BVCU_PTZ_Command {
    /**
     * Static initializers run top to bottom, so each VALUE++ hands out the current count and then
     * increments it: UP gets 0, DOWN 1, and so on through LOCK at 23. Because VALUE is not final,
     * these constants are not compile-time constants and cannot be switch case labels. Inserting
     * or reordering a line shifts every code after it.
     */
    private static int VALUE = 0;
    // PTZ指令
    public static final int BVCU_PTZ_COMMAND_UP = VALUE++;				// 向上
    public static final int BVCU_PTZ_COMMAND_DOWN = VALUE++;			// 向下
    public static final int BVCU_PTZ_COMMAND_LEFT = VALUE++;			// 向左
    public static final int BVCU_PTZ_COMMAND_RIGHT = VALUE++;			// 向右
    public static final int BVCU_PTZ_COMMAND_LEFTTOP = VALUE++;		// 向左上（斜向）
    public static final int BVCU_PTZ_COMMAND_RIGHTTOP = VALUE++;		// 向右上（斜向）
    public static final int BVCU_PTZ_COMMAND_LEFTDOWN = VALUE++;		// 向左下（斜向）
    public static final int BVCU_PTZ_COMMAND_RIGHTDOWN = VALUE++;	// 向右下（斜向）
    public static final int BVCU_PTZ_COMMAND_ZOOM_INC = VALUE++;		// 镜头变倍+
    public static final int BVCU_PTZ_COMMAND_ZOOM_DEC = VALUE++;		// 镜头变倍-
    public static final int BVCU_PTZ_COMMAND_FOCUS_INC = VALUE++;	// 镜头聚焦+
    public static final int BVCU_PTZ_COMMAND_FOCUS_DEC = VALUE++;	// 镜头聚焦-
    public static final int BVCU_PTZ_COMMAND_APERTURE_INC = VALUE++;	// 镜头光圈+
    public static final int BVCU_PTZ_COMMAND_APERTURE_DEC = VALUE++;	// 镜头光圈-
    /**
     * The preset and cruise commands take the codes 14 to 21.
     */
    public static final int BVCU_PTZ_COMMAND_PRESET_GO = VALUE++;	// 执行预置位
    public static final int BVCU_PTZ_COMMAND_PRESET_SET = VALUE++;	// 设置预置位
    public static final int BVCU_PTZ_COMMAND_PRESET_SETNAME = VALUE++;    // 设置预置位名称
    public static final int BVCU_PTZ_COMMAND_PRESET_DEL = VALUE++;	// 删除预置位
    public static final int BVCU_PTZ_COMMAND_CRUISE_GO = VALUE++;	// 执行巡航
    public static final int BVCU_PTZ_COMMAND_CRUISE_STOP = VALUE++;	// 停止巡航
    public static final int BVCU_PTZ_COMMAND_CRUISE_SET = VALUE++;   // 设置巡航预置位
    public static final int BVCU_PTZ_COMMAND_CRUISE_DEL = VALUE++;	// 删除巡航预置位
    public static final int BVCU_PTZ_COMMAND_AUX = VALUE++;			// 辅助指令
    /**
     * The last code is 23, which leaves VALUE at 24 once the class is initialized.
     */
    public static final int BVCU_PTZ_COMMAND_LOCK = VALUE++;		   // 锁定每个通道，只允许下级指令控制
}
