// Stand-in for the IronSource SDK's rewarded video listener (an ad service, not served).
package com.ironsource.mediationsdk.sdk;

public interface RewardedVideoListener {

    void onRewardedVideoAvailabilityChanged(boolean available);

    void onRewardedVideoAdOpened();

    void onRewardedVideoAdStarted();

    void onRewardedVideoAdEnded();

    void onRewardedVideoAdClosed();

    void onRewardedVideoAdShowFailed();
}
