/*
 * Waits half a second and then shows a JDCityPicker. Picking a district saves the joined province,
 * city and district names under "cityPicker" and opens LoginActivity with the district id as the
 * "id" extra.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import butterknife.ButterKnife;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;

import com.lljjcoder.Interface.OnCityItemClickListener;
import com.lljjcoder.bean.CityBean;
import com.lljjcoder.bean.DistrictBean;
import com.lljjcoder.bean.ProvinceBean;
import com.lljjcoder.style.cityjd.JDCityPicker;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 选择登录地区
 */
public class SelectAreaCtivity extends BaseActivity<HomePresenter> implements IView {
    /**
     * @description 设置 view 的 layoutId
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.selectarea_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("选择登录地区");
        // The Handler posts to the looper of the thread that creates it. The 500 ms delay means
        // jingdong() runs after initData has returned, not during it.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                jingdong();
            }
        };
        handler.postDelayed(runnable, 500);
    }

    private void jingdong() {
        JDCityPicker cityPicker = new JDCityPicker();
        // init(this) ties the picker to this activity before the listener is set and
        // showCityPicker is called.
        cityPicker.init(this);
        cityPicker.setOnCityItemClickListener(new OnCityItemClickListener() {
            @Override
            public void onSelected(ProvinceBean province, CityBean city, DistrictBean district) {
                Intent intent = new Intent(SelectAreaCtivity.this, LoginActivity.class);
                intent.putExtra("id", district.getId());
                // The names are joined with no separator, so X, Y and Z are stored as "XYZ".
                SharedPreferencesUtil.WriteSomeKey(SelectAreaCtivity.this, "cityPicker", province.getName() + city.getName() + district.getName());
                // finish() is not called here, so this screen remains beneath LoginActivity.
                ArtUtils.startActivity(intent);
            }

            // Cancelling neither saves a value nor navigates.
            @Override
            public void onCancel() {

            }
        });
        cityPicker.showCityPicker();

    }

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // No presenter is created, so mPresenter stays null; nothing in this class uses it.
        return null;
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

}
