/*
 * A login's outcome, with switchAccount as a third path beside success and failure.
 */
package com.telvenex.xiangyou.callback;

/**
 * 登录回调
 */
public interface LoginCallBack {
    void loginSuccess(Object userInfo);

    void loginFaild(String msg);

    void switchAccount();
}
