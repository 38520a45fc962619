/*
 * Lets the user pick a complainant's name from a list and returns it to the caller. initData
 * requests the names for the unit id stored under "zhenid", then sets up the list, item clicks and
 * the text filter. A message with what 42 stores the returned ComplainantNameBean list in
 * mDateList and shows the errordata background when that list is empty. Typing filters mDateList
 * by substring or pinyin initials into the adapter, and clearing the field shows the hint and
 * requests the list again. Tapping a row returns its name and fid as extras with result code 101
 * and finishes the activity.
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
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.ComplainantNameBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.ComplainantNameAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class ComplainantNameActivity extends BaseActivity<HomePresenter> implements IView {
    @BindView(R.id.filter_edit)
    ClearEditText filterEdit;
    @BindView(R.id.popup)
    RecyclerView popup;
    @BindView(R.id.Hinttishi)
    TextView Hinttishi;
    @BindView(R.id.focus)
    AutoLinearLayout focus;
    private RxPermissions mRxPermissions;
    private ComplainantNameAdapter popupAdapter;
    private List<ComplainantNameBean> mDateList;

    /**
     * Starts as a zero-length array, and objects() also passes it to toArray as the type template.
     */
    private String[] ming = new String[]{};

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.popup_fargment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("选择信访人姓名");
        mPresenter.ComplainantName(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "SELECT distinct  F_BIP_Petitioner F_BIP_USERNAME,身份证号 fid FROM BIP_V_ComplaintManageBill a left join BIP_t_PetitionerFile b on a.身份证号=b.F_BIP_USERID  where b.F_BIP_ISOLDPETITIONER=1 and F_BIP_GOVERNANCEUNITid=  " + SharedPreferencesUtil.ReadSomeKey(this, "zhenid")));
        initRecycleView();
        initClickListener();
        sousuo();
        // mDateList is only assigned in handleMessage, so here it is usually still null. In that
        // case ming stays empty and filledData yields an empty list, which gives filterData a
        // non-null list until a code-42 message replaces it.
        if (mDateList != null) {
            ming = (String[]) objects();
        }
        mDateList = filledData(ming);

    }

    /**
     * Collects the names in list order. Because ming has length 0, toArray allocates a new
     * String[] of the list's size, which makes the String[] cast in initData valid.
     */
    private Object[] objects() {
        ArrayList<String> arrayList = new ArrayList<>();
        for (int i = 0; i < mDateList.size(); i++) {
            String mingcheng = mDateList.get(i).getF_BIP_USERNAME();
            arrayList.add(mingcheng);
        }
        return arrayList.toArray(ming);
    }

    private void initRecycleView() {
        popup.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        ArtUtils.configRecyclerView(popup, new LinearLayoutManager(this));
        // The adapter was created in obtainPresenter and is the same instance handed to the
        // presenter.
        popup.setAdapter(popupAdapter);
    }

    /**
     * 输入框内容变化时过滤列表
     */
    private void sousuo() {
        filterEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                filterData(s.toString());
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });


    }

    /**
     * Creates one bean per name with only the name set; fid keeps the bean's default value.
     */
    private List<ComplainantNameBean> filledData(String[] date) {
        List<ComplainantNameBean> mSortList = new ArrayList<>();
        for (int i = 0; i < date.length; i++) {
            ComplainantNameBean sortModel = new ComplainantNameBean();
            sortModel.setF_BIP_USERNAME(date[i]);
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    /**
     * When the text is empty, filterDateList stays empty, so the adapter is cleared, the hint is
     * shown and the names are requested again. Otherwise the filter searches the last list stored
     * in mDateList.
     */
    private void filterData(String filterStr) {
        List<ComplainantNameBean> filterDateList = new ArrayList<>();
        if (TextUtils.isEmpty(filterStr)) {
            Hinttishi.setVisibility(View.VISIBLE);
            mPresenter.ComplainantName(Message.obtain(this, new Object[]{true,mRxPermissions}), HttpUrlUtil.Http(this, "SELECT distinct  F_BIP_Petitioner F_BIP_USERNAME,身份证号 fid FROM BIP_V_ComplaintManageBill a left join BIP_t_PetitionerFile b on a.身份证号=b.F_BIP_USERID  where b.F_BIP_ISOLDPETITIONER=1 and F_BIP_GOVERNANCEUNITid=  " + SharedPreferencesUtil.ReadSomeKey(this, "zhenid")));
        } else {
            Hinttishi.setVisibility(View.GONE);
            filterDateList.clear();
            for (ComplainantNameBean sortModel : mDateList) {
                String name = sortModel.getF_BIP_USERNAME();
                // A row matches when its name contains the text (for example, "三" matches a name
                // containing 三) or when its getFirstSpell value starts with the text as typed,
                // compared lower-cased, or compared upper-cased.
                if (name.indexOf(filterStr.toString()) != -1 || PinyinUtils.getFirstSpell(name).startsWith(filterStr.toString())
                        || PinyinUtils.getFirstSpell(name).toLowerCase().startsWith(filterStr.toLowerCase()) || PinyinUtils.getFirstSpell(name).toUpperCase()
                        .startsWith(filterStr.toString())) {
                    filterDateList.add(sortModel);
                }
            }
        }
        // The adapter's own list is replaced in place and then notified, so the adapter object
        // never changes.
        popupAdapter.getInfos().clear();
        popupAdapter.getInfos().addAll(filterDateList);
        popupAdapter.notifyDataSetChanged();
    }

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        mRxPermissions = new RxPermissions(this);
        // The adapter is created here with an empty list because initRecycleView and
        // initClickListener both dereference popupAdapter, which requires this method to run
        // before initData.
        popupAdapter = new ComplainantNameAdapter(new ArrayList());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this),popupAdapter);
    }

    private void initClickListener() {
        popupAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                // Reads from the adapter's current list, so the position refers to the filtered
                // rows on screen, not to mDateList.
                String name = popupAdapter.getInfos().get(position).getF_BIP_USERNAME();
                // Concatenating with "" turns fid into a string; a null fid would become "null".
                String fid = popupAdapter.getInfos().get(position).getFid() + "";
                Intent intent = new Intent();
                intent.putExtra("name", name);
                intent.putExtra("fid", fid);
                // The caller reads result code 101 together with the "name" and "fid" extras.
                setResult(101, intent);
                ComplainantNameActivity.this.finish();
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
            case 42:
                mDateList = (List<ComplainantNameBean>) message.obj;
                // An empty result only changes the background. mDateList still becomes the empty
                // list, so later filtering finds nothing.
                if (mDateList.size()==0){
                    popup.setBackgroundResource(R.drawable.errordata);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the screen resumes, focus moves to this container, so the filter field does
        // not keep it.
        focus.setFocusable(true);
        focus.setFocusableInTouchMode(true);
        focus.requestFocus();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The @BindView fields stay null until this bind runs after the base class's onCreate.
        ButterKnife.bind(this);
    }
}
