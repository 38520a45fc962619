package cn.sytelix.fengfeng;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;
import java.util.concurrent.Callable;

import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.ui.Bean.LoginBean;
import cn.sytelix.fengfeng.mvp.ui.activity.LoginActivity;
import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the server stand-in runs on 127.0.0.1; a test begins behind the licence gate with the
 * stored state of a signed-in session.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    public static final String AREA = "130102";
    protected static StandInServer server;
    protected Application app;

    @BeforeClass
    public static void startServer() {
        server = StandInServer.ensureStarted();
    }

    @Before
    public void setUpApp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // ButterKnife re-enables clicks by a task on the main looper; a test ending before it runs must not leave them off
        java.lang.reflect.Field enabled = Class.forName("butterknife.internal.DebouncingOnClickListener").getDeclaredField("enabled");
        enabled.setAccessible(true);
        enabled.setBoolean(null, true);
    }

    /** Idles the main looper until the condition holds (replies come from the network on other threads). */
    public static void waitFor(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 30000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (condition.call()) return;
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not met in time");
    }

    /** Lets posted work and replies run for a while. */
    public static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * A signed-in session of the seeded user: the area's configuration stored by LoginActivity (opened with the area,
     * as the area picker does), then the user's profile as a successful login stores it.
     */
    protected void signIn(String phone, String password) throws Exception {
        Intent intent = new Intent(app, LoginActivity.class).putExtra("id", AREA);
        ActivityController<LoginActivity> login = Robolectric.buildActivity(LoginActivity.class, intent).setup();
        waitFor(() -> !SharedPreferencesUtil.ReadSomeKey(app, "javasql").isEmpty());
        login.pause().stop().destroy();

        String json = post(server.baseUrl() + "login", "{\"appAccount\":\"" + phone + "\",\"appPwd\":\"" + password + "\"}");
        LoginBean.ResultBean user = new Gson().fromJson(json, LoginBean.class).getResult().get(0);
        String[][] session = {
                {"isLogin", "true"}, {"username", "Administrator"}, {"password", "YOUR_PASSWORD"},
                {"userid", user.getFUSERID() + ""}, {"phone", user.getFPHONE()}, {"pass", user.getF_BIP_PASSWORD()},
                {"name", user.getFNAME()}, {"type", user.getFType()}, {"shiquandanwei", user.getFDEPTNAME()},
                {"zhenid", user.getFDEPTID() + ""}, {"flv", user.getFLV() + ""},
                {"IsSecretary", user.getF_BIP_IsSecretary() + ""}};
        for (String[] kv : session) SharedPreferencesUtil.WriteSomeKey(app, kv[0], kv[1]);
    }

    protected static String post(String url, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (Scanner s = new Scanner(c.getInputStream(), "UTF-8").useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }

    /** A tap; the main looper then runs what it posted (ButterKnife lets the next click through only after that). */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void tap(Activity activity, int id) {
        tap(activity.findViewById(id));
    }

    /** The screen the intent names, created and shown. */
    public static <T extends Activity> T build(Intent intent, Class<T> cls) {
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Rows of SQL run by the stand-in's sql/executeQuery, sent the way the app sends it. */
    public static JsonArray sql(String sql) throws Exception {
        String body = "{\"sql\":\"" + HttpUrlUtil.Http(null, sql).get("sql") + "\"}";
        return new JsonParser().parse(post(server.baseUrl() + "sql/executeQuery", body)).getAsJsonArray();
    }

    /** The first column n of the first row. */
    public static int count(String sql) throws Exception {
        return sql(sql).get(0).getAsJsonObject().get("n").getAsInt();
    }

    /** The next screen the app started (permission requests, which name no component, are passed over), or fails. */
    protected Intent nextStarted() {
        Intent next;
        do {
            next = shadowOf(app).getNextStartedActivity();
            if (next == null) fail("no activity started");
        } while (next.getComponent() == null);
        return next;
    }

    /** All visible texts of a view tree, joined. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('|');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    protected static String texts(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }
}
