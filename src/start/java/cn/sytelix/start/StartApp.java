/*
 * Runs the app start in a single Robolectric test. It starts the local server, optionally stores
 * an area, and builds WelcomeActivity. It then advances the main looper step by step, creating
 * each activity the app starts. At the end it prints the last screen's class, visible texts and
 * latest toast, and saves a PNG of it.
 */
package cn.sytelix.start;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;

import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.ui.activity.WelcomeActivity;
import standin.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app's start under Robolectric (README: "mvn -B test -Dtest=StartApp"): the server stand-in on 127.0.0.1,
 * the launcher activity, the main looper run through the splash's delays and every screen it opens; prints the
 * screen it ends on (activity and visible texts) and saves a PNG of it. -Dstart.area=<district id> stores an
 * area first, as the area picker would.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer.ensureStarted();
        Application app = RuntimeEnvironment.getApplication();
        String area = System.getProperty("start.area", "");
        // An empty start.area writes nothing, so the run begins with no stored codeid.
        if (!area.isEmpty()) SharedPreferencesUtil.WriteSomeKey(app, "codeid", area);

        Activity shown = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // 100 steps of 200 ms advance about 20 seconds of looper time. The real 50 ms sleep gives
        // network threads time to reply. Each step takes at most one started activity and builds
        // it.
        for (int step = 0; step < 100; step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
            Thread.sleep(50);
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                System.out.println("START opens " + next.getComponent().getShortClassName());
                // The class comes from the intent's component, and the intent is passed to the
                // builder, so the screen gets its extras.
                shown = Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            }
        }
        // Reports "(finished)" when the last screen has already called finish.
        System.out.println("START ends on " + shown.getClass().getSimpleName() + (shown.isFinishing() ? " (finished)" : ""));
        StringBuilder texts = new StringBuilder();
        collectTexts(shown.getWindow().getDecorView(), texts);
        System.out.println("START texts: " + texts);
        if (ShadowToast.getLatestToast() != null) System.out.println("START toast: " + ShadowToast.getTextOfLatestToast());

        View root = shown.getWindow().getDecorView();
        // Measuring and laying out at an exact 1080 by 1920 gives the view tree a size before
        // drawing into a bitmap of the same size.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        root.draw(new android.graphics.Canvas(bitmap));
        // The output path can be changed with -Dstart.png and defaults to target/start.png.
        String png = System.getProperty("start.png", "target/start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("START screen saved to " + png);
    }

    private static void collectTexts(View view, StringBuilder out) {
        // A view that is not visible skips its whole subtree; empty TextViews are not printed.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append('[').append(((TextView) view).getText()).append("] ");
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
