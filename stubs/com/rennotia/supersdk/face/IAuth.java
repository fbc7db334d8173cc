package com.rennotia.supersdk.face;

import android.content.Context;

import com.rennotia.supersdk.callback.YLAuthCallBack;

/** Stand-in for the aggregation super SDK host, which loads this adapter inside a game and is not to be had here. */
public interface IAuth {
    void auth(Context context, YLAuthCallBack authCallBack);

    boolean isAuthed();
}
