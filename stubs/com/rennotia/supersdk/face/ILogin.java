package com.rennotia.supersdk.face;

import android.app.Activity;

import com.rennotia.supersdk.callback.YLLoginCallBack;
import com.rennotia.supersdk.callback.YLLogoutCallBack;

/** Stand-in for the aggregation super SDK host, which loads this adapter inside a game and is not to be had here. */
public interface ILogin {
    void Login(Activity activity, YLLoginCallBack loginCallBack);

    void LoginDefault(Activity activity, YLLoginCallBack loginCallBack);

    void logoutAccount();

    void registerLogoutCallBack(YLLogoutCallBack logoutCallBack);

    boolean isLogin();
}
