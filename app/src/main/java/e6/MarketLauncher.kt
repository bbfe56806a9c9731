package e6

import android.app.Activity
import com.mivono.data_core.database.CoreDatabase
import marketdata.MarketData

/** Readies market mode before SplashActivity opens MarketActivity: reads the shipped lists and opens the database off the main thread. */
object MarketLauncher {
    fun prepare(activity: Activity) {
        Thread {
            MarketData.store
            CoreDatabase.database.openHelper.writableDatabase
        }.start()
    }
}
