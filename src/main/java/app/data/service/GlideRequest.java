/*
 * Narrows the return type of Glide's RequestBuilder so chained calls keep the GlideRequest type.
 * Each override calls the superclass method with the same arguments. It then either returns this
 * or casts the superclass result to GlideRequest; no override adds behaviour of its own. Instances
 * come from GlideRequests.as, and the casts in GlideRequests depend on that.
 */
package app.data.service;

import android.content.Context;
import android.graphics.Bitmap;

import androidx.annotation.CheckResult;
import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * TranscodeType is fixed by the class passed to the constructor.
 */
public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {

    /**
     * All four arguments go straight to RequestBuilder. GlideRequests.as supplies its own glide
     * and context, with itself as the manager.
     */
    public GlideRequest(@NonNull Glide glide, RequestManager requestManager, @NonNull Class<TranscodeType> transcodeClass, @NonNull Context context) {
        super(glide, requestManager, transcodeClass, context);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> l0(RequestListener<TranscodeType> listener) {
        // This override, like thumbnail, F0 and the Object and String load overloads, returns this
        // instead of the superclass result, so the chain continues on this same builder.
        super.l0(listener);
        return this;
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> apply(@NonNull BaseRequestOptions<?> requestOptions) {
        // The cast assumes the superclass returns a GlideRequest; any other RequestBuilder would
        // throw ClassCastException at this point.
        return (GlideRequest<TranscodeType>) super.apply(requestOptions);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> d() {
        return (GlideRequest<TranscodeType>) super.d();
    }

    @NonNull
    @CheckResult
    @Override
    public GlideRequest<TranscodeType> e() {
        return (GlideRequest<TranscodeType>) super.e();
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked, CheckResult")
    public GlideRequest<TranscodeType> clone() {
        // The cast holds when the copy keeps the runtime class, as a copy made through
        // Object.clone does; Cloneable on this class allows that.
        return (GlideRequest<TranscodeType>) super.clone();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> thumbnail(float sizeMultiplier) {
        // The superclass return value is ignored, so the thumbnail setting stays on the request
        // being built.
        super.thumbnail(sizeMultiplier);
        return this;
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> F0(@Nullable RequestBuilder<TranscodeType> thumbRequest) {
        super.F0(thumbRequest);
        return this;
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> f0(boolean flag) {
        return (GlideRequest<TranscodeType>) super.f0(flag);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> g0(@NonNull Transformation<Bitmap> transformation) {
        return (GlideRequest<TranscodeType>) super.g0(transformation);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> decode(@NonNull Class<?> decodeClass) {
        return (GlideRequest<TranscodeType>) super.decode(decodeClass);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> diskCacheStrategy(@NonNull DiskCacheStrategy strategy) {
        return (GlideRequest<TranscodeType>) super.diskCacheStrategy(strategy);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> downsample(@NonNull DownsampleStrategy transform) {
        return (GlideRequest<TranscodeType>) super.downsample(transform);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> l(int value) {
        return (GlideRequest<TranscodeType>) super.l(value);
    }

    @NonNull
    @Override
    public <Y> GlideRequest<TranscodeType> set(@NonNull Option<Y> option, @NonNull Y value) {
        return (GlideRequest<TranscodeType>) super.set(option, value);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> signature(@NonNull Key key) {
        return (GlideRequest<TranscodeType>) super.signature(key);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> sizeMultiplier(@FloatRange(from = 0.0, to = 1.0) float value) {
        // FloatRange lets lint reject literal multipliers outside 0 to 1; nothing here checks the
        // value at run time.
        return (GlideRequest<TranscodeType>) super.sizeMultiplier(value);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> k0(boolean skipMemoryCache) {
        return (GlideRequest<TranscodeType>) super.k0(skipMemoryCache);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> X(@IntRange(from = 0) int timeout) {
        // IntRange from 0 lets lint flag negative literal arguments; the value itself is passed on
        // unchecked.
        return (GlideRequest<TranscodeType>) super.X(timeout);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> override(int overrideWidth, int overrideHeight) {
        return (GlideRequest<TranscodeType>) super.override(overrideWidth, overrideHeight);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> priority(@NonNull Priority priority) {
        return (GlideRequest<TranscodeType>) super.priority(priority);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> T() {
        return (GlideRequest<TranscodeType>) super.T();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> S() {
        return (GlideRequest<TranscodeType>) super.S();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> R() {
        return (GlideRequest<TranscodeType>) super.R();
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(Bitmap bitmap) {
        // The Bitmap and Integer overloads cast the superclass result, while the Object and String
        // overloads below return this after calling it.
        return (GlideRequest<TranscodeType>) super.load(bitmap);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Integer resourceId) {
        return (GlideRequest<TranscodeType>) super.load(resourceId);
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable Object model) {
        // The model is set on this builder; the superclass return value is not used.
        super.load(model);
        return this;
    }

    @NonNull
    @Override
    public GlideRequest<TranscodeType> load(@Nullable String string) {
        super.load(string);
        return this;
    }
}
