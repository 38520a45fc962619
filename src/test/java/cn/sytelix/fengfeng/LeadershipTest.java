/*
 * Drives the leader on-site notice screens and the appeal screens under Robolectric, checking what
 * they show against rows read back with SQL. Each test signs in, builds MainActivity, taps a tile
 * and builds whatever activity that tap started, so every screen is reached the way a user reaches
 * it. Screens started for a result get their result passed back by hand through receiveResult,
 * after the picking activity has set it. The notice tests go through notices(), which returns the
 * LeadershipFargment inside the ComplaintActivity host. The appeal test switches between its
 * pending and handled tabs with list().
 */
package cn.sytelix.fengfeng;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.ui.Bean.SultiSelectBean;
import cn.sytelix.fengfeng.mvp.ui.activity.AppealComplainActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.ComplaintActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.LeadershipDetailedActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.MainActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.SultiSelectActivity;
import cn.sytelix.fengfeng.mvp.ui.fargment.LeadershipFargment;
import cn.sytelix.fengfeng.mvp.ui.fargment.ShenSuWeiChuLiFargment;
import cn.sytelix.fengfeng.mvp.ui.fargment.ShenSuYiChuLiFargment;

import static cn.sytelix.fengfeng.StatisticsTest.n;
import static cn.sytelix.fengfeng.StatisticsTest.rows;
import static cn.sytelix.fengfeng.StatisticsTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A7: leaders' on-site notices (list, a notice, a new one with photo and leaders, pushed to them) and appeals (pending and
 * handled, decided by flv 20). LingdaoXinChangActivity is not reached: only ShenSuYiChuLiFargment opens it, with an
 * argument str == "113" that no code sets.
 */
public class LeadershipTest extends AppTest {
    /**
     * Counts every notice row, including any that other tests insert, so the fully loaded list is
     * compared with the table and not with a fixed number.
     */
    static final String NOTICES = "select count(1) n from BIP_t_LEADERNOTICE";

    /** 领导现场 tile: the notices newest first, 10 a page; load more to the end, refresh back to the first page, a row opens the notice. */
    @Test
    public void noticesPageRefreshAndOpenANotice() throws Exception {
        // Adds eleven notices dated 31 to 41 days back (k = 1 gives 31, k = 11 gives 41), so the
        // list holds more than one page of 10 and load-more has something to fetch.
        for (int k = 1; k <= 11; k++) {
            sql("insert into BIP_t_LEADERNOTICE values (NEXT VALUE FOR standin_fid, 'LDTZT', 1004, DATEADD(DAY, -" + (30 + k) + ", CURRENT_TIMESTAMP), '旧通知" + k + "', '巡查')");
        }
        LeadershipFargment page = notices("13800000001", "admin123");
        // zong is hidden when the host shows notices; the appeals host shows it (see
        // approverDecidesAppealsWhichMoveToHandled).
        assertEquals(View.GONE, page.getActivity().findViewById(R.id.zong).getVisibility());
        // This user gets no add button; the supervisor in the next test does.
        assertEquals(View.GONE, page.getView().findViewById(R.id.lingdaoxian).getVisibility());
        RecyclerView list = page.getView().findViewById(R.id.leadrecyclerView);
        SmartRefreshLayout refresh = page.getView().findViewById(R.id.refreshLayout);
        waitFor(() -> list.getAdapter().getItemCount() == 10);
        while (refresh.autoLoadMore()) waitFor(() -> !texts(refresh).contains(ClassicsFooter.LOADING));
        assertEquals(n(NOTICES), list.getAdapter().getItemCount());
        // With every row loaded, the footer shows the no-more-data text.
        assertTrue(texts(refresh).contains(ClassicsFooter.NOTHING));
        refresh.autoRefresh();
        // A refresh drops the loaded pages and shows only the first 10 rows again.
        waitFor(() -> list.getAdapter().getItemCount() == 10);

        // The creation time is formatted to the minute, as the row shows it, so the expected row
        // text can be built and found by exact match.
        String day = sql("select FORMATDATETIME(FCREATEDATE, 'yyyy-MM-dd HH:mm') d from BIP_t_LEADERNOTICE where fid = 8001").get(0).getAsJsonObject().get("d").getAsString();
        // rows() gives one string per row, with its texts joined by '|', as the expected string
        // shows.
        int at = rows(list).indexOf("事件标题：阳光小区业主聚集|请分管领导到阳光小区现场接访|孙强|" + day + "|");
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
        Intent intent = nextStarted();
        // The row passes the notice id as a string extra named "id".
        assertEquals("8001", intent.getStringExtra("id"));
        Activity notice = build(intent, LeadershipDetailedActivity.class);
        waitFor(() -> text(notice, R.id.tongzhilingdao).length() > 0 && text(notice, R.id.chuangjianren).length() > 0);
        assertEquals("领导现场详情", text(notice, R.id.toolbar_title));
        assertEquals("阳光小区业主聚集", text(notice, R.id.shijianbiaoti));
        assertEquals("请分管领导到阳光小区现场接访", text(notice, R.id.shijianxiangqings));
        assertEquals("孙强", text(notice, R.id.chuangjianren));
        assertEquals("李明", text(notice, R.id.tongzhilingdao).trim());
        // The save button is hidden when an existing notice is opened.
        assertEquals(View.GONE, notice.findViewById(R.id.leaderbaocun).getVisibility());
    }

