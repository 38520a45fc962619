/*
 * Shows one case's processing history as a pull-to-refresh list. The intent's id and type choose
 * which SQL query goes through HomePresenter.Disposal. The presenter holds the same
 * DisposalAdapter the list shows, and handleMessage ends the refresh on message 12 and picks an
 * empty or normal background. obtainPresenter must create the adapter and permission object before
 * initData and initRecycleView use them. Tapping a row opens its photos if it has any, and the add
 * button opens an entry screen chosen by type.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.Util.ThirdDialog;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.DetailedBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.DisposalBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.DisposalAdapter;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class TreatingProcessesActivity extends BaseActivity<HomePresenter> implements IView {
    @BindView(R.id.dispoalrecyclerView)
    RecyclerView dispoalrecyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in obtainPresenter and sent as the second element of every Disposal message.
     */
    private RxPermissions mRxPermissions;
    /**
     * Built in obtainPresenter with an empty list and given to HomePresenter, so the presenter and
     * the RecyclerView work on one adapter instance.
     */
    private DisposalAdapter disposalAdapter;
    /**
     * From the "id" extra, or -1 when absent; it goes into the queries as a quoted string and is
     * passed on to the next screens.
     */
    int ids;
    /**
     * Expected as "0", "1" or "2"; it picks the query, the refresh query and the screen the add
     * button opens.
     */
    String type;
    String fbillno;
    @BindView(R.id.jiayijian)
    Button jiayijian;
    ThirdDialog thirdDialog = new ThirdDialog();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.treatingprocesses_acitivity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("处理过程");
        ids = getIntent().getIntExtra("id", -1);
        fbillno = getIntent().getStringExtra("fbillno");
        type = getIntent().getStringExtra("type");
        // The add button is made visible only when the stored "flv" value is exactly "40";
        // otherwise it keeps the layout's visibility.
        if (SharedPreferencesUtil.ReadSomeKey(this, "flv").equals("40")) {
            jiayijian.setVisibility(View.VISIBLE);
        }
        // Type "0" loads 'BIP_PetitionHandleFile' reports whose F_BIP_REPORTITEM equals ids, and
        // only when ids is not 0; a missing id gives -1, which still passes. Rows alias the
        // columns to FID, FEntryID, peo, unitAdviceTime (SQL Server style 111, year/month/day),
        // location, eventResult, comstyle and num (the count of joined live photos), newest first.
        if (type != null && type.equals("0") && ids != 0) {
            mPresenter.Disposal(Message.obtain(this, new Object[]{true, mRxPermissions}),
                    HttpUrlUtil.Http(TreatingProcessesActivity.this, "SELECT  a.F_BIP_REPORTITEM  FID,a.FID  FEntryID , b.FNAME peo ,  CONVERT(VARCHAR(100), a.F_BIP_UNITADVICETIME, 111) unitAdviceTime ,  a.F_BIP_DEALADDRESS location , a.F_BIP_UNITDEALADVICE eventResult , d.FDATAVALUE comstyle , COUNT(e.FEntryID) num FROM BIP_t_ProcessReport a  LEFT JOIN BIP_t_LivePhotos e ON e.FID = a.FID LEFT JOIN dbo.T_SEC_USER b ON b.FUSERID = a.F_BIP_UNITLEADERNAME LEFT JOIN dbo.T_BAS_ASSISTANTDATAENTRY_L d ON d.FENTRYID = a.F_BIP_COMTYPE WHERE F_BIP_REPORTITEMTYPE = 'BIP_PetitionHandleFile' and   a.F_BIP_REPORTITEM =  '" + ids + "' GROUP BY a.F_BIP_REPORTITEM ,  a.FID ,  b.FNAME ,  a.F_BIP_UNITADVICETIME , a.F_BIP_DEALADDRESS , a.F_BIP_UNITDEALADVICE ,  d.FDATAVALUE ORDER BY a.F_BIP_UNITADVICETIME DESC"));
        } else if (type != null && type.equals("1")) {
            // Type "1" uses the same columns for 'BIP_OnlyArchive' reports, matched on
            // F_BIP_REPORTITEM.
            mPresenter.Disposal(Message.obtain(this, new Object[]{true, mRxPermissions}),
                    HttpUrlUtil.Http(TreatingProcessesActivity.this, "SELECT  a.F_BIP_REPORTITEM  FID,a.FID  FEntryID , b.FNAME peo ,  CONVERT(VARCHAR(100), a.F_BIP_UNITADVICETIME, 111) unitAdviceTime ,  a.F_BIP_DEALADDRESS location , a.F_BIP_UNITDEALADVICE eventResult , d.FDATAVALUE comstyle , COUNT(e.FEntryID) num FROM BIP_t_ProcessReport a  LEFT JOIN BIP_t_LivePhotos e ON e.FID = a.FID LEFT JOIN dbo.T_SEC_USER b ON b.FUSERID = a.F_BIP_UNITLEADERNAME LEFT JOIN dbo.T_BAS_ASSISTANTDATAENTRY_L d ON d.FENTRYID = a.F_BIP_COMTYPE WHERE  F_BIP_REPORTITEMTYPE = 'BIP_OnlyArchive' and  a.F_BIP_REPORTITEM =  '" + ids + "' GROUP BY a.F_BIP_REPORTITEM ,  a.FID ,  b.FNAME ,  a.F_BIP_UNITADVICETIME , a.F_BIP_DEALADDRESS , a.F_BIP_UNITDEALADVICE ,  d.FDATAVALUE ORDER BY a.F_BIP_UNITADVICETIME DESC"));
        } else if (type != null && type.equals("2")) {
            // Type "2" is also 'BIP_OnlyArchive' but matches the report row's own FID, so here ids
            // is a row id. Any other type, null included, sends no query on open.
            mPresenter.Disposal(Message.obtain(this, new Object[]{true, mRxPermissions}),
                    HttpUrlUtil.Http(TreatingProcessesActivity.this, "SELECT  a.F_BIP_REPORTITEM  FID,a.FID  FEntryID , b.FNAME peo ,  CONVERT(VARCHAR(100), a.F_BIP_UNITADVICETIME, 111) unitAdviceTime ,  a.F_BIP_DEALADDRESS location , a.F_BIP_UNITDEALADVICE eventResult , d.FDATAVALUE comstyle , COUNT(e.FEntryID) num FROM BIP_t_ProcessReport a  LEFT JOIN BIP_t_LivePhotos e ON e.FID = a.FID LEFT JOIN dbo.T_SEC_USER b ON b.FUSERID = a.F_BIP_UNITLEADERNAME LEFT JOIN dbo.T_BAS_ASSISTANTDATAENTRY_L d ON d.FENTRYID = a.F_BIP_COMTYPE WHERE  F_BIP_REPORTITEMTYPE = 'BIP_OnlyArchive' and  a.FID=  '" + ids + "' GROUP BY a.F_BIP_REPORTITEM ,  a.FID ,  b.FNAME ,  a.F_BIP_UNITADVICETIME , a.F_BIP_DEALADDRESS , a.F_BIP_UNITDEALADVICE ,  d.FDATAVALUE ORDER BY a.F_BIP_UNITADVICETIME DESC"));
        }
        // The adapter is attached after the first request is sent; it already exists because
        // obtainPresenter created it.
        initRecycleView();
    }

    /**
     * 初始化Recycleview
     */
    private void initRecycleView() {
        ArtUtils.configRecyclerView(dispoalrecyclerView, new LinearLayoutManager(this));
        dispoalrecyclerView.setAdapter(disposalAdapter);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Refresh resends the query with two differences: type "0" skips the ids != 0 check, and
        // every other type, null included, uses the 'BIP_OnlyArchive' query. That query matches
        // FID only for "2" and F_BIP_REPORTITEM otherwise, so a null type refreshes as if it were
        // "1".
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                if (type != null && type.equals("0")) {
                    mPresenter.Disposal(Message.obtain(TreatingProcessesActivity.this, new Object[]{true, mRxPermissions}),
                            HttpUrlUtil.Http(TreatingProcessesActivity.this, "SELECT  a.F_BIP_REPORTITEM  FID,a.FID  FEntryID , b.FNAME peo ,  CONVERT(VARCHAR(100), a.F_BIP_UNITADVICETIME, 111) unitAdviceTime ,  a.F_BIP_DEALADDRESS location , a.F_BIP_UNITDEALADVICE eventResult , d.FDATAVALUE comstyle , COUNT(e.FEntryID) num FROM BIP_t_ProcessReport a  LEFT JOIN BIP_t_LivePhotos e ON e.FID = a.FID LEFT JOIN dbo.T_SEC_USER b ON b.FUSERID = a.F_BIP_UNITLEADERNAME LEFT JOIN dbo.T_BAS_ASSISTANTDATAENTRY_L d ON d.FENTRYID = a.F_BIP_COMTYPE WHERE F_BIP_REPORTITEMTYPE = 'BIP_PetitionHandleFile' and   a.F_BIP_REPORTITEM =  '" + ids + "' GROUP BY a.F_BIP_REPORTITEM ,  a.FID ,  b.FNAME ,  a.F_BIP_UNITADVICETIME , a.F_BIP_DEALADDRESS , a.F_BIP_UNITDEALADVICE ,  d.FDATAVALUE ORDER BY a.F_BIP_UNITADVICETIME DESC"));
                } else {
                    mPresenter.Disposal(Message.obtain(TreatingProcessesActivity.this, new Object[]{true, mRxPermissions}),
                            HttpUrlUtil.Http(TreatingProcessesActivity.this, "SELECT  a.F_BIP_REPORTITEM  FID,a.FID  FEntryID , b.FNAME peo ,  CONVERT(VARCHAR(100), a.F_BIP_UNITADVICETIME, 111) unitAdviceTime ,  a.F_BIP_DEALADDRESS location , a.F_BIP_UNITDEALADVICE eventResult , d.FDATAVALUE comstyle , COUNT(e.FEntryID) num FROM BIP_t_ProcessReport a  LEFT JOIN BIP_t_LivePhotos e ON e.FID = a.FID LEFT JOIN dbo.T_SEC_USER b ON b.FUSERID = a.F_BIP_UNITLEADERNAME LEFT JOIN dbo.T_BAS_ASSISTANTDATAENTRY_L d ON d.FENTRYID = a.F_BIP_COMTYPE WHERE  F_BIP_REPORTITEMTYPE = 'BIP_OnlyArchive' and  a." + ("2".equals(type) ? "FID" : "F_BIP_REPORTITEM") + " =  '" + ids + "' GROUP BY a.F_BIP_REPORTITEM ,  a.FID ,  b.FNAME ,  a.F_BIP_UNITADVICETIME , a.F_BIP_DEALADDRESS , a.F_BIP_UNITDEALADVICE ,  d.FDATAVALUE ORDER BY a.F_BIP_UNITADVICETIME DESC"));
                }
            }
        });
        disposalAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // num is the photo count from the query. A row with at least one photo opens
                // DisposalPictureActivity with its FEntryID as a string; a row with none only
                // shows a short toast.
                if (disposalAdapter.getInfos().get(position).getNum() > 0) {
                    Intent intent = new Intent(TreatingProcessesActivity.this, DisposalPictureActivity.class);
                    intent.putExtra("FEntryID", "" + disposalAdapter.getInfos().get(position).getFEntryID());
                    ArtUtils.startActivity(intent);
                } else {
                    ToastUtils.showShortToast(TreatingProcessesActivity.this, "暂无图片");
                }
            }
        });
    }

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // initData and initRecycleView use both objects, so they must exist before those run.
        mRxPermissions = new RxPermissions(this);
        disposalAdapter = new DisposalAdapter(new ArrayList<DisposalBean>());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this), disposalAdapter);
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
        // Only what 12 is handled; any other message is ignored.
        switch (message.what) {
            case 12:
                List<DetailedBean> detailedBeans = (List<DetailedBean>) message.obj;
                // Both branches stop the refresh spinner. The list is checked only for size: an
                // empty result shows the errordata drawable as background, and any rows give the
                // plain colour background.
                if (detailedBeans.size() == 0) {
                    refreshLayout.finishRefresh();
                    dispoalrecyclerView.setBackgroundResource(R.drawable.errordata);
                } else {
                    refreshLayout.finishRefresh();
                    dispoalrecyclerView.setBackgroundResource(R.color.beijing);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields once super.onCreate has returned.
        ButterKnife.bind(this);
    }
    @OnClick(R.id.jiayijian)
    public void onViewClicked() {
        // Type "0" opens AddProcessingActivity; any other type, null included, opens
        // KeyProcessActivity. Both receive the same id and fbillno extras.
        if (type != null && type.equals("0")) {
            Intent intent = new Intent(TreatingProcessesActivity.this,AddProcessingActivity.class);
            intent.putExtra("id",ids);
            intent.putExtra("fbillno",fbillno);
            ArtUtils.startActivity(intent);
        } else {
            Intent intent = new Intent(TreatingProcessesActivity.this,KeyProcessActivity.class);
            intent.putExtra("id",ids);
            intent.putExtra("fbillno",fbillno);
            ArtUtils.startActivity(intent);
        }

    }
}
