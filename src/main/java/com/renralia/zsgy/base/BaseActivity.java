/*
 * Base activity that registers itself with ActivityManager when created and removes itself when
 * destroyed, and offers helpers that subclasses call directly. initLocation gives a Handler to
 * MyLocationUtils and retries with a fresh instance when the current one has no fix.
 * removeLocation stops updates on the instance from MyLocationUtils.getInstance. toSet uses a
 * DialogManager dialog to ask before opening this app's system settings page.
 */
package com.renralia.zsgy.base;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;

import com.renralia.zsgy.R;
import com.renralia.zsgy.common.ActivityManager;
import com.renralia.zsgy.common.Code;
import com.renralia.zsgy.dailogandpop.DialogManager;
import com.renralia.zsgy.utils.MyLocationUtils;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

/**
 * Base of every screen outside the MVP/MVVM ones. It is an RxAppCompatActivity, so RequestUtils and
 * RxHelper can bind requests to its lifecycle, and it keeps ActivityManager's list of open screens
 * (finishAllExcept/findActivity rely on it).
 */
public abstract class BaseActivity extends RxAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Every subclass is added to the list from creation without making the call itself.
        ActivityManager.getInstance().addActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removed without finishing: the activity is already going away.
        ActivityManager.getInstance().destoryActivity(this, false);
    }

    public void startActivity(Class<?> cls) {
        // A plain launch with no extras or flags; build the Intent directly when those are needed.
        startActivity(new Intent(this, cls));
    }

    /**
     * 定位并通过handler返回城市（msg.what == 100, msg.obj 为城市名）
     * The permission is the caller's business: without it MyLocationUtils has no fix and sends the
     * fallback city.
     */
    public void initLocation(Handler handler) {
        MyLocationUtils utils = MyLocationUtils.getInstance(getApplicationContext());
        // A null fix is the only case that triggers the rebuild; when there is a fix, the existing
        // instance is reused.
        if (utils.getLocation() == null) {
            // The instance may have been built before the permission was granted (it then read no
            // fix and registered nothing): with the permission held this drops it, and the new
            // instance reads the last known fix and registers for updates.
            utils.removeLocationUpdatesListener();
            utils = MyLocationUtils.getInstance(getApplicationContext());
        }
        utils.getAddress(handler);
    }

    /**
     * 移除定位监听
     */
    public void removeLocation() {
        MyLocationUtils.getInstance(getApplicationContext()).removeLocationUpdatesListener();
    }

    /**
     * 跳到设置开启权限. After the user confirms, the app details settings open for result
     * Code.TOSET_CODE (1001), so the caller's onActivityResult can check the permission again.
     */
    public void toSet(final Activity activity) {
        final DialogManager dialogManager = new DialogManager(getString(R.string.tips), getString(R.string.confirm),
                getString(R.string.permission_tips), getString(R.string.cancel));
        dialogManager.setOnSureClick(new DialogManager.onSureClick() {
            @Override
            public void onSureClick() {
                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                // The package scheme with this app's package name opens the settings screen on
                // this app's own details page.
                intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                // Started from the activity passed in rather than from this one, so the result
                // reaches that activity.
                activity.startActivityForResult(intent, Code.TOSET_CODE);
                dialogManager.dismiss();
            }

            // Cancel does nothing here, so the permission stays as it was and no result arrives.
            @Override
            public void onCancleClick() {
            }
        });
        // Shown through this activity's fragment manager under the tag permission.
        dialogManager.show(getSupportFragmentManager(), "permission");
    }
}
