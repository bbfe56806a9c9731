package com.elravo.sdk.business.fetchad

import android.content.Context
import android.os.SystemClock
import org.robolectric.RuntimeEnvironment
import com.elravo.api.AdError
import com.elravo.sdk.business.adn.adapter.AdnAdapter
import com.elravo.sdk.business.engine.AdEngine
import com.elravo.sdk.business.engine.AdRequestContext
import com.elravo.sdk.service.ServiceManager
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CopyOnWriteArrayList

@RunWith(RobolectricTestRunner::class)
class PriorityFetchAdExecutorTest {
    /**
     * "hold" keeps its listener so the test can answer late. An empty placement fails at once, and
     * any other placement fills.
     */
    private class Fake(val placement: String) : AdnAdapter() {
        var pending: LoadListener? = null
        override fun loadAd(context: AdRequestContext, listener: LoadListener) {
            if (placement == "hold") pending = listener else listener.onLoadResult(this, placement.isNotEmpty())
        }
    }

    private val results = CopyOnWriteArrayList<Any>()
    private val adapters = CopyOnWriteArrayList<Fake>()
    private val callback = object : FetchAdCallback {
        override fun onSuccess(context: AdRequestContext, list: List<AdnAdapter>) { results.add(list.map { (it as Fake).placement }) }
        override fun onFailure(context: AdRequestContext, error: AdError) { results += error.code }
    }

    @Before
    fun setUp() {
        AdEngine.init(RuntimeEnvironment.getApplication())
        // Each adapter built for adn "fake" is kept, so the test can reach one that holds its
        // listener.
        AdnAdapter.register("fake") { Fake(it.optString("placement")).also { f -> adapters += f } }
    }

    private fun fetch(adType: Int, mediations: String, timeout: Long = 5000): AdRequestContext {
        // The config for slot "s", the slot the context below asks for.
        ServiceManager.getInstance().settings.putString("slot_config_s", JSONObject().put("ad_type", adType)
            .put("mediations", org.json.JSONArray(mediations)).toString())
        val context = AdRequestContext("s", 1, timeout)
        PriorityFetchAdExecutor(context, callback).fetch()
        return context
    }

    private fun node(priority: Int, vararg placements: String) = """{"priority":$priority,"adns":[""" +
        placements.joinToString(",") { """{"adn":"fake","placement":"$it"}""" } + "]}"

    private fun await(n: Int) {
        val end = System.currentTimeMillis() + 5000
        while (results.size < n && System.currentTimeMillis() < end) Thread.sleep(10)
    }

    @Test
    fun configIsChecked() {
        fetch(1, "[]")
        fetch(2, "[" + node(1, "p") + "]")
        // An empty node list and ad type 2 each fail at once, each with its own code and no load.
        assertEquals(listOf(10015, 10017), results)
    }

    @Test
    fun nodesLoadInPriorityOrderUntilOneFills() {
        // Nodes run by priority, not list order. Priority 1's single adapter fails, then priority
        // 2 fills with both adapters, and priority 3 is never reached.
        fetch(1, "[" + node(2, "p2", "q2") + "," + node(1, "") + "," + node(3, "p3") + "]")
        await(1)
        assertEquals(listOf(listOf("p2", "q2")), results)
        // When every adapter in the last node fails, the result is NO_FILL.
        fetch(1, "[" + node(1, "", "") + "]")
        await(2)
        assertEquals(AdError.NO_FILL.code, results[1])
    }

    @Test
    fun timeoutIsDeliveredOnceAndLateFillIsDropped() {
        fetch(1, "[" + node(1, "hold") + "]", timeout = 100)
        // Waits until the held adapter has been asked to load.
        while (adapters.lastOrNull()?.pending == null) Thread.sleep(10)
        // Under Robolectric this moves SystemClock on by 200 ms, past the 100 ms timeout.
        SystemClock.sleep(200)
        await(1)
        val adapter = adapters.last()
        // A fill after the timeout must not cause a second callback.
        adapter.pending!!.onLoadResult(adapter, true)
        Thread.sleep(200)
        assertEquals(listOf(AdError.TIMEOUT.code), results)
    }
}
