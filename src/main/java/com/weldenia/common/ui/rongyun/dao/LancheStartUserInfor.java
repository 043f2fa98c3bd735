/*
 * Loads the user records cached in the local SQLite table and hands each one to RongIM's in-memory
 * user-info cache, so chat screens can show names and portraits from local data. Rows come from
 * ManagerUserInfor.getAllStudents and are converted one by one into UserInfo objects.
 */
package com.weldenia.common.ui.rongyun.dao;

import android.content.Context;
import android.net.Uri;

import com.weldenia.common.util.LogCheckLookUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.List;

public class LancheStartUserInfor {
    public void statUserinfor(Context context) {
        LogCheckLookUtil.d("------------数据库--------------开始加载用户信息-----1-----");


        ManagerUserInfor studentDao = new ManagerUserInfor(context);
        List<RongUserInforBean> allRongMsgInfors = studentDao.getAllStudents();
        if (null != allRongMsgInfors) {
            for (RongUserInforBean rongUserInfor : allRongMsgInfors) {
                try {
                    // Pauses 100 ms per record on the calling thread, so 50 cached rows block the
                    // caller for about 5 seconds.
                    Thread.sleep(100);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                // A null portrait string gives a null Uri instead of being parsed, and the id is
                // turned into a String by concatenation.
                UserInfo userInfo = new UserInfo(rongUserInfor.getUserid() + "", rongUserInfor.getName(), rongUserInfor.getPortraitUri() != null ? Uri.parse(rongUserInfor.getPortraitUri()) : null);//从数据库中获取的用户信息。
                // 更新指定用户ID的用户信息。
                // 该方法会更新当前内存中的用户信息缓存，如果 userId 指定的用户信息已经被加载，则会被覆盖。
                LogCheckLookUtil.d("---------数据库-----------------开始加载用户信息-----3----" + userInfo.toString());
                RongIM.getInstance().refreshUserInfoCache(userInfo);
                LogCheckLookUtil.d("---------数据库-----------------开始加载用户信息-----4----");
            }
        } else {
            // Reached only when getAllStudents returns null; an empty table gives an empty list,
            // and the loop simply does nothing.
            LogCheckLookUtil.d("---------数据库-----------------本地缓存----无数据----");
        }


    }
}
