/*
 * Lets the user pick a document type from a server-side list and returns the choice to the
 * activity that started it. obtainPresenter creates the adapter that HomePresenter fills from the
 * Document request. initData sends that request and attaches the adapter to a vertical, divided
 * list. Tapping a row puts its number and value into the result Intent and closes the screen.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.DocumentBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.DocumentAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 文档资料
 */
public class DocumentActivity extends BaseActivity<HomePresenter> implements IView {


    @BindView(R.id.documentRecyclerView)
    RecyclerView documentRecyclerView;


    private RxPermissions mRxPermissions;
    DocumentAdapter documentAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.document_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("选择文件资料");
        // Reads each entry's number and its value from the joined table, limited to the entries
        // under one fixed parent id.
        String sql1 = "SELECT a.FNUMBER ,b.FDATAVALUE FROM dbo.T_BAS_ASSISTANTDATAENTRY a LEFT JOIN T_BAS_ASSISTANTDATAENTRY_L b ON b.FENTRYID = a.FENTRYID WHERE a.fid = '5d22d6f1db6b77'";

        // The adapter must already exist here. It is created in obtainPresenter, which has to run
        // before initData.
        mPresenter.Document(Message.obtain(this, new Object[]{true, mRxPermissions}),HttpUrlUtil.Http(DocumentActivity.this,sql1));

        initRecycleView();


    }

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // The adapter is given to the presenter here and attached to the list later, so both sides
        // work on one instance.
        mRxPermissions = new RxPermissions(this);
        documentAdapter = new DocumentAdapter(new ArrayList<DocumentBean>());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this),documentAdapter);
    }



    private void initRecycleView() {
        // The divider is added before the layout manager is configured. The item order is the
        // order of the presenter's rows.
        documentRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ArtUtils.configRecyclerView(documentRecyclerView, new LinearLayoutManager(this));
        documentRecyclerView.setAdapter(documentAdapter);

        documentAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {

                // Both values come from the row at the tapped position in the adapter's current
                // list.
                String name = documentAdapter.getInfos().get(position).getFDATAVALUE();
                String id = documentAdapter.getInfos().get(position).getFNUMBER();
                Intent intent = new Intent();
                intent.putExtra("name", name);
                intent.putExtra("id", id);
                // Result code 101 is neither RESULT_OK nor RESULT_CANCELED, so a caller has to
                // check for 101 itself. It then reads the "name" and "id" extras.
                DocumentActivity.this.setResult(101, intent);
                DocumentActivity.this.finish();
            }
        });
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

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds documentRecyclerView after the base class's onCreate has run.
        ButterKnife.bind(this);
    }


}
