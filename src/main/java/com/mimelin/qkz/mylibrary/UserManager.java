/*
 * Static shortcuts over the stored login info: signed in means user info is present, and the token
 * falls back to an empty string when it is absent.
 */
package com.mimelin.qkz.mylibrary;

import com.weldenia.common.bean.NewLoginResponseBean;
import com.weldenia.common.util.UserLogin;

public class UserManager {
    public static boolean isLogin() {
        return UserLogin.INSTANCE.getUserInfo() != null;
    }

    public static String getToken() {
        NewLoginResponseBean userInfo = UserLogin.INSTANCE.getUserInfo();
        return userInfo == null ? "" : userInfo.getToken();
    }

    //行情版本：本应用只有股票版 "0"
    public static String getUserVersion() {
        return "0";
    }
}
