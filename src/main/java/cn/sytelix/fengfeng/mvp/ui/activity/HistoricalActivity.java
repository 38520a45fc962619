/*
 * Shows a paged list of records for the "shenfen" value from the fragment arguments, and opens a
 * detail dialog when a row is tapped. Each query is an "exec ZKxinfangjilu" statement with the
 * quoted shenfen and a row offset. HttpUrlUtil.Http wraps the statement and HomePresenter runs it.
 * The presenter was built with the same historicalAdapter that the RecyclerView shows. The
 * presenter answers through handleMessage with message codes 18 to 21, which end the refresh and
 * load-more indicators, stop further paging, or open the detail dialog.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.HistoricalTanChu;
import cn.sytelix.fengfeng.mvp.ui.adapter.HistoricalAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public  class HistoricalActivity extends BaseFragment<HomePresenter> implements IView {

    private RxPermissions mRxPermissions;
    /**
     * Created in obtainPresenter and handed to HomePresenter, so the presenter and the
     * RecyclerView share this one adapter instance.
     */
    private HistoricalAdapter historicalAdapter;
    /**
     * Read from the fragment arguments in initData; the first query is sent only when it is
     * non-null.
     */
    private  String shenfen;
/**
 * Row offset sent as the second procedure argument: 0 on first load and on refresh, then 10 more
 * per load-more (0, 10, 20, ...).
 */
private int ye=0;

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // Both fields are created here because the HomePresenter constructor needs the adapter.
        mRxPermissions = new RxPermissions(getActivity());
        historicalAdapter = new HistoricalAdapter(new ArrayList<>());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()), historicalAdapter);
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.historical_activity, null);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Runs before the first query so the adapter is attached and the item click listener is
        // registered.
        initRecycleView();
        Bundle bd = getArguments();
        if (bd != null){
          shenfen   =  bd.getString("shenfen");

        }

        if (shenfen !=null){
            // Example: shenfen ab'c with ye 0 produces exec ZKxinfangjilu 'ab''c',0.
            mPresenter.Historical(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), "exec ZKxinfangjilu "+"'"+sqlText(shenfen)+"',"+ye));
        }
shuaixn();
    }

    // Doubles single quotes so the value stays inside the SQL string literal
    private static String sqlText(String value) {
        return value == null ? null : value.replace("'", "''");
    }

    /**
     * Sets the classic header and footer. Pull-to-refresh re-queries from offset 0 and load-more
     * asks for the next offset, 10 rows on.
     */
    private void shuaixn() {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mPresenter.Historical(Message.obtain(HistoricalActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), "exec ZKxinfangjilu "+"'"+sqlText(shenfen)+"',0"));
         // The request above uses a literal 0, so resetting ye after it does not change what was
         // sent.
         ye=0;
            }
        });

        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The new offset is computed first and stored only after the request goes out. For
                // example, ye 20 sends offset 30 and then sets ye to 30.
                int jia=ye+10;
                mPresenter.Historical(Message.obtain(HistoricalActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), "exec ZKxinfangjilu "+"'"+sqlText(shenfen)+"',"+jia));
                ye=jia;
            }
        });



    }

/**
 * Bound by ButterKnife from the layout; initRecycleView, shuaixn and handleMessage all read these
 * views.
 */
