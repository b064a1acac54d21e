package listener;

/**
 * Stand-in for UpdateAppUtils (not served), written from the app's callers: progress of the APK
 * download started from the update dialog.
 */
public interface UpdateDownloadListener {
    void onStart();

    void onDownload(int progress);

    void onFinish();

    void onError(Throwable e);
}
