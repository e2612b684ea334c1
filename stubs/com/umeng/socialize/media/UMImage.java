// Stand-in for the Umeng share SDK (com.umeng.socialize): no share service here; an image attached to a share, kept by its address.
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
