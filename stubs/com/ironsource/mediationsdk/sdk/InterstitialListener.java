// Stand-in for the IronSource SDK's interstitial listener (an ad service, not served).
package com.ironsource.mediationsdk.sdk;

public interface InterstitialListener {

    void onInterstitialAdReady();

    void onInterstitialAdClosed();
}
