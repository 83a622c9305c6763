package com.lanlalin.common.ads;

/**
 * Rewarded video events. Every method does nothing, so a listener overrides only those it needs.
 */
public class RewardedVideoAdsListener {

    public void onVideoLoaded(boolean ready) {
    }

    public void onVideoOpened() {
    }

    public void onVideoStarted() {
    }

    public void onVideoClosed() {
    }

    public void onVideoLoadFailed() {
    }

    public void onVideoCompleted() {
    }
}
