package cn.sytelix.fengfeng.mvp.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cn.sytelix.R;
import cn.sytelix.fengfeng.mvp.Util.HttpUrlUtil;
import cn.sytelix.fengfeng.mvp.Util.SharedPreferencesUtil;
import cn.sytelix.fengfeng.mvp.Util.ThirdDialog;
import cn.sytelix.fengfeng.mvp.notice.MyListAdter;
import cn.sytelix.fengfeng.mvp.presenter.HomePresenter;
import cn.sytelix.fengfeng.mvp.ui.Bean.MessageBean;
import cn.jpush.android.api.JPushInterface;

import com.lljjcoder.style.citylist.Toast.ToastUtils;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.art.base.BaseFragment;
import me.jessyan.art.mvp.IView;
import me.jessyan.art.mvp.Message;
import me.jessyan.art.utils.ArtUtils;

public class MessageActivity extends BaseFragment<HomePresenter> implements IView, MyListAdter.CheckInterfaces {
    @BindView(R.id.list_wode)
    ListView listWode;
    Unbinder unbinder;
    MyBroadcastReceiver myBroadcastReceiver;
    ThirdDialog thirdDialog = new ThirdDialog();
    MyListAdter listAdter;
    List<MessageBean> messageBean;
    private RxPermissions mRxPermissions;

    @Override
    public View initView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.message_activity, null);
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        ((TextView) getActivity().findViewById(R.id.toolbar_title)).setText(R.string.app_title);
        getActivity().findViewById(R.id.app_back).setVisibility(View.GONE);
        thirdDialog.show(getFragmentManager(), "消息");
        thirdDialog.setCancelable(false);
        mPresenter.Message(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), "select * from  BIP_t_AppMsgList where viewState <> 2 and userId = '" + SharedPreferencesUtil.ReadSomeKey(getActivity(), "userid") + "' order by createdate desc "));
        myBroadcastReceiver = new MyBroadcastReceiver();
        IntentFilter filter = new IntentFilter();
        filter.addAction("ReadSMS");//添加action
        getActivity().registerReceiver(myBroadcastReceiver, filter);
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.Message(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), "select * from  BIP_t_AppMsgList where viewState <> 2 and userId = '" + SharedPreferencesUtil.ReadSomeKey(getActivity(), "userid") + "' order by createdate desc "));
    }

    @Override
    public void checkGroup(int position, SwipeMenuLayout swipeMenuLayout) {
        mPresenter.CancelFocus(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), "update  BIP_t_AppMsgList set viewState = 2 where fid = " + messageBean.get(position).getFid()));
        ToastUtils.showShortToast(getActivity(), "删除成功");
        messageBean.remove(position);
        swipeMenuLayout.quickClose();
        listAdter.notifyDataSetChanged();
    }

    @Override
    public void intentActivitys(int position) {
        JPushInterface.clearAllNotifications(getContext());
        mPresenter.CancelFocus(Message.obtain(this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), "update  BIP_t_AppMsgList set viewState = 1 where fid = " + messageBean.get(position).getFid()));
        if (messageBean.get(position).getFormId().equals("BIP_ComplaintManageBill")) {
            Intent intent = new Intent(getActivity(), DetailedActivity.class);
            intent.putExtra("id", messageBean.get(position).getBillId() + "");
            startActivity(intent);
        } else if (messageBean.get(position).getFormId().equals("BIP_ReturnBill")) {
            Intent intent = new Intent(getActivity(), RecordSheetDetailsActivity.class);
            intent.putExtra("id", messageBean.get(position).getBillId() + "");
            startActivity(intent);
        } else if (messageBean.get(position).getFormId().equals("BIP_SXFTBD")) {
            Intent intent = new Intent(getActivity(), ProvinceDetaileActivity.class);
            intent.putExtra("id", messageBean.get(position).getBillId() + "");
            startActivity(intent);
        } else if (messageBean.get(position).getFormId().equals("FaceMessage")) {
            Intent intent = new Intent(getActivity(), FaceMessageActivity.class);
            intent.putExtra("id", messageBean.get(position).getBillId() + "");
            startActivity(intent);
        } else if (messageBean.get(position).getFormId().equals("BIP_LEADERNOTICE")) {
            Intent intent = new Intent(getActivity(), LeadershipDetailedActivity.class);
            intent.putExtra("id", messageBean.get(position).getBillId() + "");
            startActivity(intent);
        }else if (messageBean.get(position).getFormId().equals("BIP_OnlyArchive")) {
            Intent intent = new Intent(getActivity(), PigeonholeActivity.class);
            intent.putExtra("fid", messageBean.get(position).getBillId() + "");
            startActivity(intent);
        }

    }


    @Override
    public HomePresenter obtainPresenter() {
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
    public void showMessage(String message) {

    }

    @Override
    public void handleMessage(Message message) {
        switch (message.what) {
            case 71:
                thirdDialog.dismiss();
                messageBean = (List<MessageBean>) message.obj;
                if (messageBean.size() > 0) {
                    listAdter = new MyListAdter(getActivity(), messageBean);
                    listWode.setAdapter(listAdter);
                    listAdter.notifyDataSetChanged();
                    listAdter.setCheckInterface(this);
                } else {
                    if (listWode!=null){
                        listWode.setAdapter(null);
                        listWode.setBackgroundResource(R.drawable.errordata);
                    }
                }
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        getActivity().unregisterReceiver(myBroadcastReceiver);
    }

    private class MyBroadcastReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent.getAction().equals("ReadSMS")) {
                Log.e("msglog", "收到广播!");
                String sms = intent.getStringExtra("sms");
                if (!TextUtils.isEmpty(sms)) {
                    mPresenter.Message(Message.obtain(MessageActivity.this, new Object[]{true, mRxPermissions}), HttpUrlUtil.Http(getActivity(), "select * from  BIP_t_AppMsgList where viewState <> 2 and userId = '" + SharedPreferencesUtil.ReadSomeKey(getActivity(), "userid") + "' order by createdate desc "));
                }
            }
        }
    }
}
