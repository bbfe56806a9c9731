package adsdk.manager

import android.app.Activity
import adsdk.HitServer
import adsdk.SharedPrefs
import adsdk.listener.AdLoadListener
import adsdk.listener.SdkInitListener
import adsdk.waitFor
import com.meltezo.adsdkgroup.config.BaseAdRequestConfig
import com.meltezo.adsdkgroup.model.CAdData
import com.meltezo.adsdkgroup.model.banner.CAdDataGdtBanner
import com.meltezo.adsdkgroup.model.banner.CAdDataTTBanner
import com.meltezo.adsdkgroup.model.splash.CAdDataGdtSplash
import com.meltezo.adsdkgroup.model.video.CAdDataTTFullScreenVideoInteraction
import com.meltezo.adsdkgroup.model.video.CAdVideoAqiyiReward
import com.meltezo.adsdkgroup.model.video.CAdVideoKsReward
import com.norvabex.sspserver.AdServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AdSdkManagerTest {
    private lateinit var server: HitServer
    /**
     * One manager shared by every test; setUp initializes it again each time.
     */
    private val manager = AdSdkManager.getInstance()
    private lateinit var activity: Activity

    /** Keeps the one answer a load gets: the ad or the reason. */
    class Answer<T> : AdLoadListener<T> {
        var ad: T? = null
        var reason: String? = null
        override fun onAdLoad(ad: T) { this.ad = ad }
        override fun onAdFail(reason: String) { this.reason = reason }
        /**
         * Returns after five seconds even with no answer; callers then see nulls.
         */
        fun await(): Answer<T> = apply { waitFor { ad != null || reason != null } }
    }

    @Before
    fun setUp() {
        server = HitServer()
        val app = RuntimeEnvironment.getApplication()
        manager.init(app, app, "user-1", 7, "app", false, true, null)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop()

    private fun config(posId: String, type: Int) = BaseAdRequestConfig(posId, 11, type)

    @Test
    fun aNetworkStartsOnlyWhenSwitchedOn() {
        var started: Boolean? = null
        val listener = object : SdkInitListener {
            override fun onSuccess(success: Boolean) { started = success }
            override fun onFailed(msg: String) { started = false }
        }
        manager.initTt("tt-app", listener)
        assertTrue(waitFor { started == true })

        started = null
        // With IS_OPEN_TT off, neither callback fires, so started stays null.
        SharedPrefs.edit().putBoolean("IS_OPEN_TT", false).commit()
        manager.initTt("tt-app", listener)
        // Expected to time out; the wait only gives a late callback time to show up.
        waitFor { started != null }
        assertNull(started)
    }

    @Test
    fun initVivoLogsAFailureThatHasNoCause() {
        // Passes as long as initVivo returns without throwing.
        manager.initVivo(null, "vivo-app") // the SDK throws at once with no cause
    }

    @Test
    fun eachKindLoadsThroughItsNetworkAfterTheRequestHit() {
        val ad = Answer<CAdData>().also { manager.loadAd(activity, config("slot", 1067), it) }.await()
        assertTrue(ad.ad is CAdDataTTBanner)
        // The request hit is checked after the ad has arrived, since the server may get it later.
        assertTrue(server.await("\"ad_action\":\"request\""))
        val splash = Answer<com.meltezo.adsdkgroup.model.splash.CAdSplashData>()
        manager.loadSplash(activity, config("slot", 1006), splash)
        assertTrue(splash.await().ad is CAdDataGdtSplash)
        val full = Answer<com.meltezo.adsdkgroup.model.video.CAdVideoData>()
        manager.loadFullScreenVideo(activity, config("slot", 1083), full)
        assertTrue(full.await().ad is CAdDataTTFullScreenVideoInteraction)

        val reward = Answer<com.meltezo.adsdkgroup.model.video.CAdVideoData>()
        manager.loadRewardVideo(activity, config("reward-slot", 1018), reward)
        assertTrue(reward.await().ad is CAdVideoKsReward)
        // The reward hit must reach the server after show.
        reward.ad!!.show(activity, null)
        assertTrue(server.await("\"ad_action\":\"reward\""))
    }

    @Test
    fun theIqiyiRewardVideoLoadsAndRewardsThroughTheSspSdk() {
        // AdServer gets this slot's config before the load asks for it.
        AdServer.put("iq-slot", "{adId:3,adnType:2,adnCodeId:'u1',rewardVerifyMode:0}")
        val reward = Answer<com.meltezo.adsdkgroup.model.video.CAdVideoData>()
        manager.loadRewardVideo(activity, config("iq-slot", 1200), reward)
        assertTrue(reward.await().ad is CAdVideoAqiyiReward)
        reward.ad!!.show(activity, null)
        assertTrue(server.await("\"ad_action\":\"reward\""))
    }

    @Test
    fun anEmptySlotFailsThroughTheListener() {
        val answer = Answer<com.meltezo.adsdkgroup.model.video.CAdVideoData>()
        // An empty slot id fails with 40001 rather than reaching a network.
        manager.loadRewardVideo(activity, config("", 1095), answer)
        assertEquals("40001:empty slot id", answer.await().reason)
    }

    @Test
    fun combinedTypeCodesAreReducedToTheirBase() {
        // Extra trailing digits are dropped down to four: 106700 and 1067000 load as 1067, and
        // 10680 loads as 1068.
        for ((code, type) in listOf(106700 to CAdDataTTBanner::class.java, 10680 to CAdDataGdtBanner::class.java,
                1067000 to CAdDataTTBanner::class.java)) {
            val answer = Answer<CAdData>().also { manager.loadAd(activity, config("slot", code), it) }.await()
            assertEquals(type, answer.ad!!.javaClass)
        }
        // No await: the failure for 999 is expected to arrive during loadAd itself.
        val unknown = Answer<CAdData>().also { manager.loadAd(activity, config("slot", 999), it) }
        // The message has no space between the code and "not found".
        assertEquals("adType:999not found in this method", unknown.reason)
    }

    @Test
    fun permissionReportWithNoUserPropertyDoesNotEndTheApp() {
        var uncaught: Throwable? = null
        Thread.setDefaultUncaughtExceptionHandler { _, e -> uncaught = e }
        manager.setUserProperty(null)
        // Gives a failure on a background thread time to reach the handler.
        Thread.sleep(500)
        assertNull(uncaught)
    }
}
