// Stand-in for cn.jpush.android.api.JPushInterface (JPush SDK), plain push: this device's registration id
// (made once, kept in the stand-in's own SharedPreferences) and clearing the app's shown notifications.
// EXTRA_EXTRA is the extra key under which a push carries its JSON payload to the screens it opens; a push
// reaches the app as the broadcasts ACTION_MESSAGE_RECEIVED (custom message) and ACTION_NOTIFICATION_OPENED (tap).
package cn.jpush.android.api;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

public class JPushInterface {
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";
    public static final String EXTRA_MESSAGE = "cn.jpush.android.MESSAGE";
    public static final String ACTION_MESSAGE_RECEIVED = "cn.jpush.android.intent.MESSAGE_RECEIVED";
    public static final String ACTION_NOTIFICATION_OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";

    static final String PREFS = "cn.jpush.android.prefs";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    /** 本机的注册 ID：第一次调用时生成（19 位十六进制），之后一直不变 */
    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_REGISTRATION_ID, null);
        if (id == null) {
            SecureRandom random = new SecureRandom();
            StringBuilder sb = new StringBuilder("1");
            while (sb.length() < 19) sb.append(Integer.toHexString(random.nextInt(16)));
            id = sb.toString();
            prefs.edit().putString(KEY_REGISTRATION_ID, id).apply();
        }
        return id;
    }

    /** 清除通知栏里本应用的所有通知 */
    public static void clearAllNotifications(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) manager.cancelAll();
    }
}
