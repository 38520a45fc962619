/*
 * Shows one record's details, fetched by the id passed in the intent extra "id". initData escapes
 * the id and sends a single query through HomePresenter with mode 1 and the id in the fourth
 * argument. When code 91 arrives, handleMessage fills the text fields and the avatar from the
 * first element of the result list. The presenter here is built without an adapter, and the
 * screen's fields are filled only in handleMessage.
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
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.KeyPersonBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class KeyPersonDetailsAactivity extends BaseActivity<HomePresenter> implements IView {
    @BindView(R.id.laohuxingming)
    TextView laohuxingming;
    @BindView(R.id.phone)
    TextView phone;
    @BindView(R.id.shenfenzheng)
    TextView shenfenzheng;
    @BindView(R.id.jiguansuozai)
    TextView jiguansuozai;
    @BindView(R.id.xianjudizhi)
    TextView xianjudizhi;
    @BindView(R.id.zerendanwei)
    TextView zerendanwei;
    @BindView(R.id.fanyingneirongs)
    TextView fanyingneirongs;
    @BindView(R.id.touxiang)
    ImageView touxiang;
    private RxPermissions mRxPermissions;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.keypersondetails_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("老户信息");
        String id = getIntent().getStringExtra("id");
        if (id != null) {
            // 转义单引号，防止传入内容破坏SQL语句
            id = id.replace("'", "''");
        }
        // The id goes in the fourth argument with a space before its closing quote, so id 123 is
        // sent as '123 '; mode 1 differs from the list screen's 0.
        mPresenter.KeyPerson(Message.obtain(this, new Object[]{true, mRxPermissions})
                , HttpUrlUtil.Http(this, "EXEC p_老信访户查询  '','','', '" + id + " ' "), 1);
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
            case 91:
                // The payload is cast unchecked to a list of KeyPersonBean and must hold at least
                // one element, since get(0) on an empty list throws; only the first element is
                // shown.
                List<KeyPersonBean> keyPersonBeans = (List<KeyPersonBean>) message.obj;
                xianjudizhi.setText(keyPersonBeans.get(0).getDz());
                laohuxingming.setText(keyPersonBeans.get(0).getXfr());
                phone.setText(keyPersonBeans.get(0).getDh());
                shenfenzheng.setText(keyPersonBeans.get(0).getSfzh());
                jiguansuozai.setText(keyPersonBeans.get(0).getJg());
                zerendanwei.setText(keyPersonBeans.get(0).getSqdw());
                fanyingneirongs.setText(keyPersonBeans.get(0).getMs());
                if (keyPersonBeans.get(0).getTx() != null){
                    // Shows the yulan drawable while loading and jiazaishibai on failure; the
                    // avatar is never written to Glide's disk cache.
                    RequestOptions options = new RequestOptions().placeholder(R.drawable.yulan).error(R.drawable.jiazaishibai)
                            .diskCacheStrategy(DiskCacheStrategy.NONE);//ALL是缓存，NONE是不缓存
                    // The URL is the saved ipAdder value, then the fixed K3CloudFileServerLocal
                    // segment, then the record's tx path, joined as is, so any slash must already
                    // be in ipAdder or tx.
                    Glide.with(this).load(SharedPreferencesUtil.ReadSomeKey(this, "ipAdder") + "K3CloudFileServerLocal" + keyPersonBeans.get(0).getTx()).apply(options).into(touxiang);
                    touxiang.setScaleType(ImageView.ScaleType.FIT_XY);
                }else {
                    // A record with no tx shows the failure drawable directly, without making a
                    // request.
                    touxiang.setImageResource(R.drawable.jiazaishibai);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

}
