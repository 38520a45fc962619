// Stand-in for MVPArt (me.jessyan.art), which no registry serves: the static helpers the app calls.
package me.jessyan.art.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.widget.Toast;

import me.jessyan.art.base.App;
import me.jessyan.art.di.component.AppComponent;
import me.jessyan.art.integration.AppManager;

public final class ArtUtils {
    private ArtUtils() {
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        // A non-App application fails here with ClassCastException; the library checks first and
        // throws IllegalStateException.
        return ((App) context.getApplicationContext()).getAppComponent();
    }

    public static void configRecyclerView(RecyclerView recyclerView, RecyclerView.LayoutManager layoutManager) {
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
    }

    public static void makeText(Context context, String string) {
        // Each call makes a new toast; the library reuses one.
        Toast.makeText(context, string, Toast.LENGTH_SHORT).show();
    }

    public static void startActivity(Intent intent) {
        AppManager.getAppManager().startActivity(intent);
    }

    public static void startActivity(Class<?> activityClass) {
        AppManager.getAppManager().startActivity(activityClass);
    }

    public static void startActivity(Activity activity, Class<?> activityClass) {
        activity.startActivity(new Intent(activity, activityClass));
    }

    public static void exitApp() {
        AppManager.getAppManager().appExit();
    }
}
