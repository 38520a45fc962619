/*
 * Formats the current time and server time strings for saving and display, and works out day spans
 * against now. Every incoming string goes through the private parse, which tries several patterns
 * in turn and gives null when none fits. Callers then return "", 0 or Long.MAX_VALUE instead of
 * throwing. All formatting goes through format with the China locale.
 */
package cn.sytelix.fengfeng.mvp.Util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

/**
 * 日期的取值和格式化。服务器的时间格式为 yyyy-MM-dd HH:mm:ss
 */
public class IsToDay {
    /**
     * Milliseconds in one day (86,400,000), used to turn a time difference into whole days.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    //解析服务器时间，只有日期的也可以
    private static Date parse(String date) {
        if (date == null) {
            return null;
        }
        // Longer patterns come first because parse accepts a matching prefix: if "yyyy-MM-dd" were
        // tried first, a value with a time would parse as a date alone and lose its hours.
        String[] patterns = {"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy/MM/dd"};
        for (String pattern : patterns) {
            try {
                // Replacing 'T' lets an ISO-style value with a T between date and time match the
                // space-separated patterns.
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(date.trim().replace('T', ' '));
            } catch (ParseException ignored) {
            }
        }
        return null;
    }

    //当前时间 yyyy-MM-dd HH:mm:ss（保存单据用）
    public static String getDateTime() {
        return format(new Date(), "yyyy-MM-dd HH:mm:ss");
    }

    //当前时间 yyyy-MM-dd HH:mm（显示用）
    public static String getDateTimes() {
        return format(new Date(), "yyyy-MM-dd HH:mm");
    }

    //当前日期 yyyy-MM-dd
    public static String getCurrentDateTime() {
        return format(new Date(), "yyyy-MM-dd");
    }

    //当前时间 yyyy年MM月dd日 HH:mm（通知内容用）
    public static String getDate() {
        return format(new Date(), "yyyy年MM月dd日 HH:mm");
    }

    //今年第一天
    public static String getTimeOfYearStart() {
        return format(new Date(), "yyyy") + "-01-01";
    }

    //本月第一天
    public static String getmMonthStart() {
        return format(new Date(), "yyyy-MM") + "-01";
    }

    //本月最后一天
    public static String getmMonthEnd() {
        Calendar calendar = Calendar.getInstance();
        // Using the month's actual maximum handles 28-, 29-, 30- and 31-day months; the current
        // time of day is kept.
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return format(calendar.getTime(), "yyyy-MM-dd");
    }

    //列表里显示的时间 yyyy-MM-dd HH:mm
    public static String FormattingDate(String date) {
        Date d = parse(date);
        return d == null ? "" : format(d, "yyyy-MM-dd HH:mm");
    }

    //只显示日期 yyyy-MM-dd
    public static String FormattingDateYear(String date) {
        Date d = parse(date);
        return d == null ? "" : format(d, "yyyy-MM-dd");
    }

    //按给定格式显示，如 "M月d"
    public static String FormattingDateYearRi(String date, String pattern) {
        Date d = parse(date);
        return d == null ? "" : format(d, pattern);
    }

    //在日期上加若干天（办理期限），返回 yyyy-MM-dd HH:mm:ss
    public static String getFetureDate(String date, String days) {
        Date d = parse(date);
        Calendar calendar = Calendar.getInstance();
        // An unparseable date falls back to the current time.
        if (d != null) {
            calendar.setTime(d);
        }
        try {
            // Non-numeric days leave the date unchanged, and a negative number moves it back.
            calendar.add(Calendar.DAY_OF_MONTH, Integer.parseInt(days.trim()));
        } catch (NumberFormatException ignored) {
        }
        return format(calendar.getTime(), "yyyy-MM-dd HH:mm:ss");
    }

    //距期限的天数：负数为剩余天数，正数为超期天数
    public static long BacklogDays(String date) {
        Date d = parse(date);
        // Integer division truncates toward zero, so 36 hours past gives 1 and 36 hours ahead
        // gives -1; an unparseable date counts as 0.
        return d == null ? 0 : (System.currentTimeMillis() - d.getTime()) / DAY;
    }

    //距今多少天
    public static long CalculateDays(String date) {
        Date d = parse(date);
        // An unparseable date gives Long.MAX_VALUE, so it compares as older than any real date.
        return d == null ? Long.MAX_VALUE : (System.currentTimeMillis() - d.getTime()) / DAY;
    }

    public static String getMyUUID() {
        // Removing the hyphens leaves 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    public static void hideSoftKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
