/*
 * Checks the statistics screens by opening each one as a user would: sign in, build MainActivity,
 * then tap a dashboard tile or a My-tab entry and build the activity it starts. After waiting for
 * the screen's data to load, each test recomputes the shown figures with SQL against the server's
 * database (through sql and n) and compares them with chart data sets or with RecyclerView rows.
 * The rows are flattened to text by rows() and texts(), with each view's text followed by "|".
 * Unit 101 is the unit account's own unit. The shared helpers compute ranks, monthly series,
 * evaluation rates and matter counts the same way the screens are expected to.
 */
package cn.sytelix.fengfeng;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.DataSet;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.IsToDay;
import cn.sytelix.fengfeng.mvp.ui.activity.BrokenLineActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.ColumnarActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.ComprehensiveActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.ForStatisticalActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.IntegralActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.JieFangNumberActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.JieFangStatisticsActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.JobEvaluationActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.MainActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.ReportingTableActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.SequentialAnalysisActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** A6: the statistics screens, opened from the dashboards and the My tab; every figure is checked against the stand-in's data. */
public class StatisticsTest extends AppTest {
    /**
     * Two accounts: the administrator sees all units, and the unit account's screens are expected
     * to show unit 101.
     */
    static final String ADMIN = "13800000001", UNIT = "13800000005";
    /** This year's bills of a unit (or of all units for ''), by month. */
    static final String YEAR = " FROM BIP_t_ComplaintManageHead WHERE EXTRACT(YEAR FROM F_BIP_CREATEDATE) = EXTRACT(YEAR FROM CURRENT_DATE)";

    @Test
    public void trendChartShowsEachMonthOfAllUnitsOrOfTheOwnUnit() throws Exception {
        BrokenLineActivity all = open(ADMIN, "admin123", R.id.xinfangqushi, BrokenLineActivity.class);
        // An empty filter means the chart totals all units.
        assertMonths(all.findViewById(R.id.chart), "");

        BrokenLineActivity own = open(UNIT, "unit123", R.id.paimingbodong, BrokenLineActivity.class);
        assertMonths(own.findViewById(R.id.chart), " AND F_BIP_GOVERNANCEUNIT = 101");
        TextView rank = own.findViewById(R.id.fangliang);
        // The rank text loads separately from the chart, so it is awaited on its own.
        waitFor(() -> rank.getText().length() > 0);
        int[] unit = unitRank(101);
        int old = n("select count(1) n from BIP_t_PetitionerFile where F_BIP_BELONGUTIL = 101 and F_BIP_ISOLDPETITIONER = '1'");
        assertEquals("年度访量：" + unit[0], text(own, R.id.niandufangliang));
        assertEquals("访量排名：" + unit[1], rank.getText().toString());
        // The arrow is added only when the count is not zero, e.g. "老信访户数量：2↑" but "老信访户数量：0".
        assertEquals("老信访户数量：" + old + (old != 0 ? "↑" : ""), text(own, R.id.laoxinfanghushuliang));
    }

