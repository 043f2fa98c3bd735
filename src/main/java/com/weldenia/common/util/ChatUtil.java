/*
 * Helpers around the Tencent IM SDK. They turn on offline push with a bundled ringtone and update
 * the user's own nickname and avatar, and two plain string checks sit beside them.
 */
package com.weldenia.common.util;

import android.net.Uri;

import com.weldenia.common.util.dataformat.TextUtils;
import com.jiuwei.common.R;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMOfflinePushSettings;

import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChatUtil {


    /**
     * 设置消息离线消息和推送
     */
    public static void setEnableOfflineMessage(String packageName) {
        TIMOfflinePushSettings settings = new TIMOfflinePushSettings();
        //使用离线推送的功能
        settings.setEnabled(true);

        //设置推送铃声
        // Uri 的格式如下：android.resource://包名/raw资源id
        settings.setC2cMsgRemindSound(Uri.parse("android.resource://" + packageName + "/" + R.raw.ring));
        TIMManager.getInstance().setOfflinePushSettings(settings);
    }

    /**
     * c2c通信设置昵称和头像
     */
    public static void setProfileInfo(String iconStr, String nickname) {
        // Only non-empty values go into the map, so an empty nickname is not sent; if both are
        // empty, an empty map is sent.
        HashMap<String, Object> hashMap = new HashMap<>();
        if (!TextUtils.isEmpty(iconStr)) {
            hashMap.put("Tag_Profile_IM_Image", iconStr);
        }
        if (!TextUtils.isEmpty(nickname)) {
            hashMap.put("Tag_Profile_IM_Nick", nickname);
        }
        // Both callbacks are empty, so a failed profile update is not reported.
        TIMFriendshipManager.getInstance().modifySelfProfile(hashMap, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
            }
        });
    }

    /**
     * 是否包含数字
     */
    public static boolean HasDigit(String str) {
        // matches() needs the whole string to match, and the surrounding .* let the digit sit
        // anywhere: "ab3c" gives true and "abc" gives false; a null str throws.
        Pattern p = Pattern.compile(".*\\d+.*");
        Matcher m = p.matcher(str);
        return m.matches();
    }

    /**
     * 判断首字母是否是字母
     */
    public static boolean checkChar(String str) {
        // Accepts only ASCII letters (65 to 90 is A to Z, 97 to 122 is a to z); an empty string
        // throws StringIndexOutOfBoundsException at charAt(0).
        char firstChar = str.charAt(0);
        return ((firstChar >= 65 && firstChar <= 90) || (firstChar >= 97 && firstChar <= 122));
    }
}
