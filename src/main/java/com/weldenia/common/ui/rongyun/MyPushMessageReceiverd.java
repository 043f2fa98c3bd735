package com.weldenia.common.ui.rongyun;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.weldenia.common.BaseApplication;
import com.weldenia.common.HawkSpUtitls;
import com.weldenia.common.bean.ExclusiveServerInfo;
import com.weldenia.common.bean.MutualListBean;
import com.weldenia.common.bean.req.RoutineListBean;
import com.weldenia.common.net.inf.CallbackData;
import com.weldenia.common.util.LogCheckLookUtil;
import com.weldenia.common.util.UserLogin;
import com.weldenia.common.vm.RongHistorySharesViewModel;

import io.rong.imlib.model.Conversation;
import io.rong.push.PushType;
import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

import java.util.List;
import java.util.Locale;

public class MyPushMessageReceiverd extends PushMessageReceiver {
    @Override
    public boolean onNotificationMessageArrived(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        LogCheckLookUtil.d("----------融云通知-----------pushType-----1-----------" + pushType.getName());
        LogCheckLookUtil.d("----------融云通知-----------pushType------2----------" + pushNotificationMessage.getObjectName());
        LogCheckLookUtil.d("----------融云通知-----------pushType-----3-----------" + pushNotificationMessage.toString());
        LogCheckLookUtil.d("----------融云通知-----------pushType-----4-----------" + pushNotificationMessage.getSenderName());
        LogCheckLookUtil.d("----------融云通知-----------pushType-----5-----------" + pushNotificationMessage.getPushContent());
        LogCheckLookUtil.d("----------融云通知-----------pushType-----6-----------" + pushNotificationMessage.getToId());
        LogCheckLookUtil.d("----------融云通知-----------pushType-----7-----------" + pushNotificationMessage.getSenderId());
        LogCheckLookUtil.d("----------融云通知-----------pushType-----8-----------" + pushNotificationMessage.getTargetId());
        LogCheckLookUtil.d("----------融云通知-----------pushType-----9-----------" + pushNotificationMessage.getSenderPortrait());
        LogCheckLookUtil.d("----------融云通知-----------pushType-----10-----------" + pushNotificationMessage.getPushTitle());
        LogCheckLookUtil.d("----------融云通知-----------pushType-----11-----------" + pushNotificationMessage.getExtra());
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushType pushType, PushNotificationMessage pushNotificationMessage) {
        // user_rights defaults to 0; exactly 2 stores "2", and any other value, including a
        // missing one, stores "kefulist".
        if (HawkSpUtitls.INSTANCE.get("user_rights",0)==2){
            HawkSpUtitls.INSTANCE.save("PushMessage_Main","2");
        }else {
            HawkSpUtitls.INSTANCE.save("PushMessage_Main","kefulist");
        }
        // The conversation opens later, in the list callback, but true is returned straight away.
        getFriendInfor(pushNotificationMessage.getSenderId(),true);

        return true;
    }

    public void getFriendInfor(String sendid, boolean flag){
        // A new view model is created on every call.
        RongHistorySharesViewModel  mVm = new RongHistorySharesViewModel();
        mVm.getTeamMutualList(UserLogin.INSTANCE.getUserid(), new CallbackData<RoutineListBean<List<MutualListBean>>>() {
            @Override
            public void onSuccess(RoutineListBean<List<MutualListBean>> listRoutineListBean) {
                LogCheckLookUtil.d("---------------------融云通知----------聊天对象---------1----" + String.valueOf(listRoutineListBean.getData()));
                LogCheckLookUtil.d("---------------------融云通知----------聊天对象---------2----" + sendid);
                // Null or empty data opens nothing. If several entries share the sender's id, each
                // one starts an activity and overwrites PushMessage_msg, so the last entry's info
                // is the one kept.
                if (listRoutineListBean.getData() != null) {
                    for (MutualListBean ml : listRoutineListBean.getData()) {
                        LogCheckLookUtil.d("---------------------融云通知----------聊天对象-------》》》------" + ml.toString());
                        // Both ids must be non-null and equal; a null sender id matches no entry.
                        if (ml.rcUserId != null && sendid != null && ml.rcUserId.equals(sendid)) {
                            String mrcTeacherName = "";
                            // isEmpty is called on the name directly, so rcTeacherName must not be
                            // null; an empty name stays "" and fills both name arguments.
                            if (!ml.rcTeacherName.isEmpty()){
                                mrcTeacherName = ml.rcTeacherName;
                            }
                            LogCheckLookUtil.d("---------------------融云通知----------聊天对象-------mrcTeacherName------" + mrcTeacherName);
                            // rcTeacherId is turned into a string by concatenating it with "".
                            ExclusiveServerInfo info = new ExclusiveServerInfo(ml.rcUserId, mrcTeacherName, mrcTeacherName, ml.rcZSBH, 0,ml.rcUserPic,ml.rcTeacherInfo,ml.status, ml.rcTeacherId + "",ml.flg);
                            //进行客服对象存储，并打开专属客服聊天将在其中处理
                            Conversation.ConversationType conversationType;
                            conversationType = Conversation.ConversationType.PRIVATE;

                            Bundle bundle = new Bundle();
                            bundle.putSerializable("KefuInfo", info);

                            String packageName = BaseApplication.getContext().getApplicationInfo().packageName;
                            Uri uri = Uri.parse("rong://" + packageName).buildUpon().appendPath("conversation").appendPath(conversationType.getName().toLowerCase(Locale.US)).appendQueryParameter("targetId", info.getRcUserId()).appendQueryParameter("title", info.getRcUserName()).build();
                            Intent intent = new Intent("android.intent.action.VIEW", uri);
                            intent.putExtras(bundle);
                            // NEW_TASK is required because the activity is started from the
                            // application context, not from an activity.
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            intent.setPackage(packageName);
                            BaseApplication.getContext().startActivity(intent);
                            HawkSpUtitls.INSTANCE.save("PushMessage_msg", info.toString() + "");
                            LogCheckLookUtil.d("---------------------融云通知----------聊天对象-------》》----info2----1----" + info.toString());
                        }
                    }
                }
            }
            // Completion, error and failure are all ignored, so a failed fetch just leaves the
            // click without opening a conversation.
            @Override
            public void onComplete() {
            }
            @Override
            public void onError() {
            }
            @Override
            public void onFailure(String msg) {
            }
        });
    }

}
