/*
 * Shows a checkable list of names and returns the checked ones to the caller. initData sends a
 * query through HomePresenter, and handleMessage fills the ListView when a message whose what is
 * 63 arrives. Tapping a row flips that row's check flag in sultiSelectBeans. The button click in
 * onViewClicked copies every checked row into a TestBean and finishes with result code 111.
 * sultiSelectBeans is the state shared by the list adapter, the row click listener and
 * onViewClicked.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.SultiSelectBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.TestBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.ListViewChekedAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class SultiSelectActivity extends BaseActivity<HomePresenter> implements IView {


    /**
     * Created in obtainPresenter; initData passes it, after true, inside the message given to the
     * presenter request.
     */
    private RxPermissions mRxPermissions;

    @BindView(R.id.lingdaolistview)
    ListView lingdaolistview;
    @BindView(R.id.fanhuishuju)
    Button fanhuishuju;
    /**
     * Holds the rows of the last list shown and stays null until a message with what 63 arrives;
     * the row listener and onViewClicked both read and change its check flags.
     */
    List<SultiSelectBean> sultiSelectBeans;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.sultiselec_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("领导列表");
        // The query collects names from three tables with UNION ALL, which keeps duplicates, then
        // left-joins app users and security users on that name, so a name with no match still
        // yields a row whose joined columns are null.
        mPresenter.SultiSelect(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "SELECT a.F_BIP_NAME,b.F_BIP_REGISTRATIONID,c.fname,c.FUSERID FROM (SELECT F_BIP_NAME FROM BIP_t_JointCommittee UNION ALL SELECT F_BIP_NAME FROM BIP_t_Leadership1 UNION ALL SELECT F_BIP_NAME FROM BIP_t_DISTRICTLEADERENTRY) a LEFT JOIN BIP_t_AppUsers  b ON a.F_BIP_NAME=b.F_BIP_BINDCLOUDUSER LEFT JOIN dbo.T_SEC_USER c ON c.FUSERID=a.F_BIP_NAME"));
        initRecycleView();

    }

    private void initRecycleView() {

    }

    @Override
    @Nullable
    public HomePresenter obtainPresenter() {
        mRxPermissions = new RxPermissions(this);
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this));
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
            case 63:
                // Only what 63 is handled, and every other what is ignored; obj is cast unchecked
                // to the row list.
                sultiSelectBeans = (List<SultiSelectBean>) message.obj;
                ListViewChekedAdapter listViewChekedAdapter = new ListViewChekedAdapter(this, sultiSelectBeans);
                lingdaolistview.setAdapter(listViewChekedAdapter);


                // Tapping a row toggles its checked state
                lingdaolistview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                        // i is the tapped row's position, used directly as the index into
                        // sultiSelectBeans.
                        if (sultiSelectBeans.get(i).isCheked()) {
                            sultiSelectBeans.get(i).setCheked(false);
                        } else {
                            sultiSelectBeans.get(i).setCheked(true);
                        }
                        // Redraws the rows so the changed check flag shows on screen.
                        listViewChekedAdapter.notifyDataSetChanged();

                    }
                });
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bind looks up every @BindView id and throws if one is absent, so the layout returned
        // by initView must already be in the window at this point.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.fanhuishuju)
    public void onViewClicked() {
        // Starts empty, so if no list ever arrived or nothing is checked, the caller still gets an
        // empty list rather than no extra.
        ArrayList<TestBean> testBeans = new ArrayList<>();

        if (sultiSelectBeans != null) {
            for (int i = 0; i < sultiSelectBeans.size(); i++) {
                if (sultiSelectBeans.get(i).isCheked()) {
                    TestBean testBean = new TestBean();
                    testBean.setFnames(sultiSelectBeans.get(i).getFname());
                    // Concatenating with an empty string turns the value into text; a null becomes
                    // the text null.
                    testBean.setUsrid("" + sultiSelectBeans.get(i).getF_BIP_NAME());
                    testBean.setResids(sultiSelectBeans.get(i).getF_BIP_REGISTRATIONID());
                    testBean.setUserids("" + sultiSelectBeans.get(i).getFUSERID());
                    testBeans.add(testBean);
                }
            }
        }
        Intent intent = new Intent();
        // The ArrayList goes in as a Serializable extra under the key test; for example, with rows
        // A, B and C and only B checked, the caller gets a one-element list for B along with
        // result code 111.
        intent.putExtra("test", testBeans);
        setResult(111, intent);
        finish();

    }
}
