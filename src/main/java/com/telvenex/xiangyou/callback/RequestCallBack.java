package com.telvenex.xiangyou.callback;

import com.telvenex.xiangyou.base.BaseYLException;

/**
 * The three steps of a request that BaseAsyncTask runs.
 */
public interface RequestCallBack {
    void onPreExecute();

    Object doInBackground() throws BaseYLException;

    void onResponse(int status, String str, Object resultObj);
}
