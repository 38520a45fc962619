/*
 * Shows a timeline list for one record and opens a follow-up screen when certain items are tapped.
 * initData reads the id extra, asks HomePresenter to load that record's timeline when the id is
 * non-zero, then attaches processAdapter to the list and sets its click routing. obtainPresenter
 * creates processAdapter and mRxPermissions and must run before initData.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.ProcessBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.ProcessAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class ProcessActivity extends BaseActivity<HomePresenter> implements IView {


    @BindView(R.id.process)
    RecyclerView process;
    ProcessAdapter processAdapter;
    private RxPermissions mRxPermissions;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.process_activity;
    }

    /**
     * Parsed from the id extra; Integer.parseInt throws NumberFormatException if the extra is
     * absent or is not a decimal integer.
     */
    int ids;
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("时间轴");
        String id = getIntent().getStringExtra("id");
        ids = Integer.parseInt(id);
        // An id of 0 sends no request, leaving the adapter with its initial empty list.
        if (ids!=0){
            mPresenter.Process(Message.obtain(this,new Object[]{true, mRxPermissions}),
                    HttpUrlUtil.Process(this,ids));
        }
        // Runs whether or not a request was sent, so the list and its click routing are always set
        // up.
        initDatas();

    }

    /**
     * 处理数据
     *
     * */
    private void initDatas() {
        ArtUtils.configRecyclerView(process, new LinearLayoutManager(this));
        process.setAdapter(processAdapter);
        processAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // The first phrase is tested first, so an item containing both phrases opens only
                // PigeonholeActivity; items matching neither do nothing.
                if (processAdapter.getInfos().get(position).getLcAndPeo().contains("重点案件资料")){
                    Intent intent = new Intent(ProcessActivity.this,PigeonholeActivity.class);
                    // The id goes to PigeonholeActivity as a String but to
                    // TreatingProcessesActivity as an int, so each receiver must read it with the
                    // matching getter.
                    intent.putExtra("id",""+ids);
                    intent.putExtra("type","1");
                    ArtUtils.startActivity(intent);
                }else if (processAdapter.getInfos().get(position).getLcAndPeo().contains("处理过程")){
                    Intent intent = new Intent(ProcessActivity.this,TreatingProcessesActivity.class);
                    intent.putExtra("id",ids);
                    // fbillno is forwarded unchanged from this activity's own intent.
                    intent.putExtra("fbillno",getIntent().getStringExtra("fbillno"));
                    intent.putExtra("type","0");
                    ArtUtils.startActivity(intent);
                }
            }
        });
    }

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        mRxPermissions = new RxPermissions(this);
        processAdapter = new ProcessAdapter(new ArrayList<>());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this), processAdapter);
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

    /**
     * Messages from the presenter are ignored here.
     */
    @Override
    public void handleMessage(@NonNull Message message) {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
