/*
 * Lets the user pick one second-level category under the parent id passed in as the "id" extra,
 * and returns the choice to the caller. initData queries the children of that parent through
 * RegisterPresenter, which holds the same secondaryAdapter as this screen. handleMessage keeps the
 * loaded list in mDateList so it can be searched. Typing in filterEdit narrows the adapter to
 * matching entries of mDateList, and clearing the box sends the query again. Tapping a row sends
 * back its name, entry id and number with result code 102 and closes the screen.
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
import cn.sytelix.fengfeng.mvp.ui.Bean.SecondaryBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.SecondaryAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class SecondaryActivity extends BaseActivity<RegisterPresenter> implements IView {


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.Hinttishi)
    TextView Hinttishi;
    @BindView(R.id.filter_edit)
    ClearEditText filterEdit;
    @BindView(R.id.focus)
    AutoLinearLayout focus;
    private RxPermissions mRxPermissions;
    private SecondaryAdapter secondaryAdapter;
    /**
     * The full list last delivered to handleMessage. filterData searches this list, not the
     * adapter's current rows, so one filter does not narrow the next.
     */
    private List<SecondaryBean> mDateList;
    private String[] names = new String[]{};

    String id;


    /**
     * @description 设置 view 的 layoutId
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.primary_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        id = getIntent().getStringExtra("id");
        Hinttishi.setHint("二级分类");
        initRecycleView();
        // Without a parent id, no query is sent here.
        if (id != null) {
            // Selects number, display value and entry id of set XF2 rows whose forbid status is
            // 'A', document status is 'C' and parent is id. id goes through escapeSql so that a
            // quote inside it cannot close the literal.
            String aa = "SELECT a.FNUMBER,b.FDATAVALUE,a.FENTRYID FROM T_BAS_ASSISTANTDATAENTRY a LEFT JOIN dbo.T_BAS_ASSISTANTDATAENTRY_L b ON b.FENTRYID = a.FENTRYID LEFT JOIN dbo.T_BAS_ASSISTANTDATA c ON c.FID = a.FID WHERE c.FNUMBER = 'XF2' AND a.FFORBIDSTATUS = 'A' AND a.FDOCUMENTSTATUS = 'C' AND a.FParentId = '" + escapeSql(id) + "'";
            mPresenter.Secondary(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, aa));
        }

        //初始化点击事件监听;
        initClickListener();
        sousuo();
        // mDateList is still null here unless handleMessage has already stored a list. In that
        // case names stays the empty array and filledData returns an empty list. Otherwise the
        // names are rebuilt as beans that carry only FDATAVALUE.
        if (mDateList != null) {
            names = (String[]) objects();
        }
        mDateList = filledData(names);
    }

    /**
     * 转义 SQL 字符串中的单引号
     */
    private String escapeSql(String value) {
        // Doubles each single quote, so O'Neil becomes O''Neil, which SQL reads back as one quote
        // inside the string literal. null is returned unchanged.
        return value == null ? null : value.replace("'", "''");
    }

    private void initRecycleView() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(secondaryAdapter);
    }

    @Nullable
    @Override
    public RegisterPresenter obtainPresenter() {
        // Creates the permission helper and the adapter that initData, initRecycleView and
        // initClickListener use, so this must run before them. The same adapter instance goes to
        // RegisterPresenter.
        mRxPermissions = new RxPermissions(this);
        secondaryAdapter = new SecondaryAdapter(new ArrayList<>());
        return new RegisterPresenter(ArtUtils.obtainAppComponentFromContext(this), secondaryAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    private void initClickListener() {
        secondaryAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Rows are read from the adapter's current list, so position refers to the
                // filtered rows on screen, not to mDateList.
                String mingcheng = secondaryAdapter.getInfos().get(position).getFDATAVALUE();
                String id = secondaryAdapter.getInfos().get(position).getFENTRYID();
                String erjizhen = secondaryAdapter.getInfos().get(position).getFNUMBER();
                Intent intent = new Intent();
                intent.putExtra("name", mingcheng);
                intent.putExtra("id", id);
                intent.putExtra("erjizhen", erjizhen);
                // The caller reads result code 102 with the extras name, id and erjizhen; finish()
                // then returns control to it.
                setResult(102, intent);
                finish();
            }
        });
    }

    @Override
    public void showMessage(@NonNull String message) {

    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // Only what == 4 is handled. Its List<SecondaryBean> replaces mDateList as the search
        // source, and an empty list puts the errordata drawable behind the list.
        switch (message.what) {
            case 4:
                mDateList = (List<SecondaryBean>) message.obj;
                if (mDateList.size() == 0) {
                    recyclerView.setBackgroundResource(R.drawable.errordata);
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    private void sousuo() {
        filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //当文本框内容改变的时候执行这里
                //调用方法，过滤内容
                filterData(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    /**
     * 取出列表中的名称转成数组
     */
    private Object[] objects() {
        List<String> list = new ArrayList<>();
        for (int index = 0; index < mDateList.size(); index++) {
            String mingcheng = mDateList.get(index).getFDATAVALUE();
            list.add(mingcheng);
        }
        // Passing the empty names array makes toArray allocate a String[] of the list's size, so
        // the String[] cast in initData holds. For example, three beans give a String[3] of their
        // display values.
        return list.toArray(names);
    }

    /**
     * 为列表填充数据
     */
    private List<SecondaryBean> filledData(String[] date) {
        List<SecondaryBean> mSortList = new ArrayList<SecondaryBean>();

        for (int i = 0; i < date.length; i++) {
            SecondaryBean sortModel = new SecondaryBean();
            sortModel.setFDATAVALUE(date[i]);

            mSortList.add(sortModel);
        }
        return mSortList;
    }

    /**
     * 根据输入框中的值来过滤数据并更新列表
     */
    private void filterData(String filterStr) {
        List<SecondaryBean> filterDateList = new ArrayList<SecondaryBean>();

        // Empty text shows the hint again and sends the full child query anew. filterDateList
        // stays empty, so the adapter is emptied below.
        if (TextUtils.isEmpty(filterStr)) {
            Hinttishi.setVisibility(View.VISIBLE);
            mPresenter.Secondary(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "SELECT a.FNUMBER,b.FDATAVALUE,a.FENTRYID FROM T_BAS_ASSISTANTDATAENTRY a LEFT JOIN dbo.T_BAS_ASSISTANTDATAENTRY_L b ON b.FENTRYID = a.FENTRYID LEFT JOIN dbo.T_BAS_ASSISTANTDATA c ON c.FID = a.FID WHERE c.FNUMBER = 'XF2' AND a.FFORBIDSTATUS = 'A' AND a.FDOCUMENTSTATUS = 'C' AND a.FParentId = '" + escapeSql(id) + "'"));

        } else {
            Hinttishi.setVisibility(View.GONE);
            filterDateList.clear();
            // Each keystroke filters the whole mDateList from scratch, so going from "ab" back to
            // "a" widens the result again.
            for (SecondaryBean sortModel : mDateList) {
                String name = sortModel.getFDATAVALUE();
                // A row matches when its name contains the text anywhere. It also matches when the
                // PinyinUtils.getFirstSpell string starts with the text as typed, after
                // lowercasing both, or after uppercasing only that string. If getFirstSpell
                // returned "BJ", typing "bj" fails the as-typed check but passes the lowercase
                // one.
                if (name.indexOf(filterStr.toString()) != -1 || PinyinUtils.getFirstSpell(name).startsWith(filterStr.toString())

                        //不区分大小写
                        || PinyinUtils.getFirstSpell(name).toLowerCase().startsWith(filterStr.toLowerCase())
                        || PinyinUtils.getFirstSpell(name).toUpperCase().startsWith(filterStr.toString())
                        ) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // Replaces the adapter's rows in place; the click handler reads these same rows.
        secondaryAdapter.getInfos().clear();
        secondaryAdapter.getInfos().addAll(filterDateList);
        secondaryAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Gives focus to the focus layout each time the screen resumes, so filterEdit does not
        // keep it.
        focus.setFocusable(true);
        focus.setFocusableInTouchMode(true);
        focus.requestFocus();
    }
}
