/*
 * Lets the user pick up to nine photos, compresses each into a bitmap, uploads them through the
 * presenter, and then saves a record that points to the uploaded files. The "type" extra picks the
 * mode. "1" needs a face check before the upload button appears, "0" needs a document type chosen
 * in DocumentActivity, and "2" needs at least one photo. The photo grid holds file paths and
 * imagePath holds the matching bitmaps, so every add, delete, move and preview result must keep
 * both in the same order. Presenter replies come back through handleMessage, and ShangChuan then
 * posts the final JSON model on a worker thread.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.BitmapUtil;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.InvokeHelper;
import cn.sytelix.fengfeng.mvp.Util.IsToDay;
import cn.sytelix.fengfeng.mvp.Util.ThirdDialog;
import cn.sytelix.fengfeng.mvp.Util.UpdatePicer;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.FaceDetectionBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.UploadPicturesBean;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 上传资料
 */

public class ProfileActivity extends BaseActivity<HomePresenter> implements IView, BGASortableNinePhotoLayout.Delegate {

    /**
     * Request code for the photo picker; onActivityResult appends its result only when resultCode
     * is RESULT_OK.
     */
    private static final int RC_CHOOSE_PHOTO = 1;
    /**
     * Request code for the preview screen, whose result replaces the grid contents instead of
     * appending.
     */
    private static final int RC_PHOTO_PREVIEW = 2;
    @BindView(R.id.xianchang_snpl_moment_add_photos)
    BGASortableNinePhotoLayout xianchangSnplMomentAddPhotos;
    @BindView(R.id.shangchuanziliao)
    Button shangchuanziliao;
    @BindView(R.id.ziliaoleixing)
    TextView ziliaoleixing;
    @BindView(R.id.jiance)
    Button jiance;
    @BindView(R.id.jinggao)
    TextView jinggao;
    @BindView(R.id.neirongmiaoshu)
    EditText neirongmiaoshu;
    /**
     * Copied from the launching intent in initData and reused by ShangChuan to fill FID,
     * FResponsibleUnit and FName.
     */
    String type, fid, shijianmingcheng, danwei;
    private RxPermissions mRxPermissions;
    /**
     * Compressed bitmaps, not paths; index i must match grid item i, because uploads and face
     * detection read only this list.
     */
    ArrayList<Bitmap> imagePath = new ArrayList<>();
    /**
     * Progress dialog shown before each network call; reply branches and save callbacks close it
     * or switch it to a failure state.
     */
    ThirdDialog thirdDialog = new ThirdDialog();
    /**
     * Document type id returned by DocumentActivity under request 101; the 51 branch sends it as
     * F_BIP_Assistant.FNumber.
     */
    private String id;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.profile_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // All four extras are read before any view setup, since the mode switch below and later
        // payloads depend on them.
        shijianmingcheng = getIntent().getStringExtra("shijianmingcheng");
        danwei = getIntent().getStringExtra("danwei");
        fid = getIntent().getStringExtra("fid");
        type = getIntent().getStringExtra("type");
        setStting();
        // Mode "1" hides the type picker, warning, description and upload button, leaving only the
        // detect button until faces pass.
        if (type != null && type.equals("1")) {
            setTitle("上传重点人资料");
            ziliaoleixing.setVisibility(View.GONE);
            jinggao.setVisibility(View.GONE);
            shangchuanziliao.setVisibility(View.GONE);
            jiance.setVisibility(View.VISIBLE);
            neirongmiaoshu.setVisibility(View.GONE);
        } else if (type.equals("0")) {
            // Mode "0" keeps every view visible, because the upload button requires the document
            // type field to be filled.
            setTitle("上传处理资料");
        } else if (type.equals("2")) {
            // Mode "2" hides the type picker and warning but keeps the description, which the 89
            // branch copies into FRemark.
            jinggao.setVisibility(View.GONE);
            ziliaoleixing.setVisibility(View.GONE);
            setTitle("上传上访材料");
        }


    }

    /**
     * Sets up the grid with at most nine items, the plus button, deletion and drag sorting, and
     * routes its callbacks to this activity.
     */
    private void setStting() {
        // -----------以下是BGASortableNinePhotoLayout的可选属性---------
        xianchangSnplMomentAddPhotos.setMaxItemCount(9);// 图片最大数量

        // 开启拖动排序、添加、删除图片功能
        xianchangSnplMomentAddPhotos.setEditable(true);

        // 是否显示+号添加按钮
        xianchangSnplMomentAddPhotos.setPlusEnable(true);

        // 是否可以拖动排序
        xianchangSnplMomentAddPhotos.setSortable(true);

        // 设置代理
        xianchangSnplMomentAddPhotos.setDelegate(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity's layout.
        ButterKnife.bind(this);
    }


    @Nullable
    @Override
    public HomePresenter obtainPresenter() {

        // Created here so the permissions object exists before any presenter request, since each
        // request message carries it.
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
        // Each upload branch turns the returned file ids into one JSON entry per file with
        // FEntryID 0 and hands the array to ShangChuan; a failed upload closes the dialog with a
        // toast.
        switch (message.what) {
            case 73:
                UploadPicturesBean picturesBean = (UploadPicturesBean) message.obj;
                if (picturesBean.isIsSuccess()) {
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < picturesBean.getFileUploadResults().size(); i++) {
                        JSONObject object1 = new JSONObject();
                        // A fresh key per photo, e.g. fid "100" gives "100_" plus a new UUID; this
                        // local shadows the id field.
                        String id = fid + "_" + IsToDay.getMyUUID();
                        try {
                            object1.put("FPHOTOID", id);
                            object1.put("FEntryID", 0);
                            object1.put("F_BIP_PICTURE", picturesBean.getFileUploadResults().get(i).getFileId());
                            object1.put("F_BIP_DATETIME", IsToDay.getDateTime());
                            jsonArray.put(object1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // The same key and file id go to FaceFeature, one request per file, issued
                        // without waiting for replies.
                        mPresenter.FaceFeature(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.FaceFeature(id, picturesBean.getFileUploadResults().get(i).getFileId()));
                    }
                    // Runs right after the loop, so the record save does not depend on the
                    // FaceFeature results.
                    ShangChuan(jsonArray);
                } else {
                    thirdDialog.dismiss();
                    Toast.makeText(this, "上传失败", Toast.LENGTH_SHORT).show();
                }

                break;
            case 89:
                UploadPicturesBean bean = (UploadPicturesBean) message.obj;
                if (bean.isIsSuccess()) {
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < bean.getFileUploadResults().size(); i++) {
                        JSONObject object1 = new JSONObject();

                        try {
                            object1.put("FEntryID", 0);
                            object1.put("F_BIP_DATAPICTURE", bean.getFileUploadResults().get(i).getFileId());
                            object1.put("F_BIP_UploadDate", IsToDay.getDateTime());
                            // The same description text is copied into every entry of the array.
                            object1.put("FRemark", neirongmiaoshu.getText().toString());
                            jsonArray.put(object1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    ShangChuan(jsonArray);
                } else {
                    thirdDialog.dismiss();
                    Toast.makeText(this, "上传失败", Toast.LENGTH_SHORT).show();
                }

                break;
            case 51:
                UploadPicturesBean picturesBeans = (UploadPicturesBean) message.obj;
                if (picturesBeans.isIsSuccess()) {
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < picturesBeans.getFileUploadResults().size(); i++) {
                        JSONObject object1 = new JSONObject();
                        JSONObject object = new JSONObject();
                        try {
                            object1.put("FEntryID", 0);
                            object1.put("F_BIP_FILEPICTURE", picturesBeans.getFileUploadResults().get(i).getFileId());
                            object1.put("F_BIP_FileDateTime", IsToDay.getDateTime());
                            // Nested object so F_BIP_Assistant carries the chosen document type id
                            // under FNumber.
                            object.put("FNumber",id);
                            object1.put("F_BIP_Assistant",object);
                            object1.put("F_BIP_Note", neirongmiaoshu.getText().toString());
                            jsonArray.put(object1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    ShangChuan(jsonArray);
                } else {
                    thirdDialog.dismiss();
                    Toast.makeText(this, "上传失败", Toast.LENGTH_SHORT).show();
                }

                break;
            case 76:
                // The dialog closes before the result is checked; the local counter "type" shadows
                // the mode field and counts failed images.
                FaceDetectionBean detectionBean = (FaceDetectionBean) message.obj;
                thirdDialog.dismiss();
                int type = 0;
                if (detectionBean.isIsSuccess()) {
                    for (int i = 0; i < detectionBean.getResult().size(); i++) {
                        if (!detectionBean.getResult().get(i).isIsSuccess()) {
                            // E.g. three results with one failing give a count of 1, so the
                            // warning toast is shown and the upload button stays hidden.
                            type = type + 1;
                        }
                    }
                    if (type == 0) {
                        // An empty result list also counts zero failures. On success the grid is
                        // locked, so the checked bitmaps match the ones later uploaded.
                        xianchangSnplMomentAddPhotos.setEditable(false);
                        Toast.makeText(this, "人脸合格，请点击上传", Toast.LENGTH_SHORT).show();
                        shangchuanziliao.setVisibility(View.VISIBLE);
                        jiance.setVisibility(View.GONE);
                    } else {
                        Toast.makeText(this, "人脸不合格，请检查是否包含多个人脸或没有人脸", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(this, "人脸检测失败", Toast.LENGTH_SHORT).show();
                }


                break;
        }
    }

    /**
     * Wraps the entries under a key chosen by mode, adds FID, the unit number nested as
     * FResponsibleUnit.FNUMBER and FName, and places the result under "Model" in the request body.
     */
    private void ShangChuan(JSONArray array) {
        final JSONObject jsonObject = new JSONObject();
        JSONObject object = new JSONObject();
        JSONObject object1 = new JSONObject();
        try {
            if (type != null && type.equals("1")) {
                object.put("F_BIP_ArchivePhotos", array);
            } else if (type.equals("0")) {
                object.put("F_BIP_FileEntity", array);
            } else if (type.equals("2")) {
                object.put("F_PetitionData_Entity", array);
            }
            object.put("FID", fid);
            object1.put("FNUMBER", danwei);
            object.put("FResponsibleUnit", object1);
            object.put("FName", shijianmingcheng);
            jsonObject.put("Model", object);
            jsonObject.put("Creator", "");
            jsonObject.put("NeedReturnFields", "");
            // Sent as the string "false", not a JSON boolean.
            jsonObject.put("IsDeleteEntry", "false");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Network calls run off the main thread; UI changes go back through runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                boolean istrue;
                try {
                    // Login must succeed before Save; Save posts the serialized body for the form
                    // id "BIP_OnlyArchive".
                    istrue = InvokeHelper.Login(ProfileActivity.this);
                    if (istrue) {
                        String json = InvokeHelper.Save(ProfileActivity.this, "BIP_OnlyArchive", jsonObject.toString());

                        // SaveJson turns the server response string into a pass or fail flag.
                        boolean IsSaveJson = InvokeHelper.SaveJson(json);
                        // The dialog is dismissed on these two paths. A false login result or an
                        // exception also dismisses it with a failure message.
                        if (IsSaveJson) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    thirdDialog.dismiss();
                                    ArtUtils.makeText(ProfileActivity.this, "保存成功");
                                    // After a successful save the grid can't be edited and the
                                    // upload button is hidden, so this screen offers no second
                                    // submission.
                                    xianchangSnplMomentAddPhotos.setEditable(false);
                                    shangchuanziliao.setVisibility(View.GONE);
                                }
                            });

                        } else {
                            // Called from the worker thread, like the other two failure paths.
                            saveFailed();

                        }
                    } else {
                        saveFailed();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    saveFailed();
                }
            }
        }).start();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The new paths go to the grid and their decoded, compressed bitmaps go to imagePath in
        // the same order, so indices stay aligned.
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            xianchangSnplMomentAddPhotos.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
            // Logs the selected path list for debugging.
            Log.e("devlog", "" + BGAPhotoPickerActivity.getSelectedPhotos(data));
            for (int i = 0; i < BGAPhotoPickerActivity.getSelectedPhotos(data).size(); i++) {
                // Each path is decoded in full and then shrunk by BitmapUtil.comp before being
                // kept.
                Bitmap bms = BitmapFactory.decodeFile(BGAPhotoPickerActivity.getSelectedPhotos(data).get(i));
                Bitmap bm = BitmapUtil.comp(bms);
                imagePath.add(bm);
            }

        } else if (requestCode == RC_PHOTO_PREVIEW) {
            xianchangSnplMomentAddPhotos.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
            imagePath.clear();
            for (int i = 0; i < BGAPhotoPickerPreviewActivity.getSelectedPhotos(data).size(); i++) {
                Bitmap bms = BitmapFactory.decodeFile(BGAPhotoPickerActivity.getSelectedPhotos(data).get(i));
                Bitmap bm = BitmapUtil.comp(bms);
                imagePath.add(bm);
            }
        } else if (requestCode == 101 && data != null) {
            String name = data.getExtras().getString("name");
            id = data.getExtras().getString("id");
            ziliaoleixing.setText(name);
        }
    }


    private void choicePhotoWrapper() {
        // Camera shots are saved under an "image" folder in external storage.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "image");
        // The picker allows only the free slots, e.g. max 9 with 4 present allows 5 more.
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir) // 设置相机拍照后照片保存路径
                .maxChooseCount(xianchangSnplMomentAddPhotos.getMaxItemCount() - xianchangSnplMomentAddPhotos.getItemCount()) // 图片选择张数的最大值
                .selectedPhotos(null) // 当前已选中的图片路径集合
                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                .build();
        startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);

    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {

        // Tapping the plus cell opens the picker.
        choicePhotoWrapper();

    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

        xianchangSnplMomentAddPhotos.removeItem(position);
        // Removes the same index from both lists so later bitmaps still line up with their grid
        // cells.
        imagePath.remove(position);

    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // 点击九宫格图片进行预览
        Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(xianchangSnplMomentAddPhotos.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build();
        // The result comes back as RC_PHOTO_PREVIEW and replaces both the grid and the bitmap
        // list.
        startActivityForResult(photoPickerPreviewIntent, RC_PHOTO_PREVIEW);

    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Mirrors a drag in the bitmap list. E.g. [A,B,C] moving 0 to 2: remove A gives [B,C],
        // insert at 2 gives [B,C,A].
        imagePath.add(toPosition, imagePath.remove(fromPosition));

    }

    @OnClick({R.id.shangchuanziliao, R.id.ziliaoleixing, R.id.jiance})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shangchuanziliao:


                // Mode "0" needs a document type and mode "2" needs a photo; mode "1" reaches this
                // button only after faces pass.
                if (type.equals("0") && TextUtils.isEmpty(ziliaoleixing.getText())) {
                    ToastUtils.showShortToast(ProfileActivity.this, "资料类型必填");
                } else if (type.equals("2") && imagePath.size() == 0) {
                    ToastUtils.showShortToast(ProfileActivity.this, "请选择照片");
                } else {

                    // Not cancelable, so the user can't leave the dialog before a reply or save
                    // callback closes it.
                    thirdDialog.show(getSupportFragmentManager(), "上传资料");
                    thirdDialog.setCancelable(false);
                    JSONArray array = new JSONArray();
                    for (int i = 0; i < imagePath.size(); i++) {
                        JSONObject object = new JSONObject();
                        try {
                            object.put("fieldKey", "");
                            // Files are named by index, e.g. "0.png", "1.png". base64Len is the
                            // character length of the encoded string, and each bitmap is encoded
                            // twice.
                            object.put("name", i + ".png");
                            object.put("base64Len", BitmapUtil.bitmapToBase64(imagePath.get(i)).length());
                            object.put("base64", BitmapUtil.bitmapToBase64(imagePath.get(i)));
                            object.put("fileLen", 0);
                            array.put(object);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // The presenter gets mode value 2 for type "1", 1 for type "0" and 3 for type
                    // "2".
                    if (type != null) {
                        if (type.equals("1")) {
                            mPresenter.UploadPictures(Message.obtain(this, new Object[]{true, mRxPermissions}), UpdatePicer.MorePicer(this, array), 2);
                        } else if (type.equals("0")) {
                            mPresenter.UploadPictures(Message.obtain(this, new Object[]{true, mRxPermissions}), UpdatePicer.MorePicer(this, array), 1);
                        } else if (type.equals("2")) {
                            mPresenter.UploadPictures(Message.obtain(this, new Object[]{true, mRxPermissions}), UpdatePicer.MorePicer(this, array), 3);
                        }
                    }


                }
                break;
            case R.id.ziliaoleixing:
                Intent intent = new Intent(ProfileActivity.this, DocumentActivity.class);
                // Its result arrives under request code 101 in onActivityResult.
                startActivityForResult(intent, 101);
                break;
            case R.id.jiance:
                // Each bitmap is sent as base64 with its list index, and the array is passed as
                // one JSON string under "base64StrArray"; the reply is handled by the 76 branch.
                thirdDialog.show(getSupportFragmentManager(), "检测人脸");
                thirdDialog.setCancelable(false);
                Map<String, Object> map = new HashMap<>();
                JSONArray array = new JSONArray();
                for (int i = 0; i < imagePath.size(); i++) {
                    JSONObject object = new JSONObject();
                    try {
                        object.put("base64Str", BitmapUtil.bitmapToBase64(imagePath.get(i)));
                        object.put("index", i);
                        array.put(object);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                map.put("base64StrArray", array.toString());
                mPresenter.FaceDetection(Message.obtain(this, new Object[]{true, mRxPermissions}), map);
                break;
        }
    }

    private void saveFailed() {
        // Shows the failure text on the progress dialog instead of closing it.
        thirdDialog.failed(this, "保存失败");
    }
}
