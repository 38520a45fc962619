/*
 * Robolectric tests for the main tab frame and the two home dashboards, the leader's and the
 * unit's. They cover tab switching, the unread badge, double-back exit, layout, chart figures,
 * role-dependent tiles, the township carousel and picker, the big-data web pages and the tabbed
 * lists. Expected figures come from SQL counts run through count, often built from the BILLS
 * prefix with a condition appended. The counts are compared with what the screens show after
 * waitFor. The private helpers shadow EventTest's: main signs in without settling, clickRow drains
 * pending intents before tapping, and lists checks that one child fragment shows with at most ten
 * rows.
 */
package cn.sytelix.fengfeng;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarDataSet;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URL;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.activity.*;
import cn.sytelix.fengfeng.mvp.ui.fargment.*;
import q.rorbin.badgeview.QBadgeView;

import static cn.sytelix.fengfeng.StartLoginTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A2: the tab frame, both home dashboards and the screens they open. */
public class HomeTest extends AppTest {
    static final String ADMIN = "13800000001", ADMIN_PW = "admin123", UNIT = "13800000005", UNIT_PW = "unit123";
    /**
     * Prefix of a count query over the bills view; callers append a WHERE condition.
     */
    static final String BILLS = "select count(1) n from BIP_V_ComplaintManageBill where ";

    @Test
    public void mainFrameSwitchesTabsCountsUnreadAndExitsOnDoubleBack() throws Exception {
        MainActivity main = main(UNIT, UNIT_PW);
        // The unit user's unread messages are counted in the database, and the 消息 tab's badge must
        // show that number.
        int unread = count("select count(1) n from BIP_t_AppMsgList where viewState = 0 and userId = '1005'");
        assertTrue(unread > 0);
        // The badge view is the second child of the 消息 tab's parent.
        QBadgeView badge = (QBadgeView) ((ViewGroup) main.findViewById(R.id.maintab_message).getParent()).getChildAt(1);
        waitFor(() -> badge.getBadgeNumber() == unread);

        // Parallel arrays: clicking tabs[i] must leave exactly pages[i] visible in content_frame.
        // The home tab comes last, so the frame ends where it started.
        int[] tabs = {R.id.maintab_xiangzhen, R.id.maintab_message, R.id.maintab_setting, R.id.maintab_my, R.id.maintab_home};
        List<Class<?>> pages = Arrays.asList(RegistrationFargment.class, MessageActivity.class, ProvinceFargment.class, MyActivity.class, HomeOperatingFargment.class);
        for (int i = 0; i < tabs.length; i++) {
            click(main.findViewById(tabs[i]));
            settle(200);
            assertEquals(Collections.singletonList(pages.get(i)), shown(main.getSupportFragmentManager(), R.id.content_frame));
        }

        // The first back press only shows the exit hint, and the second one finishes the activity.
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
        assertTrue(main.isFinishing());
    }

    /** At a phone's size the tab bar (with the 消息 badge) sits at the bottom and the page above it has room. */
    @Test
    public void mainFrameLaysOutThePageAboveTheTabBar() throws Exception {
        View root = main(ADMIN, ADMIN_PW).getWindow().getDecorView();
        // At an exact 1080×1920 layout, the tab bar's bottom must sit at 1920 and the page frame
        // must take more than half the height.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        View frame = root.findViewById(R.id.content_frame), bar = (View) root.findViewById(R.id.maintab_home).getParent();
        int[] at = new int[2];
        bar.getLocationInWindow(at);
        assertEquals(1920, at[1] + bar.getHeight());
        assertTrue(frame.getHeight() > 1920 / 2);
        assertEquals(root.findViewById(R.id.maintab_home).getHeight(), root.findViewById(R.id.maintab_message).getHeight());
    }

