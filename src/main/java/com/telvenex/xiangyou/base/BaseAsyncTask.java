package com.telvenex.xiangyou.base;

import android.content.Context;
import android.os.AsyncTask;

import com.telvenex.xiangyou.bean.response.ResultWrapper;
import com.telvenex.xiangyou.callback.RequestCallBack;

/**
 * Runs RequestCallBack.doInBackground off the main thread and reports on the main thread:
 * status 1 with the result (and its msg when it is a ResultWrapper), or status 0 with the
 * BaseYLException's message. A cancelled task reports nothing.
 */
public class BaseAsyncTask extends AsyncTask<Void, Void, Object> {
    public static final int STATUS_SUCCESS = 1;
    public static final int STATUS_FAIL = 0;

    private final RequestCallBack mRequestCallBack;
    private BaseYLException mException;

    /** The context is the control's; the task itself needs none. */
    public BaseAsyncTask(Context context, RequestCallBack requestCallBack) {
        mRequestCallBack = requestCallBack;
    }

    @Override
    protected void onPreExecute() {
        mRequestCallBack.onPreExecute();
    }

    @Override
    protected Object doInBackground(Void... params) {
        try {
            return mRequestCallBack.doInBackground();
        } catch (BaseYLException e) {
            mException = e;
            return null;
        }
    }

    @Override
    protected void onPostExecute(Object result) {
        if (mException != null) {
            mRequestCallBack.onResponse(STATUS_FAIL, mException.getMessage(), null);
        } else {
            String msg = result instanceof ResultWrapper ? ((ResultWrapper) result).getMsg() : null;
            mRequestCallBack.onResponse(STATUS_SUCCESS, msg, result);
        }
    }

    public void onCancel() {
        cancel(true);
    }
}
