// Stand-in for the IronSource SDK (an ad service, not served): after init a rewarded video is
// available; shown, it reports opened, started, ended and closed and is no longer available. A load
// makes an interstitial ready; shown, it reports closed and is no longer ready. A rewarded show with
// nothing available reports a failed show. Resume and pause are logged.
package com.ironsource.mediationsdk;

import android.app.Activity;
import android.util.Log;

import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

public final class IronSource {

    private static final String TAG = "IronSource";
    private static RewardedVideoListener rewardedVideoListener;
    private static InterstitialListener interstitialListener;
    private static boolean rewardedVideoAvailable;
    private static boolean interstitialReady;

    private IronSource() {
    }

    public static void setAdaptersDebug(boolean enabled) {
    }

    public static void init(Activity activity, String appKey) {
        rewardedVideoAvailable = true;
    }

    public static void setRewardedVideoListener(RewardedVideoListener listener) {
        rewardedVideoListener = listener;
        listener.onRewardedVideoAvailabilityChanged(rewardedVideoAvailable);
    }

    public static void setInterstitialListener(InterstitialListener listener) {
        interstitialListener = listener;
    }

    public static void showRewardedVideo() {
        if (!rewardedVideoAvailable) {
            rewardedVideoListener.onRewardedVideoAdShowFailed();
            return;
        }
        rewardedVideoAvailable = false;
        rewardedVideoListener.onRewardedVideoAdOpened();
        rewardedVideoListener.onRewardedVideoAdStarted();
        rewardedVideoListener.onRewardedVideoAdEnded();
        rewardedVideoListener.onRewardedVideoAdClosed();
    }

    public static void showRewardedVideo(String placementName) {
        showRewardedVideo();
    }

    public static boolean isRewardedVideoAvailable() {
        return rewardedVideoAvailable;
    }

    public static void loadInterstitial() {
        interstitialReady = true;
        interstitialListener.onInterstitialAdReady();
    }

    public static void showInterstitial() {
        if (interstitialReady) {
            interstitialReady = false;
            interstitialListener.onInterstitialAdClosed();
        }
    }

    public static boolean isInterstitialReady() {
        return interstitialReady;
    }

    public static void onResume(Activity activity) {
        Log.i(TAG, "onResume");
    }

    public static void onPause(Activity activity) {
        Log.i(TAG, "onPause");
    }
}
