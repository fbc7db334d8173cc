/*
 * The server's answer to creating an order: state and msg plus the order id.
 */
package com.telvenex.xiangyou.bean.response;

/**
 * 创建订单应答
 */
public class DeepCreateResponse extends ResultWrapper {
    private String orderid;

    public String getOrderid() {
        return orderid;
    }
}
