package com.lanlalin.common.b;

/**
 * Receives the result of a request.
 */
public interface f<T> {
    void a(T t);
}
