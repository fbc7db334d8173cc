/*
 * Serves exit and informational queries from DKPSDK. exit clears login and auth state once the
 * channel confirms. getGameId always yields an empty string, and getUserName and getToken yield
 * empty strings until a login succeeds.
 */
package com.rennotia.bridgexiangyou;

import android.content.Context;

import com.rennotia.supersdk.callback.YLExitCallBack;
import com.rennotia.supersdk.face.IOther;

public class DKPOther implements IOther {
	@Override
	public void exit(Context mContext, final YLExitCallBack mYDExitCallBack) {
		DKPSDK.getInstance().exit(mContext,mYDExitCallBack);
	}

	@Override
	public String getSDKVersion() {
		return DKPSDK.getInstance().getSDKVersion();
	}

	@Override
	public String getFixSDKVersion() {
		return DKPSDK.getInstance().getFixSDKVersion();
	}

	@Override
	public String getGameId() {
		return DKPSDK.getInstance().getGameId();
	}

	@Override
	public String getUserName() {
		return DKPSDK.getInstance().getUserName();
	}

	@Override
	public String getToken() {
		return DKPSDK.getInstance().getToken();
	}

}
