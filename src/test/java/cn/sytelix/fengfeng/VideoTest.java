package cn.sytelix.fengfeng;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.mivibex.sdk.BVCU;

import org.junit.Test;
import org.robolectric.Robolectric;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.RotateTextView;
import cn.sytelix.fengfeng.mvp.Videos.VideoCallAactivity;
import cn.sytelix.fengfeng.mvp.easyPlayer.PlayerActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.MainActivity;

import static cn.sytelix.fengfeng.MessageTest.laidOut;
import static org.junit.Assert.assertEquals;

/** A9: the video entries of the My tab, through the video SDK's platform stand-in and the server's video endpoints. */
public class VideoTest extends AppTest {

    /** Opens the My tab (which signs in to the video platform) and taps an entry; returns the screen it opens. */
    <T extends Activity> T fromMyTab(int entry, Class<T> screen) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.maintab_my).performClick();
        waitFor(() -> main.findViewById(entry) != null);
        main.findViewById(entry).performClick();
        return build(nextStarted(), screen);
    }

    /** The SDK login the My tab makes: without it the platform refuses the device list, after it the list comes. */
    @Test
    public void myTabSignsInToTheVideoPlatform() throws Exception {
        signIn("13800000001", "admin123");
        BVCU.getSDK().logout();
        settle(200);
        PlayerActivity refused = Robolectric.buildActivity(PlayerActivity.class).setup().get();
        RotateTextView state = refused.findViewById(R.id.textViews);
        waitFor(() -> state.getText().toString().equals("视频平台未登录"));
        refused.finish();

        PlayerActivity player = fromMyTab(R.id.easyplay, PlayerActivity.class);
        ListView devices = player.findViewById(R.id.device_list_view_id);
        waitFor(() -> devices.getAdapter().getCount() == 5);
    }

    /** easyplay: the platform's devices, one row per channel; a dialog opens on an online one, rotates, and an offline one fails. */
    @Test
    public void easyplayListsDevicesAndOpensAVideoDialog() throws Exception {
        signIn("13800000001", "admin123");
        PlayerActivity player = fromMyTab(R.id.easyplay, PlayerActivity.class);
        ListView devices = player.findViewById(R.id.device_list_view_id);
        RotateTextView state = player.findViewById(R.id.textViews);
        waitFor(() -> devices.getAdapter().getCount() == 5 && state.getText().toString().equals("请选择设备"));
        String rows = "";
        for (int i = 0; i < 5; i++) {
            View row = devices.getAdapter().getView(i, null, devices);
            rows += ((TextView) row.findViewById(R.id.device_name)).getText() + " " + ((TextView) row.findViewById(R.id.device_state)).getText() + "|";
        }
        assertEquals("信访接待大厅 · 大厅全景 在线|信访接待大厅 · 接待窗口 在线|视频接访室 · 接访室 在线|执法记录仪01 · 记录仪 在线|执法记录仪02 · 记录仪 离线|", rows);

        devices.performItemClick(null, 2, 2);
        waitFor(() -> state.getText().toString().matches("视频接访室 · 接访室\n768 kbps  25 帧/秒  \\d+ 秒"));
        player.findViewById(R.id.button1).performClick();
        waitFor(() -> state.getDegrees() == 90);
        devices.performItemClick(null, 4, 4);
        waitFor(() -> state.getText().toString().equals("执法记录仪02 · 记录仪\n打开失败（设备离线或不支持）"));
    }

    /** 视频接访 (a unit, VideoJieFang "1"): the platform's receptionists by group; a call is placed, cancelled, placed again and hung up. */
    @Test
    public void videoReceptionCallsCancelsAndHangsUp() throws Exception {
        signIn("13800000005", "unit123");
        VideoCallAactivity call = fromMyTab(R.id.shipinjiefang, VideoCallAactivity.class);
        RecyclerView users = call.findViewById(R.id.video_user_list);
        TextView state = call.findViewById(R.id.video_state);
        waitFor(() -> laidOut(users).equals("县信访局（3人）|展开|乡镇接访中心（1人）|展开|"));
        users.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("县信访局（3人）|展开|乡镇接访中心（1人）|收起|王强（乡镇接访）|U_2001|", laidOut(users));

        users.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitFor(() -> state.getText().toString().startsWith("正在呼叫 王强（乡镇接访）（房间 "));
        assertEquals(1, count("select count(1) n from standin_video where fromId = '1005' and toId = 'U_2001' and state = 'calling'"));
        call.findViewById(R.id.video_cancel).performClick();
        waitFor(() -> state.getText().toString().equals("已取消对 王强（乡镇接访） 的接访"));
        assertEquals(View.GONE, call.findViewById(R.id.video_hang).getVisibility());
        assertEquals(0, count("select count(1) n from standin_video where fromId = '1005' and state = 'calling'"));

        users.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitFor(() -> call.findViewById(R.id.video_hang).getVisibility() == View.VISIBLE);
        call.findViewById(R.id.video_hang).performClick();
        waitFor(() -> state.getText().toString().equals("已结束与 王强（乡镇接访） 的接访"));
        assertEquals(1, count("select count(1) n from standin_video where fromId = '1005' and state = 'ended'"));
    }
}
