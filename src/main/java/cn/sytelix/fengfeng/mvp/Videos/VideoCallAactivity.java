/*
 * Lists the video platform's users by group and lets the user place, cancel or hang up a video
 * call with one of them through HTTP requests. initData sets up the list, registers an SDK event
 * callback and sends two query commands, one for the group list and one for the user list; the
 * callback stores each answer and rebuilds the groups once both have arrived. Tapping a user runs
 * call(), which posts room info through the presenter. The presenter's replies come back in
 * handleMessage, which records the room id and shows the cancel and hang-up buttons, or returns to
 * the idle state after a cancel or hang-up succeeds. mCalling and mRoomId carry the call state
 * between these steps.
 */
package cn.sytelix.fengfeng.mvp.Videos;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.Util.ThirdDialog;
import cn.sytelix.fengfeng.mvp.Videos.expandableadapter.ViewProducer;
import cn.sytelix.fengfeng.mvp.easyPlayer.SimpleEventCallback;
import cn.sytelix.fengfeng.mvp.presenter.VideoPresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.VideoBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.VideoCancelBean;

import com.mivibex.adapter.BVCU_Command;
import com.mivibex.adapter.BVCU_Method;
import com.mivibex.adapter.BVCU_Result;
import com.mivibex.adapter.BVCU_SubMethod;
import com.mivibex.adapter.BVCU_UCFG_User;
import com.mivibex.adapter.BVCU_UCFG_UserGroup;
import com.mivibex.sdk.BVCU;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 视频接访：列出视频平台的接访人员（按组展开），点选人员发起视频接访（VideoPost，带房间信息），
 * 呼叫中可以取消（VideoCancel）或挂断（VideoHang）。请求地址为配置的 java 服务地址（javasql）+ video/…
 */
public class VideoCallAactivity extends BaseActivity<VideoPresenter> implements IView {

    @BindView(R.id.video_state)
    TextView videoState;
    @BindView(R.id.video_cancel)
    Button videoCancel;
    @BindView(R.id.video_hang)
    Button videoHang;
    @BindView(R.id.video_user_list)
    RecyclerView videoUserList;

