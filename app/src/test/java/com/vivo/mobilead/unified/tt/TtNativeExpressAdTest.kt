package com.vivo.mobilead.unified.tt

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.widget.FrameLayout
import com.bytedance.sdk.openadsdk.TTNativeExpressAd
import com.sun.net.httpserver.HttpServer
import com.vivo.ad.model.AdItemData
import com.vivo.ad.model.BiddingInfo
import com.vivo.mobilead.manager.SdkManager
import com.vivo.mobilead.unified.base.AdParams
import com.vivo.mobilead.unified.base.error.ErrorCodeMapper
import com.vivo.mobilead.unified.nativead.BaseNativeExpressAd
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener
import com.vivo.mobilead.util.ReportUtil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class TtNativeExpressAdTest {
    /**
     * Added to from the server's thread, hence a concurrent list.
     */
    private val reports = CopyOnWriteArrayList<Uri>()
    private val events = mutableListOf<String>()
    private lateinit var server: HttpServer
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val listener = object : UnifiedVivoNativeExpressAdListener {
        override fun onAdReady(ad: BaseNativeExpressAd) { events += "ready" }
        override fun onAdFailed(code: Int, msg: String?) { events += "failed $code" }
        override fun onAdClick(view: FrameLayout?) { events += "click $view" }
        override fun onAdShow(view: FrameLayout?) { events += "show" }
        override fun onAdClose(view: FrameLayout?) { events += "close $view" }
    }

    @Before
    fun setUp() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // Keeps each report's URI for its query parameters and answers 200 with no body.
        server.createContext("/r") { ex -> reports += Uri.parse(ex.requestURI.toString()); ex.sendResponseHeaders(200, -1); ex.close() }
        server.start()
        ReportUtil.setReportUrl("http://127.0.0.1:${server.address.port}/r")
        SdkManager.getInstance().init(activity)
    }

    @After
    fun tearDown() {
        // Cleared before the stop, so no later report goes to a closed port.
        ReportUtil.setReportUrl(null)
        server.stop(0)
    }

    private fun load(bid: String?): TtNativeExpressAd {
        val ad = TtNativeExpressAd(activity, AdParams.Builder("pos-1").setNativeExpressWidth(300).build())
        ad.setListener(listener)
        // A bid goes through the bidding load, null through the plain one.
        if (bid == null) ad.load() else ad.loadWithBidding(AdItemData(BiddingInfo(bid)), 0)
        // Runs what the load posted to the main looper, so the listener has been called before
        // this returns.
        shadowOf(Looper.getMainLooper()).idle()
        return ad
    }

    private fun awaitReports(n: Int) {
        // Waits five seconds at most without failing; the assertions after it show any shortfall.
        val end = System.currentTimeMillis() + 5000
        while (reports.size < n && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun loadsRendersAndReports() {
        val ad = load(null)
        assertEquals(listOf("ready"), events)
        ad.createExpressView()
        val view = ad.expressView
        activity.setContentView(view)
        view.getChildAt(0).performClick()
        assertEquals(listOf("ready", "show", "click $view"), events)
        awaitReports(4)
        // A plain load that is shown and clicked sends four reports: request, result, show and
        // click.
        assertEquals(setOf("request", "result", "show", "click"), reports.map { it.getQueryParameter("event") }.toSet())
        assertTrue(reports.all { it.getQueryParameter("posId") == "pos-1" && it.getQueryParameter("bidding") == "false" })
        assertEquals("1", reports.first { it.getQueryParameter("event") == "result" }.getQueryParameter("status"))

        load("payload")
        awaitReports(6)
        // The bidding load's reports come after the first four and all carry bidding=true.
        assertTrue(reports.drop(4).all { it.getQueryParameter("bidding") == "true" })
        assertEquals(ErrorCodeMapper.NO_AD, ErrorCodeMapper.convertTtErrorCode(20001))
    }

    @Test
    fun dislikeBeforeTheViewExistsIsNotAClose() {
        val ad = load(null)
        // The SDK ad is private to TtNativeExpressAd, so it is read by reflection; a long click on
        // its view before createExpressView must not report a close.
        val field = TtNativeExpressAd::class.java.getDeclaredField("expressAd").apply { isAccessible = true }
        (field.get(ad) as TTNativeExpressAd).expressAdView.performLongClick()
        assertEquals(listOf("ready"), events)
        ad.createExpressView()
        ad.expressView.getChildAt(0).performLongClick()
        assertEquals(listOf("ready", "close ${ad.expressView}"), events)
    }
}
