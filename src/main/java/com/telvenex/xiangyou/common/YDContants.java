package com.telvenex.xiangyou.common;

/**
 * The host's settings, set by MainSDK.initSdk, and the aggregation server's address.
 */
public class YDContants {
    /** The aggregation server; by default on this machine. */
    public static String SERVER_URL = "http://127.0.0.1:8080/";

    public static String PID;
    public static String PKEY;
    public static String PACKAGE_NAME;
    public static String INTRODUCTION;
    public static String SOURCEID;
    public static String OTHER;
    public static boolean FULL_SCREEN;
    public static boolean SWITCH_FUNCTION;
    public static int SCREEN_TYPE;
}
