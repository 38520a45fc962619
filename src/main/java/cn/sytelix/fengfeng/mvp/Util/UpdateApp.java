/*
 * Update flow. Start compares the server version with the installed versionCode and, when the
 * server version is newer, shows a dialog with the version text and notes read from preferences.
 * Accepting queues the package with DownloadManager under a fixed file name and registers a
 * receiver. When that download completes, the receiver removes itself and opens the installer for
 * the file.
 */
package cn.sytelix.fengfeng.mvp.Util;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;

/**
 * 版本更新：服务器版本号（配置 version）高于本机 versionCode 时提示更新，下载 updateapkurl 的安装包到本应用的外部文件目录，
 * 下载完成后打开安装界面
 */
public class UpdateApp {

    public static void Start(final Activity activity, final String url, String version) {
        if (!isNewer(activity, version)) {
            return;
        }
        new AlertDialog.Builder(activity)
                .setTitle("发现新版本 " + SharedPreferencesUtil.ReadSomeKey(activity, "versiontext"))
                .setMessage(SharedPreferencesUtil.ReadSomeKey(activity, "updatecontent"))
                .setPositiveButton("立即更新", (dialog, which) -> download(activity.getApplicationContext(), url))
                .setNegativeButton("以后再说", null)
                .show();
    }

    //配置 version 是版本号（versionCode），versiontext 是显示的版本名
    static boolean isNewer(Context context, String version) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            // "12" against versionCode 10 counts as newer; non-numeric text or a missing package
            // gives false, so no dialog appears.
            return Integer.parseInt(version.trim()) > info.versionCode;
        } catch (PackageManager.NameNotFoundException | NumberFormatException e) {
            return false;
        }
    }

    private static void download(final Context context, String url) {
        final DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
        request.setTitle("下载新版本");
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file always goes to update.apk in the app's own external Downloads directory.
        request.setDestinationInExternalFilesDir(context, Environment.DIRECTORY_DOWNLOADS, "update.apk");
        final long id = manager.enqueue(request);
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context ctx, Intent intent) {
                // The completion broadcast is sent for every download, so other downloads are
                // ignored by id.
                if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1) != id) {
                    return;
                }
                // Unregistering first means the receiver handles only this one download.
                ctx.unregisterReceiver(this);
                Uri apk = manager.getUriForDownloadedFile(id);//下载失败时为 null
                if (apk != null) {
                    Intent install = new Intent(Intent.ACTION_VIEW);
                    install.setDataAndType(apk, "application/vnd.android.package-archive");
                    // NEW_TASK is needed to start an activity from a non-activity context; the
                    // read grant lets the installer open the downloaded file's URI.
                    install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    ctx.startActivity(install);
                }
            }
        }, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }
}
