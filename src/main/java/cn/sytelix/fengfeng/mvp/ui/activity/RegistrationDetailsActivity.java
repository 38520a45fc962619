/*
 * Shows one registration record read-only: initData builds the photo grid, wires the tap handler,
 * shows a blocking dialog and asks the presenter for the record and its photos. Results come back
 * through handleMessage, keyed by message.what. Case 32 fills the form, closes the dialog and
 * attaches the button handler. That button's query returns as case 37 and opens DetailedActivity.
 * Case 50 appends photo URLs to the images list that the adapter also holds and loads the top
 * picture. Tapping a photo opens UrlPicerActivity with the URL list and each item's screen centre.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.ThirdDialog;
import cn.sytelix.fengfeng.mvp.Util.adderView;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.NewGetImageinfoBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.SiteRegistrationBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.XiaChaBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.MyRecyclerViewAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class RegistrationDetailsActivity extends BaseActivity<HomePresenter> implements IView {


    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.phone)
    EditText phone;
    @BindView(R.id.shenfenzheng)
    EditText shenfenzheng;
    @BindView(R.id.jiatingzhuzhi)
    EditText jiatingzhuzhi;
    @BindView(R.id.paizhao)
    ImageView paizhao;
    @BindView(R.id.shangfangrenshu)
    adderView shangfangrenshu;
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
    TextView shijianxiangqing;
    @BindView(R.id.dingweidizhi)
    TextView dingweidizhi;
    @BindView(R.id.shangfangleixing)
    TextView shangfangleixing;
    @BindView(R.id.shangfang)
    AutoLinearLayout shangfang;
    @BindView(R.id.xianchangrecycler)
    RecyclerView xianchangrecycler;
    @BindView(R.id.xiacha)
    Button xiacha;
    @BindView(R.id.focus)
    AutoLinearLayout focus;
    private Context mContext;
    private RxPermissions mRxPermissions;
    /**
     * Shown non-cancelable in initData and dismissed only when case 32 arrives, so the screen
     * stays blocked until the record loads.
     */
    ThirdDialog thirdDialog = new ThirdDialog();
    /**
     * 现场采集
     */
    private MyRecyclerViewAdapter adapter;
    /**
     * The same list object is handed to the adapter in initView, so adding to it and then calling
     * notifyDataSetChanged is how new photos reach the grid.
     */
    private List<String> images = new ArrayList<>();


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {

        return R.layout.registrationdetails_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        mContext = this;
        //设置标题
        setTitle("登记信息");
        Intent intent = getIntent();
        // May be null if the extra is missing; String.valueOf then turns it into the text "null"
        // inside the query.
        String id = intent.getStringExtra("id");
        // Must run before setEvent, which sets a listener on the adapter created here.
        initView();
        //设置点击事件
        setEvent();
        thirdDialog.show(getSupportFragmentManager(), "查看登记信息");
        thirdDialog.setCancelable(false);
        //获取登记信息（单引号转义，防止拼接进SQL）
        mPresenter.SiteRegistration(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "select * from BIP_V_FieldTreatment where FID = '" + String.valueOf(id).replace("'", "''") + "'"), 1);
        //获取现场采集和事件现场照片
        mPresenter.NewGetImageinfo(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.NewGetImageUrl(this, id, "BIP_FieldTreatment", false));

        //设置各控件是否可操作
        /**
         * 设置顶部图片不可用
         */
        paizhao.setEnabled(false);
        /**
         * 设置输入框不可用
         */
        shenfenzheng.setEnabled(false);
        name.setEnabled(false);
        phone.setEnabled(false);
        jiatingzhuzhi.setEnabled(false);
        shijianxiangqing.setEnabled(false);
        /**
         * 设置选择下拉框不可用
         */
        shiquan.setEnabled(false);
        yiji.setEnabled(false);
        erji.setEnabled(false);
        sanji.setEnabled(false);
        /**
         * 设置加法器不可用
         */
        shangfangrenshu.setEnabled(false);
        /**
         * 设置按钮可见
         */
        xiacha.setVisibility(View.VISIBLE);
    }


    private void initView() {
        GridLayoutManager glm = new GridLayoutManager(mContext, 3);
        xianchangrecycler.setLayoutManager(glm);
        // 20 px spacing over 3 columns, matching the grid's span count; the two values must change
        // together.
        xianchangrecycler.addItemDecoration(new RecyclerViewItemDecoration(20, 3));
        adapter = new MyRecyclerViewAdapter(images, mContext, glm);
        xianchangrecycler.setAdapter(adapter);
    }

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // Created here rather than in initData because the presenter is obtained first and
        // initData passes this object in every request message.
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
        // Unhandled codes fall through and do nothing.
        switch (message.what) {
            case 32://登记信息
                thirdDialog.dismiss();
                List<SiteRegistrationBean> siteRegistrationBeans = (List<SiteRegistrationBean>) message.obj;
                // Takes the first row only and assumes at least one was returned; an empty list
                // throws here.
                SiteRegistrationBean registrationBean = siteRegistrationBeans.get(0);
                // Only "0" and "1" set the name, with a marker appended; any other value leaves
                // the name field empty, and a null value throws.
                if (registrationBean.getF_BIP_IsRepeatVisit().equals("0")) {
                    name.setText(registrationBean.getF_BIP_NAME() + "  ( 初 )");
                } else if (registrationBean.getF_BIP_IsRepeatVisit().equals("1")) {
                    name.setText(registrationBean.getF_BIP_NAME() + "  ( 重 )");
                }
                phone.setText(registrationBean.getF_BIP_TEL());
                shenfenzheng.setText(registrationBean.getF_BIP_USERID());
                jiatingzhuzhi.setText(registrationBean.getF_BIP_NATIVEPLACE());
                shijianxiangqing.setText(registrationBean.getF_BIP_DETAILSEVENT());
                //登记位置
                dingweidizhi.setText(registrationBean.getF_BIP_ADDRESS());
                //上访类型
                shangfangleixing.setText(registrationBean.getF_BIP_PetitionType());
                //上访人数
                shangfangrenshu.setTextCount(registrationBean.getF_BIP_PETITIONNUM());
                //事权单位
                shiquandanwei.setText(registrationBean.getF_BIP_GovernanceUnit());
                //一级分类
                yijifenlei.setText(registrationBean.getFirstClassify());
                //二级分类
                werjifenlei.setText(registrationBean.getSecondClassify());
                //三级分类
                sanjifenlei.setText(registrationBean.getThirdClassify());
                // Attached only after the record loads, because the query needs this record's FID;
                // until then the visible button does nothing.
                xiacha.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mPresenter.XiaCha(Message.obtain(RegistrationDetailsActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(RegistrationDetailsActivity.this, "SELECT FID FROM BIP_t_ComplaintManageHead_LK WHERE FSTableName = 'BIP_t_Field' and FSBillId='" + String.valueOf(registrationBean.getFID()).replace("'", "''") + "'"), 0);
                    }
                });
                break;
            case 50://获取现场图片以及获取接访照片
                NewGetImageinfoBean imageinfoBean = (NewGetImageinfoBean) message.obj;
                // Each entry is prefixed with an empty string so it is stored as text whatever
                // type the bean returns; entries are appended, so a second case 50 doubles the
                // list.
                for (int i = 0; i < imageinfoBean.getResult().getF_BIP_FILEDPICTURE().size(); i++) {
                    images.add("" + imageinfoBean.getResult().getF_BIP_FILEDPICTURE().get(i));
                }

                adapter.notifyDataSetChanged();
                //加载顶部图片
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.yulan)
                        .error(R.drawable.jiazaishibai)
                        .diskCacheStrategy(DiskCacheStrategy.NONE);
                // Only the first recent image is used; with none, the error drawable is shown
                // directly.
                if (imageinfoBean.getResult().getF_BIP_RECENTIMAGE().size() > 0) {
                    Glide.with(this).load(imageinfoBean.getResult().getF_BIP_RECENTIMAGE().get(0)).apply(options).into(paizhao);
                } else {
                    paizhao.setImageResource(R.drawable.jiazaishibai);
                }
                break;
            case 37://获取事件信息
                List<XiaChaBean> xiaChaBeans = (List<XiaChaBean>) message.obj;
                // An empty result shows a toast and returns instead of opening an empty details
                // screen.
                if (xiaChaBeans.size() == 0) {
                    ArtUtils.makeText(this, "暂无事件");
                    return;
                }//进入事件详情
                Intent tent = new Intent(RegistrationDetailsActivity.this, DetailedActivity.class);
                tent.putExtra("id", "" + xiaChaBeans.get(0).getFID());
                ArtUtils.startActivity(tent);
                break;
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field through RegistrationDetailsActivity_ViewBinding, using the
        // window's decor view as root.
        ButterKnife.bind(this); //绑定ButterKnife
    }

    /**
     * Grid spacing: every item gets itemSpace below it, and each item except the first in a row
     * gets itemSpace on its left.
     */
    public class RecyclerViewItemDecoration extends RecyclerView.ItemDecoration {

        private int itemSpace;
        private int itemColumnNum;

        public RecyclerViewItemDecoration(int itemSpace, int itemColumnNum) {
            this.itemSpace = itemSpace;
            this.itemColumnNum = itemColumnNum;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            super.getItemOffsets(outRect, view, parent, state);
            outRect.bottom = itemSpace;
            // With 20 and 3, positions 0, 3 and 6 get left 0, while 1, 2, 4 and 5 get left 20.
            if (parent.getChildPosition(view) % itemColumnNum == 0) {//都是第一，无间距
                outRect.left = 0;
            } else {
                outRect.left = itemSpace;
            }
        }

    }

    /**
     * Refreshed on every photo tap so the positions use the current display size.
     */
    private int screenWidth, screenHeight;
    /**
     * Maps each adapter position to the on-screen centre {x, y} of that photo; HashMap is
     * Serializable, so it can go into the Intent.
     */
    private HashMap<Integer, float[]> xyMap = new HashMap<>();

    /**
     * 设置点击事件
     */
    private void setEvent() {
        adapter.setmOnItemClickListener(new MyRecyclerViewAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent(mContext, UrlPicerActivity.class);
                // The cast holds because images was created as an ArrayList.
                intent.putStringArrayListExtra("urls", (ArrayList<String>) images);
                intent.putExtra("position", position);
                // Cleared so positions from an earlier tap don't remain.
                xyMap.clear();
                screenWidth = RegistrationDetailsActivity.this.getResources().getDisplayMetrics().widthPixels;
                screenHeight = RegistrationDetailsActivity.this.getResources().getDisplayMetrics().heightPixels;
                View firstChild = xianchangrecycler.getChildAt(0);
                int firstPosition = xianchangrecycler.getChildPosition(firstChild);//第一个可见
                // Items scrolled off above the grid get their column's x and y 0, the top edge of
                // the screen.
                if (firstPosition > 0) {//firstPosition之前
                    for (int j = 0; j < firstPosition; j++) {
                        // Column centres are 1/6, 3/6 and 5/6 of the width: for j = 4, j % 3 = 1,
                        // so x = 1/6 * 3 * width = half the screen.
                        float[] xyf = {1f / 6 * (1 + 2 * (j % 3)) * screenWidth, 0};
                        xyMap.put(j, xyf);
                    }
                }
                for (int i = firstPosition; i < xianchangrecycler.getAdapter().getItemCount(); i++) {
                    // Child views are indexed from the first visible item, so adapter position i
                    // is child i - firstPosition.
                    View childView = xianchangrecycler.getChildAt(i - firstPosition);
                    // Items reported with position -1 get their column's x and the bottom edge of
                    // the screen as y.
                    if (xianchangrecycler.getChildPosition(childView) == -1) {//未显示的取屏幕下边缘
                        float[] xyf = {1f / 6 * (1 + 2 * (i % 3)) * screenWidth, screenHeight};
                        xyMap.put(i, xyf);
                    } else {
                        int[] xy = new int[2];
                        childView.getLocationOnScreen(xy);
                        // Screen position plus half the view's size gives its centre; the halves
                        // use integer division, so odd sizes lose 0.5 px.
                        float[] xyf = {xy[0] * 1f + childView.getWidth() / 2, xy[1] * 1f + childView.getHeight() / 2};
                        xyMap.put(i, xyf);
                    }
                }
                intent.putExtra("xyMap", xyMap);
                startActivity(intent);

            }
        });


    }

}
