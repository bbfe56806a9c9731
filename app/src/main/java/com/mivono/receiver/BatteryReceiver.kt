package com.mivono.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

/** Keeps the battery's charging state and level (percent) once registered. */
class BatteryReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        // A full battery counts as charging.
        isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        // The level is a percent of scale; for example, level 45 of scale 50 gives 90. Missing
        // extras keep the last level.
        if (level >= 0 && scale > 0) batteryLevel = level * 100 / scale
    }

    companion object {
        var isCharging = false
            private set
        var batteryLevel = 0
            private set

        /** Listens for battery changes; the current state arrives at once. */
        fun register(context: Context) {
            val receiver = BatteryReceiver()
            // ACTION_BATTERY_CHANGED is sticky, so registerReceiver returns the last broadcast.
            // Applying it here fills both values without waiting for a change.
            context.registerReceiver(receiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
                ?.let { receiver.onReceive(context, it) }
        }
    }
}
