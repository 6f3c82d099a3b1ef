package com.talnoLix.cardSearch.ui.helper.glide;

import android.content.Context;

/**
 * What Glide's annotation processor generates for the app's module: the entry point whose
 * managers are GlideRequestManager.
 */
public final class GlideApp {
    private GlideApp() {
    }

    public static GlideRequestManager with(Context context) {
        return GlideHelper.getRequestManager(context);
    }
}
