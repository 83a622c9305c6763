package com.lanlalin.common.ads;

/**
 * Banner events. Both methods do nothing, so a listener overrides only those it needs.
 */
public class BannerAdsListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
