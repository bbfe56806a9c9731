package com.huawei.hms.ads.reward;

/** Stand-in for the Huawei ads SDK (not served): the members the app calls, serving one placeholder ad. */
public abstract class RewardAdLoadListener {
    public abstract void onRewardedLoaded();

    public abstract void onRewardAdFailedToLoad(int code);
}
