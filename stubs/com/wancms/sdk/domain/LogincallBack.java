package com.wancms.sdk.domain;

/** Stand-in for the channel SDK (a sign-in and billing service), which is not rebuilt here. */
public class LogincallBack {
    public String username;
    public String sign;
    public long logintime;
}