    @Test
    public void dashboardShowsTheMonthsFiguresAndBothCharts() throws Exception {
        MainActivity main = main(ADMIN, ADMIN_PW);
        // month is searched from ratio's parent so both values come from the same carousel page.
        TextView ratio = main.findViewById(R.id.benyuehuanbi), month = ((View) ratio.getParent()).findViewById(R.id.benyuefangliang); // the carousel's pages hold the id too
        BarChart day = main.findViewById(R.id.horizonBarChart), week = main.findViewById(R.id.shuBarChart);
        waitFor(() -> month.getText().toString().startsWith("本月访量  ") && day.getData() != null);
        int now = count(BILLS + "DATEDIFF(MONTH, F_BIP_CreateDate, CURRENT_TIMESTAMP) = 0");
        int before = count(BILLS + "DATEDIFF(MONTH, F_BIP_CreateDate, CURRENT_TIMESTAMP) = 1");
        // The month-over-month change divides by at least 1. Now 6 and before 4 gives 0.5, shown
        // as "50.0%"; before 0 and now 3 gives 300.0%. Only the absolute value is shown, and
        // exactly 0 shows as "0".
        double change = (now - before) / (double) Math.max(before, 1);
        assertEquals("本月访量  " + now, month.getText().toString());
        assertEquals("本月环比  " + (change == 0 ? "0" : new DecimalFormat("0.0").format(Math.abs(change) * 100)) + "%", ratio.getText().toString());

        // 本日: 14 days, each bar the day's visits of every level
        BarDataSet days = day.getData().getDataSetByIndex(0);
        // 14 bars. Their sum must equal the bills created in the last 14 days, today included
        // (DATEADD -13), whose petition type level is 0 to 3.
        assertEquals(14, days.getEntryCount());
        float sum = 0;
        for (int i = 0; i < 14; i++) sum += days.getEntryForIndex(i).getY();
        assertEquals(count("select count(1) n from BIP_t_ComplaintManageHead h join BIP_t_TypesPetitions t on t.FID = h.F_BIP_PETITIONTYPE"
                + " where CAST(h.F_BIP_CREATEDATE AS DATE) >= DATEADD(DAY, -13, CURRENT_DATE) and t.F_BIP_LEVEL between 0 and 3"), (int) sum);

        // 本周: the grouped 京省 / 市 / 本地 chart
        click(main.findViewById(R.id.benzhous));
        waitFor(() -> week.getData() != null);
        assertEquals(View.GONE, day.getVisibility());
        assertEquals(View.VISIBLE, week.getVisibility());
        // Each data set contributes its label plus its entry count, so the expected string holds
        // three series of two entries each.
        String labels = "";
        for (BarDataSet set : week.getData().getDataSets()) labels += set.getLabel() + set.getEntryCount() + " ";
        assertEquals("进京赴省2 赴市访2 本地2 ", labels);
    }

    @Test
    public void dashboardTilesOpenTheirScreensByRole() throws Exception {
        MainActivity main = main(ADMIN, ADMIN_PW);
        // The admin lacks the 现场登记 and 回访记录 tiles. opens checks each tile's target class and its
        // type extra, where null means no extra.
        assertEquals(View.GONE, main.findViewById(R.id.xianchangdengji).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.huifangjilu).getVisibility());
        opens(main, R.id.xinfangqushi, BrokenLineActivity.class, "1");
        opens(main, R.id.danweifangliang, ReportingTableActivity.class, null);
        opens(main, R.id.yuejifenxi, ColumnarActivity.class, null);
        opens(main, R.id.zhongdiandangan, InitialValueActivity.class, "1");
        opens(main, R.id.lingdaoxianchang, ComplaintActivity.class, "1");
        opens(main, R.id.xiangzhenguanli, TownshipActivity.class, null);
        opens(main, R.id.jingshengtongbu, ProvinceActivity.class, null);
        opens(main, R.id.dashuju, BigDataAnalysisActivity.class, "1");
        opens(main, R.id.shitaiganzhi, BigDataAnalysisActivity.class, null);
        opens(main, R.id.lianxishenqing, ApplyActivity.class, null);

