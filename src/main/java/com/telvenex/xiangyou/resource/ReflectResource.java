package com.telvenex.xiangyou.resource;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

/**
 * Finds the app's layouts and views by name, so the adapter needs no generated R class.
 */
public class ReflectResource {
    private final Context mContext;

    private ReflectResource(Context context) {
        mContext = context;
    }

    /** Holds no state but the context, so each caller gets one for its own context. */
    public static ReflectResource getInstance(Context context) {
        return new ReflectResource(context);
    }

    public View getLayoutView(String name) {
        return LayoutInflater.from(mContext).inflate(getId(name, "layout"), null);
    }

    public View getWidgetView(View view, String name) {
        return view.findViewById(getId(name, "id"));
    }

    private int getId(String name, String type) {
        return mContext.getResources().getIdentifier(name, type, mContext.getPackageName());
    }
}
