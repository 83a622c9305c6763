/*
 * Collects ad settings through chained setters and exposes them to AdsControl. The source selects
 * the ad network, and AdsControl reads the keys according to that source.
 */
package com.lanlalin.adsoversea;

public class AdsBuilder implements AdsInitInterface{

    private String source;

    /**
     * Read only on the IronSource path.
     */
    private boolean isDebug;

    private String interstitialKey;

    /**
     * Used as the AdMob application ID or as the IronSource app key, depending on source.
     */
    private String adsKey;

    private String bannerKey;

    /**
     * AdMob only: passed as the unit ID whenever a rewarded video is loaded.
     */
    private String videoKey;

    @Override
    public AdsBuilder setAdsSource(String source) {
        this.source = source;
        return this;
    }

    @Override
    public AdsBuilder isDebug(boolean isDebug) {
        this.isDebug = isDebug;
        return this;
    }

    @Override
    public AdsBuilder setAdsKey(String adsKey) {
        this.adsKey = adsKey;
        return this;
    }

    @Override
    public AdsBuilder setInterstitialKey(String interstitialKey) {
        this.interstitialKey = interstitialKey;
        return this;
    }

    @Override
    public AdsBuilder setBannerKey(String bannerKey) {
        this.bannerKey = bannerKey;
        return this;
    }

    @Override
    public AdsBuilder setVideoKey(String videoKey) {
        this.videoKey = videoKey;
        return this;
    }

    public String getSource() {
        return source;
    }

    public String getVideoKey() {
        return videoKey;
    }

    public boolean isDebug() {
        return isDebug;
    }

    public String getInterstitialKey() {
        return interstitialKey;
    }

    public String getBannerKey() {
        return bannerKey;
    }

    public String getAdsKey() {
        return adsKey;
    }
}
