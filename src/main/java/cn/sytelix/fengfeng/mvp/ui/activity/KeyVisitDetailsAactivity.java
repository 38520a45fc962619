/*
 * Shows one registration record read-only and leads from it to a linked complaint bill. initData
 * shows a non-cancelable dialog, disables the input rows and asks the presenter for the record
 * whose FID is the intent's "id" extra. handleMessage receives the reply, fills the views and arms
 * xiacha. A click there looks up linked bill FIDs, and the later replies either send a
 * notification request or open DetailedActivity with the first FID found.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.ThirdDialog;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.SiteRegistrationBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.XiaChaBean;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class KeyVisitDetailsAactivity extends BaseActivity<HomePresenter> implements IView {

    @BindView(R.id.xuanzeanjian)
    TextView xuanzeanjian;
    @BindView(R.id.anjianmingcheng)
    EditText anjianmingcheng;
    @BindView(R.id.shangfangrenshu)
    TextView shangfangrenshu;
    @BindView(R.id.shiquandanwei)
    TextView shiquandanwei;
    @BindView(R.id.shiquan)
    AutoLinearLayout shiquan;
    @BindView(R.id.yijifenlei)
    TextView yijifenlei;
    @BindView(R.id.yiji)
    AutoLinearLayout yiji;
    @BindView(R.id.werjifenlei)
    TextView werjifenlei;
    @BindView(R.id.erji)
    AutoLinearLayout erji;
    @BindView(R.id.sanjifenlei)
    TextView sanjifenlei;
    @BindView(R.id.sanji)
    AutoLinearLayout sanji;
    @BindView(R.id.shijianxiangqing)
    EditText shijianxiangqing;
    @BindView(R.id.dingweidizhi)
    TextView dingweidizhi;
    @BindView(R.id.focus)
    AutoLinearLayout focus;
    @BindView(R.id.xiacha)
    Button xiacha;
    /**
     * Assigned only in obtainPresenter and packed into every request message; a request built
     * before that call would carry null in its place.
     */
    private RxPermissions mRxPermissions;
    /**
     * Created with the activity so the same instance can be shown in initData and dismissed when
     * replies reach handleMessage.
     */
    ThirdDialog thirdDialog=new ThirdDialog();
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.keyvisitdetails_activity;
    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("登记信息");
        String id = getIntent().getStringExtra("id");
        thirdDialog.show(getSupportFragmentManager(), "查看登记信息");
        // The dialog stays up until a reply dismisses it, so back press or an outside touch cannot
        // close it while the record loads.
        thirdDialog.setCancelable(false);
        // Hiding xuanzeanjian and disabling the editable rows leaves the form read-only; their
        // text is filled only later, in handleMessage.
        xuanzeanjian.setVisibility(View.GONE);
        anjianmingcheng.setEnabled(false);
        shiquan.setEnabled(false);
        shijianxiangqing.setEnabled(false);
        yiji.setEnabled(false);
        erji.setEnabled(false);
        sanji.setEnabled(false);
        shangfangrenshu.setEnabled(false);
        // escape single quotes so the id cannot break out of the SQL literal
        String safeId = id == null ? null : id.replace("'", "''");
        // A null id becomes the literal text null inside the quotes; an id of 12 gives FID = '12'.
        // The presenter's reply arrives in handleMessage.
        String format = "select * from BIP_V_FieldTreatment where FID = '" + safeId + "'";
        mPresenter.SiteRegistration(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, format), 1);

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
            case 32:
                thirdDialog.dismiss();
                List<SiteRegistrationBean> siteRegistrationBeans= (List<SiteRegistrationBean>) message.obj;
                // Only the first record is read; an empty list makes get(0) throw
                // IndexOutOfBoundsException.
                SiteRegistrationBean siteRegistrationBean = siteRegistrationBeans.get(0);
                // The repeat-visit flag picks one of two suffixes for the name; any value other
                // than "0" or "1" leaves the name field as it was.
                if ( siteRegistrationBean.getF_BIP_IsRepeatVisit().equals("0")){
                    anjianmingcheng.setText(siteRegistrationBean.getF_BIP_NAME()+"  ( 初 )");
                }else if ( siteRegistrationBean.getF_BIP_IsRepeatVisit().equals("1")){
                    anjianmingcheng.setText( siteRegistrationBean.getF_BIP_NAME()+"  ( 重 )");
                }
                shijianxiangqing.setText(siteRegistrationBean.getF_BIP_DETAILSEVENT());
                dingweidizhi.setText(siteRegistrationBean.getF_BIP_ADDRESS());
                shangfangrenshu.setText(siteRegistrationBean.getF_BIP_PETITIONNUM()+"人");
                shiquandanwei.setText(siteRegistrationBean.getF_BIP_GovernanceUnit());
                yijifenlei.setText(siteRegistrationBean.getFirstClassify());
                werjifenlei.setText(siteRegistrationBean.getSecondClassify());
                sanjifenlei.setText(siteRegistrationBean.getThirdClassify());
                // The listener is set only once a record has arrived, so earlier clicks on xiacha
                // do nothing; a later record reply replaces it and that record's FID is used.
                xiacha.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Object fid = siteRegistrationBean.getFID();
                        // Quotes are doubled as for the id in initData, so an FID of a'b is sent
                        // as a''b; a null FID becomes the text null.
                        String fidValue = fid == null ? null : String.valueOf(fid).replace("'", "''");
                        String format = "SELECT FID FROM BIP_t_ComplaintManageHead_LK WHERE FSTableName = 'BIP_t_Field' and FSBillId='"+fidValue+"'";
                        mPresenter.XiaCha(Message.obtain(KeyVisitDetailsAactivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(KeyVisitDetailsAactivity.this, format), 0);
                    }
                });
                break;
            case 45:
                    thirdDialog.dismiss();
                    List<XiaChaBean> xiaChaBeanList= (List<XiaChaBean>) message.obj;
                    // With no linked row the user only gets a toast; otherwise the first FID goes
                    // to HttpUrlUtil.Notification for the presenter's Notification request.
                    if (xiaChaBeanList.size()==0){
                        ArtUtils.makeText(this, "暂无事件");
                    }else {
                        mPresenter.Notification(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Notification(this, "BIP_ComplaintManageBill", xiaChaBeanList.get(0).getFID(), "DoRegistration"));
                    }
                    break;
                case 37:
                    // Opens DetailedActivity with the first linked FID as the "id" extra; the
                    // empty-string concatenation turns it into a String, giving "null" if the FID
                    // is null.
                    List<XiaChaBean> xiaChaBeanList2= (List<XiaChaBean>) message.obj;
                    if (xiaChaBeanList2.size()==0){
                        ArtUtils.makeText(this, "暂无事件");
                    }else {
                        Intent intent = new Intent(this, DetailedActivity.class);
                        intent.putExtra("id", "" + xiaChaBeanList2.get(0).getFID());
                        ArtUtils.startActivity(intent);
                    }
                    break;
            default:
        }
    }
    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        mRxPermissions = new RxPermissions(this);
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this));
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Binding follows super.onCreate because ButterKnife looks every required view up in the
        // window's decor view, so the layout must already be set or binding throws.
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
