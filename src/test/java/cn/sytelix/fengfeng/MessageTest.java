/*
 * Tests the message tab, push handling, the face-recognition message screen and the province-sync
 * screens under Robolectric. push() stores a message by posting to the server's push endpoint and
 * returns the new row's fid. viewState() reads that row back, so each test can watch it move from
 * unread to read or hidden. JPush deliveries are imitated by sending broadcasts with the SDK's
 * actions and the app's category. The list helpers measure and lay out lists by hand so their rows
 * exist before their texts are read or clicked.
 */
package cn.sytelix.fengfeng;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import cn.jpush.android.api.JPushInterface;
import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.activity.DetailedActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.FaceMessageActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.MainActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.ProvinceActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.ProvinceDetaileActivity;
import q.rorbin.badgeview.QBadgeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A8: the 消息 tab, the push receipt, the face-recognition hit and the 京省同步 lists and detail. */
public class MessageTest extends AppTest {
    /**
     * push() addresses every message to this user's id, so the tests that read messages sign in as
     * this user.
     */
    static final String APPEAL = "13800000003", APPEAL_PW = "appeal123"; // 赵芳, userid 1003
    /**
     * The common prefix of the server's service paths.
     */
    static final String CLOUD = "K3Cloud/BIP.KCL.WebAPI.ServiceExtend.ServicesStub.";

    /** A message the stand-in's push service stores for user 1003; returns its fid. */
    static int push(String formId, int billId, String title) throws Exception {
        // The body is built by string concatenation, so titles must not contain quotes; the tests
        // use only letters and digits.
        post(server.baseUrl() + CLOUD + "SendMessageService.CommonSendJPushMsg.common.kdsvc", "{\"billId\":\"" + billId + "\",\"formId\":\"" + formId
                + "\",\"itemTitle\":\"" + title + "\",\"alert\":\"" + title + "\",\"userIds\":[\"1003\"],\"resIds\":[\"r1003\"],\"title\":\"t\"}");
        // max(fid) picks the newest row with this title.
        return count("select max(fid) n from BIP_t_AppMsgList where itemTitle = '" + title + "'");
    }

    /**
     * Read state of a message: 0 unread, 1 read, 2 hidden.
     */
    static int viewState(int fid) throws Exception {
        return count("select viewState n from BIP_t_AppMsgList where fid = " + fid);
    }

    @Test
    public void pushedMessageShowsInTabWithBadgeOpensItsBillAndIsMarkedRead() throws Exception {
        signIn(APPEAL, APPEAL_PW);
        String title = "推送" + System.nanoTime();
        int fid = push("BIP_ComplaintManageBill", 5001, title);
        // Counted after the push, so the badge should include the new message.
        int unread = count("select count(1) n from BIP_t_AppMsgList where viewState = 0 and userId = '1003'");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The badge is the second child of the message tab's parent.
        QBadgeView badge = (QBadgeView) ((ViewGroup) main.findViewById(R.id.maintab_message).getParent()).getChildAt(1);
        waitFor(() -> badge.getBadgeNumber() == unread);

        main.findViewById(R.id.maintab_message).performClick();
        View row = row(main, title);
        // weidu marks the row as unread.
        assertEquals(View.VISIBLE, row.findViewById(R.id.weidu).getVisibility());
        row.findViewById(R.id.neirong).performClick();
        Activity bill = build(nextStarted(), DetailedActivity.class);
        assertEquals("5001", bill.getIntent().getStringExtra("id"));
        // Opening the bill sets the message to read (1).
        waitFor(() -> viewState(fid) == 1);
    }

    /** 删除 hides the message (viewState 2); a pushed custom message (MESSAGE_RECEIVED → "ReadSMS") reloads the list. */
    @Test
    public void deleteHidesMessageAndPushedMessageReloadsTheList() throws Exception {
        signIn(APPEAL, APPEAL_PW);
        String gone = "删除" + System.nanoTime(), added = "新到" + System.nanoTime();
        int fid = push("BIP_ComplaintManageBill", 5001, gone);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.maintab_message).performClick();
        row(main, gone).findViewById(R.id.shanchu).performClick();
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        assertTrue(!listed(main).contains(gone));
        waitFor(() -> viewState(fid) == 2);

