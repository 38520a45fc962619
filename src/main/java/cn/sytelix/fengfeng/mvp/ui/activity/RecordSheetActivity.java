/*
 * Lists return-visit records for the unit name saved under the SharedPreferences key
 * "shiquandanwei", newest first, and opens RecordSheetDetailsActivity for a chosen record.
 * HomePresenter runs the SQL query built here, is given the same RecordSheetAdapter, and reports
 * back through handleMessage. There, what 82 ends a pull-to-refresh and what 53 shows an error
 * background. Pull-to-refresh re-sends the identical query, and load-more is turned off.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.RecordSheetBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.RecordSheetAdapter;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class RecordSheetActivity extends BaseActivity<HomePresenter> implements IView {

    @BindView(R.id.huifangjilianniu)
    ImageView huifangjilianniu;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    RecordSheetAdapter recordSheetAdapter;

    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.focus)
    AutoLinearLayout focus;
    private RxPermissions mRxPermissions;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.recordsheet_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("回访记录单");
        // The query has no paging, so only a pull-down refresh reloads the list.
        refreshLayout.setEnableLoadMore(false);
        // Keeps only rows with a non-empty F_BIP_RETURNPERNAME whose joined FNAME equals the saved
        // unit name, ordered by FID descending so the newest record comes first.
        mPresenter.RecordSheet(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "select * from BIP_t_ReturnTable left join BIP_t_PowerAffairs_L on F_BIP_RETURNUTIL = BIP_t_PowerAffairs_L.FID  where len(F_BIP_RETURNPERNAME)> 0 and  FNAME = '" + escapeSql(SharedPreferencesUtil.ReadSomeKey(this, "shiquandanwei")) + "' order by  BIP_t_ReturnTable.FID desc "), 0);

        initRecycleView();
    }

    // 转义单引号，防止拼接进 SQL 的值破坏语句
    private static String escapeSql(String value) {
        // Each single quote is doubled, e.g. a'b becomes a''b. A missing preference value becomes
        // the text "null", so the query then compares FNAME with 'null'.
        return String.valueOf(value).replace("'", "''");
    }

    private void initRecycleView() {

        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        // The adapter was created in obtainPresenter, so that method must run before this one.
        recyclerView.setAdapter(recordSheetAdapter);

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Sends the same query as initData. The header keeps spinning until handleMessage receives
        // what 82.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                mPresenter.RecordSheet(Message.obtain(RecordSheetActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(RecordSheetActivity.this, "select * from BIP_t_ReturnTable left join BIP_t_PowerAffairs_L on F_BIP_RETURNUTIL = BIP_t_PowerAffairs_L.FID  where len(F_BIP_RETURNPERNAME)> 0 and  FNAME = '" + escapeSql(SharedPreferencesUtil.ReadSomeKey(RecordSheetActivity.this, "shiquandanwei")) + "' order by  BIP_t_ReturnTable.FID desc "), 0);


            }
        });
        recordSheetAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Intent intent = new Intent(RecordSheetActivity.this, RecordSheetDetailsActivity.class);

                // "" + turns FID into a String, which is the type the details screen receives in
                // its "id" extra.
                intent.putExtra("id", "" + recordSheetAdapter.getInfos().get(position).getFID());

                startActivity(intent);
            }
        });
    }

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // Created before the presenter because HomePresenter receives this same adapter instance,
        // and initData and initRecycleView read both fields.
        mRxPermissions = new RxPermissions(this);
        recordSheetAdapter = new RecordSheetAdapter(new ArrayList());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this), recordSheetAdapter);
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
        switch (message.what) {
            case 82:
                // The null check keeps a message that arrives while refreshLayout is unbound from
                // throwing.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                }
                break;
            case 53:
                // Shows the errordata drawable behind the list. Nothing in this class removes it
                // again.
                recyclerView.setBackgroundResource(R.drawable.errordata);
                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and the @OnClick handler from the content view once
        // super.onCreate has returned.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.huifangjilianniu)
    public void onViewClicked() {
        // Unlike an item tap, this puts no "id" extra into the intent.
        Intent intent = new Intent(this, RecordSheetDetailsActivity.class);
        ArtUtils.startActivity(intent);
    }
}
