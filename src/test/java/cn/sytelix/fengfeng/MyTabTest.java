/*
 * Robolectric tests that drive the app's "My" tab in MainActivity against a local server whose SQL
 * tables the tests read and write directly. Each test first makes and signs in a fresh user with
 * newUser, then opens the tab with myTab and follows taps into the screens it starts. The tests
 * check the UI (texts, visibility, toasts, started intents) and also the rows the server writes,
 * polling with waitFor wherever the app answers asynchronously. The main field holds the
 * MainActivity from the latest myTab call, so activity results and finishing checks go through it
 * only after myTab has run.
 */
package cn.sytelix.fengfeng;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.Videos.VideoCallAactivity;
import cn.sytelix.fengfeng.mvp.easyPlayer.PlayerActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.AboutUsActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.CaiJianZhaoPianActvity;
import cn.sytelix.fengfeng.mvp.ui.activity.ChangePasswordActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.ComplaintActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.FeedbackActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.ForStatisticalActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.ForgetPasswordActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.IntegralActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.JieFangNumberActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.JieFangStatisticsActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.KeyPersonActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.LoginActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.MainActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.SequentialAnalysisActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.UserAgreementActivity;

import static cn.sytelix.fengfeng.MessageTest.upload;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A10: the My tab, the avatar, the password, about us and feedback, through the server stand-in. */
public class MyTabTest extends AppTest {
    /**
     * Null until myTab runs, and replaced by each myTab call; tests feed activity results through
     * shadowOf(main) and check main.isFinishing(), so they must use the instance the current tab
     * lives in.
     */
    MainActivity main;

    /** A user of this test's own (phone 139…, password "pw" + id), signed in; a unit (flv 40) gets a unit no bill names, so no push reaches it. */
    int newUser(int flv) throws Exception {
        // One above the current maximum, so each call gets an unused FUSERID; for example, a
        // maximum of 41 gives id 42, phone "13942" and password "pw42".
        int id = count("select max(FUSERID) + 1 n from T_SEC_USER");
        sql("insert into T_SEC_USER values (" + id + ", '测试" + id + "', '139" + id + "', NULL)");
        // The column after flv is 999 only when flv is 40 and 100 for every other level; for
        // example, newUser(40) stores 999.
        sql("insert into BIP_t_AppUsers values (" + id + ", '139" + id + "', 'pw" + id + "', 'reg" + id + "', NULL, " + flv + ", "
                + (flv == 40 ? 999 : 100) + ", '区级', 0, 1)");
        // Signing in comes last, so the session is always the newest user's; a test that calls
        // newUser twice ends up signed in as the second user.
        signIn("139" + id, "pw" + id);
        return id;
    }

    /** MainActivity on the My tab. */
    View myTab() {
        // setup() runs the create, start and resume steps, so the returned activity is live; every
        // call builds a new one, so the tab reflects whoever is signed in now.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.maintab_my).performClick();
        // The exit button exists only once the My tab's layout has been added, so its presence
        // marks the tab as ready.
        waitFor(() -> main.findViewById(R.id.tuichu) != null);
        // The root view lets later findViewById calls reach any view in the window, not just those
        // under bg_my.
        return main.findViewById(R.id.bg_my).getRootView();
    }

