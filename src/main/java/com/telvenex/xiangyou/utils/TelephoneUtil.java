package com.telvenex.xiangyou.utils;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

public class TelephoneUtil {
    public static boolean hasHoneycomb() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
    }

    /**
     * The device id, or "" where the platform refuses it (no permission, or Android 10 and later).
     */
    public static String getIMEI(Context context) {
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }
}
