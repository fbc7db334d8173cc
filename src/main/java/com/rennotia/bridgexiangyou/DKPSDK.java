/*
 * Bridges the game-facing super SDK calls onto the channel's MainSDK through one lazily created
 * instance. auth() initializes MainSDK with the configured settings. The login listener keeps the
 * channel's UserInfoBean in mUserInfoBean, which decides isLogin(), gates the float view, pay and
 * logout, and supplies user name, id and token. mActivity, stored at login, is reused for logout
 * and for float view removal on an account switch. Logout notifications go to the callback kept in
 * YLSuperCallBackManager, and exit clears both the user and the auth flag.
 */
package com.rennotia.bridgexiangyou;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import com.telvenex.xiangyou.bean.PayOrderInfo;
import com.telvenex.xiangyou.bean.UserInfoBean;
import com.telvenex.xiangyou.callback.ExitCallBack;
import com.telvenex.xiangyou.callback.LoginCallBack;
import com.telvenex.xiangyou.callback.LogoutCallBack;
import com.telvenex.xiangyou.callback.PayCallBack;
import com.telvenex.xiangyou.main.MainSDK;
import com.rennotia.supersdk.api.YLSuperSDK;
import com.rennotia.supersdk.callback.YLAuthCallBack;
import com.rennotia.supersdk.callback.YLExitCallBack;
import com.rennotia.supersdk.callback.YLLoginCallBack;
import com.rennotia.supersdk.callback.YLLogoutCallBack;
import com.rennotia.supersdk.callback.YLPayCallBack;
import com.rennotia.supersdk.model.params.PayParams;
import com.rennotia.supersdk.model.params.UserInfo;

import java.util.HashMap;

public class DKPSDK {
    /**
     * Created on the first getInstance() call and shared by every DKP adapter class.
     */
    private static DKPSDK instance;
    /**
     * Set by a successful login and cleared by an account switch, a logout or an exit; null means
     * not logged in.
     */
    private UserInfoBean mUserInfoBean;
    /**
     * True only after MainSDK.initSdk returned without throwing; reset by a failed auth or by
     * exit.
     */
    private boolean isAuth;
    /**
     * The activity from the last login call, used by logoutAccount and switchAccount; it is null
     * until login or loginDefault runs.
     */
    private Activity mActivity;

    public static DKPSDK getInstance() {
        if (instance == null) {
            instance = new DKPSDK();
        }
        return instance;
    }

    /**
     * Collects the super SDK settings as string entries for MainSDK.initSdk. Non-string settings
     * become text by concatenation, so a screen type of 1 becomes the string 1.
     */
    public void auth(Context context, final YLAuthCallBack authCallBack) {
        HashMap<String, String> dataMap = new HashMap<>();
        dataMap.put("Screentype",YLSuperSDK.getScreenType()+"");
        dataMap.put("FullScreen",YLSuperSDK.getFullScreen()+"");
        dataMap.put("Switch",YLSuperSDK.getAccountSwitch()+"");
        dataMap.put("Pid",YLSuperSDK.getPId());
        dataMap.put("PKey",YLSuperSDK.getPKey());
        dataMap.put("Introduction",YLSuperSDK.getIntroduction());
        dataMap.put("SourceId",YLSuperSDK.getSourceId());
        dataMap.put("Other",YLSuperSDK.getOther());
        dataMap.put("ResApkPath",YLSuperSDK.getFixResDir(context));

        // The Activity cast sits inside the try, so a non-Activity context takes the failure path
        // like any exception from initSdk.
        try {
            MainSDK.initSdk((Activity) context, dataMap);
        } catch (Exception e) {
            e.printStackTrace();
            isAuth = false;
            if (authCallBack != null) {
                System.out.println("享游渠道授权失败");
                authCallBack.onAuthFailed();
            }
            return;
        }
        isAuth = true;
        System.out.println("享游渠道授权成功");
        if (authCallBack != null) {
            authCallBack.onAuthSuccess();
        }

    }

