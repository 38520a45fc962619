/*
 * Shows, in a pull-to-refresh RecyclerView, rows of BIP_V_QueryFocusList for the user id kept in
 * shared preferences, and offers a search box over them. obtainPresenter creates the permissions
 * helper and an empty adapter and hands the adapter to the presenter, so rows loaded by the
 * presenter land in the list this fragment displays. LoadData then sends the first query and wires
 * the list, item clicks, search and refresh listeners. Every load goes through
 * mPresenter.Attention, and outcomes return through handleMessage, which dismisses the blocking
 * dialog and settles the refresh layout. The ye field is the row offset shared by refresh,
 * load-more and search.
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
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.ClearEditText;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.Util.ThirdDialog;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.AttentionBean;
import cn.sytelix.fengfeng.mvp.ui.activity.DetailedActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.InformationActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.PigeonholeActivity;
import cn.sytelix.fengfeng.mvp.ui.adapter.RegistrationAdapter;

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

public class RegistrationFargment extends BaseFragment<HomePresenter> implements IView {


    @BindView(R.id.registrationRecyclerView)
    RecyclerView registrationRecyclerView;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound view fields.
     */
    Unbinder unbinder;
    @BindView(R.id.dengjixinxi)
    ImageView dengjixinxi;
    @BindView(R.id.focus)
    AutoLinearLayout focus;
    @BindView(R.id.filter_edit)
    ClearEditText filterEdit;
    @BindView(R.id.Hinttishi)
    TextView Hinttishi;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    /**
     * Created in obtainPresenter and passed inside the Message object array of every Attention
     * request.
     */
    private RxPermissions mRxPermissions;
    /**
     * Built empty in obtainPresenter and shared with the presenter, which fills its info list;
     * click handling reads rows back from that same list.
     */
    RegistrationAdapter willmigerAdapter;
    /**
     * Shown non-cancelable in initData; only cases 3, 6 and 8 of handleMessage dismiss it.
     */
    ThirdDialog thirdDialog = new ThirdDialog();
    /**
     * Row offset of the last page requested: 0 for the first page, growing by 10 per load-more,
     * and reset to 0 by refresh, by clearing the search and by onDestroyView.
     */
    private int ye=0;

    @Nullable
    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        return inflater.inflate(R.layout.registration_fargment,null);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState)
    {
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setText(R.string.app_title);//设置标题

        getActivity().findViewById(R.id.app_back).setVisibility(View.GONE);//隐藏返回按钮

        // Cancelable is turned off so the back key cannot close the dialog; it stays up until the
        // presenter reports a result.
        thirdDialog.show(getFragmentManager(), "");

        thirdDialog.setCancelable(false);
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState)
    {
        super.onActivityCreated(savedInstanceState);
        // Loading starts here, once the host activity exists, because LoadData needs getActivity()
        // for the query and preferences.
        LoadData();
    }

    private void LoadData()
    {
        if (getActivity() != null )
        {
            // First page: offset 0, 10 rows, oldest f_bip_datetime first. The request is sent
            // before the adapter is attached, but it fills the same adapter instance.
            mPresenter.Attention(Message.obtain(this,new Object[]{true,mRxPermissions}), HttpUrlUtil.Http(getActivity(),"SELECT * FROM BIP_V_QueryFocusList  WHERE FUSERID = '"+SharedPreferencesUtil.ReadSomeKey(getActivity(),"userid")+"' order by f_bip_datetime asc offset 0 row fetch next 10 row only"),0);
            initRecycleView();
            // Attached after initRecycleView so the list is configured before it receives the
            // adapter.
            registrationRecyclerView.setAdapter(willmigerAdapter);
            initClickListener();
            sousuo();
            shuaixn();
        }
    }



    private void shuaixn()
    {
        refreshLayout.setRefreshHeader(new ClassicsHeader(getActivity()));

        refreshLayout.setRefreshFooter(new ClassicsFooter(getActivity()));

        //刷新数据
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {

            @Override
            public void onRefresh(RefreshLayout refreshlayout)
            {

                mPresenter.Attention(Message.obtain(RegistrationFargment.this,new Object[]{true,mRxPermissions}),HttpUrlUtil.Http(getActivity(),"SELECT * FROM BIP_V_QueryFocusList  WHERE FUSERID = '"+SharedPreferencesUtil.ReadSomeKey(getActivity(),"userid")+"' order by f_bip_datetime asc offset 0 row fetch next 10 row only "),1);
                // Resetting the offset makes the next load-more ask for offset 10 again.
                ye=0;
            }
        });

        //加载更多数据
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout)
            {
                // While a search term is present, the list holds search results rather than offset
                // pages, so paging is skipped and only the footer spinner is stopped.
                if (!TextUtils.isEmpty(filterEdit.getText())) {
                    refreshLayout.finishLoadMore();
                    return;
                }
                // Example: with ye at 0, jia is 10 and rows 11 to 20 are requested; the next
                // load-more asks for offset 20.
                final int jia=ye+10;

                mPresenter.Attention(Message.obtain(RegistrationFargment.this,new Object[]{true,mRxPermissions}),HttpUrlUtil.Http(getActivity(),"SELECT * FROM BIP_V_QueryFocusList  WHERE FUSERID = '"+SharedPreferencesUtil.ReadSomeKey(getActivity(),"userid")+"' order by f_bip_datetime asc offset "+jia+" row fetch next 10 row only "),2);
                // The offset advances as soon as the request is sent, not when its result arrives.
                ye=jia;
            }
        });
    }

    @OnClick(R.id.dengjixinxi)
    public void onViewClicked()
    {
        ArtUtils.startActivity(getActivity(), InformationActivity.class);
    }

    private void initRecycleView()
    {
        registrationRecyclerView.setNestedScrollingEnabled(false);
        ArtUtils.configRecyclerView(registrationRecyclerView, new LinearLayoutManager(getActivity()));
    }

    private void initClickListener()
    {
        willmigerAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // The position indexes the adapter's info list, the list the presenter fills.
                int id=willmigerAdapter.getInfos().get(position).getFID();

                // A row with an empty petition type opens PigeonholeActivity with the id under
                // "fid"; any other type opens DetailedActivity with it under "id". The id is sent
                // as a string in both cases.
                if (willmigerAdapter.getInfos().get(position).getF_BIP_PetitionType().equals("")){
                    Intent intent=new Intent(getActivity(),PigeonholeActivity.class);
                    intent.putExtra("fid",""+id);
                    startActivity(intent);
                }else{
                    Intent intent=new Intent(getActivity(),DetailedActivity.class);
                    intent.putExtra("id",""+id);
                    startActivity(intent);
                }



            }
        });
    }



    @Override
    public void onResume() {
        super.onResume();
        // Pulls focus onto the container layout whenever the page resumes, so the search field
        // does not hold it.
        focus.setFocusable(true);
        focus.setFocusableInTouchMode(true);
        focus.requestFocus();
    }

    /**
     * The IView callbacks below are empty; the dialog and refresh layout show progress instead,
     * driven by handleMessage.
     */
    @Override
    public void setData(@Nullable Object data)
    {

    }



    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading()
    {

    }

    @Override
    public void showMessage(@NonNull String message)
    {


    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // Result codes sent back by the presenter.
        switch (message.what)
        {
            case 3:
                thirdDialog.dismiss();
                // The null check covers results that arrive after unbind has cleared the view
                // fields.
                if (refreshLayout != null) {
                    refreshLayout.finishRefresh();
                    refreshLayout.finishLoadMore();
                    refreshLayout.setEnableLoadMore(true);
                }
                // Restores the plain background in case case 6 or 8 had put up the error image.
                registrationRecyclerView.setBackgroundColor(getResources().getColor(R.color.beijing));
                break;
            case 4:
                // Footer switches to its no-more-data state, so pulling up requests no further
                // pages.
                refreshLayout.finishLoadMoreWithNoMoreData();
                break;
            case 6:
                thirdDialog.dismiss();
                refreshLayout.finishRefresh();

                // Clears the shared rows and puts the error image behind the list.
                willmigerAdapter.getInfos().clear();         //清空
                refreshLayout.setEnableLoadMore(false);//禁止上拉
                registrationRecyclerView.setBackgroundResource(R.drawable.errordata); //设置无数据请求无效页面
            case 7:
                refreshLayout.setEnableLoadMore(false);//禁止上拉
                break;
            // Same as case 6 except the current rows are kept.
            case 8:
                thirdDialog.dismiss();
                refreshLayout.setEnableLoadMore(false);//禁止上拉
                registrationRecyclerView.setBackgroundResource(R.drawable.errordata);

                break;
        }
    }



    @Nullable
    @Override
    public HomePresenter obtainPresenter()
    {
        // Both objects must exist before the presenter is built, since the adapter goes into its
        // constructor.
        mRxPermissions = new RxPermissions(getActivity());
        willmigerAdapter=new RegistrationAdapter(new ArrayList<AttentionBean>());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()),willmigerAdapter);
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //返回一个UnBinder值（进行解绑），注意这里的this不能使用getActivity()
        View rootView=super.onCreateView(inflater, container, savedInstanceState);
        // Binding uses the view returned by the base class, so it must follow super.onCreateView.
        unbinder=ButterKnife.bind(this,rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        // Runs before unbind, while registrationRecyclerView is still set; after unbind the field
        // is null.
        DefaultAdapter.releaseAllHolder(registrationRecyclerView);        //释放资源
        super.onDestroyView();
        this.unbinder.unbind();
        // A recreated view therefore starts paging from the first page.
        ye=0;
    }

    private void sousuo()
    {
        filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当EditText为空时，所有要的数据
                if (TextUtils.isEmpty(s.toString())) {
                    // Emptying the box returns to the unfiltered first page and shows the hint
                    // again.
                    ye=0;
                    Hinttishi.setVisibility(View.VISIBLE);
                    mPresenter.Attention(Message.obtain(RegistrationFargment.this,new Object[]{true,mRxPermissions}),HttpUrlUtil.Http(getActivity(),"SELECT * FROM BIP_V_QueryFocusList  WHERE FUSERID = '"+SharedPreferencesUtil.ReadSomeKey(getActivity(),"userid")+"' order by f_bip_datetime asc offset 0 row fetch next 10 row only"),1);
                } else {   //不为空时，在所有的数据里进行搜索

                    // Search goes to a stored procedure with the typed text and the stored "name";
                    // String.valueOf turns a missing name into the text "null".
                    Hinttishi.setVisibility(View.GONE);
                    // 单引号加倍转义，防止输入内容破坏SQL语句
                    mPresenter.Attention(Message.obtain(RegistrationFargment.this,new Object[]{true,mRxPermissions}),HttpUrlUtil.Http(getActivity(),"exec p_ComplaintManageBillFocus '"+s.toString().replace("'","''")+"','"+String.valueOf(SharedPreferencesUtil.ReadSomeKey(getActivity(),"name")).replace("'","''")+"'"),3);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


}
