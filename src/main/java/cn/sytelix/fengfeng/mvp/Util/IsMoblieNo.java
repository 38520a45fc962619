/*
 * Static checks and formatters for forms: phone number and password character rules, masking a
 * phone number for display, the current network state, and yyyy-MM-dd dates. Each date method
 * builds its own SimpleDateFormat on every call instead of sharing one.
 */
package cn.sytelix.fengfeng.mvp.Util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 手机号、密码、日期的校验
 */
public class IsMoblieNo {

    //手机号：1 开头的 11 位数字
    public static boolean isMobileNO(String mobiles) {
        // matches must cover the whole string, so ten digits, twelve digits or a number starting
        // with 12 all fail.
        return mobiles != null && mobiles.matches("1[3-9]\\d{9}");
    }

    //只含字母和数字
    public static boolean isLetterDigit(String str) {
        return str != null && str.matches("[a-zA-Z0-9]+");
    }

    //隐藏中间四位 138****5678
    public static String hidePhoneNum(String phone) {
        // Shorter strings come back unchanged, so a seven-digit value stays visible in full.
        if (phone == null || phone.length() < 11) {
            return phone;
        }
        // Keeps the first three characters and everything from index 7 on, so "13812345678" gives
        // "138****5678".
        return phone.substring(0, 3) + "****" + phone.substring(7);
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getStringFromDateYYYYMMdd(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(date);
    }

    /**
     * 比较两个日期（yyyy-MM-dd）
     *
     * @return 1 结束时间早于开始时间，2 相同，3 结束时间晚于开始时间，0 无法解析
     */
    public static int timeCompare(String startTime, String endTime) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            Date start = format.parse(startTime);
            Date end = format.parse(endTime);
            // Only the date part is compared, so an end one day before the start gives 1.
            if (end.before(start)) {
                return 1;
            } else if (end.equals(start)) {
                return 2;
            }
            return 3;
        } catch (ParseException e) {
            return 0;
        }
    }
}
