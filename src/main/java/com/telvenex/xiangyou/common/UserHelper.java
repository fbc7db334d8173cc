package com.telvenex.xiangyou.common;

import com.telvenex.xiangyou.bean.UserInfoBean;

/**
 * The user logged in to the aggregation server; null when nobody is.
 */
public class UserHelper {
    private static UserInfoBean sUserInfo;

    public static boolean isLogin() {
        return sUserInfo != null;
    }

    public static UserInfoBean getUserInfo() {
        return sUserInfo;
    }

    public static void setUserInfo(UserInfoBean userInfo) {
        sUserInfo = userInfo;
    }
}
