/*
 * Pans and zooms an image behind a fixed circular window and crops it. onSizeChanged sizes the
 * clip square and the even-odd mask, setImageSrc decodes the image, and fit scales it to just
 * cover the square, storing that scale as minScale. Touches feed a ScaleGestureDetector that keeps
 * zoom between minScale and MAX_SCALE times it, and a drag that follows the fingers' centre.
 * keepCovered then shifts the image back so no gap shows. One matrix serves both the display and
 * clip(), so the crop matches the screen.
 */
package cn.sytelix.fengfeng.mvp.Util;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;

/**
 * 头像裁剪区：显示要裁剪的图片（setImageSrc），单指拖动、双指缩放，图片始终盖满中间的圆形裁剪框；
 * 框外加半透明遮罩。clip() 返回裁剪框内的图片（框的外接正方形）
 */
public class ClipViewLayout extends FrameLayout {
    private static final float MAX_SCALE = 4f;//相对刚好盖满裁剪框时的最大倍数
    private final ImageView imageView;
    /**
     * Bitmap-to-view transform; the ImageView shows the bitmap through it and clip() draws with
     * it, so the two never differ.
     */
    private final Matrix matrix = new Matrix();
    /**
     * The square around the circle, in view pixels; it stays empty until the first layout.
     */
    private final RectF clipRect = new RectF();
    private final Path mask = new Path();
    private final Paint maskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final ScaleGestureDetector scaleDetector;
    private final int horizontalPadding;
    private Bitmap bitmap;
    /**
     * Scale at which the bitmap just covers clipRect, set by fit.
     */
    private float minScale;
    private float lastX, lastY;
    /**
     * 0 means no gesture is in progress; any change in finger count resets the drag origin.
     */
    private int lastPointerCount;

    public ClipViewLayout(Context context) {
        this(context, null);
    }

