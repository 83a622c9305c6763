package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.ads.AdsChannelController;
import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.model.AppActivityModel;

/**
 * The launcher activity: checks with the app-control server, starts the ads and hands its
 * lifecycle on to the ads controller.
 */
public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new AppActivityModel().isAgreeEnterGame(this);
        AdsChannelController.newInstance().initAds(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        AdsChannelController.newInstance().onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        AdsChannelController.newInstance().onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AdsChannelController.newInstance().onDestroy(this);
    }
}
