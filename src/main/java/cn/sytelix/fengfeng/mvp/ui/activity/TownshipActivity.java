/*
 * Lets the user pick a start and end date, checks them, and queries township records created in
 * that range, listing them in a RecyclerView whose rows open TownsDetailsActivity. obtainPresenter
 * creates the adapter and hands it to HomePresenter, and initRecycleView attaches that same
 * adapter to the list, so presenter and list share one data set. The date rows open a
 * DatePickerDialog, and datePickerWhich tells onDateSet which field to fill. The query button
 * shows a non-cancelable ThirdDialog and starts the request.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.IsMoblieNo;
import cn.sytelix.fengfeng.mvp.Util.IsToDay;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.Util.ThirdDialog;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.TownshipBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.TownshipAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.ArrayList;
import java.util.Calendar;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.base.DefaultAdapter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

/**
 * 乡镇消息
 */

public class TownshipActivity extends BaseActivity<HomePresenter> implements IView, DatePickerDialog.OnDateSetListener {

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
    @BindView(R.id.townshiprecyclerView)
    RecyclerView townshiprecyclerView;
    Unbinder unbinder;
    ThirdDialog thirdDialog = new ThirdDialog();
    private RxPermissions mRxPermissions;
    /**
     * Created in obtainPresenter; it must exist before initRecycleView runs, or
     * setOnItemClickListener there fails on null.
     */
    private TownshipAdapter townshipAdapter;
    /**
     * 0 means the start-date field, any other value the end-date field.
     */
    private int datePickerWhich;


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.township_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("乡镇消息");
        // The default range runs from IsToDay.getTimeOfYearStart() to
        // IsToDay.getCurrentDateTime(), so a query works without picking dates.
        myMenuStartdate.setText(IsToDay.getTimeOfYearStart());
        myMenuEnddate.setText(IsToDay.getCurrentDateTime());
        initRecycleView();
    }
    /**
     * 绑定并设置View的参数
     */
    private void initRecycleView() {
        townshiprecyclerView.setNestedScrollingEnabled(false);
        ArtUtils.configRecyclerView(townshiprecyclerView, new LinearLayoutManager(this));
        townshiprecyclerView.setAdapter(townshipAdapter);
        townshipAdapter.setOnItemClickListener(new DefaultAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int viewType, Object data, int position) {
                Intent intent = new Intent(TownshipActivity.this, TownsDetailsActivity.class);
                // The FID is turned into a String by concatenating an empty string, so the "id"
                // extra must be read as a String.
                intent.putExtra("id", townshipAdapter.getInfos().get(position).getFID()+"");
                startActivity(intent);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        thirdDialog.dismiss();
    }

    @Override
    public void showMessage(@NonNull String message) {
    }

    @Override
    public void handleMessage(@NonNull Message message) {
        // Codes 29 and 30 both close the loading dialog; 29 puts the errordata drawable behind the
        // list, 30 restores the beijing color. Other codes leave the dialog open.
        switch (message.what) {
            case 29:
                thirdDialog.dismiss();
                townshiprecyclerView.setBackgroundResource(R.drawable.errordata);
                break;
            case 30:
                thirdDialog.dismiss();
                townshiprecyclerView.setBackgroundColor(getResources().getColor(R.color.beijing));
                break;
        }
    }

    @Override
    @Nullable
    public HomePresenter obtainPresenter() {
        // The presenter receives this adapter, so rows it loads appear in the list that
        // initRecycleView sets up.
        mRxPermissions = new RxPermissions(this);
        townshipAdapter = new TownshipAdapter(new ArrayList<TownshipBean>());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(this), townshipAdapter);
    }

    @OnClick({R.id.my_menu_layoutstart, R.id.my_menu_layoutend, R.id.chaxun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.my_menu_layoutstart:
                selectedDate();
                // onDateSet only runs after the user picks a date, so setting datePickerWhich
                // after showing the dialog is still in time.
                datePickerWhich = 0;
                break;
            case R.id.my_menu_layoutend:
                selectedDate();
                datePickerWhich = 1;
                break;
            case R.id.chaxun:
                // If either field is empty, only a toast is shown and no request is made.
                if (!TextUtils.isEmpty(myMenuStartdate.getText()) && !TextUtils.isEmpty(myMenuEnddate.getText())) {
                    //比较时间和当前时间的早晚
                    int startDate = IsMoblieNo.timeCompare(IsToDay.getCurrentDateTime(), myMenuStartdate.getText().toString());
                    int endDate = IsMoblieNo.timeCompare(IsToDay.getCurrentDateTime(), myMenuEnddate.getText().toString());
                    //比较开始时间和结束时间
                    int dateas = IsMoblieNo.timeCompare(myMenuStartdate.getText().toString(), myMenuEnddate.getText().toString());
                    // Checks run in order: start against now, end against now, then start against
                    // end. A timeCompare result of 3, or 1 for start against end, stops with a
                    // toast.
                    if (startDate == 3) {
                        ArtUtils.makeText(TownshipActivity.this, "开始日期超过当前时间，请重新选择");

                    } else if (endDate == 3) {
                        ArtUtils.makeText(TownshipActivity.this, "结束日期超过当前时间，请重新选择");
                    } else {
                        if (dateas == 1) {
                            ArtUtils.makeText(TownshipActivity.this, "结束时间大于开始时间，请重新选择");
                        } else {
                            thirdDialog.show(getSupportFragmentManager(), "乡镇管理");
                            // Because the dialog cannot be cancelled, it stays until hideLoading
                            // or handleMessage dismisses it.
                            thirdDialog.setCancelable(false);
                            // Clears the shared adapter before the request, so the list starts
                            // empty for the new range.
                            townshipAdapter.getInfos().clear();
                            // When the stored "flv" value equals "40", rows are narrowed to those
                            // whose FNAME equals the stored "shiquandanwei" value.
                            if (SharedPreferencesUtil.ReadSomeKey(this, "flv").equals("40")) {
                                String unitName = SharedPreferencesUtil.ReadSomeKey(this, "shiquandanwei");
                                // 转义单引号，避免单位名称破坏SQL字符串
                                if (unitName != null) {
                                    unitName = unitName.replace("'", "''");
                                }
                                // The range excludes its start and includes its end: a row whose
                                // FCREATEDATE equals the start text is left out, while one equal
                                // to the end text is kept. Newest FID comes first.
                                String  sql = "select * from BIP_V_TWONREGISTER where FCREATEDATE >'" + myMenuStartdate.getText().toString() + "' and FCREATEDATE <='" + myMenuEnddate.getText().toString() + "' and FNAME = '" + unitName + "' order by  FID desc";
                                // The message carries true and the RxPermissions instance for the
                                // presenter.
                                mPresenter.Township(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this,sql), 0);
                            } else {
                                String sql = "select * from BIP_V_TWONREGISTER where FCREATEDATE >'" + myMenuStartdate.getText().toString() + "' and FCREATEDATE <='" + myMenuEnddate.getText().toString() + "'  order by  FID desc";
                                mPresenter.Township(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(this,sql), 0);
                            }

                        }
                    }

                } else {
                    ArtUtils.makeText(TownshipActivity.this, "请选择日期");
                }
                break;

        }
    }

    private void selectedDate() {
        // The picker opens on today's date each time, not on the date already shown.
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme,
                this, year, month, day);
        dialog.show();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int i, int i1, int i2) {
        Calendar calendar=Calendar.getInstance();
        // i is the year, i1 the zero-based month and i2 the day; picking 5 March gives i1 = 2,
        // which Calendar.MONTH takes unchanged.
        calendar.set(Calendar.YEAR,i);
        calendar.set(Calendar.MONTH,i1);
        calendar.set(Calendar.DAY_OF_MONTH,i2);
        String date= IsMoblieNo.getStringFromDateYYYYMMdd(calendar.getTime());
        if (datePickerWhich == 0) {
            myMenuStartdate.setText(date.toString());
        } else {
            myMenuEnddate.setText(date.toString());
        }
    }
}
