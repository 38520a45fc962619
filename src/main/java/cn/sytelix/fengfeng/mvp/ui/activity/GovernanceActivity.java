/*
 * Lets the user pick a responsible unit. RegisterPresenter.Governance is built with the same
 * GovernanceAdapter the RecyclerView displays. handleMessage with what 2 stores the returned list
 * in mDateList, which is the source for filtering. Typing in the filter field narrows the
 * adapter's contents by name substring or pinyin initials, and clearing the field asks the
 * presenter to reload the full query. Tapping a row returns its name and number to the caller with
 * result code 105 and closes the screen.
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
import cn.sytelix.fengfeng.mvp.ui.Bean.GovernanceBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.GovernanceAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/*治理*/
public class GovernanceActivity extends BaseActivity<RegisterPresenter> implements IView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private GovernanceAdapter governanceAdapter;
    /**
     * Filter source, replaced in initData and again by each what-2 reply.
     */
    private List<GovernanceBean> mDateList;
    @BindView(R.id.filter_edit)
    ClearEditText filterEdit;
    /**
     * Starts empty and is filled from mDateList only when initData finds that list non-null.
     */
    private String[] ming = {};
    /**
     * Assigned in obtainPresenter and passed inside every request Message.
     */
    private RxPermissions mRxPermissions;
    @BindView(R.id.Hinttishi)
    TextView Hinttishi;
    @BindView(R.id.focus)
    AutoLinearLayout focus;//失去焦点
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.primary_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        Hinttishi.setHint("事权单位");
        initRecycleView();
        mPresenter.Governance(Message.obtain(this, new Object[]{true, mRxPermissions}),
                HttpUrlUtil.Http(this, "select a.fid,a.FNUMBER,b.FNAME from BIP_t_PowerAffairs a left join BIP_t_PowerAffairs_L b on b.fid = a.fid"));

        initClickListener();
        sousuo();
        // mDateList is set only by a what-2 reply. If none has arrived yet, ming stays empty and
        // filledData yields an empty list, which then becomes mDateList.
        if (mDateList != null) {
            // toArray is given the String[] ming, so the returned array is a String[] and the cast
            // holds.
            ming = (String[]) objects();
        }
        mDateList = filledData(ming);

    }

    private void initRecycleView() {
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ArtUtils.configRecyclerView(recyclerView, new LinearLayoutManager(this));
        recyclerView.setAdapter(governanceAdapter);

    }

    @Override
    @Nullable
    public RegisterPresenter obtainPresenter() {
        mRxPermissions = new RxPermissions(this);
        // Created here because the presenter constructor needs it; initRecycleView attaches the
        // same instance.
        governanceAdapter = new GovernanceAdapter(new ArrayList<>());
        return new RegisterPresenter(ArtUtils.obtainAppComponentFromContext(this), governanceAdapter);
    }


    private void initClickListener() {
        governanceAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // position indexes the adapter's current list, which after filtering holds only
                // the matching rows.
                String name = governanceAdapter.getInfos().get(position).getFNAME();
                String shiquanNumber = governanceAdapter.getInfos().get(position).getFNUMBER();

                Intent intent = new Intent();
                intent.putExtra("name", name);
                intent.putExtra("shiquanNumber", shiquanNumber);
                // The caller reads the extras "name" and "shiquanNumber" under result code 105.
                setResult(105, intent);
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
            case 2:
                // Replaces the filter source with the presenter's list.
                mDateList = (List<GovernanceBean>) message.obj;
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
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Runs on every change, including deleting down to empty, which triggers a reload.
                filterData(charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Collects each FNAME of mDateList in order; a null name stays as a null entry.
     */
    private Object[] objects() {
        List<String> arrayList = new ArrayList<>();
        for (int i = 0; i < mDateList.size(); i++) {
            String mingcheng = mDateList.get(i).getFNAME();
            arrayList.add(mingcheng);
        }
        return arrayList.toArray(ming);
    }


    /**
     * 填充数据
     */
    private List<GovernanceBean> filledData(String[] date) {
        // Each bean gets only FNAME; no other field is set here.
        List<GovernanceBean> mSortList = new ArrayList<>();

        for (int i = 0; i < date.length; i++) {
            GovernanceBean sortModel = new GovernanceBean();
            sortModel.setFNAME(date[i]);
            mSortList.add(sortModel);

        }
        return mSortList;

    }

    /**
     * 根据输入框中的值来过滤数据并更新列表
     */
    private void filterData(String filterStr) {

        List<GovernanceBean> filterDateList = new ArrayList<>();

        // An empty filter shows the hint and re-requests the full list instead of restoring it
        // from mDateList.
        if (TextUtils.isEmpty(filterStr)) {
            Hinttishi.setVisibility(View.VISIBLE);
            mPresenter.Governance(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "select a.fid,a.FNUMBER,b.FNAME from BIP_t_PowerAffairs a left join BIP_t_PowerAffairs_L b on b.fid = a.fid"));
        } else {
            Hinttishi.setVisibility(View.GONE);
            // Null names are skipped. A row matches if its name contains the filter as typed, or
            // if PinyinUtils.getFirstSpell of the name starts with the filter as typed, in
            // lowercase, or uppercase against the raw filter. For example, "gh" matches a name
            // whose first-spell string starts with "GH" through the lowercase test.
            filterDateList.clear();
            for (GovernanceBean sortModel : mDateList) {
                String name = sortModel.getFNAME();

                if (name != null && ((name.indexOf(filterStr.toString()) != -1) || PinyinUtils.getFirstSpell(name).startsWith(filterStr.toString())
                        || PinyinUtils.getFirstSpell(name).toLowerCase().startsWith(filterStr.toLowerCase()) || PinyinUtils.getFirstSpell(name).toUpperCase().startsWith(filterStr.toString()))) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // For an empty filter, filterDateList is empty, so the adapter is cleared here while the
        // reload is pending.
        governanceAdapter.getInfos().clear();
        governanceAdapter.getInfos().addAll(filterDateList);
        governanceAdapter.notifyDataSetChanged();
    }

    @Override
    public void onResume() {
        super.onResume();
        //让布局获取焦点
        focus.setFocusable(true);
        focus.setFocusableInTouchMode(true);
        focus.requestFocus();
    }
}
