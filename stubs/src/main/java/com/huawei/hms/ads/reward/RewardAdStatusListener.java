package com.huawei.hms.ads.reward;

/** Stand-in for the Huawei ads SDK (not served): the members the app calls, serving one placeholder ad. */
public abstract class RewardAdStatusListener {
    public abstract void onRewardAdOpened();

    public abstract void onRewardAdCompleted();

    public abstract void onRewarded();

    public abstract void onRewardAdClosed();
}
