package listener;

/**
 * Stand-in for UpdateAppUtils (not served), written from the app's callers: result of the MD5
 * check of a downloaded APK. The stand-in downloads nothing, so it is never called.
 */
public interface Md5CheckResultListener {
    void onResult(boolean result);
}