    /** flv 30 enters a notice: checked fields, leaders picked in the leader list, a photo picked; saved, pushed to the leaders, listed. */
    @Test
    public void supervisorSavesANoticeWithPhotoAndPushesItToTheLeaders() throws Exception {
        // The nanoTime suffix keeps the title unique across runs (for example ...123456789 gives
        // 456789), so the saved notice can be found by title.
        String title = "领导现场测试" + System.nanoTime() % 1000000;
        // The registration id shows up as resId in the pushed message row; the finally block
        // blanks it again even if an assertion fails.
        sql("update BIP_t_AppUsers set F_BIP_REGISTRATIONID = 'rid1002' where F_BIP_BINDCLOUDUSER = 1002"); // 李明's phone is registered for push
        try {
            LeadershipFargment list = notices("13800000004", "super123");
            assertEquals(View.VISIBLE, list.getView().findViewById(R.id.lingdaoxian).getVisibility());
            list.getView().findViewById(R.id.lingdaoxian).performClick();
            LeadershipDetailedActivity page = build(nextStarted(), LeadershipDetailedActivity.class);
            assertEquals("领导现场录入", text(page, R.id.toolbar_title));
            assertEquals("孙强", text(page, R.id.chuangjianren));
            // Each pair holds the toast expected after a save tap and the text put in the matching
            // field before that tap. The first tap has nothing filled in and fails on the title.
            // The second has the title and fails on the details. The third has both and fails
            // because no leader is chosen.
            String[][] checks = {{"事件标题不允许为空", ""}, {"事件详情不允许为空", title}, {"至少选择一位领导", "请到现场"}};
            EditText[] fields = {null, page.findViewById(R.id.shijianbiaoti), page.findViewById(R.id.shijianxiangqings)};
            for (int i = 0; i < checks.length; i++) {
                if (fields[i] != null) fields[i].setText(checks[i][1]);
                tap(page.findViewById(R.id.leaderbaocun));
                assertEquals(checks[i][0], ShadowToast.getTextOfLatestToast());
            }

            page.findViewById(R.id.tongzhi).performClick();
            // The shadow records the startActivityForResult call; its intent builds the leader
            // picker, and the same intent is used to route the result back.
            ShadowActivity.IntentForResult pick = shadowOf(page).getNextStartedActivityForResult();
            SultiSelectActivity leaders = build(pick.intent, SultiSelectActivity.class);
            ListView names = leaders.findViewById(R.id.lingdaolistview);
            waitFor(() -> names.getAdapter() != null);
            // The leader list holds the rows of three tables combined, so it is compared with the
            // sum of their counts.
            assertEquals(n("select (select count(1) from BIP_t_JointCommittee) + (select count(1) from BIP_t_Leadership1)"
                    + " + (select count(1) from BIP_t_DISTRICTLEADERENTRY) n"), names.getAdapter().getCount());
            for (int i = 0; i < names.getAdapter().getCount(); i++) {
                // Clicks every row with that name, not just the first.
                if ("李明".equals(((SultiSelectBean) names.getAdapter().getItem(i)).getFname())) shadowOf(names).performItemClick(i);
            }
            leaders.findViewById(R.id.fanhuishuju).performClick();
            // The picker's result code and intent, as set by fanhuishuju, are delivered to the
            // notice page as if it had been returned to.
            shadowOf(page).receiveResult(pick.intent, shadowOf(leaders).getResultCode(), shadowOf(leaders).getResultIntent());
            assertEquals("李明", text(page, R.id.tongzhilingdao).trim());

            File dcim = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
            dcim.mkdirs();
            // Puts an image in the public DCIM folder so the photo picker has something to list.
            Files.copy(Paths.get("src/main/res/drawable/errordata.png"), new File(dcim, "scene.png").toPath(), StandardCopyOption.REPLACE_EXISTING);
            BGASortableNinePhotoLayout photos = page.findViewById(R.id.snpl_moment_add_photos);
            // The nine-photo layout is measured and laid out by hand; without this it has no view
            // holder at position 0 to click.
            photos.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.AT_MOST));
            photos.layout(0, 0, 1080, 1000);
            photos.findViewHolderForAdapterPosition(0).itemView.performClick();
            pick = shadowOf(page).getNextStartedActivityForResult();
            // setup() takes the picker through create, start and resume, so its grid exists.
            Activity picker = Robolectric.buildActivity(BGAPhotoPickerActivity.class, pick.intent).setup().get();
            // The grid and button are found depth-first in the picker window; the first item is
            // clicked, and the first button is taken as the confirm control.
            first(picker.getWindow().getDecorView(), GridView.class).performItemClick(null, 0, 0);
            first(picker.getWindow().getDecorView(), Button.class).performClick();
            shadowOf(page).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
            // One photo is now attached.
            assertEquals(1, photos.getItemCount());

