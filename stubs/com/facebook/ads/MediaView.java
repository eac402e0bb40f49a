// Stand-in for Facebook Audience Network's MediaView: there is no cover image to download, so it
// logs the call and keeps what the layout drew.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

public class MediaView extends View {

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNativeAd(NativeAd nativeAd) {
        Log.i("MediaView", "setNativeAd(" + nativeAd.getAdTitle() + ")");
    }
}
