// Stand-in for Facebook Audience Network's AdError: there is no ad server here.
package com.facebook.ads;

public class AdError {
}
