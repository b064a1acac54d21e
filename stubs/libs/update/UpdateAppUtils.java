package update;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import listener.Md5CheckResultListener;
import listener.UpdateDownloadListener;
import model.UiConfig;
import model.UpdateConfig;

/**
 * Stand-in for UpdateAppUtils (not served; JitPack/JCenter only), written from the app's callers.
 * It keeps the configuration given through the chain and update() shows, over the current
 * foreground activity, a dialog built from UiConfig's custom layout. The layout's views are found
 * by their id names: tv_update_title and tv_update_content get the title and content,
 * btn_update_cancel (hidden when the update is forced) closes the dialog, and btn_update_sure
 * starts the update: the APK at apkUrl is downloaded into the app's external files folder under
 * the URL's last name, with onStart, onDownload(percent), onFinish or onError on the main thread.
 * When needCheckMd5 is set, the MD5 of the APK's signing certificates must equal the installed
 * app's (Md5CheckResultListener gets the result); only then, or without the check, is the APK
 * handed to the installer through the app's FileProvider (authority: package name + ".fileprovider").
 * <p>
 * init(Context) must run first: it registers the activity lifecycle callbacks that track the
 * foreground activity.
 */
public class UpdateAppUtils {

    private static final String TAG = "UpdateAppUtils";

    private static final UpdateAppUtils INSTANCE = new UpdateAppUtils();
    /** The application the lifecycle callbacks are registered with (a new one needs them again). */
    private static Application sRegisteredApp;
    private static WeakReference<Activity> sForeground = new WeakReference<>(null);

    private UpdateConfig updateConfig = new UpdateConfig();
    private UiConfig uiConfig = new UiConfig();
    private String apkUrl;
    private CharSequence updateTitle = "";
    private CharSequence updateContent = "";
    private Md5CheckResultListener md5CheckResultListener;
    private UpdateDownloadListener updateDownloadListener;
    private Dialog dialog;

    private UpdateAppUtils() {
    }

