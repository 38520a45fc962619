/*
 * Shows one return-visit record, or collects and submits a new one, depending on whether the
 * launching intent carries an "id" extra. With an id, the form is locked, the record and its image
 * URLs are fetched through HomePresenter, and replies arrive in handleMessage to fill the fields
 * and a three-column image grid whose taps open UrlPicerActivity with each item's screen centre.
 * Without an id, the form starts a one-shot location fix, lets the user choose a petitioner
 * (result code 101 triggers a details query) and up to five photos held as compressed bitmaps in
 * imagePath. Saving runs in order: baocuns uploads the bitmaps, handleMessage turns the upload
 * reply into image entries, then save posts the bill on a worker thread.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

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
import cn.sytelix.fengfeng.mvp.ui.Bean.ComplainantDetailsBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.NewGetImageUrlBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.RecordSheetBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.UploadPicturesBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.MyRecyclerViewAdapter;
import cn.sytelix.fengfeng.mvp.ui.adapter.RecordSheetAdapter;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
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
 * Serves as the presenter's view, the AMap location listener and the photo layout's delegate, so
 * replies, location fixes and photo edits all come back as callbacks on this instance.
 */
public class RecordSheetDetailsActivity extends BaseActivity<HomePresenter> implements IView, AMapLocationListener,
        BGASortableNinePhotoLayout.Delegate {
    @BindView(R.id.fenguandanwei)
    TextView fenguandanwei;
    @BindView(R.id.baocun)
    Button baocun;
    @BindView(R.id.huifangjilu)
    EditText huifangjilu;
    @BindView(R.id.snpl_moment_add_photos)
    BGASortableNinePhotoLayout mPhotosSnpl;
    @BindView(R.id.huifangrenxingming)
    TextView huifangrenxingming;
    @BindView(R.id.huifangshijian)
    TextView huifangshijian;
    @BindView(R.id.xianchangdingwei)
    TextView xianchangdingwei;
    @BindView(R.id.xinfangrenxingming)
    TextView xinfangrenxingming;
    @BindView(R.id.shenfenzheng)
    TextView shenfenzheng;
    @BindView(R.id.xinfangrendianhua)
    TextView xinfangrendianhua;
    @BindView(R.id.xinfangrendizhi)
    TextView xinfangrendizhi;
    @BindView(R.id.xingmingname)
    AutoLinearLayout xingmingname;
    RecordSheetAdapter recordSheetAdapter;
    /**
     * Set in initData and later read by initView, onResume and the grid click handler, so those
     * paths depend on initData having run first.
     */
    private Context mContext;
    private static final int RC_CHOOSE_PHOTO = 1;
    private static final int RC_PHOTO_PREVIEW = 2;
    /**
     * One progress dialog shared by the loading, upload and save paths; each of them dismisses it
     * when it finishes or fails.
     */
    ThirdDialog thirdDialog = new ThirdDialog();
    // 地址
    String address;
    /**
     * Stays null unless an "id" extra or a push payload supplies it; a non-null value at the start
     * of initData selects the read-only mode.
     */
    String id;
    /**
     * Filled only by the petitioner-details reply; save reads its first element for the unit
     * number.
     */
    List<ComplainantDetailsBean> detailsBeans;
    private RxPermissions mRxPermissions;
    /**
     * Raw JSON string from the push extra; its "billId" and "fasongfangmingcheng" fields are read
     * in initData.
     */
    String ertras;

    @BindView(R.id.focus)
    AutoLinearLayout focus;

    // 图片地址
    private List<String> images = new ArrayList<>();
    /**
     * Built in initView over the same images list, so appending to images and calling
     * notifyDataSetChanged is enough to refresh the grid.
     */
    private MyRecyclerViewAdapter adapter;
    /**
     * Maps each grid position to an {x, y} screen point and is rebuilt on every tap before being
     * passed to the viewer.
     */
    private HashMap<Integer, float[]> xyMap = new HashMap<>();
    @BindView(R.id.recycler)
    RecyclerView recycler;
    // 可用屏幕宽度
    private int screenWidth;
    // 可用屏幕高度
    private int screenHeight;


    //声明mlocationClient对象
    public AMapLocationClient mlocationClient;
    //声明mLocationOption对象
    public AMapLocationClientOption mLocationOption = null;

    /**
     * Compressed bitmaps kept index-aligned with the items in mPhotosSnpl; the delete, exchange
     * and result handlers all edit both so an upload sends the photos in the order shown.
     */
    ArrayList<Bitmap> imagePath = new ArrayList<>();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.recordsheetdetails_activity;
    }

    // 转义 SQL 字符串字面量中的单引号
    private static String sqlEscape(String value) {
        // Doubles each single quote so the value stays inside the quoted SQL literal, e.g. O'Neil
        // becomes O''Neil; a null value is returned as null.
        return value == null ? null : value.replace("'", "''");
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Reads the "id" extra and the push payload, then chooses between the read-only and the
        // entry setup.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            if (bundle.getString("id") != null) {
                id = bundle.getString("id");
            }
            ertras = bundle.getString("cn.jpush.android.EXTRA");
        }
        mContext = this;
        // Read-only mode: queries the record joined with its unit name and requests the image
        // URLs, and the replies fill the fields and the grid later in handleMessage.
        if (id != null) {
            thirdDialog.show(getSupportFragmentManager(), "获取图片");
            thirdDialog.setCancelable(false);
            // The record query reply arrives as message 38, and the trailing 1 is passed to the
            // presenter as-is.
            mPresenter.RecordSheet(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "select * from BIP_t_ReturnTable left join BIP_t_PowerAffairs_L on F_BIP_RETURNUTIL = BIP_t_PowerAffairs_L.FID where BIP_t_ReturnTable.FID = '" + sqlEscape(id) + "'"), 1);
            // The image URL reply arrives as message 49, which also dismisses the dialog shown
            // just above.
            mPresenter.NewGetImageUrl(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.NewGetImageUrl(this, id, "BIP_ReturnBill", false));
            // Locks every input and hides the save button, so baocuns cannot be reached in this
            // mode.
            huifangjilu.setEnabled(false);
            baocun.setVisibility(View.GONE);
            xingmingname.setEnabled(false);
            mPhotosSnpl.setEditable(false);
            mPhotosSnpl.setPlusEnable(false);
            recycler.setVisibility(View.VISIBLE);
            initView();
            setEvent();
        } else {
            // When opened from a push notification, marks the matching message row for this user
            // and title as viewed, then carries on into entry mode.
            if (ertras != null) {
                try {
                    JSONObject jsonObject = new JSONObject(ertras);
                    id = jsonObject.getString("billId");
                    String fasongfangmingcheng = jsonObject.getString("fasongfangmingcheng");
                    // The user id comes from shared preferences; all three values go through
                    // sqlEscape before being embedded in quotes.
                    mPresenter.CancelFocus(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "update  BIP_t_AppMsgList set viewState = 1 where billId = '" + sqlEscape(id) + "' " +
                            " and userId = '" + sqlEscape(SharedPreferencesUtil.ReadSomeKey(this, "userid")) + "' and itemTitle = '" + sqlEscape(fasongfangmingcheng) + "'"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            setTitle("回访登记单");
            // Starts the one-shot location request whose result fills address, which save sends as
            // the return address.
            Positioning();
            xinfangrenxingming.setTextColor(Color.GRAY);
            xinfangrenxingming.setText("请选择信访人姓名");
            huifangrenxingming.setText(SharedPreferencesUtil.ReadSomeKey(this, "name"));
            // The current time shown here is only for display; save stamps its own time again when
            // it builds the bill.
            huifangshijian.setText(IsToDay.getCurrentDateTime());
            setStting();
            baocun.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    baocuns();
                }
            });
        }


        // Registered in both modes; picking a name returns under request code 101, and
        // onActivityResult handles it.
        xingmingname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivityForResult(new Intent(RecordSheetDetailsActivity.this, ComplainantNameActivity.class), 101);
            }
        });
    }


    private void initView() {
        // Three columns, which must match the column count given to the decoration and the 3 used
        // in the click handler's coordinate maths.
        GridLayoutManager glm = new GridLayoutManager(mContext, 3);
        recycler.setLayoutManager(glm);
        ///添加分割线
        recycler.addItemDecoration(new RecyclerViewItemDecoration(20, 3));
        /**
         * 1. 第一个参数为数据源
         * 2. 第二个参数为上下文
         * 3. 第三个参数为GridLayoutManager
         */
        adapter = new MyRecyclerViewAdapter(images, mContext, glm);
        recycler.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Gives focus to the wrapper layout so the text field does not take focus and open the
        // keyboard when the screen appears.
        focus.setFocusable(true); //让布局获得焦点
        focus.setFocusableInTouchMode(true);
        focus.requestFocus();
        // 可用屏幕宽度
        WindowManager wm = (WindowManager) mContext.getSystemService(mContext.WINDOW_SERVICE);
        // Stores the window size for the grid click handler, which places items that have no view
        // on screen at the screen edges.
        screenWidth = wm.getDefaultDisplay().getWidth();
        // 可用屏幕高度
        screenHeight = wm.getDefaultDisplay().getHeight();
    }

    /**
     * Only called in read-only mode, after initView has created the adapter.
     */
    private void setEvent() {

        /**
         * 设置监听事件
         */
        adapter.setmOnItemClickListener(new MyRecyclerViewAdapter.OnItemClickListener() {

            @Override
            public void onClick(View view, int position) {
                // Passes the whole URL list and the tapped index, so the viewer can page through
                // every image.
                Intent intent = new Intent(mContext, UrlPicerActivity.class);
                intent.putStringArrayListExtra("urls", (ArrayList<String>) images);
                intent.putExtra("position", position);

                // Starts from an empty map because the scroll position, and so every coordinate,
                // may have changed since the last tap.
                xyMap.clear();
                // 第一个显示的子view在列表中的位置
                View firstView = recycler.getChildAt(0);
                // Adapter position of the first attached child; positions below it are scrolled
                // off the top.
                int ff = recycler.getChildPosition(firstView);
                int startPage = 0;

                // 添加前面几个坐标
                if (ff > startPage) {
                    // position 之前的坐标
                    for (int j = startPage; j < ff; j++) {
                        float[] xyf = new float[2];
                        // Column centre as a fraction of screen width, e.g. width 1080 and j = 4:
                        // column 1, (1/6 + 1/3) × 1080 = 540; y = 0 puts these items at the top
                        // edge.
                        xyf[0] = ((1f / (2f * 3f)) + (j % 3) * (1f / 3f)) * screenWidth;
                        xyf[1] = 0;
                        xyMap.put(j, xyf);
                    }

                }

                // 添加后面剩余的坐标
                for (int i = ff; i < recycler.getAdapter().getItemCount(); i++) {

                    // Children are indexed from the first visible one, so child i − ff holds
                    // adapter position i while it is attached.
                    View view1 = recycler.getChildAt(i - ff);
                    // Items with no attached view (position −1) lie below the screen, so they get
                    // their column centre and y = screenHeight.
                    if (recycler.getChildPosition(view1) == -1) {
                        // 超出屏幕坐标（一排3个）
                        float[] xyf = new float[2];
                        xyf[0] = ((1f / (2f * 3f)) + (i % 3) * (1f / 3f)) * screenWidth;
                        xyf[1] = screenHeight;
                        xyMap.put(i, xyf);
                    } else {
                        int[] xy = new int[2];
                        view1.getLocationOnScreen(xy);
                        float[] xyf = new float[2];
                        // The centre of a visible item is its on-screen top-left corner plus half
                        // its width and height.
                        xyf[0] = xy[0] * 1.0f + view1.getWidth() / 2;
                        xyf[1] = xy[1] * 1.0f + view1.getHeight() / 2;
                        xyMap.put(i, xyf);
                    }
                }

                // A HashMap is Serializable, so the whole map can travel as a single extra.
                intent.putExtra("xyMap", xyMap);
                startActivity(intent);
            }

        });
    }

    //   取消 activity 跳转动画
    @Override
    public void startActivity(Intent intent) {
        // Calls that go through this method open without a transition because both animation
        // resources are 0; the image viewer is launched this way.
        super.startActivity(intent);
        overridePendingTransition(0, 0);
    }

    /**
     * Checks the form, encodes each bitmap and uploads them all in one presenter call; the bill
     * itself is saved only after the upload reply (message 23) arrives.
     */
    public void baocuns() {
        // The unit text is filled only when a petitioner's details arrive, so an empty value means
        // no petitioner has been chosen yet.
        if (TextUtils.isEmpty(fenguandanwei.getText())) {
            ArtUtils.makeText(this, "请选择信访人姓名");
        } else if (TextUtils.isEmpty(huifangjilu.getText())) {
            ArtUtils.makeText(this, "回访记录不允许为空");
        } else if (imagePath.size() == 0) {
            ArtUtils.makeText(this, "至少上传一张图片");
        } else {
            thirdDialog.show(getSupportFragmentManager(), "提交回访记录单");
            thirdDialog.setCancelable(false);
            JSONArray array = new JSONArray();
            for (int i = 0; i < imagePath.size(); i++) {
                JSONObject object = new JSONObject();
                try {
                    object.put("fieldKey", "");
                    // Names files by index, e.g. 0.png, 1.png, in the current display order.
                    object.put("name", i + ".png");
                    object.put("base64Len", BitmapUtil.bitmapToBase64(imagePath.get(i)).length());
                    object.put("base64", BitmapUtil.bitmapToBase64(imagePath.get(i)));
                    object.put("fileLen", 0);
                    array.put(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            // Trailing argument 0 is passed to the presenter as-is; the reply comes back as
            // message 23.
            mPresenter.UploadPictures(Message.obtain(this, new Object[]{true, mRxPermissions}), UpdatePicer.MorePicer(this, array), 0);
        }


    }

    /**
     * Builds the bill JSON from the form and the uploaded image entries, then logs in and saves on
     * a worker thread so the network calls stay off the main thread.
     */
    private void save(JSONArray array) {
        JSONObject jsonObject = new JSONObject();
        JSONObject object = new JSONObject();
        JSONObject object1 = new JSONObject();
        try {
            object.put("F_BIP_ReturnPerName", huifangrenxingming.getText().toString());
            object.put("F_BIP_ReturnRemarks", huifangjilu.getText().toString());
            // Fid 0 is sent for a bill that has no id yet.
            object.put("Fid", 0);
            object.put("F_BIP_ReturnAddress", address);
            object.put("F_BIP_ImageEntity", array);
            object.put("F_BIP_PetitionerName", xinfangrenxingming.getText().toString());
            object.put("F_BIP_IdCardNum", shenfenzheng.getText().toString());
            object.put("F_BIP_ReturnPerName", huifangrenxingming.getText().toString());
            object.put("F_BIP_PetitionerAddress", xinfangrendizhi.getText().toString());
            object.put("F_BIP_PetitionerTel", xinfangrendianhua.getText().toString());
            object.put("F_BIP_ReturnDatetime", IsToDay.getCurrentDateTime());
            // Takes the unit number from the first details bean, which baocuns' check on the unit
            // text guarantees has been loaded.
            object1.put("FNUMBER", detailsBeans.get(0).getUtilid());
            object.put("F_BIP_ReturnUtil", object1);
            jsonObject.put("Model", object);
            jsonObject.put("Creator", "");
            jsonObject.put("NeedReturnFields", new JSONArray());
            jsonObject.put("IsDeleteEntry", "false");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Any exception, a failed login or a save reply that SaveJson does not accept all lead to
        // saveFailed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Login runs before every save, and Save is called only when it reports
                    // success.
                    boolean istrue = InvokeHelper.Login(RecordSheetDetailsActivity.this);
                    if (istrue) {
                        String json = InvokeHelper.Save(RecordSheetDetailsActivity.this, "BIP_ReturnBill", jsonObject.toString());
                        boolean IsSaveJson = InvokeHelper.SaveJson(json);
                        if (IsSaveJson) {
                            // Views may only be touched on the main thread, so the success updates
                            // are posted there.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    thirdDialog.dismiss();
                                    baocun.setEnabled(true);
                                    imagePath.clear();
                                    ArtUtils.makeText(RecordSheetDetailsActivity.this, "提交成功");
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
     * Posts to the main thread, since the worker thread in save calls it; it re-enables the button
     * that was disabled before save.
     */
    private void saveFailed() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                thirdDialog.dismiss();
                baocun.setEnabled(true);
                ArtUtils.makeText(RecordSheetDetailsActivity.this, "提交失败");
            }
        });
    }

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // Created before the presenter so the same permissions instance can go into every Message
        // this screen sends.
        mRxPermissions = new RxPermissions(this);
        recordSheetAdapter = new RecordSheetAdapter(new ArrayList<>());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this), recordSheetAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Presenter calls end here, which closes whichever progress dialog is showing.
        thirdDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {

    }


    @Override
    public void handleMessage(@NonNull Message message) {
        // Each reply type has its own what code, and obj is cast to the type its request produces.
        switch (message.what) {
            case 49:
                NewGetImageUrlBean getImageUrlBeans = (NewGetImageUrlBean) message.obj;
                for (int i = 0; i < getImageUrlBeans.getResult().size(); i++) {
                    images.add(getImageUrlBeans.getResult().get(i));
                }
                // images is the adapter's own list, so this refreshes the grid with the new URLs.
                adapter.notifyDataSetChanged();
                thirdDialog.dismiss();
                IsToDay.hideSoftKeyboard(this);
                break;
            case 43:
                // Kept in the field because save later reads the unit number from it; an empty
                // list leaves the visible fields as they were.
                detailsBeans = (List<ComplainantDetailsBean>) message.obj;
                if (detailsBeans.size() > 0) {
                    xinfangrendianhua.setText(detailsBeans.get(0).getF_BIP_USERTEL());
                    shenfenzheng.setText(detailsBeans.get(0).getF_BIP_USERID());
                    xinfangrendizhi.setText(detailsBeans.get(0).getF_BIP_PLACEORIGIN());
                    fenguandanwei.setText(detailsBeans.get(0).getUtilName());
                }
                break;
            case 38:
                List<RecordSheetBean> recordSheetBeans = (List<RecordSheetBean>) message.obj;
                // No matching record leaves the form as it is.
                if (recordSheetBeans.isEmpty()) {
                    break;
                }
                RecordSheetBean bean = recordSheetBeans.get(0);
                huifangrenxingming.setText(bean.getF_BIP_RETURNPERNAME());
                xinfangrenxingming.setText(bean.getF_BIP_PETITIONERNAME());
                shenfenzheng.setText(bean.getF_BIP_IDCARDNUM());
                xinfangrendianhua.setText(bean.getF_BIP_PETITIONERTEL());
                fenguandanwei.setText(bean.getFNAME());
                xinfangrendizhi.setText(bean.getF_BIP_PETITIONERADDRESS());
                huifangshijian.setText(IsToDay.FormattingDateYear(bean.getF_BIP_RETURNDATETIME()));
                xianchangdingwei.setText(bean.getF_BIP_RETURNADDRESS());
                huifangjilu.setText(bean.getF_BIP_RETURNREMARKS());

                break;
            case 23:
                // Only a successful upload goes on to save; otherwise the reply is ignored.
                UploadPicturesBean picturesBean = (UploadPicturesBean) message.obj;
                if (picturesBean.isIsSuccess()) {
                    JSONArray jsonArray = new JSONArray();
                    for (int i = 0; i < picturesBean.getFileUploadResults().size(); i++) {
                        JSONObject object1 = new JSONObject();
                        try {
                            object1.put("FEntryID", 0);
                            object1.put("F_BIP_ReturnImage", picturesBean.getFileUploadResults().get(i).getFileId());
                            jsonArray.put(object1);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Disabled until save's success or failure runnable re-enables it, so the bill
                    // cannot be submitted twice while the save is running.
                    baocun.setEnabled(false);
                    save(jsonArray);
                    thirdDialog.dismiss();
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        // The client exists only in entry mode, which is why it is checked for null; it is stopped
        // and released before the activity is torn down.
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
            mlocationClient = null;
        }
        super.onDestroy();
    }


    /**
     * Sets up one high-accuracy fix with address lookup and no cached or mock locations; the
     * result arrives in onLocationChanged.
     */
    private void Positioning() {
        //初始化定位
        mlocationClient = new AMapLocationClient(this);
        //初始化AMapLocationClientOption对象
        mLocationOption = new AMapLocationClientOption();
        //设置定位回调监听
        mlocationClient.setLocationListener(this);
        //设置定位模式为AMapLocationMode.Hight_Accuracy，高精度模式。
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔,单位毫秒
        mLocationOption.setInterval(2000);
        // With a single fix, waits for the most accurate result in the first seconds instead of
        // returning the first one found.
        mLocationOption.setOnceLocationLatest(true);
        //返回地址信息
        mLocationOption.setNeedAddress(true);
        //不允许模拟位置
        mLocationOption.setMockEnable(false);
        //关闭定位缓存
        mLocationOption.setLocationCacheEnable(false);
        //单次定位
        mLocationOption.setOnceLocation(true);
        // The options must be applied before startLocation, otherwise the client runs with its
        // defaults.
        mlocationClient.setLocationOption(mLocationOption);
        mlocationClient.startLocation();
    }


    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            // Error code 0 means a successful fix; anything else is only logged, and address stays
            // null.
            if (amapLocation.getErrorCode() == 0) {

                String sheng = amapLocation.getProvince();
                String shi = amapLocation.getCity();
                String qu = amapLocation.getDistrict();
                String jie = amapLocation.getStreet();
                String hao = amapLocation.getStreetNum();
                // Joins the address parts with no separators, e.g. province + city + district +
                // street + number in one string.
                address = sheng + shi + qu + jie + hao;
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = new Date(amapLocation.getTime());
                xianchangdingwei.setText(address);

            } else {
                Log.e("AmapError", "location Error, ErrCode:"
                        + amapLocation.getErrorCode() + ", errInfo:"
                        + amapLocation.getErrorInfo());
            }
        }
    }


    // 图片选择控件设置
    private void setStting() {
        // Five is the cap that choicePhotoWrapper and the preview screen count against.
        mPhotosSnpl.setMaxItemCount(5);
        mPhotosSnpl.setEditable(true);
        mPhotosSnpl.setPlusEnable(true);
        mPhotosSnpl.setSortable(true);
        mPhotosSnpl.setDelegate(this);
    }


    private void choicePhotoWrapper() {

        // Photos taken with the camera are saved in an "xf" folder on external storage.
        File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "xf");

        // Allows only the free slots, e.g. with 2 photos already added, at most 5 − 2 = 3 more can
        // be picked.
        Intent photoPickerIntent = new BGAPhotoPickerActivity.IntentBuilder(this)
                .cameraFileDir(takePhotoDir) // 拍照后照片的存放目录，如果不传递该参数的话就没有拍照功能
                .maxChooseCount(mPhotosSnpl.getMaxItemCount() - mPhotosSnpl.getItemCount()) // 图片选择张数的最大值
                .selectedPhotos(null) // 当前已选中的图片路径集合
                .pauseOnScroll(false) // 滚动列表时是否暂停加载图片
                .build();
        startActivityForResult(photoPickerIntent, RC_CHOOSE_PHOTO);

    }


    // ============================================选择照片===============================================================================
    @Override
    public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, ArrayList<String> models) {
        choicePhotoWrapper();
    }

    // ============================================删除照片===============================================================================
    @Override
    public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {

        // Removes the same index from the layout and from imagePath so the two lists stay aligned.
        mPhotosSnpl.removeItem(position);
        imagePath.remove(position);
    }

    // ============================================跳转预览界面===============================================================================
    @Override
    public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
        // Opens the preview with the current photos all selected; photos the user unselects come
        // back in onActivityResult.
        Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
                .previewPhotos(models) // 当前预览的图片路径集合
                .selectedPhotos(models) // 当前已选中的图片路径集合
                .maxChooseCount(mPhotosSnpl.getMaxItemCount()) // 图片选择张数的最大值
                .currentPosition(position) // 当前预览图片的索引
                .isFromTakePhoto(false) // 是否是拍完照后跳转过来
                .build();
        startActivityForResult(photoPickerPreviewIntent, RC_PHOTO_PREVIEW);
    }


    @Override
    public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
        // Moves the bitmap the same way the layout moved its item, e.g. [A, B, C] from 0 to 2
        // becomes [B, C, A].
        imagePath.add(toPosition, imagePath.remove(fromPosition));
    }

    // ============================================照片回调===============================================================================
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful pick appends new paths to the layout and their compressed bitmaps to the
        // end of imagePath, in the same order.
        if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {

            mPhotosSnpl.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
            Log.e("zhang", BGAPhotoPickerActivity.getSelectedPhotos(data) + "");
            for (int i = 0; i < BGAPhotoPickerActivity.getSelectedPhotos(data).size(); i++) {
                Bitmap bms = BitmapFactory.decodeFile(BGAPhotoPickerActivity.getSelectedPhotos(data).get(i));
                Bitmap bm = BitmapUtil.comp(bms);
                imagePath.add(bm);
            }
        } else if (requestCode == RC_PHOTO_PREVIEW) {

            // The preview returns the full remaining list whatever its result code, so both the
            // layout and imagePath are rebuilt from it.
            mPhotosSnpl.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));

            // 预览返回的是完整的图片列表，重新生成位图
            imagePath.clear();
            for (int i = 0; i < BGAPhotoPickerPreviewActivity.getSelectedPhotos(data).size(); i++) {
                Bitmap bms = BitmapFactory.decodeFile(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data).get(i));
                Bitmap bm = BitmapUtil.comp(bms);
                imagePath.add(bm);
            }

        } else if (requestCode == 101 && data != null) {
            // "fid" is used as the petitioner's id-card value in the WHERE clause below; the reply
            // arrives as message 43.
            String name = data.getStringExtra("name");
            String ids = data.getStringExtra("fid");
            xinfangrenxingming.setText(name);
            xinfangrenxingming.setTextColor(Color.BLACK);
            // Joins the petitioner's file with its name and its unit's name and number, so the
            // reply carries both the unit name shown on screen and the number save needs.
            mPresenter.ComplainantDetails(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "SELECT t1.fid Petitionid, T2.FNAME AS PetitionName,F_BIP_USERID,T1.F_BIP_USERTEL,F_BIP_PLACEORIGIN,F_BIP_BELONGUTIL,T3." +
                    "FNAME AS UtilName,t4.fnumber Utilid ,F_BIP_USERIMAGE " +
                    "FROM BIP_t_PetitionerFile T1 LEFT JOIN BIP_t_PetitionerFile_L T2 ON T2.FID = T1.FID " +
                    "LEFT JOIN dbo.BIP_t_PowerAffairs_L T3 ON T3.FID = T1.F_BIP_BELONGUTIL " +
                    "LEFT JOIN dbo.BIP_t_PowerAffairs T4 ON T3.FID=T4.FID " +
                    "WHERE t1.F_BIP_USERID='" + sqlEscape(ids) + "'"));
        }
    }


    /**
     * Spaces the grid cells: a gap under every cell and a left gap on every cell outside the first
     * column.
     */
    public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

        //item 间隔（px值）
        private int itemSpace;

        //RecyclerView GridView显示的列数(必需指定，不然会影响正常的显示)
        private int itemColumnNum;


        public RecyclerViewItemDecoration(int space, int columnNum) {
            super();
            this.itemSpace = space;
            this.itemColumnNum = columnNum;
        }

        /**
         * 设置item周边偏移(也可以使用setPadding实现)
         */
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            // The bottom gap applies to every cell, which also separates the rows.
            outRect.bottom = itemSpace;
            //下面的只是设置水平方向的
            if (parent.getChildPosition(view) % itemColumnNum == 0) {
                outRect.left = 0;
            } else {
                outRect.left = itemSpace;
            }
        }
    }
}
