/*
 * Resolves a Uri to a readable file path in three steps: first by its scheme, then through the
 * provider's DATA column, and last by copying the stream into the app cache. getRealPathFromUri
 * drives these steps. queryString is the single-row column lookup used both for the DATA path and
 * for the display name that copyToCache gives the copy. Copies are written to cacheDir/uri2path,
 * and nothing here deletes them, so a returned path stays usable after the call.
 */
package com.renralia.zsgy.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns a Uri into a file path that can be read directly, e.g. for a multipart upload.
 */
public class Uri2PathUtil {

    /**
     * A file:// Uri gives its path. A content:// Uri gives the MediaStore file path when that file
     * is readable; otherwise (documents, other apps' providers, scoped storage) the content is
     * copied into cacheDir/uri2path and the copy's path is returned. Null when it cannot be read.
     */
    public static String getRealPathFromUri(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        String scheme = uri.getScheme();
        // A Uri without a scheme is taken as a bare path, so "/sdcard/a.jpg" parsed as a Uri
        // returns "/sdcard/a.jpg".
        if (scheme == null || ContentResolver.SCHEME_FILE.equals(scheme)) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equals(scheme)) {
            return null;
        }
        String data = queryString(context, uri, MediaStore.MediaColumns.DATA);
        // The DATA path is used only if the file can actually be read. A path that exists but
        // cannot be opened falls through to the copy.
        if (!TextUtils.isEmpty(data) && new File(data).canRead()) {
            return data;
        }
        return copyToCache(context, uri);
    }

    /**
     * Reads one column of the first row. It returns null when the query throws, has no rows or
     * lacks the column, and the cursor is closed on every path.
     */
    private static String queryString(Context context, Uri uri, String column) {
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            // Providers without the column throw IllegalArgumentException.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    private static String copyToCache(Context context, Uri uri) {
        String name = queryString(context, uri, OpenableColumns.DISPLAY_NAME);
        if (TextUtils.isEmpty(name)) {
            // Without a display name, the copy gets a timestamped .jpg name.
            name = "file_" + System.currentTimeMillis() + ".jpg";
        }
        // Keeps only the last path segment of the name.
        name = new File(name).getName();
        File dir = new File(context.getCacheDir(), "uri2path");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // An existing file with the same name is overwritten, so two Uris with one display name
        // share a cache file and the later copy replaces the earlier one.
        File target = new File(dir, name);
        InputStream in = null;
        OutputStream out = null;
        try {
            in = context.getContentResolver().openInputStream(uri);
            // A provider can return a null stream, which is treated like a failed copy.
            if (in == null) {
                return null;
            }
            out = new FileOutputStream(target);
            byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
            }
            return target.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            // Failures are logged and reported as null, which getRealPathFromUri passes straight
            // to its caller.
            LogUtil.e("Uri2PathUtil", "copy " + uri + " failed: " + e);
            return null;
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
                if (out != null) {
                    out.close();
                }
            } catch (IOException ignored) {
            }
        }
    }
}
