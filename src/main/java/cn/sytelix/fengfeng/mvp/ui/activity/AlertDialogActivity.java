/*
 * Shows a searchable list of towns and returns the one that is tapped to the caller. initData asks
 * the presenter to run a query for fid and fname, and handleMessage stores the rows from message
 * code 16 in mDateList. The presenter is built with popupAdapter, whose info list is what the
 * RecyclerView shows. Typing filters mDateList by name or pinyin initials into that adapter, and
 * clearing the box shows the hint and requests the full list again. A tap sets result code 101
 * with the row's name and fid and finishes the activity.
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
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.VillagesBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.PopupAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class AlertDialogActivity extends BaseActivity<HomePresenter> implements IView{
    @BindView(R.id.popup)
    RecyclerView popup;
    @BindView(R.id.filter_edit)
    ClearEditText filterEdit;
    @BindView(R.id.Hinttishi)
    TextView Hinttishi;
    /**
     * Full list from the last message code 16; filterData searches it, and the click listener
     * compares taps against its first row.
     */
    private List<VillagesBean> mDateList;
    /**
     * Empty by default; objects() passes it to toArray as the array template.
     */
    private String[] ming=new String[0];
    private RxPermissions mRxPermissions;
    @BindView(R.id.focus)
    AutoLinearLayout focus;
    /**
     * Shared with the presenter; its info list is what the RecyclerView shows and what tap
     * positions index into.
     */
    private PopupAdapter popupAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.popup_fargment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("选择乡镇");
        // filterData sends the same request when the search box is cleared.
        mPresenter.Villages(Message.obtain(AlertDialogActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "select fid,fname from BIP_t_PowerAffairs_L"));
        // 初始化RecyclerView
        initRecycleView();
        // 初始化监听
        initClickListener();
        // 搜索框的编辑框监听
        sousuo();
        //首页地区列表
        if (mDateList != null&&mDateList.size()!=0){//Object数组方式
           // Copies the loaded names into ming and rebuilds mDateList as beans that hold only a
           // name.
           ming=(String[])objects();
           mDateList=filledData(ming);
        }else{
            // With nothing loaded yet, ming is empty, so mDateList becomes an empty list until
            // handleMessage replaces it.
            mDateList=filledData(ming);
        }


    }
    /**
     * Collects each row's fname in order; toArray fills ming if it is large enough, and otherwise
     * returns a new array of the right size, so an empty ming and three names give a new
     * three-element array.
     */
    private Object[] objects(){//Object数组方式遍历数组集合
        List<String> arrayList = new ArrayList<String>();
        for (int i=0;i<mDateList.size();i++){
            String mingcheng=mDateList.get(i).getFname();
            arrayList.add(mingcheng);
        }
       return arrayList.toArray(ming);
    }

    // 初始化recyclerview
    private void initRecycleView() {
        popup.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ArtUtils.configRecyclerView(popup, new LinearLayoutManager(this));
        popup.setAdapter(popupAdapter);
    }

    /**
     * 搜索框编辑监听事件
     */
    private void sousuo() {
        filterEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                // Runs on every change, including when the text is cleared.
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

    /**
     * 填充列表数据
     *
     * @param date 区域数据
     */
    private List<VillagesBean> filledData(String[] date) {
        // One bean per name with only fname set; an empty array gives an empty list.
        List<VillagesBean> mSortList = new ArrayList<>();
        for (int i = 0; i < date.length; i++) {
            VillagesBean sortModel = new VillagesBean();
            sortModel.setFname(date[i]);
            mSortList.add(sortModel);
        }
        return mSortList;

    }

    /**
     * 根据输入框中的值来过滤数据并更新RecyclerView
     */
    private void filterData(String filterStr) {
        List<VillagesBean> filterDateList = new ArrayList<>();

        // An empty query shows the hint and requests the full list instead of filtering;
        // filterDateList stays empty, so the adapter is cleared below.
        if (TextUtils.isEmpty(filterStr)) {
            Hinttishi.setVisibility(View.VISIBLE);
            mPresenter.Villages(Message.obtain(AlertDialogActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "select fid,fname from BIP_t_PowerAffairs_L"));

        } else {
            Hinttishi.setVisibility(View.GONE);
            filterDateList.clear();
            // Requires mDateList to be loaded. A row matches if the query is a substring of its
            // name or a prefix of its initials, ignoring case. For initials "ABC", the queries "ab"
            // and "Ab" both match.
            for (VillagesBean sortModel : mDateList) {
                String name = sortModel.getFname();
                if (name.indexOf(filterStr.toString()) != -1
                        || PinyinUtils.getFirstSpell(name)
                        .startsWith(filterStr.toString())
                        // 不区分大小写
                        || PinyinUtils.getFirstSpell(name).toLowerCase()
                        .startsWith(filterStr.toLowerCase())
                        || PinyinUtils.getFirstSpell(name).toUpperCase()
                        .startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }

            }
        }
        // The adapter's info list is replaced in place and the whole list is redrawn.
        popupAdapter.getInfos().clear();
        popupAdapter.getInfos().addAll(filterDateList);
        popupAdapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        mRxPermissions = new RxPermissions(this);
        // The adapter starts empty and is handed to the presenter on the next line.
        popupAdapter = new PopupAdapter(new ArrayList<>());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this), popupAdapter);
    }


    // 初始化监听
    private void initClickListener() {
        // The unfiltered list's first row returns fid "1" (all units). Other rows return their own fid.
        // The result code is 101, not RESULT_OK.
        popupAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // position indexes the adapter's current list, which may be filtered.
                String name=popupAdapter.getInfos().get(position).getFname();
                String fid=""+popupAdapter.getInfos().get(position).getFid();
                // An identity comparison with the full list's first row, so a filtered list whose
                // row is that same object also returns "1".
                if (popupAdapter.getInfos().get(position)==mDateList.get(0)){
                    Intent inr = new Intent();
                    inr.putExtra("name",name);
                    inr.putExtra("fid","1");
                    setResult(101,inr);
                    finish();
                }
                else{
                    Intent inr = new Intent();
                    inr.putExtra("name",name);
                    inr.putExtra("fid",fid);
                    setResult(101,inr);
                    finish();
                }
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
        switch (message.what){
            case 16:
                // Replaces mDateList but does not touch the adapter; an empty result sets an error
                // background on the list.
                mDateList = (List<VillagesBean>) message.obj;
                if (mDateList.size()==0){
                    popup.setBackgroundResource(R.drawable.errordata);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated view fields to this activity.
        ButterKnife.bind(this);
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Moves focus to this layout on each resume, away from the search box.
        focus.setFocusable(true);
        focus.setFocusableInTouchMode(true);
        focus.requestFocus();
    }
}
