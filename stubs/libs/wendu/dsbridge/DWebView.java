/*
 * A WebView that exposes the annotated methods of registered Java objects to the page through the
 * "_dsbridge" interface and calls page functions with JSON-encoded arguments. PageBridge parses
 * each page call, and callJavaMethod finds the target method by namespace and name. Asynchronous
 * answers and callHandler scripts are evaluated on the main thread.
 */
package wendu.dsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for DSBridge's DWebView, X5 flavour (wendu.dsbridge, not served; JitPack only), written
 * from the app's callers. It is the X5 WebView with a two-way bridge:
 * <ul>
 * <li>Java objects registered with addJavascriptObject(object, namespace) expose their public
 * methods annotated with @JavascriptInterface under "namespace.method" (just "method" for the
 * null/empty namespace). A method is either synchronous, {@code R m(A arg)}, or asynchronous,
 * {@code void m(A arg, CompletionHandler<T> handler)}.</li>
 * <li>callJavaMethod(name, arg, handler) calls such a method from Java (tests).</li>
 * <li>The page calls them through the JavaScript interface "_dsbridge":
 * {@code _dsbridge.call("namespace.method", JSON.stringify({data: arg, _dscbstub: "cbName"}))}; a
 * synchronous method's value comes back JSON-encoded as {"code":0,"data":value} from call(), an
 * asynchronous one answers by calling {@code window[cbName](value, isComplete)}.</li>
 * <li>callHandler(name, args) calls the page's global function {@code window[name]} with the
 * arguments JSON-encoded.</li>
 * </ul>
 */
public class DWebView extends com.tencent.smtt.sdk.WebView {

    private static final String TAG = "DWebView";

