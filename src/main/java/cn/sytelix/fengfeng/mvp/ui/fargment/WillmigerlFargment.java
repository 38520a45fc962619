/*
 * Lists BIP_V_ComplaintManageBill rows with no 知悉人 value, ten at a time with the newest fid first,
 * and supports pull-to-refresh, load-more paging and a tap that opens DetailedActivity. The stored
 * flv chooses among three filters. Flv "0" or any value containing "20" or "30" gets no unit
 * filter. Flv "10" gets the units linked to the stored userid through BIP_t_Leadership1 and
 * BIP_t_AdministeUtils. Any other value filters on the stored shiquandanwei unit. initData wires
 * the list and shows a non-cancellable ThirdDialog, then onActivityCreated runs LoadData for the
 * first page and attaches the adapter. HomePresenter fills the shared WillmigerAdapter and answers
 * through handleMessage codes, which close the dialog and settle the refresh and load-more state.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.Util.ThirdDialog;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.AwareBean;
import cn.sytelix.fengfeng.mvp.ui.activity.DetailedActivity;
import cn.sytelix.fengfeng.mvp.ui.adapter.WillmigerAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.ArrayList;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.widget.autolayout.AutoToolbar;

public class WillmigerlFargment extends BaseFragment<HomePresenter> implements IView {

    @BindView(R.id.willrecyclerView)
    RecyclerView willrecyclerView;
    Unbinder unbinder;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar_back)
    AutoRelativeLayout toolbarBack;
    WillmigerAdapter willmigerAdapter;
    /**
     * Offset of the last page requested: 0 after the first load or a refresh, then 10, 20 and so
     * on as load-more advances.
     */
    private int ye = 0;
    private RxPermissions mRxPermissions;
    /**
     * Created with the fragment; initData shows it and only handleMessage dismisses it.
     */
    ThirdDialog thirdDialog = new ThirdDialog();
    /**
     * Set by LoadData and read by the refresh and load-more listeners, so those listeners depend
     * on LoadData having run first.
     */
    String shiquandanwei, flv;

    /**
     * Takes no arguments, because the fragment reads every filter value from SharedPreferences.
     */
    public static WillmigerlFargment newInstance() {
        return new WillmigerlFargment();
    }

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.willmiger_fargment, null);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        LoadData();
    }

    private void LoadData() {
        // Single quotes are doubled once here so that shiquandanwei can sit inside the quoted
        // literal of every later query built from it.
        shiquandanwei = SharedPreferencesUtil.ReadSomeKey(getActivity(), "shiquandanwei").replace("'", "''");
        flv = SharedPreferencesUtil.ReadSomeKey(getActivity(), "flv");
        // Branch order matters: an flv such as "120" contains "20", so it takes this unfiltered
        // query before the "10" check is reached.
        if (flv.equals("0") || flv.contains("20") || flv.contains("30")) {
            String sql = "select * from BIP_V_ComplaintManageBill where 知悉人 is null order by fid desc offset 0 row fetch next 10 row only ";
            // Mode 0 is used for this first page; the refresh listener passes 1 and load-more
            // passes 2.
            mPresenter.Aware(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), sql), 0);
        } else if (flv.equals("10")) {
            String sql = "select * from BIP_V_ComplaintManageBill where 知悉人 is null and F_BIP_GovernanceUnitid in (select b.F_BIP_UTILNAME  " +
                    "from BIP_t_Leadership1 a left join BIP_t_AdministeUtils b on a.FEntryID=b.FEntryID where a.F_BIP_NAME= '" + SharedPreferencesUtil.ReadSomeKey(getActivity(), "userid") + "')" +
                    " order by fid desc offset 0 row fetch next 10 row only";
            mPresenter.Aware(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), sql), 0);
        } else {
            String sql = "select * from BIP_V_ComplaintManageBill where 知悉人 is null and F_BIP_GovernanceUnit ='" + shiquandanwei + "' order by fid desc offset 0 row fetch next 10 row only ";
            mPresenter.Aware(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), sql), 0);
        }
        initClickListener();
        // initClickListener runs before the adapter is attached, so taps are handled as soon as
        // rows appear.
        willrecyclerView.setAdapter(willmigerAdapter);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // initRecycleView sets only the layout manager and the listeners; the adapter is attached
        // later, in LoadData.
        initRecycleView();
        toolbar.setVisibility(View.GONE);
        thirdDialog.show(getFragmentManager(), "");
        // Because the dialog is not cancellable, it stays up until handleMessage receives code 3,
        // 6 or 8; codes 4 and 7 leave it showing.
        thirdDialog.setCancelable(false);
    }

    private void initRecycleView() {
        willrecyclerView.setNestedScrollingEnabled(false);
        ArtUtils.configRecyclerView(willrecyclerView, new LinearLayoutManager(getActivity()));
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (flv.equals("0") || flv.contains("20") || flv.contains("30")) {
                    String sql = "select * from BIP_V_ComplaintManageBill where 知悉人 is null  order by fid desc offset 0 row fetch next 10 row only ";
                    mPresenter.Aware(Message.obtain(WillmigerlFargment.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), sql), 1);
                } else if (flv.contains("10")) {
                    String sql = "select * from BIP_V_ComplaintManageBill where 知悉人 is null and F_BIP_GovernanceUnitid in (select b.F_BIP_UTILNAME  " +
                            "from BIP_t_Leadership1 a left join BIP_t_AdministeUtils b on a.FEntryID=b.FEntryID where a.F_BIP_NAME='" + SharedPreferencesUtil.ReadSomeKey(getActivity(), "userid") + "') " +
                            "order by fid desc offset 0 row fetch next 10 row only";
                    mPresenter.Aware(Message.obtain(WillmigerlFargment.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), sql), 1);
                } else {
                    String sql = "select * from BIP_V_ComplaintManageBill where 知悉人 is null and F_BIP_GovernanceUnit ='" + shiquandanwei + "' order by fid desc offset 0 row fetch next 10 row only ";
                    mPresenter.Aware(Message.obtain(WillmigerlFargment.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), sql), 1);
                }
                // Resetting ye means the next load-more asks for offset 10 again, right after the
                // refreshed first page.
                ye = 0;
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Each load-more asks for the ten rows after the last offset: from ye 0 the query
                // uses offset 10, which returns rows 11 to 20, and ye becomes 10 so the next call
                // uses 20.
                int jia = ye + 10;
                if (flv.equals("0") || flv.contains("20") || flv.contains("30")) {
                    String sql = "select * from BIP_V_ComplaintManageBill where 知悉人 is null order by fid desc offset " + jia + " row fetch next 10 row only ";
                    mPresenter.Aware(Message.obtain(WillmigerlFargment.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), sql), 2);
                } else if (flv.contains("10")) {
                    String sql = "select * from BIP_V_ComplaintManageBill where 知悉人 is null and F_BIP_GovernanceUnitid in (select b.F_BIP_UTILNAME  " +
                            "from BIP_t_Leadership1 a left join BIP_t_AdministeUtils b on a.FEntryID=b.FEntryID where a.F_BIP_NAME='" + SharedPreferencesUtil.ReadSomeKey(getActivity(), "userid") + "')" +
                            " order by fid desc offset " + jia + " row fetch next 10 row only";
                    mPresenter.Aware(Message.obtain(WillmigerlFargment.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), sql), 2);
                } else {
                    String sql = "select * from BIP_V_ComplaintManageBill where 知悉人 is null and F_BIP_GovernanceUnit ='" + shiquandanwei + "' order by fid desc offset " + jia + " row fetch next 10 row only ";
                    mPresenter.Aware(Message.obtain(WillmigerlFargment.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), sql), 2);
                }
                // ye advances as soon as the request is sent, whatever comes back; only a refresh
                // or onDestroyView sets it back to 0.
                ye = jia;
            }
        });
    }

    private void initClickListener() {
        willmigerAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Intent intent = new Intent(getActivity(), DetailedActivity.class);
                // The fid of the tapped row in the adapter's current list is passed to
                // DetailedActivity as a String extra named "id".
                intent.putExtra("id", "" + willmigerAdapter.getInfos().get(position).getFid());
                ArtUtils.startActivity(intent);
            }
        });
    }

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // HomePresenter needs the adapter when it is constructed, and every request carries
        // mRxPermissions inside its Message, so both are created here.
        mRxPermissions = new RxPermissions(getActivity());
        willmigerAdapter = new WillmigerAdapter(new ArrayList<AwareBean>());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()), willmigerAdapter);
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // Codes 3, 6 and 8 close the dialog. Codes 6 and 8 also turn off load-more and show the
        // errordata background, and code 6 first empties the adapter's list. Code 4 marks that no
        // more pages remain.
        switch (message.what) {
            case 3:
                if (thirdDialog != null) {
                    thirdDialog.dismiss();
                }
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    refreshLayout.setEnableLoadMore(true);
                    // The plain beijing colour replaces any errordata background left by an
                    // earlier response once data arrives.
                    willrecyclerView.setBackgroundColor(getResources().getColor(R.color.beijing));
                }
                break;
            case 6:
                if (thirdDialog != null) {
                    thirdDialog.dismiss();
                }

                if (refreshLayout != null) {
                    willmigerAdapter.getInfos().clear();
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableLoadMore(false);
                    willrecyclerView.setBackgroundResource(R.drawable.errordata);
                }
            case 7:
                if (refreshLayout != null) {
                    refreshLayout.setEnableLoadMore(false);
                }
                break;
            case 4:
                if (refreshLayout != null) {
                    // Ends the load-more animation and tells the footer that no further pages
                    // exist.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
            case 8:
                if (thirdDialog != null) {
                    thirdDialog.dismiss();
                }
                if (refreshLayout != null) {
                    refreshLayout.setEnableLoadMore(false);
                    willrecyclerView.setBackgroundResource(R.drawable.errordata);
                }
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String s) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding the view returned by super.onCreateView fills the @BindView fields; the Unbinder
        // is released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Holders are released while willrecyclerView is still bound, because unbinder.unbind()
        // clears that field.
        DefaultAdapter.releaseAllHolder(willrecyclerView);
        super.onDestroyView();
        unbinder.unbind();
        // Paging starts again from offset 0 when the view is recreated.
        ye = 0;
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
