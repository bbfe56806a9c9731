package com.vivo.mobilead.network;

/** Receives the parsed result of a {@link NetRequest}. */
public interface ResultCallback<T> {
    void onResult(T result);
}
