/*
 * Shows a list of archived cases loaded through HomePresenter, whose query is chosen by the stored
 * "flv" value. Typing in the filter field replaces that list with the results of a server-side
 * search. obtainPresenter creates the permissions object, the adapter and the presenter, and
 * initData depends on all three when it issues the first request and wires the list. When the
 * "type" extra is "1", tapping a row opens PigeonholeActivity. Otherwise, tapping a row returns
 * the case to the caller with result code 101 and closes this screen.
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
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.ClearEditText;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.adapter.InitialValueAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class InitialValueActivity extends BaseActivity<HomePresenter> implements IView {
    /**
     * The same instance is handed to the presenter in obtainPresenter, so the rows the presenter
     * loads are the ones the click handlers read back by position.
     */
    InitialValueAdapter initialValueAdapter;
    @BindView(R.id.initialrecyclerView)
    RecyclerView initialrecyclerView;
    @BindView(R.id.xinzengzhongdiananjian)
    Button xinzengzhongdiananjian;
    /**
     * Created in obtainPresenter and sent inside every request Message alongside true.
     */
    private RxPermissions mRxPermissions;
    /**
     * type comes from the launching intent and picks the row-click behaviour; flv comes from
     * shared preferences and picks which query fills the list.
     */
    String type, flv;
    @BindView(R.id.filter_edit)
    ClearEditText filterEdit;
    @BindView(R.id.focus)
    AutoLinearLayout focus;
    @BindView(R.id.Hinttishi)
    TextView Hinttishi;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.initialvalue_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // flv "40" limits rows to the unit stored under "shiquandanwei", "10" limits them to units
        // linked to the stored "userid", and any other value lists every archive.
        flv = SharedPreferencesUtil.ReadSomeKey(InitialValueActivity.this,"flv");
        type = getIntent().getStringExtra("type");
        setTitle("重点案件资料");
        if (flv.equals("40")){
            // The unit name has its single quotes doubled before it is placed in the literal. Like
            // the other two queries, this one sorts by sfcs descending, the count of complaint
            // rows whose FONLYARCHIVE is the archive's FID.
            mPresenter.InitalValue(Message.obtain(this, new Object[]{true, mRxPermissions}),HttpUrlUtil.Http(this,"SELECT a.FID,a.FNUMBER EVENTNUMBER,d.FNUMBER,c.FNAME shijianmingcheng,a.FUNIT, b.FNAME,b.FDESCRIPTION,b.FRESULT,(SELECT COUNT(*) FROM BIP_t_ComplaintManageHead WHERE FONLYARCHIVE = a.FID) sfcs,(SELECT SUM(F_BIP_PETITIONERNUM) FROM BIP_t_ComplaintManageHead WHERE FONLYARCHIVE = a.FID) ljrc FROM  BIP_t_OnlyArchive a LEFT JOIN BIP_t_OnlyArchive_L b ON a.FID = b.FID LEFT JOIN BIP_t_PowerAffairs d ON a.FRESPONSIBLEUNIT = d.FID LEFT JOIN BIP_t_PowerAffairs_L c ON d.FID = c.FID where c.FNAME = '"+SharedPreferencesUtil.ReadSomeKey(this,"shiquandanwei").replace("'", "''")+"' ORDER BY sfcs desc"), 0);
        }else if (flv.equals("10")){
            // This branch keeps only archives whose responsible unit appears among the units
            // listed for the stored user id; ljrc sums F_BIP_PETITIONERNUM over the same complaint
            // rows.
            String sql = "SELECT  a.FID,a.FNUMBER EVENTNUMBER,d.FNUMBER,c.FNAME shijianmingcheng,a.FUNIT,b.FNAME, b.FDESCRIPTION,b.FRESULT,( SELECT COUNT(*) FROM BIP_t_ComplaintManageHead WHERE FONLYARCHIVE = a.FID) sfcs,( SELECT SUM(F_BIP_PETITIONERNUM) FROM BIP_t_ComplaintManageHead WHERE FONLYARCHIVE = a.FID) ljrc FROM BIP_t_OnlyArchive a LEFT JOIN BIP_t_OnlyArchive_L b ON a.FID = b.FID LEFT JOIN BIP_t_PowerAffairs d ON a.FRESPONSIBLEUNIT = d.FID LEFT JOIN BIP_t_PowerAffairs_L c ON d.FID = c.FID WHERE d.FID  IN (SELECT t2.F_BIP_UTILNAME FROM BIP_t_Leadership1 t1 LEFT JOIN BIP_t_AdministeUtils t2 ON t2.FEntryID = t1.FEntryID WHERE t1.F_BIP_NAME = '"+ SharedPreferencesUtil.ReadSomeKey(InitialValueActivity.this,"userid")+"') ORDER BY sfcs DESC";
            mPresenter.InitalValue(Message.obtain(this, new Object[]{true, mRxPermissions}),HttpUrlUtil.Http(this,sql), 0);
        }else{
            mPresenter.InitalValue(Message.obtain(this, new Object[]{true, mRxPermissions}),HttpUrlUtil.Http(this,"SELECT a.FID,a.FNUMBER EVENTNUMBER,d.FNUMBER,c.FNAME shijianmingcheng,a.FUNIT, b.FNAME,b.FDESCRIPTION,b.FRESULT,(SELECT COUNT(*) FROM BIP_t_ComplaintManageHead WHERE FONLYARCHIVE = a.FID) sfcs,(SELECT SUM(F_BIP_PETITIONERNUM) FROM BIP_t_ComplaintManageHead WHERE FONLYARCHIVE = a.FID) ljrc FROM  BIP_t_OnlyArchive a LEFT JOIN BIP_t_OnlyArchive_L b ON a.FID = b.FID LEFT JOIN BIP_t_PowerAffairs d ON a.FRESPONSIBLEUNIT = d.FID LEFT JOIN BIP_t_PowerAffairs_L c ON d.FID = c.FID ORDER BY sfcs desc"), 0);
        }
        // The list is wired after the request is sent. This works because the adapter already
        // exists, and the presenter fills that same instance whenever results arrive.
        initRecyclerView();
        // The filter listener is attached last, so the initial load above does not come from the
        // watcher.
        sousuo();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Focus is moved onto this layout on every resume, so it sits there instead of on the
        // filter field.
        focus.setFocusable(true);
        focus.setFocusableInTouchMode(true);
        focus.requestFocus();

    }

    private void initRecyclerView() {
        ArtUtils.configRecyclerView(initialrecyclerView, new LinearLayoutManager(this));
        initialrecyclerView.setAdapter(initialValueAdapter);
        // The null check comes first, so a launch without the extra takes the result-returning
        // branch.
        if (type!=null&&type.equals("1")){
            // In the browse mode the add button is hidden, so new cases can only be started from
            // the picker mode.
            xinzengzhongdiananjian.setVisibility(View.GONE);
            initialValueAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int viewType, Object data, int position) {
                    Intent intent = new Intent(InitialValueActivity.this, PigeonholeActivity.class);
                    // Prefixing "" turns FID into a String whatever type getFID returns. The
                    // position indexes the adapter's current list, which after a search holds the
                    // search results.
                    intent.putExtra("fid", ""+initialValueAdapter.getInfos().get(position).getFID());
                    intent.putExtra("fnumber", initialValueAdapter.getInfos().get(position).getEVENTNUMBER());
                    ArtUtils.startActivity(intent);
                }
            });
        }else {
            initialValueAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view, int viewType, Object data, int position) {
                    // The intent carries only the result data. The caller receives code 101 with
                    // fid, anjianname and anjianxiangqing, and then this screen finishes.
                    Intent intent = new Intent();
                    intent.putExtra("fid", ""+initialValueAdapter.getInfos().get(position).getFID());
                    intent.putExtra("anjianname", initialValueAdapter.getInfos().get(position).getFNAME());
                    intent.putExtra("anjianxiangqing", initialValueAdapter.getInfos().get(position).getFDESCRIPTION());
                    setResult(101, intent);
                    finish();
                }
            });
        }
    }

    /**
     * Loading and text messages from the presenter are ignored; only handleMessage changes what
     * the screen shows.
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
        // Only the codes 86 and 83 are acted on; any other what value is ignored.
        switch (message.what){
            case 86:
                initialrecyclerView.setBackgroundColor(getResources().getColor(R.color.beijing));
                break;
            case 83:
                // The adapter's backing list is emptied in place, the same list the row clicks
                // read by position, and the background changes to the errordata drawable.
                initialValueAdapter.getInfos().clear();
                initialrecyclerView.setBackgroundResource(R.drawable.errordata);
                break;
        }
    }

    @Override
    @Nullable
    public HomePresenter obtainPresenter() {
        // These are created here, before initData, which reads mPresenter, mRxPermissions and the
        // adapter.
        mRxPermissions = new RxPermissions(this);
        initialValueAdapter = new InitialValueAdapter(new ArrayList<>());
        // Passing the adapter into the presenter is what links network results to this
        // RecyclerView.
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this), initialValueAdapter);
    }

    @OnClick(R.id.xinzengzhongdiananjian)
    public void onViewClicked() {
        // Opens the new-case screen; the button is only visible when type is not "1".
        ArtUtils.startActivity(InitialValueActivity.this, NewKeyCasesActivity.class);
    }

    private void sousuo() {
        filterEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field restores the hint and reruns the same flv-based query that
                // initData used. For example, deleting "ab" one character at a time sends a search
                // for "a" and then the default query.
                if (TextUtils.isEmpty(s.toString())) {
                    Hinttishi.setVisibility(View.VISIBLE);
                    // These three branches repeat initData's choice by flv, so the emptied filter
                    // shows the same list as the first load.
                    if (flv.equals("40")) {
                        mPresenter.InitalValue(Message.obtain(InitialValueActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(InitialValueActivity.this,"SELECT a.FID,a.FNUMBER EVENTNUMBER,d.FNUMBER,c.FNAME shijianmingcheng,a.FUNIT, b.FNAME,b.FDESCRIPTION,b.FRESULT,(SELECT COUNT(*) FROM BIP_t_ComplaintManageHead WHERE FONLYARCHIVE = a.FID) sfcs,(SELECT SUM(F_BIP_PETITIONERNUM) FROM BIP_t_ComplaintManageHead WHERE FONLYARCHIVE = a.FID) ljrc FROM  BIP_t_OnlyArchive a LEFT JOIN BIP_t_OnlyArchive_L b ON a.FID = b.FID LEFT JOIN BIP_t_PowerAffairs d ON a.FRESPONSIBLEUNIT = d.FID LEFT JOIN BIP_t_PowerAffairs_L c ON d.FID = c.FID where c.FNAME = '" + SharedPreferencesUtil.ReadSomeKey(InitialValueActivity.this, "shiquandanwei").replace("'", "''") + "' ORDER BY sfcs desc"), 0);
                    } else if (flv.equals("10")) {
                        mPresenter.InitalValue(Message.obtain(InitialValueActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(InitialValueActivity.this,"SELECT  a.FID,a.FNUMBER EVENTNUMBER,d.FNUMBER,c.FNAME shijianmingcheng,a.FUNIT,b.FNAME, b.FDESCRIPTION,b.FRESULT,( SELECT COUNT(*) FROM BIP_t_ComplaintManageHead WHERE FONLYARCHIVE = a.FID) sfcs,( SELECT SUM(F_BIP_PETITIONERNUM) FROM BIP_t_ComplaintManageHead WHERE FONLYARCHIVE = a.FID) ljrc FROM BIP_t_OnlyArchive a LEFT JOIN BIP_t_OnlyArchive_L b ON a.FID = b.FID LEFT JOIN BIP_t_PowerAffairs d ON a.FRESPONSIBLEUNIT = d.FID LEFT JOIN BIP_t_PowerAffairs_L c ON d.FID = c.FID WHERE d.FID  IN (SELECT t2.F_BIP_UTILNAME FROM BIP_t_Leadership1 t1 LEFT JOIN BIP_t_AdministeUtils t2 ON t2.FEntryID = t1.FEntryID WHERE t1.F_BIP_NAME = '" + SharedPreferencesUtil.ReadSomeKey(InitialValueActivity.this, "userid") + "') ORDER BY sfcs DESC"), 0);
                    } else {
                        mPresenter.InitalValue(Message.obtain(InitialValueActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(InitialValueActivity.this,"SELECT a.FID,a.FNUMBER EVENTNUMBER,d.FNUMBER,c.FNAME shijianmingcheng,a.FUNIT, b.FNAME,b.FDESCRIPTION,b.FRESULT,(SELECT COUNT(*) FROM BIP_t_ComplaintManageHead WHERE FONLYARCHIVE = a.FID) sfcs,(SELECT SUM(F_BIP_PETITIONERNUM) FROM BIP_t_ComplaintManageHead WHERE FONLYARCHIVE = a.FID) ljrc FROM  BIP_t_OnlyArchive a LEFT JOIN BIP_t_OnlyArchive_L b ON a.FID = b.FID LEFT JOIN BIP_t_PowerAffairs d ON a.FRESPONSIBLEUNIT = d.FID LEFT JOIN BIP_t_PowerAffairs_L c ON d.FID = c.FID ORDER BY sfcs desc"), 0);
                    }
                } else {
                    // Any non-empty text hides the hint and sends its own request. Typing "abc"
                    // therefore issues three searches: "a", "ab" and "abc".
                    Hinttishi.setVisibility(View.GONE);
                    // Quotes are doubled so the search text stays inside the SQL string literal
                    String sql="exec bip_p_only_archive_search '"+ s.toString().replace("'", "''") + "'";
                    mPresenter.InitalValue(Message.obtain(InitialValueActivity.this, new Object[]{true, mRxPermissions}),HttpUrlUtil.Http(InitialValueActivity.this,sql), 0);
                    // The adapter is notified straight after the request is sent, before that
                    // request's results have come back.
                    initialValueAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds this activity's @BindView fields and the @OnClick handler to views in the layout.
        ButterKnife.bind(this);
    }
}