    private final Map<String, Object> javaScriptNamespaceInterfaces = new HashMap<>();
    /** Stands for the handler of a caller that wants no answer. */
    private static final CompletionHandler<Object> NO_ANSWER = new CompletionHandler<Object>() {
        @Override
        public void complete(Object retValue) {
        }

        @Override
        public void complete() {
        }

        @Override
        public void setProgressData(Object value) {
        }
    };

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public DWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.addJavascriptInterface(new PageBridge(), "_dsbridge");
    }

    /** Registers the object's @JavascriptInterface methods under the namespace (null means ""). */
    public void addJavascriptObject(Object object, String namespace) {
        if (namespace == null) {
            namespace = "";
        }
        if (object != null) {
            javaScriptNamespaceInterfaces.put(namespace, object);
        }
    }

    /**
     * Calls the page's global function {@code name} with the arguments, JSON-encoded. It runs on
     * the main thread.
     */
    public void callHandler(String method, Object[] args) {
        JSONArray array = new JSONArray();
        if (args != null) {
            for (Object arg : args) {
                array.put(JSONObject.wrap(arg));
            }
        }
        // This stub calls a global window function directly and drops its result. DSBridge instead
        // passes the call to handlers the page registered with dsBridge.register, and an overload
        // can deliver their return value to Java.
        final String script = "(function(){var f=window[" + JSONObject.quote(method) + "];"
                + "if(typeof f==='function'){f.apply(window," + array + ");}})()";
        runOnMain(() -> evaluateJavascript(script, null));
    }

    /**
     * Calls a registered Java method by name ("namespace.method" or "method"). A synchronous method's
     * return value is returned; an asynchronous method answers through {@code handler} (null: the
     * answer is dropped) and null is returned.
     *
     * @throws IllegalArgumentException if there is no such callable method
     */
    public Object callJavaMethod(String name, Object arg, CompletionHandler handler) {
        String namespace = "";
        String methodName = name;
        int dot = name.lastIndexOf('.');
        if (dot >= 0) {
            namespace = name.substring(0, dot);
            methodName = name.substring(dot + 1);
        }
        Object target = javaScriptNamespaceInterfaces.get(namespace);
        if (target == null) {
            throw new IllegalArgumentException("No Java object registered under namespace \"" + namespace + "\"");
        }
        Method async = null;
        Method sync = null;
        for (Method m : target.getClass().getMethods()) {
            if (!m.getName().equals(methodName) || !m.isAnnotationPresent(JavascriptInterface.class)) {
                continue;
            }
            Class<?>[] types = m.getParameterTypes();
            if (types.length == 2 && types[1] == CompletionHandler.class) {
                async = m;
            } else if (types.length == 1) {
                sync = m;
            }
        }
        try {
            if (async != null) {
                async.invoke(target, convert(arg, async.getParameterTypes()[0]), handler != null ? handler : NO_ANSWER);
                return null;
            }
            if (sync != null) {
                return sync.invoke(target, convert(arg, sync.getParameterTypes()[0]));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            if (cause instanceof RuntimeException) {
                throw (RuntimeException) cause;
            }
            throw new IllegalStateException(cause);
        }
        throw new IllegalArgumentException("No @JavascriptInterface method \"" + name + "\" with one argument (and a CompletionHandler)");
    }

    private static Object convert(Object arg, Class<?> type) {
        if (arg == null || arg == JSONObject.NULL) {
            return type == boolean.class ? Boolean.FALSE : null;
        }
        if (type == String.class) {
            return arg.toString();
        }
        if (type == boolean.class || type == Boolean.class) {
            return arg instanceof Boolean ? arg : Boolean.valueOf(arg.toString());
        }
        if (type == int.class || type == Integer.class) {
            return arg instanceof Number ? ((Number) arg).intValue() : Integer.valueOf(arg.toString());
        }
        if (type == long.class || type == Long.class) {
            return arg instanceof Number ? ((Number) arg).longValue() : Long.valueOf(arg.toString());
        }
        if (type == double.class || type == Double.class) {
            return arg instanceof Number ? ((Number) arg).doubleValue() : Double.valueOf(arg.toString());
        }
        return arg;
    }

    private void runOnMain(Runnable runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            runnable.run();
        } else {
            mainHandler.post(runnable);
        }
    }

    private void answerPage(String callback, Object value, boolean complete) {
        if (callback == null || callback.isEmpty()) {
            return;
        }
        Object wrapped = JSONObject.wrap(value);
        String encoded = wrapped == null ? "null" : (wrapped instanceof String ? JSONObject.quote((String) wrapped) : wrapped.toString());
        final String script = "(function(){var f=window[" + JSONObject.quote(callback) + "];"
                + "if(typeof f==='function'){f(" + encoded + "," + complete + ");}})()";
        runOnMain(() -> evaluateJavascript(script, null));
    }

    /** The page's entry point; it is called on the WebView's JavaScript thread. */
    private class PageBridge {
        @JavascriptInterface
        public String call(final String method, String argsJson) {
            Object data = null;
            String callback = null;
            try {
                if (argsJson != null && !argsJson.isEmpty()) {
                    JSONObject args = new JSONObject(argsJson);
                    data = args.opt("data");
                    callback = args.optString("_dscbstub", null);
                }
            } catch (JSONException e) {
                Log.w(TAG, "bad arguments for " + method + ": " + argsJson, e);
            }
            JSONObject ret = new JSONObject();
            try {
                if (callback == null) {
                    ret.put("code", 0).put("data", JSONObject.wrap(callJavaMethod(method, data, null)));
                    return ret.toString();
                }
                final Object arg = data;
                final String cb = callback;
                final CompletionHandler<Object> handler = new CompletionHandler<Object>() {
                    @Override
                    public void complete(Object retValue) {
                        answerPage(cb, retValue, true);
                    }

                    @Override
                    public void complete() {
                        answerPage(cb, null, true);
                    }

                    @Override
                    public void setProgressData(Object value) {
                        answerPage(cb, value, false);
                    }
                };
                // Asynchronous methods run on the main thread, as they usually touch the UI.
                runOnMain(() -> {
                    try {
                        callJavaMethod(method, arg, handler);
                    } catch (RuntimeException e) {
                        Log.e(TAG, "call " + method + " failed", e);
                    }
                });
                ret.put("code", 0);
            } catch (RuntimeException | JSONException e) {
                Log.e(TAG, "call " + method + " failed", e);
                try {
                    ret.put("code", -1).put("message", String.valueOf(e.getMessage()));
                } catch (JSONException ignored) {
                    // keys and values are plain strings
                }
            }
            return ret.toString();
        }
    }
}
