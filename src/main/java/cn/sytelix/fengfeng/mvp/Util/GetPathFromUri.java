package cn.sytelix.fengfeng.mvp.Util;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;

/**
 * 把相册返回的 Uri 转成文件路径
 */
public class GetPathFromUri {

    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            // Document ids look like "primary:DCIM/a.jpg" or "image:42"; split gives the type and
            // the rest.
            String[] split = docId.split(":");
            switch (uri.getAuthority()) {
                //外部存储：primary:路径
                case "com.android.externalstorage.documents":
                    // Only the primary volume is mapped; other volumes, and ids without a ':'
                    // part, give null.
                    return "primary".equalsIgnoreCase(split[0]) && split.length > 1
                            ? Environment.getExternalStorageDirectory() + "/" + split[1] : null;
                //下载目录
                case "com.android.providers.downloads.documents":
                    try {
                        // A numeric id is appended to the public downloads Uri; a non-numeric id
                        // such as "raw:/storage/x.pdf" is handled in the catch.
                        return getDataColumn(context, ContentUris.withAppendedId(
                                Uri.parse("content://downloads/public_downloads"), Long.parseLong(docId)), null, null);
                    } catch (NumberFormatException e) {
                        // A "raw:" id already holds the path after the prefix; any other
                        // non-numeric id gives null.
                        return docId.startsWith("raw:") ? docId.substring(4) : null;
                    }
                //媒体库：image:编号
                case "com.android.providers.media.documents":
                    // The part after the last ':' is used as the image _ID, e.g. "image:42" looks
                    // up 42 in the external images table.
                    return getDataColumn(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            MediaStore.Images.Media._ID + "=?", new String[]{split[split.length - 1]});
                default:
                    return null;
            }
        }
        // Documents from other authorities returned null above; plain content Uris query their own
        // data column.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return getDataColumn(context, uri, null, null);
        }
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        return null;
    }

    //查询媒体库中的文件路径（_data 列）
    private static String getDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws IllegalArgumentException if the provider has no
                // data column.
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        }
        return null;
    }
}
