/*
 * Base of each server answer; Gson fills its fields from the JSON, so none has a setter.
 */
package com.telvenex.xiangyou.bean.response;

/**
 * 聚合服务器的应答：state 为 "1" 时成功，否则 msg 说明原因
 */
public class ResultWrapper {
    private String state;
    private String msg;

    public String getState() {
        return state;
    }

    public String getMsg() {
        return msg;
    }
}
