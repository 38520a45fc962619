/*
 * Shows one case record. initData works out which case to load from the launching intent: a plain
 * fid, a push payload whose billId replaces it, or an id with type "1" that must first be looked
 * up to find the case's fid. It then sends SQL text through the presenter, and handleMessage fills
 * the views, the follower state and the attachment lists as results come back, with message.what
 * choosing the branch. The fields fids and fnumber are shared state that later queries, both tab
 * fragments, the follow and instruction submissions and the menu all read, so they must be set
 * before those run. Following and submitting an instruction save JSON records on a worker thread,
 * then return to the UI thread to refresh the tabs and re-query the followers.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.DESUtil;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.InvokeHelper;
import cn.sytelix.fengfeng.mvp.Util.IsToDay;
import cn.sytelix.fengfeng.mvp.Util.PersonalViewPager;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.Util.ThirdDialog;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.ArchivesBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.FileDataBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.FocusBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.FocusCaseBean;
import cn.sytelix.fengfeng.mvp.ui.Bean.InitalValueBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.SitesAdapter;
import cn.sytelix.fengfeng.mvp.ui.adapter.SitesPigeonholeAdapter;
import cn.sytelix.fengfeng.mvp.ui.adapter.ViewPagerAdapter;
import cn.sytelix.fengfeng.mvp.ui.fargment.FocusFargment;
import cn.sytelix.fengfeng.mvp.ui.fargment.InstructionsFargmrnt;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Click handlers and presenter results all read and write the same mutable fields below. Data
 * arrives only by passing Message objects to HomePresenter, and the results come back to
 * handleMessage.
 */
public class PigeonholeActivity extends BaseActivity<HomePresenter> implements IView {
    @BindView(R.id.chulizhaungtais)
    TextView chulizhaungtais;
    @BindView(R.id.neirongmiaoshu)
    TextView neirongmiaoshu;
    @BindView(R.id.sheshizhuti)
    TextView sheshizhuti;
    @BindView(R.id.zerendanwei)
    TextView zerendanwei;
    @BindView(R.id.shijianmingcheng)
    TextView shijianmingcheng;
    @BindView(R.id.guanzhus)
    TextView guanzhus;
    @BindView(R.id.wenjianRecyclerView)
    RecyclerView wenjianRecyclerView;
    @BindView(R.id.cailiaoRecyclerView)
    RecyclerView cailiaoRecyclerView;
    @BindView(R.id.zhongdianRecyclerView)
    RecyclerView zhongdianRecyclerView;
    @BindView(R.id.jieguomiaoshus)
    TextView jieguomiaoshus;
    @BindView(R.id.app_more)
    ImageView appMore;
    @BindView(R.id.shoucang)
    ImageView shoucang;
    @BindView(R.id.shoucanghuang)
    ImageView shoucanghuang;
    @BindView(R.id.pishi)
    AutoLinearLayout pishi;
    @BindView(R.id.wenbenshang)
    ImageView wenbenshang;
    @BindView(R.id.shangfangshang)
    ImageView shangfangshang;
    @BindView(R.id.zhongdianshang)
    ImageView zhongdianshang;
    @BindView(R.id.wenbenshangchuan)
    ImageView wenbenshangchuan;
    @BindView(R.id.zhongdianrenshangchuan)
    ImageView zhongdianrenshangchuan;
    @BindView(R.id.shangchuanziliao)
    AutoLinearLayout shangchuanziliao;
    @BindView(R.id.shangfangcialiao)
    AutoLinearLayout shangfangcialiao;
    @BindView(R.id.zhongdianziliao)
    AutoLinearLayout zhongdianziliao;
    @BindView(R.id.ljrc)
    TextView ljrc;
    @BindView(R.id.sfcs)
    TextView sfcs;
    @BindView(R.id.cailiaoshangchuan)
    ImageView cailiaoshangchuan;
    @BindView(R.id.tabLayoutDetailed)
    TabLayout tabLayoutDetailed;
    @BindView(R.id.viewPagerDetailed)
    PersonalViewPager viewPagerDetailed;
    /**
     * Assigned in obtainPresenter and sent with every presenter request as the second element of
     * the Message's Object array, after the true flag.
     */
    private RxPermissions mRxPermissions;
    /**
     * Result of the case query. The three upload buttons read element 0 and do nothing while this
     * is null or empty.
     */
    List<InitalValueBean> initalValueBeans;
    /**
     * Latest follower list, scanned for a record whose FNAME equals the stored "name".
     */
    List<FocusBean> focusBeans;
    /**
     * One dialog instance serves two roles: it is shown non-cancelable while an instruction is
     * submitted, and it receives failure texts through submitFailed for both submit flows.
     */
    ThirdDialog thirdDialog = new ThirdDialog();
    /**
     * Intent extra used only by the type "1" lookup query.
     */
    String id;
    /**
     * Chooses the start path in initData. "1" means id must first be resolved to a case; any other
     * value, or null, means fids is already the case key.
     */
    String type;
    /**
     * Case key read by every query, both fragments, the follow records and the menu. The push
     * payload can replace it, and the code 85 result can replace it again.
     */
    String fids;
    /**
     * Case number written into the follow and instruction JSON and passed to the process screen.
     * It comes from the intent first, then is overwritten by the code 87 or 85 result.
     */
    String fnumber;
    /**
     * Stored "flv" value, read once in initData. It is checked again when a follow succeeds, to
     * decide whether a notification is sent.
     */
    String flv;
    /**
     * Raw push extra as JSON text. It is non-null only when the activity was started with that
     * extra.
     */
    String ertras;
    /**
     * Open flags of the three expandable sections. The click handlers keep at most one of them at
     * 1, and the code 75 branch reads zhongtype and cailiaotype to pick its list.
     */
    int wentype = 0;
    int zhongtype = 0;
    int cailiaotype=0;

