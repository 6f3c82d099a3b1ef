package com.talnoLix.cardSearch.ui.helper.glide;

import android.graphics.Bitmap;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;

/**
 * Each override narrows the return type to GlideRequestOptions so chained calls keep this type.
 * Every cast fails at run time if the superclass returns an object of another class.
 */
public final class GlideRequestOptions extends RequestOptions implements Cloneable {
    @Override
    public GlideRequestOptions L() {
        // Unlike the other overrides, this ignores the superclass result and always returns this
        // instance.
        super.L();
        return this;
    }

    @Override
    public GlideRequestOptions M() {
        return (GlideRequestOptions) super.M();
    }

    @Override
    public GlideRequestOptions N() {
        return (GlideRequestOptions) super.N();
    }

    @Override
    public GlideRequestOptions O() {
        return (GlideRequestOptions) super.O();
    }

    @Override
    public GlideRequestOptions d() {
        return (GlideRequestOptions) super.d();
    }

    @Override
    public GlideRequestOptions clone() {
        // The cast holds only if the superclass clone keeps the runtime class of this object.
        return (GlideRequestOptions) super.clone();
    }

    @Override
    public GlideRequestOptions b(boolean z) {
        return (GlideRequestOptions) super.b(z);
    }

    @Override
    public GlideRequestOptions b(int i) {
        return (GlideRequestOptions) super.b(i);
    }

    @Override
    public GlideRequestOptions b() {
        return (GlideRequestOptions) super.b();
    }

    @Override
    public GlideRequestOptions a(float f) {
        return (GlideRequestOptions) super.a(f);
    }

    @Override
    public GlideRequestOptions a(DiskCacheStrategy strategy) {
        return (GlideRequestOptions) super.a(strategy);
    }

    @Override
    public GlideRequestOptions a(Priority priority) {
        return (GlideRequestOptions) super.a(priority);
    }

    @Override
    public GlideRequestOptions a(int i) {
        return (GlideRequestOptions) super.a(i);
    }

    @Override
    public GlideRequestOptions a(boolean z) {
        return (GlideRequestOptions) super.a(z);
    }

    @Override
    public GlideRequestOptions a(int width, int height) {
        return (GlideRequestOptions) super.a(width, height);
    }

    @Override
    public GlideRequestOptions a(Key key) {
        return (GlideRequestOptions) super.a(key);
    }

    @Override
    public <Y> GlideRequestOptions a(Option<Y> option, Y y) {
        return (GlideRequestOptions) super.a(option, y);
    }

    @Override
    public GlideRequestOptions a(Class<?> cls) {
        return (GlideRequestOptions) super.a(cls);
    }

    @Override
    public GlideRequestOptions a(DownsampleStrategy strategy) {
        return (GlideRequestOptions) super.a(strategy);
    }

    @Override
    public GlideRequestOptions a(Transformation<Bitmap> transformation) {
        return (GlideRequestOptions) super.a(transformation);
    }

    @Override
    public GlideRequestOptions a(BaseRequestOptions<?> options) {
        // Options from any BaseRequestOptions are merged in, but the result must still be a
        // GlideRequestOptions for the cast to hold.
        return (GlideRequestOptions) super.a(options);
    }
}
