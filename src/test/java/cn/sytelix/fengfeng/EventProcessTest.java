/*
 * End-to-end Robolectric tests for the event handling-step screens. Each test signs in, creates
 * events on the server through newEvent, and reaches the step list from an event's detail page or
 * from a key case. It then adds steps with a handler, a method, a photo and a result, and checks
 * the refreshed list, the photo viewer and the timeline node. The navigation helpers come from
 * EventTest. pickHandler hands the handler list's result back to the opener by hand, and refreshed
 * pulls the step list until the new text shows. drain empties the main looper after each test so
 * queued work cannot run into the next one.
 */
package cn.sytelix.fengfeng;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.activity.*;

import static cn.sytelix.fengfeng.EventTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A3 处理过程：新增步骤（处理人、照片）、列表、照片、时间轴；重点案件的处理过程。 */
public class EventProcessTest extends AppTest {
    /**
     * Base64 image bytes that the photo test decodes and writes into the public Pictures
     * directory, so the photo picker has an image to list.
     */
    private static final String PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==";

    /**
     * Runs whatever the last step left queued on the main looper before the next test starts.
     */
    @After
    public void drain() { shadowOf(Looper.getMainLooper()).idle(); }

    /**
     * Pre-order depth-first search: the root itself wins if it matches, otherwise children are
     * searched in index order and the first hit is returned, or null if nothing matches. A
     * non-ViewGroup root ends the loop at once because the instanceof test fails. The photo test
     * relies on this order to take the picker's first GridView and first Button.
     */
    static <T extends View> T first(View root, Class<T> cls) {
        if (cls.isInstance(root)) return cls.cast(root);
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = first(((ViewGroup) root).getChildAt(i), cls);
            if (found != null) return found;
        }
        return null;
    }

    /** 处理人列表里点某人，结果交回来源页面。 */
    static void pickHandler(Activity from, String who) {
        // started() consumes the intent the caller's tap launched, so this must be called right
        // after that tap and before anything else starts an activity.
        Intent pick = started();
        ConductorActivity list = open(ConductorActivity.class, pick);
        RecyclerView rows = list.findViewById(R.id.conductorRecyclerView);
        waitFor(() -> shown(rows).contains(who));
        // The loop has no upper bound and stops only when a tap finishes the list activity, so the
        // name must be present in some row.
        for (int i = 0; !list.isFinishing(); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            if (texts(row).contains(who)) tap(row);
        }
        // Separately built activities do not pass results to each other here, so the list's result
        // code and intent are delivered to the opener by hand.
        shadowOf(from).receiveResult(pick, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
    }

    /** 下拉刷新处理过程，等新的一步出现。 */
    static String refreshed(TreatingProcessesActivity steps, String expect) {
        // Triggers a pull-to-refresh and waits until the laid-out text contains the expected step.
        // It returns the whole text so callers can check the other columns of that row.
        RecyclerView list = steps.findViewById(R.id.dispoalrecyclerView);
        ((SmartRefreshLayout) steps.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor(() -> shown(list).contains(expect));
        return shown(list);
    }

    /** 街道给事件新增处理步骤：处理方式、处理人、照片（设备 Pictures 里的图）、结果；列表显示这一步并能看照片；时间轴的处理过程节点打开这里。 */
    @Test
    public void addHandlingStepWithPhoto() throws Exception {
        signIn("13800000005", "unit123");
        MainActivity main = main();
        newEvent(main, "处理");
        String name = newEvent(main, "处理");  // 两件新事件：步骤要挂在打开的那件上
        DetailedActivity d = detail(firstTodo(main));
        // more(d) opens the detail page's bottom sheet, and the 处理过程 entry in it launches the step
        // list.
        tap(more(d).findViewById(R.id.chuliguocheng));
        TreatingProcessesActivity steps = open(TreatingProcessesActivity.class, started());
        RecyclerView list = steps.findViewById(R.id.dispoalrecyclerView);
        // A freshly created event has no steps yet, so the list must be empty and the add button
        // visible before the test goes on.
        waitFor(() -> rows(list) == 0 && shows(steps, R.id.jiayijian));
        tap(steps, R.id.jiayijian);
        AddProcessingActivity add = open(AddProcessingActivity.class, started());

        RecyclerView ways = add.findViewById(R.id.chulifangshiRecyclerView);
        waitFor(() -> shown(ways).contains("上门走访") && shown(ways).contains("电话沟通"));
        // Adapter position 2 is the method that the saved row is later expected to show (上门走访,
        // asserted further down).
        tap(ways.findViewHolderForAdapterPosition(2).itemView);
        // Saving checks the handler first and the content second: without a handler the toast asks
        // for one, and with a handler but no photo or description it refuses empty data.
        tap(add, R.id.guochengbaocun);
        assertEquals("请选择处理人", ShadowToast.getTextOfLatestToast());
        tap(add, R.id.chulirenxuanze);
        pickHandler(add, "李明");
        assertEquals("李明", text(add, R.id.chuliren));
        tap(add, R.id.guochengbaocun);
        assertEquals("不能提交空的数据", ShadowToast.getTextOfLatestToast());

        // The image is named after the unique event name. mkdirs covers a Pictures directory that
        // does not exist yet, and the assertion fails only if it is neither present nor creatable.
        File pictures = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        assertTrue(pictures.isDirectory() || pictures.mkdirs());
        try (FileOutputStream out = new FileOutputStream(new File(pictures, name + ".png"))) {
            out.write(Base64.decode(PNG, Base64.DEFAULT));
        }
        BGASortableNinePhotoLayout photos = add.findViewById(R.id.xianchang_snpl_moment_add_photos);
        // Laying out the photo layout binds its holders, so holder 0, the add tile, exists to be
        // tapped.
        shown(photos);
        tap(photos.findViewHolderForAdapterPosition(0).itemView);
        Intent choose = started();
        BGAPhotoPickerActivity picker = open(BGAPhotoPickerActivity.class, choose);
        View root = picker.getWindow().getDecorView();
        shown(root);
        // Clicking grid item 0 selects the photo, and the first Button found depth-first confirms
        // the choice.
        first(root, GridView.class).performItemClick(null, 0, 0);
        tap(first(root, Button.class));
        // The picker's result is delivered to the add screen by hand, after which the layout holds
        // exactly one photo.
        shadowOf(add).receiveResult(choose, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        assertEquals(1, photos.getItemCount());

        ((EditText) add.findViewById(R.id.chulijieguomiaoshu)).setText("上门了解" + name);
        tap(add, R.id.guochengbaocun);
        // A successful save finishes the add screen. The list opened earlier is then refreshed
        // rather than reopened.
        waitFor(add::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        String row = refreshed(steps, "上门了解" + name);
        assertTrue(row, row.contains("李明") && row.contains("上门走访"));

        // Row 0 is the step just added; tapping it opens its picture grid, which should hold the
        // one uploaded photo.
        RecyclerView grid = open(DisposalPictureActivity.class, clickRow(list, 0)).findViewById(R.id.pictureRecyclerView);
        waitFor(() -> rows(grid) == 1);
        shown(grid);
        tap(grid.findViewHolderForAdapterPosition(0).itemView);
        // Tapping the thumbnail opens a preview dialog, found by its R.id.bg view.
        assertTrue(dialog(R.id.bg).isShowing());

        tap(more(d).findViewById(R.id.liucheng));
        RecyclerView line = open(ProcessActivity.class, started()).findViewById(R.id.process);
        waitFor(() -> shown(line).contains("处理过程"));
        // The timeline's last row is the 处理过程 node. Concatenating type and int id checks both at
        // once: for a detail id "42" the expected string is "042".
        Intent back = clickRow(line, rows(line) - 1);
        assertEquals("0" + d.getIntent().getStringExtra("id"), back.getStringExtra("type") + back.getIntExtra("id", 0));

        // 时间轴 → 处理过程 → 加一件：这一步也挂在这件事上
        TreatingProcessesActivity fromLine = open(TreatingProcessesActivity.class, back);
        tap(fromLine, R.id.jiayijian);
        AddProcessingActivity again = open(AddProcessingActivity.class, started());
        tap(again, R.id.chulirenxuanze);
        pickHandler(again, "李明");
        ((EditText) again.findViewById(R.id.chulijieguomiaoshu)).setText("电话回访" + name);
        tap(again, R.id.guochengbaocun);
        waitFor(again::isFinishing);
        // The second step, added from the timeline's copy of the list, must appear in the first
        // list too, proving both lists show the same event.
        refreshed(steps, "电话回访" + name);
    }

    /** 首页重点档案 → 案件 → 更多 → 处理过程：街道新增一步，列表显示。 */
    @Test
    public void addKeyCaseStep() throws Exception {
        // A key-case variant: the case is reached from the home tile and a named row, and its
        // steps are added through KeyProcessActivity with its own handler button.
        signIn("13800000005", "unit123");
        MainActivity main = main();
        tap(main, R.id.zhongdiandangan);
        RecyclerView cases = open(InitialValueActivity.class, started()).findViewById(R.id.initialrecyclerView);
        PigeonholeActivity keyCase = open(PigeonholeActivity.class, clickRow(cases, "青园街道拆迁补偿"));
        tap(keyCase, R.id.app_more);
        tap(dialog(R.id.zhongdianchuli).findViewById(R.id.zhongdianchuli));
        TreatingProcessesActivity steps = open(TreatingProcessesActivity.class, started());
        tap(steps, R.id.jiayijian);
        KeyProcessActivity add = open(KeyProcessActivity.class, started());
        tap(add, R.id.chulirens);
        pickHandler(add, "周丽");
        // The nanoTime suffix (0 to 99999) makes the description distinct between runs against the
        // same server data, so the wait cannot match an older row.
        String advice = "约谈拆迁办" + System.nanoTime() % 100000;
        ((EditText) add.findViewById(R.id.chulijieguomiaoshu)).setText(advice);
        tap(add, R.id.guochengbaocun);
        waitFor(add::isFinishing);
        assertTrue(refreshed(steps, advice).contains("周丽"));
    }
}
