// Stand-in for Facebook Audience Network's AdChoicesView: there is no ad server here, so it is a
// plain view that logs its creation.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.view.View;

public class AdChoicesView extends View {

    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
        Log.i("AdChoicesView", "AdChoicesView(" + nativeAd.getAdTitle() + ", " + expandable + ")");
    }
}
