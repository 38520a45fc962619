/*
 * Lists the video platform's device channels and plays the chosen one on a SurfaceView through the
 * video SDK. initData registers mEvents and sends a device list query; the answer fills mChannels
 * with one entry per device and channel. Picking a row calls open(), which closes any current
 * dialog and opens a receive-only audio/video dialog using render parameters from render().
 * mDialog holds that dialog's handle, and dialog events clear it on close or on a failed open.
 * After a successful open, info answers refresh the overlay text and reschedule mRefresh each
 * second; rotate() adds 90 degrees and sends new render parameters, and onDestroy stops the
 * refresh, closes the dialog and unregisters.
 */
package cn.sytelix.fengfeng.mvp.easyPlayer;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.RotateTextView;

import com.mivibex.adapter.BVCU_Command;
import com.mivibex.adapter.BVCU_DialogControlParam;
import com.mivibex.adapter.BVCU_DialogControlParam_Render;
import com.mivibex.adapter.BVCU_DialogInfo;
import com.mivibex.adapter.BVCU_DialogParam;
import com.mivibex.adapter.BVCU_DialogTarget;
import com.mivibex.adapter.BVCU_Display_Param;
import com.mivibex.adapter.BVCU_EVENT_DIALOG;
import com.mivibex.adapter.BVCU_Event_DialogCmd;
import com.mivibex.adapter.BVCU_MediaDir;
import com.mivibex.adapter.BVCU_Method;
import com.mivibex.adapter.BVCU_PUChannelInfo;
import com.mivibex.adapter.BVCU_PUOneChannelInfo;
import com.mivibex.adapter.BVCU_Packet;
import com.mivibex.adapter.BVCU_Result;
import com.mivibex.adapter.BVCU_SubMethod;
import com.mivibex.sdk.BVCU;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.widget.autolayout.AutoToolbar;

/**
 * 视频监控：视频平台的设备通道列表，点选一个通道在 SurfaceView 上打开视频对话；
 * 画面上叠加设备、通道和码率（textViews，随画面角度旋转），button1 把画面顺时针旋转 90 度。
 * 登录视频平台在“我的”页面（MyActivity.login）。
 */
public class PlayerActivity extends BaseActivity implements IView {