    private RxPermissions mRxPermissions;
    ThirdDialog thirdDialog = new ThirdDialog();
    /**
     * The adapter holds this same list, so the event callback refills it in place rather than
     * replacing it.
     */
    private final List<UserGroupAdapter.Group> mGroups = new ArrayList<>();
    private final UserGroupAdapter mAdapter = new UserGroupAdapter(mGroups);
    /**
     * Both arrays stay null until their query answers succeed; groups are built only when both are
     * set, whichever arrives first.
     */
    private BVCU_UCFG_UserGroup[] mUserGroups;
    private BVCU_UCFG_User[] mUsers;
    /**
     * Text shown by the empty row; the event callback switches it to an error or no-users message,
     * and the empty row reads it each time it is bound.
     */
    private String mEmptyText = "正在获取接访人员…";
    private BVCU_UCFG_User mCalling;   // 正在呼叫（或等待回复）的人员
    /**
     * Non-null from a successful call reply until showIdle; while it is set, call() refuses a new
     * call, and the hang-up request sends it.
     */
    private String mRoomId;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.videocall_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("视频接访");
        videoUserList.setLayoutManager(new LinearLayoutManager(this));
        // The empty row is a centered text view 300 pixels high showing mEmptyText, used by the
        // base adapter while there are no groups.
        mAdapter.setEmptyViewProducer(new ViewProducer() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup) {
                TextView empty = new TextView(viewGroup.getContext());
                empty.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 300));
                empty.setGravity(Gravity.CENTER);
                return new DefaultEmptyViewHolder(empty);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder viewHolder) {
                ((TextView) viewHolder.itemView).setText(mEmptyText);
            }
        });
        mAdapter.setOnChildClickListener(new UserGroupAdapter.OnChildClickListener<UserGroupAdapter.Group, BVCU_UCFG_User>() {
            @Override
            public void onChildClicked(UserGroupAdapter.Group group, BVCU_UCFG_User child) {
                call(child);
            }
        });
        videoUserList.setAdapter(mAdapter);
        // Hides cancel and hang-up and clears mRoomId before any call exists.
        showIdle("请选择接访人员");

        //接访人员：视频平台的用户组和用户
        BVCU.getSDK().setEventCallback(mEvents);
        query(BVCU_SubMethod.BVCU_SUBMETHOD_USER_GROUPLIST);
        query(BVCU_SubMethod.BVCU_SUBMETHOD_USER_USERLIST);
    }

    /**
     * Sends a query with a timeout value of 10; the answer is handled in mEvents.OnCmdEvent, not
     * taken from a return value.
     */
    private void query(int subMethod) {
        BVCU_Command command = new BVCU_Command();
        command.iMethod = BVCU_Method.BVCU_METHOD_QUERY;
        command.iSubMethod = subMethod;
        command.iTimeOut = 10;
        BVCU.getSDK().sendCmd(command);
    }

    /**
     * SDK callbacks arrive off the main thread, so all handling is moved onto the UI thread before
     * fields or views are touched.
     */
    private final SimpleEventCallback mEvents = new SimpleEventCallback() {
        @Override
        public int OnCmdEvent(int iSessionID, final BVCU_Command sCommand, final int iType) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // On a failed answer only the empty text changes and the stored arrays stay as
                    // they were; a disconnected result gets the not-logged-in text, any other
                    // failure a generic one.
                    if (iType != BVCU_Result.BVCU_RESULT_S_OK) {
                        mEmptyText = iType == BVCU_Result.BVCU_RESULT_E_DISCONNECTED ? "视频平台未登录" : "获取接访人员失败";
                    } else if (sCommand.iSubMethod == BVCU_SubMethod.BVCU_SUBMETHOD_USER_GROUPLIST) {
                        mUserGroups = (BVCU_UCFG_UserGroup[]) sCommand.stMsgContent.pData;
                    } else if (sCommand.iSubMethod == BVCU_SubMethod.BVCU_SUBMETHOD_USER_USERLIST) {
                        mUsers = (BVCU_UCFG_User[]) sCommand.stMsgContent.pData;
                    }
                    // Once both arrays are set, every answer, a failed one included, rebuilds the
                    // groups and resets the empty text to the no-users message. Example: the user
                    // list arriving after the group list triggers the first build.
                    if (mUserGroups != null && mUsers != null) {
                        mGroups.clear();
                        mGroups.addAll(UserGroupAdapter.group(mUserGroups, mUsers));
                        mEmptyText = "暂无接访人员";
                    }
                    // This also clears the expanded state, so each answer collapses all groups
                    // before the list redraws.
                    mAdapter.notifyGroupsChanged();
                }
            });
            return 0;
        }
    };

    /**
     * Request URLs are the stored "javasql" preference value with the path appended directly, with
     * no separator added in between.
     */
    private String url(String path) {
        return SharedPreferencesUtil.ReadSomeKey(this, "javasql") + path;
    }

    //发起视频接访：房间信息里带上发起人和接访人
    private void call(BVCU_UCFG_User user) {
        // A room id means a call reply already succeeded and the call is still open; a cancel or
        // hang-up has to succeed before a new call.
        if (mRoomId != null) {
            ArtUtils.makeText(this, "请先结束当前接访");
            return;
        }
        // A JSONException is only logged, and the request is still sent with whatever fields were
        // already set.
        JSONObject roomInfo = new JSONObject();
        try {
            roomInfo.put("fromId", SharedPreferencesUtil.ReadSomeKey(this, "userid"));
            roomInfo.put("fromName", SharedPreferencesUtil.ReadSomeKey(this, "name"));
            roomInfo.put("fromUnit", SharedPreferencesUtil.ReadSomeKey(this, "shiquandanwei"));
            roomInfo.put("toId", user.sId);
            roomInfo.put("toName", user.sName);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Set before the request so that handleMessage and the cancel button can name and address
        // this user; nothing here clears it afterwards.
        mCalling = user;
        // The reply comes back through handleMessage; the dialog shown next stays up until
        // hideLoading dismisses it.
        mPresenter.VideoPost(Message.obtain(this, new Object[]{true, mRxPermissions}), url("video/post"),
                HttpUrlUtil.VideoInfo(roomInfo.toString()));
        thirdDialog.show(getSupportFragmentManager(), "视频接访");
    }

    @OnClick({R.id.video_cancel, R.id.video_hang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Cancel sends the called user's id and the caller's stored userid, so it relies on
            // mCalling having been set by call().
            case R.id.video_cancel:
                mPresenter.VideoCancel(Message.obtain(this, new Object[]{true, mRxPermissions}), url("video/cancel"),
                        HttpUrlUtil.VideoCancel(mCalling.sId, SharedPreferencesUtil.ReadSomeKey(this, "userid")));
                break;
            case R.id.video_hang:
                // Hang-up sends the room id as a query parameter in the URL rather than in a body.
                mPresenter.VideoHang(Message.obtain(this, new Object[]{true, mRxPermissions}), url("video/hang?roomId=" + mRoomId));
                break;
        }
        // The same progress dialog is shown for either button and closed in hideLoading.
        thirdDialog.show(getSupportFragmentManager(), "视频接访");
    }

    /**
     * Leaves the call state: clearing mRoomId lets call() accept a new call, and both call buttons
     * are hidden; mCalling is kept.
     */
    private void showIdle(String state) {
        mRoomId = null;
        videoState.setText(state);
        videoCancel.setVisibility(View.GONE);
        videoHang.setVisibility(View.GONE);
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        switch (message.what) {
            // Code 93 is handled as the call reply. On success the room id is stored and the
            // buttons appear; on failure only a toast shows and mRoomId stays null, so another
            // call is allowed.
            case 93:
                VideoBean videoBean = (VideoBean) message.obj;
                if (videoBean.isIsSuccess()) {
                    mRoomId = videoBean.getRoomId();
                    videoState.setText("正在呼叫 " + mCalling.sName + "（房间 " + mRoomId + "）");
                    videoCancel.setVisibility(View.VISIBLE);
                    videoHang.setVisibility(View.VISIBLE);
                } else {
                    ArtUtils.makeText(this, videoBean.getMessage());
                }
                break;
            // Codes 94 and 95 share the VideoCancelBean handling; 94 picks the cancelled wording
            // and 95 the ended wording, each followed by the called user's name.
            case 94:
            case 95:
                VideoCancelBean cancelBean = (VideoCancelBean) message.obj;
                if (cancelBean.isIsSuccess()) {
                    showIdle((message.what == 94 ? "已取消对 " : "已结束与 ") + mCalling.sName + " 的接访");
                } else {
                    ArtUtils.makeText(this, cancelBean.getMessage());
                }
                break;
        }
    }

    @Nullable
    @Override
    public VideoPresenter obtainPresenter() {
        mRxPermissions = new RxPermissions(this);
        return new VideoPresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected void onDestroy() {
        // Unregisters so the SDK no longer calls into this activity once it is gone.
        BVCU.getSDK().setEventCallback(null);
        super.onDestroy();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
        // Closes the progress dialog opened by call() and onViewClicked.
        thirdDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }
}
