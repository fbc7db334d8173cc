package com.telvenex.xiangyou.base;

import android.content.Context;

/**
 * A control runs one kind of request to the aggregation server for its context.
 */
public class BaseControl {
    protected Context mContext;

    public BaseControl(Context context) {
        mContext = context;
    }
}