    /** The profile (name, unit, avatar) and the entries by role: flv 0 has monitoring and key persons, a unit (flv 40) video reception. */
    @Test
    public void myTabShowsProfileAvatarAndTheEntriesOfTheRole() throws Exception {
        int id = newUser(0);
        // The avatar is set before myTab, so the tab finds it when MainActivity is built and
        // starts loading it.
        sql("update BIP_t_AppUsers set F_BIP_USERAVATAR = '" + upload("me.png") + "' where F_BIP_BINDCLOUDUSER = " + id);
        View tab = myTab();
        assertEquals("测试" + id, ((TextView) tab.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("区信访局", ((TextView) tab.findViewById(R.id.tv_role)).getText().toString());
        ImageView avatar = tab.findViewById(R.id.iv_header);
        // A drawable made from a resource has a positive resource id, so waiting for a
        // BitmapDrawable with none means the downloaded picture has replaced any built-in
        // placeholder.
        waitFor(() -> avatar.getDrawable() instanceof BitmapDrawable && shadowOf(avatar.getDrawable()).getCreatedFromResId() <= 0);
        assertEquals(View.GONE, tab.findViewById(R.id.shipinjiefang).getVisibility());
        // entries and screens are parallel arrays of ten each: tapping entries[i] must start
        // screens[i], so an entry added to one array needs its screen at the same index in the
        // other.
        int[] entries = {R.id.shiquanjiefang, R.id.wangjimima, R.id.xinfangleixing, R.id.xinfangshiyou, R.id.myshenshu, R.id.jiefangshuliang,
                R.id.zhongdianlaohus, R.id.easyplay, R.id.xiugaimima, R.id.guanyu};
        Class<?>[] screens = {JieFangStatisticsActivity.class, IntegralActivity.class, SequentialAnalysisActivity.class, ForStatisticalActivity.class,
                ComplaintActivity.class, JieFangNumberActivity.class, KeyPersonActivity.class, PlayerActivity.class, ChangePasswordActivity.class,
                AboutUsActivity.class};
        for (int i = 0; i < entries.length; i++) {
            assertEquals(View.VISIBLE, tab.findViewById(entries[i]).getVisibility());
            tap(tab.findViewById(entries[i]));
            // nextStarted takes the next intent the app started, so each iteration checks only the
            // screen its own tap opened.
            assertEquals(screens[i].getName(), nextStarted().getComponent().getClassName());
        }

        newUser(40); // the area's VideoJieFang is "1"
        // The tab is rebuilt after the second newUser so its entries follow the new, unit-level
        // role.
        tab = myTab();
        for (int gone : new int[]{R.id.easyplay, R.id.biaoyincang, R.id.zhongdianlaohus}) assertEquals(View.GONE, tab.findViewById(gone).getVisibility());
        assertEquals(View.VISIBLE, tab.findViewById(R.id.shipinjiefang).getVisibility());
        tab.findViewById(R.id.shipinjiefang).performClick();
        assertEquals(VideoCallAactivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** 退出: cancel keeps the session; confirm ends it, clears the device's registration id on the server and opens the login. */
    @Test
    public void logOutEndsTheSessionAndClearsTheRegistrationId() throws Exception {
        // Level 10 here only needs a signed-in user; none of the role-dependent entries are
        // checked.
        int id = newUser(10);
        View tab = myTab();
        tap(tab.findViewById(R.id.tuichu));
        // The latest dialog is the confirmation that the exit tap opened; both of its buttons are
        // looked up on it.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定退出？", ((TextView) confirm.findViewById(R.id.neirong_dialog)).getText().toString());
        confirm.findViewById(R.id.quxiao_dialog).performClick();
        // Cancel only closes the dialog; the isLogin key in shared preferences stays "true", so
        // the session survives.
        assertFalse(confirm.isShowing());
        assertEquals("true", SharedPreferencesUtil.ReadSomeKey(app, "isLogin"));

        tap(tab.findViewById(R.id.tuichu));
        ShadowDialog.getLatestDialog().findViewById(R.id.queding_dialog).performClick();
        assertEquals("false", SharedPreferencesUtil.ReadSomeKey(app, "isLogin"));
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Confirming starts LoginActivity and also finishes MainActivity, so Back cannot return to
        // the signed-in tab.
        assertTrue(main.isFinishing());
        // The registration id is cleared on the server after the local logout, so the row is
        // polled until the stored value reads empty.
        waitFor(() -> sql("select F_BIP_REGISTRATIONID r from BIP_t_AppUsers where F_BIP_BINDCLOUDUSER = " + id).get(0).getAsJsonObject().get("r").getAsString().isEmpty());
    }

    /** The avatar: a picture picked from the gallery, then one taken by the camera, is cropped, uploaded, stored as the user's avatar and shown. */
    @Test
    public void avatarPickedOrTakenCroppedUploadedAndShown() throws Exception {
        int id = newUser(10);
        View tab = myTab();
        // Returns no row while F_BIP_USERAVATAR is NULL and one row once the avatar points at an
        // uploaded file, which makes size() a marker for a finished upload.
        String avatar = "select f.FFILENAME n from BIP_t_AppUsers u join T_BAS_FILESERVERFILEINFO f on f.FFILEID = u.F_BIP_USERAVATAR where u.F_BIP_BINDCLOUDUSER = " + id;
        for (int button : new int[]{R.id.choosePhoto, R.id.takePhoto}) {
            // Clearing the avatar at the start of each round keeps the first round's upload from
            // satisfying the second round's size() == 1 wait.
            sql("update BIP_t_AppUsers set F_BIP_USERAVATAR = NULL where F_BIP_BINDCLOUDUSER = " + id);
            tap(tab.findViewById(R.id.iv_header));
            ShadowDialog.getLatestDialog().findViewById(button).performClick();
            // The photo dialog's button makes main start an activity for a result; that request is
            // taken here so its result can be fed back.
            Intent asked = shadowOf(main).getNextStartedActivityForResult().intent;
            Intent result = new Intent();
            if (button == R.id.choosePhoto) {
                // The gallery request arrives wrapped in a chooser whose EXTRA_INTENT holds the
                // ACTION_PICK intent.
                assertEquals(Intent.ACTION_PICK, ((Intent) asked.getParcelableExtra(Intent.EXTRA_INTENT)).getAction());
                File picked = new File(app.getCacheDir(), "picked.png");
                picture(picked);
                // A gallery result carries the picked picture's uri as its data.
                result.setData(Uri.fromFile(picked));
            } else {
                assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, asked.getAction());
                // The camera is given an output uri in EXTRA_OUTPUT and the picture is written
                // there; the result intent stays empty because the file itself is the answer.
                picture(new File(((Uri) asked.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
            }
            shadowOf(main).receiveResult(asked, Activity.RESULT_OK, result);

            // After the picture comes back, main starts the crop screen for a result; its intent
            // is also the key for the second receiveResult below.
            Intent crop = shadowOf(main).getNextStartedActivityForResult().intent;
            CaiJianZhaoPianActvity clip = build(crop, CaiJianZhaoPianActvity.class);
            clip.findViewById(R.id.bt_ok).performClick();
            assertTrue(clip.isFinishing());
            // The toast history is reset so the wait below cannot match the first round's "上传成功".
            ShadowToast.reset();
            // Passing the crop screen's own result intent back to main is what starts the upload.
            shadowOf(main).receiveResult(crop, Activity.RESULT_OK, shadowOf(clip).getResultIntent());
            waitFor(() -> "上传成功".equals(ShadowToast.getTextOfLatestToast()));
            waitFor(() -> sql(avatar).size() == 1);
            // The source written by picture is a PNG, yet the stored name ends in .jpg, so what
            // reaches the server is the crop screen's output rather than the picked file.
            assertTrue(sql(avatar).get(0).getAsJsonObject().get("n").getAsString().endsWith(".jpg"));
            ImageView header = tab.findViewById(R.id.iv_header);
            waitFor(() -> header.getDrawable() instanceof BitmapDrawable && shadowOf(header.getDrawable()).getCreatedFromResId() <= 0);
        }
    }

    /** A picture as a camera or the gallery writes it. */
    static void picture(File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Writes a blank 300 by 200 picture; PNG is lossless, so the quality of 100 has no
            // effect. The try-with-resources closes the stream, so the file is complete before the
            // app reads it.
            Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** 修改密码: too short and a wrong old password are refused; then the new one is stored and the stand-in's login takes it. */
    @Test
    public void changedPasswordIsCheckedStoredAndAcceptedByTheLogin() throws Exception {
        int id = newUser(10);
        myTab().findViewById(R.id.xiugaimima).performClick();
        ChangePasswordActivity screen = build(nextStarted(), ChangePasswordActivity.class);
        EditText old = screen.findViewById(R.id.oldpass), fresh = screen.findViewById(R.id.newpass);
        // Five characters is one below the minimum of six; the toast is checked without waiting,
        // so this check runs before any request.
        fresh.setText("12345");
        tap(screen.findViewById(R.id.tijiao));
        assertEquals("密码最少 6 位数", ShadowToast.getTextOfLatestToast());
        old.setText("wrong");
        fresh.setText("new" + id);
        tap(screen.findViewById(R.id.tijiao));
        // The wrong old password can only be judged by the server, so the toast is polled for.
        waitFor(() -> "旧密码错误，请重新输入".equals(ShadowToast.getTextOfLatestToast()));
        tap(screen.findViewById(R.id.wangjimimas));
        assertEquals(ForgetPasswordActivity.class.getName(), nextStarted().getComponent().getClassName());

        old.setText("pw" + id);
        // new char[101] is all '\0', so replace yields 101 'x' characters.
        fresh.setText(new String(new char[101]).replace('\0', 'x')); // longer than the server keeps: not changed, not said so
        tap(screen.findViewById(R.id.tijiao));
        // After 1.5 seconds the screen must neither have closed nor reported success.
        settle(1500);
        assertFalse(screen.isFinishing() || "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        fresh.setText("new" + id);
        tap(screen.findViewById(R.id.tijiao));
        waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(screen.isFinishing());
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        // The server may store the new password after the screen reacts, so the login is retried
        // until it succeeds; the old password must then fail.
        waitFor(() -> login("139" + id, "new" + id));
        assertFalse(login("139" + id, "pw" + id));
    }

    /**
     * Posts the credentials as JSON to the server's login endpoint and returns its "success" flag;
     * both values are placed in the JSON as they are, so they must hold no quote or backslash.
     */
    static boolean login(String phone, String password) throws Exception {
        String json = post(server.baseUrl() + "login", "{\"appAccount\":\"" + phone + "\",\"appPwd\":\"" + password + "\"}");
        return new JsonParser().parse(json).getAsJsonObject().get("success").getAsBoolean();
    }

    /** 关于我们: version, copyright, no QR code while the area's config has no update URL (and the URL's when it has), the links. */
    @Test
    public void aboutUsShowsVersionQrCodeAndLinks() throws Exception {
        newUser(10);
        myTab().findViewById(R.id.guanyu).performClick();
        AboutUsActivity about = build(nextStarted(), AboutUsActivity.class);
        // The label is "Version", two spaces, then the versionName the package manager reports for
        // this app.
        assertEquals("Version  " + app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName,
                ((TextView) about.findViewById(R.id.banbenhao)).getText().toString());
        assertEquals("版权所有：石家庄市长安区信访局", ((TextView) about.findViewById(R.id.banquan)).getText().toString());
        // With no update URL the image holds a BitmapDrawable whose bitmap is null, meaning no QR
        // code was drawn.
        assertNull(((BitmapDrawable) ((ImageView) about.findViewById(R.id.erweima)).getDrawable()).getBitmap());

        tap(about.findViewById(R.id.yonghuxiexis));
        Intent agreement = nextStarted();
        // Class name and "type" extra are joined so that one assertion checks both: the user
        // agreement opens with type "1" and the privacy policy, below, with "2".
        assertEquals(UserAgreementActivity.class.getName() + "1", agreement.getComponent().getClassName() + agreement.getStringExtra("type"));
        tap(about.findViewById(R.id.yinsizhengces));
        assertEquals("2", nextStarted().getStringExtra("type"));
        about.findViewById(R.id.yijianhefankui).performClick();
        assertEquals(FeedbackActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The QR code is made when the screen is set up, so after the URL is stored a new
        // AboutUsActivity is built instead of reusing the open one.
        SharedPreferencesUtil.WriteSomeKey(app, "updateapkurl", "http://127.0.0.1/app.apk");
        about = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        Bitmap qr = ((BitmapDrawable) ((ImageView) about.findViewById(R.id.erweima)).getDrawable()).getBitmap();
        // getPixels fills one int per pixel, row by row, which is the layout RGBLuminanceSource
        // expects.
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        // ZXing decodes the shown bitmap, so the test passes only if the QR code holds exactly the
        // stored URL.
        assertEquals("http://127.0.0.1/app.apk", new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText());
    }

    /** 意见反馈: the text and phone reach the forum service, stored for the area and user; the screen closes. */
    @Test
    public void feedbackIsStoredByTheForumService() throws Exception {
        int id = newUser(10);
        myTab().findViewById(R.id.guanyu).performClick();
        // Feedback is reached the way a user reaches it, through About us.
        build(nextStarted(), AboutUsActivity.class).findViewById(R.id.yijianhefankui).performClick();
        FeedbackActivity feedback = build(nextStarted(), FeedbackActivity.class);
        // The nanoTime suffix makes the text unique, so the select below finds this run's row and
        // no earlier one.
        String text = "建议增加夜间接访" + System.nanoTime();
        ((EditText) feedback.findViewById(R.id.yijianfankui)).setText(text);
        feedback.findViewById(R.id.yijiantijiao).performClick();
        waitFor(() -> "提交成功".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(feedback.isFinishing());
        JsonObject row = sql("select * from standin_feedback where vcontent = '" + text + "'").get(0).getAsJsonObject();
        // Five columns are joined with "|" and compared in one assertion; for user 42 the expected
        // value is AREA, "测试42", "13942", "2" and "意见反馈" joined that way.
        assertEquals(AREA + "|测试" + id + "|139" + id + "|2|意见反馈", row.get("vcityid").getAsString() + "|" + row.get("vname").getAsString() + "|"
                + row.get("vmobile").getAsString() + "|" + row.get("itypeid").getAsString() + "|" + row.get("vtitle").getAsString());
    }
}
