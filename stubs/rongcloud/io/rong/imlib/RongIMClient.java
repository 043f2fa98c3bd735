// Stand-in for RongCloud IMLib's RongIMClient: connection callback and status types.
package io.rong.imlib;

public class RongIMClient {
    private static final RongIMClient INSTANCE = new RongIMClient();

    public static RongIMClient getInstance() {
        return INSTANCE;
    }

    /** Longest short video, in seconds. */
    public int getVideoLimitTime() {
        return 300;
    }

    /**
     * Each of these enums holds a single constant. RongCloud's ErrorCode, ConnectionErrorCode and
     * DatabaseOpenStatus list more codes.
     */
    public enum ErrorCode { RC_NET_UNAVAILABLE }

    public enum ConnectionErrorCode { RC_CONN_TOKEN_INCORRECT }

    public enum DatabaseOpenStatus { DATABASE_OPEN_SUCCESS }

    public abstract static class ConnectCallback {
        public abstract void onSuccess(String userId);

        public void onError(ConnectionErrorCode errorCode) {
        }

        public void onError(ErrorCode errorCode) {
        }

        public void onTokenIncorrect() {
        }

        public void onDatabaseOpened(DatabaseOpenStatus code) {
        }
    }
}
