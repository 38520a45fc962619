/*
 * Runs the "my" profile screen as a fragment: initData shows or hides menu rows from stored flags,
 * requests the avatar URL through HomePresenter, fills name and role from SharedPreferences, and
 * logs into the BVCU SDK using a host parsed from the stored socket URL. Taps go through
 * onViewClicked, which opens other activities, the logout confirmation or the avatar sheet.
 * Changing the avatar runs camera or gallery, then the crop activity, then onActivityResult, which
 * base64-encodes the cropped bitmap and uploads it. The presenter replies through handleMessage,
 * keyed on message.what. The tempFile field links gotoCamera to the camera result, and thirdDialog
 * stays open from upload start until handleMessage or hideLoading dismisses it.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.BitmapUtil;
import cn.sytelix.fengfeng.mvp.Util.FileUtil;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.RoundedImageView;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.Util.ThirdDialog;
import cn.sytelix.fengfeng.mvp.Videos.VideoCallAactivity;
import cn.sytelix.fengfeng.mvp.easyPlayer.PlayerActivity;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.NewGetImageUrlBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.UploadPicturesBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.mivibex.adapter.BVCU_ServerParam;
import com.mivibex.adapter.BVCU_SessionParam;
import com.mivibex.sdk.BVCU;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import java.io.File;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Despite the Activity suffix this is a BaseFragment, so all context, toolbar and preference
 * access goes through getActivity() of the host.
 */
public class MyActivity extends BaseFragment<HomePresenter> implements IView {

