/*
 * Handed to the exit dialog through DialogManager.showExitGameDialog.
 */
package com.telvenex.xiangyou.callback;

/**
 * 退出游戏回调
 */
public interface ExitCallBack {
    void exitSuccess();
}