            page.findViewById(R.id.leaderbaocun).performClick();
            waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
            String fid = sql("select fid from BIP_t_LEADERNOTICE where F_BIP_TITLE = '" + title + "'").get(0).getAsJsonObject().get("fid").getAsString();
            // The photo and the chosen leader are stored in their own tables, keyed by the notice
            // fid.
            assertEquals(1, n("select count(1) n from BIP_t_LeaderPicture where FID = " + fid));
            assertEquals(1, n("select count(1) n from BIP_t_LeaderChoice where FID = " + fid + " and F_BIP_LEADE = 1002"));
            String pushed = "select count(1) n from BIP_t_AppMsgList where formId = 'BIP_LEADERNOTICE' and billId = " + fid + " and userId = 1002 and content = '"
                    + title + ",请及时知悉' and resId = 'rid1002'";
            // The push row is written later, so the test waits for it; its content is the title
            // followed by ",请及时知悉".
            waitFor(() -> n(pushed) == 1);
            // Exactly one message exists for this notice, because only one leader was chosen.
            assertEquals(1, n("select count(1) n from BIP_t_AppMsgList where billId = " + fid));

            RecyclerView rows = list.getView().findViewById(R.id.leadrecyclerView);
            ((SmartRefreshLayout) list.getView().findViewById(R.id.refreshLayout)).autoRefresh();
            // After a refresh the new notice is the first row.
            waitFor(() -> rows(rows).get(0).startsWith("事件标题：" + title + "|请到现场|孙强|"));
            rows.findViewHolderForAdapterPosition(0).itemView.performClick();
            Activity saved = build(nextStarted(), LeadershipDetailedActivity.class);
            RecyclerView shown = saved.findViewById(R.id.ledarecyclerView);
            // The reopened notice shows one photo and the chosen leader.
            waitFor(() -> shown.getAdapter().getItemCount() == 1 && text(saved, R.id.tongzhilingdao).trim().equals("李明"));
        } finally {
            sql("update BIP_t_AppUsers set F_BIP_REGISTRATIONID = '' where F_BIP_BINDCLOUDUSER = 1002");
        }
    }

    /** 我的申诉: flv 20 agrees to one pending appeal and disagrees with another; both leave 未处理 for 已处理 with the decision. */
    @Test
    public void approverDecidesAppealsWhichMoveToHandled() throws Exception {
        // The unique reason marks both appeals; the suffix 1 or 2 tells them apart.
        String reason = "申诉测试" + System.nanoTime() % 1000000;
        for (int k = 1; k <= 2; k++) {
            // Both appeals have a reason and no handler, so the pending view lists them.
            sql("insert into BIP_t_ComplaintManageHead (FID, FBILLNO, F_BIP_PETITIONERNAME, F_BIP_PETITIONERIDCARD, F_BIP_PETITIONTYPE, F_BIP_GOVERNANCEUNIT,"
                    + " F_BIP_EVENTSUMMARY, F_BIP_APPEALDATETIME, F_BIP_APPEALREASON) values (NEXT VALUE FOR standin_fid, 'XFSJT', '钱七', '130102199201011111', 1, 101,"
                    + " '征地补偿', CURRENT_TIMESTAMP, '" + reason + k + "')");
        }
        // Signs in as the user allowed to decide appeals; the handler id checked later (1003)
        // belongs to this user.
        signIn("13800000003", "appeal123");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.maintab_my).performClick();
        settle(200);
        main.findViewById(R.id.myshenshu).performClick();
        ComplaintActivity host = build(nextStarted(), ComplaintActivity.class);
        assertEquals("我的申诉列表", text(host, R.id.toolbar_title));
        assertEquals(View.VISIBLE, host.findViewById(R.id.zong).getVisibility());

        // Each pair gives the button to tap and the appeal status it should store: butongyi gives
        // 3 and tongyi gives 2.
        Object[][] decisions = {{R.id.butongyi, 3}, {R.id.tongyi, 2}}; // the newest (k = 2) first
        for (Object[] d : decisions) {
            RecyclerView pending = list(host, ShenSuWeiChuLiFargment.class);
            // The pending list shows at most one page, so it holds min(10, open) rows: 12 open
            // appeals show 10, 3 show 3.
            int open = n("select count(1) n from BIP_V_ComplaintManageBill where len(shensuliyou) > 0 and shensuchuliren is null");
            waitFor(() -> pending.getAdapter().getItemCount() == Math.min(10, open));
            Intent intent = click(pending);
            // Type "110" opens an appeal as pending; handled rows pass "111".
            assertEquals("110", intent.getStringExtra("type"));
            Activity appeal = build(intent, AppealComplainActivity.class);
            waitFor(() -> text(appeal, R.id.shensuliyous).length() > 0);
            String mine = text(appeal, R.id.shensuliyous);
            assertTrue(mine, mine.startsWith(reason));
            assertEquals(View.VISIBLE, appeal.findViewById(R.id.shensuanniu).getVisibility());
            // The result field reads as empty before any decision.
            assertEquals("", text(appeal, R.id.shensujieguo)); // no decision yet: the stored blank ' '
            if (d == decisions[0]) { // K3Cloud refuses the login: the loading dialog closes and says so
                String password = SharedPreferencesUtil.ReadSomeKey(app, "password");
                // On the first pass only, a wrong stored password makes the submit fail. The real
                // password is written back before the decision that is meant to succeed.
                SharedPreferencesUtil.WriteSomeKey(app, "password", "refused");
                appeal.findViewById((Integer) d[0]).performClick();
                ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.shuru)).setText("意见");
                ShadowDialog.getLatestDialog().findViewById(R.id.queding_dialog).performClick();
                waitFor(() -> "提交失败".equals(ShadowToast.getTextOfLatestToast())
                        && ((AppCompatActivity) appeal).getSupportFragmentManager().findFragmentByTag("申诉") == null);
                SharedPreferencesUtil.WriteSomeKey(app, "password", password);
            }
            appeal.findViewById((Integer) d[0]).performClick();
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            dialog.findViewById(R.id.queding_dialog).performClick();
            // Confirming with an empty opinion is refused with a toast, and the dialog stays open
            // for a second try.
            assertEquals("请输入，在提交", ShadowToast.getTextOfLatestToast());
            ((EditText) dialog.findViewById(R.id.shuru)).setText("意见" + mine);
            dialog.findViewById(R.id.queding_dialog).performClick();
            waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
            // The stored row is found by its reason text, which is unique to this appeal.
            JsonObject saved = sql("select F_BIP_APPEALSTATUS s, F_BIP_APPEALLEADERADVICE a, F_BIP_APPEALHANDLER h from BIP_t_ComplaintManageHead"
                    + " where F_BIP_APPEALREASON = '" + mine + "'").get(0).getAsJsonObject();
            assertEquals(d[1], saved.get("s").getAsInt());
            assertEquals("意见" + mine, saved.get("a").getAsString());
            assertEquals(1003, saved.get("h").getAsInt());
            host.findViewById(R.id.weichuli).performClick(); // reopens 未处理
            settle(200);
        }

        // With both appeals decided, the handled tab is checked; its first row is the appeal with
        // suffix 2.
        RecyclerView handled = list(host, ShenSuYiChuLiFargment.class);
        waitFor(() -> handled.getAdapter().getItemCount() > 0);
        Intent intent = click(handled);
        assertEquals("111", intent.getStringExtra("type"));
        Activity appeal = build(intent, AppealComplainActivity.class);
        waitFor(() -> text(appeal, R.id.shensuchuliren).length() > 0);
        assertEquals("意见" + reason + 2, text(appeal, R.id.shensujieguo));
        assertEquals("赵芳", text(appeal, R.id.shensuchuliren));
        assertEquals(View.GONE, appeal.findViewById(R.id.shensuanniu).getVisibility());

        signIn("13800000001", "admin123"); // only flv 20 decides
        // Opens the same appeal as pending under a different user; that user gets no decision
        // buttons.
        Activity other = build(new Intent(app, AppealComplainActivity.class).putExtra("id", intent.getStringExtra("id")).putExtra("type", "110"), AppealComplainActivity.class);
        waitFor(() -> text(other, R.id.shensuliyous).length() > 0);
        assertEquals(View.GONE, other.findViewById(R.id.shensuanniu).getVisibility());
    }

    // ---------- helpers ----------

    private LeadershipFargment notices(String phone, String password) throws Exception {
        // Signs in, taps the notices tile and checks that the started intent carries type "1". The
        // intent and its extras go into the failure message.
        signIn(phone, password);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.lingdaoxianchang).performClick();
        Intent intent = nextStarted();
        assertEquals(intent + " " + intent.getExtras(), "1", intent.getStringExtra("type"));
        ComplaintActivity host = build(intent, ComplaintActivity.class);
        assertEquals("领导现场列表", text(host, R.id.toolbar_title));
        // The notices page is the fragment in the host's myjifen container.
        return (LeadershipFargment) host.getSupportFragmentManager().findFragmentById(R.id.myjifen);
    }

    /** The list of the appeals page the host shows (未处理 or 已处理 clicked). */
    private static RecyclerView list(ComplaintActivity host, Class<? extends Fragment> page) {
        // The pending tab shows by default, so only the handled tab needs a click; the settle
        // gives the fragment switch time to finish.
        if (page == ShenSuYiChuLiFargment.class) host.findViewById(R.id.yichuli).performClick();
        settle(200);
        Fragment shown = host.getSupportFragmentManager().findFragmentById(R.id.myjifen);
        // Fails early if the container shows the wrong tab.
        assertEquals(page, shown.getClass());
        return shown.getView().findViewById(R.id.willrecyclerView);
    }

    /** Clicks the first row; the activity it started. */
    private Intent click(RecyclerView list) {
        rows(list);
        // Clicks the first row and returns the intent it started.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return nextStarted();
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T first(View root, Class<T> type) {
        if (type.isInstance(root)) return (T) root;
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
