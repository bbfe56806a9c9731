package review

import com.valmerio.kljyds.global.GlobalInstance

/** Whether the build runs for a store's review, which lets the reviewer skip the sign-in. */
object ReviewConfig {
    /**
     * Read from the channel on each call; nothing is cached here.
     */
    fun isEnabled(): Boolean = GlobalInstance.isReviewChannel()
}
