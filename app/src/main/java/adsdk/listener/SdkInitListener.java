package adsdk.listener;

/** Answer of an ad network's start. */
public interface SdkInitListener {
    void onSuccess(boolean success);

    void onFailed(String msg);
}
