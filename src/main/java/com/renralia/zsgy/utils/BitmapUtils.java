/*
 * Converts bitmaps to and from Base64, draws QR codes and resources into bitmaps, decodes photos
 * at a reduced size, and writes bitmaps to app storage or the gallery. Base64 decoding and QR
 * drawing go through CommonFunKt. Every file write goes through writeBitmap into the folder that
 * getFileSavePath returns, which needs MyApplication's context to be set. JPEG_QUALITY is
 * package-visible so that the size estimate and the actual write use the same quality.
 */
package com.renralia.zsgy.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ImageUtils;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.renralia.zsgy.base.MyApplication;
import com.renralia.zsgy.jetpack.utils.CommonFunKt;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Bitmap helpers: Base64, QR code, files and the album.
 */
public class BitmapUtils {

    /** JPEG quality used when a bitmap is written for upload; CompressUtils sizes against it. */
    static final int JPEG_QUALITY = 90;
    /** Longest side a photo is decoded to, which keeps camera shots out of memory trouble. */
    static final int MAX_DECODE_SIDE = 1600;

    /**
     * Decodes Base64 image data, with or without a "data:image/...;base64," prefix. Null when the
     * text is empty, not Base64 or not an image.
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        if (TextUtils.isEmpty(base64Data)) {
            return null;
        }
        String data = base64Data;
        // Only a text starting with "data:" is cut at its first comma. For example,
        // "data:image/png;base64,iVBO..." keeps "iVBO...", while a text without the prefix is
        // passed on whole.
        int comma = data.indexOf(',');
        if (data.startsWith("data:") && comma >= 0) {
            data = data.substring(comma + 1);
        }
        try {
            return CommonFunKt.base64ToBitmap(data);
        } catch (RuntimeException e) {
            // Bad Base64 (IllegalArgumentException) or bytes that are not an image (null result).
            LogUtil.e("BitmapUtils", "base64ToBitmap failed: " + e);
            return null;
        }
    }

    /** Same as {@link #base64ToBitmap(String)}; the H5 bridge code calls it under this name. */
    public static Bitmap Base64ToBitmap(String base64Data) {
        return base64ToBitmap(base64Data);
    }

    /** Encodes a bitmap as JPEG in Base64 without line breaks; null for a null bitmap. */
    public static String BitmapToBase64(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // JPEG has no alpha channel, so any transparency in the source is lost.
        bitmap.compress(Bitmap.CompressFormat.JPEG, JPEG_QUALITY, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }

    /** QR code of content, black on white, UTF-8, error level H; null for empty content. */
    public static Bitmap createQRCode(String content, int width, int height) {
        return CommonFunKt.createQRCodeBitmap(content, width, height, "UTF-8",
                ErrorCorrectionLevel.H, 1, Color.BLACK, Color.WHITE);
    }

    /**
     * Bitmap of a drawable or mipmap resource. Vector and adaptive icons are drawn onto a bitmap,
     * since BitmapFactory cannot decode them.
     */
    public static Bitmap getBitmap(Context context, int resId) {
        Drawable drawable = ContextCompat.getDrawable(context, resId);
        if (drawable == null) {
            return null;
        }
        // A BitmapDrawable can hold a null bitmap; such a drawable goes to the drawing path below.
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            // Copied, so that callers may recycle it without touching the resource cache.
            Bitmap source = ((BitmapDrawable) drawable).getBitmap();
            // getConfig() can return null for formats that have no public Config, so ARGB_8888 is
            // used then. The copy is immutable.
            return source.copy(source.getConfig() != null ? source.getConfig() : Bitmap.Config.ARGB_8888, false);
        }
        // A drawable with no intrinsic size, such as a ColorDrawable, reports -1. Math.max turns
        // that into a 1x1 bitmap instead of an exception from createBitmap.
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // A drawable's bounds start empty, so without setBounds draw() would paint nothing.
        drawable.setBounds(0, 0, w, h);
        drawable.draw(canvas);
        return bitmap;
    }

    /**
     * Decodes an image file scaled down by a power of two until its longest side is at most
     * MAX_DECODE_SIDE. Null when the file is missing or not an image.
     */
    public static Bitmap decreaseBitmapSize(String path) {
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass fills only outWidth and outHeight, without allocating pixels.
        options.inJustDecodeBounds = true;
        // For a file that is not an image, both sizes stay -1. The sample size is then 1, and the
        // second decode returns null.
        BitmapFactory.decodeFile(path, options);
        options.inSampleSize = calculateInSampleSize(options.outWidth, options.outHeight, MAX_DECODE_SIDE);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(path, options);
    }

    static int calculateInSampleSize(int width, int height, int maxSide) {
        int sample = 1;
        // For example, 4000x3000 with a limit of 1600 tries 1 (4000), then 2 (2000), then stops at
        // 4, which decodes about 1000x750. Integer division lets 3200 stop at 2, since 1600 is not
        // above the limit.
        while (width / sample > maxSide || height / sample > maxSide) {
            sample *= 2;
        }
        return sample;
    }

    /** Folder (ending with "/") that saveFile writes to: the app's own pictures folder. */
    public static String getFileSavePath() {
        Context context = MyApplication.getContext();
        // getExternalFilesDir returns null when shared storage is unavailable, so a pictures
        // folder under internal storage is used instead.
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            // The result of mkdirs is not checked. If the folder cannot be made, the later write
            // fails inside writeBitmap and is logged there.
            dir.mkdirs();
        }
        return dir.getAbsolutePath() + "/";
    }

    /**
     * Writes bitmap to getFileSavePath() + fileName, replacing an older file of that name; PNG
     * for a ".png" name, JPEG otherwise.
     */
    public static void saveFile(Bitmap bitmap, String fileName) {
        if (bitmap == null || TextUtils.isEmpty(fileName)) {
            return;
        }
        // Lower-casing first makes "A.PNG" count as PNG too.
        Bitmap.CompressFormat format = fileName.toLowerCase().endsWith(".png")
                ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
        writeBitmap(bitmap, new File(getFileSavePath() + fileName), format);
    }

    /**
     * Saves a bitmap for upload as a JPEG in the app's pictures folder (not the shared gallery)
     * and returns the file, or null on failure.
     */
    public static File save2Album(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }
        // The name comes from the current time in milliseconds, with a "IMG_" prefix and ".jpg"
        // suffix.
        File file = new File(getFileSavePath() + "IMG_" + System.currentTimeMillis() + ".jpg");
        // The file is returned only when compress reports success, and a failed open also gives
        // null.
        return writeBitmap(bitmap, file, Bitmap.CompressFormat.JPEG) ? file : null;
    }

    /** Saves a bitmap to the phone's gallery (MediaStore on Android 10+); true on success. */
    public static boolean save2Album(Bitmap bitmap, Context context) {
        if (bitmap == null) {
            return false;
        }
        // Success is judged only by a non-null result from ImageUtils.save2Album.
        return ImageUtils.save2Album(bitmap, Bitmap.CompressFormat.JPEG) != null;
    }

    private static boolean writeBitmap(Bitmap bitmap, File file, Bitmap.CompressFormat format) {
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            // PNG is lossless, so Bitmap.compress ignores the quality for PNG files.
            return bitmap.compress(format, JPEG_QUALITY, out);
        } catch (IOException e) {
            LogUtil.e("BitmapUtils", "write " + file + " failed: " + e);
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
