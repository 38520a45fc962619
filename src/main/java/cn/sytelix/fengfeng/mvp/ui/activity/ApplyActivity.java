/*
 * Lists complaint bills whose LianXiShenQing column is 1, newest FID first, and opens a bill's
 * details when a row is tapped. The "flv" value stored in preferences decides whether all such
 * bills are queried or only those of the stored governance unit. The SQL goes through
 * HttpUrlUtil.Http to HomePresenter, which fills the WillmigerAdapter this activity also shows,
 * and reports progress back through handleMessage codes. Pull-to-refresh reruns the same query
 * that initData sends.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.adapter.WillmigerAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.widget.autolayout.AutoToolbar;

/**
 * 联席申请
 */
public class ApplyActivity extends BaseActivity<HomePresenter> implements IView {
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.willrecyclerView)
    RecyclerView willrecyclerView;
    WillmigerAdapter willmigerAdapter;
    private RxPermissions mRxPermissions;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Read once in initData under the "flv" key and reused by each refresh to pick the query
     * branch.
     */
    String flv;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.willmiger_fargment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
       // Only pull-to-refresh is offered, because the query has no paging and returns the whole
       // list in one request.
       refreshLayout.setEnableLoadMore(false);
        setTitle("联席申请列表");
        flv = SharedPreferencesUtil.ReadSomeKey(this, "flv");
        // The test is on substrings, so "0", "10", "120" or "305" all take the unfiltered branch,
        // while "5" or "40" get the unit filter.
        if (flv.equals("0") || flv.contains("10") || flv.contains("20") || flv.contains("30")) {
            String sql = "select * from BIP_V_ComplaintManageBill where LianXiShenQing = 1  order by  FID desc";
            // Hands the presenter a message aimed at this view that carries true and the
            // permissions helper, plus the request HttpUrlUtil.Http builds from the SQL and 0.
            // Results arrive later through the adapter and handleMessage.
            mPresenter.Aware(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this,sql),0);
        } else {
            String data = SharedPreferencesUtil.ReadSomeKey(this, "shiquandanwei");
            // The unit name sits between single quotes, so quoteSql doubles any quote inside it to
            // keep the literal whole.
            String sql = "select * from BIP_V_ComplaintManageBill where LianXiShenQing = 1 and F_BIP_GovernanceUnit ='" + quoteSql(data) + "'  order by  FID desc";
            mPresenter.Aware(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this,sql),0);
        }
        initRecycleView();
        initClickListener();

    }

    private void initRecycleView() {
        willrecyclerView.setNestedScrollingEnabled(false);
        ArtUtils.configRecyclerView(willrecyclerView, new LinearLayoutManager(this));
        willrecyclerView.setAdapter(willmigerAdapter);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        //刷新
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Same branch test as initData, using the flv read there. The unit is read from
                // preferences again, so a changed unit takes effect on the next refresh.
                if (flv.equals("0") || flv.contains("10") || flv.contains("20") || flv.contains("30")) {
                    String sql = "select * from BIP_V_ComplaintManageBill where LianXiShenQing = 1  order by  FID desc";
                    mPresenter.Aware(Message.obtain(ApplyActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(ApplyActivity.this,sql),0);
                } else {
                    String data = SharedPreferencesUtil.ReadSomeKey(ApplyActivity.this, "shiquandanwei");
                    String sql = "select * from BIP_V_ComplaintManageBill where LianXiShenQing = 1 and F_BIP_GovernanceUnit ='" + quoteSql(data) + "'  order by  FID desc";
                    mPresenter.Aware(Message.obtain(ApplyActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(ApplyActivity.this,sql),0);
                }
            }
        });
    }

    private void initClickListener() {
        willmigerAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Intent intent = new Intent(ApplyActivity.this, DetailedActivity.class);
                // The position indexes straight into the adapter's current list, so the tapped
                // row's FID is sent as the string extra "id", together with type "1".
                intent.putExtra("id",willmigerAdapter.getInfos().get(position).getFid()+"");
                intent.putExtra("type","1");
                ArtUtils.startActivity(intent);
            }
        });
    }


    /**
     * Escapes a value for a single-quoted SQL literal by doubling each quote, so a'b becomes a''b.
     * A null value stays null, and string concatenation then writes it as the text null.
     */
    private static String quoteSql(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        mRxPermissions = new RxPermissions(this);
       // The adapter made here is passed to HomePresenter and is also the one initRecycleView
       // attaches, so rows the presenter loads appear in this list.
       willmigerAdapter = new WillmigerAdapter(new ArrayList<>());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this), willmigerAdapter);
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
        // Status codes from the presenter: 3 ends the refresh and restores the normal background,
        // 4 marks that there is no more data, 6 ends the refresh and shows the error-data image, 7
        // turns load-more off, and 8 shows the error image with load-more off. Each case checks
        // refreshLayout for null first.
        switch (message.what) {
            case 3:
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    willrecyclerView.setBackgroundColor(getResources().getColor(R.color.beijing));
                }
                break;
            case 4:
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
            case 6:
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableLoadMore(false);
                    willrecyclerView.setBackgroundResource(R.drawable.errordata);
                }
            case 7:
                if (refreshLayout!=null){
                    refreshLayout.setEnableLoadMore(false);
                }
                break;
            case 8:
                if (refreshLayout != null) {
                    refreshLayout.setEnableLoadMore(false);
                    willrecyclerView.setBackgroundResource(R.drawable.errordata);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to the views of this activity's content.
        ButterKnife.bind(this);
    }
}
