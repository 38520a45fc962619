/*
 * Lets the user crop the image whose Uri arrives as the intent data. The crop is written as a JPEG
 * into the cache directory and that file's Uri is returned as the activity result. onResume hands
 * the image to ClipViewLayout, the OK button clips and saves it, and the cancel button finishes
 * without setting a result.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.ClipViewLayout;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;

public class CaiJianZhaoPianActvity extends AppCompatActivity implements View.OnClickListener {
    private ClipViewLayout clipViewLayout2;
    private TextView btnCancel, btnOk;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.caijianzhaoxiang);
        initView();
    }

    public void initView() {
        clipViewLayout2 = (ClipViewLayout) findViewById(R.id.clipViewLayout2);
        btnCancel = (TextView) findViewById(R.id.btn_cancelsa);
        btnOk = (TextView) findViewById(R.id.bt_ok);

        btnCancel.setOnClickListener(this);
        btnOk.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bt_ok:
                generateUriAndReturn();
                break;

            case R.id.btn_cancelsa:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        // setImageSrc below runs on every resume, not only once after creation.
        super.onResume();
        // Set provided image to be cropped
        clipViewLayout2.setImageSrc(getIntent().getData());
    }

    /**
     * 裁剪图片，存入缓存目录并把其 Uri 作为结果返回
     */
    private void generateUriAndReturn() {
        //调用返回剪切图
        Bitmap zoomedCropBitmap = clipViewLayout2.clip();
        // A null clip returns without setting a result or finishing, so the user stays on the crop
        // screen.
        if (zoomedCropBitmap == null) {
            Log.e("android", "zoomedCropBitmap == null");
            return;
        }
        // The file name is the current time in milliseconds, so each save goes to a new file in
        // the app cache.
        Uri mSaveUri = Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + ".jpg"));
        if (mSaveUri != null) {
            OutputStream outputStream = null;
            try {
                outputStream = getContentResolver().openOutputStream(mSaveUri);
                if (outputStream != null) {
                    // JPEG at quality 90 out of 100.
                    zoomedCropBitmap.compress(Bitmap.CompressFormat.JPEG, 90, outputStream);
                }
            } catch (IOException ex) {
                // If the stream cannot be opened, the method returns once the finally block has
                // run, so no result is set and the screen stays open.
                Log.e("android", "Cannot open file: " + mSaveUri, ex);
                return;
            } finally {
                if (outputStream != null) {
                    try {
                        outputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            }

            // The caller receives RESULT_OK with the saved file's Uri as the intent data.
            Intent intent = new Intent();
            intent.setData(mSaveUri);
            setResult(RESULT_OK, intent);
            finish();
        }
    }

}
