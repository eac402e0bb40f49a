/*
 * Checks MainActivity under Robolectric by reading what the ad classes log: each class logs its
 * calls under its own tag, and the tests compare those messages in order. Native ad loading
 * answers on the main looper, so start() idles the looper after setup, before any assertion. A
 * native ad is queued with NativeAd.serve before start so that the activity's load finds it;
 * without that, the load answers with an error.
 */
package com.galvirex.imagegallery.activities;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.facebook.ads.NativeAd;
import com.galvirex.imagegallery.R;
import com.galvirex.imagegallery.library.activities.ImageGalleryActivity;
import com.galvirex.imagegallery.library.enums.PaletteColorType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Without idling, the posted native ad answer would not yet have run, and the ad containers
     * would still be empty whatever was served.
     */
    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    /**
     * Message strings logged under the tag, in the order they were logged.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static int childCount(MainActivity activity, int id) {
        return ((ViewGroup) activity.findViewById(id)).getChildCount();
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void startShowsLayoutAndSetsUpStartAppWithoutAnAd() {
        MainActivity activity = start();

        assertEquals("View gallery", ((Button) activity.findViewById(R.id.view_gallery_btn)).getText().toString());
        // showSplash logs null because setup creates the activity with no saved state.
        assertEquals(List.of("showSplash(null)"), logs("StartAppAd"));
        assertEquals(List.of("init(" + activity.getString(R.string.startapp_account_id) + ", "
                + activity.getString(R.string.startapp_application_id) + ", true)"), logs("StartAppSDK"));
        assertEquals(List.of("loadAd(YOUR_PLACEMENT_ID)"), logs("NativeAd"));
        // No ad was served, so the network answers onError and both containers stay empty.
        assertEquals(0, childCount(activity, R.id.native_ad_container));
        assertEquals(0, childCount(activity, R.id.ad_choices_container));
    }

    @Test
    public void servedNativeAdIsShownInTheContainers() {
        // Queued under the same placement id the activity loads; loadAd removes it, so it is
        // served to this load only.
        NativeAd.serve("YOUR_PLACEMENT_ID", "Shoes", "12 friends like this", "Soft shoes", "Install");
        MainActivity activity = start();

        assertEquals(1, childCount(activity, R.id.native_ad_container));
        assertEquals(1, childCount(activity, R.id.ad_choices_container));
        assertEquals("Shoes", text(activity, R.id.native_ad_title));
        assertEquals("12 friends like this", text(activity, R.id.native_ad_social_context));
        assertEquals("Soft shoes", text(activity, R.id.native_ad_body));
        assertEquals("Install", text(activity, R.id.native_ad_call_to_action));
        // Uses contains rather than equals because the tag also holds the serve and loadAd lines;
        // 2 is the size of the list that the activity passes.
        assertTrue(logs("NativeAd").contains("registerViewForInteraction(2 clickable views)"));
    }

    @Test
    public void viewGalleryClickStartsGalleryThenAsksAppLovin() {
        MainActivity activity = start();
        activity.findViewById(R.id.view_gallery_btn).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageGalleryActivity.class.getName(), intent.getComponent().getClassName());
        List<String> images = intent.getStringArrayListExtra("images");
        // There are 98 images, so the last is at index 97; only the two ends are checked.
        assertEquals(98, images.size());
        assertEquals("http://images.example/utmvstr/babyshose/bs1.jpg", images.get(0));
        assertEquals("http://images.example/utmvstr/babyshose/bs98.jpg", images.get(97));
        assertEquals(PaletteColorType.VIBRANT, intent.getSerializableExtra("palette_color_type"));
        // No interstitial is ready, so none is shown.
        assertEquals(List.of("isAdReadyToDisplay() = false"), logs("AppLovinInterstitialAd"));
    }

    @Test
    public void startAppInterstitialIsShownThenTheNextLoaded() {
        MainActivity activity = start();
        // Called directly. The log starts with the splash from start(), then the show, then the
        // load for the next ad.
        activity.setStartAppInterstitialAds();

        assertEquals(List.of("showSplash(null)", "showAd()", "loadAd()"), logs("StartAppAd"));
    }
}
