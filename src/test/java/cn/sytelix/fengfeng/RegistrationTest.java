/*
 * Robolectric tests for on-site petition registration and the township messages screen, run as
 * seeded accounts against a local server. The job tests walk the full flow: openList opens the
 * registration list from the home tile, open taps a view and builds the screen it starts,
 * chooseKind fills the selection step, pick drives each picker and returns its result, and
 * notifyUnit finishes the save; the list and detail screens are then checked for everything
 * entered. The rule tests check the toasts and states screens show for missing or bad input.
 * started() polls for the next started intent, skipping permission requests, and layoutView
 * measures at 1080 pixels wide so RecyclerView holders exist before a test taps them.
 */
package cn.sytelix.fengfeng;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.amap.api.location.AMapLocationClient;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.Locale;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.ui.activity.DetailedActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.EmphasisActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.InformationActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.KeyVisitDetailsAactivity;
import cn.sytelix.fengfeng.mvp.ui.activity.MainActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.PrimaryActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.ReclassifyAactivity;
import cn.sytelix.fengfeng.mvp.ui.activity.RegistrationDetailsActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.RegistrationTransitionActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.SecondaryActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.SiteRegistrationActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.TownsDetailsActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.TownshipActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.UrlPicerActivity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * A4 现场登记 and 乡镇消息: from the home dashboard's tiles, against the server stand-in.
 */
public class RegistrationTest extends AppTest {
    /**
     * openList asserts which home tiles are visible, and those assertions hold only for this
     * account's role, so sign in with it before calling openList.
     */
    private static final String SUPERVISOR = "13800000004", SUPERVISOR_PW = "super123"; // flv 30: 现场登记 on home

    // ---------- jobs ----------

