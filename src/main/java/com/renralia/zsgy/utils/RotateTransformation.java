/*
 * Glide bitmap transformation that rotates each decoded image by the degrees given at
 * construction. transform ignores the requested size and hands the work to
 * TransformationUtils.rotateImage. equals, hashCode and updateDiskCacheKey all include degrees.
 * Glide's memory and disk caches therefore keep one entry per angle and never serve a 90-degree
 * result for a 180-degree request.
 */
package com.renralia.zsgy.utils;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;

/**
 * Glide transformation that rotates the image clockwise by a fixed number of degrees.
 */
public class RotateTransformation extends BitmapTransformation {

    private static final String ID = "com.renralia.zsgy.utils.RotateTransformation";
    /**
     * UTF-8 bytes of ID, computed once and fed into every disk cache key.
     */
    private static final byte[] ID_BYTES = ID.getBytes(StandardCharsets.UTF_8);

    private final int degrees;

    public RotateTransformation(int degrees) {
        this.degrees = degrees;
    }

    @Override
    protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.rotateImage(toTransform, degrees);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof RotateTransformation && ((RotateTransformation) o).degrees == degrees;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + degrees;
    }

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        messageDigest.update(ID_BYTES);
        messageDigest.update(ByteBuffer.allocate(4).putInt(degrees).array());
    }
}
