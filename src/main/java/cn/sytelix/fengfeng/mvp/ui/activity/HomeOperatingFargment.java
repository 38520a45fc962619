/*
 * Home screen fragment. initData points the "cloud" and "java" URL domains at addresses stored in
 * SharedPreferences, may start an app update, sends the JPush registration id, and requests
 * per-area visit counts with the stored "zhenid". When the presenter answers with code 15,
 * handleMessage rebuilds the ViewPager: one page of counts and percentages per AmountBean plus a
 * matching row of indicator views. The page change listener keeps the selected indicator grey and
 * its neighbours white. The buttons open other activities, and ButterKnife binding is done in
 * onCreateView and released in onDestroyView.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.ContentViewPager;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.Util.UpdateApp;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.AmountBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.ViewPagerViewAdapter;
import cn.jpush.android.api.JPushInterface;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;
import me.jessyan.art.widget.autolayout.AutoScrollView;
import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

public class HomeOperatingFargment extends BaseFragment<HomePresenter> implements IView {
    @BindView(R.id.xianchangdengji)
    RadioButton xianchangdengji;
    @BindView(R.id.huifangjilu)
    RadioButton huifangjilu;
    @BindView(R.id.xiangzhenguanli)
    RadioButton xiangzhenguanli;
    @BindView(R.id.lianxishenqing)
    RadioButton lianxishenqing;
    @BindView(R.id.jingshengtongbu)
    RadioButton jingshengtongbu;
    @BindView(R.id.mingxipinggu)
    AutoLinearLayout mingxipinggu;
    @BindView(R.id.paimingbodong)
    AutoLinearLayout paimingbodong;
    @BindView(R.id.viewpager)
    ContentViewPager viewpager;
    @BindView(R.id.ll_iv_content)
    LinearLayout llIvContent;
    @BindView(R.id.zhongdiandangan)
    RadioButton zhongdiandangan;
    /**
     * Set by handleMessage code 15 and read by initViewPager.
     */
    private List<AmountBean> amountBeans;
    /**
     * Pages and indicator views share the same index, one pair per AmountBean; both lists are
     * cleared before each rebuild.
     */
    List<View> viewPagerContentList = new ArrayList<>();
    List<View> viewPagerTitleList = new ArrayList<>();
    /**
     * Reassigned on every loop pass, so it ends up pointing at the last page's area label.
     */
    TextView xiangzhens;
    private RxPermissions mRxPermissions;//权限管理
    /**
     * Created in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
@BindView(R.id.scrollView)
AutoScrollView scrollView;

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        mRxPermissions = new RxPermissions(getActivity());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.homeoperating_fargment, null);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
//注册极光推送id
        ((TextView) (getActivity().findViewById(R.id.toolbar_title))).setText(R.string.app_title);

        getActivity().findViewById(R.id.app_back).setVisibility(View.GONE);

        // RetrofitUrlManager maps these domain names to the stored base URLs, and the presenter
        // requests below are sent after both mappings are in place.
        RetrofitUrlManager.getInstance().putDomain("cloud",SharedPreferencesUtil.ReadSomeKey(getActivity(),"ipAdder"));
        RetrofitUrlManager.getInstance().putDomain("java",SharedPreferencesUtil.ReadSomeKey(getActivity(),"javasql"));
        if (getActivity()!=null){

            String name= SharedPreferencesUtil.ReadSomeKey(getActivity(),"homeZhongdian");
            // Hidden unconditionally; its click case stays registered in onViewClicked.
            xianchangdengji.setVisibility(View.GONE);

            String apkurl=SharedPreferencesUtil.ReadSomeKey(getActivity(),"updateapkurl");

            // An update starts only when a non-empty apk URL is stored, and the stored version is
            // passed along.
            if (!apkurl.equals("")){
                UpdateApp.Start(getActivity(),apkurl,SharedPreferencesUtil.ReadSomeKey(getActivity(),"version"));
            }

        String id=JPushInterface.getRegistrationID(getActivity());
            // Sends this device's JPush registration id through the presenter's QueryResid.
            mPresenter.QueryResid(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.QueryRegistrationId(getActivity(),id));


            // The stored zhenid is appended unquoted as the procedure argument.
            mPresenter.Amount(Message.obtain(this, new Object[]{true, mRxPermissions}),HttpUrlUtil.Http(getActivity(),"exec  ZKXinFangLiangzhen "+SharedPreferencesUtil.ReadSomeKey(getActivity(),"zhenid")));
            // The stored flag must equal "1" exactly to show the button; any other value hides it.
            if (name.equals("1")){
                zhongdiandangan.setVisibility(View.VISIBLE);
            }
            else {
                zhongdiandangan.setVisibility(View.GONE);
            }

        }

    }


  
    @Override
    public void setData(@Nullable Object data) {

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
        // Code 15: both lists are cleared first, so a repeated response does not stack duplicate
        // pages; an empty result skips the rebuild.
        switch (message.what) {
            case 15:
               viewPagerContentList.clear();
               viewPagerTitleList.clear();
              amountBeans  =(List<AmountBean>)message.obj;
                if (amountBeans.size() != 0) {
                    initViewPager();
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super returns the view from initView; binding it here fills the @BindView fields and
        // wires the @OnClick handler.
        View  rootView= super.onCreateView(inflater, container, savedInstanceState);
           unbinder= ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    /**
     * Builds one page per AmountBean with today's, yesterday's and this month's counts, then
     * attaches the adapter and indicators.
     */
    private void initViewPager() {


        for (int i = 0; i < amountBeans.size(); i++) {
            // Checked per item, so pages are skipped once the fragment has no activity.
            if (getActivity()!=null){
                View vpView = View.inflate(getActivity(), R.layout.view_pager_item_four_three, null);
                TextView jinri = (TextView) vpView.findViewById(R.id.jinrifanglaing);
                TextView zuori = (TextView) vpView.findViewById(R.id.zuorifangliang);
                TextView benyue = (TextView) vpView.findViewById(R.id.benyuefangliang);
                TextView tongbi = (TextView) vpView.findViewById(R.id.tongbi);
                ImageView tongbijiantou=(ImageView)vpView.findViewById(R.id.tongbijiantou);
                ImageView huanbijiantou=(ImageView)vpView.findViewById(R.id.huanbijiantou);
                TextView huanbi = (TextView) vpView.findViewById(R.id.huanbi);
                AutoLinearLayout layout=(AutoLinearLayout)vpView.findViewById(R.id.viewpager_bg);
                xiangzhens=(TextView) vpView.findViewById(R.id.xiangzhens);
                jinri.setText(amountBeans.get(i).get今日访量()+"");
                zuori.setText(amountBeans.get(i).get昨日访量()+"");
                benyue.setText("本月访量："+amountBeans.get(i).get本月访量());
                xiangzhens.setText(amountBeans.get(i).getFNAME());

                DecimalFormat df = new DecimalFormat("0.0");
                // Year-on-year is shown only when last year's same-month count is nonzero;
                // otherwise it reads 0% and the arrow is hidden. Example: ratio 0.123 gives "12.3"
                // and an up arrow; -0.05 gives "-5.0", a down arrow and the minus stripped to
                // 5.0%.
                if (amountBeans.get(i).get去年同月访量()!= 0){

                    String tongbis=df.format(amountBeans.get(i).get月同比()*100);
                    if (!tongbis.contains("-")){
                        tongbijiantou.setImageResource(R.mipmap.icon_on);
                        tongbi.setText("同比：" + tongbis+"%");
                    }
                    else {
                        tongbijiantou.setImageResource(R.mipmap.icon_down);
                        String tongbisa=   tongbis.substring(tongbis.indexOf("-") + 1);
                        tongbi.setText("同比：" + tongbisa+"%");
                    }

                } else {
                    tongbi.setText("同比：0%");
                    tongbijiantou.setVisibility(View.INVISIBLE);
                }
                // Unlike the year-on-year case, the test is on the ratio itself. A negative value
                // first sets text with the minus, which is then overwritten without it.
                if (amountBeans.get(i).get环比()!=0){

                    String huanbis=  df.format(amountBeans.get(i).get环比()*100);

                    huanbi.setText("本月环比：" +huanbis+"%");
                    if (!huanbis.contains("-")){
                        huanbijiantou.setImageResource(R.mipmap.icon_on);
                    }else
                    {
                        huanbijiantou.setImageResource(R.mipmap.icon_down);
                        String huanbissa=   huanbis.substring(huanbis.indexOf("-") + 1);
                        huanbi.setText("本月环比：" + huanbissa+"%");
                    }
                } else {
                    huanbi.setText("本月环比：0%");
                    huanbijiantou.setVisibility(View.INVISIBLE);
                }

                viewPagerContentList.add(vpView);


                // One indicator view per page, kept at the same index in viewPagerTitleList.
                View vpViewIv = View.inflate(getActivity(), R.layout.view_pager_item_four_three_iv, null);

                viewPagerTitleList.add(vpViewIv);
            }
        }
        ViewPagerViewAdapter viewPagerViewAdapter = new ViewPagerViewAdapter(viewPagerContentList);
        // The pages are built before this check; with no bound pager the method returns without
        // attaching them.
        if (viewpager == null){
            return;
        }
        viewpager.setAdapter(viewPagerViewAdapter);
        initLinearLayout();

        // setOnPageChangeListener replaces any earlier listener, so rebuilding the pager does not
        // stack listeners.
        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // Only the direct neighbours are reset to white before the selected one turns
                // grey. Example: with 4 pages, selecting 2 whitens 1 and 3 and greys 2.
                if (position == viewPagerTitleList.size() - 1) {
                    viewPagerTitleList.get(position - 1).findViewById(R.id.ll_iv).setBackgroundResource(R.drawable.yuan_jiao_select_iv_bai);

                } else if (position == 0) {
                    viewPagerTitleList.get(position + 1).findViewById(R.id.ll_iv).setBackgroundResource(R.drawable.yuan_jiao_select_iv_bai);

                } else {
                    viewPagerTitleList.get(position - 1).findViewById(R.id.ll_iv).setBackgroundResource(R.drawable.yuan_jiao_select_iv_bai);
                    viewPagerTitleList.get(position + 1).findViewById(R.id.ll_iv).setBackgroundResource(R.drawable.yuan_jiao_select_iv_bai);
                }
                viewPagerTitleList.get(position).findViewById(R.id.ll_iv).setBackgroundResource(R.drawable.yuan_jiao_select_iv_hui);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    /**
     * Removes old indicators, then adds each one with index 0 grey and the rest white, matching
     * the pager's first page.
     */
    private void initLinearLayout() {
        llIvContent.removeAllViews();
        for (int i = 0; i < viewPagerTitleList.size(); i++) {
            if (i==0){
                viewPagerTitleList.get(i).findViewById(R.id.ll_iv).setBackgroundResource(R.drawable.yuan_jiao_select_iv_hui);
                llIvContent.addView(viewPagerTitleList.get(i));

            }else {
                viewPagerTitleList.get(i).findViewById(R.id.ll_iv).setBackgroundResource(R.drawable.yuan_jiao_select_iv_bai);
                llIvContent.addView(viewPagerTitleList.get(i));
            }
        }

    }

    /**
     * zhongdianlaohu has a click case but no bound field in this class.
     */
    @OnClick({R.id.zhongdiandangan, R.id.xianchangdengji, R.id.zhongdianlaohu, R.id.huifangjilu, R.id.xiangzhenguanli, R.id.lianxishenqing, R.id.jingshengtongbu, R.id.mingxipinggu, R.id.paimingbodong})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.zhongdiandangan:
                Intent intent4=new Intent(getActivity(),InitialValueActivity.class);
                // Opens InitialValueActivity with extra type set to "1".
                intent4.putExtra("type","1");
                ArtUtils.startActivity(intent4);

                break;

            case R.id.xianchangdengji:
                ArtUtils.startActivity(getActivity(), SiteRegistrationActivity.class);

                break;

            case R.id.zhongdianlaohu:
                ArtUtils.startActivity(KeyPersonActivity.class);
                break;

            case R.id.huifangjilu:
                ArtUtils.startActivity(getActivity(), RecordSheetActivity.class);
                break;

            case R.id.lianxishenqing:
                ArtUtils.startActivity(getActivity(), ApplyActivity.class);
                break;


            case R.id.jingshengtongbu:
                ArtUtils.startActivity(getActivity(), ProvinceActivity.class);
                break;


            case R.id.mingxipinggu:
                ArtUtils.startActivity(getActivity(), JobEvaluationActivity.class);
                break;


            case R.id.paimingbodong:
                ArtUtils.startActivity(getActivity(), BrokenLineActivity.class);
                break;


            case R.id.xiangzhenguanli:
                ArtUtils.startActivity(getActivity(), TownshipActivity.class);
                break;


        }
    }

}
