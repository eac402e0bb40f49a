// Stand-in for the StartApp SDK: there is no ad server here, so it logs the call.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppSDK {

    public static void init(Context context, String accountId, String applicationId, boolean returnAds) {
        Log.i("StartAppSDK", "init(" + accountId + ", " + applicationId + ", " + returnAds + ")");
    }
}
