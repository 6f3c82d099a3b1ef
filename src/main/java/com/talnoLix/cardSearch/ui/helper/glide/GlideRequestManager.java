/*
 * Subclasses Glide's RequestManager so that the builders it creates are GlideRequestBuilders and
 * its default options are GlideRequestOptions. as(Class) is where builders are made. asDrawable,
 * asBitmap and loadString cast the superclass result to the subclass builder. GlideHelper obtains
 * an instance by casting the result of Glide.with.
 */
package com.talnoLix.cardSearch.ui.helper.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.bumptech.glide.request.RequestOptions;

public class GlideRequestManager extends RequestManager {
    public GlideRequestManager(com.bumptech.glide.Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }

    // Plain options are wrapped so they are always applied as GlideRequestOptions.
    @Override
    protected void setRequestOptions(RequestOptions requestOptions) {
        // An options object that is already of the subclass is passed on unchanged. Otherwise its
        // settings are copied onto a fresh GlideRequestOptions through apply.
        if (requestOptions instanceof GlideRequestOptions) {
            super.setRequestOptions(requestOptions);
        } else {
            super.setRequestOptions(new GlideRequestOptions().apply(requestOptions));
        }
    }

    @Override
    public GlideRequestBuilder<Drawable> asDrawable() {
        // The cast holds only if the superclass builds through the overridden as(Class).
        return (GlideRequestBuilder) super.asDrawable();
    }

    @Override
    public <ResourceType> GlideRequestBuilder<ResourceType> as(Class<ResourceType> cls) {
        // Each call returns a new builder bound to this manager and its Glide instance and
        // context.
        return new GlideRequestBuilder<>(this.glide, this, cls, this.context);
    }

    @Override
    public GlideRequestBuilder<Bitmap> asBitmap() {
        return (GlideRequestBuilder) super.asBitmap();
    }

    /**
     * A distinct name instead of a load overload. It returns a Drawable builder for the given
     * string.
     */
    public GlideRequestBuilder<Drawable> loadString(String url) {
        return (GlideRequestBuilder) super.load(url);
    }
}
