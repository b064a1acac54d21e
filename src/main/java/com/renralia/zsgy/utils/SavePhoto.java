/*
 * Draws a view into a bitmap and stores it as a JPEG in the shared gallery. From Android 10,
 * saveToMediaStore inserts a pending MediaStore entry, writes into it and then publishes it. Older
 * versions hand the bitmap to ImageUtils.save2Album. Nothing is returned: any failure, a null
 * bitmap included, only produces a log line naming the context's class.
 */
package com.renralia.zsgy.utils;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

import java.io.IOException;
import java.io.OutputStream;
import java.text.ParseException;

/**
 * Saves what a view shows to the phone's gallery.
 */
public class SavePhoto {

    private final Context mContext;

    public SavePhoto(Context context) {
        mContext = context;
    }

    /**
     * Draws view into a bitmap and saves it to the gallery as a JPEG (MediaStore on Android 10+).
     * Failures are logged. ParseException is declared for the caller's catch; it is not thrown.
     */
    public void SaveBitmapFromView(View view) throws ParseException {
        Bitmap bitmap = ImageUtils.view2Bitmap(view);
        boolean saved;
        if (bitmap == null) {
            saved = false;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            saved = saveToMediaStore(bitmap);
        } else {
            // save2Album gives null when saving fails, which is turned into false here.
            saved = ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null;
        }
        if (!saved) {
            LogUtil.e("SavePhoto", "saving the view of " + mContext.getClass().getSimpleName() + " failed");
        }
    }

    /** A pending JPEG entry in Pictures, written, then published. */
    private boolean saveToMediaStore(Bitmap bitmap) {
        ContentResolver resolver = mContext.getContentResolver();
        ContentValues values = new ContentValues();
        // The display name is the current time in milliseconds, and RELATIVE_PATH puts the file
        // under Pictures.
        values.put(MediaStore.Images.Media.DISPLAY_NAME, System.currentTimeMillis() + ".jpg");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
        values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES);
        // IS_PENDING = 1 keeps the entry hidden from other apps while its bytes are written.
        values.put(MediaStore.Images.Media.IS_PENDING, 1);
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return false;
        }
        try (OutputStream out = resolver.openOutputStream(uri)) {
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
                // A missing stream or a failed compress deletes the just-inserted entry, so no
                // empty pending row is left behind.
                resolver.delete(uri, null, null);
                return false;
            }
        } catch (IOException | RuntimeException e) {
            LogUtil.e("SavePhoto", "writing " + uri + " failed: " + e);
            resolver.delete(uri, null, null);
            return false;
        }
        // values is cleared first so the update only sets IS_PENDING to 0, which publishes the
        // finished image; the update's result is not checked.
        values.clear();
        values.put(MediaStore.Images.Media.IS_PENDING, 0);
        resolver.update(uri, values, null, null);
        return true;
    }
}
