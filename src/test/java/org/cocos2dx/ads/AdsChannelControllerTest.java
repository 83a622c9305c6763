/*
 * Robolectric tests of AdsChannelController as AppActivity drives it. Starting the activity loads
 * the ads, and each test reads the results from the log under the JavaScript bridge and ad SDK
 * tags, and from the banner view. newInstance is expected to return the very controller the
 * activity used, because the tests set ids on it and call it without ever handing it to the
 * activity.
 */
package org.cocos2dx.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.google.android.gms.ads.AdView;
import com.lanlalin.adsoversea.RecordingVideoListener;

import org.cocos2dx.Logs;
import org.cocos2dx.javascript.AppActivity;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdsChannelControllerTest {

    private AppActivity activity;
    private final AdsChannelController controller = AdsChannelController.newInstance();

    @Before
    public void startActivity() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        // Values containing a quote and a backslash check the escaping in the bridge calls: ad"1
        // appears as "ad\"1" and a\b as "a\\b" inside the script's string literals.
        controller.setAdsId("ad\"1");
        controller.setParams("a\\b");
    }

    /**
     * The tests read the calls made to the game's script from what is logged under the bridge's
     * tag.
     */
    private static List<String> bridgeCalls() {
        return Logs.of("Cocos2dxJavascriptJavaBridge");
    }

    private static String last(List<String> calls) {
        return calls.get(calls.size() - 1);
    }

    /**
     * The banner is expected to be the first child of the last view added to the content frame,
     * which is its RelativeLayout container.
     */
    private AdView banner() {
        ViewGroup content = activity.findViewById(android.R.id.content);
        return (AdView) ((ViewGroup) content.getChildAt(content.getChildCount() - 1)).getChildAt(0);
    }

    @Test
    public void adsStartReportsTheLoadsAndPutsTheBannerAtTheBottom() {
        // All three ads load while the activity starts, and each reports once to the bridge, in
        // this order and with no arguments.
        assertEquals(Arrays.asList("loadVideoAdsSuccess()", "loadInterstitialAdsSuccess()", "loadBannerAdsSuccess()"), bridgeCalls());
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) banner().getLayoutParams();
        assertEquals(RelativeLayout.TRUE, params.getRules()[RelativeLayout.ALIGN_PARENT_BOTTOM]);
        // Starting the ads is also expected to store a GDPR consent of "true" in the
        // "unityads-metadata" preferences.
        assertEquals("true", activity.getSharedPreferences("unityads-metadata", Context.MODE_PRIVATE).getString("gdpr.consent", null));
    }

    @Test
    public void rewardedVideoSucceedsOnceThenFailsWithNothingLoaded() {
        // The first show uses up the video loaded at start. The second finds nothing loaded and
        // reports failure with the same id and params.
        controller.showRewardVideo();
        assertEquals("showVideoAdsSuccess(\"ad\\\"1\", \"a\\\\b\")", last(bridgeCalls()));

        controller.showRewardVideo();
        assertEquals("showVideoAdsFailed(\"ad\\\"1\", \"a\\\\b\")", last(bridgeCalls()));
    }

    @Test
    public void interstitialSucceedsOnceThenFailsWithNothingLoaded() {
        controller.showInterstitialAds();
        assertEquals("showInterstitialAdsSuccess(\"ad\\\"1\", \"a\\\\b\")", last(bridgeCalls()));

        controller.showInterstitialAds();
        assertEquals("showInterstitialAdsFailed(\"ad\\\"1\", \"a\\\\b\")", last(bridgeCalls()));
    }

    @Test
    public void bannerShowsHidesAndReportsItsClose() {
        // Hide and show switch the banner view itself between GONE and VISIBLE.
        controller.hideBannerAds();
        assertEquals(View.GONE, banner().getVisibility());
        controller.showBannerAds();
        assertEquals(View.VISIBLE, banner().getVisibility());

        // A tap on the banner opens the ad and reports it closed, and that close is what sends
        // showBannerAdsSuccess.
        banner().performClick();
        assertEquals("showBannerAdsSuccess(\"ad\\\"1\", \"a\\\\b\")", last(bridgeCalls()));
    }

    @Test
    public void queriesAnswerAndASwappedListenerTakesTheVideoEvents() {
        assertTrue(controller.isVideoLoaded());
        assertTrue(controller.isInterstitialLoad());

        RecordingVideoListener listener = new RecordingVideoListener();
        // A listener set after the start replaces the controller's own. It is told "loaded true"
        // when set, then hears the four events of the show, and the bridge gets no showVideoAds
        // call.
        controller.setRewardedVideoListener(listener);
        controller.showRewardVideo();

        assertEquals(Arrays.asList("loaded true", "opened", "started", "completed", "closed"), listener.events);
        assertFalse(last(bridgeCalls()).startsWith("showVideoAds"));
        assertFalse(controller.isVideoLoaded());
    }

    @Test
    public void lifecycleIgnoresAContextThatIsNoActivity() {
        Context application = activity.getApplicationContext();
        // The one "resume" expected comes from the activity's own start in startActivity. None of
        // these three calls, which use the application context rather than an Activity, reaches
        // the rewarded video.
        controller.onResume(application);
        controller.onPause(application);
        controller.onDestroy(application);
        assertEquals(Collections.singletonList("resume"), Logs.of("RewardedVideoAd"));
    }

    @Test
    public void closedAdsAreTracked() {
        // The video show, the interstitial show and the banner tap together are expected to log
        // two video ad events and then two closes, in that order.
        controller.showRewardVideo();
        controller.showInterstitialAds();
        banner().performClick();

        assertEquals(Arrays.asList("Video ad event: ADMOB_VIDEO_UNIT_ID", "Video ad event: ADMOB_VIDEO_UNIT_ID", "Ad closed", "Ad closed"),
                Logs.of("BaseAdsManager"));
    }
}
