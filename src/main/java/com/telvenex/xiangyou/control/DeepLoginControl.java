/*
 * Runs the aggregation server's login check in a background task and turns the reply into an
 * ActionCallBack result. deepLogin keeps the callback, cancels this instance's unfinished task,
 * and starts a BaseAsyncTask that calls RequestApi.deepLogin with openid, token and imei.
 * onResponse sends code 1 with the LoginResponse when the state is "1", and code 2 with the status
 * message otherwise.
 */
package com.telvenex.xiangyou.control;

import android.content.Context;
import android.os.AsyncTask;

import com.telvenex.xiangyou.base.BaseAsyncTask;
import com.telvenex.xiangyou.base.BaseControl;
import com.telvenex.xiangyou.base.BaseYLException;
import com.telvenex.xiangyou.bean.response.LoginResponse;
import com.telvenex.xiangyou.callback.ActionCallBack;
import com.telvenex.xiangyou.callback.RequestCallBack;
import com.telvenex.xiangyou.utils.TelephoneUtil;
import com.telvenex.xiangyou.utils.http.RequestApi;

/**
 * 描述：登录管理器
 */
public class DeepLoginControl extends BaseControl {

    private BaseAsyncTask mBaseAsyncTask;
    private ActionCallBack mActionCallBack;

    public DeepLoginControl(Context context) {
        super(context);
    }

    public void deepLogin(final String openid,final String token,final String imei,ActionCallBack actionCallBack) {
        // This is assigned before cancelTask and read only when a reply arrives, so any late reply
        // goes to this newest callback.
        mActionCallBack = actionCallBack;
        cancelTask();
        mBaseAsyncTask = new BaseAsyncTask(mContext, new RequestCallBack() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public Object doInBackground() throws BaseYLException {
                try {
                    return RequestApi.deepLogin(LoginResponse.class,openid,token, imei);
                } catch (Exception e) {
                    // Every exception from the request or from parsing becomes this fixed message,
                    // and the original cause is not kept.
                    throw new BaseYLException("深度登录失败！");
                }
            }

            @Override
            public void onResponse(int status, String str, Object resultObj) {
                if (status == BaseAsyncTask.STATUS_SUCCESS) {
                    LoginResponse resultVo = (LoginResponse) resultObj;
                    // A null body or a state other than "1" counts as failure even when the status
                    // is success.
                    if (resultVo != null && resultVo.getState().equals("1")) {
                        if (mActionCallBack != null) {
                            mActionCallBack.onActionResult(1, resultVo);
                        }
                    } else {
                        if (mActionCallBack != null) {
                            mActionCallBack.onActionResult(2, str);
                        }
                    }
                } else {
                    if (mActionCallBack != null) {
                        mActionCallBack.onActionResult(2, str);
                    }
                }

            }
        });
        // The shared thread pool is used when hasHoneycomb is true, and plain execute otherwise.
        if (TelephoneUtil.hasHoneycomb()) {
            mBaseAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            mBaseAsyncTask.execute();
        }
    }

    public void cancelTask() {
        // Only a task that exists and is not FINISHED is cancelled.
        if (mBaseAsyncTask != null && mBaseAsyncTask.getStatus() != AsyncTask.Status.FINISHED) {
            mBaseAsyncTask.onCancel();
        }
    }
}
