/*
 * Answers every user-info lookup with the single UserInfo given to the constructor, whatever
 * userId is asked for.
 */
package com.weldenia.common.ui.rongyun;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class UserInforCache implements RongIM.UserInfoProvider {
    UserInfo mUserInfo;

    public UserInforCache(UserInfo mUserInfo) {
        this.mUserInfo = mUserInfo;
    }

    @Override
    public UserInfo getUserInfo(String userId) {
        return mUserInfo;
    }

}
