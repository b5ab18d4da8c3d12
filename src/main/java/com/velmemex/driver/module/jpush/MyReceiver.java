/*
 * Handles broadcasts from the JPush SDK, branching on the intent action. Registration IDs, custom
 * messages, rich-push callbacks, connection changes and unknown actions are only logged, and
 * received notifications have their extra parsed and their ID logged. An opened notification
 * launches a screen. Its JSON extra is parsed into CustomPushMessage. If activities are alive, the
 * message type picks the screen directly. Otherwise the saved login state picks LoginActivity or
 * MainActivity, which also receive a from_push flag. Every branch runs inside one try block, so
 * any exception is printed instead of escaping the receiver.
 */
package com.velmemex.driver.module.jpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.velmemex.driver.app.App;
import com.velmemex.driver.module.common.activity.LoginActivity;
import com.velmemex.driver.module.common.activity.MainActivity;
import com.velmemex.driver.module.money.activity.IncomeRecordActivity;
import com.velmemex.driver.module.order.activity.OrderListActivity;
import com.velmemex.driver.module.personal.activity.NoticeListActivity;
import com.velmemex.driver.util.GsonConvertUtil;
import com.velmemex.driver.util.SpUtil;

/**
 * 接收推送
 */
public class MyReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        try {
            // With no extras the method returns at once for every action, including the connection
            // branch, even though that branch reads from the intent rather than the bundle.
            Bundle bundle = intent.getExtras();
            if (bundle == null) {
                return;
            }
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                // 注册id回调
                LogUtils.d("[MyReceiver] 接收Registration Id : " + bundle.getString("cn.jpush.android.REGISTRATION_ID"));
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                // 接收自定义消息回调通知
                LogUtils.d("[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                // 接收通知回调
                String push_data = bundle.getString("cn.jpush.android.EXTRA");
                // Parsing is skipped for a null or empty extra, so the notification ID is still
                // logged either way.
                if (!TextUtils.isEmpty(push_data)) {
                    CustomPushMessage message = GsonConvertUtil.fromJson(push_data, CustomPushMessage.class);
                    if (message != null && !TextUtils.isEmpty(message.type)) {
                        if ("1".equals(message.type)) {
                        }
                    }
                }
                // Bundle.getInt yields 0 when the ID key is absent.
                LogUtils.d("[MyReceiver] 接收到推送下来的通知的ID: " + bundle.getInt("cn.jpush.android.NOTIFICATION_ID"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                // 点击通知回调
                LogUtils.d("[MyReceiver] 用户点击打开了通知");
                // A null or typeless parse result ends handling without launching anything.
                CustomPushMessage message = GsonConvertUtil.fromJson(bundle.getString("cn.jpush.android.EXTRA"), CustomPushMessage.class);
                if (message == null || TextUtils.isEmpty(message.type)) {
                    return;
                }
                // A positive activity count means the app already has UI running, so the target
                // screen is opened directly. Otherwise the launch goes through the login or main
                // screen with from_push set.
                if (App.getInstance().getActivityCount() > 0) {
                    //如果栈中有activity 的话

                    Intent it = new Intent();
                    // A BroadcastReceiver context is not an Activity, so Android requires NEW_TASK
                    // here to start an activity.
                    it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    it.putExtra("message_bean", message);
                    // The type string is mapped to an index first. "1" becomes 0 and opens the
                    // order list. "2" and "3" become 1 and 2 and share the notice list. "4"
                    // becomes 3 and opens income records. Any other string, such as "5", leaves -1
                    // and opens MainActivity.
                    int jump_type = -1;
                    switch (message.type) {
                        case "1":
                            jump_type = 0;
                            break;
                        case "2":
                            jump_type = 1;
                            break;
                        case "3":
                            jump_type = 2;
                            break;
                        case "4":
                            jump_type = 3;
                            break;
                    }
                    switch (jump_type) {
                        case 0:
                            it.setClass(context, OrderListActivity.class);
                            break;
                        case 1:
                        case 2:
                            it.setClass(context, NoticeListActivity.class);
                            break;
                        case 3:
                            it.setClass(context, IncomeRecordActivity.class);
                            break;
                        default:
                            it.setClass(context, MainActivity.class);
                            break;
                    }
                    context.startActivity(it);
                } else {
                    // login_state defaults to false when it was never saved, so a user with no
                    // stored state is sent to LoginActivity.
                    if (!SpUtil.getInstance().getBoolean("login_state", false)) {
                        //前台不在 登录状态不对也是不行的
                        Intent it = new Intent();
                        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        it.putExtra("from_push", true);
                        it.putExtra("message_bean", message);
                        it.setClass(context, LoginActivity.class);
                        context.startActivity(it);
                    } else {
                        Intent it = new Intent();
                        it.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        it.putExtra("from_push", true);
                        it.putExtra("message_bean", message);
                        it.setClass(context, MainActivity.class);
                        context.startActivity(it);
                    }
                }
            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                //应用内消息
                LogUtils.d("[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                // 长连接状态
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                // connected is also false when the extra is missing, so a missing extra logs the
                // same as a real disconnect.
                LogUtils.w("[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
            } else {
                LogUtils.d("[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            // Exceptions from parsing or launching are printed and swallowed, so onReceive always
            // returns normally.
            e.printStackTrace();
        }
    }

}
