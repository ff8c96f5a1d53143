/*
 * Narrows Glide's RequestManager so the requests it builds are GlideRequest instances and the
 * options it applies are GlideRequestOptions. as is the only place here that creates a
 * GlideRequest. The other overrides call the superclass and cast its result, which holds only when
 * that result was made through as.
 */
package app.data.service;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

// Extension of RequestManager
public class GlideRequests extends RequestManager {

    public GlideRequests(@NonNull Glide glide, @NonNull Lifecycle lifecycle, @NonNull RequestManagerTreeNode treeNode, @NonNull Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    @Override
    public void x(@NonNull RequestOptions toApply) {
        // An instance that is already a GlideRequestOptions is passed on as is, with no copy.
        if (toApply instanceof GlideRequestOptions) {
            super.x((GlideRequestOptions) toApply);
        } else {
            // Wrap plain options so that GlideRequestOptions is always applied
            super.x(new GlideRequestOptions().apply(toApply));
        }
    }

@NonNull
@CheckResult
@Override
public <ResourceType> GlideRequest<ResourceType> as(@NonNull Class<ResourceType> resourceClass) {
// glide and context are fields this manager inherits, and the manager passes itself as the
// request's manager.
return new GlideRequest<>(glide, this, resourceClass, context);
}

@SuppressLint("CheckResult")
@Override
@NonNull
public GlideRequest<Bitmap> j() {
    // The casts in j, k and the load overloads assume the superclass built its request through as
    // above.
    return (GlideRequest<Bitmap>) super.j();
}

    @NonNull
    @Override
    public GlideRequest<Drawable> k() {
        return (GlideRequest<Drawable>) super.k();
    }

    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Bitmap bitmap) {
        return (GlideRequest<Drawable>) super.load(bitmap);
    }

    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Integer resourceId) {
        return (GlideRequest<Drawable>) super.load(resourceId);
    }


    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable Object model) {
        return (GlideRequest<Drawable>) super.load(model);
    }

    @NonNull
    @Override
    public GlideRequest<Drawable> load(@Nullable String string) {
        return (GlideRequest<Drawable>) super.load(string);
    }
}
