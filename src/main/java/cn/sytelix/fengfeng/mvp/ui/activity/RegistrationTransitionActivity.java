/*
 * Screen where the user classifies a petition visit before moving on. initData asks the presenter
 * for three code lists and wires three grids whose adapters were created in obtainPresenter and
 * handed to the presenter. Tapping a grid item marks it as the only selected one and stores its
 * FNUMBER in gejifang, zhengfeifang or Fnumber. The two radio buttons set puzhongfang and toggle
 * which panels show, and the search text view opens a picker whose result fills the case fields in
 * onActivityResult. The next button checks that every required choice is made, then starts
 * EmphasisActivity or InformationActivity with those values as extras and closes this screen.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.presenter.RegisterPresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.NaturePetitionBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.PetitionBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.VisitBran;
import cn.sytelix.fengfeng.mvp.ui.adapter.NaturePetitionAdapter;
import cn.sytelix.fengfeng.mvp.ui.adapter.PetitionAdapter;
import cn.sytelix.fengfeng.mvp.ui.adapter.VisitAdapter;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class RegistrationTransitionActivity extends BaseActivity<RegisterPresenter> implements IView {

    @BindView(R.id.putongfang)
    RadioButton putongfang;
    @BindView(R.id.zhongdianfang)
    RadioButton zhongdianfang;
    @BindView(R.id.xianchangsousuo)
    TextView xianchangsousuo;
    @BindView(R.id.jinggao)
    TextView jinggao;
    @BindView(R.id.xianchangRecyclerView)
    RecyclerView xianchangRecyclerView;
    @BindView(R.id.zhongdianxianshi)
    AutoLinearLayout zhongdianxianshi;
    @BindView(R.id.xiayibu)
    Button xiayibu;
    @BindView(R.id.xianchangdanxuan)
    RecyclerView xianchangdanxuan;
    @BindView(R.id.gejifangRecyclerView)
    RecyclerView gejifangRecyclerView;

    /**
     * Created in obtainPresenter and passed inside each presenter request message.
     */
    private RxPermissions mRxPermissions;
    /**
     * Backs the four-column xianchangRecyclerView grid, and its tapped item's FNUMBER becomes
     * Fnumber; the same instance is handed to RegisterPresenter.
     */
    private PetitionAdapter petitionAdapter;
    /**
     * Backs the two-column xianchangdanxuan grid and supplies zhengfeifang.
     */
    private NaturePetitionAdapter naturePetitionAdapter;
    /**
     * Backs the two-column gejifangRecyclerView grid and supplies gejifang.
     */
    private VisitAdapter visitAdapter;


    /**
     * Case id, and on the next line case details, returned from InitialValueActivity under request
     * code 101; both stay null until a result with data arrives and are forwarded only on the
     * emphasis branch.
     */
    String anjianfid;
    String anjianxiangqing;
    /**
     * Text of whichever radio button was tapped last; it is null until one is tapped, and while
     * null the next button takes the ordinary branch.
     */
    String puzhongfang;
    String zhengfeifang;  //判断是正常访还是非访的字符串
    /**
     * FNUMBER of the selected item in the visit grid; null means nothing is chosen yet, and that
     * blocks the next step.
     */
    String gejifang ;
    String Fnumber;   //区访，或者各级别省市

    /**
     * Layout resource inflated for this screen.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.registrationtransition;
    }

    /**
     * Issues three independent presenter requests, one per grid, then configures the grids. Each
     * request sends a Message bound to this view, carrying a true flag and the permissions helper,
     * plus the SQL text passed through HttpUrlUtil.Http.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("信访选择");




        // Nature list request: FNUMBER and FNAME rows restricted to FDOCUMENTSTATUS 'C' and
        // FFORBIDSTATUS 'A'.
        mPresenter.NaturePetition(Message.obtain(RegistrationTransitionActivity.this, new Object[]{true, mRxPermissions}),
                HttpUrlUtil.Http(RegistrationTransitionActivity.this,"SELECT a.FNUMBER,b.FNAME FROM BIP_t_PETITIONNATURE a LEFT JOIN dbo.BIP_t_PETITIONNATURE_L b ON b.FID = a.FID WHERE a.FDOCUMENTSTATUS = 'C' AND a.FFORBIDSTATUS = 'A'")
        );

        // Character list request joining BIP_t_Characters with its _L table on FID.
        mPresenter.Visit(Message.obtain(RegistrationTransitionActivity.this, new Object[]{true, mRxPermissions}),
                HttpUrlUtil.Http(RegistrationTransitionActivity.this, "select BIP_t_Characters.FID, FNUMBER, FNAME from BIP_t_Characters, BIP_t_Characters_L where BIP_t_Characters.FID = BIP_t_Characters_L.FID")
        );

        // Petition type request; the left join keeps types that have no name row, returning a null
        // FNAME for them.
        mPresenter.Petition(Message.obtain(RegistrationTransitionActivity.this, new Object[]{true, mRxPermissions}),
                HttpUrlUtil.Http(RegistrationTransitionActivity.this,"select a.fid,a.FNUMBER,b.FNAME from BIP_t_TypesPetitions a left join BIP_t_TypesPetitions_L b on b.fid = a.fid"
                ));


        initRecycleView();

    }

    /**
     * Attaches each adapter to its grid and installs single-choice click handling. It depends on
     * obtainPresenter having created the adapters, because a null adapter would make
     * setOnItemClickListener throw.
     */
    private void initRecycleView() {

        // Nested scrolling is turned off on all three grids, so they do not take part in nested
        // scrolling with an enclosing scrolling parent.
        xianchangRecyclerView.setNestedScrollingEnabled(false);
        // Four columns, so eight petition types lay out as two rows of four.
        ArtUtils.configRecyclerView(xianchangRecyclerView,new GridLayoutManager(this,4));
        xianchangRecyclerView.setAdapter(petitionAdapter);

        xianchangdanxuan.setNestedScrollingEnabled(false);
        ArtUtils.configRecyclerView(xianchangdanxuan,new GridLayoutManager(this,2));
        xianchangdanxuan.setAdapter(naturePetitionAdapter);

        gejifangRecyclerView.setNestedScrollingEnabled(false);
        ArtUtils.configRecyclerView(gejifangRecyclerView,new GridLayoutManager(this,2));
        gejifangRecyclerView.setAdapter(visitAdapter);


        // Single selection: clear every flag, set the tapped one, redraw. Example: tapping
        // position 1 of three items leaves the flags false, true, false and sets gejifang to that
        // item's FNUMBER; a later tap simply replaces it.
        visitAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {

                for (VisitBran visitBran : visitAdapter.getInfos()){
                    visitBran.setIstrue(false);
                }
                visitAdapter.getInfos().get(position).setIstrue(true);

                // A full refresh is needed because the previously selected item, wherever it sits
                // in the list, must redraw unflagged.
                visitAdapter.notifyDataSetChanged();

                gejifang = visitAdapter.getInfos().get(position).getFNUMBER();

            }
        });

        // Same single-choice pattern; the chosen code goes to zhengfeifang.
        naturePetitionAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                for (NaturePetitionBean naturePetitionBean : naturePetitionAdapter.getInfos()){
                    naturePetitionBean.setIstrue(false);
                }
                naturePetitionAdapter.getInfos().get(position).setIstrue(true);

                naturePetitionAdapter.notifyDataSetChanged();

                zhengfeifang = naturePetitionAdapter.getInfos().get(position).getFNUMBER();



            }
        });


        // Same pattern for petition types. Fnumber is stored before the refresh, which is harmless
        // because both steps only touch memory until the redraw.
        petitionAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                for (PetitionBean petitionBean : petitionAdapter.getInfos()){
                    petitionBean.setIstrue(false);
                }
                petitionAdapter.getInfos().get(position).setIstrue(true);

                Fnumber = petitionAdapter.getInfos().get(position).getFNUMBER();

                petitionAdapter.notifyDataSetChanged();

            }
        });


    }

    /**
     * Builds the permissions helper and the three empty adapters before returning the presenter,
     * so the fields later used in initData and initRecycleView are set here. The presenter
     * receives the app component and all three adapters.
     */
    @Nullable
    @Override
    public RegisterPresenter obtainPresenter() {
        mRxPermissions = new RxPermissions(this);
        petitionAdapter = new PetitionAdapter(new ArrayList<>());
        naturePetitionAdapter = new NaturePetitionAdapter(new ArrayList<>());
        visitAdapter = new VisitAdapter(new ArrayList<>());
        return new RegisterPresenter(ArtUtils.obtainAppComponentFromContext(this),petitionAdapter,naturePetitionAdapter,visitAdapter);
    }

    /**
     * The four IView callbacks are left empty, so loading state and presenter messages show
     * nothing on this screen.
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
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    /**
     * Single handler for the two radio buttons, the search field and the next button, dispatched
     * on view id.
     */
    @OnClick({R.id.putongfang, R.id.zhongdianfang, R.id.xianchangsousuo, R.id.xiayibu})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The ordinary choice hides the zhongdianxianshi panel, shows the jinggao text and
            // makes this button's text white while the other button takes the xianchangyanse
            // colour.
            case R.id.putongfang:
                zhongdianxianshi.setVisibility(View.GONE);
                jinggao.setVisibility(View.VISIBLE);
                zhongdianfang.setTextColor(getResources().getColor(R.color.xianchangyanse));
                putongfang.setTextColor(Color.WHITE);
                // The label text itself, not an id, is what the next button compares against.
                puzhongfang = putongfang.getText().toString();
                break;
            case R.id.zhongdianfang:
                zhongdianxianshi.setVisibility(View.VISIBLE);
                jinggao.setVisibility(View.GONE);
                zhongdianfang.setTextColor(Color.WHITE);
                putongfang.setTextColor(getResources().getColor(R.color.xianchangyanse));
                puzhongfang = zhongdianfang.getText().toString();
                break;
            // Request code 101 is the only one onActivityResult reads back.
            case R.id.xianchangsousuo:
                Intent intent = new Intent(this, InitialValueActivity.class);
                startActivityForResult(intent, 101);
                break;
            case R.id.xiayibu:
                // This branch runs only when puzhongfang equals the literal "重点访". Null or any
                // other text, including when no radio button was tapped, goes to
                // InformationActivity.
                if (puzhongfang != null && puzhongfang.equals("重点访")){
                    Intent intent3 = new Intent(this, EmphasisActivity.class);
                    // Checks run in order and the first failure shows a toast and stops, so the
                    // user fixes one missing choice at a time: empty case name, then gejifang,
                    // zhengfeifang and Fnumber.
                    if (xianchangsousuo.getText().toString() == null || xianchangsousuo.getText().toString().equals("")){
                        ToastUtils.showShortToast(this, "请选择重点访事件");
                    }else if (gejifang == null){
                        ToastUtils.showShortToast(this, "请选择是个体访还是集访");
                    } else if (zhengfeifang == null){
                        ToastUtils.showShortToast(this, "请选择是正常访还是非防");
                    } else if (Fnumber ==null){
                        ToastUtils.showShortToast(this, "请选择是区访还是越级京、省、市访");
                    } else {
                        intent3.putExtra("zhengfeifang", zhengfeifang);
                        intent3.putExtra("gejifang", gejifang);
                        intent3.putExtra("anjianxiangqing", anjianxiangqing);
                        // The key is spelled "funmber", so the receiving screens must read that
                        // exact key.
                        intent3.putExtra("funmber", Fnumber);
                        intent3.putExtra("anjianname", xianchangsousuo.getText().toString());
                        intent3.putExtra("anjianfid", anjianfid);
                        // finish removes this screen, so back navigation skips it.
                        ArtUtils.startActivity(intent3);
                        finish();
                    }
                }else {
                    // The ordinary branch needs no case, so only the three grid codes are checked
                    // and passed on.
                    Intent intent2 = new Intent(this, InformationActivity.class);
                    if (gejifang == null){
                        ToastUtils.showShortToast(this, "请选择是个体访还是集访");
                    } else if (zhengfeifang == null){
                        ToastUtils.showShortToast(this, "请选择是正常访还是非防");
                    } else if (Fnumber ==null){
                        ToastUtils.showShortToast(this, "请选择是区访还是越级京、省、市访");
                    } else {
                        intent2.putExtra("zhengfeifang", zhengfeifang);
                        intent2.putExtra("gejifang", gejifang);
                        intent2.putExtra("funmber", Fnumber);
                        ArtUtils.startActivity(intent2);
                        finish();
                    }
                }

                break;
        }
    }

    /**
     * Only request 101 is handled. A null data intent, such as when the picker closes without a
     * result, leaves the case fields and the label unchanged.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode){
            case 101 :
                if (data != null) {
                    // The name goes straight into the search field, which the emphasis branch
                    // checks for emptiness and sends as anjianname.
                    anjianfid = data.getExtras().getString("fid");
                    String anjianname = data.getExtras().getString("anjianname");
                    anjianxiangqing = data.getExtras().getString("anjianxiangqing");
                    xianchangsousuo.setText(anjianname);
                }
                break;
        }

        // The base implementation runs after the local handling.
        super.onActivityResult(requestCode, resultCode, data);
    }


}
