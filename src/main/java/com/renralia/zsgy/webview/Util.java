/*
 * Turns bitmaps into WeChat share thumbnails by re-encoding them until the bytes fit the share
 * limit.
 */
package com.renralia.zsgy.webview;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

/**
 * WeChat share helpers.
 */
public class Util {

    /** WeChat rejects a share whose thumbData exceeds 32 KB. */
    private static final int MAX_THUMB_BYTES = 32 * 1024;

    /**
     * Encodes bmp for WeChat's thumbData: PNG, or JPEG at falling quality when the PNG is over
     * 32 KB. With needRecycle the bitmap is recycled afterwards.
     */
    public static byte[] bmpToByteArray(final Bitmap bmp, final boolean needRecycle) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bmp.compress(Bitmap.CompressFormat.PNG, 100, output);
        int quality = 90;
        // Each round replaces the buffer with a JPEG ten points lower, for at most nine rounds (90
        // down to 10). If the quality-10 JPEG is still too big, those bytes are returned anyway.
        while (output.size() > MAX_THUMB_BYTES && quality >= 10) {
            output.reset();
            bmp.compress(Bitmap.CompressFormat.JPEG, quality, output);
            quality -= 10;
        }
        // Recycling waits until after every encode, because compress needs the pixels.
        if (needRecycle) {
            bmp.recycle();
        }
        return output.toByteArray();
    }
}
