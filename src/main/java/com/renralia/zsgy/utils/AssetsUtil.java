/*
 * Opens a file packaged under the APK's assets and decodes it with BitmapFactory, closing the
 * stream whether decoding succeeds or not.
 */
package com.renralia.zsgy.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;

/**
 * Reads files bundled in assets.
 */
public class AssetsUtil {

    /**
     * Decodes assets/fileName (e.g. "city/北京.png") into a Bitmap; null when the file is missing
     * or is not an image.
     */
    public static Bitmap getImageFromAssetsFile(Context context, String fileName) {
        InputStream is = null;
        try {
            is = context.getAssets().open(fileName);
            // decodeStream returns null rather than throwing for data that is not an image. A
            // missing file throws IOException, so both cases end as null.
            return BitmapFactory.decodeStream(is);
        } catch (IOException e) {
            return null;
        } finally {
            if (is != null) {
                try {
                    // A failure to close is ignored, because the result has already been decided.
                    is.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
