/*
 * Declares the POST /appControl call, passing the package name as the packName query.
 */
package org.cocos2dx.web;

import org.cocos2dx.entity.GameInfo;

import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public interface IGameApi {
    @POST("/appControl")
    Observable<GameInfo> getAppControl(@Query("packName") String appId);
}
