/*
 * Holds the three ad listeners that both routes share and gives subclasses no-op AdMob hooks to
 * override, while the Iron* methods call the IronSource class's static API directly.
 * initIronSource should run before the other Iron* methods: in the IronSource class shown, init is
 * what makes a rewarded video available, and that availability is sent to a listener when it is
 * registered. loadIronInterstitial expects setIronInterstitialListener to have run, because
 * IronSource calls its interstitial listener during the load. The two track methods only write
 * info lines to the log.
 */
package com.lanlalin.common.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.InterstitialListener;
import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * Base of the ad managers. The AdMob members keep the listeners they are handed and leave the ad
 * work to the subclass; their loaded queries answer false. The Iron* members drive the IronSource
 * SDK and report its events to the same listener classes.
 */
public class BaseAdsManager {

    /**
     * The tag is the simple class name, "BaseAdsManager", and the tests read the track methods'
     * lines back under it.
     */
    private static final String TAG = BaseAdsManager.class.getSimpleName();
    /**
     * These fields are protected so a subclass's AdMob code can report to whatever a setter or a
     * setIron* method stored last. They are null until one of those runs.
     */
    protected RewardedVideoAdsListener rewardedVideoListener;
    protected InterstitialAdsListener interstitialListener;
    protected BannerAdsListener bannerListener;

    /**
     * No-op here. The rewarded unit id is not among these parameters; it is passed to
     * loadRewardedVideo instead.
     */
    public void initAdMob(Context context, String appId, String interstitialAdUnitID, String bannerAdUnitID) {
    }

    /**
     * Only stores the listener. Unlike setIronRewardedVideoListener, it registers nothing with an
     * SDK, so events reach the listener only if subclass code calls it.
     */
    public void setRewardedVideoListener(RewardedVideoAdsListener listener) {
        rewardedVideoListener = listener;
    }

    public void setInterstitialListener(InterstitialAdsListener listener) {
        interstitialListener = listener;
    }

    public void setBannerListener(BannerAdsListener listener) {
        bannerListener = listener;
    }

    public void showRewardedVideo() {
    }

    public void showInterstitial() {
    }

    public void showBanner() {
    }

    public void hideBanner() {
    }

    public void loadRewardedVideo(String id) {
    }

    public void loadInterstitial() {
    }

    public void loadBanner() {
    }

    public boolean isRewardedVideoLoaded() {
        return false;
    }

    public boolean isInterstitialLoaded() {
        return false;
    }

    public void resumeRewardedVideo(Context context) {
    }

    public void pauseRewardedVideo(Context context) {
    }

    public void destroyRewardedVideo(Context context) {
    }

    /**
     * Writes one info line per call: trackVideoAd("unit") logs "Video ad event: unit". Nothing is
     * counted or sent anywhere.
     */
    public void trackVideoAd(String adUnitId) {
        Log.i(TAG, "Video ad event: " + adUnitId);
    }

    public void trackAdClosed() {
        Log.i(TAG, "Ad closed");
    }

    public void initIronSource(Activity activity, boolean isDebug, String appKey) {
        IronSource.setAdaptersDebug(isDebug);
        IronSource.init(activity, appKey);
    }

    /**
     * The adapter calls the captured parameter, not the field. A later setRewardedVideoListener
     * changes the field but does not redirect IronSource events; only another call to this method
     * does.
     */
    public void setIronRewardedVideoListener(final RewardedVideoAdsListener listener) {
        rewardedVideoListener = listener;
        IronSource.setRewardedVideoListener(new RewardedVideoListener() {
            @Override
            public void onRewardedVideoAvailabilityChanged(boolean available) {
                // IronSource reports changes in availability rather than loads, so both true and
                // false arrive here as onVideoLoaded.
                listener.onVideoLoaded(available);
            }

            @Override
            public void onRewardedVideoAdOpened() {
                listener.onVideoOpened();
            }

            @Override
            public void onRewardedVideoAdStarted() {
                listener.onVideoStarted();
            }

            @Override
            public void onRewardedVideoAdEnded() {
                // The SDK's ended event is passed on as completed.
                listener.onVideoCompleted();
            }

            @Override
            public void onRewardedVideoAdClosed() {
                listener.onVideoClosed();
            }

            @Override
            public void onRewardedVideoAdShowFailed() {
                // A failed show arrives as onVideoLoadFailed, so from the callback alone the
                // listener cannot tell it apart from a failed load.
                listener.onVideoLoadFailed();
            }
        });
    }

    public void setIronInterstitialListener(final InterstitialAdsListener listener) {
        interstitialListener = listener;
        // Only the ready and closed events reach the listener, as onAdLoaded and onAdClosed.
        IronSource.setInterstitialListener(new InterstitialListener() {
            @Override
            public void onInterstitialAdReady() {
                listener.onAdLoaded();
            }

            @Override
            public void onInterstitialAdClosed() {
                listener.onAdClosed();
            }
        });
    }

    public void loadIronInterstitial() {
        IronSource.loadInterstitial();
    }

    public void showIronInterstitial() {
        // In the IronSource class shown, this does nothing unless an interstitial is ready, and
        // then it sends no event.
        IronSource.showInterstitial();
    }

    public void showIronRewardedVideo() {
        IronSource.showRewardedVideo();
    }

    /**
     * Passes the placement name on; apart from that it behaves like the no-argument show.
     */
    public void showIronRewardedVideo(String placement) {
        IronSource.showRewardedVideo(placement);
    }

    /**
     * Asks the SDK each time rather than reading a stored flag, so the answer reflects shows and
     * availability changes made since.
     */
    public boolean isIronRewardedVideoLoaded() {
        return IronSource.isRewardedVideoAvailable();
    }

    public boolean isIronInterstitialLoaded() {
        return IronSource.isInterstitialReady();
    }

    /**
     * These two only pass the activity on to IronSource's lifecycle calls, which log "onResume"
     * and "onPause" under the IronSource tag.
     */
    public void onIronResume(Activity activity) {
        IronSource.onResume(activity);
    }

    public void onIronPause(Activity activity) {
        IronSource.onPause(activity);
    }
}
