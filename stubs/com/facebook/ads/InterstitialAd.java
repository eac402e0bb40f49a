// Stand-in for Facebook Audience Network's InterstitialAd, only declared by the app: there is no ad server here.
package com.facebook.ads;

public class InterstitialAd {
}
