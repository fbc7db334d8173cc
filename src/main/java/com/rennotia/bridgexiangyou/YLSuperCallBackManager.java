/*
 * Keeps the game's logout callback in a lazily created singleton so the DKPSDK listeners and
 * DeepCallBackManager can reach it. It stays null until DKPSDK.registerLogoutCallBack sets it.
 */
package com.rennotia.bridgexiangyou;

import com.rennotia.supersdk.callback.YLLogoutCallBack;

public class YLSuperCallBackManager {
    private static YLSuperCallBackManager callBackManager;

    private YLLogoutCallBack YLLogoutCallBack;


    private YLSuperCallBackManager(){}
    public static YLSuperCallBackManager getIncetance(){
        if(callBackManager==null){
            callBackManager = new YLSuperCallBackManager();
        }
        return callBackManager;
    }


    public YLLogoutCallBack getYLLogoutCallBack() {
        return YLLogoutCallBack;
    }

    public void setYLLogoutCallBack(YLLogoutCallBack YLLogoutCallBack) {
        this.YLLogoutCallBack = YLLogoutCallBack;
    }

}
