/*
 * Shows a paged, newest-first list of notice records, ten rows at a time, by passing a SQL query
 * through HttpUrlUtil.Http to the presenter's Leadership call. obtainPresenter builds the adapter
 * and RxPermissions before initData runs, and it hands that same adapter to HomePresenter while
 * the RecyclerView displays it. Pull-to-refresh restarts at offset 0, and load-more moves the ye
 * offset forward by 10. handleMessage reacts to numeric codes by ending the refresh or load
 * animations and switching load-more on or off. Tapping a row opens LeadershipDetailedActivity
 * with that row's fid.
 */
package cn.sytelix.fengfeng.mvp.ui.fargment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.LeadershipBean;
import cn.sytelix.fengfeng.mvp.ui.activity.LeadershipDetailedActivity;
import cn.sytelix.fengfeng.mvp.ui.adapter.LeadershipAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.widget.autolayout.AutoToolbar;

/**
 * 领导专属
 */
public class LeadershipFargment extends BaseFragment<HomePresenter> implements IView {

    @BindView(R.id.leadrecyclerView)
    RecyclerView willrecyclerView;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.lingdaoxian)
    ImageView lingdaoxian;
    // 分页偏移量
    private int ye = 0;
    private RxPermissions mRxPermissions;
    /**
     * Created in obtainPresenter and shared with HomePresenter, so it already exists when
     * initRecycleView and initClickListener use it.
     */
    LeadershipAdapter leadershipAdapter;


    Unbinder unbinder;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.leadership_fargment, null);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Attaches the list and refresh listeners before the first page is requested.
        initRecycleView();
        toolbar.setVisibility(View.GONE);
        // First page is offset 0 with ten rows and a trailing 0, the same value refresh passes,
        // while load-more passes 1.
        mPresenter.Leadership(Message.obtain(this,
                new Object[]{true, mRxPermissions}),
                HttpUrlUtil.Http(getActivity(), "SELECT a.fid,b.FNAME,a.FCREATEDATE,F_BIP_TITLE,F_BIP_DETAILS FROM  BIP_t_LEADERNOTICE a LEFT JOIN T_SEC_USER b ON a.FCREATORID=b.FUSERID order by a.FCREATEDATE desc offset 0 row fetch next 10 row only "), 0);

        initClickListener();
        // The marker image is made visible only when the stored "flv" value equals "30"; otherwise
        // the layout's own visibility is kept.
        String hua = SharedPreferencesUtil.ReadSomeKey(getActivity(), "flv");

        if (hua.equals("30")) {
            lingdaoxian.setVisibility(View.VISIBLE);
        }
    }

    private void initRecycleView() {
        // 禁用嵌套滚动
        willrecyclerView.setNestedScrollingEnabled(false);
        ArtUtils.configRecyclerView(willrecyclerView, new LinearLayoutManager(getActivity()));
        willrecyclerView.setAdapter(leadershipAdapter);

        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Asks for offset 0 again. Resetting ye afterwards makes the next load-more ask
                // for offset 10 rather than continuing from the old position.
                mPresenter.Leadership(Message.obtain(LeadershipFargment.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), "SELECT a.fid,b.FNAME,a.FCREATEDATE,F_BIP_TITLE,F_BIP_DETAILS FROM  BIP_t_LEADERNOTICE a LEFT JOIN T_SEC_USER b ON a.FCREATORID=b.FUSERID order by a.FCREATEDATE desc offset 0 row fetch next  10  row only "), 0);
                ye = 0;
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next offset is the current one plus a page of 10: with ye at 0, jia is 10,
                // which fetches rows 11 to 20. ye takes this value only after the request is
                // issued.
                int jia = ye + 10;
                mPresenter.Leadership(Message.obtain(LeadershipFargment.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), "SELECT a.fid,b.FNAME,a.FCREATEDATE,F_BIP_TITLE,F_BIP_DETAILS FROM  BIP_t_LEADERNOTICE a LEFT JOIN T_SEC_USER b ON a.FCREATORID=b.FUSERID order by a.FCREATEDATE desc offset " + jia + " row fetch next 10 row only "), 1);
                ye = jia;
            }
        });
    }


    private void initClickListener() {
        leadershipAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Intent intent = new Intent(getActivity(), LeadershipDetailedActivity.class);
                // position indexes the adapter's own list, so the clicked row's fid is passed as
                // the string extra "id".
                intent.putExtra("id", "" + leadershipAdapter.getInfos().get(position).getFid());
                ArtUtils.startActivity(intent);
            }
        });
    }

    @Override
    public void setData(@Nullable Object data) {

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
     * 处理来自 {@link #setData(Object)}, {@link #showLoading()},
     * {@link #hideLoading()}, {@link #showMessage(String)} 之外的回调消息
     */
    @Override
    public void handleMessage(@NonNull Message message) {
        switch (message.what) {
            // Ends both the refresh and load-more animations, turns load-more back on and restores
            // the normal background colour. The null check skips the work once ButterKnife has
            // unbound the views.
            case 58:

                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    refreshLayout.setEnableLoadMore(true);
                    willrecyclerView.setBackgroundColor(getResources().getColor(R.color.beijing));
                }
                break;
            // Ends the refresh, turns load-more off and shows the errordata drawable as the list
            // background.
            case 59:
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableLoadMore(false);
                    willrecyclerView.setBackgroundResource(R.drawable.errordata);
                }
                break;
            // Ends loading with the footer marked as having no more data, so it stops offering
            // further pages.
            case 60:

                if (refreshLayout != null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
        }
    }

    @OnClick(R.id.lingdaoxian)
    public void onViewClicked() {
        // Opens the detail screen without the "id" extra that row clicks supply.
        Intent intent = new Intent(getActivity(), LeadershipDetailedActivity.class);
        ArtUtils.startActivity(intent);
    }

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // Runs before initData, so mRxPermissions and the adapter are ready for every Leadership
        // message and for the list.
        mRxPermissions = new RxPermissions(getActivity());
        leadershipAdapter = new LeadershipAdapter(new ArrayList<LeadershipBean>());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()), leadershipAdapter);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the root view returned by the base class, which is needed
        // before initData touches them. onDestroyView releases the binding.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Releases view holders while willrecyclerView is still bound, before unbind clears it.
        // Resetting ye afterwards makes a recreated view start again from the first page.
        DefaultAdapter.releaseAllHolder(willrecyclerView);
        super.onDestroyView();
        unbinder.unbind();
        ye = 0;
    }

}
