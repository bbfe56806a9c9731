package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;

import standin.Placeholder;

/** Stand-in for the Kuaishou ad SDK (not served): the members the app calls, serving one placeholder ad. */
public class KsLoadManager {
    public interface FeedAdListener {
        void onError(int code, String msg);

        void onFeedAdLoad(List<KsFeedAd> ads);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
    }

    KsLoadManager() {
    }

    public void loadFeedAd(KsScene scene, FeedAdListener listener) {
        Placeholder.load(scene.posId, () -> listener.onFeedAdLoad(Collections.singletonList(new KsFeedAd())), listener::onError);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        Placeholder.load(scene.posId, () -> listener.onRewardVideoAdLoad(Collections.singletonList(new KsRewardVideoAd())), listener::onError);
    }
}
