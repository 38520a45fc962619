/*
 * Shows a paged list of complaint records whose processing confirmer is set, fetched by passing
 * SQL text through HttpUrlUtil.Http to HomePresenter.Aware, which holds the same adapter the list
 * displays. The stored flv value picks one of three query scopes: every record, records of units
 * linked to the stored userid, or records of the stored shiquandanwei unit. The same choice is
 * repeated for the first load, pull-to-refresh, clearing the search and load-more. Typing in the
 * filter field swaps the list query for a stored-procedure search. The ye field holds the row
 * offset shared by refresh, load-more and onDestroyView, and the messages returned to
 * handleMessage toggle refresh, load-more and the list background.
 */
package cn.sytelix.fengfeng.mvp.ui.fargment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.ClearEditText;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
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
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * The fragment never adds rows to the adapter itself; it only builds queries, and its sole change
 * to the data is the clear in handleMessage.
 */
public class RetainedFargment extends BaseFragment<HomePresenter>implements IView {
    private RxPermissions mRxPermissions;
    @BindView(R.id.recyclerView) RecyclerView recyclerView;
    @BindView(R.id.refreshLayout) SmartRefreshLayout refreshLayout;
    @BindView(R.id.filter_edit) ClearEditText filterEdit;
    @BindView(R.id.focus) AutoLinearLayout focus;
    @BindView(R.id.Hinttishi) TextView Hinttishi;
    WillmigerAdapter willmigerAdapter;
    Unbinder unbinder;
    /**
     * Query for units of the current userid, fixed at offset 0; it is built once in LoadData and
     * reused by refresh and clear-search, while load-more rebuilds it with its own offset.
     */
    String sqls;
    /**
     * Raw flv preference string, tested at each query site against "0", "20", "30" and then "10",
     * in that order.
     */
    String flv;
    /**
     * Unit name from preferences with single quotes doubled by sqlStr before it is placed inside
     * quoted SQL.
     */
    String shiquandanwei;
    /**
     * Row offset of the last page requested: it is 0 after the first load, a refresh, clearing the
     * search or destroying the view, and rises by 10 per load-more.
     */
    private int ye = 0;

