package com.norvabex.sspsdk;

/**
 * The load callbacks of the SDK's loaders.
 */
public interface IQYNative {
    /**
     * onTimeout and onError report a failed load; onSplashAdLoad hands over the loaded ad.
     */
    interface SplashAdListener {
        void onTimeout();

        void onError(int code, String msg);

        void onSplashAdLoad(IQySplash ad);
    }

    interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(IQyRewardVideoAd ad);
    }
}
