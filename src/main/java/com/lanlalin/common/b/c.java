package com.lanlalin.common.b;

import android.util.Log;

import rx.Subscriber;

/**
 * Hands the value of a request to its callback; a failed request is logged.
 */
public class c<T> extends Subscriber<T> {

    private static final String TAG = "c";
    private final f<T> callback;

    public c(f<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onNext(T t) {
        callback.a(t);
    }

    @Override
    public void onError(Throwable e) {
        Log.e(TAG, "Request failed", e);
    }

    @Override
    public void onCompleted() {
    }
}
