/*
 * Sends a player's role data (user name, level, role name, server number and server name) to the
 * aggregation server on a background task and reports the outcome. submitRoleData replaces the
 * stored callback, cancels this instance's unfinished task, and starts a BaseAsyncTask around
 * RequestApi.deepSubmitGameData. The login and order controls pass a message on failure. Here a
 * failure reports code 2 with null data, so callers get no message text.
 */
package com.telvenex.xiangyou.control;

import android.content.Context;
import android.os.AsyncTask;

import com.telvenex.xiangyou.base.BaseAsyncTask;
import com.telvenex.xiangyou.base.BaseControl;
import com.telvenex.xiangyou.base.BaseYLException;
import com.telvenex.xiangyou.bean.response.ResultWrapper;
import com.telvenex.xiangyou.callback.ActionCallBack;
import com.telvenex.xiangyou.callback.RequestCallBack;
import com.telvenex.xiangyou.utils.TelephoneUtil;
import com.telvenex.xiangyou.utils.http.RequestApi;

/**
 * 描述：提交角色信息
 */
public class DeepSubmitRoleControl extends BaseControl {

    private BaseAsyncTask mBaseAsyncTask;
    private ActionCallBack mActionCallBack;

    public DeepSubmitRoleControl(Context context) {
        super(context);
    }

    /**
     * All values are sent as strings. actionCallBack may be null: MainSDK.upRoleMsg passes null
     * and never sees the result.
     */
    public void submitRoleData(final String userName,final String level,final String roleName,final String serverNum,
                               final String serverName,ActionCallBack actionCallBack) {
        mActionCallBack = actionCallBack;
        // An unfinished earlier task of this instance is asked to cancel before the new one is
        // created.
        cancelTask();
        mBaseAsyncTask = new BaseAsyncTask(mContext, new RequestCallBack() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public Object doInBackground() throws BaseYLException {
                try {
                    return RequestApi.deepSubmitGameData(ResultWrapper.class, userName, level, roleName, serverNum, serverName);
                } catch (Exception e) {
                    // Any exception in the request or parsing ends the background step with this
                    // fixed message.
                    throw new BaseYLException("提交角色信息失败！");
                }
            }

            @Override
            public void onResponse(int status, String str, Object resultObj) {
                if (status == BaseAsyncTask.STATUS_SUCCESS) {
                    ResultWrapper resultVo = (ResultWrapper) resultObj;
                    // A success status with a null body, or with any state other than "1", is
                    // treated as failure. When the callback is null, both outcomes are dropped
                    // silently.
                    if (resultVo != null && resultVo.getState().equals("1")) {
                        if (mActionCallBack != null) {
                            mActionCallBack.onActionResult(1, resultVo);
                        }
                    } else {
                        if (mActionCallBack != null) {
                            mActionCallBack.onActionResult(2, null);
                        }
                    }
                } else {
                    if (mActionCallBack != null) {
                        mActionCallBack.onActionResult(2, null);
                    }
                }

            }
        });
        // The shared thread pool is used when hasHoneycomb is true, so the call is not queued
        // behind other AsyncTasks.
        if (TelephoneUtil.hasHoneycomb()) {
            mBaseAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            mBaseAsyncTask.execute();
        }
    }

    public void cancelTask() {
        if (mBaseAsyncTask != null && mBaseAsyncTask.getStatus() != AsyncTask.Status.FINISHED) {
            mBaseAsyncTask.onCancel();
        }
    }
}
