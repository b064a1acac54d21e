/*
 * Groups the app's runtime permissions into arrays and checks or requests a whole group at once.
 * hasPermission walks a group and skips storage permissions that the running Android version makes
 * obsolete, so callers can pass STORAGE on every version. requestPermission forwards the group to
 * ActivityCompat, and the outcome comes back through the activity's permission callback.
 */
package com.renralia.zsgy.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

/**
 * Runtime permission groups and checks.
 */
public class PermissionUtil {

    public static final String[] LOCATION = {
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION};
    public static final String[] STORAGE = {
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE};
    public static final String[] CAMERA = {Manifest.permission.CAMERA};
    public static final String[] PHONE = {Manifest.permission.READ_PHONE_STATE};

    /**
     * True when every permission of the group is granted. Storage permissions that the running
     * Android no longer grants count as held, since what the app does with them needs none
     * there: WRITE_EXTERNAL_STORAGE from Android 10 (gallery saves go through MediaStore) and
     * READ_EXTERNAL_STORAGE from Android 13 (picked images come with a read grant).
     */
    public static boolean hasPermission(Context context, String[] permissions) {
        if (context == null || permissions == null) {
            return false;
        }
        // An empty array never enters the loop and yields true; the first denied permission ends
        // the walk with false.
        for (String permission : permissions) {
            if (isObsolete(permission)) {
                continue;
            }
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** Asks for the group; the answer arrives in activity.onRequestPermissionsResult(requestCode, ..). */
    public static void requestPermission(Activity activity, String[] permissions, int requestCode) {
        ActivityCompat.requestPermissions(activity, permissions, requestCode);
    }

    /**
     * Example: on API 30, WRITE_EXTERNAL_STORAGE is skipped (30 >= Q, 29) but
     * READ_EXTERNAL_STORAGE is still checked (30 < TIRAMISU, 33). On API 33 both are skipped, so
     * hasPermission(context, STORAGE) is true without any request.
     */
    private static boolean isObsolete(String permission) {
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
        }
        if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
            return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
        }
        return false;
    }
}
