/*
 * Lets the user pick up to nine photos, choose a material type and enter a description, then
 * uploads the photos and saves a record linked to the fid from the launching intent. Each picked
 * photo is kept twice: as a path in the nine-photo layout and as a compressed bitmap in imagePath,
 * and the delegate callbacks keep both lists in the same order. Pressing the add button encodes
 * each bitmap as base64 and hands the batch to the presenter. handleMessage acts on a message with
 * code 89, builds one entry per returned file id and passes them to ShangChuan, which logs in and
 * saves the record on a background thread. The dialog shown at the start is dismissed when the
 * upload reports failure, or when the save succeeds, fails or throws.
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

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddingMaterialActivity extends BaseActivity<HomePresenter> implements IView, BGASortableNinePhotoLayout.Delegate {
    /**
     * Request code for the picker started by choicePhotoWrapper; onActivityResult appends its
     * result only when the result code is also RESULT_OK.
     */
    private static final int RC_CHOOSE_PHOTO = 1;
    /**
     * Request code for the preview started from onClickNinePhotoItem; onActivityResult handles it
     * without checking the result code and replaces the whole photo list with its result.
     */
    private static final int RC_PHOTO_PREVIEW = 2;

    @BindView(R.id.xianchang_snpl_moment_add_photos)
    BGASortableNinePhotoLayout xianchangSnplMomentAddPhotos;
    @BindView(R.id.tianjiaziliaos)
    Button tianjiaziliaos;
    @BindView(R.id.ziliaoleixing)
    TextView ziliaoleixing;
    @BindView(R.id.neirongmiaoshu)
    EditText neirongmiaoshu;
    /**
     * Compressed bitmaps in the same order as the paths shown in the photo layout, so index i here
     * matches item i there; the delete and exchange callbacks rely on this.
     */
    ArrayList<Bitmap> imagePath = new ArrayList<>();
    /**
     * Passed to the presenter inside each upload Message built in onViewClicked.
     */
    private RxPermissions mRxPermissions;
    /**
     * Number of the material type returned by DocumentActivity; it stays null until a type is
     * chosen and is sent as FNumber in each entry.
     */
    private String id;
    /**
     * Read from the launching intent's "fid" extra and sent as FID of the saved record.
     */
    private String fid;
    /**
     * One dialog instance, shown when the upload starts and dismissed when the upload fails or from
     * the save callbacks in ShangChuan.
     */
    ThirdDialog thirdDialog = new ThirdDialog();


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.addingmaterial_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Intent inta = getIntent();
        fid = inta.getStringExtra("fid");
        setTitle("添加资料");
        setStting();
    }

    /**
     * The nine-item cap set here also bounds the picker, because choicePhotoWrapper asks only for
     * the free slots.
     */
    private void setStting() {
        //最多张照片
        xianchangSnplMomentAddPhotos.setMaxItemCount(9);
        //可编辑
        xianchangSnplMomentAddPhotos.setEditable(true);
        //启动照片选择
        xianchangSnplMomentAddPhotos.setPlusEnable(true);
        // Dragging items reorders the layout and triggers onNinePhotoItemExchanged, which moves
        // the matching bitmap in imagePath.
        xianchangSnplMomentAddPhotos.setSortable(true);
        //设置代表
        xianchangSnplMomentAddPhotos.setDelegate(this);
    }


    @OnClick({R.id.tianjiaziliaos, R.id.ziliaoleixing})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tianjiaziliaos://添加数据
                // Made non-cancelable so it stays up until the upload failure branch or the save
                // callbacks dismiss it.
                thirdDialog.show(getSupportFragmentManager(), "上传资料");
                thirdDialog.setCancelable(false);
                // One attachment per bitmap, named by its index: three photos give 0.png, 1.png
                // and 2.png, each with an empty fieldKey, fileLen 0 and base64Len equal to the
                // encoded string's length.
                JSONArray attachments = new JSONArray();
                for (int i = 0; i < imagePath.size(); i++) {
                    JSONObject attachment = new JSONObject();
                    try {
                        attachment.put("fieldKey", "");
                        attachment.put("name", i + ".png");
                        // The bitmap is encoded here for its length and again on the next line for
                        // the payload.
                        attachment.put("base64Len", BitmapUtil.bitmapToBase64(imagePath.get(i)).length());
                        attachment.put("base64", BitmapUtil.bitmapToBase64(imagePath.get(i)));
                        attachment.put("fileLen", 0);
                        attachments.put(attachment);
                    } catch (JSONException e) {
                        // A failed put skips only this photo, because the array put is the last
                        // step in the try; the loop goes on with the next one.
                        e.printStackTrace();
                    }
                }
                // Sent even when no photo was picked, with an empty attachment array.
                mPresenter.UploadPictures(Message.obtain(this, new Object[]{true, mRxPermissions}), UpdatePicer.MorePicer(this, attachments), 3);
                break;
            case R.id.ziliaoleixing://记录资料类型
                Intent inte = new Intent(AddingMaterialActivity.this, DocumentActivity.class);
                // Request code 101 is matched in onActivityResult, which shows the chosen type's
                // name and stores its id.
                startActivityForResult(inte, 101);
                break;
        }
    }

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        mRxPermissions = new RxPermissions(this);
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
        switch (message.what) {
            case 89:
                UploadPicturesBean uploadPicturesBean = (UploadPicturesBean) message.obj;
                // On failure only the dialog is dismissed; the picked photos and the description
                // stay, so the button can be pressed again.
                if (uploadPicturesBean.isIsSuccess()) {
                    JSONArray jsonArray = new JSONArray();
                    // One entry per uploaded file: FEntryID 0, the returned file id, the current
                    // date-time, the type as an object holding FNumber, and the description text;
                    // two files give two entries that differ in file id and possibly time.
                    for (int i = 0; i < uploadPicturesBean.getFileUploadResults().size(); i++) {
                        JSONObject data = new JSONObject();
                        JSONObject jsonObject = new JSONObject();
                        try {
                            data.put("FEntryID", 0);
                            data.put("F_BIP_PICTURE", uploadPicturesBean.getFileUploadResults().get(i).getFileId());
                            data.put("F_BIP_Datetime", IsToDay.getDateTime());
                            // With id still null, org.json's put removes the key instead of
                            // storing it, so FNumber is left out.
                            jsonObject.put("FNumber", id);
                            data.put("F_BIP_FileType", jsonObject);
                            data.put("F_BIP_Note", neirongmiaoshu.getText().toString());
                            jsonArray.put(data);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Called even when the upload returned no files, with an empty array.
                    ShangChuan(jsonArray);
                } else {
                    thirdDialog.dismiss();
                }

                break;
        }
    }


    /**
     * Wraps the entries in a save request whose Model holds the entries, FID and the creator's
     * user id, with Creator and NeedReturnFields empty and IsDeleteEntry as the string "false". It
     * then logs in and saves the request to the BIP_ComplaintManageBill form on a new thread, and
     * each UI change goes back to the main thread through runOnUiThread.
     */
    private void ShangChuan(JSONArray jsonArray) {
        JSONObject jsonObject = new JSONObject();
        JSONObject data = new JSONObject();
        JSONObject userid = new JSONObject();
        try {
            data.put("F_BIP_HandleFileEntity", jsonArray);
            data.put("FID", fid);
            // The user id stored under "userid" in shared preferences, nested as an object with
            // the key FUserID.
            userid.put("FUserID", SharedPreferencesUtil.ReadSomeKey(this, "userid"));
            data.put("F_BIP_CreaterName", userid);
            jsonObject.put("Model", data);
            jsonObject.put("Creator", "");
            jsonObject.put("NeedReturnFields", "");
            jsonObject.put("IsDeleteEntry", "false");
        } catch (JSONException e) {
            // If building fails, the partly filled request is still sent by the thread below.
            e.printStackTrace();
        }
        // Login and save block while they wait for a reply, so they run off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Save is attempted only after a successful login; a false login goes straight
                    // to saveFailed.
                    boolean istrue = InvokeHelper.Login(AddingMaterialActivity.this);
                    if (istrue) {
                        String diqu = InvokeHelper.Save(AddingMaterialActivity.this, "BIP_ComplaintManageBill", jsonObject.toString());
                        // SaveJson judges the save response; only true counts as success.
                        boolean i = InvokeHelper.SaveJson(diqu);
                        if (i == true) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    thirdDialog.dismiss();
                                    ArtUtils.makeText(AddingMaterialActivity.this, "保存成功");
                                    // After success the photo layout is locked and the add button
                                    // hidden, so the same material cannot be submitted again from
                                    // this screen.
                                    xianchangSnplMomentAddPhotos.setEditable(false);
                                    tianjiaziliaos.setVisibility(View.GONE);
                                }
                            });
                        } else {
                            saveFailed();
                        }
                    } else {
                        saveFailed();
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                    saveFailed();
                }
            }
        }).start();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields and click handler to this activity.
        ButterKnife.bind(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Picker results are appended: the paths go to the layout, and each file is decoded and
        // compressed into imagePath in the same order.
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            xianchangSnplMomentAddPhotos.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
            Log.e("AddingMaterial", BGAPhotoPickerActivity.getSelectedPhotos(data) + "");
            for (int i = 0; i < BGAPhotoPickerActivity.getSelectedPhotos(data).size(); i++) {
                // Full-size decode; comp then shrinks the bitmap before it is kept.
                Bitmap bms = BitmapFactory.decodeFile(BGAPhotoPickerActivity.getSelectedPhotos(data).get(i));//从sd中获取图片
                Bitmap bm = BitmapUtil.comp(bms);//压缩
                imagePath.add(bm);
            }

        } else if (requestCode == RC_PHOTO_PREVIEW) {
            xianchangSnplMomentAddPhotos.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
            // 预览返回的是完整的照片列表，替换原有的图片
            imagePath.clear();
            for (int i = 0; i < BGAPhotoPickerPreviewActivity.getSelectedPhotos(data).size(); i++) {
                Bitmap bms = BitmapFactory.decodeFile(BGAPhotoPickerActivity.getSelectedPhotos(data).get(i));//从sd中获取图片
                Bitmap bm = BitmapUtil.comp(bms);//压缩
                imagePath.add(bm);
            }
        } else if (requestCode == 101) {
            // With no result Intent, the earlier type choice and label stay as they were.
            if (data != null) {
                // Expects the extras "name" for the label and "id" for the type number.
                String name = data.getExtras().getString("name");
                id = data.getExtras().getString("id");
                ziliaoleixing.setText(name);
            }
        }
    }

    /**
     * Opens the picker with camera capture into an "image" folder on external storage and allows
     * only as many picks as there are free slots: with 9 allowed and 4 shown, at most 5.
     */
    private void choicePhotoWrapper() {
        // 拍照后照片的存放目录
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "image");

        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir)// 拍照后照片的存放目录，如果不传递该参数的话就没有拍照功能
                .maxChooseCount(xianchangSnplMomentAddPhotos.getMaxItemCount() - xianchangSnplMomentAddPhotos.getItemCount())// 图片选择张数的最大值
                .selectedPhotos(null)// 当前已选中的图片路径集合
                .pauseOnScroll(false)// 滚动列表时是否暂停加载图片
                .build();
        startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removes the same index from both the layout and imagePath so the two lists stay aligned.
        xianchangSnplMomentAddPhotos.removeItem(position);
        imagePath.remove(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens the preview on the tapped photo with every current path marked as selected; its
        // result returns under RC_PHOTO_PREVIEW and replaces the list.
        Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(xianchangSnplMomentAddPhotos.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false)
                .build();
        startActivityForResult(photoPickerPreviewIntent, RC_PHOTO_PREVIEW);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Moves the bitmap the same way the layout moved its path: moving index 0 to 2 in [A, B,
        // C] removes A, leaving [B, C], then inserts it at 2 to give [B, C, A].
        imagePath.add(toPosition, imagePath.remove(fromPosition));
    }

    /**
     * Can be called from the worker thread; it switches to the main thread to dismiss the dialog
     * and show the failure toast, and it keeps the photos and text.
     */
    private void saveFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                thirdDialog.dismiss();
                ArtUtils.makeText(AddingMaterialActivity.this, "保存失败");
            }
        });
    }
}