    /** 单位访量 lists every unit by this year's visits; a row opens the unit's 综合分析: figures, evaluation, details, and 点赞. */
    @Test
    public void unitTableOpensTheUnitsComprehensiveAnalysis() throws Exception {
        ReportingTableActivity table = open(ADMIN, "admin123", R.id.danweifangliang, ReportingTableActivity.class);
        RecyclerView list = table.findViewById(R.id.reportingRecyclerView);
        // The table has one row per unit in BIP_t_PowerAffairs.
        int units = n("select count(1) n from BIP_t_PowerAffairs");
        waitFor(() -> list.getAdapter().getItemCount() == units);
        List<String> rows = rows(list);
        int at = -1;
        // Keeps the last row that names the unit; -1 if none does.
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).contains("青园街道")) at = i;
        int[] unit = unitRank(101);
        // Row positions follow the rank: the unit ranked 3 sits at position 2.
        assertEquals(unit[1] - 1, at);
        // A row reads rank, name, then the cumulative visits; its text is the failure message.
        assertTrue(rows.get(at), rows.get(at).startsWith(unit[1] + "|青园街道|") && rows.get(at).contains("|累计访量：" + unit[0] + "|"));

        // rows() just laid the list out, so the view holder at this position exists to be clicked.
        list.findViewHolderForAdapterPosition(at).itemView.performClick();
        Intent intent = nextStarted();
        // The unit's id travels in the xiangzhenid extra, with 0 if it is missing.
        assertEquals(101, intent.getIntExtra("xiangzhenid", 0));
        ComprehensiveActivity unitPage = build(intent, ComprehensiveActivity.class);
        assertEquals("青园街道", text(unitPage, R.id.shiquandanwei));
        assertMonths(unitPage.findViewById(R.id.linechart), " AND F_BIP_GOVERNANCEUNIT = 101");
        // Both rank texts load on their own and are awaited before any figure is read.
        waitFor(() -> text(unitPage, R.id.fangliangpaiming).length() > 0 && text(unitPage, R.id.jishilvpaiming).length() > 0);
        assertEquals("年度访量：" + unit[0], text(unitPage, R.id.niandufangliang));
        assertEquals("访量排名：" + unit[1], text(unitPage, R.id.fangliangpaiming));
        assertEvaluation(unitPage, 101);
        assertDetails(unitPage.findViewById(R.id.res), 101);

        // 点赞: once in more than 5 days per user and unit, stored in the unit's praise list
        String mine = "select F_BIP_PRAISEPEO p, F_BIP_PRAISEDATE d from BIP_t_PraiseList where FID = 101 and F_BIP_PRAISEID = 1001";
        // The test expects user 1001 to have no praise for unit 101 yet.
        assertEquals(0, sql(mine).size());
        unitPage.findViewById(R.id.dianzan).performClick();
        waitFor(() -> "点赞成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, sql(mine).size());
        assertEquals("王建国", sql(mine).get(0).getAsJsonObject().get("p").getAsString());
        // A day difference of 0 means the praise was stored with today's date.
        assertEquals(0, IsToDay.CalculateDays(sql(mine).get(0).getAsJsonObject().get("d").getAsString()));
        // A second praise at once is refused, and the list still holds one row.
        unitPage.findViewById(R.id.dianzan).performClick();
        waitFor(() -> "点赞失败，一周只能点赞一次".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1, sql(mine).size());
    }

    /** 综合分析 of a unit whose old petitioners were revisited and which has no settled case: 息诉罢访率 0%, 重点户回访频率 the revisited share. */
    @Test
    public void comprehensiveAnalysisShowsTheRevisitRateWithoutSettledCases() throws Exception {
        // Seeds two old petitioners of unit 103 with their name rows, and one return visit
        // matching the first one's id card.
        sql("insert into BIP_t_PetitionerFile values (7101, '130102197001011235', '回访甲', '13911110101', '', '', 103, NULL, '1', NULL),"
                + " (7102, '130102197001011251', '回访乙', '13911110102', '', '', 103, NULL, '1', NULL)");
        sql("insert into BIP_t_PetitionerFile_L select fid, F_BIP_USERNAME from BIP_t_PetitionerFile where fid in (7101, 7102)");
        sql("insert into BIP_t_ReturnTable (FID, FBILLNO, F_BIP_TEXT, F_BIP_RETURNDATETIME, F_BIP_IDCARDNUM, F_BIP_RETURNPERNAME, F_BIP_RETURNUTIL,"
                + " F_BIP_RETURNADDRESS, FCREATORID, F_BIP_PETITIONERNAME, F_BIP_PETITIONERTEL) values (8109, 'HF8109', '已回访', CURRENT_TIMESTAMP,"
                + " '130102197001011235', '孙强', 103, '区住建局', 1002, '回访甲', '13911110101')");
        ReportingTableActivity table = open(ADMIN, "admin123", R.id.danweifangliang, ReportingTableActivity.class);
        RecyclerView list = table.findViewById(R.id.reportingRecyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == n("select count(1) n from BIP_t_PowerAffairs"));
        List<String> rows = rows(list);
        // Clicks the row of the unit named 区住建局; rows() laid the list out first.
        for (int i = 0; i < rows.size(); i++) if (rows.get(i).contains("区住建局")) list.findViewHolderForAdapterPosition(i).itemView.performClick();
        ComprehensiveActivity page = build(nextStarted(), ComprehensiveActivity.class);
        waitFor(() -> text(page, R.id.zhongdianhuhuifanglvpaiming).length() > 0);
        // This precondition forces the zero branch of the settled rate.
        assertEquals(0, n("select count(1) n from BIP_t_ComplaintManageHead where F_BIP_GOVERNANCEUNIT = 103 and F_BIP_EVENTHANDLEDRESULT = '1'"));
        // Spaces are removed before comparing, so the layout's padding does not matter.
        assertEquals("息诉罢访率：0%", text(page, R.id.xisubafanglv).replace(" ", ""));
        assertEquals("重点户回访频率：50.0", text(page, R.id.zhongdianhuhuifanglv));
    }

    /** 越级分析: stacked 未处理 / 处理中 / 已完成 bars of the bypass visits of the last five months, this year's quarters and the last three years. */
    @Test
    public void bypassChartSwitchesMonthQuarterYear() throws Exception {
        ColumnarActivity page = open(ADMIN, "admin123", R.id.yuejifenxi, ColumnarActivity.class);
        HorizontalBarChart chart = page.findViewById(R.id.mBarChart);
        Calendar now = Calendar.getInstance();
        // Bypass visits are bills whose petition type has a level above 0.
        String skip = " FROM BIP_t_ComplaintManageHead h JOIN BIP_t_TypesPetitions t ON t.FID = h.F_BIP_PETITIONTYPE WHERE t.F_BIP_LEVEL > 0";
        // Each case is a button, the SQL date part, the expected bar count and the label suffix.
        // The quarter count covers quarters so far, e.g. in August MONTH is 7 and 7 / 3 + 1 gives
        // 3.
        Object[][] cases = {{R.id.yue, "MONTH", 5, "月"}, {R.id.jidu, "QUARTER", now.get(Calendar.MONTH) / 3 + 1, "季度"},
                {R.id.nian, "YEAR", 3, "年"}};
        for (Object[] c : cases) {
            page.findViewById((Integer) c[0]).performClick();
            // Waiting for the new entry count ensures the chart shows this switch's data, not the
            // previous one.
            waitFor(() -> chart.getData() != null && chart.getData().getDataSetByIndex(0).getEntryCount() == (int) c[2]);
            DataSet<?> set = chart.getData().getDataSetByIndex(0);
            for (int i = 0; i < set.getEntryCount(); i++) {
                // A bar's stack holds, in order, not yet known, known but not confirmed, and
                // confirmed.
                float[] stack = ((BarEntry) set.getEntryForIndex(i)).getYVals();
                String label = chart.getXAxis().getFormattedLabel(i);
                assertTrue(label, label.endsWith((String) c[3]));
                // For years the bars run from two years ago to this year; for quarters bar i is
                // quarter i + 1.
                int k = c[1].equals("YEAR") ? now.get(Calendar.YEAR) - 2 + i : i + 1;
                // Quarters are limited to this year; years are not.
                String when = (c[1].equals("YEAR") ? "" : " AND EXTRACT(YEAR FROM h.F_BIP_CREATEDATE) = EXTRACT(YEAR FROM CURRENT_DATE)")
                        + " AND EXTRACT(" + c[1] + " FROM h.F_BIP_CREATEDATE) = " + k;
                // Bar 0 is four months back and bar 4 the current month. E.g. in March (MONTH 2),
                // bar 0 adds -4 months and reads "11月".
                if (c[1].equals("MONTH")) { // the current month last
                    Calendar month = (Calendar) now.clone();
                    month.add(Calendar.MONTH, i - 4);
                    assertEquals(month.get(Calendar.MONTH) + 1 + "月", label);
                    // Counting by month distance from now keeps the months before January in last
                    // year.
                    when = " AND DATEDIFF(MONTH, h.F_BIP_CREATEDATE, CURRENT_DATE) = " + (4 - i);
                }
                // Not yet known: no aware person set.
                assertEquals(n("select count(1) n" + skip + when + " AND h.F_BIP_AWAREOFPERSON IS NULL"), (int) stack[0]);
                // In process: an aware person set but no confirmer.
                assertEquals(n("select count(1) n" + skip + when + " AND h.F_BIP_AWAREOFPERSON IS NOT NULL AND h.F_BIP_EVENTCONFIRMER IS NULL"), (int) stack[1]);
                // Done: a confirmer set.
                assertEquals(n("select count(1) n" + skip + when + " AND h.F_BIP_EVENTCONFIRMER IS NOT NULL"), (int) stack[2]);
            }
        }
    }

    /** 明细评估 (flv 40): the own unit's evaluation and a radar of its visits by first-level matter. */
    @Test
    public void evaluationShowsTheOwnUnitsRatesAndRadar() throws Exception {
        JobEvaluationActivity page = open(UNIT, "unit123", R.id.mingxipinggu, JobEvaluationActivity.class);
        Chart<?> radar = page.findViewById(R.id.radarChart);
        waitFor(() -> radar.getData() != null && text(page, R.id.jishilvpaiming).length() > 0);
        assertEvaluation(page, 101);
        // Radar entries follow the same order as matters(), most visits first, so entry i must
        // equal row i's count.
        List<JsonElement> matters = matters(101);
        DataSet<?> set = radar.getData().getDataSetByIndex(0);
        assertEquals(matters.size(), set.getEntryCount());
        for (int i = 0; i < matters.size(); i++) {
            assertEquals(matters.get(i).getAsJsonObject().get("n").getAsInt(), (int) set.getEntryForIndex(i).getY());
        }
        assertDetails(page.findViewById(R.id.re), 101);
    }

    /** 积分变动 (My tab): each unit's score, 100 less the deductions of its bills. */
    @Test
    public void scoresListEveryUnit() throws Exception {
        // The My-tab entry that opens the score list has the id wangjimima.
        IntegralActivity page = myTab(R.id.wangjimima, IntegralActivity.class);
        RecyclerView list = page.findViewById(R.id.integralRecyclerView);
        int units = n("select count(1) n from BIP_t_PowerAffairs");
        waitFor(() -> list.getAdapter().getItemCount() == units);
        String of = " FROM BIP_t_ComplaintManageHead h JOIN BIP_t_TypesPetitions t ON t.FID = h.F_BIP_PETITIONTYPE WHERE h.F_BIP_GOVERNANCEUNIT = 102";
        // Deductions: bypass bills (type level above 0) and bills with a non-blank appeal reason.
        int skip = n("select count(1) n" + of + " AND t.F_BIP_LEVEL > 0"), appeal = n("select count(1) n" + of + " AND h.F_BIP_APPEALREASON > ' '");
        // Late bills have no over-check time and a creation date plus the time limit in days that
        // lies before now.
        int late = n("select count(1) n" + of + " AND h.F_BIP_OVERCHECKTIME IS NULL AND DATEADD(DAY, h.F_BIP_TIMELIMIT, h.F_BIP_CREATEDATE) < CURRENT_TIMESTAMP");
        // A row shows the unit, the deduction count and the score, which is 100 less 5 per bypass,
        // 2 per late bill and 1 per appeal. E.g. 1, 2 and 0 give "建北街道|3|91|".
        assertTrue(rows(list).toString(), rows(list).contains("建北街道|" + (skip + late + appeal) + "|" + (100 - 5 * skip - 2 * late - appeal) + "|"));
    }

    /** 接访数量: the dates are checked, then 查询 counts the bills and visitors of the picked days by petition type. */
    @Test
    public void receptionCountChecksDatesThenCountsByType() throws Exception {
        JieFangNumberActivity page = myTab(R.id.jiefangshuliang, JieFangNumberActivity.class);
        // The start date defaults to the first day of the year.
        assertEquals(IsToDay.getTimeOfYearStart(), text(page, R.id.my_menu_startdate));
        Calendar future = Calendar.getInstance();
        future.add(Calendar.DAY_OF_MONTH, 2);
        // The checks run in order on 查询: a start in the future, then an end in the future, then an
        // end before the start.
        pickDate(page, R.id.my_menu_layoutstart, future);
        page.findViewById(R.id.chaxun).performClick();
        assertEquals("开始日期超过当前时间，请重新选择", ShadowToast.getTextOfLatestToast());
        // Start today and end two days ahead trips only the end check; an end three days back then
        // falls before the start.
        pickDate(page, R.id.my_menu_layoutstart, Calendar.getInstance());
        pickDate(page, R.id.my_menu_layoutend, future);
        page.findViewById(R.id.chaxun).performClick();
        assertEquals("结束日期超过当前时间，请重新选择", ShadowToast.getTextOfLatestToast());
        Calendar past = Calendar.getInstance();
        past.add(Calendar.DAY_OF_MONTH, -3);
        pickDate(page, R.id.my_menu_layoutend, past);
        page.findViewById(R.id.chaxun).performClick();
        assertEquals("结束时间大于开始时间，请重新选择", ShadowToast.getTextOfLatestToast());

        Calendar from = Calendar.getInstance(), to = Calendar.getInstance(); // days before this month's last ones
        from.add(Calendar.DAY_OF_MONTH, -40);
        to.add(Calendar.DAY_OF_MONTH, -10);
        pickDate(page, R.id.my_menu_layoutend, to);
        pickDate(page, R.id.my_menu_layoutstart, from);
        page.findViewById(R.id.chaxun).performClick();
        RecyclerView list = page.findViewById(R.id.jiefangshuliangrecyclerView);
        List<String> expected = new ArrayList<>();
        // Counts bills and sums petitioner numbers per type. The window starts after the shown
        // start date and runs to 23:59:59 of the shown end date.
        for (JsonElement e : sql("select tl.FNAME t, count(1) n, sum(h.F_BIP_PETITIONERNUM) p from BIP_t_ComplaintManageHead h join BIP_t_TypesPetitions_L tl"
                + " on tl.FID = h.F_BIP_PETITIONTYPE where h.F_BIP_CREATEDATE > '" + text(page, R.id.my_menu_startdate) + "' and h.F_BIP_CREATEDATE < '"
                + text(page, R.id.my_menu_enddate) + " 23:59:59' group by tl.FNAME")) {
            JsonObject r = e.getAsJsonObject();
            expected.add(r.get("t").getAsString() + "|" + r.get("n").getAsInt() + "|" + r.get("p").getAsInt() + "|");
        }
        // An empty range would let containsAll pass on nothing, so the seeded data must hold bills
        // in these days.
        assertTrue(expected.size() > 0);
        // Waiting on the row count makes sure the query's result has replaced the earlier list.
        waitFor(() -> list.getAdapter().getItemCount() == expected.size());
        assertTrue(rows(list).containsAll(expected));
    }

    /** 事权接访 (My tab): this month's visitors per unit and their share of the district. */
    @Test
    public void unitReceptionsShowThisMonthsVisitorsAndShare() throws Exception {
        JieFangStatisticsActivity page = myTab(R.id.shiquanjiefang, JieFangStatisticsActivity.class);
        // The header shows the month's first and last day joined by six dashes.
        assertEquals(IsToDay.getmMonthStart() + "------" + IsToDay.getmMonthEnd(), text(page, R.id.xianshi_time));
        RecyclerView list = page.findViewById(R.id.shiyourecyclerView);
        int units = n("select count(1) n from BIP_t_PowerAffairs");
        waitFor(() -> list.getAdapter().getItemCount() == units);
        String month = " from BIP_t_ComplaintManageHead where F_BIP_CREATEDATE >= '" + IsToDay.getmMonthStart() + "'";
        // The total is summed over all units; coalesce makes the own figure 0 when unit 101 has no
        // bills this month.
        int all = n("select sum(F_BIP_PETITIONERNUM) n" + month), own = n("select coalesce(sum(F_BIP_PETITIONERNUM), 0) n" + month + " and F_BIP_GOVERNANCEUNIT = 101");
        // The share has two decimals, e.g. 3 of 40 visitors gives "7.50%".
        String share = new DecimalFormat("0.00").format(100.0 * own / all) + "%";
        assertTrue(rows(list).toString(), rows(list).contains("青园街道|" + own + "|" + share + "|"));
    }

    /** 信访类型 (My tab): month-on-month per petition type, and each type's share of the year. */
    @Test
    public void typeAnalysisShowsMonthOnMonthAndShareOfYear() throws Exception {
        SequentialAnalysisActivity page = myTab(R.id.xinfangleixing, SequentialAnalysisActivity.class);
        RecyclerView links = page.findViewById(R.id.fenxirecyclerView), shares = page.findViewById(R.id.zhanbirecyclerView);
        int types = n("select count(1) n from BIP_t_TypesPetitions");
        waitFor(() -> links.getAdapter().getItemCount() == types && shares.getAdapter().getItemCount() == types);
        String month = "(select count(1) from BIP_t_ComplaintManageHead h where h.F_BIP_PETITIONTYPE = t.FID and DATEDIFF(MONTH, h.F_BIP_CREATEDATE, CURRENT_DATE) = ";
        // Each type's counts this month and last month, by month distance from now.
        for (JsonElement e : sql("select t.FNAME t, " + month + "0) now, " + month + "1) last from BIP_t_TypesPetitions_L t")) { // some type had visits last month
            int now = e.getAsJsonObject().get("now").getAsInt(), last = e.getAsJsonObject().get("last").getAsInt();
            // The change is taken against last month, e.g. 4 then 5 gives 25.00%; with none last
            // month it shows 0.00%.
            String rate = last == 0 ? "0.00%" : new DecimalFormat("0.00").format(100.0 * (now - last) / last) + "%";
            // A row reads type, last month, this month, the difference and the rate.
            assertTrue(rows(links).toString(), rows(links).contains(e.getAsJsonObject().get("t").getAsString() + "|" + last + "|" + now + "|" + (now - last) + "|" + rate + "|"));
        }
        String of = "select count(1) n from BIP_t_ComplaintManageHead where F_BIP_PETITIONTYPE = 1 and ";
        // Petition type 1's bills since the year start, set against all of this year's bills.
        int year = n(of + "F_BIP_CREATEDATE >= '" + IsToDay.getTimeOfYearStart() + "'"), all = n("select count(1) n" + YEAR);
        // The count shows as a double, e.g. "12.0", followed by its two-decimal share of the year.
        assertTrue(rows(shares).toString(), rows(shares).contains("本地访|" + (double) year + "|" + new DecimalFormat("0.00").format(100.0 * year / all) + "%|"));
    }

    /** 信访事由 (My tab): this month's visits per matter and unit. */
    @Test
    public void mattersListThisMonthsVisitsPerMatterAndUnit() throws Exception {
        ForStatisticalActivity page = myTab(R.id.xinfangshiyou, ForStatisticalActivity.class);
        RecyclerView list = page.findViewById(R.id.shiyourecyclerView);
        List<String> expected = new ArrayList<>();
        // The expected rows group this month's bills by ThirdClassify, F_BIP_GovernanceUnit and
        // ZhuGuan.
        for (JsonElement e : sql("select ThirdClassify c, F_BIP_GovernanceUnit u, ZhuGuan z, count(1) n from BIP_V_ComplaintManageBill where F_BIP_CreateDate >= '"
                + IsToDay.getmMonthStart() + "' group by ThirdClassify, F_BIP_GovernanceUnit, ZhuGuan")) {
            JsonObject r = e.getAsJsonObject();
            expected.add(r.get("c").getAsString() + "|" + r.get("u").getAsString() + "|" + r.get("z").getAsString() + "|" + r.get("n").getAsInt() + "|");
        }
        // Waiting on the row count makes sure the list holds this month's result before rows are
        // compared.
        waitFor(() -> list.getAdapter().getItemCount() == expected.size());
        assertTrue(rows(list).containsAll(expected));
    }

    // ---------- helpers ----------

    private <T extends Activity> T open(String phone, String password, int tile, Class<T> screen) throws Exception {
        // Signs in as the given user, taps the tile on a fresh main screen and builds the activity
        // that tap started.
        signIn(phone, password);
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(tile).performClick();
        return build(nextStarted(), screen);
    }

    /**
     * Always signs in as the administrator.
     */
    private <T extends Activity> T myTab(int entry, Class<T> screen) throws Exception {
        signIn(ADMIN, "admin123");
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.maintab_my).performClick();
        // The My tab needs a moment to show its entries before one can be clicked.
        settle(200);
        main.findViewById(entry).performClick();
        return build(nextStarted(), screen);
    }

    /**
     * Reads column n of the first row, so the query must alias its value as n and return at least
     * one row.
     */
    static int n(String sql) throws Exception {
        return sql(sql).get(0).getAsJsonObject().get("n").getAsInt();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts of each row of a list, laid out on a phone-sized screen. */
    static List<String> rows(RecyclerView list) {
        // An exact 1080 by 9000 layout makes the list create views for its rows; without layout it
        // has no children. Rows beyond 9000 px would be missing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(9000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 9000);
        List<String> out = new ArrayList<>();
        // Each child is flattened by texts(), giving strings such as "青园街道|12|".
        for (int i = 0; i < list.getChildCount(); i++) out.add(texts(list.getChildAt(i)));
        return out;
    }

    /** The line: a leading 0, then this year's visits of each month so far. */
    private static void assertMonths(Chart<?> chart, String unit) throws Exception {
        // The chart has one entry per month so far plus a leading zero. E.g. in May (MONTH 4)
        // there are 6 entries: index 0 is 0 and indexes 1 to 5 are January to May.
        waitFor(() -> chart.getData() != null);
        DataSet<?> set = chart.getData().getDataSetByIndex(0);
        int months = Calendar.getInstance().get(Calendar.MONTH) + 1;
        assertEquals(months + 1, set.getEntryCount());
        assertEquals(0, (int) set.getEntryForIndex(0).getY());
        for (int m = 1; m <= months; m++) {
            assertEquals(n("select count(1) n" + YEAR + unit + " AND EXTRACT(MONTH FROM F_BIP_CREATEDATE) = " + m), (int) set.getEntryForIndex(m).getY());
        }
    }

    /** {this year's visits of the unit, its rank among the units (ties by id)}. */
    private static int[] unitRank(int unit) throws Exception {
        // The unit's own count of bills this year.
        int own = n("select count(1) n" + YEAR + " AND F_BIP_GOVERNANCEUNIT = " + unit);
        // Counts units ahead: more visits, or the same number with a lower FID.
        int ahead = n("select count(1) n from BIP_t_PowerAffairs u where (select count(1)" + YEAR + " AND F_BIP_GOVERNANCEUNIT = u.FID) > " + own
                + " or ((select count(1)" + YEAR + " AND F_BIP_GOVERNANCEUNIT = u.FID) = " + own + " and u.FID < " + unit + ")");
        // E.g. own 7, two units with 9 and one with 7 and FID 100 makes 3 ahead, so the rank is 4.
        return new int[]{own, ahead + 1};
    }

    /** 及时率 (arrived within 24 hours) and 息诉罢访率 (settled) of the unit's bills. */
    private static void assertEvaluation(Activity page, int unit) throws Exception {
        String of = "select count(1) n from BIP_t_ComplaintManageHead where F_BIP_GOVERNANCEUNIT = " + unit;
        // The quick rate counts bills that arrived within 24 hours of creation; the settled rate
        // counts bills whose handled result is '1'.
        int all = n(of), quick = n(of + " and DATEDIFF(HOUR, F_BIP_CREATEDATE, F_BIP_ARRIVALTIME) <= 24"), settled = n(of + " and F_BIP_EVENTHANDLEDRESULT = '1'");
        DecimalFormat df = new DecimalFormat("0.0");
        // Rates have one decimal, e.g. 3 of 8 gives 37.5%. A zero count shows "0%" rather than
        // "0.0%".
        assertEquals(quick == 0 ? "及时率：0%" : "及时率：" + df.format(100.0 * quick / all) + "%", text(page, R.id.jishilv).replace(" ", ""));
        assertEquals(settled == 0 ? "息诉罢访率：0%" : "息诉罢访率：" + df.format(100.0 * settled / all) + "%", text(page, R.id.xisubafanglv).replace(" ", ""));
    }

    /** The unit's bills by first-level matter, most first. */
    private static List<JsonElement> matters(int unit) throws Exception {
        List<JsonElement> out = new ArrayList<>();
        // Bills with no first-level class are grouped as 未分类. SQL does not fix the order of equal
        // counts.
        for (JsonElement e : sql("select coalesce(FirstClassify, '未分类') m, count(1) n from BIP_V_ComplaintManageBill where F_BIP_GOVERNANCEUNITid = " + unit
                + " group by FirstClassify order by n desc")) out.add(e);
        return out;
    }

    /**
     * The detail grid has one item per matter, each reading the matter with a full-width colon and
     * then its count.
     */
    private static void assertDetails(RecyclerView grid, int unit) throws Exception {
        List<JsonElement> matters = matters(unit);
        waitFor(() -> grid.getAdapter().getItemCount() == matters.size());
        List<String> rows = rows(grid);
        for (JsonElement m : matters) {
            assertTrue(rows.toString(), rows.contains(m.getAsJsonObject().get("m").getAsString() + "：|" + m.getAsJsonObject().get("n").getAsInt() + "|"));
        }
    }

    /** Opens the screen's date picker and sets the date, as the user does. */
    private static void pickDate(Activity page, int field, Calendar day) {
        // Clicking the field opens a DatePickerDialog, which becomes the latest dialog.
        page.findViewById(field).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The Calendar month is 0-based, which is what updateDate takes.
        dialog.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        // Confirming through the positive button runs the screen's own date handler.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the handler's posted work finish before the next step.
        settle(50);
    }
}
