/*
 * Shows one leadership on-site notice read-only, or lets the user enter a new one, depending on
 * whether a record id reaches the activity. In view mode it sends three presenter requests: the
 * notice fields, the picture URLs and the chosen leaders. Their replies come back through
 * handleMessage and fill the form and a three-column image grid. In entry mode the user fills in a
 * title and details, picks photos into a sortable grid whose compressed bitmaps are kept in
 * imagePath, and picks leaders on a result screen that fills jsonArray, resis and userids. Saving
 * first uploads the photos as base64; when the upload reply arrives, it saves the model on a
 * background thread and then notifies the chosen leaders.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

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
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.Util.ThirdDialog;
import cn.sytelix.fengfeng.mvp.Util.UpdatePicer;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.LeaderBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.LeadershipBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.LeadershipPicerBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.TestBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.UploadPicturesBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.MyRecyclerViewAdapter;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the view for HomePresenter and as the delegate of the photo grid, so both presenter
 * replies and grid taps land in this class.
 */
public class LeadershipDetailedActivity extends BaseActivity<HomePresenter> implements IView, AMapLocationListener, BGASortableNinePhotoLayout.Delegate {
    @BindView(R.id.leaderbaocun)
    Button leaderbaocun;
    @BindView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;
    @BindView(R.id.fous)
    LinearLayout fous;
    @BindView(R.id.shijianbiaoti)
    EditText shijianbiaoti;
    @BindView(R.id.shijianxiangqings)
    EditText shijianxiangqings;
    @BindView(R.id.tongzhilingdao)
    TextView tongzhilingdao;
    @BindView(R.id.tongzhi)
    AutoLinearLayout tongzhi;
    @BindView(R.id.chuangjianren)
    TextView chuangjianren;
    @BindView(R.id.chuangjianriqi)
    TextView chuangjianriqi;
    @BindView(R.id.ledarecyclerView)
    RecyclerView ledarecyclerView;
    /**
     * Record id of the notice to show; when it is still null at the end of initData the screen
     * runs in entry mode. Every query quotes it through sqlLiteral.
     */
    private String ids;
    /**
     * Picture URLs for the read-only grid; the adapter is built on this same list, so entries
     * added in case 62 appear after notifyDataSetChanged, and the list is passed to the viewer as
     * urls.
     */
    private List<String> images = new ArrayList<>();
    /**
     * Screen size, read in onResume, used in setEvent to place grid cells that are not on screen.
     */
    private int screenWidth;
    private int screenHeight;
    /**
     * Raw JSON from the notification extra; when present, its billId replaces the id extra.
     */
    private String ertras;
    /**
     * Screen centre of each grid cell keyed by adapter position, rebuilt on every grid click and
     * sent to the picture viewer.
     */
    private HashMap<Integer, float[]> xyMap = new HashMap<>();
    private static final int RC_CHOOSE_PHOTO = 1;
    private static final int RC_PHOTO_PREVIEW = 2;
    /**
     * Compressed bitmaps of the chosen photos, kept in the same order as the grid items; the add,
     * delete, move and preview handlers each update both, so index i matches in each, and BaoCun
     * uploads them in this order.
     */
    ArrayList<Bitmap> imagePath = new ArrayList<>();
    private RxPermissions mRxPermissions;
    /**
     * Non-cancelable progress dialog; closed by the picture reply, by a failed upload, by
     * saveFailed, or after a successful save.
     */
    private ThirdDialog thirdDialog = new ThirdDialog();
    /**
     * Written on the worker thread in save and read in the UI runnable that sends the
     * notification.
     */
    private String fid;
    /**
     * resis and userids are parallel lists filled from the leader picker; only leaders with a
     * non-empty resids value get an entry in each, and both go to the custom notification.
     */
    private List<String> resis = new ArrayList<>();
    private List<String> userids = new ArrayList<>();
    /**
     * Leader rows for F_BIP_Entity1 in the save model, one per picked leader, replaced whenever
     * the picker returns.
     */
    JSONArray jsonArray = new JSONArray();
    MyRecyclerViewAdapter adapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.leadershipdetailed_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            // A non-null id extra selects view mode.
            if (bundle.getString("id") != null) {
                ids = bundle.getString("id");
            }
            ertras = bundle.getString("cn.jpush.android.EXTRA");
        }
        // A notification payload marks its message as viewed: billId becomes the record id and an
        // update sets viewState to 1 for this user and item title, with single quotes in the title
        // doubled.
        if (ertras != null) {
            try {
                JSONObject jsonObject = new JSONObject(ertras);
                // If billId is missing, getString throws and ids keeps the bundle value; if only
                // the title key is missing, ids already holds billId but no update is sent.
                ids = jsonObject.getString("billId");
                String fasongfangmingcheng = jsonObject.getString("fasongfangmingcheng");
                mPresenter.CancelFocus(Message.obtain(LeadershipDetailedActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(LeadershipDetailedActivity.this, "update  BIP_t_AppMsgList set viewState = 1 where billId = " + sqlLiteral(ids) + "  and userId = '" + SharedPreferencesUtil.ReadSomeKey(LeadershipDetailedActivity.this, "userid") + "' and itemTitle = '" + fasongfangmingcheng.replace("'", "''") + "'"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // View mode: show the dialog, request the notice row, its pictures and its leaders, then
        // lock every input and show the image grid in place of the save button.
        if (ids != null) {
            // The dialog closes only when the picture reply (case 62) arrives, so the screen stays
            // blocked until then.
            thirdDialog.show(getSupportFragmentManager(), "领导详情");
            thirdDialog.setCancelable(false);
            setTitle("领导现场详情");
            mPresenter.Leadership(Message.obtain(LeadershipDetailedActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(LeadershipDetailedActivity.this, "SELECT a.fid,b.FNAME,a.FCREATEDATE,F_BIP_TITLE,F_BIP_DETAILS FROM  BIP_t_LEADERNOTICE a LEFT JOIN T_SEC_USER b ON a.FCREATORID=b.FUSERID  where a.fid = " + sqlLiteral(ids)), 2);
            mPresenter.LeadershipPicer(Message.obtain(LeadershipDetailedActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.NewGetImageUrl(LeadershipDetailedActivity.this, ids, "BIP_LEADERNOTICE", true));
            mPresenter.Leader(Message.obtain(LeadershipDetailedActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(LeadershipDetailedActivity.this, "select b.FNAME from BIP_t_LeaderChoice a left join T_SEC_USER b on a.F_BIP_LEADE = b.FUSERID  where fid =" + sqlLiteral(ids)));
            mPhotosSnpl.setEditable(false);
            mPhotosSnpl.setPlusEnable(false);
            shijianbiaoti.setEnabled(false);
            shijianxiangqings.setEnabled(false);
            tongzhi.setEnabled(false);
            ledarecyclerView.setEnabled(false);
            ledarecyclerView.setVisibility(View.VISIBLE);
            leaderbaocun.setVisibility(View.GONE);
            // initView creates the adapter that case 62 notifies and that setEvent attaches its
            // listener to, so it must run before setEvent.
            initView();
            setEvent();
        } else {
            // Entry mode: today's date and the stored user name fill the creator fields, and the
            // photo grid is made editable.
            setTitle("领导现场录入");
            chuangjianriqi.setText(IsToDay.getDateTime());
            chuangjianren.setText(SharedPreferencesUtil.ReadSomeKey(LeadershipDetailedActivity.this, "name"));
            setStting();
        }
    }

    /**
     * Turns a value into an SQL string literal by doubling each single quote, e.g. 12'3 becomes
     * '12''3'. A null value throws NullPointerException.
     */
    private static String sqlLiteral(String value) {
        return "'" + value.replace("'", "''") + "'";
    }

    private void initView() {
        // Three columns, matching the 3 passed to the item decoration and the j % 3 column maths
        // in setEvent.
        GridLayoutManager glm = new GridLayoutManager(this, 3);
        ledarecyclerView.setLayoutManager(glm);
        ledarecyclerView.addItemDecoration(new RecyclerViewItemDecoration(20, 3));
        adapter = new MyRecyclerViewAdapter(images, this, glm);
        ledarecyclerView.setAdapter(adapter);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Moving focus to the container keeps it off the two text fields when the screen resumes.
        fous.setFocusable(true);
        fous.setFocusableInTouchMode(true);
        fous.requestFocus();
        // Read on every resume, so xyMap uses the display size current at that time.
        WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();
    }

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // Built here because every Message sent to the presenter carries this instance.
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
        // Presenter replies are told apart by message.what, and obj holds the parsed result.
        switch (message.what) {
            case 61:
                //领导现场详情
                List<LeadershipBean> data = (List<LeadershipBean>) message.obj;
                // Only the first row is used; an empty list leaves the fields unchanged.
                if (data.size() > 0) {
                    shijianbiaoti.setText(data.get(0).getF_BIP_TITLE());
                    shijianxiangqings.setText(data.get(0).getF_BIP_DETAILS());
                    chuangjianriqi.setText(IsToDay.FormattingDate(data.get(0).getFCREATEDATE()));
                    chuangjianren.setText(data.get(0).getFNAME());
                }
                break;
            case 62:
                //图片查询
                LeadershipPicerBean picerBean = (LeadershipPicerBean) message.obj;
                // URLs are appended to images, then the grid is refreshed and the loading dialog
                // closed.
                if (picerBean.getResult().getF_BIP_PICTURE().size() > 0) {
                    for (int i = 0; i < picerBean.getResult().getF_BIP_PICTURE().size(); i++) {
                        images.add(picerBean.getResult().getF_BIP_PICTURE().get(i));
                    }
                }
                adapter.notifyDataSetChanged();
                thirdDialog.dismiss();
                break;
            case 23:
                // Upload reply for BaoCun: each returned file id becomes an FEntity row with
                // FEntryID 0, then save builds and submits the notice.
                UploadPicturesBean picturesBean = (UploadPicturesBean) message.obj;
                if (picturesBean.isIsSuccess()) {
                    // This local array shadows the jsonArray field; save still puts the field,
                    // holding the leaders, under F_BIP_Entity1.
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < picturesBean.getFileUploadResults().size(); i++) {
                        JSONObject object1 = new JSONObject();
                        try {
                            object1.put("FEntryID", 0);
                            object1.put("F_BIP_Picture", picturesBean.getFileUploadResults().get(i).getFileId());
                            jsonArray.put(object1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    save(jsonArray);
                } else {
                    // A failed upload ends the submit here, and save is not called.
                    thirdDialog.dismiss();
                    ArtUtils.makeText(this, "提交失败");
                }
                break;
            case 65:
                //获取领导
                List<LeaderBean> leaderBeans = (List<LeaderBean>) message.obj;
                if (leaderBeans.size() > 0) {
                    // Each name is followed by three spaces, so leaders A and B give "A   B   ".
                    StringBuffer stringBuffer = new StringBuffer();
                    for (int i = 0; i < leaderBeans.size(); i++) {
                        stringBuffer.append(leaderBeans.get(i).getFNAME() + "   ");
                    }
                    tongzhilingdao.setText(stringBuffer);
                }
                break;
            default:
                break;
        }
    }

    @OnClick({R.id.leaderbaocun, R.id.tongzhi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.leaderbaocun:
                BaoCun();
                break;
            case R.id.tongzhi:
                Intent intent = new Intent(this, SultiSelectActivity.class);
                // Request code 111 is matched in onActivityResult to read the chosen leaders.
                startActivityForResult(intent, 111);
                break;
        }
    }

    /**
     * Checks the title, the details and the leader label in that order and stops at the first
     * empty one with a toast. Otherwise it encodes each bitmap in imagePath as a base64 entry
     * named by its index (0.png, 1.png, …) and uploads them. The reply arrives as case 23, which
     * calls save. With no photos the array is empty, but the upload is still requested.
     */
    private void BaoCun() {
        if (TextUtils.isEmpty(shijianbiaoti.getText())) {
            ArtUtils.makeText(this, "事件标题不允许为空");
        } else if (TextUtils.isEmpty(shijianxiangqings.getText())) {
            ArtUtils.makeText(this, "事件详情不允许为空");
        } else if (TextUtils.isEmpty(tongzhilingdao.getText())) {
            ArtUtils.makeText(this, "至少选择一位领导");
        } else {
            thirdDialog.show(getSupportFragmentManager(), "提交领导现场");
            thirdDialog.setCancelable(false);
            JSONArray array = new JSONArray();
            for (int i = 0; i < imagePath.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("fieldKey", "");
                    object.put("name", i + ".png");
                    // bitmapToBase64 runs twice per image, once for the length field and once for
                    // the data.
                    object.put("base64Len", BitmapUtil.bitmapToBase64(imagePath.get(i)).length());
                    object.put("base64", BitmapUtil.bitmapToBase64(imagePath.get(i)));
                    object.put("fileLen", 0);
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            mPresenter.UploadPictures(Message.obtain(LeadershipDetailedActivity.this,
                    new Object[]{true, mRxPermissions}), UpdatePicer.MorePicer(LeadershipDetailedActivity.this, array), 0);
        }
    }

    /**
     * Builds the save model from the form, the uploaded picture rows in array and the leader rows
     * in jsonArray, asking for FID back. The network work runs on a new thread. A false login, a
     * false SaveJson or any exception while saving or parsing all end in saveFailed.
     */
    private void save(JSONArray array) {
        JSONObject jsonObject = new JSONObject();
        JSONObject object = new JSONObject();
        JSONObject object1 = new JSONObject();
        JSONArray array1 = new JSONArray();
        array1.put("FID");
        try {
            object1.put("FUserID", SharedPreferencesUtil.ReadSomeKey(this, "userid"));
            object.put("F_BIP_Title", shijianbiaoti.getText().toString());
            object.put("F_BIP_Details", shijianxiangqings.getText().toString());
            object.put("FCreatorId", object1);
            object.put("Fid", 0);
            object.put("FEntity", array);
            object.put("F_BIP_Entity1", jsonArray);
            jsonObject.put("Model", object);
            jsonObject.put("Creator", "");
            jsonObject.put("NeedReturnFields", array1);
            jsonObject.put("IsDeleteEntry", "false");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean istrue = InvokeHelper.Login(LeadershipDetailedActivity.this);
                    if (istrue) {
                        String json = InvokeHelper.Save(LeadershipDetailedActivity.this, "BIP_LEADERNOTICE", jsonObject.toString());
                        // The reply must hold Result.NeedReturnData with at least one object;
                        // otherwise a JSONException sends control to saveFailed.
                        JSONArray array1 = new JSONObject(json).getJSONObject("Result").getJSONArray("NeedReturnData");
                        fid = array1.getJSONObject(0).getString("FID");
                        boolean IsSaveJson = InvokeHelper.SaveJson(json);
                        if (IsSaveJson) {
                            // The view updates must run on the main thread, so the success steps
                            // are posted back with runOnUiThread.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (fid != null) {
                                        // Sends the notice title to the leaders held in resis and
                                        // userids.
                                        mPresenter.CustomNotification(Message.obtain(LeadershipDetailedActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.CustomNotification(LeadershipDetailedActivity.this,
                                                fid, "BIP_LEADERNOTICE", shijianbiaoti.getText().toString() + ",请及时知悉", "领导现场通知", resis, userids, "社会信访治理智慧系统"));
                                    }
                                    // After a successful save the form can't be submitted again:
                                    // the button is hidden, the grid is locked and imagePath is
                                    // cleared.
                                    leaderbaocun.setVisibility(View.GONE);
                                    mPhotosSnpl.setEditable(false);
                                    mPhotosSnpl.setPlusEnable(false);
                                    thirdDialog.dismiss();
                                    imagePath.clear();
                                    ArtUtils.makeText(LeadershipDetailedActivity.this, "提交成功");
                                }
                            });
                        } else {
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

    /**
     * 初始化相关属性
     */
    private void setStting() {
        // At most five photos; the delegate set below routes the grid's add, delete, tap and drag
        // events back to this activity.
        mPhotosSnpl.setMaxItemCount(5);
        mPhotosSnpl.setEditable(true);
        mPhotosSnpl.setPlusEnable(true);
        mPhotosSnpl.setSortable(true);
        mPhotosSnpl.setDelegate(this);
    }

    /**
     * 拍照或从图库中选取图片封装
     */
    private void choicePhotoWrapper() {
        // The pick limit is the room left in the grid, e.g. 2 photos out of 5 allow 3 more.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "image");
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir)
                .maxChooseCount(mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount())
                .selectedPhotos(null)
                .pauseOnScroll(false)
                .build();
        startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);
    }

    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        choicePhotoWrapper();
    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Removing the same index from imagePath keeps it aligned with the grid.
        mPhotosSnpl.removeItem(position);
        imagePath.remove(position);
    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The preview starts with every grid photo selected; the edited selection comes back as
        // RC_PHOTO_PREVIEW.
        Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models)
                .selectedPhotos(models)
                .maxChooseCount(mPhotosSnpl.getMaxItemCount())
                .currentPosition(position)
                .isFromTakePhoto(false)
                .build();
        startActivityForResult(photoPickerPreviewIntent, RC_PHOTO_PREVIEW);
    }

    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Moves the bitmap the same way the grid moved its item, e.g. from 0 to 2 on [a,b,c]:
        // remove gives [b,c], then add at 2 gives [b,c,a].
        imagePath.add(toPosition, imagePath.remove(fromPosition));
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // New picks are appended to the grid, and each file is decoded and compressed with
        // BitmapUtil.comp before it joins imagePath in the same order.
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
            Log.e("zhang", BGAPhotoPickerActivity.getSelectedPhotos(data) + "");
            for (int i = 0; i < BGAPhotoPickerActivity.getSelectedPhotos(data).size(); i++) {
                Bitmap bms = BitmapFactory.decodeFile(BGAPhotoPickerActivity.getSelectedPhotos(data).get(i));
                Bitmap bm = BitmapUtil.comp(bms);
                //将bitmap压缩图存入集合(先压缩再转base64)
                imagePath.add(bm);
            }

        } else if (requestCode == RC_PHOTO_PREVIEW) {
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
            imagePath.clear();
            for (int i = 0; i < BGAPhotoPickerPreviewActivity.getSelectedPhotos(data).size(); i++) {
                Bitmap bms = BitmapFactory.decodeFile(BGAPhotoPickerActivity.getSelectedPhotos(data).get(i));
                Bitmap bm = BitmapUtil.comp(bms);
                //将bitmap压缩图存入集合(先压缩再转base64)
                imagePath.add(bm);
            }
        } else if (requestCode == 111 && data != null) {
            ArrayList<TestBean> testBeans = (ArrayList<TestBean>) data.getSerializableExtra("test");
            StringBuffer stringBuffer = new StringBuffer();
            resis.clear();
            userids.clear();
            jsonArray = new JSONArray();
            for (int i = 0; i < testBeans.size(); i++) {
                Log.e("zhang", testBeans.get(i).getFnames());
                stringBuffer.append(testBeans.get(i).getFnames() + "   ");
                if (!TextUtils.isEmpty(testBeans.get(i).getResids())) {
                    resis.add(testBeans.get(i).getResids());
                    userids.add(testBeans.get(i).getUserids());
                }
                JSONObject object = new JSONObject();
                JSONObject object1 = new JSONObject();
                try {
                    object1.put("FUserID", testBeans.get(i).getUsrid());
                    object.put("FEntryID", 0);
                    object.put("F_BIP_Leade", object1);
                    object.put("F_BIP_NotDatetime", IsToDay.getDateTime());
                    jsonArray.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // A non-empty label is what BaoCun checks for at least one leader.
            tongzhilingdao.setText(stringBuffer);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler to the inflated layout.
        ButterKnife.bind(this);

    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {

    }

    /*启动Activity时不使用切换动画*/
    @Override
    public void startActivity(Intent intent) {
        // Calls made through startActivityForResult, such as the pickers, do not pass through this
        // override, so they keep their transitions.
        super.startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /**
     * A click opens the full-size viewer with all URLs, the tapped position and the screen centre
     * of every grid cell.
     */
    private void setEvent() {
        adapter.setmOnItemClickListener(new MyRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int pos) {
                Intent intent = new Intent(LeadershipDetailedActivity.this, UrlPicerActivity.class);
                intent.putStringArrayListExtra("urls", (ArrayList<String>) images);
                intent.putExtra("position", pos);
                xyMap.clear();
                // position0 is the adapter position of the first attached child. Cells before it
                // have scrolled off the top, so each gets its column centre x and y 0. With
                // screenWidth 1080, j = 4 is in column 1: x = (0.333 + 0.167) * 1080 = 540.
                View view0 = ledarecyclerView.getChildAt(0);
                int position0 = ledarecyclerView.getChildPosition(view0);
                if (position0 > 0) {
                    for (int j = 0; j < position0; j++) {
                        float[] xyf = {(j % 3 * 0.33333334f + 0.16666667f) * screenWidth, 0};
                        xyMap.put(j, xyf);
                    }
                }
                // Visible cells use their real screen centre; a child slot with no position gets
                // its column centre and y = screenHeight, which places it below the screen.
                for (int i = position0; i < ledarecyclerView.getAdapter().getItemCount(); i++) {
                    View view1 = ledarecyclerView.getChildAt(i - position0);
                    if (ledarecyclerView.getChildPosition(view1) == android.support.v7.widget.RecyclerView.NO_POSITION) {
                        float[] xyf = {(i % 3 * 0.33333334f + 0.16666667f) * screenWidth, screenHeight};
                        xyMap.put(i, xyf);
                    } else {
                        int[] xy = new int[2];
                        view1.getLocationOnScreen(xy);
                        // The centre is the top-left corner from getLocationOnScreen plus half the
                        // size; the division is integer, so a width of 301 adds 150.
                        float[] xyf = {xy[0] * 1.0f + view1.getWidth() / 2, xy[1] * 1.0f + view1.getHeight() / 2};
                        xyMap.put(i, xyf);
                    }
                }
                intent.putExtra("xyMap", xyMap);
                startActivity(intent);
            }
        });

    }

    /**
     * Gives every cell a bottom gap of itemSpace and a left gap except in the first column; with 3
     * columns and 20, positions 0, 3 and 6 get left 0 and the rest left 20.
     */
    public class RecyclerViewItemDecoration extends android.support.v7.widget.RecyclerView.ItemDecoration {
        private int itemSpace;
        private int itemColumnNum;

        public RecyclerViewItemDecoration(int itemSpace, int itemColumnNum) {
            this.itemSpace = itemSpace;
            this.itemColumnNum = itemColumnNum;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, android.support.v7.widget.RecyclerView parent, android.support.v7.widget.RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = itemSpace;
            if (parent.getChildPosition(view) % itemColumnNum == 0) {
                outRect.left = 0;
            } else {
                outRect.left = itemSpace;
            }
        }
    }

    /**
     * Callable from the worker thread: closing the dialog and showing the toast are posted to the
     * main thread.
     */
    private void saveFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                thirdDialog.dismiss();
                ArtUtils.makeText(LeadershipDetailedActivity.this, "提交失败");
            }
        });
    }
}
