package com.rennotia.supersdk.callback;

/** Stand-in for the aggregation super SDK host, which loads this adapter inside a game and is not to be had here. */
public interface YLPayCallBack {
    void onPaySuccess();

    void onPayFailed();

    void onPayCancel();
}
