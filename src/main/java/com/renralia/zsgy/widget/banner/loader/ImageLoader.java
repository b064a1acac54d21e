/*
 * Gives banner pages their view and their image. createImageView makes a filling, centre-cropped
 * ImageView, and displayImage turns the path into a Glide request through load and crops it into
 * that view. load is the shared step that subclasses reuse.
 */
package com.renralia.zsgy.widget.banner.loader;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.renralia.zsgy.net.NetConfig;

/**
 * 轮播图的图片加载器：为每一页创建ImageView并用Glide加载图片（居中裁剪）。
 * 子类可重写 displayImage 改变加载方式。
 */
public class ImageLoader {

    /**
     * Loads path into imageView. A String URL is sent with the app's sourceType and
     * Authorization headers; a resource id, Uri, File or Bitmap is loaded as it is.
     */
    public void displayImage(Context context, Object path, ImageView imageView) {
        RequestBuilder<Drawable> request = load(context, path);
        if (request != null) {
            // When load gives null the view is left blank.
            request.centerCrop().into(imageView);
        }
    }

    /**
     * The view each banner page shows; it fills the page and crops the image.
     */
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }

    /**
     * Starts a Glide request for path, or gives null when there is nothing to load or the
     * activity is already destroyed (Glide refuses those).
     */
    protected RequestBuilder<Drawable> load(Context context, Object path) {
        if (context == null || path == null) {
            return null;
        }
        if (context instanceof Activity && ((Activity) context).isDestroyed()) {
            return null;
        }
        Object model = path;
        if (path instanceof String) {
            // The token is read on every load, so pages built after a login carry the current one;
            // without a token the header is sent empty.
            model = new GlideUrl((String) path, new LazyHeaders.Builder()
                    .addHeader("sourceType", "capp")
                    .addHeader("Authorization", NetConfig.TOKEN == null ? "" : NetConfig.TOKEN)
                    .build());
        }
        return Glide.with(context).load(model);
    }
}
