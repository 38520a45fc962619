/*
 * Shows a searchable list of third-level categories whose parent is the "id" passed in the
 * starting intent, and returns the tapped entry to the caller. initData reads that id, attaches
 * the adapter built in obtainPresenter to the RecyclerView, and asks RegisterPresenter to run a
 * SQL query through HttpUrlUtil. handleMessage later stores the result in mDateList. Typing in
 * filterEdit makes filterData rebuild the adapter's rows from mDateList, while clearing the box
 * sends the query again. A tap returns name, id and number with result code 102 and closes the
 * screen.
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
import cn.sytelix.fengfeng.mvp.ui.Bean.ReclassifyBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.ReclassifyAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class ReclassifyAactivity extends BaseActivity<RegisterPresenter> implements IView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.filter_edit)
    ClearEditText filterEdit;
    @BindView(R.id.Hinttishi)
    TextView Hinttishi;

    @BindView(R.id.focus)
    AutoLinearLayout focus;

    private ReclassifyAdapter reclassifyAdapter;
    /**
     * Parent category id from the intent extra "id". It is spliced into both queries through
     * escapeSql.
     */
    String id;

    private String[] ming = new String[]{};//名称
    /**
     * Result list from the last query with what 5. filterData searches only this list, so typed
     * filters see nothing newer than that message.
     */
    private List<ReclassifyBean> mDateList;
    private RxPermissions mRxPermissions;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.primary_activity;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {


        id = getIntent().getStringExtra("id");
        Hinttishi.setHint("三级分类");

        initRecycleView();
        // With no "id" extra the first query is skipped, and the list stays empty until the filter
        // box is cleared.
        if (id != null) {
            mPresenter.Reclassify(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "SELECT a.FNUMBER,b.FDATAVALUE,a.FENTRYID FROM T_BAS_ASSISTANTDATAENTRY a LEFT JOIN dbo.T_BAS_ASSISTANTDATAENTRY_L b ON b.FENTRYID = a.FENTRYID LEFT JOIN dbo.T_BAS_ASSISTANTDATA c ON c.FID = a.FID WHERE c.FNUMBER = 'XF3' AND a.FFORBIDSTATUS = 'A' AND a.FDOCUMENTSTATUS = 'C' AND a.FParentId = '" + escapeSql(id) + "'  "));
        }
        initClickListener();
        //输入框
        sousuo();

        // On this first pass mDateList is still null, so ming stays the empty array and filledData
        // returns an empty list. objects() only runs if a list was already stored.
        if (mDateList != null) {
            ming = (String[]) objects();
        }
        mDateList = filledData(ming);


    }

    // 转义单引号，防止拼接进 SQL 的值破坏语句
    private static String escapeSql(String value) {
        // String.valueOf turns null into the text "null", and each single quote is doubled, e.g.
        // O'Neil becomes O''Neil, so the value stays inside its quoted SQL literal.
        return String.valueOf(value).replace("'", "''");
    }

    private void initRecycleView() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        // The adapter comes from obtainPresenter, so that method must have run before this point
        // or the list has no adapter.
        recyclerView.setAdapter(reclassifyAdapter);
    }

    @Nullable
    @Override
    public RegisterPresenter obtainPresenter() {
        // Both objects are created before the presenter because the presenter receives this same
        // adapter instance. initData, initRecycleView and initClickListener read these fields.
        mRxPermissions = new RxPermissions(this);
        reclassifyAdapter = new ReclassifyAdapter(new ArrayList());
        return new RegisterPresenter(ArtUtils.obtainAppComponentFromContext(this), reclassifyAdapter);
    }

    private void initClickListener() {

        reclassifyAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {

                // position indexes the adapter's current rows, which filterData may have replaced
                // with a filtered subset. The values therefore come from the row actually shown,
                // not from mDateList.
                String name = reclassifyAdapter.getInfos().get(position).getFDATAVALUE();
                String id = reclassifyAdapter.getInfos().get(position).getFENTRYID();
                String sanjizhen = reclassifyAdapter.getInfos().get(position).getFNUMBER();
                Intent intent = new Intent();

                intent.putExtra("name", name);
                intent.putExtra("id", id);
                intent.putExtra("sanjizhen", sanjizhen);
                // The caller identifies this result by code 102 and reads the "name", "id" and
                // "sanjizhen" extras.
                setResult(102, intent);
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
        switch (message.what) {

            case 5:

                // Replaces the search source with the query result. The cast assumes message.obj
                // holds a List of ReclassifyBean whenever what is 5.
                mDateList = (List<ReclassifyBean>) message.obj;


                // An empty result puts the errordata drawable behind the list instead of leaving a
                // blank area.
                if (mDateList.size() == 0) {
                    recyclerView.setBackgroundResource(R.drawable.errordata);
                }

                break;

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields from the content view once super.onCreate has returned.
        ButterKnife.bind(this);
    }

    /**
     * 输入框
     */
    private void sousuo() {


        filterEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Runs on every edit, so each keystroke filters the whole of mDateList again.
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
     * Collects FDATAVALUE from each entry of mDateList, in order. toArray(ming) reuses ming only
     * when it is long enough, so with the initial empty array it returns a new String array sized
     * to the list.
     */
    private Object[] objects() {
        ArrayList<String> arrayList = new ArrayList<>();

        for (int i = 0; i < mDateList.size(); i++) {
            String mingcheng = mDateList.get(i).getFDATAVALUE();//名称
            arrayList.add(mingcheng);
        }
        return arrayList.toArray(ming);
    }


    /**
     * 填充数据
     */
    private List<ReclassifyBean> filledData(String[] date) {
        // Builds one bean per name with only FDATAVALUE set; FENTRYID and FNUMBER stay unset. An
        // empty array gives an empty list.
        List<ReclassifyBean> mSortList = new ArrayList<ReclassifyBean>();
        for (int i = 0; i < date.length; i++) {
            ReclassifyBean sortModel = new ReclassifyBean();
            sortModel.setFDATAVALUE(date[i]);
            mSortList.add(sortModel);
        }
        return mSortList;

    }

    /**
     * 根据输入框中的值来过滤数据并更新列表
     */
    private void filterData(String filterStr) {
        // When the filter is empty, the hint is shown again and the query is re-sent. This list
        // stays empty in that branch, so the adapter is emptied below.
        List<ReclassifyBean> filterDateList = new ArrayList<ReclassifyBean>();

        if (TextUtils.isEmpty(filterStr)) {
            Hinttishi.setVisibility(View.VISIBLE);
            mPresenter.Reclassify(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "SELECT a.FNUMBER,b.FDATAVALUE,a.FENTRYID FROM T_BAS_ASSISTANTDATAENTRY a LEFT JOIN dbo.T_BAS_ASSISTANTDATAENTRY_L b ON b.FENTRYID = a.FENTRYID LEFT JOIN dbo.T_BAS_ASSISTANTDATA c ON c.FID = a.FID WHERE c.FNUMBER = 'XF3' AND a.FFORBIDSTATUS = 'A' AND a.FDOCUMENTSTATUS = 'C' AND a.FParentId = '" + escapeSql(id) + "'  "));
        } else {
            Hinttishi.setVisibility(View.GONE);
            filterDateList.clear();
            for (ReclassifyBean sortModel : mDateList) {
                String name = sortModel.getFDATAVALUE();
                // An entry matches if the typed text occurs anywhere in its name, or if the string
                // PinyinUtils.getFirstSpell returns for the name starts with it. The lowercase
                // test covers mixed case, e.g. typing "Ab" matches a spell of "abc".
                if (name.indexOf(filterStr.toString()) != -1 || PinyinUtils.getFirstSpell(name).startsWith(filterStr.toString())
                        //不区分大小写
                        || PinyinUtils.getFirstSpell(name).toLowerCase().startsWith(filterStr.toLowerCase())
                        || PinyinUtils.getFirstSpell(name).toUpperCase().startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // The adapter's list is changed in place. The presenter, which was given this adapter, and
        // the click listener both read the same list, so both see the filtered rows.
        reclassifyAdapter.getInfos().clear();
        reclassifyAdapter.getInfos().addAll(filterDateList);

        reclassifyAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        //防止editView获取焦点
        focus.setFocusable(true);
        focus.setFocusableInTouchMode(true);
        // setFocusableInTouchMode is needed for requestFocus to succeed in touch mode. Giving
        // focus to this container keeps it off filterEdit when the screen resumes.
        focus.requestFocus();
    }

}
