/*
 * Shrinks a bitmap until its JPEG encoding fits a byte limit, measuring each step by encoding it
 * in memory.
 */
package com.renralia.zsgy.utils;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * Image size reduction before upload.
 */
public class CompressUtils {

    /** Target size of the encoded picture, the limit the door-face upload checks against. */
    private static final int MAX_BYTES = 200 * 1024;
    /**
     * Floor for the shorter side: no step is taken that would bring it below 240 px.
     */
    private static final int MIN_SIDE = 240;

    /**
     * Scales bitmap down in steps of 0.8 until it fits in 200 KB as a JPEG at the quality that
     * BitmapUtils writes with (or its shorter side reaches 240 px). Returns the scaled bitmap, the
     * original when it already fits, or null for a null bitmap.
     */
    public static Bitmap compressScale(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        Bitmap current = bitmap;
        // For example, a 2000x1500 bitmap that encodes to 500 KB becomes 1600x1200, then 1280x960
        // and so on. Scaling stops once it fits, or once the next shorter side would fall below
        // 240 (from 299, 239.2), so the result may still be over 200 KB.
        while (encodedSize(current) > MAX_BYTES
                && Math.min(current.getWidth(), current.getHeight()) * 0.8f >= MIN_SIDE) {
            int w = Math.round(current.getWidth() * 0.8f);
            int h = Math.round(current.getHeight() * 0.8f);
            Bitmap scaled = Bitmap.createScaledBitmap(current, w, h, true);
            // Each intermediate bitmap is recycled once replaced, but the caller's bitmap never
            // is.
            if (current != bitmap) {
                current.recycle();
            }
            current = scaled;
        }
        return current;
    }

    private static int encodedSize(Bitmap bitmap) {
        // Each check encodes the whole image, so the cost grows with every step taken.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, BitmapUtils.JPEG_QUALITY, out);
        return out.size();
    }
}
