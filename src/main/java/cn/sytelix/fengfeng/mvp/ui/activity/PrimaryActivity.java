/*
 * Shows a searchable list of entries fetched by a server query and returns the entry the user taps
 * to the calling activity. initData sends the query through RegisterPresenter, and the reply
 * reaches handleMessage, where it becomes mDateList, the full list that filtering reads; the
 * adapter's info list holds only what is shown. Each edit of filterEdit rebuilds the shown list
 * from mDateList, and clearing the text requests the full list again. obtainPresenter must run
 * before initData, since it creates the adapter and the RxPermissions object that initData uses.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.ClearEditText;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.PinyinUtils;
import cn.sytelix.fengfeng.mvp.presenter.RegisterPresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.PrimaryBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.PrimaryAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class PrimaryActivity extends BaseActivity<RegisterPresenter> implements IView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.Hinttishi)
    TextView Hinttishi;

    @BindView(R.id.filter_edit)
    ClearEditText filterEdit;
    @BindView(R.id.focus)
    AutoLinearLayout focus;

    /**
     * Passed to RegisterPresenter's constructor and also set on recyclerView.
     */
    PrimaryAdapter primaryAdapter;
    private RxPermissions mRxPermissions;
    /**
     * Full unfiltered list used as the filter source; it starts null and is replaced whenever a
     * message with what 3 arrives.
     */
    private List<PrimaryBean> mDateList;
    /**
     * Starts as an empty array; it seeds the array type for toArray in objects and is the name
     * source for filledData.
     */
    private String[] ming = {};


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.primary_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Fixed hint shown while the search box is empty; filterData hides it once text is
        // entered.
        Hinttishi.setHint("一级分类");
        initRecycleView();
        // The query selects FNUMBER, FDATAVALUE and FENTRYID, the same three values the item click
        // later reads back from each bean.
        mPresenter.Primary(Message.obtain(this, new Object[]{true, mRxPermissions}),
                HttpUrlUtil.Http(this,"SELECT a.FNUMBER,b.FDATAVALUE,a.FENTRYID FROM T_BAS_ASSISTANTDATAENTRY a LEFT JOIN dbo.T_BAS_ASSISTANTDATAENTRY_L b ON b.FENTRYID = a.FENTRYID LEFT JOIN dbo.T_BAS_ASSISTANTDATA c ON c.FID = a.FID WHERE c.FNUMBER = 'XF1' AND a.FFORBIDSTATUS = 'A' AND a.FDOCUMENTSTATUS = 'C' "));
        initClickListener();
        sousuo();
        // When mDateList is still null here, ming stays the empty array and filledData returns an
        // empty list, so filterData has a non-null list to scan until handleMessage replaces it.
        if (mDateList != null) {
            ming = (String[]) objects();
        }
        mDateList = filledData(ming);
    }

    @Override
    @Nullable
    public RegisterPresenter obtainPresenter() {
        mRxPermissions = new RxPermissions(this);
        primaryAdapter = new PrimaryAdapter(new ArrayList<>());
        return new RegisterPresenter(ArtUtils.obtainAppComponentFromContext(this), primaryAdapter);
    }

    private void initRecycleView() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(primaryAdapter);
    }

    private void initClickListener() {
        primaryAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // position indexes the adapter's currently shown list, which may be filtered, not
                // mDateList.
                String name = primaryAdapter.getInfos().get(position).getFDATAVALUE();
                String id = primaryAdapter.getInfos().get(position).getFENTRYID();
                String zhenid = primaryAdapter.getInfos().get(position).getFNUMBER();
                Intent intent = new Intent();
                intent.putExtra("name",name);
                intent.putExtra("id",id);
                intent.putExtra("yijizhen",zhenid);
                // Callers must check result code 101 and read the extras name, id and yijizhen.
                setResult(101,intent);
                finish();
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
        // A message with what 3 is expected to carry a List<PrimaryBean> in obj; other codes are
        // ignored.
        switch (message.what) {
            case 3:
                mDateList = (List<PrimaryBean>) message.obj;
                // An empty result swaps the list background for the errordata drawable.
                if (mDateList.size()==0){
                    recyclerView.setBackgroundResource(R.drawable.errordata);
                }
                break;

        }
    }

    //查询
    private void sousuo() {
        //绑定upDate事件
        filterEdit.addTextChangedListener(new TextWatcher() {

            // Receives the whole current text, not just the changed part, so each keystroke
            // filters again from scratch.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //绑定动态传值
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    //收集名称数组
    private Object[] objects() {
        // Collects each bean's FDATAVALUE in list order; because ming has length zero, toArray
        // allocates a new String array of the right size.
        ArrayList<String> arrayList = new ArrayList<String>();
        for (int i = 0; i < mDateList.size(); i++) {
            String mingcheng = mDateList.get(i).getFDATAVALUE();
            arrayList.add(mingcheng);
        }
        return arrayList.toArray(ming);
    }

    //为adapter处理数据
    private List<PrimaryBean> filledData(String[] date) {
        // Builds one bean per name with only FDATAVALUE set, so beans made here carry no FNUMBER
        // or FENTRYID.
        List<PrimaryBean> mSortList = new ArrayList<PrimaryBean>();
        for (int i = 0; i < date.length; i++) {
            PrimaryBean sortModel = new PrimaryBean();
            sortModel.setFDATAVALUE(date[i]);
            mSortList.add(sortModel);
        }
        return mSortList;
    }


    //进行过滤器过滤
    private void filterData(String filterStr) {
        List<PrimaryBean> filterDateList = new ArrayList<PrimaryBean>();
        // An empty filter leaves filterDateList empty, so the lines after this branch clear the
        // shown list until a later update fills it.
        if (TextUtils.isEmpty(filterStr)) {
            Hinttishi.setVisibility(View.VISIBLE);
            mPresenter.Primary(Message.obtain(this, new Object[]{true, mRxPermissions}),
                    HttpUrlUtil.Http(this,"SELECT a.FNUMBER,b.FDATAVALUE,a.FENTRYID FROM T_BAS_ASSISTANTDATAENTRY a LEFT JOIN dbo.T_BAS_ASSISTANTDATAENTRY_L b ON b.FENTRYID = a.FENTRYID LEFT JOIN dbo.T_BAS_ASSISTANTDATA c ON c.FID = a.FID WHERE c.FNUMBER = 'XF1' AND a.FFORBIDSTATUS = 'A' AND a.FDOCUMENTSTATUS = 'C' "));
        } else {
            Hinttishi.setVisibility(View.GONE);
            filterDateList.clear();
            for (PrimaryBean sortModel : mDateList) {
                String name = sortModel.getFDATAVALUE();
                // Keeps a bean if its name contains the text, or if the string from
                // PinyinUtils.getFirstSpell starts with it as typed, ignoring case, or in upper
                // case; for a getFirstSpell result of ZD, typing zd matches through the lower-case
                // test.
                if (name.indexOf(filterStr.toString()) != -1
                        || PinyinUtils.getFirstSpell(name).startsWith(
                        filterStr.toString())
                        // 不区分大小写
                        || PinyinUtils.getFirstSpell(name).toLowerCase()
                        .startsWith(filterStr.toLowerCase())
                        || PinyinUtils.getFirstSpell(name).toUpperCase()
                        .startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }

            }
        }
        // Replaces the contents of the adapter's info list in place and then notifies the adapter,
        // so the adapter keeps the same list object.
        primaryAdapter.getInfos().clear();
        primaryAdapter.getInfos().addAll(filterDateList);
        primaryAdapter.notifyDataSetChanged();
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Butter Knife fills the @BindView fields here, after the base class onCreate has
        // returned.
        ButterKnife.bind(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Making the focus layout focusable in touch mode and requesting focus on every resume
        // keeps focus on that layout when the screen returns.
        focus.setFocusable(true);
        focus.setFocusableInTouchMode(true);
        focus.requestFocus();
    }
}
