package com.meltezo.adsdkgroup.hit;

/** The ad SDK's own reports, sent as HitProperty events. */
public class SdkHit {
    public static void hit(String action, String posId, int adid, String adPage, String hitAdPosition, boolean cached,
                           boolean isDefaultAd, boolean isGoldPosition, int adType) {
        // Every ad event shares the AdData name. ad_action tells them apart.
        HitProperty.hit("AdData")
                .put("ad_action", action)
                .put("pos_id", posId)
                .put("ad_id", adid)
                .put("ad_page", adPage)
                .put("ad_position", hitAdPosition)
                .put("cached", cached)
                .put("default_ad", isDefaultAd)
                .put("gold_position", isGoldPosition)
                .put("ad_type", adType)
                .send();
    }

    public static void hitReq(String action, String posId, int adid, String adPage, int adType) {
        // Request reports carry no position and false for cached, default ad and gold position.
        hit(action, posId, adid, adPage, null, false, false, false, adType);
    }

    public static void appCrash(String msg, int crashType) {
        HitProperty.hit("AppCrash").put("crash_type", crashType).put("msg", msg).send();
    }
}
