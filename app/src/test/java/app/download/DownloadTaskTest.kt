package app.download

import android.os.Looper
import app.core.AppContext
import app.core.DownloadRequest
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration
import java.util.HashMap
import kotlin.random.Random

@RunWith(RobolectricTestRunner::class)
class DownloadTaskTest {
    @get:Rule val tmp = TemporaryFolder()
    /**
     * A fixed seed makes every run send the same 1.5 MB. The segment test expects this size to be
     * fetched with more than one range.
     */
    private val body = Random(7).nextBytes(1_500_000)
    private val server = FileServer(body)
    private val events = mutableListOf<String>()

    /** Records a listener call, which must come on the main thread. */
    private fun on(event: String) {
        // A listener call off the main thread fails the test here.
        check(Looper.myLooper() == Looper.getMainLooper())
        events += event
    }

    private val listener = object : DownloadTask.DownloadTaskListener {
        override fun onDownloadTaskStarted(task: DownloadTask) = on("started")
        override fun onDownloadTaskRedirect(task: DownloadTask, url: String) {}
        override fun onDownloadTaskResponse(task: DownloadTask, reset: Boolean, statusCode: Int, headers: HashMap<String, String>?) {
            on("response $statusCode")
        }
        override fun onDownloadTaskResume(task: DownloadTask) {}
        override fun onDownloadTaskRetry(task: DownloadTask, retryCount: Int) = on("retry $retryCount")
        override fun onDownloadTaskSpeedChanged(task: DownloadTask, speed: Int) = on(if (speed > 0) "speed" else "still")
        override fun onDownloadTaskSuccess(task: DownloadTask) = on("success")
        override fun onDownloadTaskFailed(task: DownloadTask) = on("failed")
        override fun onDownloadTaskPause(task: DownloadTask) = on("pause")
        override fun onDownloadTaskUpdateSegmentType(task: DownloadTask, segmentType: Int) {}
        override fun onInterceptDownloadWorkerRetry(task: DownloadTask, worker: DownloadWorker, errorInfo: Int) = false
        override fun onTargetFileExist(request: DownloadRequest) = on("exists")
    }

    @Before fun setUp() = AppContext.init(RuntimeEnvironment.getApplication())

    @After fun tearDown() = server.stop()

    private fun task(name: String = "f.bin", mode: DownloadRequest.ConflictMode = DownloadRequest.ConflictMode.RESUME) =
        DownloadTask(DownloadRequest(server.url, tmp.root.path, name).apply { conflictMode = mode }, listener)

    /** Runs the main looper, its clock sped up, until the condition holds. */
    private fun waitFor(cond: () -> Boolean) {
        // This is a real 30 s deadline. It does not use the looper's clock, which idleFor moves
        // on.
        val end = System.currentTimeMillis() + 30_000
        while (!cond()) {
            assertTrue("timed out, events: $events", System.currentTimeMillis() < end)
            // Each round runs main-looper posts due within the next 100 ms of fake time. This lets
            // delayed retries and speed ticks fire without real waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            // Lets the worker and server threads make progress between rounds.
            Thread.sleep(5)
        }
    }

    private fun finished(t: DownloadTask) = t.state == TaskState.SUCCESS || t.state == TaskState.FAILED

    @Test fun downloadsInSeveralRangedSegments() {
        val t = task()
        assertTrue(t.start())
        waitFor { finished(t) && "success" in events }
        assertArrayEquals(body, File(tmp.root, "f.bin").readBytes())
        // At least one request starts past byte 0, so the file came in as more than one segment.
        assertTrue(server.requests.count { it.isNotEmpty() && !it.startsWith("bytes=0-") } >= 1)
        assertTrue("started" in events && "response 206" in events)
        // The .cfg resume record is removed once the download succeeds.
        assertFalse(File(tmp.root, "f.bin.cfg").exists())
    }

    @Test fun serverWithoutRangesStillGivesTheWholeFile() {
        // The server now ignores Range and answers 200 with the whole body.
        server.ranges = false
        val t = task()
        t.start()
        waitFor { finished(t) && "success" in events }
        assertArrayEquals(body, File(tmp.root, "f.bin").readBytes())
        assertTrue("response 200" in events)
    }

    @Test fun pauseThenResumeContinuesFromTheRecord() {
        // Slow mode waits 50 ms per 16 KiB chunk, so the pause lands mid-transfer.
        server.slow = true
        val t = task()
        t.start()
        waitFor { t.downloadedLength > 100_000 && "speed" in events }
        assertTrue(t.pause())
        waitFor { "pause" in events }
        assertEquals(TaskState.PAUSE, t.state)
        // Pausing writes a non-empty resume record.
        assertTrue(File(tmp.root, "f.bin.cfg").length() > 0)
        val before = server.requests.size
        server.slow = false
        assertTrue(t.start())
        waitFor { finished(t) && "success" in events }
        assertArrayEquals(body, File(tmp.root, "f.bin").readBytes())
        val resumed = server.requests.drop(before)
        // Every request after the resume carries a range that does not start at 0. Nothing is
        // fetched again from the start.
        assertTrue(resumed.toString(), resumed.isNotEmpty() && resumed.none { it == "bytes=0-" || it.isEmpty() })
    }

    @Test fun failingServerIsRetriedByWorkerAndTaskThenFails() {
        server.failStatus = 500
        val t = task()
        t.request.maxRetries = 1
        t.setRetryCount(1)
        t.start()
        waitFor { finished(t) && "failed" in events }
        assertEquals(TaskState.FAILED, t.state)
        // The task's error code is the HTTP status the server kept returning.
        assertEquals(500, t.errorCode)
        // 2 tries per worker, 2 runs of the task
        assertEquals(4, server.requests.size)
        assertTrue("retry 1" in events)
    }

    @Test fun existingTargetFollowsTheConflictMode() {
        val old = File(tmp.root, "f.bin").apply { writeText("old") }
        // With STOP_CREATE, an existing target makes start return false and report
        // onTargetFileExist. No request is sent.
        assertFalse(task(mode = DownloadRequest.ConflictMode.STOP_CREATE).start())
        waitFor { "exists" in events }
        assertEquals(0, server.requests.size)

        val renamed = task(mode = DownloadRequest.ConflictMode.RENAME)
        renamed.start()
        waitFor { finished(renamed) && "success" in events }
        assertEquals("old", old.readText())
        // RENAME leaves the old file alone and writes to a numbered name beside it.
        assertArrayEquals(body, File(tmp.root, "f(1).bin").readBytes())

        // Cleared so the earlier "success" cannot satisfy the next wait.
        events.clear()
        val recreated = task(mode = DownloadRequest.ConflictMode.RECREATE)
        recreated.start()
        waitFor { finished(recreated) && "success" in events }
        // RECREATE overwrites the existing file in place.
        assertArrayEquals(body, old.readBytes())
    }
}
