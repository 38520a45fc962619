package cn.sytelix.fengfeng;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.*;

import com.amap.api.location.AMapLocation;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;

import javax.imageio.ImageIO;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.jpush.android.api.JPushInterface;
import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.InvokeHelper;
import cn.sytelix.fengfeng.mvp.notice.MyReceiver;
import cn.sytelix.fengfeng.mvp.ui.activity.*;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** A5：重点案件、一案一档、老户、回访记录，从首页进入，读写服务端替身。 */
public class KeyCaseTest extends AppTest {

    /** flv 40 的重点档案：只有本单位的，无新增；搜索；案件无批示。 */
    @Test
    public void keyCaseListOfUnitWithSearch() throws Exception {
        // A unit-level account: the list may hold only its own unit's cases. The absent row and
        // the hidden add button check that role rule.
        click(home("13800000005", "unit123"), R.id.zhongdiandangan);
        InitialValueActivity list = open(InitialValueActivity.class, nextStarted());
        RecyclerView rv = list.findViewById(R.id.initialrecyclerView);
        waitFor(() -> shown(rv).contains("青园街道拆迁补偿"));
        assertFalse(shown(rv).contains("阳光小区停车收费纠纷"));
        assertEquals(View.GONE, list.findViewById(R.id.xinzengzhongdiananjian).getVisibility());
        type(list, R.id.filter_edit, "停车");
        // The row count is checked as well as the text, so the filter must actually remove the
        // other rows, not merely keep the wanted one.
        waitFor(() -> shown(rv).contains("阳光小区停车收费纠纷") && rv.getAdapter().getItemCount() == 1);
        clickRow(rv, "阳光小区停车收费纠纷");
        PigeonholeActivity pig = open(PigeonholeActivity.class, nextStarted());
        waitFor(() -> has(pig, "多名业主反映物业违规收取停车费"));
        // The instruct button stays hidden for this role, even on a case it can open.
        assertEquals(View.GONE, pig.findViewById(R.id.pishi).getVisibility());
    }

    /** 现场登记选重点案件：新增的案件保存后能搜到，选中交回登记页。 */
    @Test
    public void newKeyCasePickedForRegistration() throws Exception {
        click(home("13800000004", "super123"), R.id.xianchangdengji);
        click(open(SiteRegistrationActivity.class, nextStarted()), R.id.dengji);
        RegistrationTransitionActivity reg = open(RegistrationTransitionActivity.class, nextStarted());
        click(reg, R.id.xianchangsousuo);
        // The for-result request is kept so that the unit picker's answer can later be delivered
        // to this same screen with hand.
        ShadowActivity.IntentForResult pick = asked(reg);
        InitialValueActivity picker = open(InitialValueActivity.class, pick.intent);
        click(picker, R.id.xinzengzhongdiananjian);
        NewKeyCasesActivity add = open(NewKeyCasesActivity.class, nextStarted());
        // Saving the empty form first checks that the unit is validated before anything else.
        click(add, R.id.zhongdianbaocun);
        assertEquals("责任单位不能为空", ShadowToast.getTextOfLatestToast());
        click(add, R.id.xuanzedanwei);
        ShadowActivity.IntentForResult unit = asked(add);
        GovernanceActivity units = open(GovernanceActivity.class, unit.intent);
        RecyclerView urv = units.findViewById(R.id.recyclerView);
        waitFor(() -> shown(urv).contains("建北街道"));
        clickRow(urv, "建北街道");
        hand(add, unit, units);
        String name = "菜市场摊位纠纷" + System.nanoTime();
        type(add, R.id.sheshizhutis, "农贸市场");
        type(add, R.id.shijianmingchengs, name);
        type(add, R.id.neirongmiaoshus, "摊主反映摊位费上涨");
        click(add, R.id.zhongdianbaocun);
        toast("保存成功");

        // The picker screen opened above is still held, so the new case is searched for there
        // after the add screen saves.
        RecyclerView rv = picker.findViewById(R.id.initialrecyclerView);
        type(picker, R.id.filter_edit, name);
        waitFor(() -> shown(rv).contains(name) && shown(rv).contains("建北街道"));
        clickRow(rv, name);
        hand(reg, pick, picker);
        assertEquals(name, ((TextView) reg.findViewById(R.id.xianchangsousuo)).getText().toString());

        String fid = sql("select FID from BIP_t_OnlyArchive_L where FNAME = '" + name + "'").get(0).getAsJsonObject().get("FID").getAsString();
        sql("update BIP_t_OnlyArchive_L set FRESULT = NULL where FID = " + fid); // a case with no result at all
        // Opening the screen with only a fid extra is the same entry that messages and pushes use.
        PigeonholeActivity pig = open(PigeonholeActivity.class, new Intent(app, PigeonholeActivity.class).putExtra("fid", fid));
        waitFor(() -> has(pig, "摊主反映摊位费上涨", "暂无结果描述"));
    }

