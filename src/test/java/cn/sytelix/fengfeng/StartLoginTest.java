/*
 * Drives the start-up and login screens under Robolectric: the welcome screen, the area picker,
 * login with its licence check, the forgotten-password flow and the agreement pages. Each test
 * builds an activity, acts on its views, runs the main looper and then checks toasts,
 * SharedPreferences keys and the intents it started. The static helpers click, opens and runUntil
 * carry out those steps. AppTest supplies signIn, waitFor, settle, sql, build, nextStarted and the
 * server. Tests that change server data restore it in a finally block.
 */
package cn.sytelix.fengfeng;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;


import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.ui.activity.*;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A1: the start, the area picker, login behind the licence gate, forgotten password, user agreement. */
public class StartLoginTest extends AppTest {

    @Test
    public void welcomeWithoutAreaOpensTheAreaPicker() throws Exception {
        // With no area stored, the welcome screen finishes after its delays and starts only the
        // area picker.
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        runUntil(welcome::isFinishing);
        assertEquals(SelectAreaCtivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** With an area (even with a stored session, isLogin=true) the stand-in's licence refusal ends the app: Logid is never reached. */
    @Test
    public void welcomeWithAreaMeetsTheLicenceRefusal() throws Exception {
        // Seeds a stored area and a stored session, as if the user had logged in before.
        for (String[] kv : new String[][]{{"codeid", AREA}, {"isLogin", "true"}, {"userid", "1001"}}) {
            SharedPreferencesUtil.WriteSomeKey(app, kv[0], kv[1]);
        }
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        runUntil(welcome::isFinishing);
        assertEquals("许可已到期，APP即将退出，请及时引导许可", ShadowToast.getTextOfLatestToast());
        // Nothing is started after the refusal, so the app never reaches the main screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        // No SQL address was stored, so the area's settings were never taken on.
        assertEquals("", SharedPreferencesUtil.ReadSomeKey(app, "javasql"));
    }

    @Test
    public void areaPickerStoresTheAreaAndOpensLogin() throws Exception {
        Robolectric.buildActivity(SelectAreaCtivity.class).setup();
        // The picker shows its choices in a dialog once the screen has loaded them.
        runUntil(() -> ShadowDialog.getLatestDialog() != null);
        List<ListView> lists = new ArrayList<>();
        // The dialog's lists are collected in view-tree order; the test takes them as province,
        // city and district.
        collectLists(ShadowDialog.getLatestDialog().getWindow().getDecorView(), lists);
        pick(lists.get(0), "河北省");
        pick(lists.get(1), "石家庄市");
        pick(lists.get(2), "长安区");
        // The stored text is the three names joined with no separator.
        assertEquals("河北省石家庄市长安区", SharedPreferencesUtil.ReadSomeKey(app, "cityPicker"));
        Intent login = nextStarted();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent carries the picked area's code as its "id" extra.
        assertEquals("130102", login.getStringExtra("id"));
    }

    @Test
    public void loginWithTheAreaStoresItsConfigAndKeepsTheLicenceGate() throws Exception {
        SharedPreferencesUtil.WriteSomeKey(app, "cityPicker", "河北省石家庄市长安区");
        Activity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class).putExtra("id", AREA)).setup().get();
        // Login fetches the area's settings on its own; the test waits until the SQL address is
        // stored.
        waitFor(() -> !SharedPreferencesUtil.ReadSomeKey(app, "javasql").isEmpty());
        assertEquals(AREA, SharedPreferencesUtil.ReadSomeKey(app, "codeid"));
        assertEquals(server.baseUrl(), SharedPreferencesUtil.ReadSomeKey(app, "javasql"));
        assertEquals("河北省石家庄市长安区", ((TextView) login.findViewById(R.id.diqu)).getText().toString());

        ((EditText) login.findViewById(R.id.phone)).setText("13800000001");
        ((EditText) login.findViewById(R.id.pass)).setText("admin123");
        while (shadowOf(app).getNextStartedActivity() != null) ; // the permission request
        // Login and forgotten password both hit the licence refusal, each with its own toast,
        // hence two toasts in all.
        click(login.findViewById(R.id.login));
        assertEquals("许可已到期，请重新引导许可", ShadowToast.getTextOfLatestToast());
        click(login.findViewById(R.id.singn_in_forg));
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("许可已到期，请重新引导许可", ShadowToast.getTextOfLatestToast());
        // Lets any delayed start run before the test asserts that nothing opened.
        settle(300);
        assertNull(shadowOf(app).getNextStartedActivity());
        // A refused login never writes isLogin.
        assertEquals("", SharedPreferencesUtil.ReadSomeKey(app, "isLogin"));
    }

