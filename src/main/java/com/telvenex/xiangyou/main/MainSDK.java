/*
 * Static entry point the game calls for the aggregation layer over the channel SDK:
 * initialisation, login, logout, role reporting, payment, exit and the float view. initSdk fills
 * YDContants and the saved preferences. login creates the channel manager in wancmsSDKManager and,
 * on channel success, hands over to SimpleLoginCtol for the server login. pay and upRoleMsg
 * combine a server request, sent through the control classes, with a call into the channel SDK.
 * setLoginListener must run before login. logout, upRoleMsg and pay use wancmsSDKManager, which is
 * assigned only inside login.
 */
package com.telvenex.xiangyou.main;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.wancms.sdk.WancmsSDKManager;
import com.wancms.sdk.domain.LoginErrorMsg;
import com.wancms.sdk.domain.LogincallBack;
import com.wancms.sdk.domain.OnLoginListener;
import com.wancms.sdk.domain.OnPaymentListener;
import com.wancms.sdk.domain.PaymentCallbackInfo;
import com.wancms.sdk.domain.PaymentErrorMsg;
import com.telvenex.xiangyou.base.BaseYLException;
import com.telvenex.xiangyou.bean.PayOrderInfo;
import com.telvenex.xiangyou.bean.response.DeepCreateResponse;
import com.telvenex.xiangyou.callback.ActionCallBack;
import com.telvenex.xiangyou.callback.ExitCallBack;
import com.telvenex.xiangyou.callback.LoginCallBack;
import com.telvenex.xiangyou.callback.LogoutCallBack;
import com.telvenex.xiangyou.callback.PayCallBack;
import com.telvenex.xiangyou.common.FileConstants;
import com.telvenex.xiangyou.common.UserHelper;
import com.telvenex.xiangyou.common.YDContants;
import com.telvenex.xiangyou.control.DeepCreateOrderControl;
import com.telvenex.xiangyou.control.DeepSubmitRoleControl;
import com.telvenex.xiangyou.control.SimpleLoginCtol;
import com.telvenex.xiangyou.manager.DialogManager;
import com.telvenex.xiangyou.utils.AppSharedPreferences;
import com.telvenex.xiangyou.utils.FileUtil;
import com.telvenex.xiangyou.utils.Md5Util;

import java.io.File;
import java.util.HashMap;

public class MainSDK {

	private static final String TAG = "聚合_享游";

	/**
	 * This is set by setLoginListener, and login refuses to start while it is null.
	 */
	private static LoginCallBack mLoginCallBack;

	public static WancmsSDKManager wancmsSDKManager;
	/**
	 * login remembers the activity here so getGameID can read the app's meta-data later; it stays
	 * null until the first login call.
	 */
	private static Activity mLoginActivity;
	/**
	 * This is the channel login time; getLoginTime returns it only while a user is logged in.
	 */
	private static long loginTime = 0L;

	/**
	 * 功能：初始化渠道相关信息
	 * @param activity
	 */
	public static void initSdk(final Activity activity, HashMap<String, String> dataMap) {
		try {
			// A resource-package failure is only logged, and initialisation continues with the
			// settings below.
			initResourceApk(activity);
		} catch (BaseYLException e) {
			e.printStackTrace();
		}
		// Screentype must be a valid integer or parseInt throws. The Boolean flags fall back to
		// false when a key is missing or not "true".
		int screentype = Integer.parseInt(dataMap.get("Screentype"));
		boolean fullScreen =Boolean.parseBoolean(dataMap.get("FullScreen"));
		boolean switchFunction = Boolean.parseBoolean(dataMap.get("Switch"));
		String pid = dataMap.get("Pid");
		String pKey = dataMap.get("PKey");
		String introduction = dataMap.get("Introduction");
		String sourceid = dataMap.get("SourceId");
		String other = dataMap.get("Other");
		YDContants.PID = pid;
		YDContants.PKEY = pKey;
		YDContants.FULL_SCREEN = fullScreen;
		YDContants.SCREEN_TYPE = screentype;
		YDContants.SWITCH_FUNCTION = switchFunction;
		YDContants.PACKAGE_NAME = activity.getPackageName();

		String introductionOld = AppSharedPreferences.getInstance(activity).loadKey("INTRODUCTION");
		String otherOld = AppSharedPreferences.getInstance(activity).loadKey(AppSharedPreferences.OTHER);
		String sourceidOld = AppSharedPreferences.getInstance(activity).loadKey("SOURCEID");

		// An empty or "0" Introduction reuses the saved one, and Other and SourceId then also come
		// from storage as a set. Example: a map Introduction of "0" with a saved value of "abc"
		// gives "abc", plus the saved other and sourceid. If the saved value is also empty or "0",
		// the map values are kept.
		if (TextUtils.isEmpty(introduction) || introduction.equals("0")) {
			if (!TextUtils.isEmpty(introductionOld) && !introductionOld.equals("0")) {
				introduction = introductionOld;
				other = otherOld;
				sourceid = sourceidOld;
			}
		}

		// The chosen values are written back, so the next start treats them as the saved set.
		AppSharedPreferences.getInstance(activity).saveKey("SOURCEID", sourceid);
		AppSharedPreferences.getInstance(activity).saveKey("INTRODUCTION",  introduction);
		AppSharedPreferences.getInstance(activity).saveKey(AppSharedPreferences.OTHER, other);

		YDContants.INTRODUCTION = introduction;
		YDContants.SOURCEID = sourceid;
		YDContants.OTHER = other;
	}

