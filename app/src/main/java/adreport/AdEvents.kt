package adreport

import com.mivono.device.DeviceInfo

object AdEvents {
    /** A rewarded video watched to the end at a place of the game. */
    data class VideoReward(val adInfo: Map<String, Any?>, val position: Int)

    object Source {
        /** Where the rewards come from: the app's channel. */
        fun source(): String = DeviceInfo.getChannel()
    }
}
