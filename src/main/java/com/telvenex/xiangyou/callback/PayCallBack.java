/*
 * A payment's outcome; both success and failure carry a message.
 */
package com.telvenex.xiangyou.callback;

/**
 * 支付回调
 */
public interface PayCallBack {
    void PaySuccess(String msg);

    void PayFail(String msg);
}
