/*
 * Records one on-site petition visit: the visitor's details, a head photo, an ID-card photo, up to
 * five scene photos, a three-level category, a responsible unit and the current location, then
 * saves it and can notify the responsible unit. Photos and category pickers run through
 * startActivityForResult, and onActivityResult stores what comes back in fields. Server replies
 * arrive in handleMessage by message code. On submit, the scene photos are uploaded first; the
 * upload reply builds the picture entries and calls BaoCuns, which saves the record on a worker
 * thread. A successful save leaves the record's FID in fid, and xianchang uses that FID to look up
 * the linked bill and send the notification.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerActivity;
import cn.bingoogolapple.photopicker.activity.BGAPhotoPickerPreviewActivity;
import cn.bingoogolapple.photopicker.widget.BGASortableNinePhotoLayout;
import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.BitmapUtil;
import cn.sytelix.fengfeng.mvp.Util.FileUtil;
import cn.sytelix.fengfeng.mvp.Util.GetPathFromUri;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.InvokeHelper;
import cn.sytelix.fengfeng.mvp.Util.JiaoYanShenFenZhengUtil;
import cn.sytelix.fengfeng.mvp.Util.Result;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.Util.ThirdDialog;
import cn.sytelix.fengfeng.mvp.Util.UpdatePicer;
import cn.sytelix.fengfeng.mvp.Util.adderView;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.IdentificationBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.LogoffNotificationBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.NewGetImageinfoBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.ReportingBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.UploadPicturesBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.XiaChaBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.MyRecyclerViewAdapter;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//现场登记
public class InformationActivity extends BaseActivity<HomePresenter> implements IView, AMapLocationListener, BGASortableNinePhotoLayout.Delegate {
    /**
     * Request code for the multi-photo picker; its result appends to the nine-photo grid and to
     * imagePath. The other request codes (101 to 107) are written as literals at their call sites.
     */
    private static final int RC_CHOOSE_PHOTO = 1;
    /**
     * Request code for the grid's preview screen; its result replaces the whole grid and rebuilds
     * imagePath.
     */
    private static final int RC_PHOTO_PREVIEW = 2;
    @BindView(R.id.paizhao)
    ImageView paizhao;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.shangfangrenshu)
    adderView shangfangrenshu;
    @BindView(R.id.shijianxiangqing)
    EditText shijianxiangqing;
    @BindView(R.id.shangfangleixing)
    TextView shangfangleixing;
    @BindView(R.id.shangfang)
    AutoLinearLayout shangfang;
    private Context mContext;
    @BindView(R.id.sanji)
    AutoLinearLayout sanji;
    @BindView(R.id.tongzhishiquandanwei)
    Button tongzhishiquandanwei;
    @BindView(R.id.shenfenzheng)
    ImageView shenfenzheng;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.jiatingzhuzhi)
    EditText jiatingzhuzhi;
    @BindView(R.id.xianchang_snpl_moment_add_photos)
    BGASortableNinePhotoLayout xianchangSnplMomentAddPhotos;
    @BindView(R.id.yijifenlei)
    TextView yijifenlei;
    @BindView(R.id.werjifenlei)
    TextView werjifenlei;
    @BindView(R.id.sanjifenlei)
    TextView sanjifenlei;
    @BindView(R.id.yiji)
    AutoLinearLayout yiji;
    @BindView(R.id.erji)
    AutoLinearLayout erji;
    @BindView(R.id.dingweidizhi)
    TextView dingweidizhi;
    @BindView(R.id.xianchangrecycler)
    RecyclerView xianchangrecycler;
    @BindView(R.id.shifouchongfang)
    RadioGroup shifouchongfang;
    @BindView(R.id.shifouchongfangfou)
    RadioButton shifouchongfangfou;
    @BindView(R.id.huibao)
    Button huibao;
    @BindView(R.id.xiacha)
    Button xiacha;
    @BindView(R.id.shifouchongfangshi)
    RadioButton shifouchongfangshi;
    @BindView(R.id.shiquandanwei)
    TextView shiquandanwei;
    @BindView(R.id.shiquan)
    AutoLinearLayout shiquan;
    @BindView(R.id.focus)
    AutoLinearLayout focus;
    @BindView(R.id.shenfen)
    EditText shenfen;
    private MyRecyclerViewAdapter adapter;
    private String erjiid;
    private String yijiid;
    /**
     * Both come from the launching intent and are sent unchanged in BaoCuns, zhengfeifang as
     * F_BIP_PETITIONNATURE and gejifang as FCharacter.
     */
    private String zhengfeifang, gejifang;
    /**
     * Kept in step with the adder view by its amount listener; submit refuses any value of 0 or
     * less.
     */
    int shangfangrenshuliang = 0;
    /**
     * One progress dialog shared by the report submit and the notify flow; the reply handlers and
     * BaoCuns dismiss it, and so does hideLoading.
     */
    ThirdDialog thirdDialog = new ThirdDialog();

    private int screenWidth;
    private int screenHeight;
    private CharSequence temp;
    /**
     * Target file for a camera shot, created in show() before the camera starts; case 106 reads
     * the photo back from this path.
     */
    private File file;
    private RxPermissions mRxPermissions;
    private String Fnumber;
    /**
     * File id of the uploaded head photo, set by message 23 and sent as F_BIP_RecentImage; it
     * stays null until such an upload succeeds.
     */
    private String image;
    /**
     * URLs of stored field pictures, appended by message 50 before the adapter is told to refresh.
     */
    private List<String> images = new ArrayList<>();
    private HashMap<Integer, float[]> xyMap = new HashMap<>();
    /**
     * Says which image the next photo goes to: 0 for the head photo (paizhao) and 1 for the ID
     * card (shenfenzheng). It decides the branch in cases 106 and 107 and whether message 23
     * stores a file id.
     */
    private int type;
    /**
     * FID of the saved record, written on the worker thread in BaoCuns and read later by the
     * notify button in xianchang.
     */
    private String fid;
    /**
     * Repeat-visit flag sent as F_BIP_IsRepeatVisit. Only the radio group listener writes it, so
     * setting the radio buttons in code (message 17) updates it as well.
     */
    boolean isChongfang = false;
    /**
     * Compressed bitmaps of the scene photos, kept in the same order as the grid. Add, delete,
     * reorder and preview all change both lists together, so index i in the grid matches index i
     * here and the upload follows the grid order.
     */
    ArrayList<Bitmap> imagePath = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.information_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Kept as a Context for onResume, which needs it to reach the window service.
        mContext = this;
        Intent intent = getIntent();
        zhengfeifang = intent.getStringExtra("zhengfeifang");
        gejifang = intent.getStringExtra("gejifang");
        // The extra key is read as spelled here, so the launching screen must use the same key.
        // The value is sent as the FNumber of F_BIP_PetitionType.
        Fnumber = intent.getStringExtra("funmber");//上访类型
        setTitle("现场登记");
        // The grid and location setup run once here; location starts right away, so the address
        // field fills in without the user doing anything.
        setStting();
        Positioning();
        shangfangrenshu.setOnAmountChangeListener(new adderView.OnAmountChangeListener() {
            @Override
            public void onAmountChange(View view, int amount) {
                shangfangrenshuliang = amount;
            }
        });
        shifouchongfang.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.shifouchongfangfou:
                        isChongfang = false;
                        break;
                    case R.id.shifouchongfangshi:
                        isChongfang = true;
                        break;
                }
            }
        });
        // Once the ID number reaches 18 characters it is checked locally. If it passes, the server
        // counts earlier complaints under that number, and the reply (message 17) sets the
        // repeat-visit radio buttons.
        shenfen.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                temp = charSequence;
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {


            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the full 18-character length starts a check. Shorter or longer input does
                // nothing, so partial typing sends no request.
                if (temp.length() == 18) {
                    Result result = JiaoYanShenFenZhengUtil.validateIDNum(shenfen.getText().toString());
                    if (!result.isLegal()) {
                        ToastUtils.showShortToast(InformationActivity.this, "身份证输入有误，请检查");
                    } else {
                        // Single quotes are doubled before the number goes into the SQL text, so a
                        // value such as 12'3 is sent as 12''3. COUNT(1) returns one row whose num
                        // is read in case 17.
                        String sqlText = "SELECT COUNT(1) num FROM BIP_ComplainantsList r right JOIN BIP_t_ComplaintManageHead c ON r.FID = c.F_BIP_SOURCEID WHERE F_BIP_COMPLAINANTSNUMERID ='" + temp.toString().replace("'", "''") + "'";
                        mPresenter.Reporting(Message.obtain(InformationActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(InformationActivity.this, sqlText));
                    }
                }
            }
        });
    }

    @Override
    public void startActivity(Intent intent) {
        // Only this overload turns off the transition animation; screens opened with
        // startActivityForResult keep the default animation.
        super.startActivity(intent);
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The focus container takes focus whenever the screen returns, so none of the text fields
        // holds focus at that point.
        focus.setFocusable(true);
        focus.setFocusableInTouchMode(true);
        focus.requestFocus();
        WindowManager wm = (WindowManager) mContext
                .getSystemService(Context.WINDOW_SERVICE);
        screenWidth = wm.getDefaultDisplay().getWidth();
        screenHeight = wm.getDefaultDisplay().getHeight();


    }

    @Override
    protected void onDestroy() {
        // The location client is created in initData; destroying it here releases it together with
        // the activity.
        if (mlocationClient != null) {
            mlocationClient.onDestroy();
        }
        super.onDestroy();
    }


    //设置最多图片
    private void setStting() {
        // With a cap of five, the picker below is offered only the free slots.
        xianchangSnplMomentAddPhotos.setMaxItemCount(5);
        xianchangSnplMomentAddPhotos.setEditable(true);
        xianchangSnplMomentAddPhotos.setPlusEnable(true);
        xianchangSnplMomentAddPhotos.setSortable(true);
        xianchangSnplMomentAddPhotos.setDelegate(this);
    }

    private void choicePhotoWrapper() {

        // Photos taken inside the picker are written to an "image" folder at the root of external
        // storage.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "image");

        // The picker is limited to the remaining room: with 5 allowed and 2 already shown, it lets
        // the user pick at most 3.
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
        choicePhotoWrapper();


    }

    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The grid item and the bitmap at the same index are removed together; this keeps
        // imagePath aligned with the grid.
        xianchangSnplMomentAddPhotos.removeItem(position);
        imagePath.remove(position);


    }

    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // The preview starts with every current photo marked as selected, so what comes back under
        // RC_PHOTO_PREVIEW is the full list that is kept.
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
        // Moves the bitmap the same way the grid moved its item. For example, with [A,B,C], moving
        // 0 to 2 removes A to get [B,C], then inserts it at index 2 to get [B,C,A].
        imagePath.add(toPosition, imagePath.remove(fromPosition));
    }

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // RxPermissions is passed inside every request message below, so it has to exist before
        // the presenter is built and used.
        mRxPermissions = new RxPermissions(this);//必须在初始化Presenter前完成
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        thirdDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // Message codes are set by the presenter for each kind of request. Each case casts
        // message.obj to the bean type for that reply.
        switch (message.what) {

            case 23:
                UploadPicturesBean picturesBean = (UploadPicturesBean) message.obj;
                // Only a head-photo upload (type 0) keeps its first file id. An ID-card upload
                // still reaches this case, but its id is not stored.
                if (picturesBean.isIsSuccess() && type == 0) {
                    image = picturesBean.getFileUploadResults().get(0).getFileId();
                }
                break;
            case 27://通知结果
                // Reply to the notification sent from case 45. The server's message is shown
                // whether or not it succeeded.
                thirdDialog.dismiss();
                LogoffNotificationBean logoffNotificationBean = (LogoffNotificationBean) message.obj;
                if (logoffNotificationBean.isIsSuccess()) {
                    ToastUtils.showShortToast(this, logoffNotificationBean.getMessage());

                } else {
                    ToastUtils.showShortToast(this, logoffNotificationBean.getMessage());
                }
                break;
            case 17:

                List<ReportingBean> reportingBeans = (List<ReportingBean>) message.obj;
                // Reads the single count row from the ID query. Checking one radio button runs the
                // group listener, so isChongfang becomes true when num is greater than 0 and false
                // when it is 0.
                if (reportingBeans.get(0).getNum() > 0) {
                    shifouchongfangshi.setChecked(true);
                    shifouchongfangfou.setChecked(false);
                } else {
                    shifouchongfangshi.setChecked(false);
                    shifouchongfangfou.setChecked(true);
                }

                break;
            case 45://通知辖查
                thirdDialog.dismiss();
                List<XiaChaBean> xiaChaBeanList = (List<XiaChaBean>) message.obj;
                // An empty list means no linked bill was found for fid, so nothing is sent.
                // Otherwise the first row's FID is used to run DoRegistration on
                // BIP_ComplaintManageBill.
                if (xiaChaBeanList.size() == 0) {
                    ArtUtils.makeText(InformationActivity.this, "暂无事件");

                } else {

                    mPresenter.Notification(Message.obtain(InformationActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Notification(InformationActivity.this, "BIP_ComplaintManageBill", xiaChaBeanList.get(0).getFID(), "DoRegistration"));

                }
                break;
            case 50:
                NewGetImageinfoBean imageinfoBean = (NewGetImageinfoBean) message.obj;
                for (int i = 0; i < imageinfoBean.getResult().getF_BIP_FILEDPICTURE().size(); i++) {
                    images.add("" + imageinfoBean.getResult().getF_BIP_FILEDPICTURE().get(i));
                }
                adapter.notifyDataSetChanged();
                // Shared by both image loads: a preview placeholder while loading, a failure image
                // on error, and no disk cache.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.yulan)
                        .error(R.drawable.jiazaishibai)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                // Only the first recent image is shown; with none, the failure image is set
                // directly rather than through Glide.
                if (imageinfoBean.getResult().getF_BIP_RECENTIMAGE().size() > 0) {
                    Glide.with(this).load(imageinfoBean.getResult().getF_BIP_RECENTIMAGE().get(0)).apply(options).into(paizhao);//加载网络图片，设置placeholder和error属性，不使用磁盘缓存

                } else {
                    paizhao.setImageResource(R.drawable.jiazaishibai);

                }

                if (imageinfoBean.getResult().getF_BIP_IDCARDIMAGE().size() > 0) {
                    Glide.with(this).load(imageinfoBean.getResult().getF_BIP_IDCARDIMAGE().get(0)).apply(options).into(shenfenzheng);//加载网络图片，设置placeholder和error属性，不使用磁盘缓存

                } else {
                    shenfenzheng.setImageResource(R.drawable.jiazaishibai);

                }
                break;
            case 51://现场登记
                UploadPicturesBean picturesBeans = (UploadPicturesBean) message.obj;
                // Turns the uploaded scene photos into picture entries, one per returned file id,
                // each with FEntryID 0. It then saves the record. If the upload fails, nothing is
                // saved, and the dialog is not dismissed here.
                if (picturesBeans.isIsSuccess()) {
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < picturesBeans.getFileUploadResults().size(); i++) {
                        JSONObject object1 = new JSONObject();
                        try {
                            object1.put("FEntryID", 0);
                            object1.put("F_BIP_FiledPicture", picturesBeans.getFileUploadResults().get(i).getFileId());
                            jsonArray.put(object1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    BaoCuns(jsonArray);
                }
                break;
            case 52:
                IdentificationBean identificationBean = (IdentificationBean) message.obj;
                // The recognized name, ID number and address fill the form and are locked against
                // editing. The same count query as the text watcher then runs for the recognized
                // number.
                if (identificationBean.isIsSuccess()) {
                    name.setText(identificationBean.getResult().getName());
                    shenfen.setText(identificationBean.getResult().getIdNum());
                    jiatingzhuzhi.setText(identificationBean.getResult().getAddress());
                    name.setEnabled(false);
                    shenfen.setEnabled(false);
                    jiatingzhuzhi.setEnabled(false);
                    String sqlText = "SELECT COUNT(1) num FROM BIP_ComplainantsList r right JOIN BIP_t_ComplaintManageHead c ON r.FID = c.F_BIP_SOURCEID WHERE F_BIP_COMPLAINANTSNUMERID ='" + String.valueOf((Object) identificationBean.getResult().getIdNum()).replace("'", "''") + "'";
                    mPresenter.Reporting(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, sqlText));
                }
                break;
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Views are bound only after super.onCreate returns. The initData code that uses the bound
        // views therefore has to run after this binding.
        super.onCreate(savedInstanceState);//需声明UI实现IView接口
        ButterKnife.bind(this);

    }

    @OnClick({R.id.sanji, R.id.erji, R.id.yiji, R.id.shiquan, R.id.shenfenzheng, R.id.paizhao, R.id.huibao, 2131296951})
    public void onViewClicked(View view) {
        // Classification pickers go in order: the second level needs a first-level choice, and the
        // third needs both. Each is opened for a result code that onActivityResult handles.
        switch (view.getId()) {
            case R.id.sanji:
                if (TextUtils.isEmpty(yijifenlei.getText())) {
                    ArtUtils.makeText(InformationActivity.this, "请先选择一级分类");
                } else if (TextUtils.isEmpty(werjifenlei.getText())) {
                    ArtUtils.makeText(InformationActivity.this, "请先选择二级分类");
                } else {
                    Intent intent = new Intent(InformationActivity.this, ReclassifyAactivity.class);
                    // The chosen second-level id is passed on, so the third-level screen can list
                    // that parent's children.
                    intent.putExtra("id", erjiid);
                    startActivityForResult(intent, 103);
                }
                break;


            case R.id.erji:
                //跳转二级页面
                if (TextUtils.isEmpty(yijifenlei.getText())) {
                    ArtUtils.makeText(InformationActivity.this, "请先选择一级分类");
                } else {
                    Intent intent = new Intent(InformationActivity.this, SecondaryActivity.class);
                    intent.putExtra("id", yijiid);
                    startActivityForResult(intent, 102);
                }

                break;
            case R.id.yiji:
                //跳转一级页面
                Intent intent = new Intent(InformationActivity.this, PrimaryActivity.class);
                startActivityForResult(intent, 101);

                break;

            case R.id.huibao:

                // Checks run in this order, and only the first empty or invalid field is reported.
                // Phone, ID number, address and the third-level class are not required.
                if (TextUtils.isEmpty(name.getText())) {
                    ArtUtils.makeText(InformationActivity.this, "【姓名】为必录项");
                } else if (shangfangrenshuliang <= 0) {
                    ArtUtils.makeText(InformationActivity.this, "【上访人数】需大于等于1");
                } else if (TextUtils.isEmpty(shiquandanwei.getText())) {
                    ArtUtils.makeText(InformationActivity.this, "【责任单位】为必录项");
                } else if (TextUtils.isEmpty(yijifenlei.getText())) {
                    ArtUtils.makeText(InformationActivity.this, "【一级分类】为必录项");
                } else if (TextUtils.isEmpty(werjifenlei.getText())) {
                    ArtUtils.makeText(InformationActivity.this, "【二级分类】为必录项");
                } else if (TextUtils.isEmpty(shijianxiangqing.getText())) {
                    ArtUtils.makeText(InformationActivity.this, "【事件详情】为必录项");
                } else {
                    thirdDialog.show(getSupportFragmentManager(), "提交汇报");
                    thirdDialog.setCancelable(false);
                    JSONArray array1 = new JSONArray();
                    // Each scene photo is sent as a base64 entry named by its index, 0.png, 1.png
                    // and so on, with base64Len set to the encoded length. If there are no photos,
                    // an empty array is still uploaded, and the save follows from the reply.
                    for (int i = 0; i < imagePath.size(); i++) {
                        JSONObject object11 = new JSONObject();
                        try {
                            object11.put("fieldKey", "");
                            object11.put("name", i + ".png");
                            object11.put("base64Len", BitmapUtil.bitmapToBase64(imagePath.get(i)).length());
                            object11.put("base64", BitmapUtil.bitmapToBase64(imagePath.get(i)));
                            object11.put("fileLen", 0);
                            array1.put(object11);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    mPresenter.UploadPictures(Message.obtain(this, new Object[]{true, mRxPermissions}), UpdatePicer.MorePicer(this, array1), 1);
                }
                break;

            case R.id.shiquan:
                //事权单位
                Intent intent1 = new Intent(this, GovernanceActivity.class);
                startActivityForResult(intent1, 105);
                break;
            case R.id.shenfenzheng:
                // The value stored under cardidentify controls ID-card recognition: only "0" opens
                // the photo sheet; any other value shows the out-of-uses message.
                String aa = SharedPreferencesUtil.ReadSomeKey(this, "cardidentify");
                if (aa.equals("0")) {

                    show();
                    // type is set after show() returns. That is still before the user can tap a
                    // sheet button, so the camera or gallery result sees the right target.
                    type = 1;
                } else {
                    ToastUtils.showLongToast(this, "免费次数已使用完，请联系管理员续费");
                }

                break;
            case R.id.paizhao:
                show();
                type = 0;
                break;
        }
    }

    private String address;
    String shangfangNumber;

    /**
     * Builds the save request and posts it off the main thread. The Model takes its values from
     * the form, from the fields set by the picker results (shiquanNumber, Fnumber, yijizhen,
     * erjizhen, sanjizhen), from the launching intent and from stored preferences.
     * NeedReturnFields asks for FID so that the new record's id comes back.
     */
    private void BaoCuns(JSONArray jsonArray) {
        JSONObject jsonObject = new JSONObject();
        JSONObject object = new JSONObject();
        JSONObject object1 = new JSONObject();
        JSONObject object2 = new JSONObject();
        JSONObject object3 = new JSONObject();
        JSONObject object4 = new JSONObject();
        JSONObject object5 = new JSONObject();
        JSONObject object6 = new JSONObject();
        JSONObject object7 = new JSONObject();
        JSONArray array = new JSONArray();
        array.put("FID");

        try {
            // FID "0" with IsDeleteEntry "false" is the request shape this save uses for a new
            // record.
            object.put("FID", "0");
            object.put("F_BIP_IsRepeatVisit", isChongfang);
            object.put("F_BIP_Name", name.getText().toString());
            object.put("F_BIP_Tel", phone.getText().toString());
            object.put("F_BIP_UserId", shenfen.getText().toString());
            object.put("F_BIP_DetailsEvent", shijianxiangqing.getText().toString());
            object.put("F_BIP_RecentImage", image);
            object.put("F_BIP_Address", dingweidizhi.getText().toString());
            object.put("F_BIP_NativePlace", jiatingzhuzhi.getText().toString());
            object.put("F_BIP_FieldPictures", jsonArray);
            object1.put("FNumber", shiquanNumber);
            object.put("F_BIP_Base", object1);
            object2.put("FNumber", Fnumber);
            object.put("F_BIP_PetitionType", object2);
            object.put("F_BIP_PetitionNum", shangfangrenshuliang);
            object3.put("FNumber", yijizhen);
            object.put("F_BIP_FirstClass", object3);
            object4.put("FNumber", erjizhen);
            object.put("F_BIP_SecondClass", object4);
            object5.put("FNumber", sanjizhen);
            object.put("F_BIP_ThirdClass", object5);
            object.put("FCharacter", object6);
            object6.put("FNUMBER", gejifang);
            object.put("F_BIP_PETITIONNATURE", object7);
            object7.put("FNUMBER", zhengfeifang);
            object.put("F_BIP_IsGroupVisit", false);
            object.put("F_BIP_CreatePersonName", SharedPreferencesUtil.ReadSomeKey(this, "name"));
            jsonObject.put("Model", object);
            jsonObject.put("Creator", SharedPreferencesUtil.ReadSomeKey(this, "userid"));
            jsonObject.put("NeedReturnFields", array);
            jsonObject.put("IsDeleteEntry", "false");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Network calls stay off the UI thread. Every outcome (login failure, JSON parse error,
        // save rejected) returns to the UI thread to dismiss the progress dialog.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    boolean istrue = InvokeHelper.Login(InformationActivity.this);
                    if (istrue) {
                        String json = InvokeHelper.Save(
                                InformationActivity.this,
                                "BIP_FieldTreatment", jsonObject.toString());
                        // 获取上访FID
                        JSONObject resultObject = new JSONObject(json);
                        // The saved record's FID is read from Result.NeedReturnData[0]. A reply
                        // without that path throws here, and the catch shows "保存失败".
                        JSONObject Result = resultObject
                                .getJSONObject("Result");
                        JSONArray NeedReturnData = Result
                                .getJSONArray("NeedReturnData");
                        JSONObject fristJsonObject = NeedReturnData
                                .getJSONObject(0);
                        fid = fristJsonObject
                                .getString("FID");


                        boolean IsSaveJson = InvokeHelper.SaveJson(json);
                        Log.e("zk请求数据包", jsonObject.toString());
                        Log.e("zk返回结果", json);
                        if (IsSaveJson) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    thirdDialog.dismiss();
                                    // The submit button is hidden after a successful save, so the
                                    // same record cannot be submitted a second time from this
                                    // screen.
                                    huibao.setVisibility(View.GONE);
                                    xianchang();
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    thirdDialog.dismiss();
                                    ArtUtils.makeText(InformationActivity.this, "保存失败");
                                }
                            });
                        }
                    } else {
                        throw new Exception("登录失败");
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            thirdDialog.dismiss();
                            ArtUtils.makeText(InformationActivity.this, "保存失败");
                        }
                    });
                }
            }
        }).start();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Bitmaps from the picker are appended in the order they were picked, matching the order
        // addMoreData adds them to the grid. Each one is compressed before it is kept.
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
            xianchangSnplMomentAddPhotos.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
            Log.e("zhang", BGAPhotoPickerActivity.getSelectedPhotos(data) + "");
            for (int i = 0; i < BGAPhotoPickerActivity.getSelectedPhotos(data).size(); i++) {
                Bitmap bms = BitmapFactory.decodeFile(BGAPhotoPickerActivity.getSelectedPhotos(data).get(i));
                Bitmap bm = BitmapUtil.comp(bms);
                imagePath.add(bm);
            }


        } else if (requestCode == RC_PHOTO_PREVIEW) {
            xianchangSnplMomentAddPhotos.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
            // 预览返回的是完整列表，先清空避免重复
            imagePath.clear();
            for (int i = 0; i < BGAPhotoPickerPreviewActivity.getSelectedPhotos(data).size(); i++) {
                Bitmap bms = BitmapFactory.decodeFile(BGAPhotoPickerActivity.getSelectedPhotos(data).get(i));
                Bitmap bm = BitmapUtil.comp(bms);
                imagePath.add(bm);
            }
        }


        // The switch runs on every result. The cases below check for null data themselves, apart
        // from 106, which reads the camera file instead of the intent.
        switch (requestCode) {


            case 101:
                if (data != null) {

                    String yijinames = data.getExtras().getString("name");
                    yijiid = data.getExtras().getString("id");
                    yijizhen = data.getExtras().getString("yijizhen");
                    // Picking a different first-level name clears the second and third level
                    // texts. The submit check then requires a new second level, and the lower
                    // pickers show that the old choices are gone.
                    if (!yijinames.equals(yijifenlei.getText().toString())) {
                        werjifenlei.setText("");
                        sanjifenlei.setText("");
                    }
                    yijifenlei.setText(yijinames);


                }

                break;
            case 102:
                if (data != null) {

                    String erjijinames = data.getExtras().getString("name");
                    erjiid = data.getExtras().getString("id");
                    erjizhen = data.getExtras().getString("erjizhen");
                    // A changed second level likewise clears the third level text.
                    if (!erjijinames.equals(werjifenlei.getText().toString())) {
                        sanjifenlei.setText("");

                    }

                    werjifenlei.setText(erjijinames);


                }


                break;
            case 103:
                if (data != null) {

                    String sanjinames = data.getExtras().getString("name");
                    sanjizhen = data.getExtras().getString("sanjizhen");
                    sanjifenlei.setText(sanjinames);

                }
                break;
            case 105:
                if (data != null) {

                    // The unit's number is what gets sent (F_BIP_Base). The name is only shown,
                    // and its text is what the submit check looks at.
                    shiquanNumber = data.getExtras().getString("shiquanNumber");
                    String shiquandanweis = data.getExtras().getString("name");
                    shiquandanwei.setText(shiquandanweis);

                }
                break;
            case 106:
                // The camera photo in file is compressed, then decoded and rotated by the angle
                // read from its own image data, so a sideways shot shows upright.
                if (BitmapUtil.compressImageUpload(file.getPath()) != null) {
                    String imgPaths = BitmapUtil.compressImageUpload(file.getPath());
                    Bitmap bitmap = BitmapFactory.decodeFile(imgPaths);
                    bitmap = BitmapUtil.rotateBimap(BitmapUtil.readPictureDegree(imgPaths), bitmap);
                    if (type == 0) {
                        paizhao.setImageBitmap(bitmap);
                        mPresenter.UploadPictures(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.UploadPicture(this, ImageType, imgPaths, file, bitmap), 0);

                    } else if (type == 1) {
                        shenfenzheng.setImageBitmap(bitmap);

                        Map<String, Object> map = new HashMap<>();
                        map.put("ImageBase64", BitmapUtil.bitmapToBase64(bitmap));
                        map.put("ImageUrl", "");
                        map.put("CardSide", "FRONT");
                        map.put("Config", "");
                        mPresenter.Identification(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Identification(this, map));
                        mPresenter.UploadPictures(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.UploadPicture(this, ImageType, imgPaths, file, bitmap), 0);
                    }
                }
                break;
            case 107:
                if (data != null) {
                    // A gallery pick is turned from its content Uri into a file path, then
                    // compressed and decoded. Unlike the camera branch, it is not rotated.
                    String path = GetPathFromUri.getPath(this, data.getData());
                    String imgPath = BitmapUtil.compressImageUpload(path);
                    Bitmap bitmaps = BitmapFactory.decodeFile(imgPath);
                    if (type == 0) {
                        paizhao.setImageBitmap(bitmaps);
                        mPresenter.UploadPictures(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.UploadPicture(this, ImageType, imgPath, file, bitmaps), 0);
                    } else if (type == 1) {
                        shenfenzheng.setImageBitmap(bitmaps);
                        Map<String, Object> map = new HashMap<>();
                        map.put("ImageBase64", BitmapUtil.bitmapToBase64(bitmaps));
                        map.put("ImageUrl", "");
                        map.put("CardSide", "FRONT");
                        map.put("Config", "");
                        mPresenter.Identification(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Identification(this, map));
                        mPresenter.UploadPictures(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.UploadPicture(this, ImageType, imgPath, file, bitmaps), 0);
                    }
                }
                break;
        }
    }

    String erjizhen;
    String sanjizhen;
    String shiquanNumber;
    String yijizhen;
    public AMapLocationClient mlocationClient;
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Set by the sheet in show(): 0 after choosing the camera and 1 after choosing the gallery. It
     * is passed along with every single-image upload.
     */
    int ImageType;

    //调转拍摄弹窗
    public void show() {
        // Bottom sheet offering camera, gallery or cancel. The target image is not chosen here;
        // the caller sets type.
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.dibutanchu_shangchuan, null);
        Button choosePhoto = inflate.findViewById(R.id.choosePhoto);
        Button takePhoto = inflate.findViewById(R.id.takePhoto);
        Button cancel = inflate.findViewById(R.id.btn_cancel);
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ImageType = 0;
                String path = Environment.getExternalStorageDirectory().getPath();
                // The shot is named after the current time in milliseconds, inside an image folder
                // under external storage; case 106 finds it through file.
                file = new File(FileUtil.checkDirPath(path + "/image/"), System.currentTimeMillis() + ".jpg");
                Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // The camera writes the full-size photo to file instead of returning a thumbnail
                // in the result intent.
                intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(file));
                startActivityForResult(intent, 106);
                BitmapUtil.deleteCacheFile();
                dialog.dismiss();
            }
        });
        choosePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                startActivityForResult(Intent.createChooser(intent, "请选择图片"), 107);
                ImageType = 1;
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The sheet spans the full screen width, is as tall as its content, and is anchored at the
        // bottom.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.y = 30; // 新位置Y坐标
        dialogWindow.setAttributes(lp);
        dialog.show();
    }

    //高德地图定位开始
    private void Positioning() {
        // Set up for a single high-accuracy fix with address data, no cached result and mock
        // locations refused. The result arrives in onLocationChanged.
        mlocationClient = new AMapLocationClient(InformationActivity.this);
        //初始化定位参数
        mLocationOption = new AMapLocationClientOption();
        //设置定位监听
        mlocationClient.setLocationListener(InformationActivity.this);
        //设置定位模式为Hight_Accuracy高精度模式
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(1000);
        mLocationOption.setOnceLocationLatest(true);
        //设置返回地址信息
        mLocationOption.setNeedAddress(true);
        //不允许模拟位置
        mLocationOption.setMockEnable(false);
        //关闭定位缓存机制
        mLocationOption.setLocationCacheEnable(false);
        //设置为单次定位
        mLocationOption.setOnceLocation(true);

        //给定位客户端对象设置定位参数
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }

    //定位回调
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // A null result is ignored. A nonzero error code is only logged, so the address text stays
        // empty and the record is saved with an empty address.
        if (amapLocation != null) {
            if (amapLocation.getErrorCode() == 0) {
                //可在其中解析amapLocation获取相应内容。
                //定位完成的时间
                String sheng = amapLocation.getProvince();
                String shi = amapLocation.getCity();
                String qu = amapLocation.getDistrict();
                String jie = amapLocation.getStreet();
                String hao = amapLocation.getStreetNum();
                // The parts are joined with no separator, in order from province to street number,
                // so for example a province, a city and a district give one unbroken string.
                address = sheng + shi + qu + jie + hao;

                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                dingweidizhi.setText(address);
                Log.e("zhang", sheng + shi + qu + jie + "    ");
            } else {
                //定位失败时，可通过ErrCode（错误码）信息来确定失败的原因，errInfo是错误信息
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }


    //现场登记成功后弹窗
    public void xianchang() {
        // Shown after a successful save. One button just closes it; the other looks up the bill
        // linked to fid and starts the notification chain through messages 45 and 27.
        android.app.AlertDialog.Builder buider = new android.app.AlertDialog.Builder(this);
        View view = LayoutInflater.from(this).inflate(R.layout.xianchangdengji, null);
        TextView danfang, jifang;
        danfang = view.findViewById(R.id.danfang);
        jifang = view.findViewById(R.id.jifang);
        view.setBackgroundResource(R.drawable.tanchu_beijing);
        android.app.AlertDialog alertDialog = buider.create();
        //关闭弹窗
        danfang.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                alertDialog.dismiss();

            }
        });
        //通知责任单位
        jifang.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {


                thirdDialog.show(getSupportFragmentManager(), "通知责任单位");
                thirdDialog.setCancelable(false);
                // Finds the bill that was linked to this record (FSTableName 'BIP_t_Field').
                // Quotes in fid are doubled in the same way as in the ID query.
                String DRId = "SELECT FID FROM dbo.BIP_t_ComplaintManageHead_LK WHERE FSBillId= '" + String.valueOf((Object) fid).replace("'", "''") + "' AND FSTableName= 'BIP_t_Field'";
                mPresenter.XiaCha(Message.obtain(InformationActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(InformationActivity.this, DRId), 1);
                alertDialog.dismiss();
            }
        });
        // The dialog is shown first and its content view is set afterwards, replacing whatever the
        // dialog displayed.
        alertDialog.show();
        alertDialog.setContentView(view);
    }


}
