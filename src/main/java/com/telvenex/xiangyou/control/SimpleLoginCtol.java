/*
 * Links a channel login to the aggregation server login and reports the final result to the game's
 * LoginCallBack. login starts a DeepLoginControl request with the device IMEI behind a loading
 * dialog. deepActionCallBack then either stores the new user and shows the float view, or clears
 * the session and reports failure. It closes the dialog in both cases.
 */
package com.telvenex.xiangyou.control;

import android.content.Context;
import android.widget.Toast;

import com.telvenex.xiangyou.bean.UserInfoBean;
import com.telvenex.xiangyou.bean.response.LoginResponse;
import com.telvenex.xiangyou.callback.ActionCallBack;
import com.telvenex.xiangyou.callback.LoginCallBack;
import com.telvenex.xiangyou.common.UserHelper;
import com.telvenex.xiangyou.main.MainSDK;
import com.telvenex.xiangyou.manager.DialogManager;
import com.telvenex.xiangyou.utils.TelephoneUtil;

public class SimpleLoginCtol {

    private Context mContext;
    private LoginCallBack mCallback;

    private DeepLoginControl mDeepLoginControl;
    public SimpleLoginCtol(Context context, LoginCallBack callback)
    {
        mContext = context;
        mCallback = callback;
    }

    public void login(String openId, String token)
    {
        // A request still running from an earlier login call on this object is cancelled first.
        if(mDeepLoginControl != null) {
            mDeepLoginControl.cancelTask();
        }
        DialogManager.getInstance().showLoadingDialog(mContext,"登录中...");
        mDeepLoginControl = new DeepLoginControl(mContext);
        mDeepLoginControl.deepLogin(openId, token, TelephoneUtil.getIMEI(mContext),deepActionCallBack);
    }

    /**
     * 渠道登录失败
     * @param errMsg
     */
    public void loginFail(String errMsg) {
        if(mCallback != null) {
            mCallback.loginFaild(errMsg);
        }
    }

    private ActionCallBack deepActionCallBack = new ActionCallBack() {
        @Override
        public void onActionResult(int actionCode, Object data) {
            if (actionCode == 1) {
                // On code 1 the data is the LoginResponse, and only its token and username are
                // copied into the stored user.
                LoginResponse resultVo = (LoginResponse) data;
                UserInfoBean bean = new UserInfoBean();
                bean.setToken(resultVo.getToken());
                bean.setUsername(resultVo.getUsername());
                UserHelper.setUserInfo(bean);
                mCallback.loginSuccess(bean);
                MainSDK.wancmsSDKManager.showFloatView();
            } else {
                // On failure the stored user, the login time and the channel SDK state are all
                // reset, and data is treated as the message string.
                UserHelper.setUserInfo(null);
                MainSDK.setLoginTime(0L);
                MainSDK.wancmsSDKManager.recycle();
                Toast.makeText(mContext, "error:"+data.toString(), Toast.LENGTH_SHORT).show();
                mCallback.loginFaild((String) data);
            }
            DialogManager.getInstance().closeLoadingDialog();
        }
    };
}