    /**
     * Registers a listener with MainSDK and then starts the channel login; the result arrives
     * later through the listener.
     */
    public void login(Activity context, final YLLoginCallBack loginCallBack) {
        mActivity = context;
        LoginCallBack loginListener=new LoginCallBack() {
            @Override
            public void loginSuccess(Object o) {
                System.out.println("享游渠道登录成功");
                // The channel delivers the user as an Object. It is cast to UserInfoBean, and its
                // uid, username and token fill the super SDK's UserInfo.
                UserInfoBean userLoginInfoBean= (UserInfoBean) o;
                // Stored before the game is notified, so isLogin() and getToken() already report
                // the new user inside onLoginSuccess.
                mUserInfoBean = userLoginInfoBean;
                UserInfo mUserInfo = new UserInfo();
                mUserInfo.setUserId(userLoginInfoBean.getUid());
                mUserInfo.setUserName(userLoginInfoBean.getUsername());
                mUserInfo.setToken(userLoginInfoBean.getToken());
                loginCallBack.onLoginSuccess(mUserInfo);
            }

            @Override
            public void loginFaild(String s) {
                System.out.println("享游渠道登录失败，失败原因："+s);
                loginCallBack.onLoginFailed();
            }

            // Reported to the game as a logout, and only if a logout callback is registered.
            // The float view is removed and mUserInfoBean cleared first, so isLogin() is false
            // inside the game's callback.
            @Override
            public void switchAccount() {
                System.out.println("享游渠道登录切换账号 YLSuperCallBackManager.getIncetance().getYLLogoutCallBack() ： "+ YLSuperCallBackManager.getIncetance().getYLLogoutCallBack());
                // Must come before mUserInfoBean is cleared, because removeFloatView acts only
                // while isLogin() is true.
                removeFloatView(mActivity);
                mUserInfoBean = null;
                if (YLSuperCallBackManager.getIncetance().getYLLogoutCallBack()!=null){
                    YLSuperCallBackManager.getIncetance().getYLLogoutCallBack().onLogoutSuccess();
                }
            }
        };
        MainSDK.setLoginListener(loginListener);
        MainSDK.login(context);

    }
    /**
     * Same flow as login(), including the switchAccount handling, except that a successful login
     * is not printed.
     */
    public void loginDefault(Activity context, final YLLoginCallBack loginCallBack) {
        mActivity = context;
        LoginCallBack loginListener=new LoginCallBack() {
            @Override
            public void loginSuccess(Object o) {
                UserInfoBean userLoginInfoBean= (UserInfoBean) o;
                mUserInfoBean = userLoginInfoBean;
                UserInfo mUserInfo = new UserInfo();
                mUserInfo.setUserId(userLoginInfoBean.getUid());
                mUserInfo.setUserName(userLoginInfoBean.getUsername());
                mUserInfo.setToken(userLoginInfoBean.getToken());
                loginCallBack.onLoginSuccess(mUserInfo);
            }

            @Override
            public void loginFaild(String s) {
                System.out.println("享游渠道登录失败，失败原因："+s);
                loginCallBack.onLoginFailed();
            }

            @Override
            public void switchAccount() {
                System.out.println("享游渠道登录切换账号 YLSuperCallBackManager.getIncetance().getYLLogoutCallBack() ： "+ YLSuperCallBackManager.getIncetance().getYLLogoutCallBack());
                removeFloatView(mActivity);
                mUserInfoBean = null;
                if (YLSuperCallBackManager.getIncetance().getYLLogoutCallBack()!=null){
                    YLSuperCallBackManager.getIncetance().getYLLogoutCallBack().onLogoutSuccess();
                }
            }
        };
        MainSDK.setLoginListener(loginListener);
        MainSDK.login(context);

    }

    /**
     * Rejects the order when its username is not the logged-in one. With nobody logged in,
     * getUserName() returns an empty string, so any non-empty username is refused.
     */
    public void pay(Activity context, PayParams payParams, final YLPayCallBack payCallBack) {
        if (!payParams.getUsername().equals(getUserName())) {
            Toast.makeText(context, "用户信息不正确，请退出游戏重新登录!(username)", Toast.LENGTH_SHORT).show();
            if (payCallBack != null) {
                payCallBack.onPayCancel();
            }
        } else {
            // Copies the order into the channel's PayOrderInfo. The amount is narrowed to int by
            // the cast, and the role id becomes the player code.
            PayOrderInfo mPayOrderInfo = new PayOrderInfo();
            mPayOrderInfo.setUserName(payParams.getUsername());
            mPayOrderInfo.setAmount((int) payParams.getAmount());
            mPayOrderInfo.setOrder(payParams.getOrderid());
            mPayOrderInfo.setPlayerName(payParams.getRolename());
            mPayOrderInfo.setPlayerCode(payParams.getRolenid());
            mPayOrderInfo.setProductName(payParams.getProductname());
            mPayOrderInfo.setServerNum(payParams.getGameServerId());
            mPayOrderInfo.setServerName(payParams.getGameServerName());
            mPayOrderInfo.setExtra(payParams.getExtra());
            // Success and failure go to the game's callback; the channel's message is only printed
            // on failure.
            MainSDK.pay(context, mPayOrderInfo, new PayCallBack() {
                @Override
                public void PaySuccess(String s) {
                    payCallBack.onPaySuccess();
                }
                @Override
                public void PayFail(String s) {
                    System.out.println("享游渠道支付失败，失败原因："+s);
                    payCallBack.onPayFailed();
                }
            });

        }

    }

