/*
 * Singleton handler for uncaught exceptions. init records a crash folder under the app's files
 * directory and installs itself as the default handler, keeping the one it replaces. On a crash it
 * writes the device make, model and Android version plus the stack trace to a new file named by
 * the current time, then passes the exception on. getCrashFile picks the newest file by
 * modification time.
 */
package cn.sytelix.fengfeng.mvp.Util;

import android.content.Context;
import android.os.Build;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;

/**
 * 崩溃日志：未捕获的异常写入 files/crash/，下次启动时上传（见 HttpUrlUtil.CrashHandler）
 */
public class ExceptionCrashHandler implements Thread.UncaughtExceptionHandler {
    private static final ExceptionCrashHandler INSTANCE = new ExceptionCrashHandler();
    private File crashDir;
    private Thread.UncaughtExceptionHandler defaultHandler;

    public static ExceptionCrashHandler getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        crashDir = new File(context.getFilesDir(), "crash");
        // The check stops a second init from storing this handler as defaultHandler, which would
        // make uncaughtException call itself without end.
        if (Thread.getDefaultUncaughtExceptionHandler() != this) {
            defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler(this);
        }
    }

    //最近一次的崩溃日志，没有时为 null
    public File getCrashFile() {
        // Returns null before init, or when the folder is missing or empty.
        File[] files = crashDir == null ? null : crashDir.listFiles();
        File latest = null;
        if (files != null) {
            for (File f : files) {
                if (latest == null || f.lastModified() > latest.lastModified()) {
                    latest = f;
                }
            }
        }
        return latest;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable e) {
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        String log = Build.MANUFACTURER + " " + Build.MODEL + " Android " + Build.VERSION.RELEASE + "\n" + writer;
        // crashDir is set by init, which is also what installs this handler, so it is never null
        // here.
        crashDir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(crashDir, System.currentTimeMillis() + ".txt"))) {
            out.write(log.getBytes(StandardCharsets.UTF_8));
        } catch (Exception ignored) {
        }
        if (defaultHandler != null) {
            // Passing the exception on keeps the platform's usual crash handling, such as ending
            // the process.
            defaultHandler.uncaughtException(thread, e);
        }
    }
}
