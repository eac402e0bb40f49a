// Stand-in for Facebook Audience Network's NativeAd: there is no ad server here. An ad is put up
// for a placement with serve(); loadAd() takes it and answers the listener on the main thread,
// with onError when none is waiting. Each call is logged.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NativeAd implements Ad {

    private static final String TAG = "NativeAd";
    private static final Map<String, String[]> waitingAds = new HashMap<>();

    private final String placementId;
    private AdListener adListener;
    private String[] fields = new String[4];

    public static class Image {
    }

    public NativeAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    /** Puts up an ad for the next load with this placement id. */
    public static void serve(String placementId, String title, String socialContext, String body, String callToAction) {
        Log.i(TAG, "serve(" + placementId + ", " + title + ", " + socialContext + ", " + body + ", " + callToAction + ")");
        waitingAds.put(placementId, new String[]{title, socialContext, body, callToAction});
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        Log.i(TAG, "loadAd(" + placementId + ")");
        final String[] ad = waitingAds.remove(placementId);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (ad == null) {
                    adListener.onError(NativeAd.this, new AdError());
                } else {
                    fields = ad;
                    adListener.onAdLoaded(NativeAd.this);
                }
            }
        });
    }

    public String getAdTitle() {
        return fields[0];
    }

    public String getAdSocialContext() {
        return fields[1];
    }

    public String getAdBody() {
        return fields[2];
    }

    public String getAdCallToAction() {
        return fields[3];
    }

    public Image getAdIcon() {
        return new Image();
    }

    /**
     * Only logs. The real one downloads the image into the view.
     */
    public static void downloadAndDisplayImage(Image image, ImageView imageView) {
        Log.i(TAG, "downloadAndDisplayImage()");
    }

    /**
     * Only logs. The real one makes these views clickable for the ad.
     */
    public void registerViewForInteraction(View view, List<View> clickableViews) {
        Log.i(TAG, "registerViewForInteraction(" + clickableViews.size() + " clickable views)");
    }

    public void destroy() {
        Log.i(TAG, "destroy()");
    }
}
