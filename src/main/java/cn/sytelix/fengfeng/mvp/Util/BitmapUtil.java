/*
 * Prepares photos for upload. compressImageUpload decodes a file, shrinks it with comp so its
 * longer side is at most MAX_SIDE, and writes a quality 80 JPEG into a shared folder on external
 * storage, which deleteCacheFile empties. readPictureDegree and rotateBimap turn the EXIF
 * orientation into an upright bitmap. bitmapToBase64 gives quality 90 JPEG bytes as Base64.
 */
package cn.sytelix.fengfeng.mvp.Util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.os.Environment;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 图片压缩、旋转和 Base64 转换（上传用）
 */
public class BitmapUtil {
    private static final int MAX_SIDE = 1280;

    //压缩后的图片放在这里
    private static File cacheDir() {
        return new File(Environment.getExternalStorageDirectory(), "xf/cache");
    }

    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        // NO_WRAP keeps the Base64 text on one line with no newline characters.
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    //按比例缩小到最长边不超过 1280
    public static Bitmap comp(Bitmap image) {
        int side = Math.max(image.getWidth(), image.getHeight());
        if (side <= MAX_SIDE) {
            return image;
        }
        // Example: 4000x3000 gives scale 0.32 and a 1280x960 result; an image already within the
        // limit comes back as the same object, not a copy.
        float scale = (float) MAX_SIDE / side;
        return Bitmap.createScaledBitmap(image, Math.round(image.getWidth() * scale), Math.round(image.getHeight() * scale), true);
    }

    //压缩图片文件，返回压缩后文件的路径，读不出图片时返回 null
    public static String compressImageUpload(String path) {
        if (path == null) {
            return null;
        }
        // Decodes at full resolution, so a large photo needs its full pixel memory before it is
        // scaled down.
        Bitmap bitmap = BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return null;
        }
        File dir = cacheDir();
        dir.mkdirs();
        // The output keeps the source file name, so two sources with the same name from different
        // folders end up in the same cache file, the later one overwriting the earlier.
        File out = new File(dir, new File(path).getName());
        try (FileOutputStream stream = new FileOutputStream(out)) {
            comp(bitmap).compress(Bitmap.CompressFormat.JPEG, 80, stream);
        } catch (IOException e) {
            return null;
        }
        return out.getPath();
    }

    //删除压缩缓存
    public static void deleteCacheFile() {
        File[] files = cacheDir().listFiles();
        if (files != null) {
            for (File f : files) {
                // Only files directly inside the folder are deleted; listFiles returns null when
                // the folder does not exist, and then nothing happens.
                f.delete();
            }
        }
    }

    //照片的旋转角度
    public static int readPictureDegree(String path) {
        try {
            // Flipped or transposed orientations fall to the default and count as 0, and a file
            // EXIF cannot read also gives 0.
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    public static Bitmap rotateBimap(int degree, Bitmap bitmap) {
        // Returns the same instance when there is nothing to rotate.
        if (degree == 0 || bitmap == null) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degree);
        // For 90 or 270 degrees the result has its width and height swapped; filtering smooths the
        // resampled pixels.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
