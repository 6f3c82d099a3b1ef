/*
 * Glide's request manager retriever calls build whenever it needs a new manager for a lifecycle
 * scope, so each manager this factory builds is a GlideRequestManager.
 */
package com.bumptech.glide;

import android.content.Context;

import com.bumptech.glide.manager.Lifecycle;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.manager.RequestManagerTreeNode;
import com.talnoLix.cardSearch.ui.helper.glide.GlideRequestManager;

/**
 * What Glide's annotation processor generates: Glide.with(...) hands out GlideRequestManager.
 */
final class GeneratedRequestManagerFactory implements RequestManagerRetriever.RequestManagerFactory {
    @Override
    public RequestManager build(Glide glide, Lifecycle lifecycle, RequestManagerTreeNode treeNode, Context context) {
        // The glide instance, lifecycle, tree node and context pass unchanged to the
        // GlideRequestManager constructor.
        return new GlideRequestManager(glide, lifecycle, treeNode, context);
    }
}
