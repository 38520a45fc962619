/*
 * Records a handling step against a bill. It loads handling methods through the presenter into a
 * selectable three-column grid, takes a one-shot location to fill the address, lets the user pick
 * a handler in ConductorActivity, and lets the user attach up to six photos. On save, the photos
 * are base64-encoded and uploaded through the presenter. The upload result, handled in
 * handleMessage, turns file ids into attachment entries. TiJiaoChuZhiYiJian then logs in and saves
 * the report on a worker thread. The imagePath bitmaps must stay in the same order as the paths in
 * the nine-photo layout.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.InvokeHelper;
import cn.sytelix.fengfeng.mvp.Util.IsToDay;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.Util.ThirdDialog;
import cn.sytelix.fengfeng.mvp.Util.UpdatePicer;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.AddProcessingBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.UploadPicturesBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.RecyclerviewAdapter;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddProcessingActivity extends
        BaseActivity<HomePresenter> implements
        IView,
        AMapLocationListener,
        BGASortableNinePhotoLayout.Delegate {
   /**
    * Created in obtainPresenter and passed in the Message obj array of both presenter requests.
    */
   private RxPermissions mRxPermissions;
   @BindView(R.id.chuliren)
   TextView chuliren;
   @BindView(R.id.chulirenxuanze)
   AutoLinearLayout chulirenxuanze;
   @BindView(R.id.chulifangshiRecyclerView)
   RecyclerView chulifangshiRecyclerView;
   @BindView(R.id.chulijieguomiaoshu)
   EditText chulijieguomiaoshu;
   @BindView(R.id.dingwei)
   TextView dingwei;
   @BindView(R.id.xianchang_snpl_moment_add_photos)
   BGASortableNinePhotoLayout xianchangSnplMomentAddPhotos;
   @BindView(R.id.guochengbaocun)
   Button guochengbaocun;
   /**
    * Blocking dialog shown for the whole submit. Both the success path and showSubmitFailed
    * dismiss it on the UI thread.
    */
   ThirdDialog thirdDialog = new ThirdDialog();

   /**
    * Compressed bitmaps kept index for index with the nine-photo layout's paths. The delegate
    * callbacks and onActivityResult keep both lists in step, and index i here becomes the upload
    * name "i.png".
    */
   ArrayList<Bitmap> imagePath = new ArrayList<>();
   RecyclerviewAdapter adapter;
   int ids;
   /**
    * Request codes for the picker and the preview screen. The handler selection screen separately
    * uses 101.
    */
   private static final int RC_CHOOSE_PHOTO = 1;
   private static final int RC_PHOTO_PREVIEW = 2;


   /**
    * Stays null until a grid item is tapped. Submission then falls back to the first item's
    * FNUMBER.
    */
   String fnumber;//处理方式
   String fbillno;//单据编号


   @Override
   public int initView(@Nullable Bundle savedInstanceState) {
      return R.layout.addprocessing_activity;
   }

   @Override
   public void initData(@Nullable Bundle savedInstanceState) {
      setTitle("新增处理过程");
      ids = getIntent().getIntExtra("id", -1);
      fbillno = getIntent().getStringExtra("fbillno");
      // Starts an asynchronous location lookup whose callback fills dingwei independently of the
      // presenter reply.
      Positioning();
      // Passes true and the permissions helper in the obj array. The reply handled below under
      // what 84 is cast to a list of AddProcessingBean.
      mPresenter.AddProcessing(Message.obtain(this, new Object[]{true, mRxPermissions}),
              HttpUrlUtil.Http(this, "SELECT b.FENTRYID,b.FDATAVALUE,a.FNUMBER FROM dbo.T_BAS_ASSISTANTDATAENTRY a LEFT JOIN T_BAS_ASSISTANTDATAENTRY_L b ON b.FENTRYID = a.FENTRYID WHERE FID = '5d479b82256ae9'"));
      setStting();


   }

   private void setStting() {
      // At most six photos are allowed. The layout is editable, shows an add tile, and is
      // drag-sortable, with this activity receiving taps, deletes and reorders.
      xianchangSnplMomentAddPhotos.setMaxItemCount(6);
      xianchangSnplMomentAddPhotos.setEditable(true);
      xianchangSnplMomentAddPhotos.setPlusEnable(true);
      xianchangSnplMomentAddPhotos.setSortable(true);
      xianchangSnplMomentAddPhotos.setDelegate(this);
   }

   private void choicePhotoWrapper() {
      File takePhotoDir = new File(Environment.getExternalStorageDirectory(), "image");

      // maxChooseCount is the remaining room. For example, 6 minus 4 photos already shown allows 2
      // more. Camera shots are written to the "image" folder on external storage.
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
   public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout sortableNinePhotoLayout, int fromPosition, int toPosition, ArrayList<String> models) {
      // Mirrors the drag in the bitmap list by removing at fromPosition and inserting at
      // toPosition. For example, moving 0 to 2 in [A,B,C] gives [B,C,A].
      imagePath.add(toPosition, imagePath.remove(fromPosition));
   }

   @Override
   public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
      // Removes from the layout and from the bitmap list at the same index so the two stay
      // aligned.
      xianchangSnplMomentAddPhotos.removeItem(position);
      imagePath.remove(position);
   }

   @Override
   public void onClickNinePhotoItem(BGASortableNinePhotoLayout sortableNinePhotoLayout, View view, int position, String model, ArrayList<String> models) {
      Intent photoPickerPreviewIntent = new BGAPhotoPickerPreviewActivity.IntentBuilder(this)
              .previewPhotos(models) // 当前预览的图片路径集合
              .selectedPhotos(models) // 当前已选中的图片路径集合
              .maxChooseCount(xianchangSnplMomentAddPhotos.getMaxItemCount()) // 图片选择张数的最大值
              .currentPosition(position) // 当前预览图片的索引
              .isFromTakePhoto(false) // 是否是拍完照后跳转过来
              .build();
      // The result returns under RC_PHOTO_PREVIEW, where both the layout and the bitmap list are
      // rebuilt.
      startActivityForResult(photoPickerPreviewIntent, RC_PHOTO_PREVIEW);
   }

   @Nullable
   @Override
   public HomePresenter obtainPresenter() {
      // Created together with the presenter so the presenter requests can carry it.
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
   @SuppressWarnings("unchecked")
   public void handleMessage(@NonNull Message message) {
      switch (message.what) {
         case 84:
            List<AddProcessingBean> processingBeans = (List<AddProcessingBean>) message.obj;
            // The first method starts checked, matching the fallback used at submit when fnumber
            // is still null. This assumes the reply holds at least one row.
            processingBeans.get(0).setChecked(true);
            adapter = new RecyclerviewAdapter(this, processingBeans);
            ArtUtils.configRecyclerView(chulifangshiRecyclerView, new GridLayoutManager(this, 3));
            chulifangshiRecyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener(new RecyclerviewAdapter.OnItemClickListener() {
               @Override
               public void onClick(int potion) {
                  // Single selection: every item is cleared, the tapped one is checked, the grid
                  // redraws, and its FNUMBER is remembered for submission.
                  for (AddProcessingBean bean : adapter.getInfos()) {
                     bean.setChecked(false);
                  }
                  adapter.getInfos().get(potion).setChecked(true);
                  adapter.notifyDataSetChanged();
                  fnumber = adapter.getInfos().get(potion).getFNUMBER();
               }
            });
            break;
         case 73:
            UploadPicturesBean picturesBean = (UploadPicturesBean) message.obj;
            // On success, each uploaded file id becomes one attachment entry stamped with the
            // current time. The array becomes FEntity of the report.
            if (picturesBean.isIsSuccess()) {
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
               TiJiaoChuZhiYiJian(jsonArray);
            } else {
               showSubmitFailed();
            }
            break;
         default:
            break;
      }
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      ButterKnife.bind(this);
   }


   //定位
   public AMapLocationClient mlocationClient;
   public AMapLocationClientOption mLocationOption = null;
   private String address;

   private void Positioning() {
      //初始化定位
      mlocationClient = new AMapLocationClient(this);
      //初始化定位参数
      mLocationOption = new AMapLocationClientOption();
      //设置定位监听
      mlocationClient.setLocationListener(this);
      //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
      mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
      //设置定位间隔
      mLocationOption.setInterval(1000);
      //获取最近3s内精度最高的一次定位结果
      mLocationOption.setOnceLocationLatest(true);
//设置是否返回地址信息
      mLocationOption.setNeedAddress(true);
//设置是否允许模拟位置
      mLocationOption.setMockEnable(false);
//关闭缓存机制
      mLocationOption.setLocationCacheEnable(false);
      // Requests a single fix rather than continuous updates, so onLocationChanged is expected
      // once per screen.
      mLocationOption.setOnceLocation(true);
      //给定位客户端对象设置定位参数
      mlocationClient.setLocationOption(mLocationOption);
      //启动定位
      mlocationClient.startLocation();
   }

   @Override
   public void onLocationChanged(AMapLocation amapLocation) {
      // Only error code 0 counts as success. Any other code is logged, and dingwei keeps its
      // previous text.
      if (amapLocation != null) {
         if (amapLocation.getErrorCode() == 0) {
            //定位成功回调信息，设置相关消息
            String sheng = amapLocation.getProvince();//省信息
            String shi = amapLocation.getCity();//城市信息
            String qu = amapLocation.getDistrict();//城区信息
            String jie = amapLocation.getStreet();//街道信息
            String hao = amapLocation.getStreetNum();//街道门牌号信息
            // The address is a plain concatenation of province, city, district, street and number
            // with no separators. The same text is later sent as F_BIP_DealAddress.
            address = sheng + shi + qu + jie + hao;
            dingwei.setText(address);
            Log.e("zhang", sheng + shi + qu + jie + "    ");
         } else {
            //显示错误信息ErrCode是错误码，errInfo是错误信息
            Log.e("AmapError", "location Error, ErrCode:"
                    + amapLocation.getErrorCode() + ", errInfo:"
                    + amapLocation.getErrorInfo());
         }
      }
   }


   @OnClick({R.id.chulirenxuanze, R.id.guochengbaocun})
   public void onViewClicked(View view) {
      switch (view.getId()) {
         case R.id.chulirenxuanze:
            Intent intent = new Intent(this, ConductorActivity.class);
            // The chosen handler's name comes back in the "name" extra under request code 101.
            startActivityForResult(intent, 101);
            break;
         case R.id.guochengbaocun:
            // Validation runs in order: handler name, description text, then whether the handling
            // methods have loaded. Only after all three pass is the dialog shown and the upload
            // started.
            if (chuliren.getText().toString().equals("")) {
               ArtUtils.makeText(this, "请选择处理人");
            } else if (chulijieguomiaoshu.getText().toString().equals("")) {
               ArtUtils.makeText(this, "不能提交空的数据");
            } else if (fnumber == null && adapter == null) {
               ArtUtils.makeText(this, "处理方式加载中，请稍后");
            } else {
               thirdDialog.show(getSupportFragmentManager(), "处置意见");

               // Made non-cancelable so the dialog cannot be dismissed while the upload and save
               // run.
               thirdDialog.setCancelable(false);
               JSONArray jsonArray = new JSONArray();
               // Each bitmap becomes one entry named by its index, carrying its base64 string and
               // that string's length. For example, the third photo is "2.png". With no photos the
               // array is empty.
               for (int i = 0; i < imagePath.size(); i++) {
                  JSONObject jsonObject = new JSONObject();
                  try {
                     jsonObject.put("fieldKey", "");
                     jsonObject.put("name", i + ".png");
                     //长度
                     jsonObject.put("base64Len", BitmapUtil.bitmapToBase64(imagePath.get(i)).length());
                     //base64格式
                     jsonObject.put("base64", BitmapUtil.bitmapToBase64(imagePath.get(i)));
                     jsonObject.put("fileLen", 0);
                     jsonArray.put(jsonObject);
                  } catch (JSONException e) {
                     e.printStackTrace();
                  }
               }

               // The upload outcome is handled in handleMessage as an UploadPicturesBean under
               // what 73, which continues to the report save.
               mPresenter.UploadPictures(Message.obtain(this, new Object[]{true, mRxPermissions}), UpdatePicer.MorePicer(this, jsonArray), 2);
            }
            break;
      }
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {


      // Newly picked paths are appended to the layout, and each file is decoded and compressed
      // into imagePath in the same order.
      if (resultCode == RESULT_OK && requestCode == RC_CHOOSE_PHOTO) {
         xianchangSnplMomentAddPhotos.addMoreData(BGAPhotoPickerActivity.getSelectedPhotos(data));
         Log.e("zhang", BGAPhotoPickerActivity.getSelectedPhotos(data) + "");
         for (int i = 0; i < BGAPhotoPickerActivity.getSelectedPhotos(data).size(); i++) {
            Bitmap bms = BitmapFactory.decodeFile(BGAPhotoPickerActivity.getSelectedPhotos(data).get(i));

            Bitmap bm = BitmapUtil.comp(bms);

            imagePath.add(bm);

         }
      } else if (requestCode == RC_PHOTO_PREVIEW) {
         // Preview can keep or drop photos, so the layout takes the returned selection and
         // imagePath is cleared and rebuilt to match it.
         xianchangSnplMomentAddPhotos.setData(BGAPhotoPickerPreviewActivity.getSelectedPhotos(data));
         imagePath.clear();

         for (int i = 0; i < BGAPhotoPickerPreviewActivity.getSelectedPhotos(data).size(); i++) {
            Bitmap bms = BitmapFactory.decodeFile(BGAPhotoPickerActivity.getSelectedPhotos(data).get(i));

            Bitmap bm = BitmapUtil.comp(bms);
            imagePath.add(bm);
         }

      }


      // Checked independently of the photo codes. The handler name is shown only when a result
      // Intent came back.
      switch (requestCode) {
         case 101:
            if (data != null) {
               //处理人
               String name = data.getExtras().getString("name");
               chuliren.setText(name);

            }
            break;
         default:
            break;
      }

      super.onActivityResult(requestCode, resultCode, data);
   }


   @Override
   protected void onDestroy() {
      super.onDestroy();
      // Stops and releases the location client only if Positioning created it.
      if (null != mlocationClient) {
         mlocationClient.stopLocation();
         mlocationClient.onDestroy();
      }

   }

   /**
    * Builds the save payload. Model carries the handler name, the creator user id from
    * preferences, timestamps, the description, the handling method FNumber, the address, the bill
    * number and the attachment entries. It then logs in and saves on a new thread, returning to
    * the UI thread for the dialog and toasts.
    */
   private void TiJiaoChuZhiYiJian(JSONArray jsonArray) {

      JSONObject jsonObject = new JSONObject();
      JSONObject model = new JSONObject();
      JSONObject F_BIP_ReportItem = new JSONObject();
      JSONObject F_BIP_CreaterName = new JSONObject();
      JSONObject F_BIP_Comtype = new JSONObject();
      JSONObject F_BIP_UnitLeaderName = new JSONObject();

      try {

         // When no method was tapped, this uses the first loaded one, which is the item
         // pre-checked under what 84.
         if (fnumber == null) {
            F_BIP_Comtype.put("FNumber", adapter.getInfos().get(0).getFNUMBER());
         } else {
            F_BIP_Comtype.put("FNumber", fnumber);
         }

         F_BIP_UnitLeaderName.put("FName", chuliren.getText().toString());
         model.put("F_BIP_UnitLeaderName", F_BIP_UnitLeaderName);

         F_BIP_CreaterName.put("FUserID", SharedPreferencesUtil.ReadSomeKey(this, "userid"));
         model.put("F_BIP_CreateDate", IsToDay.getDateTime());
         model.put("FEntity", jsonArray);

         model.put("F_BIP_CreaterName", F_BIP_CreaterName);

         model.put("F_BIP_UnitDealAdvice", chulijieguomiaoshu.getText().toString());
         model.put("F_BIP_Comtype", F_BIP_Comtype);
         model.put("F_BIP_DealAddress", dingwei.getText().toString());
         model.put("F_BIP_UnitAdviceTime", IsToDay.getDateTime());
         model.put("Fid", "0");
         model.put("F_BIP_ReportItemType", "BIP_PetitionHandleFile");

         F_BIP_ReportItem.put("FNumber", fbillno);
         model.put("F_BIP_ReportItem", F_BIP_ReportItem);

         jsonObject.put("Model", model);
         jsonObject.put("Creator", "");
         jsonObject.put("NeedReturnFields", new JSONArray());
         jsonObject.put("IsDeleteEntry", "false");

      } catch (JSONException e) {
         e.printStackTrace();
      }


      // Save is called only after Login returns true. Success is judged by SaveJson on the
      // returned message, not by the absence of an exception.
      new Thread(new Runnable() {
         @Override
         public void run() {
            try {
               boolean istrue = InvokeHelper.Login(AddProcessingActivity.this);
               if (istrue) {
                  String message = InvokeHelper.Save(AddProcessingActivity.this, "BIP_ProcessReport", jsonObject.toString());
                  boolean IsSaveJson = InvokeHelper.SaveJson(message);
                  Log.e("zk请求数据包", jsonObject.toString());
                  Log.e("zk返回结果", message);
                  if (IsSaveJson) {
                     // UI work is posted to the main thread. On success the dialog closes, a toast
                     // shows and the screen finishes.
                     runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                           thirdDialog.dismiss();
                           ArtUtils.makeText(AddProcessingActivity.this, "提交成功");
                           AddProcessingActivity.this.finish();
                        }
                     });
                  } else {
                     showSubmitFailed();
                  }
               } else {
                  showSubmitFailed();
               }


            } catch (Exception e) {
               // Any exception from login or save is reported the same way as a rejected save.
               e.printStackTrace();
               showSubmitFailed();
            }
         }
      }).start();


   }

   /**
    * Callable from the worker thread or the UI thread because it posts its work through
    * runOnUiThread. It closes the dialog and leaves the screen open so the user can submit again.
    */
   private void showSubmitFailed() {
      runOnUiThread(new Runnable() {
         @Override
         public void run() {
            thirdDialog.dismiss();
            ArtUtils.makeText(AddProcessingActivity.this, "提交失败");
         }
      });
   }
}
