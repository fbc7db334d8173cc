/*
 * The server's login answer: state and msg plus the account name and its session token.
 */
package com.telvenex.xiangyou.bean.response;

/**
 * 登录应答
 */
public class LoginResponse extends ResultWrapper {
    private String username;
    private String token;

    public String getUsername() {
        return username;
    }

    public String getToken() {
        return token;
    }
}
