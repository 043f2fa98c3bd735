// Stand-in for RongCloud IMKit's user info cache, filled from the app's UserInfoProvider.
package io.rong.imkit.userInfoCache;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

public class RongUserInfoManager {
    private static final RongUserInfoManager INSTANCE = new RongUserInfoManager();
    private final Map<String, UserInfo> cache = new LinkedHashMap<>();
    private RongIM.UserInfoProvider provider;
    private boolean cacheProvided;

    public static RongUserInfoManager getInstance() {
        return INSTANCE;
    }

    public synchronized void setProvider(RongIM.UserInfoProvider provider, boolean cache) {
        this.provider = provider;
        this.cacheProvided = cache;
    }

    public synchronized void put(UserInfo info) {
        if (info != null) cache.put(info.getUserId(), info);
    }

    public synchronized UserInfo getUserInfo(String userId) {
        UserInfo info = cache.get(userId);
        if (info == null && provider != null) {
            // Asks the provider at once on the calling thread, where IMKit asks in the background
            // and returns null until it answers.
            info = provider.getUserInfo(userId);
            if (cacheProvided) put(info);
        }
        return info;
    }

    public synchronized List<UserInfo> getAllUserInfo() {
        return new ArrayList<>(cache.values());
    }
}