    @Test
    public void loginChecksItsInputAndTogglesThePassword() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        EditText phone = login.findViewById(R.id.phone), pass = login.findViewById(R.id.pass);
        // Each case fixes the first failing check: an empty account, a number that is not a valid
        // phone, then a valid phone with the password still empty.
        String[][] cases = {{"", "请输入账号"}, {"12345", "请输入正确的手机号"}, {"13800000001", "密码不能为空"}};
        for (String[] c : cases) {
            phone.setText(c[0]);
            click(login.findViewById(R.id.login));
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
        // Each tap swaps the password field between shown and masked.
        click(login.findViewById(R.id.showPass_login));
        assertTrue(pass.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(login.findViewById(R.id.showPass_login));
        assertTrue(pass.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    /** Behind the gate: 我的 → 修改密码 → 忘记密码; the code goes to the stand-in's SMS outbox. */
    @Test
    public void forgottenPasswordIsResetWithTheSmsCode() throws Exception {
        // The new password is "new" plus up to six digits of nanoTime, so reruns seldom reuse it.
        String phone = "13800000003", fresh = "new" + System.nanoTime() % 1000000;
        signIn(phone, "appeal123");
        try {
            Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
            click(main.findViewById(R.id.maintab_my));
            // The path runs through the My tab to change password and then to forgotten password.
            Activity change = build(opens(main.findViewById(R.id.xiugaimima)), ChangePasswordActivity.class);
            Activity forget = build(opens(change.findViewById(R.id.wangjimimas)), ForgetPasswordActivity.class);

            // Counting the outbox first lets the wait below detect the new message.
            int sent = count("select count(1) n from standin_outbox");
            click(forget.findViewById(R.id.yanzhengmaanniu));
            // The code button is disabled at once, before the message arrives.
            assertFalse(forget.findViewById(R.id.yanzhengmaanniu).isEnabled());
            waitFor(() -> count("select count(1) n from standin_outbox") > sent);
            settle(300);
            // The newest code for this phone is the row with the highest FID.
            String code = sql("select code from standin_outbox where phone = '" + phone + "' order by FID desc").get(0).getAsJsonObject().get("code").getAsString();

            ((EditText) forget.findViewById(R.id.newpassword)).setText(fresh);
            ((EditText) forget.findViewById(R.id.yanzhengma)).setText(code.equals("123456") ? "654321" : "123456");
            click(forget.findViewById(R.id.queding));
            assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
            ((EditText) forget.findViewById(R.id.yanzhengma)).setText(code);
            ((EditText) forget.findViewById(R.id.newpassword)).setText(new String(new char[101]).replace('\0', 'x'));
            // Clearing toasts means a null latest toast below proves nothing was shown.
            ShadowToast.reset();
            click(forget.findViewById(R.id.queding)); // the code is right, but longer than the server keeps: not changed, nothing said
            settle(1500);
            assertFalse(forget.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
            ((EditText) forget.findViewById(R.id.newpassword)).setText(fresh);
            click(forget.findViewById(R.id.queding));
            waitFor(() -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
            assertTrue(forget.isFinishing());
            // the login service now takes the new password
            waitFor(() -> post(server.baseUrl() + "login", "{\"appAccount\":\"" + phone + "\",\"appPwd\":\"" + fresh + "\"}").contains("\"isSuccess\":true"));
        } finally {
            // Puts the seeded password back so later sign-ins with appeal123 still work, whether
            // or not the test passed.
            sql("update BIP_t_AppUsers set F_BIP_PASSWORD = 'appeal123' where F_BIP_PHONE = '" + phone + "'");
        }
    }

    @Test
    public void userAgreementShowsAgreementOrPrivacyByType() {
        Activity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Each case gives the link's view id, the expected type extra, the page title and the
        // drawable the page must show.
        Object[][] cases = {{R.id.yonghuxieyi, "1", "用户协议", R.drawable.xieyi}, {R.id.yinsizhengce, "2", "隐私政策", R.drawable.yisi}};
        for (Object[] c : cases) {
            Intent intent = opens(login.findViewById((Integer) c[0]));
            assertEquals(c[1], intent.getStringExtra("type"));
            Activity page = build(intent, UserAgreementActivity.class);
            assertEquals(c[2], ((TextView) page.findViewById(R.id.toolbar_title)).getText().toString());
            // The image must have been created from that exact drawable resource.
            assertEquals(c[3], shadowOf(((ImageView) page.findViewById(R.id.yisi)).getDrawable()).getCreatedFromResId());
        }
    }

    // ---------- helpers ----------

    /** Clicks v as a user would, then runs the main looper. */
    static void click(View v) {
        // performClick returns false when the view has no click listener, so a dead button fails
        // here.
        assertTrue(v.performClick());
        // Runs every task the click posted to the main looper before the caller checks the
        // results.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks v after dropping earlier starts (e.g. permission requests); the activity v started. */
    static Intent opens(View v) {
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) ;
        // The earlier starts were dropped first, so the intent read below is the one this click
        // started.
        click(v);
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertTrue("nothing started", next != null);
        return next;
    }

    /** Moves the main looper's clock on (the splash's delays and animation) until done holds. */
    static void runUntil(Callable<Boolean> done) throws Exception {
        // At most 300 rounds, each moving the looper clock 100 ms (30 s of app time in all). The
        // short real sleep lets background threads post their results.
        for (int i = 0; i < 300 && !done.call(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // The condition is checked once more so that running out of rounds fails with a message.
        assertTrue("condition not met in time", done.call());
    }

    /**
     * Depth-first, parents before children; a ListView nested inside another would also be
     * collected.
     */
    private static void collectLists(View v, List<ListView> out) {
        if (v instanceof ListView) out.add((ListView) v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collectLists(((ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * Matches an item's String.valueOf against the name and clicks the first match, passing no
     * view and the position as both position and id.
     */
    private static void pick(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (String.valueOf(list.getAdapter().getItem(i)).equals(name)) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        // A name not among the adapter's items fails the test at once.
        throw new AssertionError(name + " not offered");
    }
}
