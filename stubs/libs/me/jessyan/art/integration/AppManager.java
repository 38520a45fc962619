// Stand-in for MVPArt (me.jessyan.art), which no registry serves: keeps the live activities to start
// screens from anywhere and to leave the app.
package me.jessyan.art.integration;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AppManager implements Application.ActivityLifecycleCallbacks {
    private static final AppManager INSTANCE = new AppManager();
    private final List<Activity> activities = new ArrayList<>();
    private Application application;
    private Activity current;

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public Activity getCurrentActivity() {
        return current;
    }

    /** From the activity on top, or from the application as a new task. */
    public void startActivity(Intent intent) {
        if (current != null && !current.isFinishing()) {
            current.startActivity(intent);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            application.startActivity(intent);
        }
    }

    public void startActivity(Class<?> cls) {
        startActivity(new Intent(application, cls));
    }

    /** Finishes every activity (the process itself is left to the system). */
    public void appExit() {
        for (Activity a : new ArrayList<>(activities)) {
            a.finish();
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
        current = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        current = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
        if (current == activity) current = activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }
}
