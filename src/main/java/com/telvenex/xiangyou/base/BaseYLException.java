package com.telvenex.xiangyou.base;

/**
 * An error of this adapter, with a message fit to show and an optional code.
 */
public class BaseYLException extends Exception {
    private int code;

    public BaseYLException(String message) {
        super(message);
    }

    public BaseYLException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
