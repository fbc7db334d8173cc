/*
 * Holds one payment order's values in plain fields, with a getter and a setter for each field and
 * a copy constructor.
 */
package com.telvenex.xiangyou.bean;

/**
 * 描述：支付订单信息
 */
public class PayOrderInfo {
    private String userName;
    /**
     * The amount is a double here, while RequestApi.deepCreateOrder takes the amount as a string.
     */
    private double amount;
    private String order;
    private String playerName;
    private String playerCode;
    private String productName;
    private String serverNum;
    private String serverName;
    private String extra;

    /**
     * Leaves every string null and amount at 0 until the setters fill them.
     */
    public PayOrderInfo() {
    }

    /** A copy of another order's values. */
    public PayOrderInfo(PayOrderInfo other) {
        // Strings are immutable and amount is a primitive, so changing either order afterwards
        // never changes the other.
        userName = other.userName;
        amount = other.amount;
        order = other.order;
        playerName = other.playerName;
        playerCode = other.playerCode;
        productName = other.productName;
        serverNum = other.serverNum;
        serverName = other.serverName;
        extra = other.extra;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public String getOrder() {
        return order;
    }

    public void setOrder(String order) {
        this.order = order;
    }

    public String getPlayerName() {
        return playerName;
    }

    public void setPlayerName(String playerName) {
        this.playerName = playerName;
    }

    public String getPlayerCode() {
        return playerCode;
    }

    public void setPlayerCode(String playerCode) {
        this.playerCode = playerCode;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getServerNum() {
        return serverNum;
    }

    public void setServerNum(String serverNum) {
        this.serverNum = serverNum;
    }

    public String getServerName() {
        return serverName;
    }

    public void setServerName(String serverName) {
        this.serverName = serverName;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }
}
