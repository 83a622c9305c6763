/*
 * Wraps the Google Mobile Ads SDK behind the BaseAdsManager calls used by AdsControl. initAdMob
 * builds a rewarded video, an interstitial and a smart banner object. The overrides call the base
 * method first and then forward to the matching SDK object, most of them only when that object
 * exists. Listener setters translate SDK callbacks into the app's listener interfaces. The banner
 * reaches the screen only after addBannerView attaches it, and destroyBanner clears it so later
 * banner calls do nothing.
 */
package com.lanlalin.ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.lanlalin.common.ads.BannerAdsListener;
import com.lanlalin.common.ads.BaseAdsManager;
import com.lanlalin.common.ads.InterstitialAdsListener;
import com.lanlalin.common.ads.RewardedVideoAdsListener;
import com.unity3d.ads.metadata.MetaData;

public class AdsManager extends BaseAdsManager {

    private static AdsManager instance;
    /**
     * These stay null until initAdMob runs, and the null checks below turn calls made before then
     * into no-ops.
     */
    private RewardedVideoAd rewardedVideoAd;
    private InterstitialAd interstitialAd;
    private AdView bannerView;
    /**
     * Creates the instance on first call and returns that same one afterwards, so fields set by
     * initAdMob are seen by every later caller.
     */
    public static AdsManager getInstance() {
        if (instance == null) {
            instance = new AdsManager();
        }
        return instance;
    }

    @Override
    public void initAdMob(Context context, String appId, String interstitialAdUnitID, String bannerAdUnitID) {
        super.initAdMob(context, appId, interstitialAdUnitID, bannerAdUnitID);

        // Writes a Unity Ads consent value of true and commits it before the Google SDK is
        // initialized.
        MetaData metaData = new MetaData(context);
        metaData.set("gdpr.consent", true);
        metaData.commit();

        // appId is the application ID. The rewarded unit ID is not stored here; it is passed in on
        // each loadRewardedVideo call.
        MobileAds.initialize(context, appId);
        rewardedVideoAd = MobileAds.getRewardedVideoAdInstance(context);

        interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(interstitialAdUnitID);

        bannerView = new AdView(context);
        // The smart size spans the screen width and leaves the height to the SDK.
        bannerView.setAdSize(AdSize.SMART_BANNER);
        bannerView.setAdUnitId(bannerAdUnitID);
    }


