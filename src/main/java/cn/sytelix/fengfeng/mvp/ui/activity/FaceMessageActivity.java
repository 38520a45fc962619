/*
 * Shows one recognition record: two images, the matched person's details and, if one exists, the
 * latest complaint bill linked to that ID card number. initData takes the record id either from
 * the launch Intent or from a push notification's JSON extras. In the notification case it also
 * marks the matching notification row as viewed. It then asks the presenter for the record and for
 * its image URLs. Replies come back through handleMessage, keyed by Message.what. The record reply
 * starts a second query for the complaint bill, so that section can fill in only after the record
 * has arrived.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.IsToDay;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.FaceMessageBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.FaceMessageDetailsBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.FaceMessageUrlBean;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.DecimalFormat;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceMessageActivity extends BaseActivity<HomePresenter> implements IView {
    @BindView(R.id.shibie)
    ImageView shibie;
    @BindView(R.id.shenfenzhao)
    ImageView shenfenzhao;
    @BindView(R.id.shibiename)
    TextView shibiename;
    @BindView(R.id.xiangsidu)
    TextView xiangsidu;
    @BindView(R.id.shebeibianhao)
    TextView shebeibianhao;
    @BindView(R.id.idcard)
    TextView idcard;
    @BindView(R.id.shebiedianhua)
    TextView shebiedianhua;
    @BindView(R.id.shenbiejiguan)
    TextView shenbiejiguan;
    @BindView(R.id.shibieshijian)
    TextView shibieshijian;
    @BindView(R.id.shibiedidian)
    TextView shibiedidian;
    @BindView(R.id.shangjilus)
    TextView shangjilus;
    @BindView(R.id.dengjishijian)
    TextView dengjishijian;
    @BindView(R.id.dengjiren)
    TextView dengjiren;
    @BindView(R.id.shijiangai)
    TextView shijiangai;
    @BindView(R.id.zerendanwei)
    TextView zerendanwei;
    @BindView(R.id.zerendianhua)
    TextView zerendianhua;
    @BindView(R.id.fuzeren)
    TextView fuzeren;
    @BindView(R.id.shijianchulirens)
    TextView shijianchulirens;
    @BindView(R.id.chulijieguo)
    TextView chulijieguo;
    @BindView(R.id.jieguo)
    TextView jieguo;
    /**
     * Values copied from the first record row in handleMessage. id is also the key for every query
     * built in initData.
     */
    String id,shibiedizhi,shebei,xiangsidus,shibieren,phone,jiguan,idcards,shijian;
    @BindView(R.id.shoujihao)
    TextView shoujihao;
    @BindView(R.id.yincangs)
    AutoLinearLayout yincangs;
    /**
     * Assigned only in obtainPresenter and passed inside every request Message together with true.
     * It is null if a request is built before obtainPresenter runs.
     */
    private RxPermissions mRxPermissions;
    /**
     * Raw JSON string from the push extras. It is non-null only when the activity was opened from
     * such a notification.
     */
    private String ertras;
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        // The returned layout must contain every view the ViewBinding looks up, or binding throws.
        return R.layout.facemessage_activity;

    }
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("智能识别详情");

        Bundle bundle = getIntent().getExtras();
        // A plain launch passes id directly. If the key is missing, id stays null and no record
        // query is sent.
        if(bundle!=null){
            if(bundle.getString("id")!=null){
                id= bundle.getString("id");
            }
            ertras= bundle.getString("cn.jpush.android.EXTRA");//极光通知

        }

        // Notification extras take priority: billId overwrites any id read from the bundle above.
        if(ertras!=null){

            try {
                JSONObject jsons=new JSONObject(ertras);
                // If billId is missing, the exception leaves id as read from the bundle. If only
                // fasongfangmingcheng is missing, id already holds billId but no viewed-state
                // update is sent.
                id=jsons.getString("billId");
                String  fasongfangmingcheng= jsons.getString("fasongfangmingcheng");
                // Marks the notification row for this bill, this user and this title as viewed.
                // The user id is read from shared preferences, and each inserted value goes
                // through escapeSql first.
                mPresenter.CancelFocus(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "update  BIP_t_AppMsgList set viewState = 1 where billId = '"+escapeSql(id)+"'  and userId = '"+ escapeSql(SharedPreferencesUtil.ReadSomeKey(this, "userid"))+"' and itemTitle = '"+escapeSql(fasongfangmingcheng)+"'") );

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
       // The record query and the image URL query do not depend on each other. Each reply fills
       // its own views.
       if(id!=null){
           String sqls="SELECT * FROM BIP_FaceRead a WHERE  FID = '"+ escapeSql(id)+"'";
           mPresenter.FaceMessage(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this,sqls));
           mPresenter.FaceMessageUrl(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.NewGetImageUrl(this,id,"FaceMessage",true));
       }


    }

    // Doubles single quotes so a value cannot end the SQL string literal it is placed in
    private static String escapeSql(String value) {
        return value == null ? null : value.replace("'", "''");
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
            case 55:
                List<FaceMessageBean> item=(List<FaceMessageBean>) message.obj;
                // Only the first row is used. An empty list leaves the record views unchanged and
                // sends no follow-up query.
                if(item.size()==0){
                    break;
                }
                shibiedizhi=item.get(0).getFACEREADPLACE();//识别地点
                 shebei=item.get(0).getFACEREADDEVICEID();//设备编号
                 xiangsidus=item.get(0).getFSCORE();//相似度
                 shibieren=item.get(0).getFNAME();//识别人
                 phone=item.get(0).getFTEL();//电话
               jiguan=item.get(0).getFNATION();//籍贯
                 idcards=item.get(0).getFIDCARDNUM();//身份证
                 shijian=item.get(0).getFACEREADTIME();//时间
                // Formats to one decimal place: an FSCORE of "0.8734" becomes 87.34 and is shown
                // as 87.3%. The score must be a string that Double.parseDouble accepts.
                DecimalFormat df = new DecimalFormat("0.0");

                shibiename.setText("姓名："+shibieren);
                xiangsidu.setText("相似度："+df.format(Double.parseDouble(xiangsidus)*100)+"%");
                shebeibianhao.setText("设备编号："+shebei);
                idcard.setText("身份证："+idcards);
                shibiedidian.setText("识别地点："+shibiedizhi);
                shenbiejiguan.setText("籍贯："+jiguan);
                shebiedianhua.setText("电话："+phone);
                shibieshijian.setText("识别时间："+IsToDay.FormattingDate(shijian));

                // Follow-up query: inside the subquery, picks the highest FID of the complaint
                // heads joined to face-message rows with this ID card, then selects the complaint
                // bill row with that fid.
                String  sql="SELECT  * FROM  dbo.BIP_V_ComplaintManageBill WHERE fid = (SELECT TOP (1) b.FID FROM  BIP_V_FACEMESSAGEUSE AS a INNER JOIN BIP_t_ComplaintManageHead AS b ON a.FID = b.F_BIP_SOURCEID WHERE   a.idcard = '" + escapeSql(item.get(0).getFIDCARDNUM()) + "' ORDER BY FID DESC)";
                mPresenter.FaceMessageDetails(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this,sql) );
                break;
            case 56:
                // Fills the complaint section from the first row. When no bill matches, the whole
                // yincangs section is hidden instead.
                List<FaceMessageDetailsBean> items=(List<FaceMessageDetailsBean>) message.obj;
                if(items.size()>0){
                    shangjilus.setText("上访类型："+items.get(0).getF_BIP_PetitionType());
                    dengjishijian.setText("登记时间："+IsToDay.FormattingDate(items.get(0).getF_BIP_CreateDate()));
                    dengjiren.setText("登记人："+items.get(0).getF_BIP_Petitioner());
                    shijiangai.setText("事件概述："+items.get(0).get事件概述());
                    zerendanwei.setText("责任单位："+items.get(0).getF_BIP_GovernanceUnit());
                    zerendianhua.setText("电话："+items.get(0).getF_BIP_GovernanceUnitTel());
                    fuzeren.setText("负责人："+items.get(0).getZhuGuan());
                    shoujihao.setText("电话："+items.get(0).getPhone());
                    // A null handler shows a fixed placeholder text. Other null values in this
                    // block are concatenated and appear as the text "null".
                    if(items.get(0).get事件处理人()==null){
                        shijianchulirens.setText("事件处理人：暂无");
                    }else{
                        shijianchulirens.setText("事件处理人："+items.get(0).get事件处理人());
                    }

                    chulijieguo.setText("处理结果："+items.get(0).get事件状态());
                    jieguo.setText("结果描述："+items.get(0).get事件结果描述());
                }else{
                    yincangs.setVisibility(View.GONE);
                }
                break;
            case 57:
                FaceMessageUrlBean bean=(FaceMessageUrlBean) message.obj;
                // Shared options: a placeholder while loading, an error image on failure, and no
                // disk cache, so each visit fetches both images again.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.yulan)
                        .error(R.drawable.jiazaishibai)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                // Glide.with(this) ties both loads to this activity's lifecycle.
                Glide.with(this)
                        .load(bean.getResult().getJinzhaopath())
                        .apply(options)
                        .into(shibie);
                Glide.with(this)
                        .load(bean.getResult().getIdcardpath())
                        .apply(options)
                        .into(shenfenzhao);

                break;
            default:
                break;
        }
    }

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // mRxPermissions is created here, its only assignment, just before the presenter is built.
        mRxPermissions = new RxPermissions(this);
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields after the base onCreate. Until this line runs, every view
        // field is null.
        ButterKnife.bind(this);
    }
}
