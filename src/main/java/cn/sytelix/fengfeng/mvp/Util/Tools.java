/*
 * Reads this app's version name from the package manager.
 */
package cn.sytelix.fengfeng.mvp.Util;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用信息
 */
public class Tools {

    //当前应用的版本名（清单里的 versionName），取不到时返回 ""
    public static String getVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName may be unset in the manifest, so null also becomes "".
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
