package adsdk

import android.app.Activity
import adsdk.manager.AdSdkManager
import org.junit.After
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DownloadManagerTest {
    /**
     * Bytes 0,1,…,127,-128,… so a truncated or reordered file fails the compare.
     */
    private val apk = ByteArray(5000) { it.toByte() }
    private lateinit var server: HitServer
    private lateinit var activity: Activity // held, so the tracked current activity stays

    class Result : Downloader.DownloadListener {
        var file: File? = null
        var error: String? = null
        override fun onStart(length: Long) {}
        override fun onProgress(currentLength: Long, totalLength: Long) {}
        override fun onSuccess(file: File) { this.file = file }
        override fun onFailure(error: String) { this.error = error }
    }

    @Before
    fun setUp() {
        server = HitServer(mapOf("/app.apk" to apk))
        val app = RuntimeEnvironment.getApplication()
        AdSdkManager.getInstance().init(app, app, "user-1", 7, "app", false, true, null)
        activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun aDownloadIsRenamedWhenDoneAndItsUrlIsRefusedMeanwhile() {
        val url = server.base + "app.apk"
        val result = Result()
        assertTrue(DownloadManager.getInstance().enqueue(url, result))
        // Taken while the download runs, because the entry is gone once it is done.
        val task = DownloadManager.getInstance().tasks[url]!!
        // A second enqueue of a URL that is still downloading is refused.
        assertFalse(DownloadManager.getInstance().enqueue(url, Result()))

        assertTrue(waitFor { result.file != null })
        assertEquals("app.apk", result.file!!.name)
        assertArrayEquals(apk, result.file!!.readBytes())
        assertFalse(DownloadManager.getInstance().contains(url))
        // the notification opens the installed name, not the temporary one
        assertEquals(result.file!!.path, DownloadTask.getIntent(task).getStringExtra("notification_install_apk"))
        // Removed so a rerun downloads again rather than finding the file already there.
        result.file!!.delete()
    }

    @Test
    fun aFailingServerReachesTheListener() {
        // HitServer answers 500 for any path not in its files.
        val url = server.base + "missing.apk"
        val result = Result()
        DownloadManager.getInstance().enqueue(url, result)
        assertTrue(waitFor { result.error != null })
        assertFalse(DownloadManager.getInstance().contains(url))
    }

    @Test
    fun aFileAlreadyThereIsHandedBackAtOnce() {
        val file = File(DownloadTask.downloadDir, "there.apk").apply { parentFile!!.mkdirs(); writeBytes(apk) }
        val result = Result()
        // The listener is called before enqueue returns, so there is no waiting here.
        assertTrue(DownloadManager.getInstance().enqueue(server.base + "there.apk", result))
        assertSame(null, result.error)
        assertEquals(file, result.file)
    }
}
