/*
 * Handles the result of connecting to RongCloud IM for a chat with the given contact. On success
 * it records the connection in Constants, registers a user-info provider for the contact and sets
 * the current user from UserLogin. It then opens a private conversation with the contact passed
 * under "KefuInfo" and closes the activity's loading dialog. On error it only closes the loading
 * dialog.
 */
package com.mimelin.qkz.activity

import android.net.Uri
import android.os.Bundle
import com.weldenia.common.Constants
import com.weldenia.common.bean.MutualListBean
import com.weldenia.common.util.UserLogin
import io.rong.imkit.RongIM
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.UserInfo

class MainRActivityGoChartCallback(private val info: MutualListBean, private val activity: MainRActivity) : RongIMClient.ConnectCallback() {
    override fun onSuccess(userId: String?) {//userId就是融云登录成功后的用户id
        //更改融云连接标识
        Constants.chatRongIMToken = true
        Constants.chatRongIMToken_userId = userId

        val userInfoProvider =
            RongIM.UserInfoProvider { UserInfo(info.rcUserId, info.rcTeacherName, info.rcUserPic?.let { Uri.parse(it) }) }
        RongIM.setUserInfoProvider(userInfoProvider, true)

        //连接融云成功
        val user = UserInfo(
            userId, UserLogin.getUserInfo()?.username ?: "",
            Uri.parse(UserLogin.getUserInfo()?.head_picture)
        )
        RongIM.getInstance().setCurrentUserInfo(user)

        val type = Conversation.ConversationType.PRIVATE
        val extras = Bundle()
        extras.putSerializable("KefuInfo", info)
        RongIM.getInstance().startConversation(
            activity,
            type,
            info.rcUserId,
            info.rcUserName,
            extras
        )
        activity.stopLoadingDialog()
    }

    override fun onError(errorCode: RongIMClient.ConnectionErrorCode?) {
        activity.stopLoadingDialog()
    }

    override fun onDatabaseOpened(code: RongIMClient.DatabaseOpenStatus?) {}
}
