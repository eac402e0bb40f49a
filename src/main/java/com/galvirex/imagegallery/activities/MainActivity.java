/*
 * Runs the app's main screen. On start it shows a StartApp splash, initialises the StartApp SDK,
 * requests a Facebook native ad and binds the gallery button through ButterKnife. A button click
 * packs a fixed list of 98 image URLs and a VIBRANT palette type into an Intent for
 * ImageGalleryActivity and starts it, then shows an AppLovin interstitial if one is ready. The
 * native ad's views are built only in its load callback, where a custom layout is inflated, filled
 * from the ad's metadata and registered for clicks. The NativeAd field is created in onCreate and
 * destroyed in onDestroy.
 */
package com.galvirex.imagegallery.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.applovin.adview.AppLovinInterstitialAd;
import com.galvirex.imagegallery.R;
import com.galvirex.imagegallery.library.activities.ImageGalleryActivity;
import com.galvirex.imagegallery.library.enums.PaletteColorType;
import com.facebook.ads.Ad;
import com.facebook.ads.AdChoicesView;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.AdView;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.MediaView;
import com.facebook.ads.NativeAd;
import com.startapp.android.publish.adsCommon.StartAppAd;
import com.startapp.android.publish.adsCommon.StartAppSDK;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity  {

    /**
     * Facebook placement passed to the NativeAd constructor in showNativeAd.
     */
    private static final String PLACEMENT_ID = "YOUR_PLACEMENT_ID";

    ImageButton imageButton,imageButton2;

    private InterstitialAd interstitialAd;
    /**
     * Set by showNativeAd during onCreate, then read by the load callback and by onDestroy, so
     * both depend on onCreate having run first.
     */
    private NativeAd nativeAd;
    /**
     * Looked up only inside onAdLoaded, so it stays null until an ad has loaded.
     */
    private LinearLayout nativeAdContainer;
    /**
     * Inflated from custom_native_ad_layout each time the load callback runs, and added to the
     * container.
     */
    private LinearLayout nativeAdView;
    private AdView adView;

    /**
     * Built during construction with this activity as its context, before onCreate runs;
     * setStartAppInterstitialAds is the only method that uses it.
     */
    private StartAppAd startAppAd = new StartAppAd(this);

    /**
     * ButterKnife wires this method to the view_gallery_btn click only when ButterKnife.bind runs
     * at the end of onCreate; without that bind the button does nothing.
     */
    @OnClick(R.id.view_gallery_btn)
    public void onViewGalleryButtonClicked() {
        Intent intent = new Intent(this, ImageGalleryActivity.class);

        // Fixed list of 98 remote URLs, bs1 to bs98, added in that order, which is the order the
        // gallery receives them.
        ArrayList<String> images = new ArrayList<>();
        images.add("http://images.example/utmvstr/babyshose/bs1.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs2.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs3.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs4.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs5.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs6.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs7.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs8.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs9.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs10.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs11.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs12.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs13.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs14.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs15.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs16.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs17.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs18.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs19.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs20.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs21.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs22.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs23.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs24.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs25.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs26.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs27.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs28.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs29.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs30.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs31.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs32.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs33.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs34.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs35.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs36.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs37.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs38.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs39.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs40.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs41.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs42.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs43.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs44.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs45.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs46.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs47.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs48.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs49.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs50.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs51.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs52.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs53.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs54.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs55.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs56.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs57.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs58.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs59.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs60.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs61.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs62.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs63.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs64.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs65.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs66.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs67.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs68.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs69.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs70.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs71.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs72.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs73.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs74.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs75.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs76.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs77.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs78.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs79.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs80.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs81.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs82.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs83.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs84.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs85.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs86.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs87.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs88.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs89.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs90.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs91.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs92.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs93.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs94.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs95.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs96.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs97.jpg");
        images.add("http://images.example/utmvstr/babyshose/bs98.jpg");

        // Intent extra keys are plain strings, so the receiving activity has to read exactly
        // "images" and "palette_color_type".
        intent.putStringArrayListExtra("images", images);
        // PaletteColorType is an enum, and Java enums are Serializable, so this call stores it as
        // a Serializable extra.
        intent.putExtra("palette_color_type", PaletteColorType.VIBRANT);
        startActivity(intent);


        // Runs after startActivity has been called, so the interstitial is requested while the
        // gallery is starting; if no AppLovin ad is ready, only the gallery opens.
        appLovinInterstitial();


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView, with the same saved state, so the
        // splash is requested before this activity's own layout is set.
        setStartAppSplashAds(savedInstanceState);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // SDK initialisation happens after the content view is set and before the native ad is
        // requested.
        setStartAppConfig();
        // Only starts an asynchronous request; the ad views are created and filled later, in
        // onAdLoaded.
        showNativeAd();
        // Binding comes last, so the gallery click handler is connected only once the rest of
        // onCreate has finished.
        ButterKnife.bind(this);


    }

    /**
     * Shows an AppLovin interstitial over this activity, when one is ready.
     */
    private void appLovinInterstitial() {
        // Readiness is checked first, so show is called only when AppLovin already has an ad
        // loaded.
        if (AppLovinInterstitialAd.isAdReadyToDisplay( this )) {
            AppLovinInterstitialAd.show(this);
        }

    }


    /**
     * Both lifecycle overrides only forward to the superclass; no ad is paused or resumed here.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Releases the native ad before the superclass teardown; the field is assigned in
        // onCreate, so it is set by the time this runs.
        nativeAd.destroy();
        super.onDestroy();
    }

    public void setStartAppConfig() {
        // Account and application ids come from string resources, so switching StartApp accounts
        // needs only resource changes.
        StartAppSDK.init(this,
                getString(R.string.startapp_account_id),
                getString(R.string.startapp_application_id),
                true); //Enable Return ads
    }

    /**
     * Passes the saved state straight through to the StartApp splash; onCreate calls this before
     * super.onCreate.
     */
    public void setStartAppSplashAds(Bundle savedInstanceState) {
        // Show a Splash Ad
        StartAppAd.showSplash(this, savedInstanceState);
    }

    /**
     * Uses the startAppAd field created together with the activity.
     */
    public void setStartAppInterstitialAds() {
        // Show an Interstitial
        startAppAd.showAd();
        // Loading right after showing prepares the next interstitial for a later call of this
        // method.
        startAppAd.loadAd();
    }


    private void showNativeAd() {
        // Each call creates a new NativeAd in the field; the listener must be attached before
        // loadAd at the end of this method so the load result reaches it.
        nativeAd = new NativeAd(this, PLACEMENT_ID);
        nativeAd.setAdListener(new AdListener() {

            // Errors are ignored, so on a failed load the container stays empty and no ad views
            // are inflated.
            @Override
            public void onError(Ad ad, AdError error) {
                // Ad error callback
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Ad loaded callback

                // Add the Native Ad to your UI
                // Create native UI using the ad metadata.
                nativeAdContainer = findViewById(R.id.native_ad_container);
                // MainActivity.this is needed because plain this inside the anonymous listener
                // refers to the listener, not the activity.
                LayoutInflater inflater = LayoutInflater.from(MainActivity.this);

                // Inflate the Ad view.
                nativeAdView = (LinearLayout) inflater.inflate(R.layout.custom_native_ad_layout, nativeAdContainer, false);

                // The layout was inflated with attachToRoot false, so it takes the container's
                // layout params but must be added explicitly here.
                nativeAdContainer.addView(nativeAdView);

                // Find the ad views.
                ImageView nativeAdIcon = nativeAdView.findViewById(R.id.native_ad_icon);
                // These lookups search inside nativeAdView, so each of these ids has to exist in
                // custom_native_ad_layout.
                TextView nativeAdTitle = nativeAdView.findViewById(R.id.native_ad_title);
                MediaView nativeAdMedia = nativeAdView.findViewById(R.id.native_ad_media);
                TextView nativeAdSocialContext = nativeAdView.findViewById(R.id.native_ad_social_context);
                TextView nativeAdBody = nativeAdView.findViewById(R.id.native_ad_body);
                Button nativeAdCallToAction = nativeAdView.findViewById(R.id.native_ad_call_to_action);

                // Set the Text.
                nativeAdTitle.setText(nativeAd.getAdTitle());
                // Every text field is copied from the loaded ad's metadata, so none of them can be
                // filled before this callback.
                nativeAdSocialContext.setText(nativeAd.getAdSocialContext());
                nativeAdBody.setText(nativeAd.getAdBody());
                nativeAdCallToAction.setText(nativeAd.getAdCallToAction());

                // Download and display the ad icon.
                NativeAd.Image adIcon = nativeAd.getAdIcon();
                // The SDK helper fetches the icon image and puts it into the ImageView.
                NativeAd.downloadAndDisplayImage(adIcon, nativeAdIcon);

                // Download and display the cover image.
                nativeAdMedia.setNativeAd(nativeAd);

                // Add adChoices icon
                LinearLayout adChoicesContainer = findViewById(R.id.ad_choices_container);
                // Unlike the other ad views, ad_choices_container is looked up in the activity
                // layout, not in the inflated ad view.
                AdChoicesView adChoicesView = new AdChoicesView(MainActivity.this, nativeAd, true);
                adChoicesContainer.addView(adChoicesView);

                // Register the Title and CTA button to listen for clicks.
                List<View> clickableViews = new ArrayList<>();
                // Only the title and the call-to-action button are passed as clickable views;
                // other parts of the ad are not in the list.
                clickableViews.add(nativeAdTitle);
                clickableViews.add(nativeAdCallToAction);
                // Registration comes after every view is filled, so the registered container
                // already holds the complete ad layout.
                nativeAd.registerViewForInteraction(nativeAdContainer, clickableViews);
            }

            // Clicks and logged impressions trigger no action in this activity.
            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        });

        // Request an ad
        nativeAd.loadAd();
    }

}
