package com.telvenex.xiangyou.base;

import android.app.Dialog;
import android.content.Context;

/**
 * A dialog of this adapter; subclasses that show a message override setMessage.
 */
public class BaseDialog extends Dialog {
    protected Context mContext;

    public BaseDialog(Context context) {
        super(context);
        mContext = context;
    }

    public void setMessage(CharSequence message) {
    }
}
