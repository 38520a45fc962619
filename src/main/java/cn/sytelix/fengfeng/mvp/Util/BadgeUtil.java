/*
 * Static helpers: one puts a drawable above a RadioButton's text, and the others send a
 * badge-count broadcast naming this app's package and launcher activity, so a launcher listening
 * for that action can show the number.
 */
package cn.sytelix.fengfeng.mvp.Util;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.widget.RadioButton;

/**
 * 底部导航图标，以及桌面图标上的未读数角标（通过启动器的角标广播设置）
 */
public class BadgeUtil {
    public static final String ACTION_BADGE_COUNT_UPDATE = "android.intent.action.BADGE_COUNT_UPDATE";

    //把图标设置到按钮文字的上方
    public static void setImageDrawables(Context context, int drawableId, RadioButton button) {
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        button.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
    }

    //桌面图标显示未读数
    public static void setBadgeCount(Context context, int count) {
        // The launch intent supplies the activity class the broadcast must name; an app without a
        // launch activity sends nothing.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (launcher == null || launcher.getComponent() == null) {
            return;
        }
        Intent intent = new Intent(ACTION_BADGE_COUNT_UPDATE);
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launcher.getComponent().getClassName());
        // A launcher that does not handle this action ignores the broadcast, so there is no
        // visible effect there.
        context.sendBroadcast(intent);
    }

    //清除桌面角标
    public static void resetBadgeCount(Context context) {
        // A count of 0 asks the launcher to remove the badge.
        setBadgeCount(context, 0);
    }
}
