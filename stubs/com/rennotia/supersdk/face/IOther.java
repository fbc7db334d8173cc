package com.rennotia.supersdk.face;

import android.content.Context;

import com.rennotia.supersdk.callback.YLExitCallBack;

/** Stand-in for the aggregation super SDK host, which loads this adapter inside a game and is not to be had here. */
public interface IOther {
    void exit(Context context, YLExitCallBack exitCallBack);

    String getSDKVersion();

    String getFixSDKVersion();

    String getGameId();

    String getUserName();

    String getToken();
}
