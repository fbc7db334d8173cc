package com.rennotia.supersdk.face;

import android.app.Activity;

import com.rennotia.supersdk.callback.YLPayCallBack;
import com.rennotia.supersdk.model.params.PayParams;

/** Stand-in for the aggregation super SDK host, which loads this adapter inside a game and is not to be had here. */
public interface IPay {
    void Pay(Activity activity, PayParams payParams, YLPayCallBack payCallBack);
}
