package com.wancms.sdk.domain;

/** Stand-in for the channel SDK (a sign-in and billing service), which is not rebuilt here. */
public class PaymentCallbackInfo {
    public String msg;
}
