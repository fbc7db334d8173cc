/*
 * One shared instance tracks the open loading dialog and the open exit dialog. Each show call
 * first dismisses the earlier dialog of its kind, then creates and shows a new one for the given
 * context. Each close call dismisses its dialog and forgets it, and does nothing when none is
 * open.
 */
package com.telvenex.xiangyou.manager;

import android.content.Context;

import com.telvenex.xiangyou.callback.ExitCallBack;
import com.telvenex.xiangyou.widget.ExitGameDialog;
import com.telvenex.xiangyou.widget.LoadingDialog;

/**
 * Shows at most one loading dialog and one exit dialog at a time.
 */
public class DialogManager {
    private static DialogManager instance;
    private LoadingDialog mLoadingDialog;
    private ExitGameDialog mExitGameDialog;

    /**
     * Created on first call and then kept for the life of the process.
     */
    public static DialogManager getInstance() {
        if (instance == null) {
            instance = new DialogManager();
        }
        return instance;
    }

    public void showLoadingDialog(Context context, String message) {
        // Closing first keeps an older dialog from staying on screen with no field left to dismiss
        // it.
        closeLoadingDialog();
        mLoadingDialog = new LoadingDialog(context);
        // The hint view exists only once show() has created the dialog.
        mLoadingDialog.show();
        mLoadingDialog.setMessage(message);
    }

    public void closeLoadingDialog() {
        if (mLoadingDialog != null) {
            mLoadingDialog.dismiss();
            // Clearing the field makes a second close a no-op.
            mLoadingDialog = null;
        }
    }

    public void showExitGameDialog(Context context, ExitCallBack callBack) {
        closeExitGameDialog();
        mExitGameDialog = new ExitGameDialog(context, callBack);
        mExitGameDialog.show();
    }

    public void closeExitGameDialog() {
        if (mExitGameDialog != null) {
            mExitGameDialog.dismiss();
            mExitGameDialog = null;
        }
    }
}
