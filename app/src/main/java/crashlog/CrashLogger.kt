package crashlog

import com.tencent.bugly.crashreport.CrashReport
import exception.BridgeException

/** Reports the game's own crashes to the crash service. */
object CrashLogger {
    fun report(exception: String, msg: String) {
        CrashReport.postCatchedException(BridgeException(101, "$exception:$msg"))
    }
}
