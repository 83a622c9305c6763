/*
 * Robolectric tests of how AdsControl routes by ad source. With "IRONSOURCES", calls reach
 * IronSource and the listener classes. With no init, or with an unknown source, every call is
 * expected to do nothing. With "ADMOB", an empty video key is expected to make the rewarded load
 * fail. Each test builds its own control and reads events from the recording listeners held in
 * fields, so each expected list follows the order of calls within one test.
 */
package com.lanlalin.adsoversea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.lanlalin.common.ads.BannerAdsListener;
import com.lanlalin.common.ads.InterstitialAdsListener;

import org.cocos2dx.Logs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsControlTest {

    /**
     * JUnit makes a new test instance for each test method, so every test gets a fresh activity
     * and fresh recorders. setup() drives the activity through create, start and resume.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final RecordingVideoListener video = new RecordingVideoListener();
    private final List<String> interstitial = new ArrayList<>();
    private final InterstitialAdsListener interstitialListener = new InterstitialAdsListener() {
        @Override
        public void onAdLoaded() {
            interstitial.add("loaded");
        }

        @Override
        public void onAdClosed() {
            interstitial.add("closed");
        }
    };

    @Test
    public void ironSourceRouteReachesTheListenersAndQueries() {
        AdsControl control = new AdsControl();
        // Init is expected to make a rewarded video available, so the listener set next is told
        // "loaded true" straight away.
        control.init(activity, new AdsBuilder().setAdsSource("IRONSOURCES").isDebug(true).setAdsKey("app-key"));
        control.setRewardedVideoListener(video);
        control.setInterstitialListener(interstitialListener);
        assertTrue(control.isVideoLoad());
        // The interstitial is already loaded here. Because IronSource calls its listener during a
        // load, that load must come once the listener is set, and it gives the first "loaded"
        // below.
        assertTrue(control.isInterstitialLoad());

        // The show uses up the ready interstitial and sends "closed"; loadInterstitialAd then
        // makes one ready again, which gives the third entry.
        control.showInterstitialAd();
        assertFalse(control.isInterstitialLoad());
        control.loadInterstitialAd();
        assertEquals(Arrays.asList("loaded", "closed", "loaded"), interstitial);

        // The placement show plays the one available video: opened, started, completed, closed.
        // The next show finds nothing available, and IronSource's failed show arrives as "load
        // failed".
        control.showRewardVideo("placement");
        assertFalse(control.isVideoLoad());
        control.showRewardVideo();
        assertEquals(Arrays.asList("loaded true", "opened", "started", "completed", "closed", "load failed"), video.events);

        control.onResume(activity);
        control.onPause(activity);
        assertEquals(Arrays.asList("onResume", "onPause"), Logs.of("IronSource"));
    }

    @Test
    public void noRouteBeforeInitOrForAnotherSource() {
        // An unknown source string is expected to leave the control with no route, just like a
        // control that was never initialised.
        AdsControl other = new AdsControl();
        other.init(activity, new AdsBuilder().setAdsSource("OTHER").setAdsKey("key"));
        // Both controls get every call. None may throw, no listener may hear an event, and both
        // queries answer false.
        for (AdsControl control : Arrays.asList(new AdsControl(), other)) {
            control.setRewardedVideoListener(video);
            control.setInterstitialListener(interstitialListener);
            control.setBannerAdsListener(new BannerAdsListener());
            control.loadInterstitialAd();
            control.loadBannerAd();
            control.showRewardVideo();
            control.showRewardVideo("placement");
            control.showInterstitialAd();
            control.showBannerAd();
            control.hideBannerAd();
            control.onResume(activity);
            control.onPause(activity);
            control.onDestroy(activity);
            assertFalse(control.isVideoLoad());
            assertFalse(control.isInterstitialLoad());
            assertNull(control.initAdView(activity));
        }
        assertEquals(Collections.emptyList(), video.events);
        assertEquals(Collections.emptyList(), interstitial);
    }

    @Test
    public void adMobRewardedLoadWithoutAnAdUnitFails() {
        AdsControl control = new AdsControl();
        // The empty video key is expected to reach the rewarded load as the ad unit id. A load
        // without a unit id fails, so "load failed" is the only event recorded.
        control.init(activity, new AdsBuilder().setAdsSource("ADMOB").setAdsKey("app").setVideoKey("")
                .setInterstitialKey("interstitial").setBannerKey("banner"));
        // Nothing here calls a load, yet a failure is recorded, so setting the listener is
        // expected to start the rewarded load.
        control.setRewardedVideoListener(video);

        assertEquals(Collections.singletonList("load failed"), video.events);
        assertFalse(control.isVideoLoad());
    }
}
