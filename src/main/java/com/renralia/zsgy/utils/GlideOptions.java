/*
 * Narrows the return type of Glide's options apply by casting the base result, so option chains
 * started from GlideOptions stay typed as GlideOptions.
 */
package com.renralia.zsgy.utils;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * The app's RequestOptions type; GlideRequests wraps every default option set in it.
 */
public final class GlideOptions extends RequestOptions {

    @Override
    @NonNull
    @CheckResult
    public GlideOptions apply(@NonNull BaseRequestOptions<?> options) {
        return (GlideOptions) super.apply(options);
    }
}