    /**
     * Prints a message and returns when no user is logged in; otherwise it logs out through
     * MainSDK with the activity saved by the last login.
     */
    public void logoutAccount() {
        if (!isLogin()) {
            System.out.println("享游渠道调用账号退出接口失败，失败原因：未登录");
            return;
        }else {
            MainSDK.logout(mActivity, new LogoutCallBack() {
                @Override
                public void LogoutSuccess() {
                    System.out.println("享游渠道logout账号成功 YLSuperCallBackManager.getIncetance().getYLLogoutCallBack() ： "+ YLSuperCallBackManager.getIncetance().getYLLogoutCallBack());
                    // Cleared before the game is told, so isLogin() is already false in its
                    // onLogoutSuccess. Both branches call the callback stored by
                    // registerLogoutCallBack without a null check, so registration must come
                    // before a logout.
                    mUserInfoBean=null;
                    YLSuperCallBackManager.getIncetance().getYLLogoutCallBack().onLogoutSuccess();
                }

                @Override
                public void LogoutFaild(String s) {
                    System.out.println("享游渠道账号退出失败，失败原因："+s);
                    YLSuperCallBackManager.getIncetance().getYLLogoutCallBack().onLogoutFail();
                }
            });

        }
    }

    /**
     * Stores the game's logout callback in the YLSuperCallBackManager singleton, where
     * switchAccount, logoutAccount and DeepCallBackManager read it; a later call replaces it.
     */
    public void registerLogoutCallBack(YLLogoutCallBack logoutCallBack){
        YLSuperCallBackManager.getIncetance().setYLLogoutCallBack(logoutCallBack);
    }

    /**
     * Passes service and role details to MainSDK.upRoleMsg with null as the last argument. The
     * level becomes text, so 35 is sent as the string 35.
     */
    public void setUserGameRole(Context context, String userName, String serviceName, String serviceId, String rolename, String roleId, int roleLevel) {
        MainSDK.upRoleMsg(context, serviceId, serviceName, roleId, rolename, roleLevel + "", null);
    }

    /**
     * Only the channel's exit success is handled. When it fires, user and auth state are cleared
     * before the game's onExit runs.
     */
    public void exit(Context mContext, final YLExitCallBack mYDExitCallBack) {

        MainSDK.exit(mContext, new ExitCallBack() {
            @Override
            public void exitSuccess() {
                System.out.println("享游渠道账号调用退出游戏接口回调成功");
                mUserInfoBean=null;
                isAuth=false;
                mYDExitCallBack.onExit();
            }
        });

    }

    /**
     * Both float view calls depend on login state, so they do nothing before login or after
     * logout.
     */
    public void showFloatView(Activity activity){
        if (isLogin()){
        MainSDK.showFloatView(activity);
        }
    }
    public void removeFloatView(Activity activity){
        if (isLogin()){
            MainSDK.removeFloatView(activity);
        }
    }
    public boolean isLogin() {
        return mUserInfoBean != null;
    }
    public boolean isAuthed() {
        return isAuth;
    }
    public String getGameId() {
        return "";
    }

    /**
     * Each user getter falls back to an empty string when nobody is logged in.
     */
    public String getToken() {
        return mUserInfoBean == null ? "" : mUserInfoBean.getToken();
    }

    public String getUserName() {
        return mUserInfoBean == null ? "" : mUserInfoBean.getUsername();
    }
    public String getUserId() {
        return mUserInfoBean == null ? "" : mUserInfoBean.getUid();
    }

    public String getSDKVersion() {
        return MainSDK.getSDKVersion();
    }
    public String getFixSDKVersion() {
        return MainSDK.getFixSDKVersion();
    }

}
