package com.talnoLix.cardSearch.ui.helper.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestListener;

/**
 * Chained methods return GlideRequestBuilder. Some cast the superclass result. Others drop that
 * result and always return this.
 */
public class GlideRequestBuilder<TranscodeType> extends RequestBuilder<TranscodeType> implements Cloneable {
    /**
     * Package-private, so builders come from GlideRequestManager, which passes its own glide,
     * manager and context.
     */
    GlideRequestBuilder(com.bumptech.glide.Glide glide, RequestManager requestManager, Class<TranscodeType> cls, Context context) {
        super(glide, requestManager, cls, context);
    }

    public GlideRequestBuilder<TranscodeType> asDrawable() {
        return (GlideRequestBuilder) super.c();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> M() {
        return (GlideRequestBuilder) super.M();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> N() {
        return (GlideRequestBuilder) super.N();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> O() {
        return (GlideRequestBuilder) super.O();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> d() {
        return (GlideRequestBuilder) super.d();
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b(boolean z) {
        return (GlideRequestBuilder) super.b(z);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> b(int i) {
        return (GlideRequestBuilder) super.b(i);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> clone() {
        // The cast holds only if the superclass clone keeps the runtime class of this builder.
        return (GlideRequestBuilder) super.clone();
    }

    public GlideRequestBuilder<TranscodeType> addListener(RequestListener<TranscodeType> listener) {
        // This calls a different superclass method than a(RequestListener). It returns the cast
        // superclass result, while a(RequestListener) always returns this.
        return (GlideRequestBuilder) super.b(listener);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(float f) {
        return (GlideRequestBuilder) super.a(f);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(DiskCacheStrategy strategy) {
        return (GlideRequestBuilder) super.a(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(Priority priority) {
        return (GlideRequestBuilder) super.a(priority);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(int i) {
        return (GlideRequestBuilder) super.a(i);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(boolean z) {
        return (GlideRequestBuilder) super.a(z);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(int width, int height) {
        return (GlideRequestBuilder) super.a(width, height);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(Key key) {
        return (GlideRequestBuilder) super.a(key);
    }

    @Override
    public <Y> GlideRequestBuilder<TranscodeType> a(Option<Y> option, Y y) {
        return (GlideRequestBuilder) super.a(option, y);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(Class<?> cls) {
        return (GlideRequestBuilder) super.a(cls);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(DownsampleStrategy strategy) {
        return (GlideRequestBuilder) super.a(strategy);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(Transformation<Bitmap> transformation) {
        return (GlideRequestBuilder) super.a(transformation);
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(BaseRequestOptions<?> options) {
        return (GlideRequestBuilder) super.a(options);
    }

    public GlideRequestBuilder<TranscodeType> setTransition(TransitionOptions<?, ? super TranscodeType> transitionOptions) {
        // The superclass result is dropped. Returning this is only right while the superclass call
        // changes this builder in place.
        super.a(transitionOptions);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(RequestListener<TranscodeType> listener) {
        super.a(listener);
        return this;
    }

    public GlideRequestBuilder<TranscodeType> thumbnail(RequestBuilder<TranscodeType> thumbnailRequest) {
        // The thumbnail builder is passed as is, so later changes to it are seen through this
        // builder.
        super.a(thumbnailRequest);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(Object obj) {
        // Like the load methods below, this returns this rather than whatever the superclass call
        // returned.
        super.a(obj);
        return this;
    }

    @Override
    public GlideRequestBuilder<TranscodeType> a(String str) {
        super.a(str);
        return this;
    }

    public GlideRequestBuilder<TranscodeType> loadUri(Uri uri) {
        super.a(uri);
        return this;
    }
}
