/*
 * Bridges a Cocos2d-x JavaScript game to the AdMob channel of an ad SDK through one shared
 * controller instance. initAds wires up listeners for rewarded video, interstitial and banner ads.
 * Each listener turns SDK events into JavaScript calls that run on the game's GL thread. The JS
 * side is expected to call setAdsId and setParams before a show method. Those two strings are
 * echoed back, escaped, as arguments of the success or failure callbacks. The rewarded flow shares
 * one flag between showRewardVideo, the completion event and the close event. It decides whether
 * closing reports success or failure.
 */
package org.cocos2dx.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.lanlalin.ads.AdsManager;
import com.lanlalin.adsoversea.AdsBuilder;
import com.lanlalin.adsoversea.AdsControl;
import com.lanlalin.common.ads.BannerAdsListener;
import com.lanlalin.common.ads.InterstitialAdsListener;
import com.lanlalin.common.ads.RewardedVideoAdsListener;

import org.cocos2dx.javascript.AppActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class AdsChannelController {
    private static final String TAG = "AdsChannelController";
    /**
     * Lazily created by newInstance and then reused, so all callers share adsId, params and the
     * reward flag.
     */
    private static AdsChannelController controller;
    /**
     * Opaque values set by the game and passed back unchanged in every show callback; if never
     * set, escapeJs turns null into the text null.
     */
    private String adsId;
    private String params;
    /**
     * Reset to false when a video is shown and set true only on completion, so closing a video
     * before it finishes reports failure.
     */
    private boolean isShowVideoAdsSuccess;

    private AdsChannelController() {
    }

    public static AdsChannelController newInstance() {
        if (controller == null) {
            controller = new AdsChannelController();
        }
        return controller;
    }

    /**
     * Set only by initAds; the failure paths of the show methods use it, so initAds must run
     * before them.
     */
    private AppActivity activity;

    // Escapes a value so it can be placed inside a double-quoted JavaScript string literal.
    private static String escapeJs(String value) {
        // Backslashes are doubled first, so the backslashes added for quotes and newlines are not
        // doubled again; for example a"b becomes a\"b.
        return String.valueOf(value)
                .replace("\\", "\\\\")
                .replace("\"", "\\\"")
                .replace("\n", "\\n")
                .replace("\r", "\\r");
    }

    public void initAds(final AppActivity appActivity) {
        this.activity = appActivity;
        // Only the AdMob channel is set up; other channels are ignored.
        final String adsChannel = "ADMOB";
        switch (adsChannel) {
            case "ADMOB":
                // The keys are passed as the literal strings shown. The listeners below are
                // registered after init on the same AdsControl instance.
                AdsControl.newInstant().init(appActivity, new AdsBuilder()
                        .setAdsSource("ADMOB")
                        .setAdsKey("ADMOB_APP_ID")
                        .setVideoKey("ADMOB_VIDEO_UNIT_ID")
                        .setBannerKey("ADMOB_BANNER_UNIT_ID")
                        .setInterstitialKey("ADMOB_INTERSTITIAL_UNIT_ID"));

                // Closing is the point where the reward result is reported. Completion only
                // records success in the flag, so the game gets exactly one success-or-failure
                // callback per shown video.
                AdsControl.newInstant().setRewardedVideoListener(new RewardedVideoAdsListener() {
                    @Override
                    public void onVideoClosed() {
                        AdsManager.getInstance().trackVideoAd("ADMOB_VIDEO_UNIT_ID");
                        // JavaScript is evaluated through runOnGLThread so the script runs on the
                        // game's GL thread rather than on the SDK callback's thread.
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                if (isShowVideoAdsSuccess) {
                                    Cocos2dxJavascriptJavaBridge.evalString("showVideoAdsSuccess(\"" + escapeJs(adsId) + "\", \"" + escapeJs(params) + "\")");
                                } else {
                                    Cocos2dxJavascriptJavaBridge.evalString("showVideoAdsFailed(\"" + escapeJs(adsId) + "\", \"" + escapeJs(params) + "\")");
                                }

                                Log.e(TAG, "Rewarded ads close");
                            }
                        });
                    }

                    @Override
                    public void onVideoLoaded(boolean ready) {
                        // A load that is not ready produces no JavaScript call, so the game only
                        // ever hears about successful loads.
                        if (!ready) {
                            return;
                        }
                        Log.e(TAG, "Rewarded ads ready");
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("loadVideoAdsSuccess()");
                            }
                        });
                    }

                    @Override
                    public void onVideoCompleted() {
                        // Only this event grants the reward; onVideoClosed reads the flag later.
                        isShowVideoAdsSuccess = true;
                        AdsManager.getInstance().trackVideoAd("ADMOB_VIDEO_UNIT_ID");
                        Log.e(TAG, "Rewarded ads finish");
                    }
                });

                AdsControl.newInstant().setInterstitialListener(new InterstitialAdsListener() {

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        Log.e(TAG, "Interstitial ads ready");
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("loadInterstitialAdsSuccess()");
                            }
                        });
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        // Closing an interstitial is reported to the game as a successful showing.
                        AdsManager.getInstance().trackAdClosed();
                        Log.e(TAG, "Interstitial ads close");
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("showInterstitialAdsSuccess(\"" + escapeJs(adsId) + "\", \"" + escapeJs(params) + "\")");
                            }
                        });
                    }
                });

                // The banner view is created before its listener is attached.
                AdsControl.newInstant().initAdView(appActivity);
                AdsControl.newInstant().setBannerAdsListener(new BannerAdsListener() {
                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        Log.e(TAG, "Banner ads ready");
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                Cocos2dxJavascriptJavaBridge.evalString("loadBannerAdsSuccess()");
                            }
                        });
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                        AdsManager.getInstance().trackAdClosed();
                        Log.e(TAG, "Banner ads close");
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                                // A closed banner is reported with the same adsId and params as
                                // the other ad types, via showBannerAdsSuccess.
                                Cocos2dxJavascriptJavaBridge.evalString("showBannerAdsSuccess(\"" + escapeJs(adsId) + "\", \"" + escapeJs(params) + "\")");
                            }
                        });
                    }
                });
                break;
            case "IRONSOURCES":
                break;
        }
    }

    public void setRewardedVideoListener(RewardedVideoAdsListener listener) {
        AdsControl.newInstant().setRewardedVideoListener(listener);
    }

    public boolean isVideoLoaded() {
        return AdsControl.newInstant().isVideoLoad();
    }

    public boolean isInterstitialLoad() {
        return AdsControl.newInstant().isInterstitialLoad();
    }

    public void showRewardVideo() {
        if (isVideoLoaded()) {
            // Cleared before showing so a completion left over from an earlier video cannot mark
            // this one as successful.
            isShowVideoAdsSuccess = false;
            AdsControl.newInstant().showRewardVideo();
        } else {
            // With no video loaded, the game gets an immediate failure callback instead of waiting
            // for a close event.
            activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("showVideoAdsFailed(\"" + escapeJs(adsId) + "\", \"" + escapeJs(params) + "\")");
                }
            });
            Log.e(TAG, "Reward ads failed");
        }
    }

    public void showInterstitialAds() {
        if (isInterstitialLoad()) {
            AdsControl.newInstant().showInterstitialAd();
        } else {
            // Mirrors the rewarded path: with no interstitial loaded, failure is reported at once
            // through the GL thread.
            activity.runOnGLThread(new Runnable() {
                @Override
                public void run() {
                    Cocos2dxJavascriptJavaBridge.evalString("showInterstitialAdsFailed(\"" + escapeJs(adsId) + "\", \"" + escapeJs(params) + "\")");
                }
            });
            Log.e(TAG, "Interstitial ads failed");
        }
    }

    /**
     * No load check or JavaScript callback here; the banner listener from initAds reports loads
     * and closes.
     */
    public void showBannerAds() {
        AdsControl.newInstant().showBannerAd();
    }

    public void hideBannerAds() {
        AdsControl.newInstant().hideBannerAd();
    }

    /**
     * Should be set before a show call, since the callbacks read the field when they run, not when
     * the ad is requested.
     */
    public void setAdsId(String adsId) {
        this.adsId = adsId;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void onResume(Context context) {
        // Lifecycle calls with a non-Activity context are silently ignored, because the SDK
        // methods take an Activity.
        if (context instanceof Activity) {
            AdsControl.newInstant().onResume((Activity) context);
        }
    }

    public void onPause(Context context) {
        if (context instanceof Activity) {
            AdsControl.newInstant().onPause((Activity) context);
        }
    }

    public void onDestroy(Context context) {
        if (context instanceof Activity) {
            AdsControl.newInstant().onDestroy((Activity) context);
        }
    }
}
