package com.heytap.msp.mobad.api.listener;

/** Stand-in for the OPPO (heytap) ad SDK (not served): the members the app calls, serving one placeholder ad. */
public interface IRewardVideoAdListener {
    void onAdSuccess();

    void onAdFailed(int code, String msg);

    void onVideoPlayStart();

    void onVideoPlayComplete();

    void onReward(Object... info);

    void onVideoPlayClose(long playedMs);
}