    /**
     * Tab pages in fixed order: index 0 is the follower fragment and index 1 the instruction
     * fragment. Casts elsewhere depend on that order, and the list is null until initViewPager
     * runs.
     */
    List<Fragment> fragments;

    /**
     * Supplies the layout resource for the framework to inflate.
     */
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.pigeonhole_activity;
    }

    /**
     * Order matters here. The push payload may replace fids before the case is loaded, and
     * loadFocus runs only after both the intent and the payload have been read and fids is
     * non-null.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("重点案件详情");
        if (appMore != null) {
            appMore.setVisibility(View.VISIBLE);
        }

        // Hides the instruction entry when the stored flv is "40" or "30", and separately when
        // IsSecretary is "1". Any other values leave it visible.
        if (SharedPreferencesUtil.ReadSomeKey(this, "flv").equals("40") || SharedPreferencesUtil.ReadSomeKey(this, "flv").equals("30")) {
            pishi.setVisibility(View.GONE);
        }

        if (SharedPreferencesUtil.ReadSomeKey(this, "IsSecretary").equals("1")) {
            pishi.setVisibility(View.GONE);
        }

        Intent intent = getIntent();
        if (intent != null) {
            // Any missing extra stays null. sqlNumber later turns a null id or fid into NULL
            // inside the queries.
            id = intent.getStringExtra("id");
            type = intent.getStringExtra("type");
            fids = intent.getStringExtra("fid");
            fnumber = intent.getStringExtra("fnumber");
            ertras = intent.getStringExtra("cn.jpush.android.EXTRA");
        }


        // 推送进入时案件的 fid 在附加字段里，先取出再按 fid 加载
        if (ertras != null) {
            // JSONObject.getString throws when a key is missing, which lands in the catch. If
            // billId is present but fasongfangmingcheng is not, fids has already been replaced and
            // the viewed-state update is skipped.
            try {
                JSONObject jsonObject = new JSONObject(ertras);
                fids = jsonObject.getString("billId");
                String fasongfangmingcheng = jsonObject.getString("fasongfangmingcheng");
                // Quotes are doubled so the push payload cannot break out of the SQL literal
                mPresenter.CancelFocus(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this,
                        "update  BIP_t_AppMsgList set viewState = 1 where billId = " + sqlNumber(fids) + "  and userId = '" + SharedPreferencesUtil.ReadSomeKey(this, "userid") + "' and itemTitle = '" + fasongfangmingcheng.replace("'", "''") + "'"));
            } catch (JSONException e) {
                // After a parse failure the activity continues with whatever fid the intent
                // carried, unless billId was already read.
                e.printStackTrace();
            }
        }

        flv = SharedPreferencesUtil.ReadSomeKey(this, "flv");
        // Type "1" starts from a handle record. The query finds the case behind it (b.FID returned
        // as OnlyArchiveId), and the code 85 branch then loads the case, followers and tabs. Other
        // types load directly by fids.
        if (type != null && type.equals("1")) {
            // Alongside the case text, the subqueries count the complaint heads that point at the
            // case (sfcs) and sum their F_BIP_PETITIONERNUM (ljrc); SUM over no rows yields NULL.
            // The e join maps F_BIP_EVENTHANDLEDRESULT to a caption through the form enum items.
            mPresenter.FocusCase(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "SELECT  a.FID handleId,b.FID OnlyArchiveId,b.FNUMBER,b.FUNIT,b.FINISH,c.FNAME,c.FDESCRIPTION,c.FRESULT," +
                    "d.FNAME FRESPONSIBLEUNITNAME,(SELECT COUNT(*) FROM BIP_t_ComplaintManageHead WHERE FONLYARCHIVE = b.FID) sfcs, " +
                    "(SELECT SUM(F_BIP_PETITIONERNUM) FROM BIP_t_ComplaintManageHead WHERE FONLYARCHIVE = b.FID) ljrc ,e.FCAPTION clzt  " +
                    "FROM dbo.BIP_t_ComplaintManageHead a " +
                    "LEFT JOIN BIP_t_OnlyArchive b ON b.FID = a.FONLYARCHIVE " +
                    "LEFT JOIN BIP_t_OnlyArchive_L c ON c.FID = b.FID " +
                    "LEFT JOIN BIP_t_PowerAffairs_L d ON d.FID = b.FRESPONSIBLEUNIT " +
                    "LEFT JOIN ( " +
                    "SELECT  c1.FVALUE ,  " +
                    "d1.FCAPTION " +
                    "FROM  T_META_FORMENUMITEM c1  " +
                    "LEFT JOIN T_META_FORMENUMITEM_L d1 ON d1.FENUMID = c1.FENUMID  " +
                    "WHERE   c1.FID = '0faf0555-fa1f-4749-83cd-f3bceafcbae1' " +
                    ") e ON e.FVALUE = b.F_BIP_EVENTHANDLEDRESULT  " +
                    "WHERE a.FID = " + sqlNumber(id)));
        } else {
            // The tabs are built right after the request is sent, from the current fids, without
            // waiting for the result.
            loadCase();
            initViewPager();
        }

        // On the type "1" path this uses the intent's fid, if one was given. The code 85 branch
        // queries the followers again with the resolved fid.
        if (fids != null) {
            loadFocus();
        }
    }

    //按 fid 取案件数据（87）
    private void loadCase() {
        // EVENTNUMBER is the case's own FNUMBER. The plain FNUMBER column comes from the joined
        // BIP_t_PowerAffairs row, and the shijianmingcheng alias is the name from
        // BIP_t_PowerAffairs_L.
        mPresenter.InitalValue(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "SELECT a.FID,a.FNUMBER EVENTNUMBER,d.FNUMBER,c.FNAME shijianmingcheng,a.FUNIT," +
                " b.FNAME,b.FDESCRIPTION,b.FRESULT,(SELECT COUNT(*) FROM BIP_t_ComplaintManageHead WHERE FONLYARCHIVE = a.FID) sfcs," +
                "(SELECT SUM(F_BIP_PETITIONERNUM) FROM BIP_t_ComplaintManageHead WHERE FONLYARCHIVE = a.FID) ljrc,e.FCAPTION clzt FROM BIP_t_OnlyArchive a " +
                "LEFT JOIN BIP_t_OnlyArchive_L b ON a.FID = b.FID " +
                "LEFT JOIN BIP_t_PowerAffairs d ON a.FRESPONSIBLEUNIT = d.FID " +
                "LEFT JOIN BIP_t_PowerAffairs_L c ON d.FID = c.FID " +
                "LEFT JOIN ( " +
                "SELECT  c1.FVALUE , d1.FCAPTION  FROM    T_META_FORMENUMITEM c1 LEFT JOIN T_META_FORMENUMITEM_L d1 ON d1.FENUMID = c1.FENUMID " +
                "WHERE   c1.FID = '0faf0555-fa1f-4749-83cd-f3bceafcbae1'" +
                ") e ON e.FVALUE = a.F_BIP_EVENTHANDLEDRESULT  " +
                "where a.fid =" + sqlNumber(fids)), 1);
    }

    //案件的关注人（13）
    private void loadFocus() {
        // Lists follow records of type BIP_OnlyArchive for this case, joined to the user's name
        // and avatar file path. The same SQL is sent again after a follow and after an unfollow.
        mPresenter.Focus(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "SELECT  ddcc.FRELATIVEPATH imageLJ , c.FNAME,a.* FROM BIP_t_FocusRecord a LEFT JOIN BIP_t_AppUsers b ON b.F_BIP_BINDCLOUDUSER = a.F_BIP_UNITLEADERNAME LEFT JOIN dbo.T_SEC_USER c ON c.FUSERID = a.F_BIP_UNITLEADERNAME  LEFT JOIN T_BAS_FILESERVERFILEINFO ddcc ON b.F_BIP_USERAVATAR = ddcc.FFILEID where  F_BIP_REPORTITEMTYPE = 'BIP_OnlyArchive' and  F_BIP_REPORTITEM =" + sqlNumber(fids)), 0);
    }

    /**
     * Lets a value into the SQL text only if, after trimming, it is an optional minus sign
     * followed by digits; anything else becomes the literal NULL. Examples: " 42 " gives "42",
     * "-7" gives "-7", and "4a", "", "null" or null give "NULL", so the condition compares against
     * NULL instead of the raw text.
     */
    private static String sqlNumber(String value) {
        if (value != null && value.trim().matches("-?\\d+")) {
            return value.trim();
        }
        return "NULL";
    }

    /**
     * Must run once fids is final, because both fragments receive it at construction.
     * String.valueOf turns a null fids into the text "null".
     */
    private void initViewPager() {
        String[] titles = {"关注", "批示"};

        fragments = new ArrayList<>();
        // Two tabs are added by hand before the pager is attached. The titles array passed to the
        // adapter carries the same two labels in the same order.
        TabLayout.Tab tab1 = tabLayoutDetailed.newTab().setText("关注");
        TabLayout.Tab tab2 = tabLayoutDetailed.newTab().setText("批示");
        tabLayoutDetailed.addTab(tab1);
        tabLayoutDetailed.addTab(tab2);


        fragments.add(new FocusFargment(String.valueOf(fids), 1));
        fragments.add(new InstructionsFargmrnt(String.valueOf(fids), 1));


        // The adapter pairs titles[i] with fragments.get(i), so the labels follow list order.
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), titles, fragments);
        viewPagerDetailed.setAdapter(viewPagerAdapter);
        // The limit equals the page count, 2, so neither fragment is destroyed while the other
        // page is shown.
        viewPagerDetailed.setOffscreenPageLimit(fragments.size());
        tabLayoutDetailed.setupWithViewPager(viewPagerDetailed);
        tabLayoutDetailed.setTabsFromPagerAdapter(viewPagerAdapter);


        // Only onPageSelected does any work; the scroll callbacks are empty.
        viewPagerDetailed.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Positions match the fragments list order. Each selection resizes the pager for
                // that index and makes that page's fragment reload, so switching tabs always
                // refreshes the page; any other position does nothing.
                if (position == 0) {
                    viewPagerDetailed.resetHeight(0);
                    ((FocusFargment) fragments.get(0)).loadData();
                } else if (position == 1) {
                    viewPagerDetailed.resetHeight(1);
                    ((InstructionsFargmrnt) fragments.get(1)).loadData();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }


    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        // The RxPermissions instance is created here together with the presenter, so both come
        // into existence at the same point in the framework's setup.
        mRxPermissions = new RxPermissions(this);
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this));
    }

    /**
     * The loading callbacks are empty. Progress for submissions goes through thirdDialog instead.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Empty, so any text passed here is not shown; user feedback uses ArtUtils.makeText.
     */
    @Override
    public void showMessage(@NonNull String message) {

    }

    /**
     * Each branch casts message.obj to the type its request returns. Codes without a case are
     * ignored.
     */
    @Override
    public void handleMessage(@NonNull Message message) {
        switch (message.what) {
            case 87:
                initalValueBeans = (List<InitalValueBean>) message.obj;
                // On an empty result the views and fnumber stay as they were. initalValueBeans
                // then holds an empty list, so the upload buttons stay inert.
                if (initalValueBeans.size() != 0) {
                    // 消息、推送、待办进入时只带 fid：关注和批示要用的案件编号从这里取
                    fnumber = initalValueBeans.get(0).getEVENTNUMBER();
                    neirongmiaoshu.setText(initalValueBeans.get(0).getFDESCRIPTION());
                    sheshizhuti.setText(initalValueBeans.get(0).getFUNIT());
                    chulizhaungtais.setText("      " + initalValueBeans.get(0).getClzt());
                    sfcs.setText("" + initalValueBeans.get(0).getSfcs());
                    ljrc.setText("" + initalValueBeans.get(0).getLjrc());
                    // Column names and views cross here: zerendanwei receives the shijianmingcheng
                    // alias, and shijianmingcheng receives FNAME.
                    zerendanwei.setText(initalValueBeans.get(0).getShijianmingcheng());
                    shijianmingcheng.setText(initalValueBeans.get(0).getFNAME());
                    // TextUtils.isEmpty treats both null and "" as empty, and either one selects
                    // the fixed placeholder text.
                    if (!TextUtils.isEmpty(initalValueBeans.get(0).getFRESULT()))

                        jieguomiaoshus.setText(initalValueBeans.get(0).getFRESULT());
                    else
                        jieguomiaoshus.setText("暂无结果描述");
                }
                break;
            case 74:
                // Attachment result for the first section. An empty result builds nothing and
                // leaves the list's previous adapter in place.
                FileDataBean archivesBean = (FileDataBean) message.obj;
                ArrayList<String> list = new ArrayList<>();
                if (archivesBean.getResult().size() > 0) {
                    // Flattens the groups into one list: each result entry is followed by its
                    // image entries, and list collects only the image URLs, in the same order.
                    // Example: results with 2 and 1 images give items [R0, I0a, I0b, R1, I1a] and
                    // list [I0a, I0b, I1a] as URLs.
                    List<Object> items = new ArrayList<>();
                    for (int i = 0; i < archivesBean.getResult().size(); i++) {
                        items.add(archivesBean.getResult().get(i));
                        // A group with an empty image list contributes only its own row.
                        for (int k = 0; k < archivesBean.getResult().get(i).getImgpath().size(); k++) {
                            items.add(archivesBean.getResult().get(i).getImgpath().get(k));
                            list.add(archivesBean.getResult().get(i).getImgpath().get(k).getUrl());
                        }
                    }

                    SitesPigeonholeAdapter sitesAdapter = new SitesPigeonholeAdapter(this, items);


                    // Three columns: view type 0 spans the full row of 3 and type 1 takes one
                    // cell, so image cells sit three to a row under each group row.
                    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            switch (sitesAdapter.getItemViewType(position)) {
                                case 0:
                                    return 3;
                                case 1:
                                    return 1;
                                default:
                                    return -1;
                            }
                        }
                    });

                    // Stops the list from taking part in nested scrolling with its parent.
                    wenjianRecyclerView.setNestedScrollingEnabled(false);
                    wenjianRecyclerView.setLayoutManager(gridLayoutManager);
                    wenjianRecyclerView.setAdapter(sitesAdapter);
                    sitesAdapter.setOnItemClickListener(new SitesPigeonholeAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(View itemview, int position) {
                            // Only type 1 cells open the viewer; group rows do nothing. The cast
                            // requires every type 1 position to hold an ImgpathBean. The viewer
                            // gets the whole URL list, plus the tapped URL as "pos".
                            switch (sitesAdapter.getItemViewType(position)) {
                                case 1:
                                    Intent intent = new Intent(PigeonholeActivity.this, AuxiliaryMaterialsActivity.class);
                                    intent.putStringArrayListExtra("url", list);
                                    intent.putExtra("pos", ((FileDataBean.ResultBean.ImgpathBean) items.get(position)).getUrl());
                                    startActivity(intent);
                                    break;

                            }
                        }
                    });
                }
                break;
            case 75:
                // Same flattening, grid and viewer launch as code 74, but built from ArchivesBean
                // with SitesAdapter.
                ArchivesBean bean = (ArchivesBean) message.obj;
                ArrayList<String> lists = new ArrayList<>();
                if (bean.getResult().size() > 0) {
                    List<Object> items = new ArrayList<>();
                    for (int i = 0; i < bean.getResult().size(); i++) {
                        items.add(bean.getResult().get(i));
                        for (int k = 0; k < bean.getResult().get(i).getImgpath().size(); k++) {
                            items.add(bean.getResult().get(i).getImgpath().get(k));
                            lists.add(bean.getResult().get(i).getImgpath().get(k).getUrl());
                        }
                    }

                    SitesAdapter sitesAdapter = new SitesAdapter(this, items);


                    GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
                    gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                        @Override
                        public int getSpanSize(int position) {
                            switch (sitesAdapter.getItemViewType(position)) {
                                case 0:
                                    return 3;
                                case 1:
                                    return 1;
                                default:
                                    return -1;
                            }
                        }
                    });


                    // The target list is chosen from the open flags at the moment the result
                    // arrives, with zhongtype checked first, then cailiaotype. If the section was
                    // closed before the answer came, both flags are 0 and the adapter is attached
                    // nowhere, though its click listener is still set.
                    if (zhongtype == 1) {
                        zhongdianRecyclerView.setNestedScrollingEnabled(false);
                        zhongdianRecyclerView.setLayoutManager(gridLayoutManager);
                        zhongdianRecyclerView.setAdapter(sitesAdapter);
                    } else if(cailiaotype ==1){
                        cailiaoRecyclerView.setNestedScrollingEnabled(false);
                        cailiaoRecyclerView.setLayoutManager(gridLayoutManager);
                        cailiaoRecyclerView.setAdapter(sitesAdapter);
                    }


                    sitesAdapter.setOnItemClickListener(new SitesAdapter.OnItemClickListener() {
                        @Override
                        public void onClick(View itemview, int position) {
                            switch (sitesAdapter.getItemViewType(position)) {
                                case 1:
                                    Intent intent = new Intent(PigeonholeActivity.this, AuxiliaryMaterialsActivity.class);
                                    intent.putStringArrayListExtra("url", lists);
                                    intent.putExtra("pos", ((ArchivesBean.ResultBean.ImgpathBean) items.get(position)).getUrl());
                                    startActivity(intent);
                                    break;

                            }
                        }
                    });
                }


                break;
            case 85:
                // Result of the type "1" lookup. It fills the same views as code 87, but from the
                // handle-record query, with the responsible unit name going into shijianmingcheng.
                List<FocusCaseBean> beans = (List<FocusCaseBean>) message.obj;
                if (beans.size() > 0) {
                    neirongmiaoshu.setText(beans.get(0).getFDESCRIPTION());
                    sheshizhuti.setText(beans.get(0).getFUNIT());
                    zerendanwei.setText(beans.get(0).getShijianmingcheng());
                    shijianmingcheng.setText(beans.get(0).getFRESPONSIBLEUNITNAME());
                    sfcs.setText("" + beans.get(0).getSfcs());
                    ljrc.setText("" + beans.get(0).getLjrc());
                    chulizhaungtais.setText("      " + beans.get(0).getClzt());
                    // Both null and "" select the placeholder text.
                    if (beans.get(0).getFRESULT() != null && !beans.get(0).getFRESULT().equals("")) {
                        jieguomiaoshus.setText(beans.get(0).getFRESULT());
                    } else {
                        jieguomiaoshus.setText("暂无结果描述");
                    }

                    // Concatenating with "" turns a null OnlyArchiveId into the text "null", which
                    // sqlNumber then sends as NULL.
                    fids = beans.get(0).getOnlyArchiveId() + "";
                    // 按事件进入（type "1"）时案件到这里才确定：补上按 fid 进入时的编号、数据、关注人和标签页
                    fnumber = beans.get(0).getFNUMBER();
                    // These calls run only when the lookup found a row; on an empty result,
                    // fragments stays null and no tabs are built. The case query then refills the
                    // views through code 87, overwriting what was just set.
                    loadCase();
                    loadFocus();
                    // Building the tabs here, not in initData, gives the fragments the resolved
                    // fids.
                    initViewPager();
                }

                break;
            case 13:
                focusBeans = (List<FocusBean>) message.obj;
                // When no record matches, the icons are left as they are. The code 24 branch
                // resets them itself before re-querying, so a removed follow does not stay shown.
                if (focusBeans.size() != 0)
                    for (int i = 0; i < focusBeans.size(); i++) {
                        if (focusBeans.get(i).getFNAME().equals(SharedPreferencesUtil.ReadSomeKey(this, "name"))) {
                            shoucanghuang.setImageResource(R.drawable.yishoucnag);
                            shoucanghuang.setVisibility(View.VISIBLE);
                            shoucang.setVisibility(View.GONE);
                            guanzhus.setText("取消");
                            // This break leaves only the for loop at the first match; the break
                            // below leaves the switch.
                            break;

                        }
                    }
                break;
            // Restores the not-followed icon and label, reloads the follower tab, and re-queries
            // the follower list with the same SQL as loadFocus.
            case 24:
                ArtUtils.makeText(this, "已取消关注");
                shoucanghuang.setImageResource(R.drawable.guanzhu);
                shoucanghuang.setVisibility(View.GONE);
                shoucang.setVisibility(View.VISIBLE);
                guanzhus.setText("关注");

                ((FocusFargment) fragments.get(0)).loadData();
                mPresenter.Focus(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, "SELECT  ddcc.FRELATIVEPATH imageLJ , c.FNAME,a.* FROM BIP_t_FocusRecord a LEFT JOIN BIP_t_AppUsers b ON b.F_BIP_BINDCLOUDUSER = a.F_BIP_UNITLEADERNAME LEFT JOIN dbo.T_SEC_USER c ON c.FUSERID = a.F_BIP_UNITLEADERNAME  LEFT JOIN T_BAS_FILESERVERFILEINFO ddcc ON b.F_BIP_USERAVATAR = ddcc.FFILEID where  F_BIP_REPORTITEMTYPE = 'BIP_OnlyArchive' and  F_BIP_REPORTITEM =" + sqlNumber(fids)), 0);

                break;
        }
    }

    /**
     * ButterKnife.bind runs after super.onCreate, so the bound views come from whatever content
     * view is set by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }


    /**
     * One handler serves every view in this id list; other views never reach it.
     */
    @OnClick({R.id.wenbenshangchuan, R.id.app_more, R.id.zhongdianrenshangchuan, R.id.cailiaoshangchuan, R.id.shoucang, R.id.shoucanghuang, R.id.shangchuanziliao, R.id.shangfangcialiao, R.id.zhongdianziliao, R.id.pishi})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.app_more:
                More();
                break;
            // The three upload entries open the same ProfileActivity with the first case row's
            // FNAME, FNUMBER and fids, and differ only in the type extra: "0", "1" and "2". Each
            // one waits for the code 87 result.
            case R.id.wenbenshangchuan:
                if (initalValueBeans == null || initalValueBeans.isEmpty()) break; //案件还没载入或已不存在
                Intent intent = new Intent(this, ProfileActivity.class);
                intent.putExtra("shijianmingcheng", initalValueBeans.get(0).getFNAME());
                intent.putExtra("danwei", initalValueBeans.get(0).getFNUMBER());
                intent.putExtra("fid", fids);
                intent.putExtra("type", "0");
                ArtUtils.startActivity(intent);
                break;
            case R.id.zhongdianrenshangchuan:
                if (initalValueBeans == null || initalValueBeans.isEmpty()) break; //案件还没载入或已不存在
                Intent zhongdian = new Intent(this, ProfileActivity.class);
                zhongdian.putExtra("shijianmingcheng", initalValueBeans.get(0).getFNAME());
                zhongdian.putExtra("danwei", initalValueBeans.get(0).getFNUMBER());
                zhongdian.putExtra("fid", fids);
                zhongdian.putExtra("type", "1");
                ArtUtils.startActivity(zhongdian);
                break;
            case R.id.cailiaoshangchuan:
                if (initalValueBeans == null || initalValueBeans.isEmpty()) break; //案件还没载入或已不存在
                Intent cailiao = new Intent(this, ProfileActivity.class);
                cailiao.putExtra("shijianmingcheng", initalValueBeans.get(0).getFNAME());
                cailiao.putExtra("danwei", initalValueBeans.get(0).getFNUMBER());
                cailiao.putExtra("fid", fids);
                cailiao.putExtra("type", "2");
                ArtUtils.startActivity(cailiao);
                break;
            // The follow and unfollow icons share one dialog; the int argument picks the action on
            // confirm.
            case R.id.shoucang:
                XiangQingTanChusss("确定关注吗？", 1);
                break;
            case R.id.shoucanghuang:
                XiangQingTanChusss("确定取消关注？", 2);
                break;
            // Opening a section requests its data again every time, shows its list, hides the
            // other two lists, points its own arrow down and the others up, and clears the other
            // flags. Closing changes only its own list, arrow and flag. Together these keep at
            // most one flag at 1.
            case R.id.shangchuanziliao:
                if (wentype == 0) {
                    mPresenter.FileData(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.FileData(this, fids, "fileEntity"));
                    wenjianRecyclerView.setVisibility(View.VISIBLE);
                    zhongdianRecyclerView.setVisibility(View.GONE);
                    cailiaoRecyclerView.setVisibility(View.GONE);

                    wenbenshang.setImageResource(R.drawable.xiajiantou);
                    zhongdianshang.setImageResource(R.drawable.shangjiantou);
                    shangfangshang.setImageResource(R.drawable.shangjiantou);
                    wentype = 1;
                    zhongtype = 0;
                    cailiaotype = 0;
                } else {
                    // Closing hides only this list; the other sections are already closed under
                    // that invariant.
                    wenbenshang.setImageResource(R.drawable.shangjiantou);
                    wenjianRecyclerView.setVisibility(View.GONE);
                    wentype = 0;
                }
                break;
            case R.id.zhongdianziliao:
                if (zhongtype == 0) {
                    // This section and the petition-data section both use ZhongFileData. The
                    // branch that renders the answer therefore relies on zhongtype and cailiaotype
                    // to tell them apart.
                    mPresenter.ZhongFileData(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.FileData(this, fids, "peopleEntity"));
                    zhongdianRecyclerView.setVisibility(View.VISIBLE);
                    zhongdianshang.setImageResource(R.drawable.xiajiantou);
                    wenjianRecyclerView.setVisibility(View.GONE);
                    cailiaoRecyclerView.setVisibility(View.GONE);

                    wenbenshang.setImageResource(R.drawable.shangjiantou);
                    shangfangshang.setImageResource(R.drawable.shangjiantou);
                    zhongtype = 1;
                    wentype = 0;
                    cailiaotype=0;
                } else {
                    zhongdianshang.setImageResource(R.drawable.shangjiantou);
                    zhongdianRecyclerView.setVisibility(View.GONE);
                    zhongtype = 0;
                }
                break;
            case R.id.shangfangcialiao:
                // Same toggle as the first section, but it fetches the "petitionDataEntity" group.
                if (cailiaotype == 0) {
                    mPresenter.ZhongFileData(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.FileData(this, fids, "petitionDataEntity"));
                    zhongdianRecyclerView.setVisibility(View.GONE);
                    wenjianRecyclerView.setVisibility(View.GONE);
                    cailiaoRecyclerView.setVisibility(View.VISIBLE);

                    zhongdianshang.setImageResource(R.drawable.shangjiantou);
                    wenbenshang.setImageResource(R.drawable.shangjiantou);
                    shangfangshang.setImageResource(R.drawable.xiajiantou);
                    zhongtype = 0;
                    wentype = 0;
                    cailiaotype =1;
                } else {
                    shangfangshang.setImageResource(R.drawable.shangjiantou);
                    cailiaoRecyclerView.setVisibility(View.GONE);
                    cailiaotype = 0;
                }
                break;
            case R.id.pishi:
                PishiKuang();
                break;
        }
    }


    /**
     * Confirm dialog that follows the case when type is 1 and unfollows it for any other type.
     */
    public void XiangQingTanChusss(final String text, final int type) {
        AlertDialog.Builder buider = new AlertDialog.Builder(this);
        View view1 = LayoutInflater.from(this).inflate(R.layout.tanchukuang, null);
        TextView neirong = (TextView) view1.findViewById(R.id.neirong_dialog);
        TextView queding_dialog = (TextView) view1.findViewById(R.id.queding_dialog);
        TextView quxiao_dialog = (TextView) view1.findViewById(R.id.quxiao_dialog);
        view1.setBackgroundResource(R.drawable.tanchu_beijing);


        // The dialog is final so the button listeners can dismiss it.
        final AlertDialog alertDialog = buider.create();
        neirong.setText(text);

        queding_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type == 1) {
                    // Builds the save request. Model holds the record and refers to the case by
                    // FNumber, so fnumber must already be set. The user's name, unit and user id
                    // come from stored preferences, and Fid is sent as "0".
                    final JSONObject jsonObject = new JSONObject();
                    final JSONObject object = new JSONObject();
                    final JSONObject object1 = new JSONObject();
                    JSONObject object2 = new JSONObject();
                    JSONObject object3 = new JSONObject();
                    try {
                        object.put("F_BIP_ReportItemType", "BIP_OnlyArchive");
                        object2.put("FNumber", fnumber);
                        object.put("F_BIP_ReportItem", object2);
                        object3.put("FName", SharedPreferencesUtil.ReadSomeKey(PigeonholeActivity.this, "name"));
                        object.put("F_BIP_UnitLeaderName", object3);
                        object.put("F_BIP_Datetime", IsToDay.getDateTime());
                        object.put("F_BIP_Role", SharedPreferencesUtil.ReadSomeKey(PigeonholeActivity.this, "shiquandanwei"));
                        object.put("Fid", "0");
                        object1.put("FUserID", SharedPreferencesUtil.ReadSomeKey(PigeonholeActivity.this, "userid"));
                        object.put("F_BIP_CreaterName", object1);
                        object.put("F_BIP_CreateDate", IsToDay.getDateTime());
                        jsonObject.put("IsDeleteEntry", "false");
                        jsonObject.put("Model", object);
                        jsonObject.put("Creator", SharedPreferencesUtil.ReadSomeKey(PigeonholeActivity.this, "name"));
                        jsonObject.put("NeedReturnFields", new JSONArray());

                    } catch (JSONException e) {
                        // A JSON error is only printed; the thread below still sends whatever
                        // object was built.
                        e.printStackTrace();
                    }
                    // The helper calls run on a new thread, and view updates are posted back with
                    // runOnUiThread.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Saving happens only after Login returns true. A false login, a
                                // false SaveJson check or any exception all lead to the same
                                // failure text.
                                boolean jsons = InvokeHelper.Login(PigeonholeActivity.this);
                                if (jsons) {
                                    String json = InvokeHelper.Save(PigeonholeActivity.this, "BIP_FocusRecord", jsonObject.toString());
                                    Log.e("dev", json);
                                    boolean IsSaveJson = InvokeHelper.SaveJson(json);
                                    if (IsSaveJson) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                ArtUtils.makeText(PigeonholeActivity.this, "关注成功");
                                                guanzhus.setText("取消");
                                                if (SharedPreferencesUtil.ReadSomeKey(PigeonholeActivity.this, "IsSecretary").equals("0")) {
                                                    // The notification is sent only when IsSecretary is
                                                    // "0" and flv is "0" or contains "10" or "20". For
                                                    // example, "20" and "110" pass, while "30" and "40"
                                                    // do not. Integer.parseInt requires fids to be
                                                    // digits.
                                                    if (flv.equals("0") || flv.contains("10") || flv.contains("20"))
                                                        mPresenter.Notification(Message.obtain(PigeonholeActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.FocusNotification(PigeonholeActivity.this, "BIP_OnlyArchive", Integer.parseInt(fids), "FocusOnEvent", SharedPreferencesUtil.ReadSomeKey(PigeonholeActivity.this, "name")));
                                                }

                                                ((FocusFargment) fragments.get(0)).loadData();
                                                // Re-querying the followers lets the code 13 branch
                                                // switch the icon to the followed state; the label
                                                // was already set above.
                                                mPresenter.Focus(Message.obtain(PigeonholeActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(PigeonholeActivity.this, "SELECT  ddcc.FRELATIVEPATH imageLJ , c.FNAME,a.* FROM BIP_t_FocusRecord a LEFT JOIN BIP_t_AppUsers b ON b.F_BIP_BINDCLOUDUSER = a.F_BIP_UNITLEADERNAME LEFT JOIN dbo.T_SEC_USER c ON c.FUSERID = a.F_BIP_UNITLEADERNAME  LEFT JOIN T_BAS_FILESERVERFILEINFO ddcc ON b.F_BIP_USERAVATAR = ddcc.FFILEID where  F_BIP_REPORTITEMTYPE = 'BIP_OnlyArchive' and  F_BIP_REPORTITEM = " + sqlNumber(fids)), 0);
                                            }
                                        });

                                    } else {
                                        submitFailed("关注失败");
                                    }
                                } else {
                                    submitFailed("关注失败");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                submitFailed("关注失败");
                            }
                        }
                    }).start();
                } else {
                    // Unfollow deletes this user's record directly. fids is quoted as a string
                    // literal, with any quotes in it doubled.
                    mPresenter.CancelFocus(Message.obtain(PigeonholeActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(PigeonholeActivity.this, "delete BIP_t_FocusRecord where  F_BIP_REPORTITEMTYPE = 'BIP_OnlyArchive' and   F_BIP_REPORTITEM = '" + String.valueOf(fids).replace("'", "''") + "' and  F_BIP_UNITLEADERNAME = '" + SharedPreferencesUtil.ReadSomeKey(PigeonholeActivity.this, "userid") + "'  "));
                }
                // The dialog is dismissed right away on both paths; the follow save keeps running
                // on its thread.
                alertDialog.dismiss();
            }
        });

        quxiao_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        // Content is set after show because AlertDialog installs its own layout when first shown,
        // which would replace content set earlier.
        alertDialog.show();
        alertDialog.setContentView(view1);
    }


    /**
     * Input dialog whose text is saved as a BIP_HeaderInstruction record for the case.
     */
    public void PishiKuang() {
        AlertDialog.Builder buider = new AlertDialog.Builder(this);
        View view1 = LayoutInflater.from(this).inflate(R.layout.instruction_huifukuang, null);
        final EditText shuru = (EditText) view1.findViewById(R.id.shuru);
        TextView queding_dialog = (TextView) view1.findViewById(R.id.queding_dialog);
        TextView quxiao_dialog = (TextView) view1.findViewById(R.id.quxiao_dialog);
        view1.setBackgroundResource(R.drawable.tanchu_beijing);


        final AlertDialog alertDialog = buider.create();
        shuru.setHint("请输入批示");

        queding_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Only the exact empty string is rejected; text made only of spaces is submitted.
                // On rejection the dialog stays open.
                if (shuru.getText().toString().equals("")) {
                    ArtUtils.makeText(PigeonholeActivity.this, "请输入，在提交");
                } else {
                    // thirdDialog stays up and the user cannot cancel it until the save succeeds
                    // or submitFailed passes it the failure text.
                    thirdDialog.show(getSupportFragmentManager(), "批示");
                    thirdDialog.setCancelable(false);
                    final JSONObject jsonObject = new JSONObject();
                    JSONObject object = new JSONObject();
                    JSONObject object1 = new JSONObject();
                    JSONObject object2 = new JSONObject();
                    JSONObject object3 = new JSONObject();
                    try {
                        object.put("F_BIP_ReportItemType", "BIP_OnlyArchive");
                        object1.put("FNumber", fnumber);
                        object.put("F_BIP_ReportItem", object1);
                        object2.put("FName", SharedPreferencesUtil.ReadSomeKey(PigeonholeActivity.this, "name"));
                        object.put("F_BIP_UnitLeaderName", object2);
                        object.put("F_BIP_Datetime", IsToDay.getDateTime());
                        // The text is sent twice: URL-encoded in F_BIP_GreatManagerOpinionDetails
                        // and exactly as typed in FContent.
                        object.put("F_BIP_GreatManagerOpinionDetails", DESUtil.toURLEncoded(shuru.getText().toString()));
                        object.put("F_BIP_Role", SharedPreferencesUtil.ReadSomeKey(PigeonholeActivity.this, "shiquandanwei"));
                        object3.put("FUserID", SharedPreferencesUtil.ReadSomeKey(PigeonholeActivity.this, "userid"));
                        object.put("F_BIP_CreaterName", object3);
                        object.put("F_BIP_CreateDate", IsToDay.getDateTime());
                        object.put("FContent", shuru.getText().toString());
                        object.put("Fid", "0");
                        jsonObject.put("Model", object);
                        // Unlike the follow request, Creator is sent empty here.
                        jsonObject.put("Creator", "");
                        jsonObject.put("NeedReturnFields", new JSONArray());
                        jsonObject.put("IsDeleteEntry", "false");

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Same login, save and check sequence as following, with BIP_HeaderInstruction
                    // as the form.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                boolean istrue = InvokeHelper.Login(PigeonholeActivity.this);
                                if (istrue) {
                                    String json = InvokeHelper.Save(PigeonholeActivity.this, "BIP_HeaderInstruction", jsonObject.toString());
                                    boolean IsSaveJson = InvokeHelper.SaveJson(json);
                                    if (IsSaveJson) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // thirdDialog is dismissed here only on success;
                                                // failure paths pass it to submitFailed instead.
                                                thirdDialog.dismiss();
                                                ArtUtils.makeText(PigeonholeActivity.this, "批示提交成功");
                                                // Integer.parseInt requires fids to be numeric. The
                                                // instruction tab is reloaded afterwards so the new
                                                // entry appears.
                                                mPresenter.Notification(Message.obtain(PigeonholeActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.InstructionsNotification(PigeonholeActivity.this, "BIP_OnlyArchive", Integer.parseInt(fids), "IssueInstructions", SharedPreferencesUtil.ReadSomeKey(PigeonholeActivity.this, "name")));
                                                ((InstructionsFargmrnt) fragments.get(1)).loadData();
                                            }
                                        });
                                    } else {
                                        submitFailed("批示提交失败");
                                    }
                                } else {
                                    submitFailed("批示提交失败");
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                submitFailed("批示提交失败");
                            }
                        }
                    }).start();
                    // The input dialog closes as soon as the thread starts, and thirdDialog takes
                    // over.
                    alertDialog.dismiss();
                }
            }
        });

        quxiao_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog.dismiss();
            }
        });
        alertDialog.show();
        alertDialog.setContentView(view1);
        // Lets the soft keyboard show for the EditText inside the dialog
        alertDialog.getWindow().clearFlags(
                WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }


    /**
     * Bottom action sheet with two destinations for the current case, both driven by fids; the
     * process screen also gets fnumber.
     */
    private void More() {
        final Dialog dialog = new Dialog(this, R.style.ActionSheetDialogStyle);
        View inflate = LayoutInflater.from(this).inflate(R.layout.pigeonhole_layout, null);
        TextView quxiaodiss = (TextView) inflate.findViewById(R.id.quxiaodiss);
        AutoLinearLayout zhongdianchuli = (AutoLinearLayout) inflate.findViewById(R.id.zhongdianchuli);
        AutoLinearLayout zhongdianshijianzhou = (AutoLinearLayout) inflate.findViewById(R.id.zhongdianshijianzhou);

        zhongdianchuli.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PigeonholeActivity.this, TreatingProcessesActivity.class);
                // The process screen receives id as an int parsed from fids, while the timeline
                // screen receives the raw string, so only the first entry needs a numeric fids.
                intent.putExtra("id", Integer.parseInt(fids));
                intent.putExtra("fbillno", fnumber);
                intent.putExtra("type", "1");
                ArtUtils.startActivity(intent);
                dialog.dismiss();
            }
        });

        zhongdianshijianzhou.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(PigeonholeActivity.this, KeyTimeLineActivity.class);
                intent.putExtra("id", fids);
                ArtUtils.startActivity(intent);
                dialog.dismiss();
            }
        });

        quxiaodiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });


        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        // Anchored at the bottom, full width, with height fitted to the content. With BOTTOM
        // gravity, y = 30 lifts the sheet 30 pixels above the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM);

        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.y = 30;


        // The attributes are written back before show, so the first display already uses them.
        dialogWindow.setAttributes(lp);
        dialog.show();
    }


    /**
     * Called from the worker threads of both submit flows; what happens to the dialog and the text
     * is up to ThirdDialog.failed.
     */
    private void submitFailed(final String text) {
        thirdDialog.failed(this, text);
    }
}
