/*
 * Lists on-site registrations fetched through HomePresenter from BIP_V_FieldTreatment, ordered by
 * fid descending, into an adapter the presenter shares with this screen. Tapping a row opens
 * RegistrationDetailsActivity when F_BIP_ISGRROUPVISIT is "0" and KeyVisitDetailsAactivity
 * otherwise, passing the row's FID as a string "id" extra. The dengji image opens
 * RegistrationTransitionActivity. xianchang() shows a dialog that opens InformationActivity or
 * EmphasisActivity.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.SiteRegistrationBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.SiteRegistrationAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 现场登记列表
 */
public class SiteRegistrationActivity extends BaseActivity<HomePresenter> implements IView {

    @BindView(R.id.willrecyclerView)
    RecyclerView willrecyclerView;
    @BindView(R.id.dengji)
    ImageView dengji;
    /**
     * Created in obtainPresenter and passed to HomePresenter; initRecycleView and
     * initClickListener read this same instance.
     */
    SiteRegistrationAdapter registrationAdapter;
    private RxPermissions mRxPermissions;

    /**
     * @description 设置 view 的 layoutId
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.siteregistration_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("现场登记列表");
        // The request goes out before the adapter is attached; both the presenter and the list use
        // the adapter made in obtainPresenter.
        mPresenter.SiteRegistration(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "select * from BIP_V_FieldTreatment order by fid desc"), 0);
        initRecycleView();
        initClickListener();


    }


    private void initRecycleView() {
        willrecyclerView.setNestedScrollingEnabled(false);
        ArtUtils.configRecyclerView(willrecyclerView, new LinearLayoutManager(this));
        willrecyclerView.setAdapter(registrationAdapter);
    }


    private void initClickListener() {
        registrationAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // The flag is compared with the string "0"; any other value goes to
                // KeyVisitDetailsAactivity.
                if (registrationAdapter.getInfos().get(position).getF_BIP_ISGRROUPVISIT().equals("0")) {
                    Intent intent = new Intent(SiteRegistrationActivity.this, RegistrationDetailsActivity.class);
                    // Prefixing "" turns FID into a String whatever its type, so the extra is
                    // always a String.
                    intent.putExtra("id", "" + registrationAdapter.getInfos().get(position).getFID());
                    ArtUtils.startActivity(intent);
                } else {
                    Intent intent = new Intent(SiteRegistrationActivity.this, KeyVisitDetailsAactivity.class);
                    intent.putExtra("id", "" + registrationAdapter.getInfos().get(position).getFID());
                    ArtUtils.startActivity(intent);
                }
            }
        });
    }


    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // initData uses mRxPermissions and registrationAdapter, so this must run before it.
        mRxPermissions = new RxPermissions(this);
        registrationAdapter = new SiteRegistrationAdapter(new ArrayList<>());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this), registrationAdapter);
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

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.dengji)
    public void onViewClicked() {
        // Opens the next step without closing this list.
        ArtUtils.startActivity(RegistrationTransitionActivity.class);
    }

    /**
     * Builds a two-choice dialog from xianchangdengji. danfang opens InformationActivity and
     * jifang opens EmphasisActivity, and each then dismisses the dialog.
     */
    public void xianchang() {
        //创建构建器
        AlertDialog.Builder buider = new AlertDialog.Builder(this);
        //获取布局对象
        final View view1 = LayoutInflater.from(this).inflate(R.layout.xianchangdengji, null);
        TextView danfang = (TextView) view1.findViewById(R.id.danfang);
        TextView jifang = (TextView) view1.findViewById(R.id.jifang);
        //设置背景
        view1.setBackgroundResource(R.drawable.tanchu_beijing);
        // The dialog is created before the listeners so that both click handlers can capture it
        // and dismiss it.
        AlertDialog alertDialog = buider.create();//这个alertDialog也是必要。在下面设置布局可以放到它的后面
        danfang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArtUtils.startActivity(InformationActivity.class);
                alertDialog.dismiss();
            }
        });
        jifang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ArtUtils.startActivity(EmphasisActivity.class);
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
        // Set after show() because AlertDialog installs its own layout when it is first shown,
        // which would replace a view set earlier.
        alertDialog.setContentView(view1);//直接把这个布局文件放置在这里
    }

}
