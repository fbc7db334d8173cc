/*
 * Asks the player to confirm leaving the game and, on confirmation, ends the channel session
 * before calling the exit callback. show() builds and shows a separate AlertDialog instead of this
 * dialog's own window. Both buttons dismiss it and also close it through DialogManager.
 */
package com.telvenex.xiangyou.widget;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import com.telvenex.xiangyou.base.BaseDialog;
import com.telvenex.xiangyou.callback.ExitCallBack;
import com.telvenex.xiangyou.common.UserHelper;
import com.telvenex.xiangyou.main.MainSDK;
import com.telvenex.xiangyou.manager.DialogManager;

/**
 * 退出游戏dialog
 */

public class ExitGameDialog extends BaseDialog {
    ExitCallBack exitCallBack;

    public ExitGameDialog(Context context, ExitCallBack callback) {
        super(context);
        exitCallBack=callback;
        setCancelable(true);
    }

    @Override
    public void show() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setMessage("确认退出吗？");
        builder.setTitle("提示");
        builder.setPositiveButton("确认", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                DialogManager.getInstance().closeExitGameDialog();
                // With no callback, confirming only closes the dialog: user info is kept and
                // nothing is recycled.
                if (exitCallBack!=null){
                    // User info is cleared and the manager recycled before exitSuccess, so the
                    // callback runs after the session teardown.
                    UserHelper.setUserInfo(null);
                    MainSDK.wancmsSDKManager.recycle();
                    exitCallBack.exitSuccess();
                }
            }
        });

        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                DialogManager.getInstance().closeExitGameDialog();
            }
        });
        builder.create().show();
    }

}
