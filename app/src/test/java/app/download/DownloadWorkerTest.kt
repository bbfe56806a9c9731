package app.download

import app.buffer.BufferPool
import app.core.AppContext
import app.core.DownloadConfig
import app.core.DownloadRequest
import app.fileio.IoThread
import app.http.Connection
import app.segment.Segment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.lang.reflect.Proxy
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DownloadWorkerTest {
    @get:Rule val tmp = TemporaryFolder()
    private val calls: MutableList<String> = Collections.synchronizedList(ArrayList())
    /**
     * The proxy records the name of every listener call and returns null. A listener method with a
     * primitive return would therefore throw here.
     */
    private val listener = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(DownloadWorker.DownloadListener::class.java)) { _, m, _ ->
        calls += m.name
        null
    } as DownloadWorker.DownloadListener

    private fun worker(target: File = File(tmp.root, "w.bin")): DownloadWorker {
        val url = "http://127.0.0.1:1/f.bin"
        // Segment 0..99 with a total length of 100 bytes, three threads, written to target.
        return DownloadWorker(url, Segment(0, 99), DownloadRequest(url, target.parent, target.name), 3,
            target, 100, listener)
    }

    @After fun tearDown() {
        // A fresh config drops any connectionFactory a test installed.
        AppContext.config = DownloadConfig()
    }

    @Test fun dataDuringRetryResetsTheRetryCount() {
        // a connection that delivers its data before execute() returns
        AppContext.config.connectionFactory = DownloadConfig.ConnectionFactory { l, _ ->
            object : Connection(l) {
                // The data arrives while retry() is still running the connection. The retry count
                // must then read 0.
                override fun execute() = l.onData(BufferPool.obtain())
            }
        }
        val w = worker()
        w.retry()
        assertEquals(0, w.retryCount)
    }

    @Test fun cancelledWorkerReportsItsEndOnce() {
        val w = worker()
        assertTrue(w.initWriter())
        w.cancel()
        w.start()
        val drained = CountDownLatch(1)
        // The IO thread runs its queue in order. Once this marker runs, the end report queued
        // before it has already been handled.
        IoThread.getInstance().enqueue { drained.countDown() }
        drained.await()
        assertEquals(1, calls.count { it == "onTaskIoComplete" })
    }

    @Test fun writerThatFailedToOpenIsOpenedOnRetry() {
        val dir = File(tmp.root, "later")
        val w = worker(File(dir, "w.bin"))
        // The parent directory does not exist yet, so the writer cannot open. start fails and
        // reports onTaskFailed.
        assertFalse(w.start())
        assertTrue("onTaskFailed" in calls)
        dir.mkdir()
        w.retry()
        // retry opens the writer again instead of keeping the earlier failure.
        assertTrue(File(dir, "w.bin").exists())
    }

    @Test fun aFailingIoTaskLeavesLaterTasksRunning() {
        // A throwing task must not stop the IO thread from running the tasks after it.
        IoThread.getInstance().enqueue { throw IllegalStateException("write failed") }
        val ran = CountDownLatch(1)
        IoThread.getInstance().enqueue { ran.countDown() }
        assertTrue(ran.await(5, TimeUnit.SECONDS))
    }
}
