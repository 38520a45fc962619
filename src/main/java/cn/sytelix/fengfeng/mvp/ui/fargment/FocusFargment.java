/*
 * Lists rows of BIP_t_FocusRecord joined with a user name and avatar path for one report item, in
 * a RecyclerView that does not scroll by itself. The id and a type flag travel in the fragment
 * arguments. initData reads them back, and loadData hands one SQL query to HomePresenter.Focus.
 * obtainPresenter creates the adapter and gives it to the presenter, and initRecycleView attaches
 * that same adapter instance to the RecyclerView that ButterKnife bound in onCreateView. A type of
 * 0 filters on BIP_PetitionHandleFile, and any other value filters on BIP_OnlyArchive.
 */
package cn.sytelix.fengfeng.mvp.ui.fargment;

import android.annotation.SuppressLint;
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
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.adapter.FocusAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

@SuppressLint("ValidFragment")
public class FocusFargment extends BaseFragment<HomePresenter> implements IView {

    Unbinder unbinder;
    @BindView(R.id.recyclerViews)
    RecyclerView recyclerViews;
    String ids;
    private FocusAdapter focusAdapter;
    private RxPermissions mRxPermissions;
    int types;

    //系统重建页面时用无参构造，id 和类型从 arguments 取回
    public FocusFargment() {
    }

    /**
     * Stores id and type both in fields and in the arguments bundle. The bundle survives page
     * recreation, and initData overwrites the fields from it.
     */
    @SuppressLint("ValidFragment")
    public FocusFargment(String ID, int types) {
        this.ids = ID;
        this.types = types;
        Bundle arguments = new Bundle();
        arguments.putString("id", ID);
        arguments.putInt("types", types);
        setArguments(arguments);

    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.focus_fargment, null);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needs an arguments bundle: after the no-argument constructor with no setArguments call,
        // getArguments() returns null. When the "types" key is missing, getInt gives 0, which
        // selects the BIP_PetitionHandleFile query.
        ids = getArguments().getString("id");
        types = getArguments().getInt("types");

        loadData();

    }

    public void loadData() {
        // With a null id no query is sent at all, but the list is still set up with the adapter's
        // empty initial list.
        if (types == 0 && ids != null) {
            // quotes are doubled so the id stays inside the SQL string literal
            mPresenter.Focus(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), "SELECT  ddcc.FRELATIVEPATH imageLJ , c.FNAME,a.* FROM BIP_t_FocusRecord a " +
                    "LEFT JOIN BIP_t_AppUsers b ON b.F_BIP_BINDCLOUDUSER = a.F_BIP_UNITLEADERNAME " +
                    "LEFT JOIN dbo.T_SEC_USER c ON c.FUSERID = a.F_BIP_UNITLEADERNAME  " +
                    "LEFT JOIN T_BAS_FILESERVERFILEINFO ddcc ON b.F_BIP_USERAVATAR = ddcc.FFILEID " +

                    " where F_BIP_REPORTITEMTYPE = 'BIP_PetitionHandleFile' and F_BIP_REPORTITEM = '" + ids.replace("'", "''") + "'  "), 1);
        } else if (ids != null) {
            // Same query as the branch above except for the report item type in the WHERE clause.
            mPresenter.Focus(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), "SELECT  ddcc.FRELATIVEPATH imageLJ , c.FNAME,a.* FROM BIP_t_FocusRecord a LEFT JOIN BIP_t_AppUsers b " +
                    "ON b.F_BIP_BINDCLOUDUSER = a.F_BIP_UNITLEADERNAME " +
                    "LEFT JOIN dbo.T_SEC_USER c ON c.FUSERID = a.F_BIP_UNITLEADERNAME  " +
                    "LEFT JOIN T_BAS_FILESERVERFILEINFO ddcc ON b.F_BIP_USERAVATAR = ddcc.FFILEID where F_BIP_REPORTITEMTYPE = 'BIP_OnlyArchive' and F_BIP_REPORTITEM = '" + ids.replace("'", "''") + "'  "), 1);
        }
        // Runs in every branch, including when no query was sent.
        initRecycleView();
    }

    /**
     * 初始化RecycleView 显示内容
     */
    private void initRecycleView() {
        //固定高度
        recyclerViews.setHasFixedSize(true);
        //初始化ReyclerView
        recyclerViews.setNestedScrollingEnabled(false);
        // Returning false from canScrollVertically, with nested scrolling also off, means the list
        // never scrolls on its own; scrolling is left to whatever view contains it.
        ArtUtils.configRecyclerView(recyclerViews, new LinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });


        //设置适配器

        recyclerViews.setAdapter(focusAdapter);
    }

    /**
     * focusAdapter and mRxPermissions exist only once this has run. loadData and initRecycleView
     * both depend on them.
     */
    @Override
    @Nullable
    public HomePresenter obtainPresenter() {
        mRxPermissions = new RxPermissions(getActivity());
        focusAdapter = new FocusAdapter(new ArrayList<>());
        // The presenter receives the adapter while its list is still empty.
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()), focusAdapter);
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

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // recyclerViews stays null until this bind, so any code that touches the list must run
        // after onCreateView.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets recyclerViews back to null. It relies on unbinder having been set in
        // onCreateView.
        unbinder.unbind();
    }
}
