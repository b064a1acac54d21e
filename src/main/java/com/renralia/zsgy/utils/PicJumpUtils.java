/*
 * Starts the camera or the album for a photo and decodes the result afterwards. jump and
 * selfPortrait check the permission group first; when it is missing they only request it, and the
 * caller must call them again from its permission callback. A capture deletes the old cache file,
 * gives the camera app a FileProvider content URI and waits for a result code. The caller then
 * reads the same photoName back with getCachBitmapFile or getCachBitmapUri. Album results carry a
 * content URI instead, which getBitmapForUri decodes in two passes to keep memory down.
 */
package com.renralia.zsgy.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Taking a photo or picking one from the album. A camera shot is written to
 * getExternalCacheDir()/photoName (shared with the camera app through the FileProvider) and read
 * back with getCachBitmapFile / getCachBitmapUri after the result arrives.
 */
public class PicJumpUtils {

    /** Request code of the camera, answered in onActivityResult. */
    public static final int CAMERA = 101;
    /** Request code of the album. */
    public static final int ALBUM = 102;
    /** Request code of the front-camera selfie for the door face. */
    public static final int FACE = 103;

    /** Permission request codes, as the callers' onRequestPermissionsResult handle them. */
    private static final int REQUEST_STORAGE = 1000;
    private static final int REQUEST_CAMERA = 1001;
    private static final int REQUEST_FACE = 1006;

    /**
     * Must equal the authority of the FileProvider declared for this app, or getUriForFile cannot
     * map the file to a URI.
     */
    private static final String AUTHORITY = "com.renralia.zsgy.fileprovider";

    /**
     * Choice from the photo popup: position 0 takes a photo into photoName, 1 opens the album.
     * Without the permission it is requested first (1001 camera, 1000 storage) and the caller
     * calls jump again once it is granted.
     */
    public static void jump(Activity activity, int position, String photoName, FragmentManager fragmentManager) {
        // Any position other than 0 or 1 does nothing.
        if (position == 0) {
            if (PermissionUtil.hasPermission(activity, PermissionUtil.CAMERA)) {
                toTakePhoto(activity, photoName);
            } else {
                PermissionUtil.requestPermission(activity, PermissionUtil.CAMERA, REQUEST_CAMERA);
            }
        } else if (position == 1) {
            if (PermissionUtil.hasPermission(activity, PermissionUtil.STORAGE)) {
                toGetPic(activity);
            } else {
                PermissionUtil.requestPermission(activity, PermissionUtil.STORAGE, REQUEST_STORAGE);
            }
        }
    }

    /** Opens the camera; the shot goes to the cache file photoName, result code CAMERA. */
    public static void toTakePhoto(Activity activity, String photoName) {
        startCamera(activity, photoName, CAMERA, false);
    }

    /** Opens the album, result code ALBUM; the picked image is the result Intent's data. */
    public static void toGetPic(Activity activity) {
        // ACTION_PICK on the images collection is tried first. When no app handles it,
        // ACTION_GET_CONTENT with CATEGORY_OPENABLE is the fallback, and the toast appears only
        // when both fail.
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        pick.setType("image/*");
        try {
            activity.startActivityForResult(pick, ALBUM);
        } catch (ActivityNotFoundException e) {
            Intent content = new Intent(Intent.ACTION_GET_CONTENT);
            content.addCategory(Intent.CATEGORY_OPENABLE);
            content.setType("image/*");
            try {
                activity.startActivityForResult(content, ALBUM);
            } catch (ActivityNotFoundException e2) {
                ToastUtils.showShort("未找到相册应用");
            }
        }
    }

    /**
     * Selfie for the door face: the camera opens on the front lens (where the camera app honours
     * it) and writes to the cache file photoName, result code FACE. Without the camera permission
     * it is requested with code 1006 and the activity calls selfPortrait again once granted.
     */
    public static void selfPortrait(Activity activity, String photoName, FragmentManager fragmentManager) {
        if (activity == null) {
            return;
        }
        if (PermissionUtil.hasPermission(activity, PermissionUtil.CAMERA)) {
            startCamera(activity, photoName, FACE, true);
        } else {
            PermissionUtil.requestPermission(activity, PermissionUtil.CAMERA, REQUEST_FACE);
        }
    }

    private static void startCamera(Activity activity, String photoName, int requestCode, boolean front) {
        File file = getCacheFile(activity, photoName);
        // An old shot must not be mistaken for the new one when the camera is cancelled.
        if (file.exists()) {
            file.delete();
        }
        Uri output = FileProvider.getUriForFile(activity, AUTHORITY, file);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // Gives the receiving camera app temporary read and write access to this one URI, so it
        // can write the photo.
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        if (front) {
            // Three different front-lens extras are set because camera apps read different keys;
            // an app that reads none of them opens its default lens.
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            intent.putExtra("android.intent.extras.LENS_FACING_FRONT", 1);
            intent.putExtra("android.intent.extra.USE_FRONT_CAMERA", true);
        }
        try {
            activity.startActivityForResult(intent, requestCode);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShort("未找到相机应用");
        }
    }

    private static File getCacheFile(Context context, String photoName) {
        // getExternalCacheDir can return null when external storage is unavailable; an existing
        // dir is created if missing so the camera app can write into it.
        File dir = context.getExternalCacheDir();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        return new File(dir, photoName);
    }

    /** file:// Uri of the cache file photoName, for reading it back inside the app. */
    public static Uri getCachBitmapUri(Context context, String photoName) {
        return Uri.fromFile(getCacheFile(context, photoName));
    }

    /** The shot in the cache file photoName, scaled down for memory; null when there is none. */
    public static Bitmap getCachBitmapFile(Context context, String photoName) {
        // Decoding and downscaling are left to BitmapUtils.decreaseBitmapSize, which gets the
        // file's absolute path.
        return BitmapUtils.decreaseBitmapSize(getCacheFile(context, photoName).getAbsolutePath());
    }

    /** Decodes the image behind uri (content:// or file://), scaled down for memory; null on failure. */
    public static Bitmap getBitmapForUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        try {
            // The first pass with inJustDecodeBounds reads only outWidth and outHeight and
            // allocates no pixels. Those sizes set inSampleSize through
            // BitmapUtils.calculateInSampleSize against MAX_DECODE_SIDE.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            InputStream bounds = context.getContentResolver().openInputStream(uri);
            if (bounds == null) {
                return null;
            }
            try {
                BitmapFactory.decodeStream(bounds, null, options);
            } finally {
                bounds.close();
            }
            options.inSampleSize = BitmapUtils.calculateInSampleSize(options.outWidth, options.outHeight,
                    BitmapUtils.MAX_DECODE_SIDE);
            options.inJustDecodeBounds = false;
            // The bounds pass used up the first stream, so the URI is opened again for the real
            // decode; each stream is closed in its own finally.
            InputStream in = context.getContentResolver().openInputStream(uri);
            if (in == null) {
                return null;
            }
            try {
                return BitmapFactory.decodeStream(in, null, options);
            } finally {
                in.close();
            }
        } catch (IOException | SecurityException e) {
            LogUtil.e("PicJumpUtils", "getBitmapForUri " + uri + " failed: " + e);
            return null;
        }
    }
}
