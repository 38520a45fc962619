/*
 * Lets the user create a key-case record. The user picks a responsible unit in GovernanceActivity,
 * fills in three text fields, and taps save. The fields are checked one by one. Then a progress
 * dialog opens, a JSON payload is built, and a background thread logs in through InvokeHelper and
 * saves to "BIP_OnlyArchive". shiquanNumber is the only state shared across steps:
 * onActivityResult sets it and Save reads it. On success the dialog closes and the save button is
 * hidden; every failure path ends in ThirdDialog.failed.
 */
package cn.sytelix.fengfeng.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.InvokeHelper;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.Util.ThirdDialog;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.zhy.autolayout.AutoLinearLayout;

import me.jessyan.art.base.BaseActivity;
import me.jessyan.art.mvp.IPresenter;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新增重点档案
 */
public class NewKeyCasesActivity extends BaseActivity implements IView {


    /**
     * Shows the chosen unit's name; the save handler treats an empty text here as "no unit
     * selected".
     */
    @BindView(R.id.danweis)
    TextView danweis;
    @BindView(R.id.xuanzedanwei)
    AutoLinearLayout xuanzedanwei;
    @BindView(R.id.sheshizhutis)
    EditText sheshizhutis;
    @BindView(R.id.shijianmingchengs)
    EditText shijianmingchengs;
    @BindView(R.id.neirongmiaoshus)
    EditText neirongmiaoshus;
    @BindView(R.id.zhongdianbaocun)
    Button zhongdianbaocun;
    /**
     * Number of the unit returned by the picker, set together with danweis in onActivityResult and
     * sent as FResponsibleUnit.FNUMBER.
     */
    String shiquanNumber;

    /**
     * A single dialog instance is reused: it is shown before the save thread starts, and that
     * thread later dismisses it or switches it to the failed state.
     */
    ThirdDialog thirdDialog = new ThirdDialog();

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.newkeycases_activity;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("新增重点档案");
    }

    @Nullable
    @Override
    public IPresenter obtainPresenter() {
        // No presenter; saving is done directly through InvokeHelper on a worker thread.
        return null;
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

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the layout from initView is in place when ButterKnife looks
        // views up.
        ButterKnife.bind(this);
    }


    @OnClick({R.id.xuanzedanwei, R.id.zhongdianbaocun})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.xuanzedanwei:
                Intent intent = new Intent(this,GovernanceActivity.class);
                // Request code 105 is the one onActivityResult matches to read the chosen unit
                // back.
                startActivityForResult(intent, 105);
                break;
            case R.id.zhongdianbaocun:
                // Checks run in field order and stop at the first empty one, so each tap shows at
                // most one toast and no request is sent.
                if (TextUtils.isEmpty(danweis.getText())) {
                    ToastUtils.showShortToast(NewKeyCasesActivity.this, "责任单位不能为空");
                } else if (TextUtils.isEmpty(sheshizhutis.getText())) {
                    ToastUtils.showShortToast(NewKeyCasesActivity.this, "涉事主体不能为空");
                } else if (TextUtils.isEmpty(shijianmingchengs.getText())) {
                    ToastUtils.showShortToast(NewKeyCasesActivity.this, "事件名称不能为空");
                } else if (TextUtils.isEmpty(neirongmiaoshus.getText())) {
                    ToastUtils.showShortToast(NewKeyCasesActivity.this, "内容描述不能为空");
                } else {
                    // The dialog is shown and made non-cancelable before Save, so the user can't
                    // dismiss it while the thread is still running.
                    thirdDialog.show(getSupportFragmentManager(), "提交汇报");
                    thirdDialog.setCancelable(false);
                    Save();
                }
                break;
        }
    }

    /**
     * 数据保存操作
     */
    private void Save() {
        // Payload shape: Model{FName, FDescription, FUnit, FResponsibleUnit{FNUMBER}}, plus
        // Creator read from the "userid" preference, an empty NeedReturnFields array, and
        // IsDeleteEntry as the string "false".
        JSONObject jsonObject = new JSONObject();
        JSONObject object = new JSONObject();
        JSONObject object1 = new JSONObject();
        try {
            object.put("FName", shijianmingchengs.getText().toString());
            object.put("FDescription", neirongmiaoshus.getText().toString());
            object.put("FUnit", sheshizhutis.getText().toString());
            object1.put("FNUMBER", shiquanNumber);
            object.put("FResponsibleUnit", object1);
            jsonObject.put("Model", object);
            jsonObject.put("Creator", SharedPreferencesUtil.ReadSomeKey(this, "userid"));
            jsonObject.put("NeedReturnFields", new JSONArray());
            jsonObject.put("IsDeleteEntry", "false");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Network calls run off the UI thread; the success UI changes are posted back with
        // runOnUiThread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Login must succeed before the save is attempted; a false result goes
                    // straight to the failure path.
                    boolean istrue = InvokeHelper.Login(NewKeyCasesActivity.this);
                    if (istrue) {

                        String json = InvokeHelper.Save(NewKeyCasesActivity.this, "BIP_OnlyArchive", jsonObject.toString());
                        // SaveJson decides from the raw response whether the save counts as
                        // successful.
                        boolean IsSaveJson = InvokeHelper.SaveJson(json);
                        if (IsSaveJson) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    thirdDialog.dismiss();
                                    ArtUtils.makeText(NewKeyCasesActivity.this, "保存成功");
                                    // Hiding the button after success stops the same record from
                                    // being submitted again.
                                    zhongdianbaocun.setVisibility(View.GONE);
                                }
                            });
                        } else {
                            saveFailed();
                        }
                    } else {
                        saveFailed();
                    }
                } catch (Exception e) {
                    // Any exception from login or save ends in the same failure dialog as a
                    // rejected save.
                    e.printStackTrace();
                    saveFailed();
                }
            }
        }).start();
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request 105 is handled, and the result code isn't checked; a null intent leaves the
        // previous selection unchanged.
        switch (requestCode) {
            case 105:
                if (data != null) {
                    shiquanNumber = data.getExtras().getString("shiquanNumber");
                    String shiquandanweis = data.getExtras().getString("name");
                    danweis.setText(shiquandanweis);
                }
                break;
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The shared failure step for all three failure branches in Save; it turns the open dialog
     * into a "保存失败" message.
     */
    private void saveFailed() {
        thirdDialog.failed(this, "保存失败");
    }
}
