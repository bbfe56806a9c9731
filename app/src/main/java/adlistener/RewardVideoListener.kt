package adlistener

/** Told when a rewarded video has been watched to its end. */
open class RewardVideoListener {
    open fun videoComplete(ecpm: Int, sdkVersion: String, adId: Int, hitId: String?) {}
}
