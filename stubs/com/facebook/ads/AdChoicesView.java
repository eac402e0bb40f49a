// Stand-in for Facebook Audience Network's AdChoicesView: there is no ad server here, so it is a
// plain label that logs its creation.
package com.facebook.ads;

import android.content.Context;
import android.util.Log;
import android.widget.TextView;

public class AdChoicesView extends TextView {

    public AdChoicesView(Context context, NativeAd nativeAd, boolean expandable) {
        super(context);
        setText("AdChoices");
        Log.i("AdChoicesView", "AdChoicesView(" + nativeAd.getAdTitle() + ", " + expandable + ")");
    }
}