@BindView(R.id.refreshLayout)
SmartRefreshLayout refreshLayout;
    @BindView(R.id.historicalRecyclerView)
    RecyclerView historicalRecyclerView;

    private void initRecycleView() {

        // With nested scrolling off, the list does not dispatch nested scroll events to its parent
        // layout.
        historicalRecyclerView.setNestedScrollingEnabled(false);
        historicalRecyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        ArtUtils.configRecyclerView(historicalRecyclerView, new LinearLayoutManager(getActivity()));
        historicalRecyclerView.setAdapter(historicalAdapter);
//注册item点击事件
        historicalAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Looks up the tapped row in the adapter's current list by position and queries
                // BIP_V_ComplaintManageBill for its cid. For example, cid 57 gives fid ='57'.
                mPresenter.HistoricalTanChu(Message.obtain(HistoricalActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), "select * from BIP_V_ComplaintManageBill where fid ="+"'"+sqlText(String.valueOf(historicalAdapter.getInfos().get(position).getCid()))+"'"));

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
        // Codes 18 and 19 both end the refresh and load-more indicators and differ only in the
        // list background (colour versus the errordata drawable). Each skips the update when
        // refreshLayout is null.
        switch (message.what) {
            case 18:
                if (refreshLayout!=null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    historicalRecyclerView.setBackgroundColor(getResources().getColor(R.color.beijing));
                }
                break;
            case 19:
                if (refreshLayout!=null){
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    historicalRecyclerView.setBackgroundResource(R.drawable.errordata);
                }

                break;
            case 20:

                // Ends load-more and marks that no more data will come, so the footer stops asking
                // for pages.
                refreshLayout.finishLoadMoreWithNoMoreData();
                break;
            case 21:
                // Unchecked cast; message.obj must hold a List of HistoricalTanChu for this code.
                List<HistoricalTanChu>   historicalTanChus=(List<HistoricalTanChu>)message.obj;

XiangQingTanChu(historicalTanChus);


                break;
        }
    }

    /**
     * Fills the dialog from the first element only; an empty list throws at get(0). Null handler,
     * status and confirmer fields are replaced with fixed placeholder texts.
     */
    public void XiangQingTanChu(List<HistoricalTanChu>   historicalTanChus) {


        AlertDialog.Builder buider;
        buider = new AlertDialog.Builder(getActivity()); //先得到构造器
        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.historical_tanchu,null);
        TextView name=(TextView)view1.findViewById(R.id.name);
        TextView leixing=(TextView)view1.findViewById(R.id.xinfangleixing);
        TextView phone=(TextView)view1.findViewById(R.id.phone);
        TextView shiquan=(TextView)view1.findViewById(R.id.shiquandanwei);
        TextView chuliren=(TextView)view1.findViewById(R.id.shijianchuliren);
        TextView querenren=(TextView)view1.findViewById(R.id.shijianquerenren);
        TextView shijianjieguo=(TextView)view1.findViewById(R.id.shijianjieguo);
        TextView jieguomiaoshu=(TextView)view1.findViewById(R.id.jieguomiaoshu);
        TextView shijianxiangqing=(TextView)view1.findViewById(R.id.shijianxiangqing);
        ImageButton imageButton=(ImageButton)view1.findViewById(R.id.guanbi);
        view1.setBackgroundResource(R.drawable.tanchu_beijing);
        // The dialog is created with no content; the custom view is set after show() because
        // AlertDialog installs its own layout when first shown.
        final AlertDialog alertDialog = buider.create();
        HistoricalTanChu hist=historicalTanChus.get(0);
        name.setText(hist.getF_BIP_Petitioner());
        // Example: type A with count 3 gives A(3)人.
        leixing.setText(hist.getF_BIP_PetitionType()+"("+hist.getF_BIP_PetitionerNum()+")"+"人");
        phone.setText(hist.getPhone());
        shiquan.setText( hist.getF_BIP_GovernanceUnit());

if (hist.get事件处理人()!=null){
    // Concatenating with "" turns the value into a String for setText.
    chuliren.setText(""+hist.get事件处理人());

}else {
    chuliren.setText("未处理");
}
if (hist.get事件状态()!=null){
    shijianjieguo.setText(hist.get事件状态());
}
else {
    shijianjieguo.setText("处理中");
}

        if (hist.get事件处理确认人()!=null){
        querenren.setText(""+hist.get事件处理确认人());
    }
        else {
        querenren.setText("未确认");
    }
        jieguomiaoshu.setText(hist.get事件结果描述());
        shijianxiangqing.setText(hist.get事件详情());


        // alertDialog is final so this listener can capture it and close the dialog.
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();

            }
        });
        alertDialog.show();
        // Must come after show(), or the AlertDialog's own layout would replace this view.
        alertDialog.setContentView(view1);


    }
}
