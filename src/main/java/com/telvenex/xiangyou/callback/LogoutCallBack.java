/*
 * A logout's outcome; only a failure carries a message.
 */
package com.telvenex.xiangyou.callback;

/**
 * 登出回调
 */
public interface LogoutCallBack {
    void LogoutSuccess();

    void LogoutFaild(String msg);
}
