package listener;

/**
 * Stand-in for UpdateAppUtils (not served), written from the app's callers: result of the MD5
 * check of a downloaded APK: true when its signing certificates match the installed app's.
 */
public interface Md5CheckResultListener {
    void onResult(boolean result);
}
