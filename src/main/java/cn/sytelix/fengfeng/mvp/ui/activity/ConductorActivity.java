/*
 * Shows a list of users, each with an FNAME and FUSERID, fetched through the presenter, and
 * returns the tapped row to the caller. obtainPresenter creates the RxPermissions object and an
 * empty adapter, and it hands that adapter to a HomePresenter. initData then asks the presenter to
 * run the query and attaches the same adapter to the RecyclerView. A tap packs the row's name and
 * id into a result Intent and closes the screen.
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
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.ConductorBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.ConductorAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class ConductorActivity extends BaseActivity<HomePresenter> implements IView  {

    @BindView(R.id.conductorRecyclerView)
    RecyclerView conductorRecyclerView;

    /**
     * Created in obtainPresenter and passed to the presenter inside the request message.
     */
    private RxPermissions mRxPermissions;

    /**
     * Shared with the presenter, which receives it at construction; the list shows whatever rows
     * are in this adapter's info list.
     */
    ConductorAdapter conductorAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.conductor_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needs mPresenter, mRxPermissions and conductorAdapter from obtainPresenter. The query is
        // a union of two selects, each yielding FUSERID and FNAME, and both are filtered by the
        // stored zhenid value, which is read twice.
        setTitle("处理人列表");
        //向服务器查询处理人列表
        mPresenter.Conductor(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this,"SELECT t2.FUSERID,t2.FNAME FROM dbo.BIP_t_PowerAffairs t1 LEFT JOIN dbo.T_SEC_USER t2 ON t1.F_BIP_DIRECTOR = t2.FUSERID" +
                " WHERE fid = "+SharedPreferencesUtil.ReadSomeKey(this,"zhenid")+" UNION ALL" +
                " SELECT t2.FUSERID,t2.FNAME FROM BIP_t_Leader t1 LEFT JOIN dbo.T_SEC_USER t2 ON t1.F_BIP_DIRECTORNAME = t2.FUSERID" +
                " WHERE fid = "+SharedPreferencesUtil.ReadSomeKey(this,"zhenid")));


        // Runs right after the request is issued, so the adapter is attached whether or not
        // results have arrived yet.
        initRecycleView();
    }



    /*RecycleView属性设置*/
    private void initRecycleView() {
        conductorRecyclerView.setNestedScrollingEnabled(false);
        conductorRecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ArtUtils.configRecyclerView(conductorRecyclerView, new LinearLayoutManager(this));
        conductorRecyclerView.setAdapter(conductorAdapter);
        conductorAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // position indexes the adapter's current info list, the list the tapped row was
                // drawn from.
                String name = conductorAdapter.getInfos().get(position).getFNAME();
                // Appending an empty string turns FUSERID into text whatever its type; an id of 7
                // becomes the extra "7".
                String id = conductorAdapter.getInfos().get(position).getFUSERID() + "";
                Intent intent = new Intent();
                intent.putExtra("name", name);
                intent.putExtra("id", id);
                // The starting activity receives result code 101 with the name and id extras once
                // finish closes this screen.
                setResult(101, intent);
                finish();
            }
        });
    }

    /*初始化Presenter*/
    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // Both objects must exist before initData runs, since the request message and
        // initRecycleView use them.
        mRxPermissions = new RxPermissions(this);
        conductorAdapter = new ConductorAdapter(new ArrayList<ConductorBean>());

        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this),conductorAdapter );
    }

    /**
     * This method, showMessage and handleMessage are left empty, so such calls have no visible
     * effect on this screen.
     */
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
        // Binds the @BindView fields such as conductorRecyclerView once the base onCreate has
        // returned.
        ButterKnife.bind(this);
    }
}
