package com.renralia.zsgy.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.blankj.utilcode.util.ImageUtils;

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
        if (bitmap == null || ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) == null) {
            LogUtil.e("SavePhoto", "saving the view of " + mContext.getClass().getSimpleName() + " failed");
        }
    }
}
