// Stand-in for the Cocos2d-x engine's JavaScript bridge (the engine is not rebuilt here): each
// script the game's JavaScript would run is written to the log.
package org.cocos2dx.lib;

import android.util.Log;

public final class Cocos2dxJavascriptJavaBridge {

    private static final String TAG = "Cocos2dxJavascriptJavaBridge";

    private Cocos2dxJavascriptJavaBridge() {
    }

    public static void evalString(String script) {
        Log.i(TAG, script);
    }
}
