// Stand-in for AppLovin's interstitial: there is no ad network here, so no ad is ever ready and
// each call is logged.
package com.applovin.adview;

import android.content.Context;
import android.util.Log;

public class AppLovinInterstitialAd {

    public static boolean isAdReadyToDisplay(Context context) {
        Log.i("AppLovinInterstitialAd", "isAdReadyToDisplay() = false");
        return false;
    }

    public static void show(Context context) {
        Log.i("AppLovinInterstitialAd", "show()");
    }
}