	/**
	 * 功能：渠道SDK登录接口
	 */
	public static void login(final Activity activity) {
		mLoginActivity = activity;
		if (mLoginCallBack == null) {
			Toast.makeText(activity, "请先设置登录回调", Toast.LENGTH_SHORT).show();
		} else {
			wancmsSDKManager = WancmsSDKManager.getInstance(activity);
			wancmsSDKManager.showLogin(activity, YDContants.SWITCH_FUNCTION, new OnLoginListener() {
				@Override
				public void loginSuccess(LogincallBack logincallBack) {
					Log.d(TAG,"loginSuccess");
					// The channel login time is recorded before the server login runs, and
					// SimpleLoginCtol resets it to 0 if that login fails.
					setLoginTime(logincallBack.logintime);
					SimpleLoginCtol simpleLoginCtol = new SimpleLoginCtol(activity, mLoginCallBack);
					// The server login runs only when username and sign are both present.
					// Otherwise the game is told the login failed.
					if (logincallBack != null && logincallBack.username != null && logincallBack.sign != null) {
						Log.d(TAG,"username："+logincallBack.username);
						simpleLoginCtol.login(logincallBack.username, logincallBack.sign);
					} else {
						simpleLoginCtol.loginFail("登录失败");
					}
				}

				@Override
				public void loginError(LoginErrorMsg loginErrorMsg) {
					Log.d(TAG,"loginError");
					if (mLoginCallBack != null) {
						mLoginCallBack.loginFaild("登录失败");
					}
				}
			});
		}
	}

	/**
	 * 功能：设置渠道SDK登录回调
	 * @param callBack
	 */
	public static void setLoginListener(LoginCallBack callBack) {
		mLoginCallBack = callBack;
	}

	/**
	 * 功能：渠道登出
	 * @param callBack
	 */
	public static void logout(Activity context, LogoutCallBack callBack) {
		Log.d(TAG,"logout  isLogin: " + UserHelper.isLogin());
		if (!UserHelper.isLogin()) {
			Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
		} else {
			// This clears the channel SDK and the stored user. loginTime itself is not reset here;
			// getLoginTime returns 0 whenever isLogin is false.
			wancmsSDKManager.recycle();
			UserHelper.setUserInfo(null);
			callBack.LogoutSuccess();
		}
	}

	/**
	 * 功能：上传游戏角色信息
	 * @param context
	 * @param serverId 服务器id
	 * @param serverName 角色服务器名称
	 * @param roleId 角色id
	 * @param roleName 角色名称
	 * @param roleLevel 角色等级
	 * @param roleCTime 角色创建时间
	 */
	 public static void upRoleMsg(Context context, String serverId, String serverName, final String roleId,
								  final String roleName, final String roleLevel, final String roleCTime) {
		 if (!UserHelper.isLogin()) {
			 Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
		 } else {
			 //向聚合平台提交角色数据
			 DeepSubmitRoleControl mDeepSubmitRoleControl = new DeepSubmitRoleControl(context);
			 // The server call gets the user name, level, role name and server fields, and its
			 // result is ignored because the callback is null. The role id goes only to the
			 // channel call below.
			 mDeepSubmitRoleControl.submitRoleData(UserHelper.getUserInfo().getUsername(),roleLevel,roleName,serverId,serverName,null);
			 //向渠道提交角色信息
			 wancmsSDKManager.setRoleDate(context, roleId, roleName, roleLevel,
					 serverId, serverName, null);
		 }

	 }

