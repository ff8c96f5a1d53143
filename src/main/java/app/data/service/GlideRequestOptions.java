/*
 * Narrows the return type of Glide's RequestOptions so chained option calls keep the
 * GlideRequestOptions type. Every override passes its arguments to the superclass and returns the
 * result cast back, except Q, which returns this. GlideRequests.x wraps any plain RequestOptions
 * in an instance of this class before applying it.
 */
package app.data.service;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.DrawableRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

// Extension of RequestOptions
public final class GlideRequestOptions extends RequestOptions implements Cloneable {

    @SuppressLint("CheckResult")
    @Override
    public GlideRequestOptions apply(@NonNull BaseRequestOptions<?> requestOptions) {
        // Merges the given options into this one through the superclass. GlideRequests.x relies on
        // this to copy plain options into a fresh GlideRequestOptions.
        return (GlideRequestOptions) super.apply(requestOptions);
    }

    @SuppressLint("CheckResult")
    @Override
    public GlideRequestOptions c() {
        return (GlideRequestOptions) super.c();
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestOptions clone() {
        // The cast holds when the superclass copy keeps the runtime class, as one made through
        // Object.clone does; Cloneable on this class allows that.
        return (GlideRequestOptions) super.clone();
    }

    @NonNull
    @Override
    public GlideRequestOptions priority(@NonNull Priority priority) {
        // Each cast assumes the superclass hands back a GlideRequestOptions; any other
        // RequestOptions would throw ClassCastException here.
        return (GlideRequestOptions) super.priority(priority);
    }

    @NonNull
    @Override
    public <T> GlideRequestOptions set(@NonNull Option<T> option, @NonNull T value) {
        return (GlideRequestOptions) super.set(option, value);
    }

    @NonNull
    @Override
    public GlideRequestOptions signature(@NonNull Key key) {
        return (GlideRequestOptions) super.signature(key);
    }

    @NonNull
    @Override
    public GlideRequestOptions sizeMultiplier(float value) {
        return (GlideRequestOptions) super.sizeMultiplier(value);
    }

    @NonNull
    @Override
    public GlideRequestOptions k0(boolean skipMemoryCache) {
        return (GlideRequestOptions) super.k0(skipMemoryCache);
    }

    @NonNull
    @Override
    public GlideRequestOptions l(@DrawableRes int resourceId) {
        // DrawableRes lets lint flag an int that is not a drawable resource id; the value is
        // passed on as given.
        return (GlideRequestOptions) super.l(resourceId);
    }

    @NonNull
    @Override
    public GlideRequestOptions X(@IntRange(from = 0) int timeout) {
        // IntRange from 0 only informs lint; a negative value reaches the superclass unchanged.
        return (GlideRequestOptions) super.X(timeout);
    }

    @NonNull
    @Override
    public GlideRequestOptions override(int overrideWidth,
                                 int overrideHeight) {
        return (GlideRequestOptions) super.override(overrideWidth, overrideHeight);
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions S() {
        // CheckResult asks lint to warn when a caller drops the returned options.
        return (GlideRequestOptions) super.S();
    }

    @NonNull
    @Override
    @CheckResult
    public GlideRequestOptions R() {
        return (GlideRequestOptions) super.R();
    }

    @SuppressLint("CheckResult")
    @NonNull
    @Override
    public GlideRequestOptions T() {
        return (GlideRequestOptions) super.T();
    }

    @NonNull
    @Override
    public GlideRequestOptions Q() {
        // Unlike its neighbours, this discards the superclass result and returns this, so the
        // chain continues on this object.
        super.Q();
        return this;
    }

    @NonNull
    @Override
    public GlideRequestOptions f0(boolean flag) {
        return (GlideRequestOptions) super.f0(flag);
    }

    @NonNull
    @Override
    public GlideRequestOptions g0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.g0(transformation);
    }

    @NonNull
    @Override
    public GlideRequestOptions decode(@NonNull Class<?> decodeClass) {
        return (GlideRequestOptions) super.decode(decodeClass);
    }

    @NonNull
    @Override
    public GlideRequestOptions diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    public GlideRequestOptions downsample(@NonNull DownsampleStrategy transform) {
        return (GlideRequestOptions) super.downsample(transform);
    }
}
