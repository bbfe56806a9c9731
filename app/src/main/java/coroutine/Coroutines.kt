package coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/** Runs block in scope after delayMs, unless the scope or the returned job is cancelled first. */
fun launchDelayed(scope: CoroutineScope, delayMs: Long, block: () -> Unit): Job =
    scope.launch {
        delay(delayMs)
        block()
    }
