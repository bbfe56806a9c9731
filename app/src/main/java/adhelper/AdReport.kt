package adhelper

import com.meltezo.adsdkgroup.hit.HitProperty

/** The app's own ad events, sent as the ad core's AdData hits. */
object AdReport {
    fun reportAdEvent(action: String, adType: Int, hitId: String?, position: Int) {
        HitProperty.hit("AdData").put("ad_action", action).put("ad_type", adType)
            .put("hit_id", hitId).put("ad_position", position).send()
    }

    fun reportEvent(action: String, adType: Int) {
        HitProperty.hit("AdData").put("ad_action", action).put("ad_type", adType).send()
    }
}
