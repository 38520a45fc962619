/*
 * Shows a pull-to-refresh list of complaint bills from BIP_V_ComplaintManageBill, ten rows per
 * page in descending fid order, in one of two modes chosen by the "str" argument. With "113" it
 * lists bills whose LDjieguomiaoshu is not empty, and a tap opens LingdaoXinChangActivity. In the
 * other mode it lists bills that have both an appeal reason and an appeal handler, narrowed to one
 * governance unit when the stored "flv" is "40", and a tap opens AppealComplainActivity.
 * obtainPresenter creates the adapter shared with HomePresenter, and initData reads the mode and
 * sends the first query. The refresh and load-more listeners page through the same query, while
 * handleMessage settles the refresh layout from the presenter's status codes.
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

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.activity.AppealComplainActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.LingdaoXinChangActivity;
import cn.sytelix.fengfeng.mvp.ui.adapter.WillmigerAdapter;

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
 * 申诉已处理的fargment
 */
public class ShenSuYiChuLiFargment extends BaseFragment<HomePresenter> implements IView {

    @BindView(R.id.toolbar)
    AutoToolbar toolbar;
    /**
     * Created in obtainPresenter and passed inside every Message this fragment sends to the
     * presenter.
     */
    private RxPermissions mRxPermissions;
    /**
     * Shared with HomePresenter, which fills it; the click handler reads the tapped row back from
     * it by position.
     */
    WillmigerAdapter willmigerAdapter;
    @BindView(R.id.willrecyclerView)
    RecyclerView willrecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Set in onCreateView and used in onDestroyView to drop the view bindings.
     */
    Unbinder unbinder;

