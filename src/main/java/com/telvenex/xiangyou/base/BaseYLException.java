package com.telvenex.xiangyou.base;

/**
 * An error of this adapter, with a message fit to show; of a numbered error only the message is kept.
 */
public class BaseYLException extends Exception {

    public BaseYLException(String message) {
        super(message);
    }

    public BaseYLException(int code, String message) {
        super(message);
    }
}
