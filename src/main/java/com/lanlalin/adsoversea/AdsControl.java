/*
 * Routes ad calls to the shared AdsManager by the source string that init stores, either
 * "IRONSOURCES" or "ADMOB". Until init stores a builder, every other method does nothing, and the
 * boolean and view getters return false or null. Any other source value matches no case, so
 * nothing is initialized and every call falls through. Banner calls exist only on the AdMob path,
 * and most listener setters also start a load.
 */
package com.lanlalin.adsoversea;

import android.app.Activity;

import com.google.android.gms.ads.AdView;
import com.lanlalin.ads.AdsManager;
import com.lanlalin.common.ads.BannerAdsListener;
import com.lanlalin.common.ads.InterstitialAdsListener;
import com.lanlalin.common.ads.RewardedVideoAdsListener;

public class AdsControl {

    /**
     * Created lazily by newInstant, so the stored builder applies to every caller until init runs
     * again.
     */
    private static AdsControl instance;

    private AdsBuilder builder;

    public static AdsControl newInstant() {
        if (instance == null) {
            instance = new AdsControl();
        }
        return instance;
    }

    /**
     * The builder is stored whatever its source, so with an unknown source all later calls reach
     * their default branch. The source must not be null, since a switch on a null String throws
     * NullPointerException; this holds for every switch below.
     */
    public void init(Activity activity, AdsBuilder builder) {
        this.builder = builder;
        switch (builder.getSource()) {
            case "IRONSOURCES":
                initIron(activity,builder);
                break;
            case "ADMOB":
                initAdMob(activity,builder);
                break;
            default:
                break;
        }
    }

    private void initAdMob(Activity activity, AdsBuilder builder) {
        // On AdMob, adsKey becomes the application ID and the interstitial and banner keys become
        // unit IDs. videoKey waits for the first rewarded load.
        AdsManager.getInstance().initAdMob(activity,builder.getAdsKey(),builder.getInterstitialKey(),builder.getBannerKey());
    }

    private void initIron(Activity activity, AdsBuilder builder) {
        // IronSource takes only the debug flag and adsKey; the unit keys play no part on this
        // path.
        AdsManager.getInstance().initIronSource(activity,builder.isDebug(),builder.getAdsKey());
    }

