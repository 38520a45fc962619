/*
 * Shows a searchable list of records fetched through HomePresenter, building a stored-procedure
 * call whose four quoted arguments depend on the saved flv value and on the search text.
 * obtainPresenter creates the RxPermissions and the KeyPersonAdapter and hands the same adapter to
 * the presenter. initData then reads the saved flv, zhenid and userid, sends the first query, and
 * wires up the list, row clicks and the search box. Every query goes through mPresenter.KeyPerson
 * with mode 0, and tapping a row opens KeyPersonDetailsAactivity with that row's id.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.adapter.KeyPersonAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class KeyPersonActivity extends BaseActivity<HomePresenter> implements IView {
    @BindView(R.id.filter_edit)
    ClearEditText filterEdit;
    @BindView(R.id.Hinttishi)
    TextView Hinttishi;
    @BindView(R.id.keypersonRecyclerView)
    RecyclerView keypersonRecyclerView;
    /**
     * Created in obtainPresenter and shared with the presenter, so the list the RecyclerView shows
     * is the same adapter object given to HomePresenter.
     */
    KeyPersonAdapter keyPersonAdapter;
    private RxPermissions mRxPermissions;
    @BindView(R.id.focus)
    AutoLinearLayout focus;
    /**
     * Saved value that picks the query form; it must be non-null once initData runs, because
     * equals and contains are called on it directly.
     */
    String flv;
    String zhenid;
    String userid;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.keyperson_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("老户查询");
        // The three values are read only here and reused by every later search, so changes to the
        // saved values take effect only when this screen is created again.
        flv = SharedPreferencesUtil.ReadSomeKey(this, "flv");
        zhenid = SharedPreferencesUtil.ReadSomeKey(this, "zhenid");
        userid = SharedPreferencesUtil.ReadSomeKey(this, "userid");

        // The exact match on "40" is tested before the substring test, so "40" puts zhenid in the
        // first argument, while any other value containing "10" (for example "10" or "110") puts
        // userid in the second; anything else, such as "20", sends all four arguments empty.
        if (flv.equals("40")){
            // The Message carries {true, mRxPermissions} as its payload, and the trailing 0 is the
            // mode passed here and in every search, while the details screen passes 1.
            mPresenter.KeyPerson(Message.obtain(this, new Object[]{true, mRxPermissions})
                    , HttpUrlUtil.Http(this, "EXEC p_老信访户查询  '"+zhenid+"','','','' "), 0);
        }else if(flv.contains("10")){
            mPresenter.KeyPerson(Message.obtain(this, new Object[]{true, mRxPermissions})
                    , HttpUrlUtil.Http(this, "EXEC p_老信访户查询  '','"+userid+"','','' "), 0);
        }else {
            mPresenter.KeyPerson(Message.obtain(this, new Object[]{true, mRxPermissions})
                    , HttpUrlUtil.Http(this, "EXEC p_老信访户查询  '','','','' "), 0);
        }

        // These steps rely on obtainPresenter having already created keyPersonAdapter; with a null
        // adapter, setting the click listener would throw.
        initRecycleView();
        initClickListener();
        sousuo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // 让布局获取焦点，避免进入页面时输入框弹出键盘
        focus.setFocusable(true);
        focus.setFocusableInTouchMode(true);
        focus.requestFocus();
    }

    //初始化列表
    private void initRecycleView() {
        keypersonRecyclerView.setNestedScrollingEnabled(false);
        ArtUtils.configRecyclerView(keypersonRecyclerView, new LinearLayoutManager(this));
        keypersonRecyclerView.setAdapter(keyPersonAdapter);
    }

    //监听事件
    private void initClickListener() {
        keyPersonAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Intent intent = new Intent(KeyPersonActivity.this, KeyPersonDetailsAactivity.class);
                // The id comes from the adapter's current list at the clicked position, so it
                // matches whatever the latest search put in the adapter; the details screen reads
                // it back under the same "id" key.
                intent.putExtra("id", keyPersonAdapter.getInfos().get(position).getId());
                startActivity(intent);
            }
        });
    }

    private void sousuo() {
        filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An emptied box repeats the query initData sent, restoring the unfiltered list
                // for the saved flv, and shows the Hinttishi view again.
                if (TextUtils.isEmpty(s.toString())) {
                    Hinttishi.setVisibility(View.VISIBLE);
                    if (flv.equals("40")){
                        mPresenter.KeyPerson(Message.obtain(KeyPersonActivity.this, new Object[]{true, mRxPermissions})
                                , HttpUrlUtil.Http(KeyPersonActivity.this, "EXEC p_老信访户查询  '"+zhenid+"','','','' "), 0);
                    }else if(flv.contains("10")) {
                        mPresenter.KeyPerson(Message.obtain(KeyPersonActivity.this, new Object[]{true, mRxPermissions})
                                , HttpUrlUtil.Http(KeyPersonActivity.this, "EXEC p_老信访户查询  '','"+userid+"','','' "), 0);
                    } else {
                        mPresenter.KeyPerson(Message.obtain(KeyPersonActivity.this, new Object[]{true, mRxPermissions})
                                , HttpUrlUtil.Http(KeyPersonActivity.this, "EXEC p_老信访户查询  '','','','' "), 0);
                    }
                } else {
                    Hinttishi.setVisibility(View.GONE);
                    // 转义单引号，防止输入内容破坏SQL语句
                    String keyword = s.toString().replace("'", "''");
                    if (flv.equals("40")){
                        mPresenter.KeyPerson(Message.obtain(KeyPersonActivity.this, new Object[]{true, mRxPermissions})
                                , HttpUrlUtil.Http(KeyPersonActivity.this, "EXEC p_老信访户查询  '"+zhenid+"','','"+keyword+"','' "), 0);
                    }else if(flv.contains("10")) {
                        mPresenter.KeyPerson(Message.obtain(KeyPersonActivity.this, new Object[]{true, mRxPermissions})
                                , HttpUrlUtil.Http(KeyPersonActivity.this, "EXEC p_老信访户查询  '','"+userid+"','"+keyword+"','' "), 0);
                    } else {
                        mPresenter.KeyPerson(Message.obtain(KeyPersonActivity.this, new Object[]{true, mRxPermissions})
                                , HttpUrlUtil.Http(KeyPersonActivity.this, "EXEC p_老信访户查询  '','','"+keyword+"','' "), 0);
                    }
                    // Redraws the list with whatever the adapter holds at this moment; the
                    // empty-text branch above does not make this call.
                    keyPersonAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // Both objects are created here, before initData uses them; every query's Message payload
        // carries this RxPermissions instance.
        mRxPermissions = new RxPermissions(this);
        keyPersonAdapter = new KeyPersonAdapter(new ArrayList<>());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this), keyPersonAdapter);
    }

    /**
     * This screen shows no loading indicator and no message text; these callbacks do nothing.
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
        // Codes other than 92 and 90 are ignored, and each handled code only swaps the list's
        // background without touching the adapter's data.
        switch (message.what) {
            case 92:
                keypersonRecyclerView.setBackgroundColor(getResources().getColor(R.color.beijing));
                break;
            case 90:
                keypersonRecyclerView.setBackgroundResource(R.drawable.errordata);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding looks the views up in this window's decor view, so the layout must already be
        // attached when this runs.
        ButterKnife.bind(this);
    }

}
