package com.rennotia.supersdk.api;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the aggregation super SDK host, which loads this adapter inside a game and is not to be had here.
 * The host's settings for the channel are plain values that the game (or an example or test) sets.
 */
public class YLSuperSDK {
    public static int screenType;
    public static boolean fullScreen;
    public static boolean accountSwitch;
    public static String pId = "";
    public static String pKey = "";
    public static String introduction = "";
    public static String sourceId = "";
    public static String other = "";

    public static int getScreenType() {
        return screenType;
    }

    public static boolean getFullScreen() {
        return fullScreen;
    }

    public static boolean getAccountSwitch() {
        return accountSwitch;
    }

    public static String getPId() {
        return pId;
    }

    public static String getPKey() {
        return pKey;
    }

    public static String getIntroduction() {
        return introduction;
    }

    public static String getSourceId() {
        return sourceId;
    }

    public static String getOther() {
        return other;
    }

    /** The folder where the host keeps the channel's fixed resources. */
    public static String getFixResDir(Context context) {
        return new File(context.getFilesDir(), "fixres").getAbsolutePath();
    }
}
