/*
 * Mode values for opening a dialog, either normal or an audio/video call.
 */
package com.mivibex.adapter;

// iMode参数 在BVCU_OpenDialogMode接口中使用
public class BVCU_OPENDIALOG_MODE {
    public static final int BVCU_OPENDIALOG_MODE_NORMAL = 0; // 普通模式（默认）
    public static final int BVCU_OPENDIALOG_MODE_AV_CALL = 1; // 音视频模式
};
