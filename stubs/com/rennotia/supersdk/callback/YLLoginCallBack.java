package com.rennotia.supersdk.callback;

import com.rennotia.supersdk.model.params.UserInfo;

/** Stand-in for the aggregation super SDK host, which loads this adapter inside a game and is not to be had here. */
public interface YLLoginCallBack {
    void onLoginSuccess(UserInfo userInfo);

    void onLoginFailed();
}