    @Override public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.untreated_fargment, null);
    }
    public static RetainedFargment newInstance() {
        return new RetainedFargment();
    }
    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs once the view exists, because LoadData touches the views bound in onCreateView.
        LoadData();
    }

    /**
     * Sends the first-page request tagged 0, then wires the list, refresh handlers, item clicks
     * and search. It depends on willmigerAdapter and mRxPermissions, which are only assigned in
     * obtainPresenter.
     */
    private void LoadData() {
        // 根据 flv 选择查询范围
        sqls="select * from BIP_V_ComplaintManageBill where 事件处理确认人 is not null and F_BIP_GovernanceUnitid in (select b.F_BIP_UTILNAME  from BIP_t_Leadership1 a left join BIP_t_AdministeUtils b on a.FEntryID=b.FEntryID where a.F_BIP_NAME='"+ SharedPreferencesUtil.ReadSomeKey(getActivity(),"userid")+"') order by fid desc offset 0 row fetch next 10 row only";
        // Preferences are read here and cached in fields; later refreshes use the cached flv and
        // shiquandanwei.
        flv= SharedPreferencesUtil.ReadSomeKey(getActivity(),"flv");
        shiquandanwei= sqlStr(SharedPreferencesUtil.ReadSomeKey(getActivity(),"shiquandanwei"));
        // Branch order matters: a value such as "1030" contains "30", so it gets the unrestricted
        // query even though it also contains "10". Only values containing "10" that miss the first
        // test use sqls, and all other values filter by unit.
        if (flv.equals("0")||flv.contains("20")||flv.contains("30")) {
            // Each first-page query takes the 10 newest rows by fid, via offset 0 and fetch next
            // 10.
            String sql = "select * from BIP_V_ComplaintManageBill where 事件处理确认人 is not null order by fid desc offset 0 row fetch next 10 row only ";
            // The trailing int tags the call: 0 here, 1 for refresh or a cleared search, 2 for
            // load-more and 3 for search.
            mPresenter.Aware(Message.obtain(this, new Object[]{true, mRxPermissions})
                    , HttpUrlUtil.Http(getActivity(), sql), 0);
        }else if(flv.contains("10")){
            mPresenter.Aware(Message.obtain(this, new Object[]{true, mRxPermissions})
                    , HttpUrlUtil.Http(getActivity(), sqls), 0);
        }else {
            String sql = "select * from BIP_V_ComplaintManageBill where 事件处理确认人 is not null and F_BIP_GovernanceUnit ='"+shiquandanwei+"' order by fid desc offset 0 row fetch next 10 row only ";
            mPresenter.Aware(Message.obtain(this, new Object[]{true, mRxPermissions})
                    , HttpUrlUtil.Http(getActivity(), sql), 0);
        }

        initRecycleView();
        initClickListener();
        recyclerView.setAdapter(willmigerAdapter);
        sousuo();
    }

    /**
     * Every text change sends a request. An empty field shows the hint and reloads the first
     * scoped page; any other text runs the search procedure.
     */
    private void sousuo() {
        filterEdit.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    // Resetting ye means the next load-more asks for offset 10 again.
                    ye = 0;
                    Hinttishi.setVisibility(View.VISIBLE);
                    if (flv.equals("0")||flv.contains("20")||flv.contains("30")) {
                        String sql = "select * from BIP_V_ComplaintManageBill where 事件处理确认人 is not null order by fid desc offset 0 row fetch next 10 row only ";
                        mPresenter.Aware(Message.obtain(RetainedFargment.this, new Object[]{true, mRxPermissions})
                                , HttpUrlUtil.Http(getActivity(), sql),1);
                    }else if(flv.contains("10")){
                        mPresenter.Aware(Message.obtain(RetainedFargment.this, new Object[]{true, mRxPermissions})
                                , HttpUrlUtil.Http(getActivity(), sqls),1);
                    }else {
                        String sql = "select * from BIP_V_ComplaintManageBill where 事件处理确认人 is not null and F_BIP_GovernanceUnit ='"+shiquandanwei+"' order by fid desc offset 0 row fetch next 10 row only ";
                        mPresenter.Aware(Message.obtain(RetainedFargment.this, new Object[]{true, mRxPermissions})
                                , HttpUrlUtil.Http(getActivity(), sql), 1);
                    }
                } else {
                    Hinttishi.setVisibility(View.GONE);
                    // 单引号转义，防止拼接 SQL 被注入
                    String sql = "exec p_ComplaintManageBill '" + s.toString().replace("'", "''") + "',1";
                    mPresenter.Aware(Message.obtain(RetainedFargment.this, new Object[]{true, mRxPermissions})
                            , HttpUrlUtil.Http(getActivity(), sql), 3);
                    willmigerAdapter.notifyDataSetChanged();
               }

            }
            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
    /**
     * Doubles each single quote so the value fits inside a quoted SQL literal, e.g. ab'c becomes
     * ab''c. Null returns null, which string concatenation then writes as the text null.
     */
    private static String sqlStr(String v) {
        return v == null ? null : v.replace("'", "''");
    }
    @Override public void initData(@Nullable Bundle savedInstanceState) {
    }
    /**
     * Both listeners read flv, sqls and shiquandanwei from fields, so LoadData sets those before
     * calling this.
     */
    private void initRecycleView() {
        recyclerView.setNestedScrollingEnabled(false);
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(getActivity()));
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (flv.equals("0")||flv.contains("20")||flv.contains("30")) {
                            String sql = "select * from BIP_V_ComplaintManageBill where 事件处理确认人 is not null  order by fid desc offset 0 row fetch next 10 row only ";
                    mPresenter.Aware(Message.obtain(RetainedFargment.this, new Object[]{true, mRxPermissions})
                            , HttpUrlUtil.Http(getActivity(), sql), 1);
                }else if(flv.contains("10")){

                    mPresenter.Aware(Message.obtain(RetainedFargment.this, new Object[]{true, mRxPermissions})
                            , HttpUrlUtil.Http(getActivity(), sqls),1);
                }else {
                    String sql = "select * from BIP_V_ComplaintManageBill where 事件处理确认人 is not null and F_BIP_GovernanceUnit ='"+shiquandanwei+"' order by fid desc offset 0 row fetch next 10 row only ";
                    mPresenter.Aware(Message.obtain(RetainedFargment.this, new Object[]{true, mRxPermissions})
                            , HttpUrlUtil.Http(getActivity(), sql), 1);
                }

                // The offset is reset after the request is sent, so paging restarts from the first
                // page.
                ye = 0;
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // While search text is present, load-more ends at once, because the search results
                // are not paged by offset.
                if (!TextUtils.isEmpty(filterEdit.getText())) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // The next offset is ye plus one page of 10. From ye 0 this requests rows 11 to 20
                // and sets ye to 10, so the following call starts at offset 20.
                final int jia = ye + 10;
                if (flv.equals("0")||flv.contains("20")||flv.contains("30")) {
                            String sql = "select * from BIP_V_ComplaintManageBill where  事件处理确认人  is not null  order by fid desc offset " + jia + " row fetch next 10 row only ";
                    mPresenter.Aware(Message.obtain(RetainedFargment.this, new Object[]{true, mRxPermissions})
                            , HttpUrlUtil.Http(getActivity(), sql), 2);
                }
                else if(flv.contains("10")) {
                            // Rebuilt here because sqls has a fixed offset of 0; userid is read
                            // from preferences again on each load-more.
                            String sql = "select * from BIP_V_ComplaintManageBill where 事件处理确认人 is not null and F_BIP_GovernanceUnitid in (select b.F_BIP_UTILNAME  from BIP_t_Leadership1 a left join BIP_t_AdministeUtils b on a.FEntryID=b.FEntryID where a.F_BIP_NAME='" + SharedPreferencesUtil.ReadSomeKey(getActivity(), "userid") + "') order by fid desc offset " + jia + " row fetch next 10 row only";
                    mPresenter.Aware(Message.obtain(RetainedFargment.this, new Object[]{true, mRxPermissions})
                            , HttpUrlUtil.Http(getActivity(), sql), 2);

                }else {
                    String sql = "select * from BIP_V_ComplaintManageBill where  事件处理确认人  is not null and F_BIP_GovernanceUnit ='"+shiquandanwei+"' order by fid desc offset "+jia+" row fetch next 10 row only ";
                    mPresenter.Aware(Message.obtain(RetainedFargment.this, new Object[]{true, mRxPermissions})
                            , HttpUrlUtil.Http(getActivity(), sql), 2);
                }

                // ye advances as soon as the request is sent, not when rows arrive.
                ye = jia;
            }
        });
    }
    /**
     * Opens DetailedActivity for the tapped row, passing its fid as a string extra named id.
     */
    private void initClickListener() {
        willmigerAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override public void onItemClick(View view, int viewType, Object data, int position) {
                Intent intent = new Intent(getActivity(), DetailedActivity.class);
                // position indexes the adapter's current list, so it must match the rows on
                // screen; concatenating with an empty string turns fid into text whatever its
                // type.
                intent.putExtra("id", "" + willmigerAdapter.getInfos().get(position).getFid());
                ArtUtils.startActivity(intent);
            }
        });
    }
    /**
     * Creates the permissions helper and the empty adapter, and hands that adapter to
     * HomePresenter so the presenter and the list share one data set.
     */
    @Nullable @Override public HomePresenter obtainPresenter() {
        mRxPermissions = new RxPermissions(getActivity());
        willmigerAdapter = new WillmigerAdapter(new ArrayList<AwareBean>());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()), willmigerAdapter);
    }
    @Override public void setData(@Nullable Object data) {
    }
    @Override public void onResume() {
        super.onResume();
        // Moving focus onto the container keeps the filter field from holding focus when the page
        // resumes.
        focus.setFocusable(true);
        focus.setFocusableInTouchMode(true);
        focus.requestFocus();
    }

    @Override public void showLoading() {

    }
    @Override public void hideLoading() {

    }
    @Override public void showMessage(@NonNull String message) {

    }
    /**
     * Only codes 3, 4, 6, 7 and 8 change the UI; any other code is ignored.
     */
    @Override public void handleMessage(@NonNull Message message) {
        switch (message.what) {
            // Code 3 ends any running refresh or load-more, re-enables load-more and restores the
            // normal list background.
            case 3:
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();//传入false表示刷新失败
                    refreshLayout.finishLoadMore();
                    refreshLayout.setEnableLoadMore(true);
                }
                recyclerView.setBackgroundColor(getResources().getColor(R.color.beijing));
                break;
            // Code 4 ends load-more and marks that no further pages exist, so the footer stops
            // triggering.
            case 4:
                if (refreshLayout != null) {
                    refreshLayout.finishLoadMoreWithNoMoreData();//将不会再次触发加载更多事件
                }
                break;
            // Code 6 empties the adapter's backing list only while the refresh layout is present,
            // stops the refresh, disables load-more and shows the error-data background.
            case 6:
                if (refreshLayout != null) {
                    willmigerAdapter.getInfos().clear();
                    refreshLayout.finishRefresh();//传入false表示刷新失败
                    refreshLayout.setEnableLoadMore(false);
                }
                recyclerView.setBackgroundResource(R.drawable.errordata);
                break;
            // Code 7 only disables load-more.
            case 7:
                if (refreshLayout != null) {
                    refreshLayout.setEnableLoadMore(false);
                }
                break;
            // Code 8 disables load-more and shows the error-data background without clearing rows.
            case 8:
                if (refreshLayout != null) {
                    refreshLayout.setEnableLoadMore(false);
                }
                recyclerView.setBackgroundResource(R.drawable.errordata);
                break;
            default:
                break;
        }
    }
    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding to the root view returned by the base class fills the @BindView fields; unbinder
        // keeps the handle released in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }
    @Override public void onDestroyView() {
        DefaultAdapter.releaseAllHolder(recyclerView);//必须在 unbind 之前调用，之后 view 会被置为 null
        super.onDestroyView();
        unbinder.unbind();
        // Resets the offset so a recreated view pages from the start again.
        ye=0;
    }
}
