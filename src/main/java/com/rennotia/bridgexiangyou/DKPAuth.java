/*
 * Adapts IAuth to DKPSDK: auth() runs channel SDK initialization and reports through the callback,
 * and isAuthed() returns the flag that outcome set.
 */
package com.rennotia.bridgexiangyou;

import android.content.Context;

import com.rennotia.supersdk.callback.YLAuthCallBack;
import com.rennotia.supersdk.face.IAuth;

public class DKPAuth implements IAuth {

    @Override
    public void auth(Context context, YLAuthCallBack kpauthCallBack) {
        DKPSDK.getInstance().auth(context,kpauthCallBack);
    }

    @Override
    public boolean isAuthed() {
        return DKPSDK.getInstance().isAuthed();
    }

}
