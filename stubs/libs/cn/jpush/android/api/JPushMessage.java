package cn.jpush.android.api;

/**
 * Stand-in for JPush (cn.jiguang.sdk:jpush, not served; the real SDK ships native code), written
 * from the app's callers: the result of an alias operation handed to
 * JPushMessageReceiver.onAliasOperatorResult.
 */
public class JPushMessage {
    public String alias;
    public int sequence;
    public int errorCode;

    @Override
    public String toString() {
        return "JPushMessage{alias='" + alias + "', sequence=" + sequence + ", errorCode=" + errorCode + "}";
    }
}