    @BindView(R.id.bg_my)
    AutoLinearLayout bgMy;
    @BindView(R.id.iv_header)
    RoundedImageView ivHeader;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_role)
    TextView tvRole;
    @BindView(R.id.wangjimima)
    AutoLinearLayout wangjimima;
    @BindView(R.id.zhongdianlaohus)
    AutoLinearLayout zhongdianlaohus;
    @BindView(R.id.shiquanjiefang)
    AutoLinearLayout shiquanjiefang;
    @BindView(R.id.xinfangleixing)
    AutoLinearLayout xinfangleixing;
    @BindView(R.id.xinfangshiyou)
    AutoLinearLayout xinfangshiyou;
    @BindView(R.id.myshenshu)
    AutoLinearLayout myshenshu;
    @BindView(R.id.jiefangshuliang)
    AutoLinearLayout jiefangshuliang;
    @BindView(R.id.easyplay)
    AutoLinearLayout easyplay;
    @BindView(R.id.shipinjiefang)
    AutoLinearLayout shipinjiefang;
    @BindView(R.id.tuichu)
    AutoLinearLayout tuichu;
    /**
     * Request codes tell onActivityResult which of the three chained startActivityForResult calls
     * is returning.
     */
    private static final int REQUEST_PICK = 101;        // 相册选图标记
    private static final int REQUEST_CAPTURE = 100;        // 相机拍照标记
    private static final int REQUEST_CROP_PHOTO = 102;    //裁剪标记

    /**
     * Set by gotoCamera just before the camera is launched with EXTRA_OUTPUT, and read back in the
     * REQUEST_CAPTURE branch to locate the photo.
     */
    private File tempFile;

    /**
     * Created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Created in obtainPresenter and passed as the second element of every presenter Message's obj
     * array.
     */
    private RxPermissions mRxPermissions;
    @BindView(R.id.biaoyincang)
    AutoLinearLayout biaoyincang;
    /**
     * Upload progress dialog, shown non-cancelable in onActivityResult and closed by handleMessage
     * or hideLoading.
     */
    ThirdDialog thirdDialog = new ThirdDialog();
    @BindView(R.id.xiugaimima)
    AutoLinearLayout xiugaimima;

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // mRxPermissions is initialised here, so this must run before any presenter call that
        // packs it into a Message.
        mRxPermissions = new RxPermissions(getActivity());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public void setData(@Nullable Object data) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Only the upload dialog is treated as loading UI here; showLoading does nothing.
        thirdDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // The what codes are set by the presenter; each case casts message.obj to the bean type
        // that code carries.
        switch (message.what) {

            case 49:
                // Avatar URL result: only the first URL is drawn, with a circle crop, and an empty
                // result list leaves the header unchanged.
                NewGetImageUrlBean urlBean = (NewGetImageUrlBean) message.obj;
                if (urlBean.getResult().size() > 0) {
                    // Skips Glide once the fragment no longer has a context, since the reply can
                    // arrive after detach.
                    if (getContext() != null) {
                        Glide.with(this)
                                .load(urlBean.getResult().get(0))
                                .apply(RequestOptions.bitmapTransform(new CircleCrop()))
                                .into(ivHeader);
                    }
                }
                break;
            case 23:
                // Upload result: on success, the first uploaded file id is written into the avatar
                // column of the row whose bound user matches the stored userid.
                UploadPicturesBean picturesBean = (UploadPicturesBean) message.obj;
                if (picturesBean.isIsSuccess()) {
                    mPresenter.CancelFocus(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), "UPDATE dbo.BIP_t_AppUsers SET F_BIP_USERAVATAR = '" + picturesBean.getFileUploadResults().get(0).getFileId() + "' " +
                            "WHERE F_BIP_BINDCLOUDUSER = " + SharedPreferencesUtil.ReadSomeKey(getActivity(), "userid")));
                    // The dialog is dismissed in both branches, so a failed upload does not leave
                    // the non-cancelable dialog on screen.
                    thirdDialog.dismiss();
                    ArtUtils.makeText(getActivity(), "上传成功");
                } else {
                    thirdDialog.dismiss();
                    ArtUtils.makeText(getActivity(), "上传失败");
                }
                break;
            case 24://头像保存后再取
                // Re-requests the avatar URL with the same arguments initData uses, so the header
                // shows the newly saved image.
                mPresenter.NewGetImageUrl(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.NewGetImageUrl(getActivity(), SharedPreferencesUtil.ReadSomeKey(getActivity(), "userid"), "BIP_AppUsers", true));
                break;
        }
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a null parent, the layout root's own layout_* attributes are not applied against a
        // container.
        return inflater.inflate(R.layout.my_activity, null);
    }

    @Override

    public void initData(@Nullable Bundle savedInstanceState) {
        // When the stored flv value is "40", the easyplay, biaoyincang and zhongdianlaohus rows
        // are hidden.
        if (SharedPreferencesUtil.ReadSomeKey(getActivity(), "flv").equals("40")) {
            easyplay.setVisibility(View.GONE);
            biaoyincang.setVisibility(View.GONE);
            zhongdianlaohus.setVisibility(View.GONE);
        }

        // shipinjiefang is shown only when both conditions hold, VideoJieFang "1" and flv "40";
        // any other combination hides it.
        if (SharedPreferencesUtil.ReadSomeKey(getActivity(), "VideoJieFang").equals("1") && SharedPreferencesUtil.ReadSomeKey(getActivity(), "flv").equals("40")) {
            shipinjiefang.setVisibility(View.VISIBLE);
        } else {
            shipinjiefang.setVisibility(View.GONE);
        }
        // The toolbar belongs to the host activity, not this fragment's layout, so the host must
        // contain toolbar_title and app_back.
        TextView viewById = (TextView) getActivity().findViewById(R.id.toolbar_title);
        viewById.setText(R.string.app_title);
        getActivity().findViewById(R.id.app_back).setVisibility(View.GONE);

        if (getActivity() != null) {
            mPresenter.NewGetImageUrl(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.NewGetImageUrl(getActivity(), SharedPreferencesUtil.ReadSomeKey(getActivity(), "userid"), "BIP_AppUsers", true));
            tvName.setText(SharedPreferencesUtil.ReadSomeKey(getActivity(), "name"));
            tvRole.setText(SharedPreferencesUtil.ReadSomeKey(getActivity(), "shiquandanwei"));
        }
        //接访  添加登录
        String socketip = SharedPreferencesUtil.ReadSomeKey(getActivity(), "socketurl");
        // socketurl is split at its first colon, so "myhost:8080" yields ip "myhost" and ports
        // "8080".
        String ip = socketip.substring(0, socketip.indexOf(":"));
        String ports = socketip.substring(socketip.indexOf(":") + 1);
        // The SDK login uses the parsed host with port 9701 and a fixed account.
        login(ip, 9701, "admin", "PASSWORD_PLACEHOLDER");


    }

    // 连接SDK，返回登录状态
    private void login(String ip, int port, String user, String pwd) {

        // Values are filled into server_param first and then copied field by field into
        // session_param, which is the only object handed to the SDK.
        BVCU_SessionParam session_param = new BVCU_SessionParam();
        BVCU_ServerParam server_param = new BVCU_ServerParam();
        // The client ID is persisted by getClientID, so the same ID is sent on every login from
        // this install.
        server_param.szClientID = getClientID();
        server_param.iCmdProtoType = 1;
        server_param.szServerAddr = ip;
        server_param.iServerPort = port;
        server_param.szUserName = user;
        server_param.szPassword = pwd;
        server_param.szUserAgent = "monitor";

        session_param.iClientType = 1;
        // The command protocol, port, address and credentials in the session must match those in
        // server_param, so they are copied rather than set twice.
        session_param.iCmdProtoType = server_param.iCmdProtoType;
        session_param.iMaxChannelOpenCount = 0;
        session_param.iServerPort = server_param.iServerPort;
        session_param.iTimeOut = 30000;
        session_param.szClientID = server_param.szClientID;
        session_param.szPassword = server_param.szPassword;
        session_param.szServerAddr = server_param.szServerAddr;
        session_param.szUserAgent = server_param.szUserAgent;
        session_param.szUserName = server_param.szUserName;

        // The returned status is only logged; nothing here branches on success or failure.
        int loginStatus = BVCU.getSDK().login(session_param);//连接并登录SDK
        Log.d("登陆状态", "loginStatus:" + loginStatus);

    }

    /**
     * ThreadLocalRandom needs API 21, hence the TargetApi annotation. nextInt excludes its upper
     * bound, so IDs range from "CU_10000" to "CU_99998" and always have five digits.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    String getRandomID() {
        int randomNumber = ThreadLocalRandom.current().nextInt(10000, 99999);
        return "CU_" + String.valueOf(randomNumber);
    }

    String getClientID() {
        String ID = null;

        // Reads client_id from the private "config" preferences. On the first call it is absent,
        // so a random ID is generated and committed, and every later call returns that stored
        // value.
        SharedPreferences sp = getActivity().getSharedPreferences("config", Context.MODE_PRIVATE);
        ID = sp.getString("client_id", null);
        if (ID == null) {
            ID = getRandomID();

            SharedPreferences.Editor editor = sp.edit();
            editor.putString("client_id", ID);
            // commit writes synchronously, so the ID is on disk before login sends it.
            editor.commit();
        }

        return ID;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields and @OnClick handlers to the root view created by the base
        // class.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife bindings after the base teardown, so the view fields are not
        // used after the view is gone.
        unbinder.unbind();
    }

    /**
     * Logout confirmation with the given text: confirm sets isLogin to "false", clears this user's
     * registration id on the server, opens LoginActivity and finishes the host; cancel only closes
     * the dialog.
     */
    public void XiangQingTanChusss(String test) {
        AlertDialog.Builder buider = new AlertDialog.Builder(getActivity());
        // 自定义对话框
        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.tanchukuang, null);
        TextView neirong = view1.findViewById(R.id.neirong_dialog);
        TextView queding_dialog = view1.findViewById(R.id.queding_dialog);
        TextView quxiao_dialog = view1.findViewById(R.id.quxiao_dialog);
        view1.setBackgroundResource(R.drawable.tanchu_beijing);
        AlertDialog alertDialog = buider.create();
        // 设置总体内容布局

        neirong.setText(test);
        queding_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SharedPreferencesUtil.WriteSomeKey(getActivity(), "isLogin", "false");
                mPresenter.CancelFocus(Message.obtain(MyActivity.this, new Object[]{true, mRxPermissions}),
                        HttpUrlUtil.Http(getActivity(), "UPDATE BIP_t_AppUsers SET F_BIP_REGISTRATIONID='' " +
                                "WHERE F_BIP_BINDCLOUDUSER = " + SharedPreferencesUtil.ReadSomeKey(getActivity(), "userid")));
                ArtUtils.startActivity(getActivity(), LoginActivity.class);
                getActivity().finish();
                alertDialog.dismiss();
            }
        });
        quxiao_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        // The custom view is set after show(), because AlertDialog installs its default content
        // when first shown and would otherwise replace it.
        alertDialog.show();
        alertDialog.setContentView(view1);

    }


    /**
     * One handler covers every menu row; guanyu has no bound field but is still routed here by id,
     * and tapping the avatar opens the photo-source sheet.
     */
    @OnClick({R.id.shiquanjiefang, R.id.wangjimima, R.id.easyplay, R.id.xinfangleixing, R.id.myshenshu, R.id.xinfangshiyou,
            R.id.jiefangshuliang, R.id.zhongdianlaohus, R.id.shipinjiefang, R.id.tuichu, R.id.guanyu, R.id.xiugaimima, R.id.iv_header})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.shiquanjiefang:
                ArtUtils.startActivity(JieFangStatisticsActivity.class);
                break;
            case R.id.wangjimima:
                ArtUtils.startActivity(IntegralActivity.class);
                break;
            case R.id.easyplay:
                ArtUtils.startActivity(PlayerActivity.class);
                break;
            case R.id.xinfangleixing:
                ArtUtils.startActivity(SequentialAnalysisActivity.class);
                break;
            case R.id.xinfangshiyou:
                ArtUtils.startActivity(ForStatisticalActivity.class);
                break;
            case R.id.myshenshu:
                ArtUtils.startActivity(ComplaintActivity.class);
                break;
            case R.id.jiefangshuliang:
                ArtUtils.startActivity(JieFangNumberActivity.class);
                break;
            case R.id.zhongdianlaohus:
                ArtUtils.startActivity(KeyPersonActivity.class);
                break;
            case R.id.shipinjiefang:
                ArtUtils.startActivity(VideoCallAactivity.class);
                break;
            case R.id.tuichu:
                XiangQingTanChusss("确定退出？");
                break;
            case R.id.guanyu:
                ArtUtils.startActivity(AboutUsActivity.class);
                break;
            case R.id.xiugaimima:
                ArtUtils.startActivity(ChangePasswordActivity.class);
                break;
            case R.id.iv_header:
                show();
                break;
        }
    }

    /**
     * Bottom sheet offering camera, gallery or cancel. Each button dismisses the sheet after
     * starting its action.
     */
    public void show() {
        final Dialog dialog = new Dialog(getActivity(), R.style.ActionSheetDialogStyle);
        //填充对话框的布局
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View inflate = inflater.inflate(R.layout.dibutanchu_shangchuan, null);
        //初始化控件
        Button choosePhoto = (Button) inflate
                .findViewById(R.id.choosePhoto);
        Button takePhoto = (Button) inflate.findViewById(R.id.takePhoto);
        Button cancel = (Button) inflate.findViewById(R.id.btn_cancel);
        takePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoCamera();
                dialog.dismiss();
            }
        });
        choosePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gotoPhoto();
                dialog.dismiss();
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        //将布局设置给Dialog
        dialog.setContentView(inflate);
        //获取对话框所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Full screen width and only as tall as the buttons need.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //  设置窗口高度为包裹内容
        lp.y = 30;//设置Dialog距离底部的距离
        //       将属性设置给窗体
        dialogWindow.setAttributes(lp);
        dialog.show();//显示对话框
    }

    private void gotoPhoto() {
        Log.d("avatar", "*****************打开图库********************");
        // 跳转到系统的图库
        Intent intent = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        // Wrapping the pick intent in a chooser lets the user pick the gallery app; the chosen
        // image URI returns under REQUEST_PICK.
        startActivityForResult(Intent.createChooser(intent, "请选择图片"),
                REQUEST_PICK);
    }

    private void gotoCamera() {
        Log.d("avatar", "*****************打开相机********************");
        //下面这句指定调用相机拍照后的照片存储的路径
        tempFile = new File(FileUtil.checkDirPath(Environment.getExternalStorageDirectory().getPath() + "/image/"),
                System.currentTimeMillis() + ".jpg");
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // The camera writes the full image to tempFile instead of returning it in the result
        // intent, which is why the REQUEST_CAPTURE branch ignores intent.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
        startActivityForResult(intent, REQUEST_CAPTURE);
        BitmapUtil.deleteCacheFile();
    }

    //打开裁剪
    public void gotoClipActivity(Uri uri) {
        // A null URI leaves the flow silently without opening the crop screen.
        if (uri == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setClass(getActivity(), CaiJianZhaoPianActvity.class);
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CROP_PHOTO);
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent intent) {
        // Three stages chain here: a camera or gallery result opens the crop screen, and the crop
        // result starts the upload; non-OK results end the flow.
        switch (requestCode) {
            case REQUEST_CAPTURE: //调用相机后返回
                if (resultCode == Activity.RESULT_OK) {
                    //用相机返回的照片去调用剪裁也需要对Uri进行处理
                    Uri uri = Uri.fromFile(tempFile);
                    gotoClipActivity(uri);
                }
                break;
            case REQUEST_PICK:  //调用相册后返回
                if (resultCode == Activity.RESULT_OK) {
                    Uri uri = intent.getData();
                    gotoClipActivity(uri);
                }
                break;
            case REQUEST_CROP_PHOTO:  //剪裁图片返回 获取图片
                if (resultCode == Activity.RESULT_OK) {
                    // The crop screen returns the cropped image URI as its data; a null URI
                    // returns before the dialog is shown.
                    final Uri uri = intent.getData();
                    if (uri == null) {
                        return;
                    }
                    thirdDialog.show(getFragmentManager(), "上传头像");
                    // Non-cancelable so the user cannot close the dialog while the upload is
                    // pending; handleMessage case 23 closes it.
                    thirdDialog.setCancelable(false);
                    // The content URI is resolved to a file path so BitmapFactory can decode it
                    // directly.
                    String srcPath = FileUtil.getRealFilePathFromUri(getActivity(), uri);
                    Bitmap bitmap = BitmapFactory.decodeFile(srcPath);
                    Map<String, Object> map = new HashMap<>();
                    JSONArray jsonArray = new JSONArray();
                    JSONArray array = new JSONArray();
                    JSONObject jsonObject = new JSONObject();
                    JSONObject object = new JSONObject();
                    try {
                        object.put("fieldKey", "");
                        // Keeps only the file name after the last slash, e.g.
                        // "/sdcard/image/123.jpg" gives "123.jpg".
                        String lujing = srcPath.substring(srcPath.lastIndexOf("/") + 1);
                        object.put("name", lujing);
                        // base64Len is the character length of the same base64 string stored under
                        // "base64".
                        object.put("base64Len", BitmapUtil.bitmapToBase64(bitmap).length());
                        object.put("base64", BitmapUtil.bitmapToBase64(bitmap));
                        object.put("fileLen", 0);
                        array.put(object);
                        jsonObject.put("billId", 0);
                        jsonObject.put("imageInfos", array);
                        // The parameters array is positional: stored ip, id, username and
                        // password, then the image object, then false.
                        jsonArray.put(SharedPreferencesUtil.ReadSomeKey(getActivity(), "ip"));
                        jsonArray.put(SharedPreferencesUtil.ReadSomeKey(getActivity(), "id"));
                        jsonArray.put(SharedPreferencesUtil.ReadSomeKey(getActivity(), "username"));
                        jsonArray.put(SharedPreferencesUtil.ReadSomeKey(getActivity(), "password"));
                        jsonArray.put(jsonObject);
                        jsonArray.put(false);
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // The whole array is serialized into one "parameters" string entry of the form
                    // map sent to the presenter.
                    map.put("parameters", jsonArray.toString());
                    mPresenter.UploadPictures(Message.obtain(this, new Object[]{true, mRxPermissions}), map, 0);

                }
                break;
        }
    }


}