    public void showRewardVideo() {
        if (null != builder) {
            switch (builder.getSource()) {
                case "IRONSOURCES":
                    AdsManager.getInstance().showIronRewardedVideo();
                    break;
                case "ADMOB":
                    AdsManager.getInstance().showRewardedVideo();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * On AdMob the id is ignored and the video loaded with videoKey is shown; only the IronSource
     * branch receives the id.
     */
    public void showRewardVideo(String id) {
        if (null != builder) {
            switch (builder.getSource()) {
                case "IRONSOURCES":
                    AdsManager.getInstance().showIronRewardedVideo(id);
                    break;
                case "ADMOB":
                    AdsManager.getInstance().showRewardedVideo();
                    break;
                default:
                    break;
            }
        }
    }

    public void showInterstitialAd() {
        if (null != builder) {
            switch (builder.getSource()) {
                case "IRONSOURCES":
                    AdsManager.getInstance().showIronInterstitial();
                    break;
                case "ADMOB":
                    AdsManager.getInstance().showInterstitial();
                    break;
                default:
                    break;
            }
        }

    }

    /**
     * setInterstitialListener already starts one load; this call requests another from the chosen
     * network.
     */
    public void loadInterstitialAd() {
        if (null != builder) {
            switch (builder.getSource()) {
                case "IRONSOURCES":
                    AdsManager.getInstance().loadIronInterstitial();
                    break;
                case "ADMOB":
                    AdsManager.getInstance().loadInterstitial();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Show, hide and load for the banner have no IronSource branch. On AdMob the banner must also
     * be attached through initAdView before it can become visible.
     */
    public void showBannerAd() {
        if (null != builder) {
            switch (builder.getSource()) {
                case "ADMOB":
                    AdsManager.getInstance().showBanner();
                    break;
                default:
                    break;
            }
        }
    }

    public void hideBannerAd() {
        if (null != builder) {
            switch (builder.getSource()) {
                case "ADMOB":
                    AdsManager.getInstance().hideBanner();
                    break;
                default:
                    break;
            }
        }
    }

    public void loadBannerAd() {
        if (null != builder) {
            switch (builder.getSource()) {
                case "ADMOB":
                    AdsManager.getInstance().loadBanner();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * On AdMob the listener is set before loading so the load result reaches it, and the load uses
     * videoKey. The IronSource branch sets the listener without loading.
     */
    public void setRewardedVideoListener(RewardedVideoAdsListener listener) {
        if (null != builder) {
            switch (builder.getSource()) {
                case "IRONSOURCES":
                    AdsManager.getInstance().setIronRewardedVideoListener(listener);
                    break;
                case "ADMOB":
                    AdsManager.getInstance().setRewardedVideoListener(listener);
                    AdsManager.getInstance().loadRewardedVideo(builder.getVideoKey());
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Both branches register the listener and then load, so one call is enough to receive the
     * first onAdLoaded.
     */
    public void setInterstitialListener(InterstitialAdsListener listener) {
        if (null != builder) {
            switch (builder.getSource()) {
                case "IRONSOURCES":
                    AdsManager.getInstance().setIronInterstitialListener(listener);
                    AdsManager.getInstance().loadIronInterstitial();
                    break;
                case "ADMOB":
                    AdsManager.getInstance().setInterstitialListener(listener);
                    AdsManager.getInstance().loadInterstitial();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * AdMob only: registers the listener, then starts the first banner load.
     */
    public void setBannerAdsListener(BannerAdsListener listener) {
        if (null != builder) {
            switch (builder.getSource()) {
                case "ADMOB":
                    AdsManager.getInstance().setBannerListener(listener);
                    AdsManager.getInstance().loadBanner();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * On AdMob this resumes only the rewarded video; onPause mirrors it.
     */
    public void onResume(Activity activity) {
        if (null != builder) {
            switch (builder.getSource()) {
                case "IRONSOURCES":
                    AdsManager.getInstance().onIronResume(activity);
                    break;
                case "ADMOB":
                    AdsManager.getInstance().resumeRewardedVideo(activity);
                    break;
                default:
                    break;
            }
        }
    }

    public void onPause(Activity activity) {
        if (null != builder) {
            switch (builder.getSource()) {
                case "IRONSOURCES":
                    AdsManager.getInstance().onIronPause(activity);
                    break;
                case "ADMOB":
                    AdsManager.getInstance().pauseRewardedVideo(activity);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Only AdMob has work here. The rewarded video is destroyed and the banner released, after
     * which initAdView returns null and the banner calls do nothing.
     */
    public void onDestroy(Activity activity){
        if (null != builder) {
            switch (builder.getSource()) {
                case "ADMOB":
                    AdsManager.getInstance().destroyRewardedVideo(activity);
                    AdsManager.getInstance().destroyBanner();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Returns false before init or for an unknown source; otherwise it returns the network's own
     * loaded state.
     */
    public boolean isVideoLoad(){
        if (null != builder) {
            switch (builder.getSource()) {
                case "IRONSOURCES":
                    return AdsManager.getInstance().isIronRewardedVideoLoaded();
                case "ADMOB":
                    return AdsManager.getInstance().isRewardedVideoLoaded();
                default:
                    break;
            }
        }
        return false;
    }

    public boolean isInterstitialLoad(){
        if (null != builder) {
            switch (builder.getSource()) {
                case "IRONSOURCES":
                    return AdsManager.getInstance().isIronInterstitialLoaded();
                case "ADMOB":
                    return AdsManager.getInstance().isInterstitialLoaded();
                default:
                    break;
            }
        }
        return false;
    }

    /**
     * Returns null for IronSource, for an unknown source, before init and after onDestroy. A
     * second call while the banner is still attached throws, because a view can have only one
     * parent.
     */
    public AdView initAdView(Activity activity) {
        if (null != builder) {
            switch (builder.getSource()) {
                case "ADMOB":
                    return AdsManager.getInstance().addBannerView(activity);
                default:
                    break;
            }
        }
        return null;
    }
}
