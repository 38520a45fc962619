/*
 * Shows a pull-to-refresh list of BIP_t_ProvinceSynchro rows that have FBILLSTATUS 'N' and an
 * F_BIP_ISKEEP other than '1', with the newest FID first, and opens ProvinceDetaileActivity for a
 * tapped row. obtainPresenter builds the UntreatedAdapter and hands it to HomePresenter, which
 * fills it. The fragment only builds query text, passes it through HttpUrlUtil.Http and reacts to
 * message codes in handleMessage. The default query is rebuilt in initData, on pull-to-refresh and
 * when the search box is cleared. It adds an F_BIP_BASE filter on the stored zhenid when the
 * stored flv is "40", while typed text switches to the BIP_p_ProvinceSynchro procedure.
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
import cn.sytelix.fengfeng.mvp.ui.Bean.UntreatedBean;
import cn.sytelix.fengfeng.mvp.ui.activity.ProvinceDetaileActivity;
import cn.sytelix.fengfeng.mvp.ui.adapter.UntreatedAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class UntreatedFargment extends BaseFragment<HomePresenter> implements IView {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    @BindView(R.id.Hinttishi)
    TextView Hinttishi;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.filter_edit)
    ClearEditText filterEdit;
    @BindView(R.id.focus)
    AutoLinearLayout focus;

    private RxPermissions mRxPermissions;
    /**
     * Holds the last query text built; every path reassigns it just before use, so no value is
     * carried from one request to the next.
     */
    private String sql;
    /**
     * Created in obtainPresenter and shared with HomePresenter; initRecycleView dereferences it,
     * so obtainPresenter must have run before initData.
     */
    UntreatedAdapter untreatedAdapter;

    @Override
    public View initView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        return layoutInflater.inflate(R.layout.untreated_fargment, null);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Only an flv of exactly "40" adds the F_BIP_BASE filter; zhenid is concatenated without
        // quotes, so the stored value goes into the query as it is.
        if (SharedPreferencesUtil.ReadSomeKey(getActivity(),"flv").equals("40")){
             sql="select * from BIP_t_ProvinceSynchro where FBILLSTATUS = 'N' and  F_BIP_ISKEEP <> '1' and F_BIP_BASE= "+SharedPreferencesUtil.ReadSomeKey(getActivity(),"zhenid")+" order by  FID desc";
        }else {
            sql="select * from BIP_t_ProvinceSynchro where FBILLSTATUS = 'N' and  F_BIP_ISKEEP <> '1'  order by  FID desc";
        }
        // The trailing argument is 0 for this default list and 1 for the search procedure in
        // sousuo.
        mPresenter.Untreated(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(),sql), 0);
        initRecycleView();
        sousuo();
    }

    private void initRecycleView() {
        recyclerView.setNestedScrollingEnabled(false);
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(untreatedAdapter);
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        // Each pull re-reads flv and zhenid instead of reusing sql, so a changed stored value
        // takes effect on the next refresh; the spinner is closed only when handleMessage receives
        // code 81.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                if (SharedPreferencesUtil.ReadSomeKey(getActivity(),"flv").equals("40")){
                    sql="select * from BIP_t_ProvinceSynchro where  FBILLSTATUS = 'N' and  F_BIP_ISKEEP <> '1' and  F_BIP_BASE= "+SharedPreferencesUtil.ReadSomeKey(getActivity(),"zhenid")+" order by  FID desc";
                }else {
                    sql="select * from BIP_t_ProvinceSynchro where FBILLSTATUS = 'N' and  F_BIP_ISKEEP <> '1' order by  FID desc";
                }
                mPresenter.Untreated(Message.obtain(UntreatedFargment.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(),sql), 0);
            }
        });
        untreatedAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Intent intent = new Intent(getActivity(), ProvinceDetaileActivity.class);
                // position indexes the adapter's current list, which a search replaces; "" + turns
                // FID into a String so the detail screen gets a String extra named "id".
                intent.putExtra("id",""+untreatedAdapter.getInfos().get(position).getFID());
                startActivity(intent);
            }
        });
    }

    //搜索功能
    private void sousuo() {
        filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // Clearing the box restores the default view: the background colour and hint come
                // back and the default query is sent again.
                if (TextUtils.isEmpty(s.toString())) {
                    recyclerView.setBackgroundColor(getResources().getColor(R.color.beijing));
                    Hinttishi.setVisibility(View.VISIBLE);
                    if (SharedPreferencesUtil.ReadSomeKey(getActivity(),"flv").equals("40")){
                         sql="select * from BIP_t_ProvinceSynchro where FBILLSTATUS = 'N' and  F_BIP_ISKEEP <> '1' and F_BIP_BASE= "+SharedPreferencesUtil.ReadSomeKey(getActivity(),"zhenid")+" order by  FID desc";
                    }else {
                        sql="select * from BIP_t_ProvinceSynchro where FBILLSTATUS = 'N' and  F_BIP_ISKEEP <> '1' order by  FID desc";
                    }
                    mPresenter.Untreated(Message.obtain(UntreatedFargment.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(),sql), 0);
                } else {
                    // Old rows are dropped, and the notifyDataSetChanged after the request redraws
                    // the emptied list; the hint stays hidden while search results are shown.
                    untreatedAdapter.getInfos().clear();
                    Hinttishi.setVisibility(View.GONE);
                    // quotes in the search text are doubled so they stay inside the SQL string literal
                    mPresenter.Untreated(Message.obtain(UntreatedFargment.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(),"exec BIP_p_ProvinceSynchro '"+s.toString().replace("'", "''")+"', '未处理'"), 1);
                    untreatedAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }


    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // Both objects are made here because HomePresenter needs the adapter when it is
        // constructed, and every request carries mRxPermissions inside its Message.
        mRxPermissions = new RxPermissions(getActivity());
        untreatedAdapter = new UntreatedAdapter(new ArrayList<UntreatedBean>());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()), untreatedAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        //初始化EditText  焦点
        focus.setFocusable(true);//这句就是设置可聚焦
        focus.setFocusableInTouchMode(true);//这句就是设置在触摸的时候可以聚焦。
        // Requesting focus on the wrapping layout each time the fragment resumes keeps focus off
        // filterEdit.
        focus.requestFocus();
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // Only codes 33 and 81 are handled; any other code is ignored.
        switch (message.what) {
            case 33:
                recyclerView.setBackgroundResource(R.drawable.errordata);
                break;
            case 81:
                // ButterKnife clears bound fields when onDestroyView unbinds, so a message that
                // arrives late finds refreshLayout null.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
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
        // is kept so onDestroyView can release them.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding runs after the base class tears down the view; from then on the bound fields
        // are null, which handleMessage guards against.
        unbinder.unbind();
    }

    @Override
    public void setData(@Nullable Object data) {

    }
}