    /** 普通访: list → 信访选择 → 现场登记 (pickers, photo, save, notify) → the list shows it → 登记信息 → photo viewer, 查看事件. */
    @Test
    public void registersOrdinaryVisitAndFindsItInListAndDetails() throws Exception {
        signIn(SUPERVISOR, SUPERVISOR_PW);
        // The nanoTime suffix keeps the name unlikely to match earlier runs, so row() below finds
        // this registration.
        String name = "普访" + System.nanoTime() % 1000000;
        RegistrationTransitionActivity step = open(openList().findViewById(R.id.dengji), RegistrationTransitionActivity.class);
        LocationManager lm = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        // Permission and an enabled GPS provider are set before the form opens, because the form
        // starts locating as it is built.
        shadowOf(app).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        InformationActivity form = open(chooseKind(step, R.id.putongfang, 0), InformationActivity.class);
        // The Geocoder sits in a private field of AMapLocationClient, so reflection reaches the
        // form's own client's instance; its shadow then answers any reverse lookup with place.
        Field geocoder = AMapLocationClient.class.getDeclaredField("geocoder"); // the device's answer for the fix below
        geocoder.setAccessible(true);
        Address place = new Address(Locale.CHINA);
        String[] parts = {"河北省", "石家庄市", "长安区", "青园街", "8号"};
        place.setAdminArea(parts[0]);
        place.setLocality(parts[1]);
        place.setSubLocality(parts[2]);
        place.setThoroughfare(parts[3]);
        place.setSubThoroughfare(parts[4]);
        shadowOf((Geocoder) geocoder.get(form.mlocationClient)).setFromLocation(Collections.singletonList(place));
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(38.05);
        fix.setLongitude(114.52);
        shadowOf(lm).simulateLocation(fix);
        // The shown address is the five parts joined with no separator.
        waitFor(() -> ((TextView) form.findViewById(R.id.dingweidizhi)).getText().toString().equals(String.join("", parts)));

        for (int button : new int[]{R.id.choosePhoto, R.id.takePhoto}) { // 上访人照片 from the gallery, then the camera, uploaded at once
            // The count of stored files before the tap lets the wait below detect exactly one new
            // upload.
            int uploads = count("select count(1) n from T_BAS_FILESERVERFILEINFO");
            tap(form.findViewById(R.id.paizhao));
            tap(ShadowDialog.getLatestDialog().findViewById(button));
            Intent asked = shadowOf(app).getNextStartedActivity();
            while (asked.getComponent() == null && asked.getAction().contains("PERMISSIONS")) asked = shadowOf(app).getNextStartedActivity();
            if (button == R.id.takePhoto) MyTabTest.picture(new File(((Uri) asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
            // The camera answer carries no data because the file at EXTRA_OUTPUT is the picture;
            // the gallery answer carries photoFile's uri.
            shadowOf(form).receiveResult(asked, Activity.RESULT_OK, button == R.id.takePhoto ? null : new Intent().setData(Uri.fromFile(photoFile())));
            waitFor(() -> count("select count(1) n from T_BAS_FILESERVERFILEINFO") == uploads + 1);
        }
        ((EditText) form.findViewById(R.id.name)).setText(name);
        ((EditText) form.findViewById(R.id.phone)).setText("13912345678");
        ((EditText) form.findViewById(R.id.shenfen)).getText().append("130102198001011232"); // 张三: seen before
        // The repeat-visit "yes" radio is set from the ID number's history, which the form looks
        // up after the number is entered.
        waitFor(() -> ((RadioButton) form.findViewById(R.id.shifouchongfangshi)).isChecked());
        ((EditText) form.findViewById(R.id.shijianxiangqing)).setText("楼道堆放杂物无人清理");
        // Child 2 of the count group is the plus button; two taps give the count of 2 checked
        // below.
        tap(((ViewGroup) form.findViewById(R.id.shangfangrenshu)).getChildAt(2)); // +
        tap(((ViewGroup) form.findViewById(R.id.shangfangrenshu)).getChildAt(2));
        pick(form, R.id.shiquan, "qy", "青园街道");          // pinyin initials
        pick(form, R.id.yiji, "cx", "城乡建设");
        pick(form, R.id.erji, "wy", "物业管理");
        // A null search skips filtering and just taps the row.
        pick(form, R.id.sanji, null, "物业收费");
        addScenePhoto(form);

        tap(form.findViewById(R.id.huibao));
        notifyUnit(form);

        SiteRegistrationActivity list = openList();
        RecyclerView rows = list.findViewById(R.id.willrecyclerView);
        waitFor(() -> texts(layoutView(rows)).contains(name));
        // A repeat visitor is listed with "  ( 重 )" after the name.
        assertTrue(texts(rows).contains(name + "  ( 重 )"));
        RegistrationDetailsActivity details = open(row(rows, name), RegistrationDetailsActivity.class);
        RecyclerView photos = details.findViewById(R.id.xianchangrecycler);
        // Details load asynchronously, so the wait covers both the name and the single scene photo
        // added earlier.
        waitFor(() -> texts(details).contains(name) && photos.getAdapter().getItemCount() == 1);
        String shown = texts(details);
        // Every value entered is checked, including "赴市访" chosen in chooseKind and the joined
        // address.
        for (String s : new String[]{"13912345678", "130102198001011232", "青园街道", "城乡建设", "物业管理", "物业收费", "赴市访", "楼道堆放杂物无人清理", String.join("", parts)}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        // The number is the second "|"-separated text in the count group, 2 after the two plus
        // taps.
        assertEquals("2", texts(details.findViewById(R.id.shangfangrenshu)).split("\\|")[1]);
        ImageView photo = details.findViewById(R.id.paizhao); // the uploaded 上访人照片, not the 加载失败 picture
        // Comparing constant states shows the image is not the 加载失败 drawable, so the photo loaded.
        assertTrue(details.getDrawable(R.drawable.jiazaishibai).getConstantState() != photo.getDrawable().getConstantState());

        // Laying out the screen first makes holder 0 of the photo list exist, so it can be tapped.
        layout(details);
        UrlPicerActivity viewer = open(photos.findViewHolderForAdapterPosition(0).itemView, UrlPicerActivity.class);
        ViewPager pager = viewer.findViewById(R.id.url_viewpager);
        assertEquals(1, pager.getAdapter().getCount());
        tap(layoutView(pager).getChildAt(0)); // a tap shrinks the picture back and closes the viewer
        // 300 ms on the main looper lets the shrink animation run to the point where the viewer
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(viewer.isFinishing());

        DetailedActivity event = open(details.findViewById(R.id.xiacha), DetailedActivity.class);
        waitFor(() -> texts(event).contains(name));
    }

    /** 重点访: the key case picked in 信访选择 goes with the visit; the list shows a group visit that opens 登记信息 (集访). */
    @Test
    public void registersKeyCaseVisitAndFindsItInListAndDetails() throws Exception {
        signIn(SUPERVISOR, SUPERVISOR_PW);
        RegistrationTransitionActivity step = open(openList().findViewById(R.id.dengji), RegistrationTransitionActivity.class);
        // The key-visit choice is tapped before the key case is picked, because the case picker is
        // shown only for that kind.
        tap(step.findViewById(R.id.zhongdianfang));
        pick(step, R.id.xianchangsousuo, null, "阳光小区停车收费纠纷");
        // Character 1 marks a group visit, which is why the list later opens
        // KeyVisitDetailsAactivity.
        EmphasisActivity form = open(chooseKind(step, R.id.zhongdianfang, 1), EmphasisActivity.class);
        assertEquals("阳光小区停车收费纠纷", ((EditText) form.findViewById(R.id.anjianmingcheng)).getText().toString());

        String details = "业主再次聚集" + System.nanoTime() % 1000000;
        ((EditText) form.findViewById(R.id.shijianxiangqing)).setText(details);
        // Six plus taps give the "6人" checked in the details.
        for (int i = 0; i < 6; i++) tap(((ViewGroup) form.findViewById(R.id.shangfangrenshu)).getChildAt(2));
        pick(form, R.id.shiquan, "建北", "建北街道");
        pick(form, R.id.yiji, "城乡", "城乡建设");
        pick(form, R.id.erji, null, "物业管理");
        tap(form.findViewById(R.id.huibao));
        // Saving without the third level is refused before any request, so the toast is checked at
        // once.
        assertEquals("【三级分类】为必录项", ShadowToast.getTextOfLatestToast());
        pick(form, R.id.sanji, null, "物业收费");
        tap(form.findViewById(R.id.huibao));
        notifyUnit(form);

        RecyclerView rows = openList().findViewById(R.id.willrecyclerView);
        waitFor(() -> texts(layoutView(rows)).contains("阳光小区停车收费纠纷"));
        KeyVisitDetailsAactivity found = open(row(rows, "阳光小区停车收费纠纷"), KeyVisitDetailsAactivity.class); // newest first
        waitFor(() -> ((EditText) found.findViewById(R.id.shijianxiangqing)).getText().toString().equals(details));
        String shown = texts(found);
        for (String s : new String[]{"阳光小区停车收费纠纷", "6人", "建北街道", "城乡建设", "物业管理", "物业收费"}) {
            assertTrue(s + " in " + shown, shown.contains(s));
        }
        DetailedActivity event = open(found.findViewById(R.id.xiacha), DetailedActivity.class);
        waitFor(() -> texts(event).contains(details));
        // The field's text is parsed as a double, so both "6001" and "6001.0" pass.
        assertEquals(6001, Double.parseDouble(((TextView) event.findViewById(R.id.zhengzhimianmao)).getText().toString()), 0); // the key case's fid
        assertEquals(View.VISIBLE, event.findViewById(R.id.guidanganjian).getVisibility());
    }

    /** 乡镇消息: date range query with its checks, all townships for flv 0, own unit only for flv 40; item → details. */
    @Test
    public void townshipRecordsByDateRangeAndRole() throws Exception {
        signIn("13800000001", "admin123");
        TownshipActivity towns = openTownship();
        // DatePickerDialog months start at 0, so this is 1 January 2000, an end date before the
        // default start.
        setDate(towns, R.id.my_menu_layoutend, 2000, 0, 1);
        tap(towns.findViewById(R.id.chaxun));
        assertEquals("结束时间大于开始时间，请重新选择", ShadowToast.getTextOfLatestToast());
        // A start date centuries ahead trips the future-date check.
        setDate(towns, R.id.my_menu_layoutstart, 2999, 0, 1);
        tap(towns.findViewById(R.id.chaxun));
        assertEquals("开始日期超过当前时间，请重新选择", ShadowToast.getTextOfLatestToast());

        // A new screen resets both dates to their defaults, so the query runs on a valid range.
        TownshipActivity all = openTownship();
        tap(all.findViewById(R.id.chaxun));
        RecyclerView allRows = all.findViewById(R.id.townshiprecyclerView);
        waitFor(() -> texts(layoutView(allRows)).contains("张三") && texts(allRows).contains("赵六等5人"));
        String listed = texts(row(allRows, "张三")); // the petitioner's phone, then the duty officer's
        // Texts are joined with "|", so each fragment must appear as a whole row text, spacing
        // included.
        assertTrue(listed, listed.contains("|13911110001   个体访(1)|") && listed.contains("|青园街道   周丽   13800000005|"));
        TownsDetailsActivity detail = open(row(allRows, "张三"), TownsDetailsActivity.class);
        waitFor(() -> texts(detail).contains("信访人：张三|电话：13911110001|"));
        assertTrue(texts(detail), texts(detail).contains("政治面貌：普通群众") && texts(detail).contains("询问补偿款发放进度"));

        signIn("13800000005", "unit123"); // flv 40, 青园街道
        TownshipActivity own = openTownship();
        tap(own.findViewById(R.id.chaxun));
        RecyclerView ownRows = own.findViewById(R.id.townshiprecyclerView);
        waitFor(() -> texts(layoutView(ownRows)).contains("张三"));
        // The unit account sees its own township's records only, so the other township's group
        // visit must be missing.
        assertFalse(texts(ownRows).contains("赵六"));
    }

    // ---------- rules ----------

    /** 信访选择 and 现场登记 checks: choices required in order, key case required, ID number check, OCR quota, required fields. */
    @Test
    public void registrationChecks() throws Exception {
        signIn(SUPERVISOR, SUPERVISOR_PW);
        RegistrationTransitionActivity step = open(openList().findViewById(R.id.dengji), RegistrationTransitionActivity.class);
        // Both option lists are loaded from the server; tapping before they fill would find no
        // holders.
        waitFor(() -> grid(step, R.id.gejifangRecyclerView).getAdapter().getItemCount() == 2
                && grid(step, R.id.xianchangdanxuan).getAdapter().getItemCount() == 2);
        // Each tap of 下一步 shows the first unmet choice, so the asserts follow the screen's order
        // of checks: character, nature, petition level, then the key case.
        tap(step.findViewById(R.id.xiayibu));
        assertEquals("请选择是个体访还是集访", ShadowToast.getTextOfLatestToast());
        tap(grid(step, R.id.gejifangRecyclerView), 0);
        tap(step.findViewById(R.id.xiayibu));
        assertEquals("请选择是正常访还是非防", ShadowToast.getTextOfLatestToast());
        tap(grid(step, R.id.xianchangdanxuan), 0);
        tap(step.findViewById(R.id.xiayibu));
        assertEquals("请选择是区访还是越级京、省、市访", ShadowToast.getTextOfLatestToast());
        tap(step.findViewById(R.id.zhongdianfang));
        assertEquals(View.VISIBLE, step.findViewById(R.id.zhongdianxianshi).getVisibility());
        tap(step.findViewById(R.id.xiayibu));
        assertEquals("请选择重点访事件", ShadowToast.getTextOfLatestToast());
        InformationActivity form = open(chooseKind(step, R.id.putongfang, 0), InformationActivity.class);

        tap(form.findViewById(R.id.huibao));
        assertEquals("【姓名】为必录项", ShadowToast.getTextOfLatestToast());
        ((EditText) form.findViewById(R.id.name)).setText("某人");
        tap(form.findViewById(R.id.huibao));
        assertEquals("【上访人数】需大于等于1", ShadowToast.getTextOfLatestToast());
        tap(((ViewGroup) form.findViewById(R.id.shangfangrenshu)).getChildAt(2));
        tap(form.findViewById(R.id.huibao));
        assertEquals("【责任单位】为必录项", ShadowToast.getTextOfLatestToast());
        // Opening the second level before the first is refused with a toast instead of a picker.
        tap(form.findViewById(R.id.erji));
        assertEquals("请先选择一级分类", ShadowToast.getTextOfLatestToast());

        EditText id = form.findViewById(R.id.shenfen);
        id.getText().append("130102198001011233"); // wrong check digit
        assertEquals("身份证输入有误，请检查", ShadowToast.getTextOfLatestToast());
        id.getText().clear();
        ((RadioButton) form.findViewById(R.id.shifouchongfangshi)).setChecked(true);
        id.getText().append("11010519491231002X"); // valid, never registered → 初访
        waitFor(() -> ((RadioButton) form.findViewById(R.id.shifouchongfangfou)).isChecked());
        id.getText().clear();
        id.getText().append("130102197505122345"); // 李四: one earlier visit → 重访
        waitFor(() -> ((RadioButton) form.findViewById(R.id.shifouchongfangshi)).isChecked());

        tap(form.findViewById(R.id.shenfenzheng)); // ID-card OCR: quota refused by the stand-in
        assertEquals("免费次数已使用完，请联系管理员续费", ShadowToast.getTextOfLatestToast());
        // The refused OCR request must leave no dialog showing.
        assertTrue(ShadowDialog.getLatestDialog() == null || !ShadowDialog.getLatestDialog().isShowing());
    }

    /** Pickers: substring search, clearing the search reloads all, second level scoped to its parent, empty level → errordata. */
    @Test
    public void pickersSearchAndScope() throws Exception {
        signIn(SUPERVISOR, SUPERVISOR_PW);
        // The picker is built directly, with no caller, since only its list and search are tested.
        Activity primary = Robolectric.buildActivity(PrimaryActivity.class).setup().get();
        RecyclerView list = primary.findViewById(R.id.recyclerView);
        waitFor(() -> list.getAdapter().getItemCount() == 2);
        EditText search = primary.findViewById(R.id.filter_edit);
        // The search keeps rows whose text contains the query, leaving one of the two.
        search.setText("社保");
        assertEquals("劳动社保|", texts(layoutView(list)));
        search.setText("");
        waitFor(() -> list.getAdapter().getItemCount() == 2);

        // The "id" extra names the parent; the second level lists only that parent's children.
        Intent second = new Intent(app, SecondaryActivity.class).putExtra("id", "e102");
        RecyclerView level2 = Robolectric.buildActivity(SecondaryActivity.class, second).setup().get().findViewById(R.id.recyclerView);
        waitFor(() -> level2.getAdapter().getItemCount() == 1);
        assertEquals("工资拖欠|", texts(layoutView(level2)));

        Intent third = new Intent(app, ReclassifyAactivity.class).putExtra("id", "e303");
        Activity empty = Robolectric.buildActivity(ReclassifyAactivity.class, third).setup().get();
        RecyclerView level3 = empty.findViewById(R.id.recyclerView);
        // The empty level shows a picture background instead of a plain color, which marks the
        // error state.
        waitFor(() -> level3.getBackground() != null && !(level3.getBackground() instanceof android.graphics.drawable.ColorDrawable));
        assertEquals(0, level3.getAdapter().getItemCount());
    }

    // ---------- steps ----------

    private SiteRegistrationActivity openList() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        View tile = main.findViewById(R.id.xianchangdengji);
        assertEquals(View.VISIBLE, tile.getVisibility());
        // Only the township tile is checked as hidden, and that holds for the supervisor role
        // only.
        assertEquals(View.GONE, main.findViewById(R.id.xiangzhenguanli).getVisibility()); // 乡镇管理 not for flv 30
        SiteRegistrationActivity list = open(tile, SiteRegistrationActivity.class);
        RecyclerView rows = list.findViewById(R.id.willrecyclerView);
        // The list is returned only after its first rows have loaded.
        waitFor(() -> rows.getAdapter().getItemCount() > 0);
        return list;
    }

    private TownshipActivity openTownship() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The township tile is reached by accounts that do not see the registration tile.
        assertTrue(main.findViewById(R.id.xianchangdengji).getVisibility() != View.VISIBLE); // 现场登记 only for flv 30
        return open(main.findViewById(R.id.xiangzhenguanli), TownshipActivity.class);
    }

    /** 信访选择: visit kind, first nature (正常访), the character (0 个体访 / 1 集体访), petition type 赴市访; returns 下一步. */
    private View chooseKind(RegistrationTransitionActivity step, int kind, int character) {
        // Waits for all three option lists (four petition types, two natures, two characters)
        // before tapping by position.
        waitFor(() -> grid(step, R.id.xianchangRecyclerView).getAdapter().getItemCount() == 4
                && grid(step, R.id.xianchangdanxuan).getAdapter().getItemCount() == 2
                && grid(step, R.id.gejifangRecyclerView).getAdapter().getItemCount() == 2);
        tap(step.findViewById(kind));
        tap(grid(step, R.id.xianchangdanxuan), 0);
        tap(grid(step, R.id.gejifangRecyclerView), character);
        // Position 1 of the petition types is the one checked later as 赴市访.
        tap(grid(step, R.id.xianchangRecyclerView), 1);
        // 下一步 is returned untapped so open() can tap it and check which form starts.
        return step.findViewById(R.id.xiayibu);
    }

    /** Opens a picker from the caller's view, searches, taps the expected row and hands the result back as Android does. */
    private void pick(Activity caller, int viewId, String search, String choice) {
        tap(caller.findViewById(viewId));
        Intent request = started();
        Activity picker = build(request);
        // The picker's first RecyclerView in a depth-first search of its window is its list.
        RecyclerView list = (RecyclerView) find(picker.getWindow().getDecorView(), RecyclerView.class);
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        if (search != null) {
            ((EditText) picker.findViewById(R.id.filter_edit)).setText(search);
            // With a search, the list must narrow to exactly the expected row; texts ends each row
            // with "|".
            assertEquals(choice + "|", texts(layoutView(list)));
        }
        tap(row(list, choice));
        assertTrue(picker.isFinishing());
        // The picker's result code and intent are handed to the caller as Android would, which the
        // caller needs in order to fill the field.
        shadowOf(caller).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
    }

    /** A photo on the device chosen through the nine-photo grid's add cell and the photo picker. */
    private void addScenePhoto(InformationActivity form) throws Exception {
        // The picture must exist before the photo picker opens, so it can list it.
        photoFile();
        RecyclerView grid = form.findViewById(R.id.xianchang_snpl_moment_add_photos);
        layout(form);
        // Position 0 of the empty nine-photo grid is the add cell.
        tap(grid.findViewHolderForAdapterPosition(0).itemView);
        Intent request = started();
        Activity picker = build(request);
        android.widget.GridView photos = (android.widget.GridView) find(picker.getWindow().getDecorView(), android.widget.GridView.class);
        layout(picker);
        photos.performItemClick(photos.getChildAt(0), 0, 0);
        // The confirm button is the second child of the first child of the grid's parent, so this
        // line follows the picker's layout.
        tap(((ViewGroup) ((ViewGroup) photos.getParent()).getChildAt(0)).getChildAt(1)); // 确定
        shadowOf(form).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // One photo in the grid shows the picker's result was accepted.
        assertEquals(1, ((cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout) grid).getItemCount());
    }

    /** A picture in the device's Pictures folder. */
    private static File photoFile() throws Exception {
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File photo = new File(dir, "scene.png");
        MyTabTest.picture(photo);
        return photo;
    }

    /** After 汇报: the success dialog's 通知责任单位 sends the registration notice; the toast tells how many were told. */
    private void notifyUnit(Activity form) {
        // 汇报 is hidden once the save succeeds, which is the sign the success dialog is next.
        waitFor(() -> form.findViewById(R.id.huibao).getVisibility() == View.GONE);
        Dialog done = ShadowDialog.getLatestDialog();
        waitFor(done::isShowing);
        tap(done.findViewById(R.id.jifang));
        // String.valueOf keeps the check from failing on a null toast before any toast appears.
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("已通知"));
    }

    private void setDate(TownshipActivity towns, int layoutId, int year, int month, int day) {
        tap(towns.findViewById(layoutId));
        // The date row opens a DatePickerDialog; the month argument starts at 0.
        android.app.DatePickerDialog dialog = (android.app.DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(year, month, day);
        tap(dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE));
    }

    // ---------- view helpers ----------

    private <T extends Activity> T open(View button, Class<T> cls) {
        tap(button);
        Intent next = started();
        assertEquals(cls.getName(), next.getComponent().getClassName());
        // The intent's class was just checked, so the cast cannot fail.
        return cls.cast(build(next));
    }

    /** The next screen the app starts, waiting for replies (permission requests, which have no component, are skipped). */
    private Intent started() {
        // The 15-second deadline applies only while nothing has been started; intents without a
        // component, such as permission requests, are dropped and the loop goes on.
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null && next.getComponent() != null) return next;
            if (next == null && System.currentTimeMillis() > end) {
                throw new AssertionError("no screen started; toast: " + ShadowToast.getTextOfLatestToast());
            }
            // With nothing started yet, the app gets 50 ms to run before the next poll.
            if (next == null) settle(50);
        }
    }

    private static Activity build(Intent intent) {
        try {
            // The class comes from the intent's component, and the same intent is passed on, so
            // the screen sees the extras it was started with.
            return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    private static RecyclerView grid(Activity a, int id) {
        return a.findViewById(id);
    }

    private static void tap(RecyclerView list, int position) {
        // The list is laid out first so the holder at position exists.
        layoutView(list);
        tap(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The row of a list whose texts hold the given text. */
    private static View row(RecyclerView list, String text) {
        // Scans every adapter position in order and returns the first row whose texts contain the
        // text; if none does, it fails and lists the list's texts.
        layoutView(list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View item = list.findViewHolderForAdapterPosition(i).itemView;
            if (texts(item).contains(text)) return item;
        }
        throw new AssertionError(text + " not in " + texts(list));
    }

    private static void layout(Activity a) {
        layoutView(a.getWindow().getDecorView());
    }

    private static <V extends View> V layoutView(V view) {
        View root = view.getRootView();
        // The root is measured at exactly 1080 pixels wide and at most 20000 high, then laid out
        // at its measured height, so long lists get holders for their rows; the view is returned
        // for chaining, as in texts(layoutView(list)).
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 1080, root.getMeasuredHeight());
        return view;
    }

    private static View find(View view, Class<?> type) {
        // Depth-first and in child order: the first view of the type wins, and null is returned
        // when none is found.
        if (type.isInstance(view)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
