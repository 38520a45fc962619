/*
 * Handles JPush broadcasts in two ways. A custom message is sent on as an implicit "ReadSMS"
 * broadcast, with the message text under "sms". For an opened notification, the extra JSON is
 * parsed for formId and activityOf maps that to a page class. That page is then started with the
 * whole push bundle as its extras. A missing or unknown formId, absent extras or JSON that cannot
 * be parsed open nothing.
 */
package cn.sytelix.fengfeng.mvp.notice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import cn.sytelix.fengfeng.mvp.ui.activity.DetailedActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.FaceMessageActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.LeadershipDetailedActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.PigeonholeActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.ProvinceDetaileActivity;
import cn.sytelix.fengfeng.mvp.ui.activity.RecordSheetDetailsActivity;
import cn.jpush.android.api.JPushInterface;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 极光推送接收：
 * 点开通知 → 按附加字段里的 formId 打开对应单据页面，附加字段 {billId, fasongfangmingcheng} 原样带给页面（由页面标记已读）；
 * 收到自定义消息 → 发 "ReadSMS" 广播（sms = 消息内容），消息页收到后刷新列表
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        // Both branches read from the extras, so a broadcast without them is ignored.
        if (bundle == null) {
            return;
        }
        if (JPushInterface.ACTION_MESSAGE_RECEIVED.equals(intent.getAction())) {
            Intent sms = new Intent("ReadSMS");
            sms.putExtra("sms", bundle.getString(JPushInterface.EXTRA_MESSAGE));
            context.sendBroadcast(sms);
        } else if (JPushInterface.ACTION_NOTIFICATION_OPENED.equals(intent.getAction())) {
            Class<?> target = null;
            String extras = bundle.getString(JPushInterface.EXTRA_EXTRA);
            try {
                // optString gives a non-null default for a missing formId. This matters because a
                // switch on a null String throws; the default value falls through to the default
                // case and opens nothing.
                target = extras == null ? null : activityOf(new JSONObject(extras).optString("formId"));
            } catch (JSONException e) {
                Log.e("MyReceiver", "推送附加字段无法解析：" + extras, e);
            }
            if (target != null) {
                Intent open = new Intent(context, target);
                open.putExtras(bundle);
                // NEW_TASK is required to start an activity from a receiver's context. CLEAR_TOP
                // removes the screens above an existing instance of the target page.
                open.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(open);
            }
        }
    }

    //与消息列表（MessageActivity）相同：formId 决定打开哪个页面
    private static Class<?> activityOf(String formId) {
        switch (formId) {
            case "BIP_ComplaintManageBill":
                return DetailedActivity.class;
            case "BIP_ReturnBill":
                return RecordSheetDetailsActivity.class;
            case "BIP_SXFTBD":
                return ProvinceDetaileActivity.class;
            case "FaceMessage":
                return FaceMessageActivity.class;
            case "BIP_LEADERNOTICE":
                return LeadershipDetailedActivity.class;
            case "BIP_OnlyArchive":
                return PigeonholeActivity.class;
            default:
                return null;
        }
    }
}
