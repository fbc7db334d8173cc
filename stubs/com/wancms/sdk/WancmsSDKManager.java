package com.wancms.sdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.wancms.sdk.domain.LoginErrorMsg;
import com.wancms.sdk.domain.LogincallBack;
import com.wancms.sdk.domain.OnLoginListener;
import com.wancms.sdk.domain.OnPaymentListener;
import com.wancms.sdk.domain.PaymentErrorMsg;

import java.util.UUID;

/**
 * Stand-in for the channel SDK (a sign-in and billing service), which is not rebuilt here.
 * Login is a plain account dialog, the float view a plain labelled box, and payment always answers unpaid.
 */
public class WancmsSDKManager {
    private static WancmsSDKManager instance;
    private final Context context;
    private TextView floatView;

    protected WancmsSDKManager(Context context) {
        this.context = context;
    }

    /** One manager for the Activity it is given; a new Activity gets a new one. */
    public static WancmsSDKManager getInstance(Context context) {
        if (instance == null || instance.context != context) {
            instance = new WancmsSDKManager(context);
        }
        return instance;
    }

    /** switchAccount is the host's account-switch setting; this plain dialog has no switch button. */
    public void showLogin(Activity activity, boolean switchAccount, final OnLoginListener listener) {
        final EditText account = new EditText(activity);
        account.setHint("账号");
        new AlertDialog.Builder(activity)
                .setTitle("登录")
                .setView(account)
                .setCancelable(false)
                .setPositiveButton("登录", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String username = account.getText().toString().trim();
                        if (TextUtils.isEmpty(username)) {
                            listener.loginError(new LoginErrorMsg());
                            return;
                        }
                        LogincallBack logincallBack = new LogincallBack();
                        logincallBack.username = username;
                        logincallBack.sign = UUID.randomUUID().toString();
                        logincallBack.logintime = System.currentTimeMillis();
                        listener.loginSuccess(logincallBack);
                    }
                })
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        listener.loginError(new LoginErrorMsg());
                    }
                })
                .show();
    }

    /** Billing is not to be had here: every payment answers unpaid at once. */
    public void showPay(Context context, String roleId, String money, String serverId, String productName,
                        String productDesc, String orderId, OnPaymentListener listener) {
        PaymentErrorMsg errorMsg = new PaymentErrorMsg();
        errorMsg.msg = "未支付：订单 " + orderId + " 没有付款";
        listener.paymentError(errorMsg);
    }

    public void setRoleDate(Context context, String roleId, String roleName, String roleLevel, String serverId,
                            String serverName, String extra) {
        // The channel keeps role data on its own side; nothing in this stand-in reads it back.
    }

    public void showFloatView() {
        if (floatView != null) {
            return;
        }
        floatView = new TextView(context);
        floatView.setText("享游");
        floatView.setTextColor(Color.WHITE);
        floatView.setBackgroundColor(0xFF2E7D32);
        floatView.setPadding(24, 12, 24, 12);
        ((Activity) context).addContentView(floatView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.START));
    }

    public void removeFloatView() {
        if (floatView != null) {
            ((ViewGroup) floatView.getParent()).removeView(floatView);
            floatView = null;
        }
    }

    public void recycle() {
        removeFloatView();
        instance = null;
    }
}
