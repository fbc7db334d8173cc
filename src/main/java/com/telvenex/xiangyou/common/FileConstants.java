package com.telvenex.xiangyou.common;

/**
 * 聚合渠道资源包
 */
public class FileConstants {
    /** The resource package in the app's assets. */
    public static final String YD_RES_NAME = "yd_res.apk";
    /** Where it is copied, under the app's files dir. */
    public static final String YD_RES_URI = "yd/yd_res.apk";
}
