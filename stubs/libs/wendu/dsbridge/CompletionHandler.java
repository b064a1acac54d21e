/*
 * Interface through which an asynchronous bridged method reports progress and then its final
 * answer.
 */
package wendu.dsbridge;

/**
 * Stand-in for DSBridge (wendu.dsbridge, not served; JitPack only), written from the app's
 * callers: how an asynchronous Java method registered with DWebView.addJavascriptObject answers
 * its caller. setProgressData may be called any number of times before the final complete.
 */
public interface CompletionHandler<T> {
    void complete(T retValue);

    void complete();

    void setProgressData(T value);
}
