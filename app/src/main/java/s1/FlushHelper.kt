package s1

import com.mivono.data_core.helper.NetHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import t6.ServiceLocator

/** Event hits wait here and go to the server in one request, at [flush] or when [BATCH] have gathered. */
object FlushHelper {
    private const val BATCH = 20
    private val pending = mutableListOf<Map<String, Any?>>()

    fun add(event: Map<String, Any?>) {
        // The size is checked inside the lock, but flush runs outside it and takes the lock again
        // to drain.
        val full = synchronized(pending) {
            pending += event
            pending.size >= BATCH
        }
        if (full) flush()
    }

    fun flush() {
        // Copying and clearing under one lock means an event added meanwhile waits for the next
        // batch and is never sent twice.
        val events = synchronized(pending) { pending.toList().also { pending.clear() } }
        if (events.isEmpty()) return
        // Sent as {"events": [...]}; if the send fails, that batch is gone.
        background { NetHelper.request { ServiceLocator.get().events(mapOf("events" to events)) } }
    }

    /** Runs a report off the main thread; a failed report is dropped. */
    fun background(block: suspend () -> Any?) {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                block()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
