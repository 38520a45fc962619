/*
 * Shows instruction groups with their reply threads in an ExpandableListView and lets the user
 * reply either to a group's instructor or to the author of a reply. initData restores the id and
 * type from the arguments, and loadData passes a request to HomePresenter.Reply. handleMessage
 * takes a ReplyBean from messages whose what is 22, builds a CommentExpandAdapter and expands
 * every group. A tap on a group or child opens a reply dialog, unless the target equals the name
 * stored under "name" in SharedPreferences. Confirming builds a JSON save request, sends it on a
 * worker thread and, on success, appends the reply to the adapter locally. replyBean, adapter and
 * thirdDialog are shared by the message handler, the click listeners and both dialogs.
 */
package cn.sytelix.fengfeng.mvp.ui.fargment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.DESUtil;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.InvokeHelper;
import cn.sytelix.fengfeng.mvp.Util.IsToDay;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.Util.ThirdDialog;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.ReplyBean;
import cn.sytelix.fengfeng.mvp.ui.adapter.CommentExpandAdapter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@SuppressLint("ValidFragment")
public class InstructionsFargmrnt extends BaseFragment<HomePresenter> implements IView {
    Unbinder unbinder;
    @BindView(R.id.expandableListView)
    ExpandableListView expandableListView;
    /**
     * One progress dialog reused by both reply dialogs. It is shown non-cancelable while a save
     * runs and dismissed on success or through onReplyFailed.
     */
    ThirdDialog thirdDialog = new ThirdDialog();
    String ids;
    /**
     * Set only in handleMessage. The click listeners and dialogs index into its result list, so
     * they assume the replies have loaded.
     */
    ReplyBean replyBean;
    /**
     * Replaced on each successful load. Successful replies are appended to it, so they show
     * without a reload.
     */
    CommentExpandAdapter adapter;
    private RxPermissions mRxPermissions;
    int types;

    //系统重建页面时用无参构造，id 和类型从 arguments 取回
    public InstructionsFargmrnt() {
    }

