// Stand-in for the Google Mobile Ads SDK's banner view (an ad service, not served): a plain coloured
// strip; a load reports loaded, and a tap opens the ad and comes back, reporting closed. Destroy is
// logged.
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.View;

public class AdView extends View {

    private AdListener listener = new AdListener() {
    };

    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.rgb(40, 90, 160));
        setMinimumHeight(50);
        setOnClickListener(view -> listener.onAdClosed());
    }

    public void setAdSize(AdSize adSize) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        listener.onAdLoaded();
    }

    public void destroy() {
        Log.i("AdView", "destroy");
    }
}