    @BindView(R.id.device_list_view_id)
    ListView deviceListView;
    @BindView(R.id.surface_id)
    SurfaceView mSurfaceView;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.button1)
    ImageView button1;
    @BindView(R.id.textViews)
    RotateTextView textViews;

    /**
     * Shared with DeviceAdapter by reference and rebuilt in place on each device list answer, so
     * list positions map straight to entries.
     */
    private final List<Pair<BVCU_PUChannelInfo, BVCU_PUOneChannelInfo>> mChannels = new ArrayList<>();
    private DeviceAdapter mAdapter;
    /**
     * Handles the packets the SDK passes to DialogAfterRecv; its return value goes back to the SDK
     * unchanged.
     */
    private BVCU_DialogAfterRecv mAfterRecv;
    private final Handler mHandler = new Handler();
    private int mDialog;          // 当前视频对话的句柄，0 表示没有
    /**
     * Render rotation in degrees, always 0, 90, 180 or 270; reset to 0 for each newly opened
     * channel.
     */
    private int mAngle;
    /**
     * Device and channel label of the current dialog, put in front of every overlay status line.
     */
    private String mPlaying = "";

    //码率等信息每秒刷新一次
    private final Runnable mRefresh = new Runnable() {
        @Override
        public void run() {
            if (mDialog != 0) {
                BVCU.getSDK().getDialogInfo(mDialog);
            }
        }
    };

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.player_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("视频监控");
        mAfterRecv = new BVCU_DialogAfterRecv(this);
        mAdapter = new DeviceAdapter(this, mChannels);
        deviceListView.setAdapter(mAdapter);
        deviceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                open(mChannels.get(position));
            }
        });
        button1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rotate();
            }
        });
        textViews.setText("正在获取设备列表…");

        BVCU.getSDK().setEventCallback(mEvents);
        // Device list query with a timeout value of 10; the answer arrives in OnCmdEvent, which
        // ignores other sub-methods.
        BVCU_Command command = new BVCU_Command();
        command.iMethod = BVCU_Method.BVCU_METHOD_QUERY;
        command.iSubMethod = BVCU_SubMethod.BVCU_SUBMETHOD_PU_LIST;
        command.szTargetID = "NRU_";
        command.iTimeOut = 10;
        BVCU.getSDK().sendCmd(command);
    }

    /** 打开一个通道的视频，先关掉正在看的 */
    private void open(Pair<BVCU_PUChannelInfo, BVCU_PUOneChannelInfo> channel) {
        // Only one dialog is kept open; the old handle is replaced by the new one at the end of
        // this method.
        if (mDialog != 0) {
            BVCU.getSDK().closeDialog(mDialog);
        }
        BVCU_DialogTarget target = new BVCU_DialogTarget();
        target.szID = channel.first.szPUID;
        target.iIndexMajor = channel.second.iChannelIndex;
        target.iIndexMinor = -1;
        BVCU_DialogInfo info = new BVCU_DialogInfo();
        info.stParam = new BVCU_DialogParam();
        info.stParam.iTargetCount = 1;
        info.stParam.pTarget = new BVCU_DialogTarget[]{target};
        // Receive only: video and audio come in, and nothing is sent from this device.
        info.stParam.iAVStreamDir = BVCU_MediaDir.BVCU_MEDIADIR_VIDEORECV | BVCU_MediaDir.BVCU_MEDIADIR_AUDIORECV;
        // The angle is reset before render() so a new channel starts unrotated, and the overlay
        // text is set to 0 degrees to match.
        mAngle = 0;
        info.stControlParam = render();
        mPlaying = channel.first.szPUName + " · " + channel.second.szName;
        textViews.setDegrees(0);
        textViews.setText(mPlaying + "\n正在打开…");
        // The returned handle is stored at once; success or failure of the open arrives later
        // through OnDialogEvent.
        mDialog = BVCU.getSDK().openDialog(info);
    }

    private void rotate() {
        if (mDialog == 0) {
            ArtUtils.makeText(this, "请先选择设备");
            return;
        }
        // Cycles 0, 90, 180, 270, then 0 again. The new angle takes effect by sending fresh render
        // parameters to the open dialog, and the overlay follows on the next info answer, which
        // reports the applied angle.
        mAngle = (mAngle + 90) % 360;
        BVCU.getSDK().controlDialog(mDialog, render());
    }

    //画面输出到 SurfaceView，按 mAngle 旋转
    private BVCU_DialogControlParam render() {
        BVCU_DialogControlParam param = new BVCU_DialogControlParam();
        param.stRender = new BVCU_DialogControlParam_Render();
        param.stRender.hWnd = mSurfaceView.getHolder().getSurface();
        param.stRender.stDisplayParam = new BVCU_Display_Param();
        // Display mode and zoom are passed as given; only iAngle changes from one call to the
        // next.
        param.stRender.stDisplayParam.iDisplayMode = 1;
        param.stRender.stDisplayParam.fMulZoom = 1;
        param.stRender.stDisplayParam.iAngle = mAngle;
        return param;
    }

    private final SimpleEventCallback mEvents = new SimpleEventCallback() {
        @Override
        public int OnCmdEvent(int iSessionID, final BVCU_Command sCommand, final int iType) {
            // Only device list answers are handled; other command answers return 0 untouched.
            if (sCommand.iSubMethod != BVCU_SubMethod.BVCU_SUBMETHOD_PU_LIST) {
                return 0;
            }
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // The list is cleared on failure too, so a failed query leaves an empty list
                    // rather than stale channels.
                    mChannels.clear();
                    if (iType != BVCU_Result.BVCU_RESULT_S_OK) {
                        textViews.setText(iType == BVCU_Result.BVCU_RESULT_E_DISCONNECTED ? "视频平台未登录" : "获取设备列表失败");
                    } else {
                        // Flattens devices into channels: a device with 3 channels gives 3 rows,
                        // and each pair keeps the device for its id, name and online state.
                        for (BVCU_PUChannelInfo pu : (BVCU_PUChannelInfo[]) sCommand.stMsgContent.pData) {
                            for (BVCU_PUOneChannelInfo channel : pu.pChannel) {
                                mChannels.add(Pair.create(pu, channel));
                            }
                        }
                        textViews.setText(mChannels.isEmpty() ? "没有设备" : "请选择设备");
                    }
                    mAdapter.notifyDataSetChanged();
                }
            });
            return 0;
        }

        @Override
        public void OnDialogEvent(final int iSessionID, final int iParam, final BVCU_Event_DialogCmd sCmd) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Events for any handle other than the current one are dropped, e.g. a late
                    // event from a dialog that open() has already replaced.
                    if (iSessionID != mDialog) {
                        return;
                    }
                    // A close resets the handle, so rotate() refuses and mRefresh stops asking for
                    // info.
                    if (iParam == BVCU_EVENT_DIALOG.BVCU_EVENT_DIALOG_CLOSE) {
                        mDialog = 0;
                        textViews.setText(mPlaying + "\n已关闭");
                    } else if (sCmd.iResult != 1) {
                        if (iParam == BVCU_EVENT_DIALOG.BVCU_EVENT_DIALOG_OPEN) {
                            mDialog = 0;
                            textViews.setText(mPlaying + "\n打开失败（设备离线或不支持）");
                        }
                    } else {
                        // Success starts the info loop: the info answer updates the overlay and
                        // schedules mRefresh.
                        BVCU.getSDK().getDialogInfo(mDialog);
                    }
                }
            });
        }

        @Override
        public void OnDialogInfo(final int iSessionID, final BVCU_DialogInfo sDialogInfo) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Answers for old dialogs and null answers are dropped, and a dropped answer
                    // also ends the one-second refresh because nothing reschedules it.
                    if (iSessionID != mDialog || sDialogInfo == null) {
                        return;
                    }
                    // The overlay turns with the angle the SDK reports, so the text follows the
                    // picture after rotate().
                    textViews.setDegrees(sDialogInfo.stControlParam.stRender.stDisplayParam.iAngle);
                    textViews.setText(mPlaying + "\n" + sDialogInfo.iVideoKbpsShortTerm + " kbps  "
                            + sDialogInfo.iVideoRecvFPSShortTerm + " 帧/秒  " + sDialogInfo.iOnlineTime + " 秒");
                    // Removing first keeps only one refresh pending, even when several info
                    // answers arrive close together.
                    mHandler.removeCallbacks(mRefresh);
                    mHandler.postDelayed(mRefresh, 1000);
                }
            });
        }

        @Override
        public int DialogAfterRecv(int iSessionID, BVCU_Packet sCresAfterPkt) {
            return mAfterRecv.onDialogAfterRecv(iSessionID, sCresAfterPkt);
        }
    };

    @Override
    protected void onDestroy() {
        // The loop is stopped before closing, so no info request goes to a closed handle.
        mHandler.removeCallbacks(mRefresh);
        if (mDialog != 0) {
            BVCU.getSDK().closeDialog(mDialog);
            mDialog = 0;
        }
        // Unregistered last, after the dialog close, so nothing calls into this activity once it
        // is destroyed.
        BVCU.getSDK().setEventCallback(null);
        super.onDestroy();
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        // No presenter: this page only talks to the video SDK.
        return null;
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void handleMessage(@NonNull Message message) {
    }

    /** 设备通道列表：一行一个通道，在线的设备名为绿色 */
    static class DeviceAdapter extends BaseAdapter {
        private final Context context;
        private final List<Pair<BVCU_PUChannelInfo, BVCU_PUOneChannelInfo>> list;

        DeviceAdapter(Context context, List<Pair<BVCU_PUChannelInfo, BVCU_PUOneChannelInfo>> list) {
            this.context = context;
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, so ids change whenever the list is rebuilt.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused, and only the two texts and the name color are set again.
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(R.layout.player_device_adapter, parent, false);
            }
            Pair<BVCU_PUChannelInfo, BVCU_PUOneChannelInfo> item = list.get(position);
            // Any nonzero iOnlineStatus counts as online; the status is read from the device, so
            // all channels of one device show the same state.
            boolean online = item.first.iOnlineStatus != 0;
            TextView name = convertView.findViewById(R.id.device_name);
            name.setText(item.first.szPUName + " · " + item.second.szName);
            name.setTextColor(online ? Color.parseColor("#188038") : Color.parseColor("#888888"));
            ((TextView) convertView.findViewById(R.id.device_state)).setText(online ? "在线" : "离线");
            return convertView;
        }
    }
}
