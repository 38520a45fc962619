/*
 * Collects a written handling result, an optional handler name and up to six photos, then submits
 * them as a process record linked to the bill number passed in as "fbillno". Photo paths live in
 * the sortable photo grid, and their compressed bitmaps are kept in imagePath at the same indices,
 * so every add, delete, reorder and preview result has to update both lists. The save button
 * base64-encodes those bitmaps and hands them to the presenter for upload. A message with what 73
 * carries the upload result, and its file ids become entity rows for TiJiaoChuZhiYiJian. That
 * method builds the record JSON, logs in and saves on a background thread, then closes the
 * progress dialog on the UI thread.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.BitmapUtil;
import cn.sytelix.fengfeng.mvp.Util.InvokeHelper;
import cn.sytelix.fengfeng.mvp.Util.IsToDay;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.Util.ThirdDialog;
import cn.sytelix.fengfeng.mvp.Util.UpdatePicer;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.UploadPicturesBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.RecyclerviewAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.util.ArrayList;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class KeyProcessActivity extends BaseActivity<HomePresenter> implements IView , BGASortableNinePhotoLayout.Delegate {
    /**
     * Request codes for the picker and preview screens, which onActivityResult uses to tell
     * results apart; the handler chooser uses 101 separately.
     */
    private static final int RC_CHOOSE_PHOTO = 1;
    private static final int RC_PHOTO_PREVIEW = 2;
    RecyclerviewAdapter adapter;
    @BindView(R.id.chuliren)
    TextView chuliren;
    @BindView(R.id.chulijieguomiaoshu)
    EditText chulijieguomiaoshu;
    @BindView(R.id.xianchang_snpl_moment_add_photos)
    BGASortableNinePhotoLayout xianchangSnplMomentAddPhotos;
    @BindView(R.id.chulirens)
    AutoLinearLayout chulirens;
    @BindView(R.id.guochengbaocun)
    Button guochengbaocun;
    private RxPermissions mRxPermissions;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.keyprocess_activity;
    }

    /**
     * Bill number from the launching intent, sent as F_BIP_ReportItem.FNumber so the record points
     * at that bill; it is null if the extra is absent.
     */
    String fbillno;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("新增处理过程");
        fbillno=getIntent().getStringExtra("fbillno");
        setStting();
    }
    private void setStting() {

        // This cap of six is also the base that choicePhotoWrapper subtracts the current count
        // from.
        xianchangSnplMomentAddPhotos.setMaxItemCount(6);

        xianchangSnplMomentAddPhotos.setEditable(true);

        xianchangSnplMomentAddPhotos.setPlusEnable(true);

        xianchangSnplMomentAddPhotos.setSortable(true);

        // Routes add, delete, tap and drag callbacks to this activity, which keeps imagePath
        // aligned with the grid.
        xianchangSnplMomentAddPhotos.setDelegate(this);
    }

    private void choicePhotoWrapper() {
            // Photos taken with the camera from inside the picker are written to an "image" folder
            // at the external storage root.
            File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "image");

            Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                    .cameraFileDir(takePhotoDir)
                    .maxChooseCount(xianchangSnplMomentAddPhotos.getMaxItemCount() - xianchangSnplMomentAddPhotos.getItemCount())
                    .selectedPhotos(null)
                    .pauseOnScroll(false)
                    .build();
            startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        // Called when the plus tile is tapped.
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The same position is removed from the grid and from imagePath, so the bitmap list stays
        // in step with the displayed paths.
        xianchangSnplMomentAddPhotos.removeItem(position);
        imagePath.remove(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens a preview of all current photos, all marked selected and starting at the tapped
        // one; the list the user keeps comes back under RC_PHOTO_PREVIEW.
        Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models)
                .selectedPhotos(models)
                .maxChooseCount(xianchangSnplMomentAddPhotos.getMaxItemCount())
                .currentPosition(position)
                .isFromTakePhoto(false)
                .build();
        startActivityForResult(photoPickerPreviewIntent, RC_PHOTO_PREVIEW);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Moves the bitmap the same way the grid moved the path: remove returns the element, which
        // is then inserted at toPosition, e.g. [a,b,c] from 0 to 2 gives [b,c,a].
        imagePath.add(toPosition, imagePath.remove(fromPosition));
    }

    @Override
    public @Nullable
    HomePresenter obtainPresenter() {
        // The permissions helper is created together with the presenter and is passed inside each
        // Message.obtain sent to it.
        mRxPermissions=new RxPermissions(this);
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // Only what 73 is acted on; any other message is ignored.
        switch (message.what) {
            case 73:
                UploadPicturesBean picturesBean = (UploadPicturesBean) message.obj;
                if (picturesBean.isIsSuccess()) {
                    // One entity row per uploaded file, pairing its server file id with the
                    // current time as upload date; if a put throws, that row is dropped and the
                    // loop goes on.
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < picturesBean.getFileUploadResults().size(); i++) {
                        JSONObject jsonObject = new JSONObject();
                        try {
                            jsonObject.put("FDealPic", picturesBean.getFileUploadResults().get(i).getFileId());
                            jsonObject.put("FUploadDate", IsToDay.getDateTime());
                            jsonArray.put(jsonObject);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // With no photos the array is empty and the record is still submitted.
                    TiJiaoChuZhiYiJian(jsonArray);
                } else {
                    // A failed upload stops here, so no record is saved.
                    submitFailed();
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and connects the click handler; those fields are null before
        // this call.
        ButterKnife.bind(this);
    }
    /**
     * Compressed bitmaps of the grid photos, in grid order; these, not the file paths, are what
     * gets encoded and uploaded.
     */
    ArrayList<Bitmap> imagePath=new ArrayList<>();
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker result: the new paths are appended to the grid, and each file is decoded,
        // compressed with BitmapUtil.comp and appended, so the new bitmaps land at the same
        // indices as the new paths.
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            xianchangSnplMomentAddPhotos.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
            Log.e("zhang", "" + BGAPhotoPickerActivity.getSelectedPhotos(data));
            for (int i = 0; i < BGAPhotoPickerActivity.getSelectedPhotos(data).size(); i++) {
                Bitmap bms = BitmapFactory.decodeFile(BGAPhotoPickerActivity.getSelectedPhotos(data).get(i));
                Bitmap bm = BitmapUtil.comp(bms);
                imagePath.add(bm);
            }
        } else if (requestCode == RC_PHOTO_PREVIEW) {
            xianchangSnplMomentAddPhotos.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
            // the preview result replaces the whole photo list, so rebuild the bitmaps
            imagePath.clear();
            for (int i = 0; i < BGAPhotoPickerPreviewActivity.getSelectedPhotos(data).size(); i++) {
                Bitmap bms = BitmapFactory.decodeFile(BGAPhotoPickerActivity.getSelectedPhotos(data).get(i));
                Bitmap bm = BitmapUtil.comp(bms);
                imagePath.add(bm);
            }
        }
        /**
         * 选择处理人
         */
        switch (requestCode) {
            // 101 is the handler chooser opened from onViewClicked; its "name" extra fills the
            // handler field, and a result with no data leaves the field unchanged.
            case 101:
                if (data != null) {
                    String name = data.getExtras().getString("name");
                    chuliren.setText(name);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * A single dialog shared by the save button, which shows it, the background submit, which
     * dismisses it, and submitFailed.
     */
    ThirdDialog thirdDialog=new ThirdDialog();
    /**
     * 提交处置意见
     */
    private void TiJiaoChuZhiYiJian(JSONArray array1) {
        // Request envelope: "Model" holds the record fields, with "Creator" empty,
        // "NeedReturnFields" an empty array and "IsDeleteEntry" set to "false".
        JSONObject jsonObject = new JSONObject();
        JSONObject object = new JSONObject();
        JSONObject reportItem = new JSONObject();
        JSONObject createrName = new JSONObject();
        JSONObject entity = new JSONObject();
        JSONObject unitLeaderName = new JSONObject();
        // If any put throws, the remaining puts are skipped and the partly filled JSON is still
        // sent below.
        try {
            unitLeaderName.put("FName", chuliren.getText().toString());
            object.put("F_BIP_UnitLeaderName", unitLeaderName);
            // The creator is the user id stored in shared preferences under "userid".
            createrName.put("FUserID", SharedPreferencesUtil.ReadSomeKey(this, "userid"));
            object.put("F_BIP_CreateDate", IsToDay.getDateTime());
            object.put("FEntity", array1);
            object.put("F_BIP_CreaterName", createrName);
            object.put("F_BIP_UnitDealAdvice", chulijieguomiaoshu.getText().toString());
            object.put("F_BIP_UnitAdviceTime",IsToDay.getDateTime());
            object.put("Fid", "0");
            object.put("F_BIP_ReportItemType", "BIP_OnlyArchive");
            reportItem.put("FNumber", fbillno);
            object.put("F_BIP_ReportItem", reportItem);
            jsonObject.put("Model", object);
            jsonObject.put("Creator", "");
            jsonObject.put("NeedReturnFields", new JSONArray());
            jsonObject.put("IsDeleteEntry", "false");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Login and save are network calls, so they run off the UI thread, and every UI change is
        // posted back with runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Save is attempted only after a successful login; a false result goes
                    // straight to submitFailed.
                    boolean istrue = InvokeHelper.Login(KeyProcessActivity.this);
                    if (istrue) {
                        String json = InvokeHelper.Save(KeyProcessActivity.this, "BIP_ProcessReport", jsonObject.toString());
                        // SaveJson decides from the response whether the save succeeded; on
                        // success the dialog closes, a toast shows and the screen finishes,
                        // otherwise the screen stays open with its inputs.
                        boolean IsSaveJson = InvokeHelper.SaveJson(json);
                        Log.e("zk请求数据包", jsonObject.toString());
                        Log.e("zk返回结果", json);
                        if (IsSaveJson) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    thirdDialog.dismiss();
                                    ArtUtils.makeText(KeyProcessActivity.this,"提交成功");
                                    finish();
                                }
                            });
                        }else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    thirdDialog.dismiss();
                                    ArtUtils.makeText(KeyProcessActivity.this,"提交失败");
                                }
                            });
                        }
                    } else {
                        submitFailed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    submitFailed();
                }
            }
        }).start();
    }

    /**
     * Reports failure through the shared dialog.
     */
    private void submitFailed() {
        thirdDialog.failed(this, "提交失败");
    }

    @OnClick({R.id.chulirens, R.id.guochengbaocun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The handler row opens ConductorActivity under request code 101, and the chosen name
            // returns in onActivityResult.
            case R.id.chulirens:
                Intent intent = new Intent(this, ConductorActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.guochengbaocun:
                // Only the description is required; photos and handler may be left empty.
                if (chulijieguomiaoshu.getText().toString().equals("")) {
                    ArtUtils.makeText(KeyProcessActivity.this,"不能提交空的数据");
                } else {
                    // The dialog is made non-cancelable so it stays up while upload and save run;
                    // only the submit callbacks close it.
                    thirdDialog.show(getSupportFragmentManager(), "处置意见");
                    thirdDialog.setCancelable(false);
                    JSONArray array = new JSONArray();
                    // One upload entry per bitmap, named by its index (0.png, 1.png and so on),
                    // carrying the base64 text and its length; fieldKey is empty and fileLen is 0.
                    for (int i=0;i<imagePath.size();i++){
                        JSONObject object=new JSONObject();
                        try {
                            object.put("fieldKey","");
                            object.put("name",i+".png");
                            object.put("base64Len",BitmapUtil.bitmapToBase64(imagePath.get(i)).length());
                            object.put("base64",BitmapUtil.bitmapToBase64(imagePath.get(i)));
                            object.put("fileLen",0);
                            array.put(object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // handleMessage case 73 reads the resulting UploadPicturesBean and continues
                    // with the record submit.
                    mPresenter.UploadPictures(Message.obtain(this, new Object[]{true, mRxPermissions}),UpdatePicer.MorePicer(KeyProcessActivity.this,array),2);
                }
                break;
        }
    }


}
