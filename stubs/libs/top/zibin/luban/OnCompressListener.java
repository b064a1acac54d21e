package top.zibin.luban;

import java.io.File;

/**
 * Stand-in for Luban 1.x (top.zibin:Luban, not served), written from the app's callers: progress
 * of one launch(), called on the main thread.
 */
public interface OnCompressListener {
    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