    /**
     * Keeps id and type in the arguments bundle as well as in the fields, so initData can read
     * them back after the page is recreated.
     */
    @SuppressLint("ValidFragment")
    public InstructionsFargmrnt(String ID, int types) {
        this.ids = ID;
        this.types = types;
        Bundle arguments = new Bundle();
        arguments.putString("id", ID);
        arguments.putInt("types", types);
        setArguments(arguments);


    }

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.instructions_fargment, null);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Needs the arguments bundle. A missing "types" key gives 0, which selects
        // BIP_ComplaintManageBill.
        ids = getArguments().getString("id");
        types = getArguments().getInt("types");
        loadData();
        expandableListView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView expandableListView, View view, int groupPosition, int childPosition, long l) {
                // Compares the tapped reply's author with the stored name. If they match, a toast
                // says the user cannot reply to themselves; otherwise the child reply dialog
                // opens.
                if (replyBean.getResult().get(groupPosition).getLeaderSubEntity().get(childPosition).getReplyPerson().equals(SharedPreferencesUtil.ReadSomeKey(getActivity(), "name"))) {
                    ArtUtils.makeText(getActivity(), "不能对自己进行回复");
                } else {
                    HuiFuKuang(groupPosition, childPosition);
                }
                // Returning false leaves the child click unconsumed by this listener.
                return false;
            }
        });


        expandableListView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView expandableListView, View view, int groupPosition, long l) {

                // For a group, the comparison is against the group's instructor instead.
                if (replyBean.getResult().get(groupPosition).getInstructor().equals(SharedPreferencesUtil.ReadSomeKey(getActivity(), "name"))) {
                    ArtUtils.makeText(getActivity(), "不能对自己进行回复");
                } else {
                    HuiFuKuangToucxicnag(groupPosition);
                }

                // Returning true consumes the tap, so the list does not collapse the group. Groups
                // stay expanded as handleMessage left them.
                return true;
            }
        });


    }

    public void loadData() {

        // A null indicator removes the expand arrow from each group row.
        expandableListView.setGroupIndicator(null);
        // Type 0 asks for BIP_ComplaintManageBill replies, and any other type asks for
        // BIP_OnlyArchive.
        if (types == 0) {
            mPresenter.Reply(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Instructions(getActivity(), ids, "BIP_ComplaintManageBill"));
        } else {
            mPresenter.Reply(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Instructions(getActivity(), ids, "BIP_OnlyArchive"));
        }


    }

    @Override
    @Nullable
    public HomePresenter obtainPresenter() {
        // mRxPermissions is created here and carried inside each Message that loadData builds.
        mRxPermissions = new RxPermissions(getActivity());
        return new HomePresenter(ArtUtils.obtainAppComponentFromContext(getActivity()));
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

        // Only what 22 is handled; any other message is ignored.
        switch (message.what) {
            case 22:
                replyBean = (ReplyBean) message.obj;
                if (replyBean.isIsSuccess()) {
                    adapter = new CommentExpandAdapter(getActivity(), replyBean.getResult());
                    expandableListView.setAdapter(adapter);


                    // Every group is expanded so all replies are visible at once.
                    for (int i = 0; i < adapter.getGroupCount(); i++) {
                        expandableListView.expandGroup(i);
                    }
                    // Returning here skips the toast below, which shows the server message only
                    // when isIsSuccess is false.
                    return;
                }
                ArtUtils.makeText(getActivity(), replyBean.getMessage());
                break;
            default:
                break;

        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // expandableListView is bound here, before initData uses it.
        unbinder = ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * Called from the worker thread, so it posts the dismiss and the toast to the UI thread. It
     * returns without doing either when the fragment no longer has an activity.
     */
    private void onReplyFailed() {
        Activity activity = getActivity();
        if (activity == null) {
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                thirdDialog.dismiss();
                ArtUtils.makeText(activity, "回复失败");
            }
        });
    }

    /**
     * Reply dialog for a group: the indicated person is the group's instructor, and the record is
     * saved under the group's Fid.
     */
    public void HuiFuKuangToucxicnag(int groupPosition) {
        AlertDialog.Builder buider = new AlertDialog.Builder(getActivity());
        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.instruction_huifukuang, null);
        EditText shuru = view1.findViewById(R.id.shuru);
        TextView queding_dialog = view1.findViewById(R.id.queding_dialog);
        TextView quxiao_dialog = view1.findViewById(R.id.quxiao_dialog);
        view1.setBackgroundResource(R.drawable.tanchu_beijing);
        final AlertDialog alertDialog = buider.create();
        queding_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only an empty string is rejected; text made only of spaces passes.
                if (shuru.getText().toString().equals("")) {
                    ArtUtils.makeText(getActivity(), "请输入回复内容");
                } else {
                    // The non-cancelable progress dialog blocks input until the save ends.
                    thirdDialog.show(getFragmentManager(), "回复");
                    thirdDialog.setCancelable(false);
                    JSONObject jsonObject = new JSONObject();
                    JSONObject object = new JSONObject();
                    JSONArray array = new JSONArray();
                    JSONObject object1 = new JSONObject();
                    JSONObject object2 = new JSONObject();
                    JSONObject object3 = new JSONObject();
                    // The array holds a reference to object1, so the fields put into object1 below
                    // still end up in the payload.
                    array.put(object1);

                    try {
                        object2.put("FName", SharedPreferencesUtil.ReadSomeKey(getActivity(), "name"));
                        object1.put("F_BIP_ReplyPerson", object2);
                        object3.put("FName", replyBean.getResult().get(groupPosition).getInstructor());
                        object1.put("F_BIP_IndicatePerson", object3);
                        // The text is URL-encoded with DESUtil for the request. The local copy
                        // added after success uses the raw text.
                        object1.put("F_BIP_ReplyDetails", DESUtil.toURLEncoded(shuru.getText().toString()));
                        object1.put("F_BIP_ReplyTime", IsToDay.getDateTime());
                        object1.put("F_BIP_ReplyRole", SharedPreferencesUtil.ReadSomeKey(getActivity(), "shiquandanwei"));

                        // Resulting shape: {"Model":{"Fid":…,"FEntity":[{reply
                        // fields}]},"Creator":"","NeedReturnFields":[],"IsDeleteEntry":"false"}.
                        object.put("Fid", replyBean.getResult().get(groupPosition).getFid());
                        object.put("FEntity", array);
                        jsonObject.put("Model", object);
                        jsonObject.put("Creator", "");
                        jsonObject.put("NeedReturnFields", new JSONArray());
                        jsonObject.put("IsDeleteEntry", "false");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // Network calls run off the main thread, which Android does not allow for
                    // network access.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {

                                // Save is attempted only after Login returns true; a false login
                                // goes to onReplyFailed.
                                if (InvokeHelper.Login(getActivity())) {
                                    String mess = InvokeHelper.Save(getActivity(), "BIP_HeaderInstruction", jsonObject.toString());
                                    // SaveJson turns the Save response into the success flag.
                                    Boolean b = InvokeHelper.SaveJson(mess);
                                    if (!b) {
                                        onReplyFailed();
                                    } else {
                                        thirdDialog.dismiss();
                                        // Adds the new reply to the adapter and re-expands its
                                        // group on the UI thread, so it appears without reloading
                                        // from the server.
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {

                                                ReplyBean.ResultBean.LeaderSubEntityBean detailBean = new ReplyBean.ResultBean.LeaderSubEntityBean();
                                                detailBean.setReplyPerson(SharedPreferencesUtil.ReadSomeKey(getActivity(), "name"));
                                                detailBean.setInstructor(replyBean.getResult().get(groupPosition).getInstructor());
                                                detailBean.setReplyContent(shuru.getText().toString());
                                                adapter.addTheReplyData(detailBean, groupPosition);

                                                expandableListView.expandGroup(groupPosition);

                                            }
                                        });

                                    }
                                } else {
                                    onReplyFailed();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                onReplyFailed();
                            }
                        }
                    }).start();


                    // The input dialog closes at once, while the progress dialog stays up until
                    // the worker thread finishes.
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
        // AlertDialog installs its own layout when shown, so the custom view is set after show()
        // to replace it.
        alertDialog.show();
        alertDialog.setContentView(view1);
        // Clearing FLAG_ALT_FOCUSABLE_IM lets the EditText bring up the soft keyboard inside this
        // dialog.
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }

    /**
     * Same flow as the group reply dialog, but aimed at a child reply. The indicated person is
     * that reply's author, and the new reply is appended to the same group.
     */
    public void HuiFuKuang(int groupPosition, int childPosition) {
        AlertDialog.Builder buider = new AlertDialog.Builder(getActivity());
        View view1 = LayoutInflater.from(getActivity()).inflate(R.layout.instruction_huifukuang, null);
        EditText shuru = view1.findViewById(R.id.shuru);
        TextView queding_dialog = view1.findViewById(R.id.queding_dialog);
        TextView quxiao_dialog = view1.findViewById(R.id.quxiao_dialog);
        view1.setBackgroundResource(R.drawable.tanchu_beijing);
        final AlertDialog alertDialog = buider.create();
        queding_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (shuru.getText().toString().equals("")) {
                    ArtUtils.makeText(getActivity(), "请输入回复内容");
                } else {
                    thirdDialog.show(getFragmentManager(), "回复");
                    thirdDialog.setCancelable(false);

                    JSONObject jsonObject = new JSONObject();
                    JSONObject object = new JSONObject();
                    JSONArray array = new JSONArray();
                    JSONObject object1 = new JSONObject();
                    JSONObject object2 = new JSONObject();
                    JSONObject object3 = new JSONObject();

                    array.put(object1);

                    try {

                        object2.put("FName", SharedPreferencesUtil.ReadSomeKey(getActivity(), "name"));
                        object1.put("F_BIP_ReplyPerson", object2);
                        // The child's reply author, not the group instructor, is the one being
                        // answered.
                        object3.put("FName", replyBean.getResult().get(groupPosition).getLeaderSubEntity().get(childPosition).getReplyPerson());
                        object1.put("F_BIP_IndicatePerson", object3);
                        object1.put("F_BIP_ReplyDetails", DESUtil.toURLEncoded(shuru.getText().toString()));
                        object1.put("F_BIP_ReplyTime", IsToDay.getDateTime());
                        object1.put("F_BIP_ReplyRole", SharedPreferencesUtil.ReadSomeKey(getActivity(), "shiquandanwei"));

                        object.put("Fid", replyBean.getResult().get(groupPosition).getFid());
                        object.put("FEntity", array);
                        jsonObject.put("Model", object);
                        jsonObject.put("Creator", "");
                        jsonObject.put("NeedReturnFields", new JSONArray());
                        jsonObject.put("IsDeleteEntry", "false");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            try {

                                if (InvokeHelper.Login(getActivity())) {
                                    String mess = InvokeHelper.Save(getActivity(), "BIP_HeaderInstruction", jsonObject.toString());
                                    Boolean b = InvokeHelper.SaveJson(mess);
                                    if (!b) {
                                        onReplyFailed();
                                    } else {
                                        thirdDialog.dismiss();
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {

                                                ReplyBean.ResultBean.LeaderSubEntityBean detailBean = new ReplyBean.ResultBean.LeaderSubEntityBean();
                                                // In the local copy, the answered author is stored
                                                // as the instructor.
                                                detailBean.setInstructor(replyBean.getResult().get(groupPosition).getLeaderSubEntity().get(childPosition).getReplyPerson());
                                                detailBean.setReplyPerson(SharedPreferencesUtil.ReadSomeKey(getActivity(), "name"));
                                                detailBean.setReplyContent(shuru.getText().toString());
                                                adapter.addTheReplyData(detailBean, groupPosition);

                                                expandableListView.expandGroup(groupPosition);

                                            }
                                        });

                                    }
                                } else {
                                    onReplyFailed();
                                }

                            } catch (Exception e) {
                                e.printStackTrace();
                                onReplyFailed();
                            }
                        }
                    }).start();


                    // Closes the input dialog without waiting for the save result.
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
        // The custom view is set after show() for the same reason as in the group dialog.
        alertDialog.show();
        alertDialog.setContentView(view1);
        alertDialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
    }
}