    public ClipViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 30 dp in pixels, e.g. 90 px at density 3, taken off the radius on each side.
        horizontalPadding = (int) (30 * getResources().getDisplayMetrics().density);
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        maskPaint.setColor(Color.parseColor("#99000000"));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
        setWillNotDraw(false);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                float scale = currentScale();
                // Example: minScale 0.5 allows 0.5 to 2.0; at a current 1.8 a factor of 1.5 is
                // clamped to 2.0.
                float target = Math.max(minScale, Math.min(minScale * MAX_SCALE, scale * detector.getScaleFactor()));
                // postScale multiplies the existing scale, so the ratio target/scale is applied,
                // around the pinch focus.
                matrix.postScale(target / scale, target / scale, detector.getFocusX(), detector.getFocusY());
                keepCovered();
                return true;
            }
        });
    }

    /**
     * 设置要裁剪的图片（相机文件或相册的 Uri）
     */
    public void setImageSrc(Uri uri) {
        // decode may return null; the view is then cleared, fit does nothing and touches are
        // ignored.
        bitmap = decode(uri);
        imageView.setImageBitmap(bitmap);
        fit();
    }

    /**
     * 裁剪框内的图片，没有图片时返回 null
     */
    public Bitmap clip() {
        if (bitmap == null || clipRect.isEmpty()) {
            return null;
        }
        // The output is the square's size in screen pixels, whole pixels only, not the bitmap's
        // resolution: a 900 px square gives 900x900 at any zoom.
        Bitmap out = Bitmap.createBitmap((int) clipRect.width(), (int) clipRect.height(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        // Shifts the drawing so the square's top-left corner lands at the output's origin.
        canvas.translate(-clipRect.left, -clipRect.top);
        canvas.drawBitmap(bitmap, matrix, new Paint(Paint.FILTER_BITMAP_FLAG));
        return out;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Example: a 1080x1920 view at density 3 gives radius 540 − 90 = 450, a 900 px square
        // centred in the view.
        float radius = Math.min(w, h) / 2f - horizontalPadding;
        clipRect.set(w / 2f - radius, h / 2f - radius, w / 2f + radius, h / 2f + radius);
        mask.reset();
        // With EVEN_ODD the circle inside the full rectangle becomes a hole, so only the area
        // outside it is darkened.
        mask.setFillType(Path.FillType.EVEN_ODD);
        mask.addRect(0, 0, w, h, Path.Direction.CW);
        mask.addCircle(w / 2f, h / 2f, radius, Path.Direction.CW);
        // Runs on every resize, which resets any pan or zoom.
        fit();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawn after the children so the mask and border cover the image.
        super.dispatchDraw(canvas);
        canvas.drawPath(mask, maskPaint);
        canvas.drawCircle(clipRect.centerX(), clipRect.centerY(), clipRect.width() / 2, borderPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (bitmap == null) {
            return false;
        }
        // Every event goes to the detector and also to the drag below, so a two-finger move can
        // zoom and pan at once.
        scaleDetector.onTouchEvent(ev);
        //拖动：跟随所有手指的中点，手指数变化时重新取起点
        float x = 0, y = 0;
        int count = ev.getPointerCount();
        for (int i = 0; i < count; i++) {
            x += ev.getX(i);
            y += ev.getY(i);
        }
        // The average of all pointers, so the drag follows their centre.
        x /= count;
        y /= count;
        // Without this reset, adding or lifting a finger moves the centre at once and the image
        // would jump.
        if (count != lastPointerCount) {
            lastX = x;
            lastY = y;
            lastPointerCount = count;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                matrix.postTranslate(x - lastX, y - lastY);
                keepCovered();
                lastX = x;
                lastY = y;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Clears the count so the next gesture takes a fresh origin.
                lastPointerCount = 0;
                break;
        }
        return true;
    }

    //图片缩放到刚好盖满裁剪框并居中
    private void fit() {
        if (bitmap == null || clipRect.isEmpty()) {
            return;
        }
        // Example: a 2000x1000 bitmap in a 900 px square gives max(0.45, 0.9) = 0.9, an 1800x900
        // image that overflows only sideways.
        minScale = Math.max(clipRect.width() / bitmap.getWidth(), clipRect.height() / bitmap.getHeight());
        matrix.setScale(minScale, minScale);
        // Centres the scaled bitmap on the square.
        matrix.postTranslate(clipRect.centerX() - bitmap.getWidth() * minScale / 2, clipRect.centerY() - bitmap.getHeight() * minScale / 2);
        imageView.setImageMatrix(matrix);
    }

    private float currentScale() {
        float[] values = new float[9];
        matrix.getValues(values);
        // Reading only the X scale is enough because every scale applied is uniform and there is
        // no rotation.
        return values[Matrix.MSCALE_X];
    }

    //拖动或缩放后不让裁剪框里露出空白
    private void keepCovered() {
        RectF rect = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        matrix.mapRect(rect);
        // Each axis is pushed back toward the exposed edge; since the scale never drops below
        // minScale, the image is at least as large as the square and one shift covers it. Example:
        // image left 120, square left 90 gives dx = −30.
        float dx = rect.left > clipRect.left ? clipRect.left - rect.left : rect.right < clipRect.right ? clipRect.right - rect.right : 0;
        float dy = rect.top > clipRect.top ? clipRect.top - rect.top : rect.bottom < clipRect.bottom ? clipRect.bottom - rect.bottom : 0;
        matrix.postTranslate(dx, dy);
        imageView.setImageMatrix(matrix);
    }

    //按屏幕大小取样读入图片，并按照片的 EXIF 方向转正
    private Bitmap decode(Uri uri) {
        if (uri == null) {
            return null;
        }
        ContentResolver resolver = getContext().getContentResolver();
        BitmapFactory.Options options = new BitmapFactory.Options();
        Bitmap result;
        try {
            // This first pass reads only the size, without allocating pixels.
            options.inJustDecodeBounds = true;
            try (InputStream in = resolver.openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            // Twice the screen width with a floor of 720, e.g. width 1080 gives 2160, and a narrow
            // screen still gets 1440.
            int max = 2 * Math.max(720, getResources().getDisplayMetrics().widthPixels);
            options.inSampleSize = 1;
            // Example: a 4000x3000 photo with max 2160 stops at inSampleSize 2, a 2000x1500
            // decode.
            while (options.outWidth / options.inSampleSize > max || options.outHeight / options.inSampleSize > max) {
                options.inSampleSize *= 2;
            }
            options.inJustDecodeBounds = false;
            // The stream is opened again because the bounds pass has used up the first one.
            try (InputStream in = resolver.openInputStream(uri)) {
                result = BitmapFactory.decodeStream(in, null, options);
            }
        } catch (IOException | SecurityException e) {
            // A Uri that cannot be opened or read gives null rather than an exception.
            Log.e("ClipViewLayout", "图片读取失败：" + uri, e);
            return null;
        }
        String path = FileUtil.getRealFilePathFromUri(getContext(), uri);
        // EXIF rotation applies only when the Uri resolves to a file path; a null result stays
        // null through rotateBimap.
        return path == null ? result : BitmapUtil.rotateBimap(BitmapUtil.readPictureDegree(path), result);
    }
}
