package cn.jpush.android.api;

/**
 * Stand-in for JPush (cn.jiguang.sdk:jpush, not served; the real SDK ships native code), written
 * from the app's callers: a custom (in-app) message handed to JPushMessageReceiver.onMessage.
 */
public class CustomMessage {
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{message='" + message + "', extra='" + extra + "'}";
    }
}
