/*
 * Statistics screen that queries records between two chosen dates and lists the result through the
 * shared HomePresenter. initData fills the start field from IsToDay.getTimeOfYearStart() and the
 * end field from getCurrentDateTime(). Tapping either date row opens a DatePickerDialog, and
 * onDateSet writes the picked date into the field that datePickerWhich selects. The query button
 * validates both dates with IsMoblieNo.timeCompare, shows the ThirdDialog spinner and sends a
 * grouped query; handleMessage closes the spinner when what is 0x43. The adapter made in
 * obtainPresenter is shared by the presenter and the RecyclerView.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.IsMoblieNo;
import cn.sytelix.fengfeng.mvp.Util.IsToDay;
import cn.sytelix.fengfeng.mvp.Util.ThirdDialog;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.adapter.JieFangNumberAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Calendar;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 接访数量
 */

public class JieFangNumberActivity extends BaseActivity<HomePresenter> implements IView,
        DatePickerDialog.OnDateSetListener {

    @BindView(R.id.my_menu_startdate)
    TextView myMenuStartdate;
    @BindView(R.id.my_menu_layoutstart)
    LinearLayout myMenuLayoutstart;
    @BindView(R.id.my_menu_enddate)
    TextView myMenuEnddate;
    @BindView(R.id.my_menu_layoutend)
    LinearLayout myMenuLayoutend;
    @BindView(R.id.chaxun)
    Button chaxun;
    @BindView(R.id.jiefangshuliangrecyclerView)
    RecyclerView jiefangshuliangrecyclerView;

    private RxPermissions mRxPermissions;
    JieFangNumberAdapter jieFangNumberAdapter;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.jiefangnumber_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        setTitle("接访数量统计表");
        // Both fields start non-empty, so pressing query straight away goes directly to the date
        // checks.
        myMenuStartdate.setText(IsToDay.getTimeOfYearStart());
        myMenuEnddate.setText(IsToDay.getCurrentDateTime());

        initRecycleView();


    }


    private void initRecycleView() {
        //禁用嵌套滑动
        jiefangshuliangrecyclerView.setNestedScrollingEnabled(false);
        //设置分隔线
        jiefangshuliangrecyclerView.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        //设置布局管理器
        ArtUtils.configRecyclerView(jiefangshuliangrecyclerView, new LinearLayoutManager(this));
        //设置Adapter
        jiefangshuliangrecyclerView.setAdapter(jieFangNumberAdapter);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this); //绑定ButterKnife
    }

    @Nullable
    @Override
    public HomePresenter obtainPresenter() {
        mRxPermissions = new RxPermissions(this);
        jieFangNumberAdapter = new JieFangNumberAdapter(new ArrayList<>());

        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this), jieFangNumberAdapter);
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
            // Only this what value is handled and every other message is ignored, so the spinner
            // stays up until the presenter sends 0x43.
            case 0x43:  //数据加载完成，关闭转圈窗
                thirdDialog.dismiss();
                break;


        }
    }

    @OnClick({R.id.my_menu_layoutstart, R.id.my_menu_layoutend, R.id.chaxun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_menu_layoutstart:
                // datePickerWhich is set after show() returns. This still works because onDateSet
                // runs only later, when the user confirms, and by then the field names the right
                // target.
                selectedDate();
                datePickerWhich = 0;
                break;
            case R.id.my_menu_layoutend:
                selectedDate();
                datePickerWhich = 1;
                break;

            case R.id.chaxun:
                // If either text is empty, only the "select a date" toast appears and no request
                // is sent.
                if (!TextUtils.isEmpty(myMenuStartdate.getText()) && !TextUtils.isEmpty(myMenuEnddate.getText())) {
                    int noe = IsMoblieNo.timeCompare(IsToDay.getCurrentDateTime(), myMenuStartdate.getText().toString());
                    int enddate = IsMoblieNo.timeCompare(IsToDay.getCurrentDateTime(), myMenuEnddate.getText().toString());
                    int dateas = IsMoblieNo.timeCompare(myMenuStartdate.getText().toString(), myMenuEnddate.getText().toString());
                    // The checks run in this order and stop at the first failure: a result of 3
                    // when comparing now with the start, then 3 when comparing now with the end,
                    // then 1 when comparing start with end. Each failure shows its own toast and
                    // sends nothing.
                    if (noe == 3) {
                        ArtUtils.makeText(JieFangNumberActivity.this, "开始日期超过当前时间，请重新选择");
                    } else if (enddate == 3) {
                        ArtUtils.makeText(JieFangNumberActivity.this, "结束日期超过当前时间，请重新选择");
                    } else if (dateas == 1) {
                        ArtUtils.makeText(JieFangNumberActivity.this, "结束时间大于开始时间，请重新选择");
                    } else {
                        // The spinner is shown before the request and made non-cancelable, so it
                        // stays until handleMessage dismisses it on 0x43.
                        thirdDialog.show(getSupportFragmentManager(), "接访统计");
                        thirdDialog.setCancelable(false);

                        // Counts complaint rows and sums petitioner numbers for each petition type
                        // name, joining the head, type and type-name tables. The start bound is
                        // strict, and the end bound gets " 23:59:59" appended, so with end text E
                        // the rows created on day E up to that second are included.
                        String Sql = "SELECT c.FNAME fileType,COUNT(c.FNAME) fileNum,SUM(a.F_BIP_PETITIONERNUM) personNum " +
                                "FROM BIP_t_ComplaintManageHead a " +
                                " INNER JOIN BIP_t_TypesPetitions b ON a.F_BIP_PETITIONTYPE=b.FID " +
                                " INNER JOIN dbo.BIP_t_TypesPetitions_L c ON c.FID=b.FID " +
                                " WHERE a.F_BIP_CREATEDATE > '" + myMenuStartdate.getText() + "' AND a.F_BIP_CREATEDATE < '" + myMenuEnddate.getText() + " 23:59:59'" +
                                " GROUP BY c.FNAME";

                        mPresenter.JieFangNumber(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this, Sql));


                    }
                } else {

                    ArtUtils.makeText(JieFangNumberActivity.this, "请选择日期");
                }
                break;
        }
    }

    /**
     * A single spinner instance, created with the activity and reused for every query.
     */
    ThirdDialog thirdDialog = new ThirdDialog();//转圈窗
    /**
     * A value of 0 sends the next picked date to the start field; any other value sends it to the
     * end field.
     */
    private int datePickerWhich;

    /**
     * 选择日期
     */
    private void selectedDate() {
        // The dialog opens on today's date. Calendar.MONTH is zero-based, the same convention
        // DatePickerDialog uses, so the value passes through unchanged.
        Calendar calendar = Calendar.getInstance();
        int y = calendar.get(Calendar.YEAR);
        int m = calendar.get(Calendar.MONTH);
        int d = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dpd = new DatePickerDialog(JieFangNumberActivity.this, R.style.MyDatePickerDialogTheme, this, y, m, d);
        dpd.show();// 显示DatePickerDialog组件
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        // 将选中的日期写入开始或结束日期控件
        Calendar sel = Calendar.getInstance();
        // Year, month and day replace today's values. The month arrives zero-based from the
        // picker, which is what Calendar expects.
        sel.set(Calendar.YEAR, year);
        sel.set(Calendar.MONTH, month);
        sel.set(Calendar.DAY_OF_MONTH, dayOfMonth);
        String dateTemp = "";
        dateTemp = IsMoblieNo.getStringFromDateYYYYMMdd(sel.getTime());
        if (datePickerWhich == 0) {
            myMenuStartdate.setText(dateTemp.toString());
        } else {
            myMenuEnddate.setText(dateTemp.toString());
        }

    }
}
