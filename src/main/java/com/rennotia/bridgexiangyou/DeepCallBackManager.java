/*
 * Holds a channel-side LogoutCallBack in a lazily created singleton. The default instance passes
 * the channel's logout success or failure on to the game's callback stored in
 * YLSuperCallBackManager. setLogoutAccountCallBack replaces that default.
 */
package com.rennotia.bridgexiangyou;

import com.telvenex.xiangyou.callback.LogoutCallBack;

public class DeepCallBackManager {
    private static DeepCallBackManager callBackManager;

    /**
     * Each event checks for a registered game callback first, so a logout reported before
     * registration does nothing.
     */
    private LogoutCallBack logoutAccountCallBack = new LogoutCallBack() {
        @Override
        public void LogoutSuccess() {
            if (YLSuperCallBackManager.getIncetance().getYLLogoutCallBack()!=null){
                YLSuperCallBackManager.getIncetance().getYLLogoutCallBack().onLogoutSuccess();
            }
        }

        @Override
        public void LogoutFaild(String s) {
            if (YLSuperCallBackManager.getIncetance().getYLLogoutCallBack()!=null){
                YLSuperCallBackManager.getIncetance().getYLLogoutCallBack().onLogoutFail();
            }
        }

    };


    private DeepCallBackManager(){}
    public static DeepCallBackManager getIncetance(){
        if(callBackManager==null){
            callBackManager = new DeepCallBackManager();
        }
        return callBackManager;
    }


    public LogoutCallBack getLogoutAccountCallBack() {
        return logoutAccountCallBack;
    }

    public void setLogoutAccountCallBack(LogoutCallBack logoutAccountCallBack) {
        this.logoutAccountCallBack = logoutAccountCallBack;
    }

}
