package com.telvenex.xiangyou.callback;

/**
 * A control's result: actionCode 1 with the response, 2 with a message (or null).
 */
public interface ActionCallBack {
    void onActionResult(int actionCode, Object data);
}
