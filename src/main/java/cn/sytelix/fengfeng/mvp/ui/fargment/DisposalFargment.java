/*
 * Lists AwareBean events loaded through HomePresenter.Aware, which receives a SQL text wrapped by
 * HttpUrlUtil.Http, a Message aimed back at this fragment and a mode number. obtainPresenter
 * creates the ProcessedAdapter and gives it to the presenter, and initData attaches that same
 * adapter to the RecyclerView, so the two share one adapter. Replies arrive in handleMessage,
 * which only switches the list background. Typing in the search box swaps between the flv-scoped
 * default query and a stored-procedure search.
 */
package cn.sytelix.fengfeng.mvp.ui.fargment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SearchView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.AwareBean;
import cn.sytelix.fengfeng.mvp.ui.activity.DetailedActivity;
import cn.sytelix.fengfeng.mvp.ui.adapter.ProcessedAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 待处置事件（SearchView 搜索的列表，数据同 ProcessedFargment）：已知悉、尚无事件处理人的事件，按 flv 限定范围，
 * 显示前 10 条；搜索走 p_ComplaintManageBill（0 = 未完成）；点击进入事件详情
 */
public class DisposalFargment extends BaseFragment<HomePresenter> implements IView {
    @BindView(R.id.sousuo_neirong)
    SearchView sousuoNeirong;
    @BindView(R.id.disposalRecyclerView)
    RecyclerView disposalRecyclerView;
    @BindView(R.id.focus)
    AutoLinearLayout focus;

    Unbinder unbinder;
    ProcessedAdapter processedAdapter;
    private RxPermissions mRxPermissions;

    public static DisposalFargment newInstance() {
        return new DisposalFargment();
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.disposal_fargment, null);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // processedAdapter and mRxPermissions are assigned only in obtainPresenter, so this method
        // depends on that having run first.
        ArtUtils.configRecyclerView(disposalRecyclerView, new LinearLayoutManager(getActivity()));
        disposalRecyclerView.setAdapter(processedAdapter);
        processedAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Intent intent = new Intent(getActivity(), DetailedActivity.class);
                // getFid() + "" turns the id into a String, so DetailedActivity receives "id" as a
                // String; position indexes the adapter's current list.
                intent.putExtra("id", processedAdapter.getInfos().get(position).getFid() + "");
                startActivity(intent);
            }
        });
        sousuoNeirong.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves submit to SearchView's default handling; the search
                // already runs on every text change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // Clearing the box reloads the default list with mode 1 (the first load uses mode
                // 0); non-empty text runs the procedure with mode 3, and the presenter receives
                // each mode unchanged.
                if (TextUtils.isEmpty(newText)) {
                    LoadData(1);
                } else {
                    //单引号转义，防止输入内容破坏语句
                    String sql = "exec p_ComplaintManageBill '" + newText.replace("'", "''") + "'," + 0 + "";
                    mPresenter.Aware(Message.obtain(DisposalFargment.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), sql), 3);
                }
                return true;
            }
        });
        LoadData(0);
    }

    //按 flv 选择查询范围
    private void LoadData(int mode) {
        String flv = SharedPreferencesUtil.ReadSomeKey(getActivity(), "flv");
        String sql;
        // Conditions are tested in order, so a value with both "10" and "20", e.g. "1020", takes
        // the first, unfiltered branch; "10" alone filters by units linked to the stored userid,
        // and anything else filters by the stored shiquandanwei name. Every branch returns at most
        // 10 rows, highest fid first.
        if (flv.equals("0") || flv.contains("20") || flv.contains("30")) {
            sql = "select * from BIP_V_ComplaintManageBill where 知悉人 is not null and 事件处理人 is null order by fid desc offset 0 row fetch next 10 row only ";
        } else if (flv.contains("10")) {
            sql = "select * from BIP_V_ComplaintManageBill where 知悉人 is not null and 事件处理人 is null and " +
                    "F_BIP_GovernanceUnitid in (select b.F_BIP_UTILNAME  from BIP_t_Leadership1 a left join BIP_t_AdministeUtils b on a.FEntryID=b.FEntryID" +
                    " where a.F_BIP_NAME='" + SharedPreferencesUtil.ReadSomeKey(getActivity(), "userid") + "') order by fid desc offset 0 row fetch next 10 row only";
        } else {
            sql = "select * from BIP_V_ComplaintManageBill where 知悉人 is not null and 事件处理人 is null and F_BIP_GovernanceUnit ='" + SharedPreferencesUtil.ReadSomeKey(getActivity(), "shiquandanwei").replace("'", "''") + "' order by fid desc offset 0 row fetch next 10 row only ";
        }
        mPresenter.Aware(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), sql), mode);
    }

    @Override
    @Nullable
    public HomePresenter obtainPresenter() {
        mRxPermissions = new RxPermissions(getActivity());
        // Starts empty; this one instance serves both the presenter and the RecyclerView.
        processedAdapter = new ProcessedAdapter(new ArrayList<AwareBean>());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()), processedAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Moves focus onto the plain layout each time the page resumes, taking it away from the
        // SearchView.
        focus.setFocusable(true);
        focus.setFocusableInTouchMode(true);
        focus.requestFocus();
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
        // Any other what value leaves the background unchanged.
        switch (message.what) {
            case 3://有数据
                disposalRecyclerView.setBackgroundColor(getResources().getColor(R.color.beijing));
                break;
            case 6://搜索、刷新无数据
            case 8://无数据
                disposalRecyclerView.setBackgroundResource(R.drawable.errordata);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binding runs after the base class has built the root view, and the unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Holders are released before unbind, because unbind clears the bound fields,
        // disposalRecyclerView included.
        DefaultAdapter.releaseAllHolder(disposalRecyclerView);
        super.onDestroyView();
        unbinder.unbind();
    }
}
