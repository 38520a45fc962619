/*
 * Reads and writes string values by key in one private preferences file shared across the app.
 */
package cn.sytelix.fengfeng.mvp.Util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存的登录信息和全局配置
 */
public class SharedPreferencesUtil {
    private static final String FILE_NAME = "fengfeng";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    //读取，没有时返回 ""
    public static String ReadSomeKey(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    //写入
    public static void WriteSomeKey(Context context, String key, String value) {
        // apply updates memory at once and writes to disk in the background, so a read right after
        // sees the new value.
        preferences(context).edit().putString(key, value).apply();
    }
}
