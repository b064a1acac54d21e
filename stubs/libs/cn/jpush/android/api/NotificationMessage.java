package cn.jpush.android.api;

/**
 * Stand-in for JPush (cn.jiguang.sdk:jpush, not served; the real SDK ships native code), written
 * from the app's callers: a notification handed to JPushMessageReceiver. notificationExtras is the
 * JSON string of the notification's extras.
 */
public class NotificationMessage {
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationId=" + notificationId + ", notificationTitle='" + notificationTitle
                + "', notificationContent='" + notificationContent + "', notificationExtras='" + notificationExtras + "'}";
    }
}
