package app.segment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SegmentManagerTest {
    @get:Rule val tmp = TemporaryFolder()

    private fun manager() = SegmentManager().apply {
        val dir = tmp.root.path
        // The record path comes from the directory and file name. A second manager built the same
        // way reads the same record.
        init(SegmentFileReader(SegmentManager.getConfigPath(dir, "d.bin")), dir, "d.bin")
    }

    @Test fun recordKeepsTheLatestContentLength() {
        val sm = manager()
        File(tmp.root, "d.bin").writeText("data")
        sm.setContentLength(1000)
        // The segment's write position and the manager's written total both move by 300, so the
        // record holds 300.
        sm.segments.add(Segment(0, 999).apply { advanceWritePos(300) })
        sm.addWrote(300)
        sm.saveRecord(true)
        // The second save must replace the length in the record: the restored value is 800, not
        // 1000.
        sm.setContentLength(800)
        sm.saveRecord(true)

        val restored = manager()
        assertEquals(800, restored.contentLength)
        assertEquals(300, restored.wroteLength)
        assertNotNull(restored.findRestoredSegment())
    }
}