    @Override
    public void setRewardedVideoListener(final RewardedVideoAdsListener listener) {
        super.setRewardedVideoListener(listener);
        // Before initAdMob, the listener only reaches the base class and no SDK callback is wired.
        if (rewardedVideoAd != null){
            // Each SDK callback maps to one listener method. A load reports true to onVideoLoaded,
            // and a failure with any error code calls onVideoLoadFailed without passing the code
            // on.
            rewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
                @Override
                public void onRewardedVideoAdLoaded() {
                    listener.onVideoLoaded(true);
                }

                @Override
                public void onRewardedVideoAdOpened() {
                    listener.onVideoOpened();
                }

                @Override
                public void onRewardedVideoStarted() {
                    listener.onVideoStarted();
                }

                @Override
                public void onRewardedVideoAdClosed() {
                    listener.onVideoClosed();
                }

                @Override
                public void onRewarded(RewardItem rewardItem) {
                }

                @Override
                public void onRewardedVideoAdLeftApplication() {

                }

                @Override
                public void onRewardedVideoAdFailedToLoad(int i) {
                    listener.onVideoLoadFailed();
                }

                @Override
                public void onRewardedVideoCompleted() {
                    listener.onVideoCompleted();
                }
            });
        }
    }

    @Override
    public void setInterstitialListener(final InterstitialAdsListener listener) {
        super.setInterstitialListener(listener);
        // interstitialAd is used here without a null check, so this must follow initAdMob. Only
        // close and load events are passed on.
        interstitialAd.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                listener.onAdClosed();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                listener.onAdLoaded();
            }
        });
    }

    @Override
    public void setBannerListener(final BannerAdsListener listener) {
        super.setBannerListener(listener);
        // Same close and load mapping as the interstitial. bannerView is used unchecked, so this
        // needs initAdMob and throws NullPointerException after destroyBanner.
        bannerView.setAdListener(new AdListener(){
            @Override
            public void onAdClosed() {
                super.onAdClosed();
                listener.onAdClosed();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                listener.onAdLoaded();
            }
        });
    }

    @Override
    public void showRewardedVideo() {
        super.showRewardedVideo();
        // Showing needs a finished load; otherwise the call is skipped silently, so callers check
        // isRewardedVideoLoaded or wait for onVideoLoaded first.
        if (rewardedVideoAd != null && rewardedVideoAd.isLoaded()){
            rewardedVideoAd.show();
        }
    }

    @Override
    public void showInterstitial() {
        super.showInterstitial();
        if (interstitialAd != null && interstitialAd.isLoaded()){
            interstitialAd.show();
        }
    }

    @Override
    public void showBanner() {
        super.showBanner();
        // need add view
        if (bannerView != null){
            // Only toggles visibility, so nothing appears until addBannerView has placed the
            // banner in a layout.
            bannerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideBanner() {
        super.hideBanner();
        // need add view
        if (bannerView != null){
            // GONE rather than INVISIBLE, so the banner also gives up its space.
            bannerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadRewardedVideo(String id) {
        super.loadRewardedVideo(id);

        if (rewardedVideoAd != null){
            // Every load builds a fresh default request and uses the unit ID given in this call.
            rewardedVideoAd.loadAd(id, new AdRequest.Builder().build());
        }
    }

    @Override
    public void loadInterstitial() {
        super.loadInterstitial();

        if (interstitialAd != null){
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public void loadBanner() {
        super.loadBanner();

        if (bannerView != null){
            bannerView.loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public boolean isRewardedVideoLoaded() {
        // The base result is discarded. The answer is the SDK's own loaded flag, or false before
        // initAdMob.
        super.isRewardedVideoLoaded();

        if (rewardedVideoAd != null){
            return rewardedVideoAd.isLoaded();
        }else {
            return false;
        }
    }

    @Override
    public boolean isInterstitialLoaded() {
        super.isInterstitialLoaded();

        if (interstitialAd != null){
            return interstitialAd.isLoaded();
        } else {
            return false;
        }
    }

    /**
     * Together with pause and destroy, this forwards the activity lifecycle to the rewarded video
     * object; AdsControl calls all three from its onResume, onPause and onDestroy.
     */
    @Override
    public void resumeRewardedVideo(Context context) {
        super.resumeRewardedVideo(context);

        if (rewardedVideoAd != null){
            rewardedVideoAd.resume(context);
        }
    }

    @Override
    public void pauseRewardedVideo(Context context) {
        super.pauseRewardedVideo(context);

        if (rewardedVideoAd != null){
            rewardedVideoAd.pause(context);
        }
    }

    @Override
    public void destroyRewardedVideo(Context context) {
        super.destroyRewardedVideo(context);

        if (rewardedVideoAd != null){
            // Unlike the banner, the field is not cleared, so later calls still reach the
            // destroyed object.
            rewardedVideoAd.destroy(context);
        }
    }

    /**
     * Destroys the banner and lets go of it, and with it of the activity it was built with.
     */
    public void destroyBanner() {
        if (bannerView != null){
            bannerView.destroy();
            bannerView = null;
        }
    }

    /**
     * Wraps the banner in a new full-width RelativeLayout added over the activity content. Returns
     * null before initAdMob or after destroyBanner. A view can have only one parent, so a second
     * call while the banner is still attached throws IllegalStateException.
     */
    public AdView addBannerView(Activity activity) {
        if (bannerView != null){
            RelativeLayout layout = new RelativeLayout(activity);
            activity.addContentView(layout, new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            RelativeLayout.LayoutParams bannerParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            bannerParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layout.addView(bannerView, bannerParams);
            return bannerView;
        }else {
            return null;
        }
    }
}
