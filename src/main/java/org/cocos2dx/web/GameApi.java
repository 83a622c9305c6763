/*
 * Sends the app-control query for a package name and hands the reply to the caller on the Android
 * main thread.
 */
package org.cocos2dx.web;

import android.content.Context;

import com.lanlalin.common.b.c;
import com.lanlalin.common.b.f;
import com.lanlalin.common.b.g;

import org.cocos2dx.entity.GameInfo;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class GameApi {

    /**
     * The base address comes from the appcontrol.url system property, read once when the class
     * loads.
     */
    private static final IGameApi api = g.a(System.getProperty("appcontrol.url", "https://appcontrol.example"), IGameApi.class);


    public static void getChestBoxInfo(Context context, String appId, f<GameInfo> callback) {
        api.getAppControl(appId)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new c(callback));
    }

}
