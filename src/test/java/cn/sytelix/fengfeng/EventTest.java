/*
 * Robolectric tests for the event screens reached from the home page: the followed-events tab, the
 * three to-do tabs, the joint-application list and the event detail page with its handling steps,
 * follow, instructions and replies, appeal and timeline. The static helpers are shared with
 * EventProcessTest. newEvent seeds a uniquely named event through InvokeHelper. open and started
 * pair each launched intent with a built activity. shown forces layout so list rows are bound
 * before their text is read, and until reopens a detail page until server state reveals a button.
 * Role changes happen by calling signIn again between steps, so the order of calls within a test
 * matters.
 */
package cn.sytelix.fengfeng;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.*;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.InvokeHelper;
import cn.sytelix.fengfeng.mvp.ui.activity.*;
import cn.sytelix.fengfeng.mvp.ui.fargment.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A3 从首页进入：关注、待办、联席申请列表和事件详情（流程、关注、批示与回复、申诉、联席申请）。 */
public class EventTest extends AppTest {

    /** 新事件：存一条现场登记（服务端下推成青园街道的事件），姓名和身份证号唯一。 */
    static String newEvent(Activity any, String tag) { return newEvent(any, tag, "1101"); }

    /**
     * Builds the save request as JSON written with single quotes and swaps them for double quotes
     * at the end. n is nanoTime mod 10^8; the name is the tag plus n's last four digits, and the
     * ID number is a fixed ten-character prefix plus n padded to eight digits. For example, n =
     * 12345678 gives tag+"5678" and "130102199012345678". Login, Save and SaveJson must all
     * succeed or the assertion fails.
     */
    static String newEvent(Activity any, String tag, String unit) {
        long n = System.nanoTime() % 100000000L;
        // Format arguments: the first %s takes name, %08d takes n, %1$s reuses name by explicit
        // index without moving the ordinary index, and the last %s takes unit.
        String name = tag + n % 10000, body = String.format("{'Model':{'FID':'0','F_BIP_Name':'%s','F_BIP_UserId':'1301021990%08d','F_BIP_Address':'区信访局接待大厅',"
                + "'F_BIP_DetailsEvent':'%1$s反映供暖不达标','F_BIP_Base':{'FNumber':'%s'},'F_BIP_PetitionType':{'FNumber':'LX01'},"
                + "'F_BIP_FirstClass':{'FNumber':'01'},'F_BIP_SecondClass':{'FNumber':'0101'},'F_BIP_ThirdClass':{'FNumber':'010101'}},'Creator':'1004'}", name, n, unit);
        assertTrue(InvokeHelper.Login(any) && InvokeHelper.SaveJson(InvokeHelper.Save(any, "BIP_FieldTreatment", body.replace('\'', '"'))));
        return name;
    }