        main = main("13800000004", "super123"); // flv 30: 现场登记 instead of 乡镇管理
        assertEquals(View.GONE, main.findViewById(R.id.xiangzhenguanli).getVisibility());
        opens(main, R.id.xianchangdengji, SiteRegistrationActivity.class, null);
    }

    /** A tap on a bar selects it, a second tap on it opens that day's complaints. */
    @Test
    public void tappingADayBarListsThatDaysComplaints() throws Exception {
        MainActivity main = main(ADMIN, ADMIN_PW);
        BarChart day = main.findViewById(R.id.horizonBarChart);
        waitFor(() -> day.getData() != null);
        BarDataSet set = day.getData().getDataSetByIndex(0);
        int k = 0;
        // k is the index of the tallest bar; on ties the first one stays.
        for (int i = 0; i < set.getEntryCount(); i++) if (set.getEntryForIndex(i).getY() > set.getEntryForIndex(k).getY()) k = i;
        settle(200); // laid out on screen; drawing places the bars
        int w = day.getWidth(), y = day.getHeight() / 3;
        day.draw(new Canvas(Bitmap.createBitmap(w, day.getHeight(), Bitmap.Config.ARGB_8888)));
        float pad = 10 * day.getResources().getDisplayMetrics().density, left = day.getPaddingLeft() + pad;
        // Bars are spaced evenly between left padding plus 10dp and width minus right padding
        // minus 10dp. With w 1080, zero padding, density 1 and 14 entries, left is 10, the span is
        // 1060 and bar 13 sits at x 1070.
        float x = left + k * (w - day.getPaddingRight() - pad - left) / (set.getEntryCount() - 1);
        while (shadowOf(app).getNextStartedActivity() != null) ;
        // Two down-up pairs at the same point: the first selects the bar, the second opens its day
        // list.
        for (int tap = 0; tap < 2; tap++) {
            day.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
            day.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, x, y, 0));
        }
        Intent intent = shadowOf(app).getNextStartedActivity();
        Activity details = build(intent, BarchartDetailsActivity.class);
        // The extra's first ten characters are the day's date; that day's bills must equal the
        // bar's height and the list's length.
        int bills = count(BILLS + "CAST(F_BIP_CreateDate AS DATE) = '" + intent.getStringExtra("data").substring(0, 10) + "'");
        assertEquals((int) set.getEntryForIndex(k).getY(), bills);
        RecyclerView list = details.findViewById(R.id.willrecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == bills);
        assertEquals(DetailedActivity.class.getName(), clickRow(list, 0).getComponent().getClassName());
    }

    /** The leader's home fills the carousel with every unit; a name in it opens the township picker, whose pick (after a search) reloads it with that township. */
    @Test
    public void carouselShowsEveryUnitAndThePickedTownship() throws Exception {
        MainActivity main = main(ADMIN, ADMIN_PW);
        ViewPager carousel = main.findViewById(R.id.viewpager);
        int units = count("select count(1) n from BIP_t_PowerAffairs");
        // One carousel page per row of the units table, including the district bureau.
        waitFor(() -> carousel.getAdapter() != null && carousel.getAdapter().getCount() == units);
        assertTrue(texts(carousel), texts(carousel).contains("区信访局|"));

        tap(carousel.findViewById(R.id.xiangzhens));
        // The township picker is started for a result, and its search narrows the rows both by
        // Chinese text and by a Latin-letter query.
        Intent ask = shadowOf(main).getNextStartedActivityForResult().intent;
        Activity picker = build(ask, AlertDialogActivity.class);
        RecyclerView list = picker.findViewById(R.id.popup);
        int all = count("select count(1) n from BIP_t_PowerAffairs_L");
        waitFor(() -> list.getAdapter().getItemCount() == all);
        EditText search = picker.findViewById(R.id.filter_edit);
        search.setText("街道");
        assertEquals("青园街道|建北街道|", names(list));
        search.setText("jb");
        assertEquals("建北街道|", names(list));
        clickRow(list, 0);
        // Picking a row finishes the picker with code 101 and the township's name and fid, which
        // are delivered back by hand.
        assertEquals(101, shadowOf(picker).getResultCode());
        Intent picked = shadowOf(picker).getResultIntent();
        assertEquals("建北街道", picked.getStringExtra("name"));
        assertEquals("102", picked.getStringExtra("fid"));

        shadowOf(main).receiveResult(ask, 101, picked);
        // The carousel reloads with the single picked township and its bill count for this month.
        waitFor(() -> carousel.getAdapter().getCount() == 1);
        int month = count(BILLS + "F_BIP_GovernanceUnitid = 102 and DATEDIFF(MONTH, F_BIP_CreateDate, CURRENT_TIMESTAMP) = 0");
        assertTrue(texts(carousel), texts(carousel).contains("建北街道|") && texts(carousel).contains("本月访量：" + month + "|"));
    }

    @Test
    public void unitHomeShowsItsOwnUnitAndTiles() throws Exception {
        MainActivity main = main(UNIT, UNIT_PW);
        ViewPager carousel = main.findViewById(R.id.viewpager);
        waitFor(() -> carousel.getAdapter() != null);
        int month = count(BILLS + "F_BIP_GovernanceUnitid = 101 and DATEDIFF(MONTH, F_BIP_CreateDate, CURRENT_TIMESTAMP) = 0");
        // The unit's carousel holds only its own unit, with this month's count for unit 101.
        assertEquals(1, carousel.getAdapter().getCount());
        assertTrue(texts(carousel), texts(carousel).contains("青园街道|") && texts(carousel).contains("本月访量：" + month + "|"));

        assertEquals(View.GONE, main.findViewById(R.id.xianchangdengji).getVisibility());
        opens(main, R.id.zhongdiandangan, InitialValueActivity.class, "1");
        opens(main, R.id.zhongdianlaohu, KeyPersonActivity.class, null);
        opens(main, R.id.huifangjilu, RecordSheetActivity.class, null);
        opens(main, R.id.lianxishenqing, ApplyActivity.class, null);
        opens(main, R.id.jingshengtongbu, ProvinceActivity.class, null);
        opens(main, R.id.mingxipinggu, JobEvaluationActivity.class, null);
        opens(main, R.id.paimingbodong, BrokenLineActivity.class, null);
        opens(main, R.id.xiangzhenguanli, TownshipActivity.class, null);
    }

    /** 信访指数 and 事态感知 open the pages of the fixed address, which the setting points at the stand-in; they show the stored figures. */
    @Test
    public void bigDataPagesShowTheStoredFigures() throws Exception {
        MainActivity main = main(ADMIN, ADMIN_PW);
        int month = count(BILLS + "F_BIP_GovernanceUnitid = 101 and DATEDIFF(MONTH, F_BIP_CreateDate, CURRENT_TIMESTAMP) = 0");
        int done = count("select count(1) n from BIP_t_ComplaintManageHead where F_BIP_EVENTCONFIRMER is not null");
        // Each case holds the tile id as a string, the page file and a table cell built from the
        // counted figure.
        String[][] cases = {{"" + R.id.dashuju, "xfzs.html", "<td>青园街道</td><td>" + month + "</td>"}, {"" + R.id.shitaiganzhi, "tsgz.html", "<td>已完成</td><td>" + done + "</td>"}};
        for (String[] c : cases) {
            WebView web = build(StartLoginTest.opens(main.findViewById(Integer.parseInt(c[0]))), BigDataAnalysisActivity.class).findViewById(R.id.webViews);
            String url = shadowOf(web).getLastLoadedUrl();
            // The loaded URL must be the stub server's base URL plus the page's path.
            assertEquals(server.baseUrl() + "hdxf/" + c[1], url);
            // The \A delimiter makes next() return the whole response body in one string.
            try (Scanner page = new Scanner(new URL(url).openStream(), "UTF-8").useDelimiter("\\A")) {
                assertTrue(page.next().contains(c[2]));
            }
        }
    }

    @Test
    public void todoTabSwitchesItsThreeLists() throws Exception {
        MainActivity main = main(ADMIN, ADMIN_PW);
        click(main.findViewById(R.id.maintab_setting));
        // The to-do lists live in ProvinceFargment's child manager, so that manager is searched,
        // not the activity's.
        FragmentManager fm = find(main.getSupportFragmentManager(), ProvinceFargment.class).getChildFragmentManager();
        lists(main, fm, R.id.daizhixi, WillmigerlFargment.class, R.id.willrecyclerView, "知悉人 is null");
        lists(main, fm, R.id.chulizhong, ProcessedFargment.class, R.id.recyclerView, "知悉人 is not null and 事件处理人 is null");
        lists(main, fm, R.id.yiwancheng, RetainedFargment.class, R.id.recyclerView, "事件处理确认人 is not null");
    }

    @Test
    public void provinceSyncSwitchesItsThreeLists() throws Exception {
        MainActivity main = main(ADMIN, ADMIN_PW);
        ProvinceActivity sync = build(StartLoginTest.opens(main.findViewById(R.id.jingshengtongbu)), ProvinceActivity.class);
        FragmentManager fm = sync.getSupportFragmentManager();
        String rows = "select count(1) n from BIP_t_ProvinceSynchro where ";
        // These conditions start with "select", so lists runs them as whole queries instead of
        // appending them to BILLS.
        lists(sync, fm, R.id.weichuli, UntreatedFargment.class, R.id.recyclerView, rows + "FBILLSTATUS = 'N' and F_BIP_ISKEEP <> '1'");
        lists(sync, fm, R.id.yichuli, AttentionFargment.class, R.id.recyclerView, rows + "FBILLSTATUS = 'Y' and F_BIP_ISKEEP <> '1'");
        lists(sync, fm, R.id.liucun, CompleteFargment.class, R.id.recyclerView, rows + "F_BIP_ISKEEP = '1'");
    }

    // ---------- helpers ----------

    private MainActivity main(String phone, String password) throws Exception {
        // Unlike EventTest.main, this builds the frame without settling afterwards; callers wait
        // themselves.
        signIn(phone, password);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void opens(Activity from, int tile, Class<?> screen, String type) {
        Intent intent = StartLoginTest.opens(from.findViewById(tile));
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        assertEquals(type, intent.getStringExtra("type"));
    }

    /**
     * Classes of the fragments that sit in the container and are visible; used to assert that
     * exactly one page shows.
     */
    private static List<Class<?>> shown(FragmentManager fm, int container) {
        List<Class<?>> out = new ArrayList<>();
        for (Fragment f : fm.getFragments()) if (f.getId() == container && f.isVisible()) out.add(f.getClass());
        return out;
    }

    /** Clicks the tab, then only that list shows, holding the rows of the condition (bills, or a whole count query; lists page 10). */
    private void lists(Activity host, FragmentManager fm, int tab, Class<? extends Fragment> page, int listId, String where) throws Exception {
        click(host.findViewById(tab));
        assertEquals(Collections.singletonList(page), shown(fm, R.id.province_content));
        // Lists page at 10 rows, so 23 matching bills expect 10 rows and 4 expect 4.
        int rows = Math.min(10, count(where.startsWith("select") ? where : BILLS + where));
        RecyclerView list = find(fm, page).getView().findViewById(listId);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows);
    }

    /** Lays the list out and clicks the row; the activity it started, if any. */
    private static Intent clickRow(RecyclerView list, int position) {
        // Lays the list out so the holder is bound, drains earlier intents, then returns the one
        // the click started, or null if none.
        names(list);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        click(list.findViewHolderForAdapterPosition(position).itemView);
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static <T> T find(FragmentManager fm, Class<T> cls) {
        // Searches only the manager's top-level fragments, without descending into children, and
        // fails with an AssertionError if none matches.
        for (Fragment f : fm.getFragments()) if (cls.isInstance(f)) return cls.cast(f);
        throw new AssertionError(cls.getSimpleName() + " not added");
    }

    private static String names(RecyclerView list) {
        // Lays the list out at 1080×1920 so the visible rows are bound, then returns their text.
        settle(100);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return texts(list);
    }
}
