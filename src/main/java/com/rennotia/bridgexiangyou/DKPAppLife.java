/*
 * Forwards host activity lifecycle events to the shared DKPSDK instance, and only resume and pause
 * have an effect. The float view is shown when an activity resumes and removed when it pauses, and
 * DKPSDK does both only while a user is logged in. Every other hook, from activity creation
 * through application configuration changes, has an empty body.
 */
package com.rennotia.bridgexiangyou;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import com.rennotia.supersdk.face.IAppLife;

public class DKPAppLife implements IAppLife {
    /**
     * Paired with onPause below; both go through DKPSDK's isLogin() check.
     */
    @Override
    public void onResume(Activity mActivity) {
        DKPSDK.getInstance().showFloatView( mActivity);
    }

    @Override
    public void onPause(Activity mActivity) {
        DKPSDK.getInstance().removeFloatView( mActivity);
    }

    @Override
    public void onCreate(Activity mActivity) {

    }

    @Override
    public void onStop(Activity mActivity) {

    }

    @Override
    public void onRestart(Activity mActivity) {

    }

    @Override
    public void onStart(Activity mActivity) {

    }


    @Override
    public void onNewIntent(Activity mActivity, Intent intent) {

    }

    @Override
    public void onActivityResult(Activity mActivity, int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onDestroy(Activity mActivity) {

    }

    @Override
    public void onBackPressed() {

    }

    @Override
    public void appOnCreate(Application mApplication) {

    }

    @Override
    public void appAttachBaseContext(Application mApplication, Context mContext) {

    }

    @Override
    public void onConfigurationChanged(Application mApplication, Configuration mConfiguration) {

    }
}