        push("BIP_ComplaintManageBill", 5001, added);
        // The category and the action route the broadcast to the app's receiver; the extra carries
        // the new message's title.
        app.sendBroadcast(new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED).addCategory("cn.sytelix")
                .putExtra(JPushInterface.EXTRA_MESSAGE, added));
        // The list reloads on its own; row() waits until the new title appears.
        row(main, added);
        assertTrue(!listed(main).contains(gone));
    }

    /** A tapped notification (NOTIFICATION_OPENED, as the JPush SDK sends it) opens the screen of its formId, which marks it read. */
    @Test
    public void tappedNotificationOpensTheScreenOfItsFormWhichMarksTheMessageRead() throws Exception {
        signIn(APPEAL, APPEAL_PW);
        String title = "通知" + System.nanoTime();
        int fid = push("BIP_SXFTBD", 8201, title);
        while (shadowOf(app).getNextStartedActivity() != null) ; // what signing in started
        // A formId with no screen starts nothing.
        app.sendBroadcast(opened("{\"billId\":\"8201\",\"formId\":\"Offline\",\"fasongfangmingcheng\":\"" + title + "\"}"));
        settle(100);
        assertNull(shadowOf(app).getNextStartedActivity()); // no screen for that form
        app.sendBroadcast(opened("{\"billId\":\"8201\",\"formId\":\"BIP_SXFTBD\",\"fasongfangmingcheng\":\"" + title + "\"}"));
        settle(100);
        Activity screen = build(nextStarted(), ProvinceDetaileActivity.class);
        // The screen for BIP_SXFTBD opens bill 8201 and shows its registration fields.
        waitFor(() -> texts(screen).contains("登记编号|HB2024001|反映人姓名|王五|"));
        waitFor(() -> viewState(fid) == 1);
    }

    static Intent opened(String extras) {
        return new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED).addCategory("cn.sytelix").putExtra(JPushInterface.EXTRA_EXTRA, extras);
    }

    /** A face-recognition hit (stored with its two photos) opened from the 消息 tab: its data, the photos, the person's latest complaint. */
    @Test
    public void faceMessageShowsTheHitItsPhotosAndTheLatestComplaint() throws Exception {
        signIn(APPEAL, APPEAL_PW);
        // Takes the next free FID by hand.
        int face = count("select max(FID) + 1 n from BIP_FaceRead");
        // The two photos are uploaded first, and their returned file ids are stored in the image
        // columns.
        sql("insert into BIP_FaceRead (FID, FACEREADTIME, FACEREADPLACE, FACEREADDEVICEID, FNAME, FIDCARDNUM, FTEL, FNATION, FSCORE, FIDCARDIMAGE, FLIVEIMAGE)"
                + " values (" + face + ", '2024-05-06 07:08:09', '东门', 'CAM-" + face + "', '张三', '130102198001011232', '13911110001', '汉族', '0.875', '"
                + upload("idcard.png") + "', '" + upload("live.png") + "')");
        push("FaceMessage", face, "识别" + face);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.maintab_message).performClick();
        row(main, "识别" + face).findViewById(R.id.neirong).performClick();
        Activity hit = build(nextStarted(), FaceMessageActivity.class);
        JsonObject bill = sql("select * from BIP_V_ComplaintManageBill where fid = (select max(h.FID) from BIP_V_FACEMESSAGEUSE a join BIP_t_ComplaintManageHead h"
                + " on a.FID = h.F_BIP_SOURCEID where a.idcard = '130102198001011232')").get(0).getAsJsonObject();
        waitFor(() -> texts(hit).contains("登记人：" + bill.get("F_BIP_Petitioner").getAsString()));
        assertTrue(texts(hit).contains("责任单位：" + bill.get("F_BIP_GovernanceUnit").getAsString() + "|电话：" + bill.get("F_BIP_GovernanceUnitTel").getAsString()));
        // The score 0.875 is shown as 87.5%, and the recognition time is shown as a date only.
        assertTrue(texts(hit).contains("姓名：张三|相似度：87.5%|设备编号：CAM-" + face + "|身份证：130102198001011232|识别地点：东门|籍贯：汉族|电话：13911110001|识别时间：2024-05-06"));
        for (int id : new int[]{R.id.shibie, R.id.shenfenzhao}) {
            ImageView photo = hit.findViewById(id);
            // A drawable that was not created from a resource id means the uploaded image loaded
            // rather than a placeholder.
            waitFor(() -> photo.getDrawable() != null && shadowOf(photo.getDrawable()).getCreatedFromResId() <= 0);
        }
    }

    /** Stores a 3×2 PNG with the stand-in's upload service; returns its file id. */
    static String upload(String name) throws Exception {
        String png = "iVBORw0KGgoAAAANSUhEUgAAAAMAAAACCAIAAAASFvFNAAAAEElEQVR4nGM4IScHQQxwFgBBAAYZPEVBlgAAAABJRU5ErkJggg==";
        String json = post(server.baseUrl() + "K3Cloud/Kingcai.K3Cloud.WebAPI.ServiceExtend.ServicesStub.CustomBusinessService.UploadImageToLocal.common.kdsvc",
                "{\"parameters\":[\"\",\"\",\"\",\"\",{\"billId\":0,\"imageInfos\":[{\"name\":\"" + name + "\",\"base64\":\"" + png + "\"}]},false]}");
        // Returns FileId from the first entry of FileUploadResults.
        return new JsonParser().parse(json).getAsJsonObject().getAsJsonArray("FileUploadResults").get(0).getAsJsonObject().get("FileId").getAsString();
    }

    /** 京省同步 from the dashboard tile: the 未处理 list, search, an item's detail; 加批示 is saved, listed and notifies the unit. */
    @Test
    public void provinceSyncListSearchDetailAndNewInstruction() throws Exception {
        signIn("13800000001", "admin123");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitFor(() -> main.findViewById(R.id.jingshengtongbu) != null);
        main.findViewById(R.id.jingshengtongbu).performClick();
        ProvinceActivity province = build(nextStarted(), ProvinceActivity.class);
        RecyclerView list = province.findViewById(R.id.recyclerView);
        // The pending tab lists bills with status 'N' that are not kept.
        int open = count("select count(1) n from BIP_t_ProvinceSynchro where FBILLSTATUS = 'N' and F_BIP_ISKEEP <> '1'");
        waitFor(() -> list.getAdapter().getItemCount() == open);
        ((EditText) province.findViewById(R.id.filter_edit)).setText("工资");
        waitFor(() -> list.getAdapter().getItemCount() == 1 && laidOut(list).startsWith("王五|"));
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent intent = nextStarted();
        assertEquals("8201", intent.getStringExtra("id"));
        Activity detail = build(intent, ProvinceDetaileActivity.class);
        waitFor(() -> texts(detail).contains("建北街道|"));
        assertTrue(texts(detail).contains("HB2024001|反映人姓名|王五|来访人数|1|身份证号|130104196811203459|联系电话|13911110003|家庭住址|石家庄市桥西区|"));
        assertTrue(texts(detail).contains("问题分类|劳动社保|"));
        tap(detail.findViewById(R.id.fanyingneirong)); // the summary unfolds
        assertTrue(texts(detail).contains("反映摘要|反映所在企业拖欠工资半年，要求尽快发放|"));

        // Counted before the instruction is saved, so the check below can expect exactly one more
        // notification.
        int notices = count("select count(1) n from BIP_t_AppMsgList where billId = 8201 and formId = 'BIP_SXFTBD' and userId = 1006");
        String advice = "请建北街道核实" + System.nanoTime();
        tap(detail.findViewById(R.id.jiapishi));
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.queding_dialog).performClick();
        // An empty instruction is refused and the dialog stays open.
        assertEquals("请输入，在提交", ShadowToast.getTextOfLatestToast());
        ((EditText) dialog.findViewById(R.id.shuru)).setText(advice);
        dialog.findViewById(R.id.queding_dialog).performClick();
        waitFor(() -> "批示提交成功".equals(ShadowToast.getTextOfLatestToast()));
        // zanwupishi opens the instruction list.
        tap(detail.findViewById(R.id.zanwupishi));
        RecyclerView instructions = detail.findViewById(R.id.recyclerView);
        waitFor(() -> laidOut(instructions).contains(advice));
        // Saving the instruction sends one notification to the unit's user, id 1006.
        waitFor(() -> count("select count(1) n from BIP_t_AppMsgList where billId = 8201 and formId = 'BIP_SXFTBD' and userId = 1006") == notices + 1);
    }

    /** A unit (flv 40) sees only its own unit's syncs, under 未处理 / 已处理 / 留存; an empty list shows the no-data picture. */
    @Test
    public void provinceTabsSplitByStatusAndUnitsSeeTheirOwn() throws Exception {
        signIn("13800000006", "unit456"); // 建北街道 (102)
        ProvinceActivity province = Robolectric.buildActivity(ProvinceActivity.class).setup().get();
        RecyclerView untreated = province.findViewById(R.id.recyclerView);
        waitFor(() -> laidOut(untreated).startsWith("王五|") && untreated.getAdapter().getItemCount() == 1);
        tap(province.findViewById(R.id.yichuli));
        RecyclerView handled = visibleList(province);
        // An empty list gets the errordata picture as its background.
        waitFor(() -> handled.getBackground() != null && shadowOf(handled.getBackground()).getCreatedFromResId() == R.drawable.errordata);
        assertEquals(0, handled.getAdapter().getItemCount()); // 8202 is 青园街道's
        tap(province.findViewById(R.id.liucun));
        // The kept tab shows this unit's single kept bill.
        RecyclerView kept = visibleList(province);
        waitFor(() -> laidOut(kept).startsWith("赵六|") && kept.getAdapter().getItemCount() == 1);
    }

    /** The list of the fragment now shown in the 京省同步 tabs. */
    static RecyclerView visibleList(ProvinceActivity province) {
        settle(100);
        // The tab now shown is the one visible fragment; the settle lets the tab switch finish
        // first.
        for (Fragment f : province.getSupportFragmentManager().getFragments()) {
            if (f.isVisible()) return f.getView().findViewById(R.id.recyclerView);
        }
        throw new AssertionError("no tab shown");
    }

    static String laidOut(RecyclerView list) {
        // Measuring at 1080 by 1920 and laying out binds the rows that fit, so their texts can be
        // read.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return texts(list);
    }

    /** The row of the message list showing the text, once the list holds it. */
    static View row(Activity main, String text) {
        waitFor(() -> listed(main).contains(text));
        ListView list = main.findViewById(R.id.list_wode);
        // Only rows laid out as children are searched, so the wanted row must fit in the
        // 1920-pixel height.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (((TextView) list.getChildAt(i).findViewById(R.id.biaoti)).getText().toString().equals(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + text);
    }

    /** The texts of the message list, laid out anew. */
    static String listed(Activity main) {
        ListView list = main.findViewById(R.id.list_wode);
        // Returns an empty string while the message tab has no list yet, so a wait on it keeps
        // trying.
        if (list == null) return "";
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return texts(list);
    }
}
