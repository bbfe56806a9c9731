package adsdk.listener;

/** Answer of one ad load: the loaded ad, or the reason it failed. */
public interface AdLoadListener<T> {
    void onAdLoad(T ad);

    void onAdFail(String reason);
}
