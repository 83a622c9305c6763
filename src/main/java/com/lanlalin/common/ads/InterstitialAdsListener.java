package com.lanlalin.common.ads;

/**
 * Interstitial events. Both methods do nothing, so a listener overrides only those it needs.
 */
public class InterstitialAdsListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
