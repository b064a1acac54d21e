/*
 * Replaces the plain centre-cropped load with one that crops and then rounds the corners by 8 dp,
 * showing default_h while loading and on failure. It reuses load from ImageLoader, so string URLs
 * carry the same headers.
 */
package com.renralia.zsgy.widget.banner.loader;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.renralia.zsgy.R;

/**
 * 圆角轮播图：居中裁剪后切8dp圆角，加载中和失败时显示默认图。
 */
public class GlideImageConnerLoader extends ImageLoader {

    private static final int RADIUS_DP = 8;

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        RequestBuilder<Drawable> request = load(context, path);
        // Null means nothing can be loaded, and the view is left untouched.
        if (request == null) {
            return;
        }
        int radius = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, RADIUS_DP,
                context.getResources().getDisplayMetrics());
        // Cropped first, so the corners are cut on the edges that are actually shown.
        request.transform(new CenterCrop(), new RoundedCorners(radius))
                .placeholder(R.mipmap.default_h)
                .error(R.mipmap.default_h)
                .into(imageView);
    }
}