    /**
     * Offset of the last page requested: 0 after the first load or a refresh, then 10, 20 and so
     * on after each load-more.
     */
    private int ye = 0;
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflated with a null parent, so no layout params come from the container.
        return inflater.inflate(R.layout.willmiger_fargment, null);    }


    /**
     * Mode read once in initData. It stays null when there are no arguments or no "str" key, and
     * null selects the default appeal query. initData, both listeners and the click handler all
     * test it the same way.
     */
    String type;

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initRecycleView();
        toolbar.setVisibility(View.GONE);
         // getArguments returns null when no Bundle was set; the check below leaves type null in
         // that case.
         Bundle bundle = getArguments();
        if (bundle!=null){
            type = bundle.getString("str");
        }
        // "113" selects the LDjieguomiaoshu query, which has no unit filter whatever the stored
        // "flv" is.
        if(type !=null && type.equals("113")){
            mPresenter.Aware(Message.obtain(this,new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(),"select * from BIP_V_ComplaintManageBill where  len(LDjieguomiaoshu) > 0 order by fid desc offset 0 row fetch next 10 row only"),0);

        }else {
            String Sql;
            // In the default mode, a stored "flv" of "40" adds a match on F_BIP_GovernanceUnit
            // against the stored "shiquandanwei" value. Any single quote in that value is doubled
            // so the value stays one SQL string literal.
            if ( SharedPreferencesUtil.ReadSomeKey(getActivity(),"flv").equals("40")){
                Sql = "select * from BIP_V_ComplaintManageBill where len(shensuliyou) > 0 and len(shensuchuliren) > 0 and F_BIP_GovernanceUnit = '"+ SharedPreferencesUtil.ReadSomeKey(getActivity(),"shiquandanwei").replace("'", "''")+"' order by fid desc offset 0 row fetch next 10 row only";
            }else {
                Sql = "select * from BIP_V_ComplaintManageBill where len(shensuliyou) > 0 and len(shensuchuliren) > 0 order by fid desc offset 0 row fetch next 10 row only";

            }
            // Sends the first page at offset 0. The final argument is 0 for this initial load, 1
            // for a refresh and 2 for a load-more.
            mPresenter.Aware(Message.obtain(this,new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(),Sql),0);
        }


        // Uses type, so it must come after type has been read from the arguments.
        initClickListener();
        // Attaches the adapter that the presenter fills.
        willrecyclerView.setAdapter(willmigerAdapter);
    }

    private void initRecycleView() {
        willrecyclerView.setNestedScrollingEnabled(false);
        ArtUtils.configRecyclerView(willrecyclerView, new LinearLayoutManager(getActivity()));
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Refresh rebuilds the offset-0 query for the current mode, so in "113" mode a refresh
        // never adds the unit filter.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if(type !=null && type.equals("113")){
                    String Sql = "select * from BIP_V_ComplaintManageBill where  len(LDjieguomiaoshu) > 0 order by fid desc offset 0 row fetch next 10 row only ";
                    mPresenter.Aware(Message.obtain(ShenSuYiChuLiFargment.this,new Object[]{true, mRxPermissions}),HttpUrlUtil.Http(getActivity(), Sql),1);
                }else {
                    String Sql;
                    if ( SharedPreferencesUtil.ReadSomeKey(getActivity(),"flv").equals("40")){
                        Sql = "select * from BIP_V_ComplaintManageBill where len(shensuliyou) > 0 and len(shensuchuliren) > 0 and F_BIP_GovernanceUnit = '"+ SharedPreferencesUtil.ReadSomeKey(getActivity(),"shiquandanwei").replace("'", "''")+"' order by fid desc offset 0 row fetch next 10 row only";
                    }else {
                        Sql = "select * from BIP_V_ComplaintManageBill where len(shensuliyou) > 0 and len(shensuchuliren) > 0 order by fid desc offset 0 row fetch next 10 row only";

                    }
                    mPresenter.Aware(Message.obtain(ShenSuYiChuLiFargment.this,new Object[]{true, mRxPermissions}),HttpUrlUtil.Http(getActivity(), Sql),1);

                }
                // Reset when the request is sent, so the next load-more asks for offset 10.
                ye = 0;
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, ye 20 gives offset 30, which fetches rows 30 to 39 of the same
                // filtered, fid-descending query.
                int offset = ye + 10;
                // Branches on type exactly as initData does, so every page comes from the same
                // filter as the first page.
                if(type !=null && type.equals("113")){
                    String Sql = "select * from BIP_V_ComplaintManageBill where  len(LDjieguomiaoshu) > 0 order by fid desc offset "+offset+" row fetch next 10 row only ";
                    mPresenter.Aware(Message.obtain(ShenSuYiChuLiFargment.this,new Object[]{true, mRxPermissions}),HttpUrlUtil.Http(getActivity(), Sql),2);
                }else {
                    String Sql;
                    if ( SharedPreferencesUtil.ReadSomeKey(getActivity(),"flv").equals("40")){
                        Sql = "select * from BIP_V_ComplaintManageBill where len(shensuliyou) > 0 and len(shensuchuliren) > 0 and F_BIP_GovernanceUnit = '"+ SharedPreferencesUtil.ReadSomeKey(getActivity(),"shiquandanwei").replace("'", "''")+"' order by fid desc offset "+offset+" row fetch next 10 row only";
                    }else {
                        Sql = "select * from BIP_V_ComplaintManageBill where len(shensuliyou) > 0 and len(shensuchuliren) > 0 order by fid desc offset "+offset+" row fetch next 10 row only ";

                    }
                    mPresenter.Aware(Message.obtain(ShenSuYiChuLiFargment.this,new Object[]{true, mRxPermissions}),HttpUrlUtil.Http(getActivity(), Sql),2);

                }
                // ye advances as soon as the request is sent.
                ye = offset;
            }
        });
    }

    private void initClickListener() {
        willmigerAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // In "113" mode the row opens LingdaoXinChangActivity with type "211"; otherwise
                // it opens AppealComplainActivity with type "111". Both pass the row's fid as the
                // string extra "id".
                if(type !=null && type.equals("113")){
                    Intent  intent = new Intent(getActivity(), LingdaoXinChangActivity.class);
                    // position indexes the adapter's current list, which the presenter replaces on
                    // refresh and extends on load-more.
                    intent.putExtra("id", willmigerAdapter.getInfos().get(position).getFid() +"");
                    intent.putExtra("type","211");
                    ArtUtils.startActivity(intent);
                } else {
                    Intent  intent = new Intent(getActivity(), AppealComplainActivity.class);
                    intent.putExtra("id", willmigerAdapter.getInfos().get(position).getFid() +"");
                    intent.putExtra("type","111");
                    ArtUtils.startActivity(intent);
                }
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

    @Override
    public void handleMessage(@NonNull Message message) {
        // Each branch checks refreshLayout for null, because ButterKnife's unbind in onDestroyView
        // sets the bound views to null.
        switch (message.what) {
            case 3:
                if (refreshLayout!=null){
                    // Ends both the refresh and the load-more animation, turns load-more back on
                    // and restores the plain background color.
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    refreshLayout.setEnableLoadMore(true);
                    willrecyclerView.setBackgroundColor(getResources().getColor(R.color.beijing));
                }
                break;
            case 4:
                if (refreshLayout!=null) {
                    // Ends loading and leaves the footer in its no-more-data state.
                    refreshLayout.finishLoadMoreWithNoMoreData();
                }
                break;
            case 6:
                if (refreshLayout!=null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.setEnableLoadMore(false);
                    willrecyclerView.setBackgroundResource(R.drawable.errordata);
                }
            case 7:
                if (refreshLayout!=null) {
                    refreshLayout.setEnableLoadMore(false);
                }
                break;
            case 8:
                if (refreshLayout!=null) {
                    // Turns load-more off and shows the errordata drawable, without ending a
                    // running refresh.
                    refreshLayout.setEnableLoadMore(false);
                    willrecyclerView.setBackgroundResource(R.drawable.errordata);
                }
                break;
        }
    }

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // initData and initClickListener use mPresenter and willmigerAdapter, so both are created
        // here first; the adapter starts with an empty list.
        mRxPermissions = new RxPermissions(getActivity());
        willmigerAdapter = new WillmigerAdapter(new ArrayList<>());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()),willmigerAdapter);

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @BindView fields to the root view built by the base class.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }


    @Override
    public void onDestroyView() {
        // Releases the list's view holders before the base class tears down the view and the
        // bindings are dropped.
        DefaultAdapter.releaseAllHolder(willrecyclerView);
        super.onDestroyView();
        unbinder.unbind();
        // A recreated view starts paging again from offset 0; type is read again in initData.
        ye = 0;
    }




}
