/*
 * Returns Glide's request manager for a context, cast to the app's GlideRequestManager subclass.
 */
package com.talnoLix.cardSearch.ui.helper.glide;

import android.content.Context;

public final class GlideHelper {
    public static GlideRequestManager getRequestManager(Context context) {
        return (GlideRequestManager) com.bumptech.glide.Glide.with(context);
    }
}
