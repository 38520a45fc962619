/*
 * File helpers: delete a folder tree, read a whole file as UTF-8 text, create a folder on demand,
 * and turn a file or content Uri into a file system path through the media data column.
 */
package cn.sytelix.fengfeng.mvp.Util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * 文件读写
 */
public class FileUtil {

    //删除文件夹及其中的文件
    public static void deleteFolderFile(File file) {
        // Depth-first: children go before their folder, because a folder can only be deleted once
        // it is empty; listFiles returns null for a plain file.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFolderFile(child);
            }
        }
        file.delete();
    }

    //读取文件内容，没有文件时返回 ""
    public static String readInternal(Context context, File file) {
        if (file == null || !file.exists()) {
            return "";
        }
        // The buffer is sized from the length at this moment; bytes appended afterwards are not
        // read.
        byte[] buffer = new byte[(int) file.length()];
        try (InputStream in = new FileInputStream(file)) {
            int read = 0;
            while (read < buffer.length) {
                int n = in.read(buffer, read, buffer.length - read);
                // At an early end of stream only the bytes already read are decoded.
                if (n < 0) break;
                read += n;
            }
            return new String(buffer, 0, read, StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }

    //目录不存在时创建，返回目录路径
    public static String checkDirPath(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dirPath;
    }

    //Uri 转文件路径
    public static String getRealFilePathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A Uri with no scheme is treated as a plain path, so a bare "/sdcard/a.jpg" comes back as
        // it is.
        if (uri.getScheme() == null || ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        String path = null;
        // Any other scheme goes through the content resolver; no row, or a null cursor, gives
        // null.
        Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.ImageColumns.DATA}, null, null, null);
        if (cursor != null) {
            if (cursor.moveToFirst()) {
                path = cursor.getString(0);
            }
            cursor.close();
        }
        return path;
    }
}
