/*
 * Turns each rewarded video callback into a short string in the public events list, in call order,
 * so a test can compare the whole sequence with a single assertEquals.
 */
package com.lanlalin.adsoversea;

import com.lanlalin.common.ads.RewardedVideoAdsListener;

import java.util.ArrayList;
import java.util.List;

/** Records each rewarded video event it receives. */
public class RecordingVideoListener extends RewardedVideoAdsListener {

    public final List<String> events = new ArrayList<>();

    @Override
    public void onVideoLoaded(boolean ready) {
        // The flag is kept in the text, e.g. "loaded true", so a gained and a lost availability
        // show up differently.
        events.add("loaded " + ready);
    }

    @Override
    public void onVideoOpened() {
        events.add("opened");
    }

    @Override
    public void onVideoStarted() {
        events.add("started");
    }

    @Override
    public void onVideoClosed() {
        events.add("closed");
    }

    @Override
    public void onVideoLoadFailed() {
        events.add("load failed");
    }

    @Override
    public void onVideoCompleted() {
        events.add("completed");
    }
}
