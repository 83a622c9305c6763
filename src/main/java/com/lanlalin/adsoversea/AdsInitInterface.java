/*
 * Setter contract implemented by AdsBuilder; each setter returns the builder so calls can chain.
 */
package com.lanlalin.adsoversea;

public interface AdsInitInterface {

    AdsBuilder setAdsSource(String source);

    AdsBuilder setVideoKey(String key);

    AdsBuilder isDebug(boolean isDebug);

    AdsBuilder setAdsKey(String key);

    AdsBuilder setInterstitialKey(String key);

    AdsBuilder setBannerKey(String key);
}