    public static void init(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        if (app == sRegisteredApp || !(app instanceof Application)) {
            return;
        }
        sRegisteredApp = (Application) app;
        ((Application) app).registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                sForeground = new WeakReference<>(activity);
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (sForeground.get() == activity) {
                    sForeground = new WeakReference<>(null);
                }
            }
        });
    }

    public static UpdateAppUtils getInstance() {
        return INSTANCE;
    }

    public UpdateAppUtils updateConfig(UpdateConfig config) {
        updateConfig = config != null ? config : new UpdateConfig();
        return this;
    }

    public UpdateAppUtils uiConfig(UiConfig config) {
        uiConfig = config != null ? config : new UiConfig();
        return this;
    }

    public UpdateAppUtils apkUrl(String url) {
        apkUrl = url;
        return this;
    }

    public UpdateAppUtils updateTitle(CharSequence title) {
        updateTitle = title;
        return this;
    }

    public UpdateAppUtils updateContent(CharSequence content) {
        updateContent = content;
        return this;
    }

    public UpdateAppUtils setMd5CheckResultListener(Md5CheckResultListener listener) {
        md5CheckResultListener = listener;
        return this;
    }

    public UpdateAppUtils setUpdateDownloadListener(UpdateDownloadListener listener) {
        updateDownloadListener = listener;
        return this;
    }

    /** Shows the update dialog over the foreground activity (none: logged, nothing shown). */
    public void update() {
        Activity activity = sForeground.get();
        if (activity == null || activity.isFinishing()) {
            Log.w(TAG, "update(): no foreground activity; was UpdateAppUtils.init(Context) called?");
            return;
        }
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
        final boolean force = updateConfig.isForce();
        final Dialog d = new Dialog(activity);
        d.requestWindowFeature(Window.FEATURE_NO_TITLE);
        Integer layoutId = uiConfig.getCustomLayoutId();
        // Any uiType other than "CUSTOM", or a missing or zero layout id, gives a bare TextView
        // with only the title and content and no buttons, so no download can be started from it.
        // The library has built-in layouts with buttons for its other UI types.
        if ("CUSTOM".equals(uiConfig.getUiType()) && layoutId != null && layoutId != 0) {
            d.setContentView(layoutId);
        } else {
            TextView text = new TextView(activity);
            text.setText(TextUtils.concat(updateTitle, "\n", updateContent));
            d.setContentView(text);
        }
        d.setCancelable(!force);
        d.setCanceledOnTouchOutside(!force);

        View content = d.getWindow().getDecorView();
        setText(content, "tv_update_title", updateTitle);
        setText(content, "tv_update_content", updateContent);
        View cancel = find(content, "btn_update_cancel");
        if (cancel != null) {
            if (cancel instanceof TextView && uiConfig.getCancelBtnText() != null) {
                ((TextView) cancel).setText(uiConfig.getCancelBtnText());
            }
            cancel.setVisibility(force ? View.GONE : View.VISIBLE);
            cancel.setOnClickListener(v -> {
                if (!force) {
                    d.dismiss();
                }
            });
        }
        View sure = find(content, "btn_update_sure");
        if (sure != null) {
            sure.setOnClickListener(v -> {
                if (!force) {
                    d.dismiss();
                }
                startDownload();
            });
        }
        dialog = d;
        d.show();
    }

    private void startDownload() {
        final Context context = sRegisteredApp;
        final String url = apkUrl;
        final UpdateDownloadListener listener = updateDownloadListener;
        final boolean checkMd5 = updateConfig.isNeedCheckMd5();
        final Md5CheckResultListener md5Listener = md5CheckResultListener;
        final Handler main = new Handler(Looper.getMainLooper());
        if (listener != null) {
            listener.onStart();
        }
        new Thread(() -> {
            File dir = context.getExternalFilesDir(null) != null ? context.getExternalFilesDir(null) : context.getFilesDir();
            File apk = new File(dir, url.substring(url.lastIndexOf('/') + 1));
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
                }
                long total = connection.getContentLengthLong();
                long read = 0;
                int last = -1;
                byte[] buffer = new byte[8192];
                try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                    for (int n; (n = in.read(buffer)) != -1; ) {
                        out.write(buffer, 0, n);
                        read += n;
                        final int percent = total > 0 ? (int) (read * 100 / total) : 0;
                        if (percent != last && listener != null) {
                            last = percent;
                            main.post(() -> listener.onDownload(percent));
                        }
                    }
                }
            } catch (IOException e) {
                Log.e(TAG, "APK download failed", e);
                apk.delete();
                if (listener != null) {
                    main.post(() -> listener.onError(e));
                }
                return;
            }
            main.post(() -> {
                if (listener != null) {
                    listener.onFinish();
                }
                if (checkMd5) {
                    String md5 = signatureMd5(context, apk.getPath());
                    boolean same = md5 != null && md5.equals(signatureMd5(context, null));
                    if (md5Listener != null) {
                        md5Listener.onResult(same);
                    }
                    if (!same) {
                        apk.delete();
                        return;
                    }
                }
                install(context, apk);
            });
        }).start();
    }

    /** MD5 (hex) of the signing certificates of the APK at path, or of the installed app when path is null. */
    @SuppressWarnings("deprecation")
    private static String signatureMd5(Context context, String path) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo info = path == null ? pm.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES)
                    : pm.getPackageArchiveInfo(path, PackageManager.GET_SIGNATURES);
            if (info == null || info.signatures == null || info.signatures.length == 0) {
                return null;
            }
            MessageDigest md5 = MessageDigest.getInstance("MD5");
            for (Signature signature : info.signatures) {
                md5.update(signature.toByteArray());
            }
            StringBuilder hex = new StringBuilder();
            for (byte b : md5.digest()) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (PackageManager.NameNotFoundException | NoSuchAlgorithmException e) {
            return null;
        }
    }

    private static void install(Context context, File apk) {
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", apk);
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }

    private static View find(View root, String idName) {
        Context context = root.getContext();
        int id = context.getResources().getIdentifier(idName, "id", context.getPackageName());
        return id == 0 ? null : root.findViewById(id);
    }

    private static void setText(View root, String idName, CharSequence text) {
        View view = find(root, idName);
        if (view instanceof TextView) {
            ((TextView) view).setText(text);
        }
    }
}
