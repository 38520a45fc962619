/*
 * Shows the details of one record whose id comes in through the intent. initData shows a
 * non-cancelable ThirdDialog and sends a query for that id through HomePresenter. When a message
 * whose what is 31 arrives, handleMessage closes the dialog, fills the text views from the first
 * returned row and loads the head image with Glide. The dialog is shared by initData, hideLoading
 * and handleMessage, which all show or dismiss it.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.IsToDay;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.Util.ThirdDialog;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.TownshipBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class TownsDetailsActivity extends BaseActivity<HomePresenter> implements IView {


    private RxPermissions mRxPermissions;


    @BindView(R.id.touxiang)
    ImageView touxiang;
    @BindView(R.id.xinfangren)
    TextView xinfangren;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.xinfangshi)
    TextView xinfangshi;
    @BindView(R.id.zhengzhimianmao)
    TextView zhengzhimianmao;
    @BindView(R.id.jiguan)
    TextView jiguan;
    @BindView(R.id.chuangjianshijian)
    TextView chuangjianshijian;
    @BindView(R.id.shijianfenlei)
    TextView shijianfenlei;
    @BindView(R.id.jiefangrenzhiwu)
    TextView jiefangrenzhiwu;
    @BindView(R.id.shiquandanwei)
    TextView shiquandanwei;
    @BindView(R.id.shijianxiangqing)
    TextView shijianxiangqing;
    @BindView(R.id.chulijieguomiaoshu)
    TextView chulijieguomiaoshu;
    @BindView(R.id.jiefangren)
    TextView jiefangren;
    /**
     * Created along with the activity and shown in initData; both hideLoading and the what-31
     * branch dismiss it.
     */
    ThirdDialog thirdDialog = new ThirdDialog();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.townsdetails_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Without an id extra, nothing is requested and the dialog is never shown, so the views
        // keep their layout text.
        String id = getIntent().getStringExtra("id");
        if (id != null) {
            setTitle("乡镇消息详情");
            thirdDialog.show(getSupportFragmentManager(), "乡镇消息详情");
            // Not cancelable, so the user cannot close it while the request runs; it goes away
            // only through dismiss.
            thirdDialog.setCancelable(false);
            // Quotes are doubled so the id stays inside the SQL string literal
            String http = "select * from BIP_V_TWONREGISTER where FID ='" + id.replace("'", "''") + "'";
            // With id ab'c the query ends in FID ='ab''c', so the whole id is compared as one
            // value.
            mPresenter.Township(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, http), 1);


        }


    }

    @Override
    @Nullable
    public HomePresenter obtainPresenter() {
        mRxPermissions = new RxPermissions(this);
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
        switch (message.what) {
            case 31:
                thirdDialog.dismiss();
                // Only the first row is shown; obj is cast unchecked to the row list.
                List<TownshipBean> townshipBeans = (List<TownshipBean>) message.obj;
                TownshipBean townshipBean = townshipBeans.get(0);

                xinfangren.setText("信访人：" + townshipBean.getF_BIP_NAMES());
                phone.setText("电话：" + townshipBean.getF_BIP_RECEPTERTEL());
                xinfangshi.setText("身份证：" + townshipBean.getF_BIP_IDCARD());
                // Outlook codes 1, 2 and 3 each map to a fixed label; any other value leaves this
                // view's text as the layout set it.
                if (townshipBean.getF_BIP_OUTLOOK().equals("1")) {
                    zhengzhimianmao.setText("政治面貌：" + "中共党员");
                } else if (townshipBean.getF_BIP_OUTLOOK().equals("2")) {
                    zhengzhimianmao.setText("政治面貌：" + "在校学生");
                } else if (townshipBean.getF_BIP_OUTLOOK().equals("3")) {
                    zhengzhimianmao.setText("政治面貌：" + "普通群众");
                }
                jiguan.setText(townshipBean.getF_BIP_CARDADDRESS());
                chuangjianshijian.setText(IsToDay.FormattingDate(townshipBean.getFCREATEDATE()));
                // The three class levels are joined with three spaces between each.
                shijianfenlei.setText(townshipBean.getFIRSTCLASS() + "   " + townshipBean.getSECONDCLASS() + "   " + townshipBean.getTHIRDCLASS());
                jiefangren.setText(townshipBean.getF_BIP_DUTYMAN());
                jiefangrenzhiwu.setText(townshipBean.getF_BIP_RECEPTERDUTY());
                shiquandanwei.setText(townshipBean.getFNAME());
                shijianxiangqing.setText(townshipBean.getF_BIP_EVENTDETAILS());
                chulijieguomiaoshu.setText(townshipBean.getF_BIP_EVENTRESULT());
                // A null image path skips the network load and shows the error image at once.
                if (townshipBean.getHEADIMAGEPATH() != null) {
                    // The placeholder shows while loading and the error image on failure; with no
                    // disk cache, the file is not kept on disk between loads.
                    RequestOptions options = new RequestOptions()
                            .placeholder(R.drawable.yulan)
                            .error(R.drawable.jiazaishibai)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);
                    // The URL is the address saved under ipAdder, then a fixed path segment, then
                    // the image path, joined with no separator added.
                    Glide.with(this).load(SharedPreferencesUtil.ReadSomeKey(this, "ipAdder") + "K3CloudFileServerLocal" + townshipBean.getHEADIMAGEPATH()).apply(options).into(touxiang);
                    // FIT_XY stretches the image to fill the view, ignoring its aspect ratio.
                    touxiang.setScaleType(ImageView.ScaleType.FIT_XY);
                } else {
                    touxiang.setImageResource(R.drawable.jiazaishibai);
                }

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bind looks up every @BindView id and throws if one is absent, so the layout from
        // initView must already be in the window at this point.
        ButterKnife.bind(this);
    }


}