    /** 重点案件：数据、批示、时间轴（处理过程、信访登记节点）、处理过程。 */
    @Test
    public void keyCaseDetailInstructTimeline() throws Exception {
        PigeonholeActivity pig = keyCase("阳光小区停车收费纠纷");
        waitFor(() -> has(pig, "多名业主反映物业违规收取停车费"));
        assertTrue(has(pig, "阳光物业公司", "建北街道", "协调中"));
        // Confirming with an empty box must give the prompt toast and leave the dialog open, so
        // the second confirm below reaches the same dialog.
        click(pig, R.id.pishi);
        confirm();
        assertEquals("请输入，在提交", ShadowToast.getTextOfLatestToast());
        String note = "请街道约谈物业" + System.nanoTime();
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.shuru)).setText(note);
        confirm();
        toast("批示提交成功");
        // The first ExpandableListView found in the window is where submitted instructions are
        // listed.
        waitFor(() -> shown(find(pig.getWindow().getDecorView(), ExpandableListView.class)).contains(note));

        RecyclerView line = timeline(pig);
        waitFor(() -> shown(line).contains(note) && shown(line).contains("召开业主协调会"));
        // A processing node opens the step screen, while the registration node below opens the
        // petition record.
        clickRow(line, "召开业主协调会");
        TreatingProcessesActivity step = open(TreatingProcessesActivity.class, nextStarted());
        waitFor(() -> shown(step.findViewById(R.id.dispoalrecyclerView)).contains("建北街道阳光小区"));
        clickRow(line, "信访登记");
        // The id extra must be the petition record's id, which is the value the fixture data links
        // to this case.
        assertEquals("5005", open(DetailedActivity.class, nextStarted()).getIntent().getStringExtra("id"));
        // The same processing list is also reachable from the more menu.
        more(pig, R.id.zhongdianchuli);
        TreatingProcessesActivity steps = open(TreatingProcessesActivity.class, nextStarted());
        waitFor(() -> shown(steps.findViewById(R.id.dispoalrecyclerView)).contains("召开业主协调会"));
    }

    /** 只带 id 的入口：事件流程（type "1"）、消息、推送；关注与取消，上传页拿到案件的 fid 和单位。 */
    @Test
    public void keyCaseFromEventMessageAndPush() throws Exception {
        // The timeline's registration node, then the event's process list, then its key-case step:
        // an entry that carries only the case id.
        RecyclerView line = timeline(keyCase("阳光小区停车收费纠纷"));
        waitFor(() -> shown(line).contains("信访登记"));
        clickRow(line, "信访登记");
        more(open(DetailedActivity.class, nextStarted()), R.id.liucheng);
        RecyclerView steps = open(ProcessActivity.class, nextStarted()).findViewById(R.id.process);
        waitFor(() -> shown(steps).contains("重点案件资料"));
        clickRow(steps, "重点案件资料");
        PigeonholeActivity pig = open(PigeonholeActivity.class, nextStarted());
        // Following as the admin must list the admin among followers before the unfollow.
        follow(pig, "王建国");
        click(pig, R.id.cailiaoshangchuan);
        Intent upload = nextStarted();
        // The upload intent carries both the case fid and its unit number as strings.
        assertEquals("6001", upload.getStringExtra("fid"));
        assertEquals("1102", upload.getStringExtra("danwei"));

        // A second account's message tab must list the notice sent when the admin followed.
        MainActivity main = home("13800000006", "unit456");
        click(main, R.id.maintab_message);
        waitFor(() -> main.findViewById(R.id.list_wode) != null && shown(main.findViewById(R.id.list_wode)).contains("王建国"));
        ListView msgs = main.findViewById(R.id.list_wode);
        View row = null;
        // Every laid-out row is checked and the last match is kept. With no match, row stays null
        // and the next line fails the test.
        for (int i = 0; i < msgs.getChildCount(); i++) if (texts(msgs.getChildAt(i)).contains("王建国")) row = msgs.getChildAt(i);
        row.findViewById(R.id.neirong).performClick();
        follow(open(PigeonholeActivity.class, nextStarted()), "吴刚");
        signIn("13800000004", "super123"); // 市级 (30) follows without notifying
        follow(open(PigeonholeActivity.class, new Intent(app, PigeonholeActivity.class).putExtra("fid", "6001")), "孙强");
        // After the city-level follow, no message row may exist whose title is that follower's
        // name.
        assertEquals(0, count("select count(1) n from BIP_t_AppMsgList where formId = 'BIP_OnlyArchive' and itemTitle = '孙强'"));

        // Simulates a notification-opened broadcast. The extra is the JSON the receiver parses for
        // form id and bill id, and the receiver must start the case screen for bill 6002.
        new MyReceiver().onReceive(app, new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .putExtra(JPushInterface.EXTRA_EXTRA, "{formId:BIP_OnlyArchive,billId:6002,fasongfangmingcheng:王建国}"));
        PigeonholeActivity pushed = open(PigeonholeActivity.class, nextStarted());
        waitFor(() -> has(pushed, "拆迁补偿款发放争议"));
    }

    /** 上传处理资料：出现在文件资料、图片查看和时间轴的文件资料节点。 */
    @Test
    public void uploadFileMaterialShownInCaseAndTimeline() throws Exception {
        PigeonholeActivity pig = keyCase("青园街道拆迁补偿");
        // This fid is not in the fixture data, so the screen opens on a case that does not exist.
        PigeonholeActivity gone = open(PigeonholeActivity.class, new Intent(app, PigeonholeActivity.class).putExtra("fid", "9999"));
        settle(300);
        while (shadowOf(app).getNextStartedActivity() != null) settle(0); // its permission requests
        click(gone, R.id.wenbenshangchuan); // a case no longer there has nothing to upload to
        // No screen is started, so the upload click was ignored for the missing case.
        assertNull(shadowOf(app).getNextStartedActivity());
        waitFor(() -> has(pig, "拆迁补偿款发放争议"));
        click(pig, R.id.wenbenshangchuan);
        ProfileActivity up = open(ProfileActivity.class, nextStarted());
        // Uploading without a document type must be refused before anything else.
        click(up, R.id.shangchuanziliao);
        assertEquals("资料类型必填", ShadowToast.getTextOfLatestToast());
        pickDocument(up, "处理文书");
        // A plain photo, without a face oval, is enough for file material, which is not
        // face-checked.
        addPhoto(up, up.findViewById(R.id.xianchang_snpl_moment_add_photos), photo("file.png", false));
        String note = "补偿协议扫描件" + System.nanoTime();
        type(up, R.id.neirongmiaoshu, note);
        click(up, R.id.shangchuanziliao);
        toast("保存成功");

        // On the case screen this id is the file-material tab, which reloads the list with the new
        // file.
        click(pig, R.id.shangchuanziliao);
        RecyclerView files = pig.findViewById(R.id.wenjianRecyclerView);
        waitFor(() -> shown(files).contains("处理文书"));
        // Clicks the child at index 1 of the laid-out file list.
        files.getChildAt(1).performClick();
        Intent view = nextStarted();
        ViewPager pager = open(AuxiliaryMaterialsActivity.class, view).findViewById(R.id.img_viewpager);
        // The viewer shows one page per url, opened at the index of pos in that list. With three
        // urls and pos equal to the second one, the current page is 1.
        assertEquals(view.getStringArrayListExtra("url").size(), pager.getAdapter().getCount());
        assertEquals(view.getStringArrayListExtra("url").indexOf(view.getStringExtra("pos")), pager.getCurrentItem());

        RecyclerView line = timeline(pig);
        waitFor(() -> shown(line).contains(note));
        // The timeline node for the uploaded note opens the image screen titled for file material.
        clickRow(line, note);
        KeyImageActivity images = open(KeyImageActivity.class, nextStarted());
        assertEquals("文件资料", images.getTitle().toString());
        RecyclerView grid = images.findViewById(R.id.keyimageRecyclerView);
        waitFor(() -> shown(grid).contains("处理文书"));
    }

    /** 重点人照片先过人脸检测再上传并登记特征；上访材料带备注。 */
    @Test
    public void keyPersonPhotosFaceCheckedAndPetitionMaterial() throws Exception {
        PigeonholeActivity pig = keyCase("青园街道拆迁补偿");
        waitFor(() -> has(pig, "拆迁补偿款发放争议"));
        click(pig, R.id.zhongdianrenshangchuan);
        ProfileActivity up = open(ProfileActivity.class, nextStarted());
        RecyclerView photos = up.findViewById(R.id.xianchang_snpl_moment_add_photos);
        // A single-colour image has no face, so the check below must reject it.
        addPhoto(up, photos, photo("plain.png", false));
        click(up, R.id.jiance);
        toast("人脸不合格，请检查是否包含多个人脸或没有人脸");
        // Upload stays hidden until a face check passes.
        assertEquals(View.GONE, up.findViewById(R.id.shangchuanziliao).getVisibility());
        // Lays out the grid so that its first cell exists before the delete control inside it is
        // found.
        shown(photos);
        find(photos.getChildAt(0), TextView.class).performClick(); // 删掉
        addPhoto(up, photos, photo("face.png", true));
        click(up, R.id.jiance);
        toast("人脸合格，请点击上传");
        click(up, R.id.shangchuanziliao);
        toast("保存成功");
        click(pig, R.id.zhongdianziliao);
        RecyclerView people = pig.findViewById(R.id.zhongdianRecyclerView);
        // Uploaded key persons are listed by an id that starts with the case's fid and an
        // underscore.
        waitFor(() -> shown(people).contains("6002_"));
        // The greedy leading .* makes the capture the last such id in the text. For "a 6002_ab-1
        // b" the result is "6002_ab-1".
        String person = shown(people).replaceAll("(?s).*(6002_[0-9a-f-]+).*", "$1");
        waitFor(() -> serverHolds("SELECT 1 FROM dbo.standin_face WHERE personId = '" + person + "'"));

        click(pig, R.id.cailiaoshangchuan);
        ProfileActivity letter = open(ProfileActivity.class, nextStarted());
        // Petition material needs at least one photo, and this check comes before the note is
        // checked.
        click(letter, R.id.shangchuanziliao);
        assertEquals("请选择照片", ShadowToast.getTextOfLatestToast());
        addPhoto(letter, letter.findViewById(R.id.xianchang_snpl_moment_add_photos), photo("letter.png", false));
        String note = "信访人来信" + System.nanoTime();
        type(letter, R.id.neirongmiaoshu, note);
        click(letter, R.id.shangchuanziliao);
        toast("保存成功");
        click(pig, R.id.shangfangcialiao);
        RecyclerView letters = pig.findViewById(R.id.cailiaoRecyclerView);
        waitFor(() -> shown(letters).contains(note));
    }

    /** 一案一档：添加的资料出现在档案资料；上访记录分页、刷新、弹出详情。 */
    @Test
    public void caseFileAddedMaterialAndPagedHistory() throws Exception {
        MainActivity main = home("13800000005", "unit123");
        // Builds an 18-character ID number from a fixed prefix and the last 8 digits of nanoTime,
        // zero-padded. With nanoTime % 100000000 = 12345678 the number is 130102198512345678,
        // unique per run.
        String idCard = String.format("1301021985%08d", System.nanoTime() % 100000000L);
        // Eleven visits, one more than a full first page of ten.
        for (int i = 0; i < 11; i++) newVisit(main, idCard, i);
        // The same name newVisit gives its last visit (i = 10). For the number above,
        // substring(14) is "5678", so the name ends in "567810".
        String name = "回访人" + idCard.substring(14) + 10;
        click(main, R.id.maintab_setting);
        waitFor(() -> main.findViewById(R.id.willrecyclerView) != null && shown(main.findViewById(R.id.willrecyclerView)).contains(name));
        clickRow(main.findViewById(R.id.willrecyclerView), name);
        DetailedActivity event = open(DetailedActivity.class, nextStarted());
        waitFor(() -> texts(event).contains(name));

        CaseOfActivity file = caseFile(event);
        click(file, R.id.tianjiaziliao);
        AddingMaterialActivity add = open(AddingMaterialActivity.class, nextStarted());
        pickDocument(add, "身份证明");
        addPhoto(add, add.findViewById(R.id.xianchang_snpl_moment_add_photos), photo("card.png", false));
        click(add, R.id.tianjiaziliaos);
        toast("保存成功");
        // The case file is opened again from the event, so its archive list is loaded after the
        // save.
        RecyclerView archive = caseFile(event).findViewById(R.id.archivesRecyclerView);
        waitFor(() -> shown(archive).contains("身份证明"));

        // Gives all of this petitioner's records a third-level category, so the history rows must
        // print its label.
        sql("update BIP_t_ComplaintManageHead set F_BIP_THIRDCLASSIFY = 'e301' where F_BIP_PETITIONERIDCARD = '" + idCard + "'"); // 拆迁补偿
        click(file, R.id.shangfangjilu);
        RecyclerView visits = file.findViewById(R.id.historicalRecyclerView);
        SmartRefreshLayout refresh = file.findViewById(R.id.refreshLayout);
        // The first page holds ten records; loading more adds the eleventh.
        waitFor(() -> visits.getAdapter().getItemCount() == 10);
        assertTrue(shown(visits), shown(visits).contains("事件分类：拆迁补偿|"));
        assertTrue(refresh.autoLoadMore());
        waitFor(() -> visits.getAdapter().getItemCount() == 11);
        assertTrue(refresh.autoLoadMore());
        settle(500);
        // After the last page, load-more no longer starts.
        assertFalse(refresh.autoLoadMore());
        // Refreshing goes back to the first page of ten.
        assertTrue(refresh.autoRefresh());
        waitFor(() -> visits.getAdapter().getItemCount() == 10);
        clickRow(visits, name);
        // The detail dialog must show one local visitor and the visit's description text.
        waitFor(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).matches(".*本地访\\(1\\)人.*" + name + "反映邻里噪音.*"));
    }

    /** 老户：flv 40 看本单位的，flv 10 看所管街道的；搜索与详情。 */
    @Test
    public void keyPersonsByRoleSearchAndDetails() throws Exception {
        // The unit account sees only its own unit's old petitioners.
        click(home("13800000005", "unit123"), R.id.zhongdianlaohu);
        RecyclerView own = open(KeyPersonActivity.class, nextStarted()).findViewById(R.id.keypersonRecyclerView);
        waitFor(() -> shown(own).contains("张三"));
        assertFalse(shown(own).contains("王五"));

        // A street-level account reaches the same list from the "my" tab and sees the streets it
        // manages.
        MainActivity main = home("13800000002", "leader123");
        click(main, R.id.maintab_my);
        click(main, R.id.zhongdianlaohus);
        KeyPersonActivity list = open(KeyPersonActivity.class, nextStarted());
        RecyclerView rv = list.findViewById(R.id.keypersonRecyclerView);
        waitFor(() -> shown(rv).contains("张三") && shown(rv).contains("王五") && !shown(rv).contains("赵六"));
        type(list, R.id.filter_edit, "桥西");
        // Filtering by the district text gives no rows, although the details below show that
        // district, so the filter does not match on that field.
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
        type(list, R.id.filter_edit, "王五");
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        clickRow(rv, "王五");
        KeyPersonDetailsAactivity person = open(KeyPersonDetailsAactivity.class, nextStarted());
        waitFor(() -> texts(person).contains("130104196811203459"));
        // The details screen shows phone, address and unit for the chosen person.
        assertTrue(has(person, "13911110003", "石家庄市桥西区", "建北街道工人新村", "建北街道", "曾赴京反映工资拖欠"));
    }

    /** 回访记录：选信访人、照片、定位后保存，刷新后列出，只读查看。 */
    @Test
    public void returnVisitRecordSavedListedAndViewed() throws Exception {
        click(home("13800000005", "unit123"), R.id.huifangjilu);
        RecordSheetActivity list = open(RecordSheetActivity.class, nextStarted());
        RecyclerView rv = list.findViewById(R.id.recyclerView);
        waitFor(() -> shown(rv).contains("青园街道幸福小区3号楼"));
        // The row count before saving, so that the refresh must add exactly one.
        int before = rv.getAdapter().getItemCount();
        click(list, R.id.huifangjilianniu);
        RecordSheetDetailsActivity form = open(RecordSheetDetailsActivity.class, nextStarted());
        // The new form already shows this fixture name before anything is picked.
        assertTrue(texts(form).contains("周丽"));
        // Saving first requires the petitioner to be picked.
        click(form, R.id.baocun);
        assertEquals("请选择信访人姓名", ShadowToast.getTextOfLatestToast());
        click(form, R.id.xingmingname);
        ShadowActivity.IntentForResult ask = asked(form);
        ComplainantNameActivity names = open(ComplainantNameActivity.class, ask.intent);
        RecyclerView nrv = names.findViewById(R.id.popup);
        waitFor(() -> shown(nrv).contains("张三"));
        EditText search = names.findViewById(R.id.filter_edit);
        search.setText("张");
        search.setText(""); // a cleared search lists the unit's old petitioners again, by ID number
        settle(1000);
        // After the cleared search, the list must not show a petitioner from another unit.
        assertFalse(shown(nrv), shown(nrv).contains("王五"));
        clickRow(nrv, "张三");
        hand(form, ask, names);
        // Handing the pick back fills ID number, phone and street.
        waitFor(() -> has(form, "130102198001011232", "13911110001", "青园街道"));
        String note = "信访人对补偿结果满意" + System.nanoTime();
        type(form, R.id.huifangjilu, note);
        click(form, R.id.baocun);
        // With the petitioner and note set, saving still requires a photo.
        assertEquals("至少上传一张图片", ShadowToast.getTextOfLatestToast());
        addPhoto(form, form.findViewById(R.id.snpl_moment_add_photos), photo("visit.png", false));
        AMapLocation fix = new AMapLocation("gps"); // 定位回调（Robolectric 的 Geocoder 不出地址）
        fix.setProvince("河北省");
        fix.setCity("石家庄市");
        fix.setStreet("青园街");
        // Calls the location listener directly, so the saved address is built from these three
        // parts.
        form.onLocationChanged(fix);
        click(form, R.id.baocun);
        toast("提交成功");

        // The list screen opened at the start is refreshed, and it must grow by one row.
        assertTrue(((SmartRefreshLayout) list.findViewById(R.id.refreshLayout)).autoRefresh());
        waitFor(() -> rv.getAdapter().getItemCount() == before + 1);
        shown(rv);
        // The test relies on the new record being the first row.
        rv.getChildAt(0).performClick();
        RecordSheetDetailsActivity view = open(RecordSheetDetailsActivity.class, nextStarted());
        waitFor(() -> has(view, note, "河北省石家庄市青园街", "张三"));
        // Opened from the list the form is read-only, so save is hidden.
        assertEquals(View.GONE, view.findViewById(R.id.baocun).getVisibility());
        waitFor(() -> ((RecyclerView) view.findViewById(R.id.recycler)).getAdapter().getItemCount() == 1);
    }

    // ---------- helpers ----------

    private MainActivity home(String phone, String password) throws Exception {
        // Builds a fresh home screen through the full create-start-resume sequence, after the
        // sign-in.
        signIn(phone, password);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** 管理员首页重点档案里的这个案件。 */
    private PigeonholeActivity keyCase(String name) throws Exception {
        // Always opens as the admin account, whose list holds every case the tests use.
        click(home("13800000001", "admin123"), R.id.zhongdiandangan);
        RecyclerView rv = open(InitialValueActivity.class, nextStarted()).findViewById(R.id.initialrecyclerView);
        waitFor(() -> shown(rv).contains(name));
        clickRow(rv, name);
        return open(PigeonholeActivity.class, nextStarted());
    }

    /**
     * The timeline is reached through the case screen's more menu.
     */
    private RecyclerView timeline(PigeonholeActivity pig) {
        more(pig, R.id.zhongdianshijianzhou);
        return open(KeyTimeLineActivity.class, nextStarted()).findViewById(R.id.keytimelineRecyclerView);
    }

    /**
     * The case file is reached through the event screen's more menu.
     */
    private CaseOfActivity caseFile(DetailedActivity event) {
        more(event, R.id.lishijilu);
        return open(CaseOfActivity.class, nextStarted());
    }

    /** 关注后关注列表里有自己，再取消。 */
    static void follow(PigeonholeActivity pig, String me) {
        // Waits for this specific case's description, so the helper can only be used on that case.
        waitFor(() -> has(pig, "多名业主反映物业违规收取停车费"));
        click(pig, R.id.shoucang);
        confirm();
        // After following, the yellow marker is shown and the label reads as an unfollow action.
        waitFor(() -> pig.findViewById(R.id.shoucanghuang).getVisibility() == View.VISIBLE);
        assertEquals("取消", ((TextView) pig.findViewById(R.id.guanzhus)).getText().toString());
        waitFor(() -> shown(pig.findViewById(R.id.recyclerViews)).contains(me));
        click(pig, R.id.shoucanghuang);
        confirm();
        toast("已取消关注");
        // After unfollowing, the plain follow button is visible again.
        assertEquals(View.VISIBLE, pig.findViewById(R.id.shoucang).getVisibility());
    }

    /** 经 DocumentActivity 选资料类型。 */
    private void pickDocument(Activity screen, String type) {
        // The document-type picker is started for a result and answered back to screen with hand.
        click(screen, R.id.ziliaoleixing);
        ShadowActivity.IntentForResult ask = asked(screen);
        DocumentActivity doc = open(DocumentActivity.class, ask.intent);
        RecyclerView rv = doc.findViewById(R.id.documentRecyclerView);
        waitFor(() -> shown(rv).contains(type));
        clickRow(rv, type);
        hand(screen, ask, doc);
    }

    /** 从照片格的「添加」经选图页加一张照片。 */
    static void addPhoto(Activity screen, RecyclerView photos, File file) {
        // Starts the photo picker from the add cell, selects the file by its absolute path, and
        // confirms with the first button found.
        clickRow(photos, "添加");
        ShadowActivity.IntentForResult ask = asked(screen);
        BGAPhotoPickerActivity picker = open(BGAPhotoPickerActivity.class, ask.intent);
        GridView grid = find(picker.getWindow().getDecorView(), GridView.class);
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            // Every grid item equal to the path is clicked, with a null view and the index as id.
            if (file.getAbsolutePath().equals(grid.getAdapter().getItem(i))) grid.performItemClick(null, i, i);
        }
        find(picker.getWindow().getDecorView(), Button.class).performClick();
        hand(screen, ask, picker);
    }

    /** DCIM 里的照片：深色底上的肤色椭圆，或单色。 */
    static File photo(String name, boolean face) throws Exception {
        // A 240×240 image on a dark fill. With face set, a skin-coloured 140×180 oval is drawn at
        // (50,30), inside the bounds (up to 190 and 210). Without it the image stays one colour.
        BufferedImage img = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new java.awt.Color(40, 60, 90));
        g.fillRect(0, 0, 240, 240);
        g.setColor(new java.awt.Color(225, 175, 140));
        if (face) g.fillOval(50, 30, 140, 180);
        // Writes into the public DCIM folder, where the picker grid looks. mkdirs runs first so
        // the write has a folder.
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), f = new File(dir, name);
        dir.mkdirs();
        ImageIO.write(img, "png", f);
        return f;
    }

    static boolean serverHolds(String sql) throws Exception {
        try (Connection c = DriverManager.getConnection("jdbc:h2:mem:standin" + Integer.getInteger("standin.port", 18089) + ";IFEXISTS=TRUE")) {
            return c.createStatement().executeQuery(sql).next();
        }
    }

    /** 这个人的一次来访：现场登记，服务端下推成青园街道的事件。 */
    static void newVisit(Activity any, String idCard, int i) throws Exception {
        // Name i of this petitioner, matching the names the tests search for.
        String name = "回访人" + idCard.substring(14) + i;
        // A field-registration record with FID "0", this petitioner's ID number and a description
        // made from the name, which the history dialog must show.
        JSONObject m = new JSONObject().put("FID", "0").put("F_BIP_Name", name).put("F_BIP_Tel", "13911119999").put("F_BIP_UserId", idCard)
                .put("F_BIP_DetailsEvent", name + "反映邻里噪音").put("F_BIP_Base", new JSONObject().put("FNumber", "1101"))
                .put("F_BIP_PetitionType", new JSONObject().put("FNumber", "LX01")).put("F_BIP_PetitionNum", 1);
        String body = new JSONObject().put("Model", m).put("Creator", "1004").put("NeedReturnFields", new JSONArray()).put("IsDeleteEntry", "false").toString();
        // Logs in and saves through the app's own helpers. Either returning false fails the test.
        assertTrue(InvokeHelper.Login(any));
        assertTrue(InvokeHelper.SaveJson(InvokeHelper.Save(any, "BIP_FieldTreatment", body)));
    }

    /**
     * Checks the intent targets the expected class before building it, so a wrong screen fails at
     * once.
     */
    static <T extends Activity> T open(Class<T> cls, Intent intent) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /**
     * performClick is true only when the view has a click listener, so a dead button fails the
     * test. The settle lets the work the click posted run.
     */
    static void click(Activity activity, int id) {
        assertTrue(activity.findViewById(id).performClick());
        settle(50);
    }

    /**
     * All parts must appear. The text is gathered anew for each part, and an empty list of parts
     * gives true.
     */
    static boolean has(Activity a, String... parts) {
        for (String p : parts) if (!texts(a).contains(p)) return false;
        return true;
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    /**
     * Waits until the latest toast has exactly this text.
     */
    static void toast(String text) {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** 更多菜单里的一项。 */
    static void more(Activity screen, int item) {
        // The more button opens a dialog, and the item is clicked in the latest dialog.
        click(screen, R.id.app_more);
        assertTrue(ShadowDialog.getLatestDialog().findViewById(item).performClick());
    }

    /** 最后一个对话框的确定。 */
    static void confirm() {
        // Clicks the confirm button of the latest dialog, then settles.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.queding_dialog).performClick());
        settle(50);
    }

    /**
     * The latest for-result request started by caller, or null if none.
     */
    static ShadowActivity.IntentForResult asked(Activity caller) {
        return shadowOf(caller).getNextStartedActivityForResult();
    }

    /** 把选择页的结果交回发起页。 */
    static void hand(Activity caller, ShadowActivity.IntentForResult asked, Activity picker) {
        // Passes the picker's result code and intent to the caller for the original request, as if
        // the picker had finished.
        shadowOf(caller).receiveResult(asked.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle(50);
    }

    /**
     * Depth-first, in child order, with v itself checked first. Returns the first match, or null.
     */
    static <V extends View> V find(View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            V found = find(((ViewGroup) v).getChildAt(i), type);
            if (found != null) return found;
        }
        return null;
    }

    /** 排版后（列表才有行）的文字。 */
    static String shown(View v) {
        // Measures at exactly 1080 wide and up to 20000 tall, then lays out, because a
        // RecyclerView creates its row views only during layout.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 1080, v.getMeasuredHeight());
        return texts(v);
    }

    /**
     * Lays out the list, then clicks the first laid-out row containing text. Rows beyond the
     * laid-out height are not searched, and the test fails if none match.
     */
    static void clickRow(RecyclerView rv, String text) {
        shown(rv);
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) {
                rv.getChildAt(i).performClick();
                settle(50);
                return;
            }
        }
        fail("no row " + text);
    }
}
