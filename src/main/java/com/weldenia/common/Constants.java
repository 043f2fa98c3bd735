/*
 * Holds key-name constants, a String.format template for a JSON live message, and many public
 * static fields that any screen may read or overwrite while the process lives. The template takes
 * seven arguments in order, integers for its %d slots and strings for %s, inserted without
 * escaping. The setters only assign, so calling one and writing the field directly have the same
 * effect.
 */
package com.weldenia.common;

/**
 * Values shared by the screens while the app runs.
 */
public class Constants {
    // Hawk keys
    public static final String IS_LOGIN = "isLogin";
    public static final String OBJECTID = "objectID";
    public static final String DAO_BAO_JIAN_SVERID = "sverId";
    // 直播推送消息
    public static final String Live_Video = "{\"id\":%d,\"url\":\"%s\",\"webinar\":%d,\"title\":\"%s\",\"is_member\":%d,\"is_specify\":%d,\"content\":\"%s\"}";

    /**
     * Until assigned, booleans read false, ints 0 and the String fields "" rather than null, so
     * string reads need no null check unless null is written.
     */
    public static boolean chatRongIMToken;
    public static String chatRongIMToken_userId = "";
    public static boolean isFromGuideActivity;
    public static boolean showSmallFlatPlay;
    public static boolean webSkipActivityshowLong;
    public static String isRegisterNew = "";
    public static String isRegisterNewPay = "";
    public static int isvisibleNo;
    public static int permission;
    public static String permission_url = "";
    public static int orderNo;
    public static int sprz_stauts;
    public static int htFlag;
    public static int groupBmId;
    public static int interaction;
    public static String teamName = "";
    public static String lastest = "";
    public static String versionUrl = "";
    public static String zhuang = "";
    public static String mrjgNo = "";
    public static String ryKey = "";
    public static String qkxt = "";
    public static String lxkf_url = "";
    public static String fxpc_url = "";
    public static String mrqd_url = "";
    public static String renwu_url = "";
    public static String smrz_url = "";
    public static String zxqy_url = "";

    /**
     * The parameter shadows the field, so the class name is needed to write the static field;
     * setters whose parameter names differ assign directly.
     */
    public static void setChatRongIMToken(boolean chatRongIMToken) {
        Constants.chatRongIMToken = chatRongIMToken;
    }

    public static void setRegisterNew(String registerNew) {
        isRegisterNew = registerNew;
    }

    public static void setRegisterNewPay(String registerNewPay) {
        isRegisterNewPay = registerNewPay;
    }

    public static void setIsvisibleNo(int isvisibleNo) {
        Constants.isvisibleNo = isvisibleNo;
    }

    public static void setInteraction(int interaction) {
        Constants.interaction = interaction;
    }

    public static void setFxpc_url(String fxpc_url) {
        Constants.fxpc_url = fxpc_url;
    }

    public static void setMrqd_url(String mrqd_url) {
        Constants.mrqd_url = mrqd_url;
    }

    public static void setRenwu_url(String renwu_url) {
        Constants.renwu_url = renwu_url;
    }

    public static void setSmrz_url(String smrz_url) {
        Constants.smrz_url = smrz_url;
    }

    public static void setZxqy_url(String zxqy_url) {
        Constants.zxqy_url = zxqy_url;
    }
}
