// Stand-in for RongCloud IMKit's RongIM: connection, user info and an in-memory message store per conversation.
package io.rong.imkit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import java.util.*;

import io.rong.imkit.activity.ConversationActivity;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();
    private final Map<String, List<Message>> messages = new HashMap<>();
    private final Map<String, Integer> unread = new HashMap<>();
    private final Map<IUnReadMessageObserver, Conversation.ConversationType[]> observers = new LinkedHashMap<>();
    private String userId;
    private UserInfo currentUserInfo;

    public interface UserInfoProvider {
        UserInfo getUserInfo(String userId);
    }

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /**
     * The app key is ignored; IMKit uses it to set up its client.
     */
    public static void init(Context context, String appKey) {
        RongExtensionManager m = RongExtensionManager.getInstance();
        for (IExtensionModule module : m.getExtensionModules()) if (module instanceof DefaultExtensionModule) return;
        m.registerExtensionModule(new DefaultExtensionModule());
    }

    /**
     * Registers nothing here, unlike IMKit, which makes the type known for sending and decoding.
     */
    public static void registerMessageType(Class<? extends MessageContent> type) {
    }

    /**
     * Registers nothing, so messages show only as plain text rows, not through the given provider
     * as in IMKit.
     */
    public static void registerMessageTemplate(IContainerItemProvider.MessageProvider<?> provider) {
    }

    /** Connects at once; the user id is the token's text before '@' (the whole token when it has none). */
    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        if (token == null || token.isEmpty()) {
            callback.onTokenIncorrect();
            callback.onError(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_INCORRECT);
            return;
        }
        INSTANCE.userId = token.split("@", 2)[0];
        callback.onDatabaseOpened(RongIMClient.DatabaseOpenStatus.DATABASE_OPEN_SUCCESS);
        callback.onSuccess(INSTANCE.userId);
    }

    public static void setUserInfoProvider(UserInfoProvider provider, boolean isCacheUserInfo) {
        RongUserInfoManager.getInstance().setProvider(provider, isCacheUserInfo);
    }

    public void disconnect() {
        userId = null;
    }

    public void logout() {
        userId = null;
        currentUserInfo = null;
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
        refreshUserInfoCache(userInfo);
    }

    public UserInfo getCurrentUserInfo() {
        return currentUserInfo;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        RongUserInfoManager.getInstance().put(userInfo);
    }

    /** Opens the rong://<package>/conversation/<type> screen; without one in the app, the stand-in's own. */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title, Bundle bundle) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon().appendPath("conversation")
                .appendPath(type.getName()).appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri).setPackage(context.getPackageName());
        if (bundle != null) intent.putExtras(bundle);
        if (intent.resolveActivity(context.getPackageManager()) == null) intent.setClass(context, ConversationActivity.class);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    private static String key(Conversation.ConversationType type, String targetId) {
        return type + ":" + targetId;
    }

    public synchronized List<Message> getHistoryMessages(Conversation.ConversationType type, String targetId) {
        List<Message> list = messages.get(key(type, targetId));
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    private synchronized void store(Message message) {
        String k = key(message.getConversationType(), message.getTargetId());
        List<Message> list = messages.get(k);
        if (list == null) messages.put(k, list = new ArrayList<>());
        list.add(message);
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) {
        // Callbacks run at once on the calling thread, unlike IMKit, which reports the send result
        // asynchronously.
        message.setSenderUserId(userId);
        store(message);
        if (callback == null) return;
        callback.onAttached(message);
        if (userId == null) callback.onError(message, RongIMClient.ErrorCode.RC_NET_UNAVAILABLE);
        else callback.onSuccess(message);
    }

    /** Delivers a message from another user into its conversation, counting it unread. */
    public void receiveMessage(Message message) {
        store(message);
        String k = key(message.getConversationType(), message.getTargetId());
        synchronized (this) {
            unread.put(k, unread.containsKey(k) ? unread.get(k) + 1 : 1);
        }
        notifyObservers();
    }

    public void clearMessagesUnreadStatus(Conversation.ConversationType type, String targetId) {
        synchronized (this) {
            if (unread.remove(key(type, targetId)) == null) return;
        }
        notifyObservers();
    }

    private synchronized int unreadCount(Conversation.ConversationType[] types) {
        int n = 0;
        for (Map.Entry<String, Integer> e : unread.entrySet())
            for (Conversation.ConversationType t : types) if (e.getKey().startsWith(t + ":")) n += e.getValue();
        return n;
    }

    private void notifyObservers() {
        for (Map.Entry<IUnReadMessageObserver, Conversation.ConversationType[]> e : new ArrayList<>(observers.entrySet()))
            e.getKey().onCountChanged(unreadCount(e.getValue()));
    }

    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer, Conversation.ConversationType... types) {
        observers.put(observer, types);
        observer.onCountChanged(unreadCount(types));
    }

    public void removeUnReadMessageCountChangedObserver(IUnReadMessageObserver observer) {
        observers.remove(observer);
    }
}
