/*
 * Maps each ILogin call onto DKPSDK. Login and LoginDefault both start the channel login and keep
 * the activity for a later logout. logoutAccount acts only when someone is logged in. The logout
 * callback registered here is stored in YLSuperCallBackManager, where account switches and logouts
 * read it.
 */
package com.rennotia.bridgexiangyou;

import android.app.Activity;

import com.rennotia.supersdk.callback.YLLoginCallBack;
import com.rennotia.supersdk.callback.YLLogoutCallBack;
import com.rennotia.supersdk.face.ILogin;

public class DKPLogin implements ILogin {

	@Override
	public void Login(Activity context, final YLLoginCallBack kploginCallBack) {
		DKPSDK.getInstance().login(context, kploginCallBack);
	}

	@Override
	public void LoginDefault(Activity activity, YLLoginCallBack loginCallBack) {
		DKPSDK.getInstance().loginDefault(activity, loginCallBack);
	}

	@Override
	public void logoutAccount() {
		DKPSDK.getInstance().logoutAccount();
	}

	@Override
	public void registerLogoutCallBack(YLLogoutCallBack kplogoutCallBack) {
		DKPSDK.getInstance().registerLogoutCallBack(kplogoutCallBack);
	}

	@Override
	public boolean isLogin() {
		return DKPSDK.getInstance().isLogin();
	}
}