    /**
     * Builds MainActivity through setup and then settles, so the first tab's data has time to
     * arrive.
     */
    static MainActivity main() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle(200);
        return main;
    }

    /** 某类 Fragment（含子 Fragment）的根视图，等它出现。 */
    static View tab(FragmentActivity a, Class<? extends Fragment> cls) {
        // Waits until a fragment of the class with a view exists anywhere in the fragment tree,
        // then returns that view.
        waitFor(() -> find(a.getSupportFragmentManager().getFragments(), cls) != null);
        return find(a.getSupportFragmentManager().getFragments(), cls).getView();
    }

    /**
     * Depth-first over the fragment list. A match needs a created view, and a fragment's child
     * manager is searched only while that fragment is added. Returns null when nothing matches.
     */
    private static Fragment find(List<Fragment> list, Class<? extends Fragment> cls) {
        for (Fragment f : list) {
            if (cls.isInstance(f) && f.getView() != null) return f;
            Fragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments(), cls) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    /** 排版后的文字（列表的行排版后才有）。 */
    static String shown(View v) {
        // Measuring and laying out at an exact 1080×6000 makes a RecyclerView bind its rows, so
        // texts sees them. The tall height lets many rows bind at once.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 6000);
        return texts(v);
    }

    /**
     * Counts 0 while no adapter is set, so waits on rows can start before the adapter exists.
     */
    static int rows(RecyclerView list) { return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount(); }

    /** 点第 pos 行，返回随之打开页面的 Intent。 */
    static Intent clickRow(RecyclerView list, int pos) {
        // Waits until position pos exists, lays the list out so its holder is bound, taps it, and
        // consumes the intent that the tap started.
        waitFor(() -> rows(list) > pos);
        shown(list);
        tap(list.findViewHolderForAdapterPosition(pos).itemView);
        return started();
    }

    /** 点含某段文字的那一行。 */
    static Intent clickRow(RecyclerView list, String text) {
        waitFor(() -> shown(list).contains(text));
        // The shown call in the wait has already bound the rows. The loop returns at the first row
        // containing the text and delegates to the index version.
        for (int i = 0; ; i++) if (texts(list.findViewHolderForAdapterPosition(i).itemView).contains(text)) return clickRow(list, i);
    }

    static Intent started() {
        // Each call removes one intent from the started-activity queue. It fails with "no activity
        // started" when the queue is empty.
        return java.util.Objects.requireNonNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity(), "no activity started");
    }

    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        // Checks that the intent targets the expected class before building the activity through
        // create, start and resume.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T a = Robolectric.buildActivity(cls, intent).setup().get();
        settle(100);
        return a;
    }

    /** 待办「待知悉」第一行（最新事件）打开详情的 Intent。 */
    static Intent firstTodo(MainActivity main) {
        // Switches to the 待办 tab and opens row 0 of the 待知悉 list.
        tap(main, R.id.maintab_setting);
        return clickRow(tab(main, WillmigerlFargment.class).findViewById(R.id.willrecyclerView), 0);
    }

    /** 打开详情，等数据（信访次数最后到）。 */
    static DetailedActivity detail(Intent intent) {
        DetailedActivity d = open(DetailedActivity.class, intent);
        // The 信访次数 field is filled last, so its text being non-empty means the detail data is
        // complete.
        waitFor(() -> text(d, R.id.xinfangshi).length() > 0);
        return d;
    }

    static String text(Activity a, int id) { return ((TextView) a.findViewById(id)).getText().toString(); }

    static boolean shows(Activity a, int id) { return a.findViewById(id).getVisibility() == View.VISIBLE; }

    /** 最近显示着、含该视图的对话框。 */
    static Dialog dialog(int id) {
        List<Dialog> all = ShadowDialog.getShownDialogs();
        // Walks the shown dialogs newest first and returns the first one still showing that
        // contains the view. It throws an AssertionError rather than returning null.
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).isShowing() && all.get(i).findViewById(id) != null) return all.get(i);
        }
        throw new AssertionError("no dialog shows " + id);
    }


    @After
    public void drain() { shadowOf(Looper.getMainLooper()).idle(); }

    /**
     * Taps the confirm button of the newest showing dialog that has one.
     */
    static void confirm() { tap(dialog(R.id.queding_dialog).findViewById(R.id.queding_dialog)); }

    /** 输入框填写并确定。 */
    static void answer(String input) {
        ((EditText) dialog(R.id.shuru).findViewById(R.id.shuru)).setText(input);
        // The dialog is looked up again after the text is set; it is the same showing dialog
        // holding both the input and its confirm button.
        tap(dialog(R.id.shuru).findViewById(R.id.queding_dialog));
    }

    /**
     * Waits until the latest toast equals the text; an earlier toast with the same text would also
     * satisfy it.
     */
    static void toast(String text) { waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast())); }

    /** 详情「更多」底部弹框。 */
    static Dialog more(Activity d) {
        // Opens the detail page's bottom sheet and identifies it by its 流程 entry.
        tap(d, R.id.app_more);
        return dialog(R.id.liucheng);
    }

    /** 关注标签：领导关注的事件和重点案件、刷新、加载更多、搜索、登记、打开详情。 */
    @Test
    public void followedEventsTab() throws Exception {
        signIn("13800000002", "leader123");
        MainActivity main = main();
        tap(main, R.id.maintab_xiangzhen);
        View tab = tab(main, RegistrationFargment.class);
        RecyclerView list = tab.findViewById(R.id.registrationRecyclerView);
        // The leader's followed list shows events from the street office once loaded.
        waitFor(() -> shown(list).contains("青园街道"));

        SmartRefreshLayout refresh = tab.findViewById(R.id.refreshLayout);
        refresh.autoRefresh();
        // After the refresh the footer shows its idle pull-down text, which marks the refresh as
        // finished.
        waitFor(() -> rows(list) > 0 && texts(refresh).contains("下拉刷新"));
        int before = rows(list);
        // Loading more ends with the no-more-data footer, and the row count stays at its value
        // from before the load.
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> texts(refresh).contains("没有更多数据了"));
        assertEquals(before, rows(list));

        EditText search = tab.findViewById(R.id.filter_edit);
        search.setText("不存在的人");
        // An unknown name filters the list to zero rows. A single match hides the hint, and
        // clearing the filter restores every row and the hint.
        waitFor(() -> rows(list) == 0);
        search.setText("李四");
        waitFor(() -> rows(list) == 1 && tab.findViewById(R.id.Hinttishi).getVisibility() == View.GONE);
        search.setText("");
        waitFor(() -> rows(list) == before && tab.findViewById(R.id.Hinttishi).getVisibility() == View.VISIBLE);

        // Event rows open the detail page with the event id. The key-case row is marked
        // 重点案件→ZD6001 and opens PigeonholeActivity with fid 6001, checked in one concatenated
        // string.
        assertEquals("5002", clickRow(list, "李四").getStringExtra("id"));
        assertTrue(shown(list), shown(list).contains("重点案件→ZD6001"));
        Intent keyCase = clickRow(list, "阳光小区停车收费纠纷");
        assertEquals(PigeonholeActivity.class.getName() + "6001", keyCase.getComponent().getClassName() + keyCase.getStringExtra("fid"));
        tap(tab.findViewById(R.id.dengjixinxi));
        assertEquals(InformationActivity.class.getName(), started().getComponent().getClassName());
    }

    /** 待办标签：街道只看本单位的待知悉、处理中、已完成事件，新事件在首位；已完成可搜索。 */
    @Test
    public void todoTabsByStateAndUnit() throws Exception {
        signIn("13800000005", "unit123");
        MainActivity main = main();
        // The first event belongs to another unit ("1102"), so it must not appear in this unit's
        // to-do list.
        String other = newEvent(main, "外单位", "1102"), name = newEvent(main, "待办");
        Intent first = firstTodo(main);
        RecyclerView aware = tab(main, WillmigerlFargment.class).findViewById(R.id.willrecyclerView);
        assertTrue(shown(aware), shown(aware).contains(name) && shown(aware).contains("张三") && !shown(aware).contains(other));
        assertTrue(text(detail(first), R.id.xinfangren).startsWith(name));

        View tabs = tab(main, ProvinceFargment.class);
        tap(tabs.findViewById(R.id.chulizhong));
        RecyclerView doing = tab(main, ProcessedFargment.class).findViewById(R.id.recyclerView);
        assertEquals("5002", clickRow(doing, "李四").getStringExtra("id"));
        // The 处理中 list opens event 5002 but shows neither the fresh event nor an event that
        // belongs elsewhere.
        assertFalse(shown(doing), shown(doing).contains("赵六") || shown(doing).contains(name));

        tap(tabs.findViewById(R.id.yiwancheng));
        RecyclerView done = tab(main, RetainedFargment.class).findViewById(R.id.recyclerView);
        assertEquals(DetailedActivity.class.getName(), clickRow(done, "张三").getComponent().getClassName());
        assertFalse(shown(done), shown(done).contains("王五"));
        ((EditText) tab(main, RetainedFargment.class).findViewById(R.id.filter_edit)).setText("工资");
        waitFor(() -> shown(done).contains("王五") && !shown(done).contains("张三"));
    }

    /** 街道知悉、到达现场（定位）、现场完成、事件完成，督办逐步确认（结果选自枚举）；每步存到服务端，重开可见，推送给督办。 */
    @Test
    public void handlingStepsAndConfirmations() throws Exception {
        // Granting fine location and enabling GPS lets the arrival step obtain the simulated fix
        // fed in below.
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        signIn("13800000005", "unit123");
        String name = newEvent(main(), "流程");
        Intent open = firstTodo(main());
        DetailedActivity d = detail(open);
        String page = texts(d);
        assertTrue(page, page.contains(name) && page.contains("待办期限剩余14天") && page.contains("初访") && page.contains("城乡建设/房屋拆迁/拆迁补偿"));
        // Before 知悉, neither the instruction button nor the arrival button shows for the unit
        // user.
        assertFalse(shows(d, R.id.pishi) || shows(d, R.id.daodaxianchang));
        tap(d, R.id.yizhixi);
        waitFor(() -> shows(d, R.id.daodaxianchang));

        // until reopens the detail page, because the arrival button depends on server state
        // written by the 知悉 step.
        DetailedActivity arrive = until(open, R.id.daodaxianchang);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(38.04);
        fix.setLongitude(114.51);
        // The fix is fed to the location manager and given time to be delivered before the arrival
        // tap.
        shadowOf(lm).simulateLocation(fix);
        settle(200);
        tap(arrive, R.id.daodaxianchang);
        waitFor(() -> !shows(arrive, R.id.daodaxianchang));

        // Each signIn switches role; the supervisor confirms a step, then the unit user continues
        // with the next step.
        signIn("13800000004", "super123");
        tap(until(open, R.id.daodaqueren).findViewById(R.id.daodaqueren));
        signIn("13800000005", "unit123");
        DetailedActivity scene = until(open, R.id.xianchangwancheng);
        tap(scene, R.id.xianchangwancheng);
        answer("现场协调" + name);
        // The stored result is shown prefixed with the handling user's name and a full-width
        // colon.
        waitFor(() -> text(scene, R.id.xianchangjieguomiaoshu).equals("周丽：现场协调" + name));

        signIn("13800000004", "super123");
        DetailedActivity sceneOk = until(open, R.id.xianchangwanchengqueren);
        tap(sceneOk, R.id.xianchangwanchengqueren);
        // Confirmation results come from a bottom sheet list, and the chosen caption becomes the
        // status text.
        pick(dialog(R.id.dibu_recyclerView), "现场化解");
        waitFor(() -> text(sceneOk, R.id.xianchangzhuangtai).equals("现场化解"));

        signIn("13800000005", "unit123");
        DetailedActivity event = until(open, R.id.shijianwancheng);
        tap(event, R.id.shijianwancheng);
        // An empty answer gets a prompt toast, and the input dialog stays open so the next answer
        // can be entered into it.
        answer("");
        toast("请输入，在提交");
        answer("供暖已达标" + name);
        waitFor(() -> text(event, R.id.shijianjieguomiaoshu).equals("周丽：供暖已达标" + name));

        signIn("13800000004", "super123");
        DetailedActivity eventOk = until(open, R.id.shijianwanchengqueren);
        tap(eventOk, R.id.shijianwanchengqueren);
        pick(dialog(R.id.dibu_recyclerView), "息诉");
        // After the final confirmation the status shows the chosen result and the deadline field
        // shows dashes.
        waitFor(() -> text(eventOk, R.id.shijianzhuangtai).equals("息诉") && text(eventOk, R.id.danbanqixian).equals("------"));

        // 督办最新的消息打开这件事
        MainActivity inbox = main();
        tap(inbox, R.id.maintab_message);
        ListView msgs = tab(inbox, MessageActivity.class).findViewById(R.id.list_wode);
        waitFor(() -> msgs.getAdapter() != null && msgs.getAdapter().getCount() > 0);
        // Row 0 of the message list is built straight from its adapter, and tapping its content
        // opens the event with the same id.
        View top = msgs.getAdapter().getView(0, null, msgs);
        tap(top.findViewById(R.id.neirong));
        assertEquals(open.getStringExtra("id"), started().getStringExtra("id"));
    }

    /** 重开详情，直到服务端状态让按钮出现。 */
    static DetailedActivity until(Intent open, int button) {
        // At most 20 attempts, each a fresh detail page, with settle(300) between misses. It ends
        // in an AssertionError.
        for (int i = 0; i < 20; i++) {
            DetailedActivity d = detail(open);
            if (shows(d, button)) return d;
            settle(300);
        }
        throw new AssertionError("button never shown");
    }

    /** 底部结果弹框里点一项。 */
    static void pick(Dialog sheet, String caption) {
        RecyclerView list = sheet.findViewById(R.id.dibu_recyclerView);
        // Waits until the sheet's list has the caption, then taps the first row containing it. It
        // returns without tapping if no bound row matches.
        waitFor(() -> rows(list) > 0 && shown(list).contains(caption));
        for (int i = 0; i < rows(list); i++) {
            View row = list.findViewHolderForAdapterPosition(i).itemView;
            if (texts(row).contains(caption)) {
                tap(row);
                return;
            }
        }
    }

    /** 领导关注、批示、取消关注；街道回复批示；两个标签随之变化，重开仍在。 */
    @Test
    public void followInstructAndReply() throws Exception {
        signIn("13800000002", "leader123");
        MainActivity main = main();
        String name = newEvent(main, "关注");
        Intent open = firstTodo(main);
        DetailedActivity d = detail(open);
        Dialog sheet = more(d);
        // The leader sees the instruction button and the timeline entry but not appeal or joint
        // application.
        assertTrue(shows(d, R.id.pishi) && sheet.findViewById(R.id.liucheng).isShown());
        assertFalse(sheet.findViewById(R.id.shensu).isShown() || sheet.findViewById(R.id.lianxishenqings).isShown());
        // The sheet is dismissed so later dialog lookups find the confirm dialog rather than this
        // sheet.
        sheet.dismiss();

        tap(d, R.id.shoucang);
        confirm();
        toast("关注成功");
        // The detail page's followers tab lists the leader after following, and the main followed
        // tab lists the event.
        RecyclerView followers = tab(d, FocusFargment.class).findViewById(R.id.recyclerViews);
        waitFor(() -> shown(followers).contains("李明"));
        tap(main, R.id.maintab_xiangzhen);
        RecyclerView followed = tab(main, RegistrationFargment.class).findViewById(R.id.registrationRecyclerView);
        waitFor(() -> shown(followed).contains(name));

        tap(d, R.id.pishi);
        answer("请三日内答复" + name);
        toast("批示提交成功");
        ExpandableListView notes = tab(d, InstructionsFargmrnt.class).findViewById(R.id.expandableListView);
        waitFor(() -> shown(notes).contains("请三日内答复" + name));

        DetailedActivity again = detail(open);
        // A reopened detail page reflects the follow through the highlighted star and a 取消 label.
        waitFor(() -> shows(again, R.id.shoucanghuang) && text(again, R.id.guanzhus).equals("取消"));
        tap(again, R.id.shoucanghuang);
        confirm();
        toast("已取消关注");
        RecyclerView left = tab(again, FocusFargment.class).findViewById(R.id.recyclerViews);
        waitFor(() -> shows(again, R.id.shoucang) && !shown(left).contains("李明"));

        signIn("13800000005", "unit123");
        DetailedActivity unit = detail(open);
        // The unit user cannot write instructions but sees the leader's one and replies by
        // clicking group 0.
        assertFalse(shows(unit, R.id.pishi));
        ExpandableListView list = tab(unit, InstructionsFargmrnt.class).findViewById(R.id.expandableListView);
        waitFor(() -> shown(list).contains("请三日内答复" + name));
        list.performItemClick(null, 0, 0);
        answer("已安排专人" + name);
        waitFor(() -> shown(list).contains("已安排专人" + name));
        ExpandableListView reloaded = tab(detail(open), InstructionsFargmrnt.class).findViewById(R.id.expandableListView);
        waitFor(() -> shown(reloaded).contains("已安排专人" + name));
        // Group 1 is the unit's own reply, and replying to oneself is refused with a toast.
        reloaded.performItemClick(null, 1, 0);
        toast("不能对自己进行回复");

        // rebuilt by the system, as when the app comes back after being stopped: the tabs keep the case and reload on a tab change
        DetailedActivity rebuilt = Robolectric.buildActivity(DetailedActivity.class, open).setup().recreate().get();
        ((ViewPager) rebuilt.findViewById(R.id.viewPagerDetailed)).setCurrentItem(1);
        ExpandableListView kept = tab(rebuilt, InstructionsFargmrnt.class).findViewById(R.id.expandableListView);
        waitFor(() -> shown(kept).contains("已安排专人" + name));
    }

    /** 街道在「更多」里联席申请、申诉；时间轴有申诉理由；概述看全文；联席申请列表显示它并只读打开。 */
    @Test
    public void jointApplicationAppealAndTimeline() throws Exception {
        signIn("13800000005", "unit123");
        MainActivity main = main();
        String name = newEvent(main, "联席");
        Intent open = firstTodo(main);
        DetailedActivity d = detail(open);
        Dialog sheet = more(d);
        // Unlike the leader, the unit user sees both appeal and joint application in the sheet.
        assertTrue(sheet.findViewById(R.id.shensu).isShown() && sheet.findViewById(R.id.lianxishenqings).isShown());
        tap(sheet.findViewById(R.id.lianxishenqings));
        confirm();
        toast("联席申请成功");
        tap(more(d).findViewById(R.id.shensu));
        answer("不合理" + name);
        toast("申诉提交成功");

        tap(more(d).findViewById(R.id.liucheng));
        RecyclerView steps = open(ProcessActivity.class, started()).findViewById(R.id.process);
        // The timeline shows the appeal with its reason next to the earlier 知悉 node.
        waitFor(() -> shown(steps).contains("申诉") && shown(steps).contains("不合理" + name) && shown(steps).contains("知悉"));

        tap(d, R.id.zhankai);
        LookatthetextActivity text = open(LookatthetextActivity.class, started());
        // The full-text screen shows exactly the summary from the detail page, which begins with
        // the event name.
        assertEquals(text(d, R.id.shijiangaishu), text(text, R.id.text_content));
        assertTrue(text(text, R.id.text_content).startsWith(name));

        tap(main, R.id.maintab_home);
        settle(300);
        tap(main, R.id.lianxishenqing);
        RecyclerView applied = open(ApplyActivity.class, started()).findViewById(R.id.willrecyclerView);
        waitFor(() -> shown(applied).contains(name));
        // The joint-application list shows only this unit's applications; a row opens the detail
        // page with type "1".
        assertFalse(shown(applied).contains("赵六"));
        Intent readOnly = clickRow(applied, name);
        assertEquals("1", readOnly.getStringExtra("type"));
        DetailedActivity view = detail(readOnly);
        // In that read-only mode the action buttons are hidden and the sheet has no
        // joint-application entry.
        assertFalse(shows(view, R.id.anniukongzhi));
        assertFalse(more(view).findViewById(R.id.lianxishenqings).isShown());
    }
}
