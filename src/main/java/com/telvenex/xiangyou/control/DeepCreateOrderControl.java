/*
 * Creates a payment order on the aggregation server in a background task and reports the outcome
 * through an ActionCallBack. deepCreateOrder keeps the callback and cancels this instance's
 * unfinished task. It then starts a BaseAsyncTask whose doInBackground calls
 * RequestApi.deepCreateOrder. Its onResponse sends code 1 with the DeepCreateResponse, or code 2
 * with the status message.
 */
package com.telvenex.xiangyou.control;

import android.content.Context;
import android.os.AsyncTask;

import com.telvenex.xiangyou.base.BaseAsyncTask;
import com.telvenex.xiangyou.base.BaseControl;
import com.telvenex.xiangyou.base.BaseYLException;
import com.telvenex.xiangyou.bean.PayOrderInfo;
import com.telvenex.xiangyou.bean.response.DeepCreateResponse;
import com.telvenex.xiangyou.callback.ActionCallBack;
import com.telvenex.xiangyou.callback.RequestCallBack;
import com.telvenex.xiangyou.utils.TelephoneUtil;
import com.telvenex.xiangyou.utils.http.RequestApi;

/**
 * 描述：充值管理器
 */
public class DeepCreateOrderControl extends BaseControl {

    private BaseAsyncTask mBaseAsyncTask;
    private ActionCallBack mActionCallBack;//充值回调

    public DeepCreateOrderControl(Context context) {
        super(context);
    }

    public void deepCreateOrder(final PayOrderInfo mPayOrderInfo, ActionCallBack actionCallBack) {
        // The field is read when a reply arrives, not captured here, so a reply that lands after a
        // later call goes to the newer callback.
        mActionCallBack = actionCallBack;
        cancelTask();
        mBaseAsyncTask = new BaseAsyncTask(mContext, new RequestCallBack() {
            @Override
            public void onPreExecute() {
            }

            @Override
            public Object doInBackground() throws BaseYLException {
                try {
                    // The amount becomes text by string concatenation, so its form follows the
                    // getter's type: an int 6 is sent as "6", a double 6 as "6.0".
                    return RequestApi.deepCreateOrder(DeepCreateResponse.class,
                            mPayOrderInfo.getOrder(),
                            mPayOrderInfo.getUserName(),
                            mPayOrderInfo.getAmount() + "",
                            mPayOrderInfo.getExtra(),
                            mPayOrderInfo.getServerNum(),
                            mPayOrderInfo.getServerName(),
                            mPayOrderInfo.getPlayerName());
                } catch (Exception e) {
                    // Any failure, including a parse error, is reported with this one
                    // message, and the cause is dropped.
                    throw new BaseYLException("创建订单失败！");
                }
            }

            @Override
            public void onResponse(int status, String str, Object resultObj) {
                if (status == BaseAsyncTask.STATUS_SUCCESS) {
                    DeepCreateResponse resultVo = (DeepCreateResponse) resultObj;
                    // Success needs both a success status and a state of "1" in the body. A null
                    // body or any other state is reported as code 2, carrying the status message
                    // str.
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
        // When hasHoneycomb is true the task runs on the shared thread pool, so it does not wait
        // behind other AsyncTasks on the serial default executor.
        if (TelephoneUtil.hasHoneycomb()) {
            mBaseAsyncTask.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
        } else {
            mBaseAsyncTask.execute();
        }
    }

    public void cancelTask() {
        // Only an existing task that has not reached FINISHED is cancelled; with no task, or after
        // completion, this does nothing.
        if (mBaseAsyncTask != null && mBaseAsyncTask.getStatus() != AsyncTask.Status.FINISHED) {
            mBaseAsyncTask.onCancel();
        }
    }
}
