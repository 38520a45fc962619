/*
 * Lets the user pick a petition type from a searchable list and returns the choice to the caller.
 * The list is loaded by RegisterPresenter from a SQL query, and the presenter shares
 * petitionAdapter with this screen. handleMessage keeps the full list in mDateList. Each change to
 * the search box either reloads the list (empty text) or filters mDateList by substring or pinyin
 * initials into the adapter. Tapping an item returns its name and number with result code 104 and
 * finishes the activity.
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
import cn.sytelix.fengfeng.mvp.ui.Bean.PetitionBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.PetitionAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 上访类型选择
 */
public class PetitionActivity extends BaseActivity<RegisterPresenter> implements IView {


    /**
     * Created in obtainPresenter and handed to the presenter as well; filterData replaces its
     * contents in place.
     */
    private PetitionAdapter petitionAdapter;
    private RxPermissions mRxPermissions;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.Hinttishi)
    TextView Hinttishi;

    @BindView(R.id.filter_edit)
    ClearEditText filterEdit;
    @BindView(R.id.focus)
    AutoLinearLayout focus;

    private String[] ming = {};
    /**
     * Full list that filterData searches; handleMessage replaces it when message code 1 arrives.
     */
    private List<PetitionBean> mDateList;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.primary_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        Hinttishi.setHint("上访类型");
        initRecycleView();
        // Loads every petition type with its number and name; the same request is issued again
        // whenever the search box is cleared.
        mPresenter.Petition(Message.obtain(this, new Object[]{true, mRxPermissions}),
                HttpUrlUtil.Http(this, "select a.fid,a.FNUMBER,b.FNAME from BIP_t_TypesPetitions a left join BIP_t_TypesPetitions_L b on b.fid = a.fid"));
        initClickListener();
        //根据输入框输入值的改变来过滤搜索
        sousuo();
        // When mDateList already holds data, its names go into ming and are rebuilt as name-only
        // beans; otherwise filledData gets the empty ming and mDateList becomes an empty list
        // until handleMessage replaces it.
        if (mDateList != null) {
            ming = (String[]) objects();
        }
        mDateList = filledData(ming);
    }

    private void initRecycleView() {
        // Turning off nested scrolling lets the list scroll together with its parent layout.
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(petitionAdapter);
    }


    /**
     * 根据输入框输入值的改变来过滤搜索
     */
    private void sousuo() {
        filterEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filtering runs on every edit, not after typing stops.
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

    //将名称收集到集合中, 再用toArray方法转换为数组
    private Object[] objects() {
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < mDateList.size(); i++) {
            String mingcheng = mDateList.get(i).getFNAME();
            arrayList.add(mingcheng);
        }
        // ming starts with length 0, so toArray allocates a new String array sized to the list,
        // e.g. 5 names give a String[5].
        return arrayList.toArray(ming);
    }

    /**
     * 根据名称数组生成数据列表
     */
    private List<PetitionBean> filledData(String[] date) {
        List<PetitionBean> mSortList = new ArrayList<>();

        for (int i = 0; i < date.length; i++) {
            PetitionBean sortModel = new PetitionBean();
            // Only FNAME is set, so these beans carry no FNUMBER.
            sortModel.setFNAME(date[i]);
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    /**
     * 根据输入框中的值来过滤数据并更新列表
     */
    private void filterData(String filterStr) {
        List<PetitionBean> filterDateList = new ArrayList<>();

        // Empty text shows the hint again and re-issues the load request; filterDateList stays
        // empty here, so the adapter is cleared below.
        if (TextUtils.isEmpty(filterStr)) {
            Hinttishi.setVisibility(View.VISIBLE);
            mPresenter.Petition(Message.obtain(this, new Object[]{true, mRxPermissions}),
                    HttpUrlUtil.Http(this, "select a.fid,a.FNUMBER,b.FNAME from BIP_t_TypesPetitions a left join BIP_t_TypesPetitions_L b on b.fid = a.fid"));
        } else {
            Hinttishi.setVisibility(View.GONE);
            filterDateList.clear();
            for (PetitionBean sortModel : mDateList) {
                String name = sortModel.getFNAME();
                // An item matches if its name contains the text, or if the name's pinyin-initials
                // string starts with the text as typed, in lowercase, or against the uppercased
                // initials; typing "ab" matches any name whose lowercased initials begin with
                // "ab".
                if (name.indexOf(filterStr.toString()) != -1 || PinyinUtils.getFirstSpell(name).startsWith(filterStr.toString())
                        || PinyinUtils.getFirstSpell(name).toLowerCase().startsWith(filterStr.toLowerCase())
                        || PinyinUtils.getFirstSpell(name).toUpperCase().startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // The adapter's own list is replaced, so item positions afterwards refer to the filtered
        // entries.
        petitionAdapter.getInfos().clear();
        petitionAdapter.getInfos().addAll(filterDateList);
        petitionAdapter.notifyDataSetChanged();
    }


    @Nullable
    @Override
    public RegisterPresenter obtainPresenter() {
        // The permissions object and the adapter are created here because the presenter,
        // initRecycleView and the load calls in initData all use them.
        mRxPermissions = new RxPermissions(this);
        petitionAdapter = new PetitionAdapter(new ArrayList<>());
        return new RegisterPresenter(ArtUtils.obtainAppComponentFromContext(this), petitionAdapter);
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
        // Only code 1 is handled; it stores the loaded petition types as the list to filter.
        switch (message.what) {
            //上访类型
            case 1:
                mDateList = (List<PetitionBean>) message.obj;
                break;
        }
    }

    private void initClickListener() {
        petitionAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Reads from the adapter's current contents, so the position matches the filtered
                // list on screen.
                String name = petitionAdapter.getInfos().get(position).getFNAME();
                String shangfangNumber = petitionAdapter.getInfos().get(position).getFNUMBER();
                Intent intent = new Intent();
                intent.putExtra("name", name);
                intent.putExtra("shangfangNumber", shangfangNumber);
                // The caller receives result code 104 with the extras "name" and
                // "shangfangNumber".
                setResult(104, intent);
                finish();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        //禁止EditText自动获取焦点,避免EditText的获取焦点而弹出输入法
        focus.setFocusable(true);
        focus.setFocusableInTouchMode(true);
        focus.requestFocus();
    }

}
