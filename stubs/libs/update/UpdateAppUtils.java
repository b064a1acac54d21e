package update;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import java.lang.ref.WeakReference;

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
 * starts the update. There is no downloader here, so the update reports onStart and then onError
 * with an UnsupportedOperationException to the download listener.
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
        UpdateDownloadListener listener = updateDownloadListener;
        if (listener == null) {
            return;
        }
        listener.onStart();
        listener.onError(new UnsupportedOperationException(
                "APK download is not available in this build (UpdateAppUtils stand-in): " + apkUrl));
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
