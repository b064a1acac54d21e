/*
 * Static helpers that start a Glide load into an ImageView through the GlideApp entry point,
 * varying the source and the display options. Most URL variants wrap the URL in a GlideUrl whose
 * headers carry a sourceType value and the Authorization value read from NetConfig.TOKEN at call
 * time, so each load sends the token current at that moment. The OSS variants first prefix
 * NetConfig.IMG_HOST to a relative path. Rounded-corner and circle variants put their
 * transformation into a RequestOptions applied before into(), which starts the load.
 */
package com.renralia.zsgy.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.widget.ImageView;

import com.blankj.utilcode.util.LogUtils;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.renralia.zsgy.R;
import com.renralia.zsgy.net.NetConfig;

import java.io.ByteArrayOutputStream;

public class GlideUtils {

    //普通的加载图片
    public static void display(String url, ImageView imageView, Context context) {
        // dontAnimate shows the result without a fade; centerCrop fills the view and crops what
        // overflows.
        GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("sourceType", "capp")
                .addHeader("Authorization", NetConfig.TOKEN)
                .build());
        GlideApp.with(context)
                .load(glideUrl)
                .dontAnimate()
                .centerCrop()
                .into(imageView);
    }

    //普通的加载图片
    public static void displayImage(String url, ImageView imageView, Context context) {
        // Loads the plain string, so no sourceType or Authorization header is sent.
        GlideApp.with(context)
                .load(url)
                .dontAnimate()
                .centerCrop()
                .into(imageView);
    }

    //加载图片
    public static void displayWithHeader(String url, ImageView imageView, Context context) {
        // Writes each URL to the error log before loading it.
        LogUtils.e("displayWithHeader :" + url );
        GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("sourceType", "capp")
                .addHeader("Authorization", NetConfig.TOKEN)
                .build());
        // The later transform() call sets the transformation that is used, CenterCrop and then
        // RotateTransformation(180), over the one set by apply(); the placeholder shows while
        // loading, and disallowHardwareConfig keeps the bitmap out of hardware config.
        GlideApp.with(context)
                .load(glideUrl)
                .apply(RequestOptions.bitmapTransform(new RotateTransformation(180)))
                .dontAnimate()
                .transform(new CenterCrop(), new RotateTransformation(180))
                .placeholder(R.mipmap.certificates_1_1)
                .disallowHardwareConfig()
                .into(imageView);
    }

    //普通的加载图片，不适用centerCrop()
    public static void displayNoCenter(String url, ImageView imageView, Context context) {
        GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("sourceType", "capp")
                .addHeader("Authorization", NetConfig.TOKEN)
                .build());

        // fitCenter scales the whole image inside the view without cropping.
        GlideApp.with(context)
                .load(glideUrl)
                .dontAnimate()
                .fitCenter()
                .into(imageView);
    }

    public static void disPlayFromOSSWithConner(String url, ImageView imageView, Context context, int radius) {
        // url is a relative path here; it is appended to the image host.
        final String imgUrl = NetConfig.IMG_HOST + url;
        GlideUrl glideUrl = new GlideUrl(imgUrl, new LazyHeaders.Builder()
                .addHeader("sourceType", "capp")
                .addHeader("Authorization", NetConfig.TOKEN)
                .build());
        GlideApp.with(context)
                .load(glideUrl)
                .dontAnimate()
                .fitCenter()
                .into(imageView);
    }

    public static void disPlayFromOSSWithBg(String url, ImageView imageView, Context context, int radius) {
        final String imgUrl = NetConfig.IMG_HOST + url;
        // RoundedCorners takes its radius in pixels, so a radius of 8 rounds each corner of the
        // bitmap by 8 px.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(radius));

        GlideUrl glideUrl = new GlideUrl(imgUrl, new LazyHeaders.Builder()
                .addHeader("sourceType", "capp")
                .addHeader("Authorization", NetConfig.TOKEN)
                .build());
        // error and placeholder change this options object in place, so their return values need
        // not be kept; default_h shows while loading and on failure.
        options.error(R.mipmap.default_h);
        options.placeholder(R.mipmap.default_h);
        GlideApp.with(context)
                .load(glideUrl)
                .apply(options)
                .into(imageView);
    }


    public static void display(int resourceId, ImageView imageView, Context context) {
        // Local resource, so no headers and no placeholder.
        GlideApp.with(context)
                .load(resourceId)
                .centerCrop()
                .into(imageView);
    }

    public static void display(Bitmap bitmap, ImageView imageView, Context context) {
        GlideApp.with(context)
                .load(bitmap)
                .centerCrop()
                .into(imageView);
    }

    //加载图片
    public static void displayWithConner(String url, ImageView imageView, Context context, int radius) {
        // Same as disPlayFromOSSWithBg, but takes a full URL instead of a path.
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(radius));
        options.error(R.mipmap.default_h);
        options.placeholder(R.mipmap.default_h);
        GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("sourceType", "capp")
                .addHeader("Authorization", NetConfig.TOKEN)
                .build());
         GlideApp.with(context)
                 .load(glideUrl)
                 .apply(options)
                 .into(imageView);
    }

    //加载图片
    public static void displayWithConnerDefault(String url, ImageView imageView, Context context, int radius,int defaultRes) {
        // One RoundedCorners instance is used both for the initial options and for the chain
        // below.
        RoundedCorners rc = new RoundedCorners(radius);
        RequestOptions options = RequestOptions.bitmapTransform(rc);
        options.error(defaultRes);
        // Replaces the corner-only transformation with crop-then-round, so the corners are rounded
        // on the already cropped image that fills the view.
        options.transform(new CenterCrop(), rc);
        options.placeholder(defaultRes);
        GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("sourceType", "capp")
                .addHeader("Authorization", NetConfig.TOKEN)
                .build());
        GlideApp.with(context)
                .load(glideUrl)
                .apply(options)
                .into(imageView);
    }


    //加载图片
    public static void displayWithIdConner(int resourceId, ImageView imageView, Context context, int radius) {
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(radius));
        GlideApp.with(context)
                .load(resourceId)
                .apply(options)
                .into(imageView);
    }

    public static void displayWithCircle(String url, ImageView imageView, Context context) {
        // circleCropTransform crops the image to a circle inside the view's bounds.
        RequestOptions options = RequestOptions.circleCropTransform();
        GlideUrl glideUrl = new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("sourceType", "capp")
                .addHeader("Authorization", NetConfig.TOKEN)
                .build());
        GlideApp.with(context)
                .load(glideUrl)
                .apply(options)
                .into(imageView);
    }

    public static void DipslayBitmapWithCircle(Bitmap bitmap, ImageView imageView, Context context) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Re-encodes the bitmap as PNG, which keeps transparency and ignores the quality value,
        // then loads the bytes; bitmap must not be null.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream);
        byte[] bytes = byteArrayOutputStream.toByteArray();
        RequestOptions options = RequestOptions.circleCropTransform();
        GlideApp.with(context)
                .load(bytes)
                .apply(options)
                .into(imageView);
    }
}
