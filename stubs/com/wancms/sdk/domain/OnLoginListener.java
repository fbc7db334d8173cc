package com.wancms.sdk.domain;

/** Stand-in for the channel SDK (a sign-in and billing service), which is not rebuilt here. */
public interface OnLoginListener {
    void loginSuccess(LogincallBack logincallBack);

    void loginError(LoginErrorMsg loginErrorMsg);
}
