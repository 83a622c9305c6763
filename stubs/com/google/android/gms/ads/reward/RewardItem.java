// Stand-in for the Google Mobile Ads SDK's reward (an ad service, not served).
package com.google.android.gms.ads.reward;

public interface RewardItem {
}
