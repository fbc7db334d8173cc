/*
 * Holds the logged-in user's uid, name and token, which UserHelper keeps for the session; uid has
 * no setter.
 */
package com.telvenex.xiangyou.bean;

/**
 * 描述：登录用户信息
 */
public class UserInfoBean {
    private String uid;
    private String username;
    private String token;

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
