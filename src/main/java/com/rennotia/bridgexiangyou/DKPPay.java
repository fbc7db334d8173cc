/*
 * Forwards payment requests to DKPSDK, which answers with a cancel when the order's username
 * differs from the logged-in user.
 */
package com.rennotia.bridgexiangyou;

import android.app.Activity;

import com.rennotia.supersdk.callback.YLPayCallBack;
import com.rennotia.supersdk.face.IPay;
import com.rennotia.supersdk.model.params.PayParams;

public class DKPPay implements IPay {
	@Override
	public void Pay(Activity context, PayParams payParams, YLPayCallBack payCallBack) {
		DKPSDK.getInstance().pay(context,payParams,payCallBack);
	}
}
