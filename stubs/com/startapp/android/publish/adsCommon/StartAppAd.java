// Stand-in for the StartApp SDK's StartAppAd: there is no ad server here, so each call is logged.
package com.startapp.android.publish.adsCommon;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public class StartAppAd {

    public StartAppAd(Context context) {
    }

    public static void showSplash(Activity activity, Bundle savedInstanceState) {
        Log.i("StartAppAd", "showSplash(" + savedInstanceState + ")");
    }

    public void showAd() {
        Log.i("StartAppAd", "showAd()");
    }

    public void loadAd() {
        Log.i("StartAppAd", "loadAd()");
    }
}