	/**
	 * 功能：渠道支付接口
	 * @param context
	 * @param payInfo 支付信息
	 * @param callBack 支付回调
	 */
	public static void pay(final Context context, final PayOrderInfo payInfo, final PayCallBack callBack) {
		//打开支付界面前先去创建订单
		if(!UserHelper.isLogin()) {
			Toast.makeText(context, "请先登录", Toast.LENGTH_SHORT).show();
		} else {
			// The loading dialog stays up until the order reply arrives, and it is closed at the
			// end of onActionResult on both branches.
			DialogManager.getInstance().showLoadingDialog(context, "创建订单中...");
			DeepCreateOrderControl deepCreateOrderControl = new DeepCreateOrderControl(context);
			deepCreateOrderControl.deepCreateOrder(payInfo, new ActionCallBack() {
				@Override
				public void onActionResult(int actionCode, Object data) {
					if (actionCode == 1) {
						DeepCreateResponse mDeepCreateResponse = (DeepCreateResponse) data;
						PayOrderInfo payOrderInfoTemp = new PayOrderInfo(payInfo);
						// The channel payment uses the order id issued by the server, not the
						// order in payInfo.
						payOrderInfoTemp.setOrder(mDeepCreateResponse.getOrderid());
						payOrderInfoTemp.setUserName(UserHelper.getUserInfo().getUsername());
						// The amount is cast to int before becoming text, so a fractional amount
						// such as 6.9 would be sent as "6". The product name fills two arguments.
						wancmsSDKManager.showPay(context,payInfo.getPlayerCode(),(int)payInfo.getAmount()+"",
								payInfo.getServerNum(),payInfo.getProductName(),payInfo.getProductName(),
								payOrderInfoTemp.getOrder(),new OnPaymentListener(){
									@Override
									public void paymentSuccess(PaymentCallbackInfo paymentCallbackInfo) {
										Log.d(TAG, "pay onSuccess:" + paymentCallbackInfo.msg);
										callBack.PaySuccess(paymentCallbackInfo.msg);
									}

									@Override
									public void paymentError(PaymentErrorMsg paymentErrorMsg) {
										Log.d(TAG, "pay onFailed:" + paymentErrorMsg.msg);
										callBack.PayFail(paymentErrorMsg.msg);
									}
								});
					} else {
						String msg = (String)data;
						// An empty failure message gets a generic toast, but PayFail still
						// receives the original, possibly empty, message.
						if(TextUtils.isEmpty(msg)) {
							Toast.makeText(context, "支付异常，请稍后重试！", Toast.LENGTH_SHORT).show();
						} else {
							Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
						}
						Log.d(TAG, "pay onFailed:" + msg);
						callBack.PayFail(msg);
					}
					DialogManager.getInstance().closeLoadingDialog();
				}
			});

		}
	}

	/**
	 * 功能：渠道退出游戏
	 * @param callback
	 */
    public static void exit(Context context, ExitCallBack callback){
    	Log.d(TAG, "exit context" + context + "   callback:" + callback);
		DialogManager.getInstance().showExitGameDialog(context,callback);
    }
    
    /**
     * 功能：获取聚合渠道SDK版本号
     * @return
     */
    public static String getFixSDKVersion() {
    	return "1.0";
    }
    
    /**
     * 功能：获取渠道版本号
     * @return
     */
    public static String getSDKVersion() {
    	return "1.0";
    }
    
    /**
     * 功能：获取登录时间
     * @return
     */
    public static long getLoginTime() {
    	
    	// Example: after a channel login at time T and a successful server login this returns T;
    	// while logged out it returns 0.
    	return UserHelper.isLogin()?loginTime:0;
    }
    /**
     * 设置登录时间
     * @param time
     */
    public static void setLoginTime(long time){
        loginTime=time;
    }
	/**
	 * 功能：获取在渠道上提交的游戏id
	 * @return
	 */
	public static String getGameID(){

    	String WANCMS_GAMEID = "";
    	// Before any login call there is no activity to read from, so the id is an empty string.
    	if(mLoginActivity == null){
    		return "";
    	}
		try {
			ApplicationInfo appInfo = mLoginActivity.getApplication().getPackageManager().getApplicationInfo(mLoginActivity.getPackageName(), PackageManager.GET_META_DATA);
			// This reads the WANCMS_GAMEID meta-data entry from the app manifest. If the package
			// is not found, the empty default is returned.
			WANCMS_GAMEID= appInfo.metaData.getString("WANCMS_GAMEID");
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
			Log.e(TAG, "获取享游 WANCMS_GAMEID 失败");
		}
		return WANCMS_GAMEID;
	}

    /**
     * 功能：初始化聚合渠道资源包
     * @param context
     * @throws BaseYLException
     */
    private static void initResourceApk(Context context) throws BaseYLException {
    	
    	String filePath = null;
		try {
			// The resource package lives in the app's private files directory. It is copied again
			// from assets when it is absent or when its MD5 differs from the expected hash.
			filePath = context.getApplicationContext().getFilesDir().getAbsolutePath() + File.separator + FileConstants.YD_RES_URI;
	    	File file = new File(filePath);
	    	if(file.exists()) {
				if(!Md5Util.getMd5ByFile(file).equals("C3BF06839DAFEC90EA27EDE18F848658")) {
					file.delete();
					FileUtil.assetFile2sd(context, FileConstants.YD_RES_NAME, filePath);
				}
	    	} else {
				FileUtil.assetFile2sd(context, FileConstants.YD_RES_NAME, filePath);
	    	}
		} catch (Exception e) {
			// Any exception during the check or copy is rethrown as BaseYLException with code 0,
			// which initSdk only logs.
			throw new BaseYLException(0, "聚合渠道资源包初始化异常");
		}
    }
    
    public static void showFloatView(final Context context){
    	// This does nothing until login has created the channel manager.
    	if(wancmsSDKManager!=null){
			wancmsSDKManager.showFloatView();
    	}
    }
	public static void removeFloatView(final Context context){
		// Like showFloatView, this does nothing while wancmsSDKManager is still null.
		if (wancmsSDKManager != null) {
			wancmsSDKManager.removeFloatView();
		}
	}
}
