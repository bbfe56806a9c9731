package com.valmerio.kljyds.application

import android.content.Context
import app.ui.ActivityLifecycleListener
import com.mivono.base.ui.BaseApplication
import com.mivono.data_core.database.CoreDatabase
import com.mivono.data_core.share.CoreMMKV
import com.mivono.receiver.BatteryReceiver

/** The application: sets up storage and the database, and holds the app-wide state. */
class App : BaseApplication() {
    override fun onCreate() {
        super.onCreate()
        // Set first so the companion getters work during the setup that follows. Before this line
        // runs, they throw, because app is lateinit.
        app = this
        registerActivityLifecycleCallbacks(ActivityLifecycleListener())
        // isPrivacyAgreed reads through CoreMMKV, so it works only after this init.
        CoreMMKV.init(this)
        BatteryReceiver.register(this)
        CoreDatabase.init(this)
    }

    /** How the app was started (1: a normal start from the launcher). */
    class AppState {
        /**
         * Stays 0 until setStartMode is called.
         */
        private var startMode = 0

        fun setStartMode(mode: Int) {
            startMode = mode
        }
    }

    companion object {
        private lateinit var app: App
        private val appState = AppState()
        /**
         * locked and isAdult live only in memory, so each new process starts them at false.
         */
        private var locked = false

        /** Width in dp that the market pages are designed for (750 x 1334 px at 2x). */
        const val designWidth = 375f

        /** The result of the real-name age check. */
        var isAdult = false

        val appContext: Context
            get() = app

        fun getInstance(): App = app

        fun getContext(): Context = app

        fun getAppState(): AppState = appState

        /** Whether the user is in a locked area. */
        fun isLocked() = locked

        fun setLocked(value: Boolean) {
            locked = value
        }

        /** Whether the user agreed to the privacy terms (stored when the agreement is accepted). */
        fun isPrivacyAgreed() = CoreMMKV.mmkv.decodeBool("keyAgree", false)

        /**
         * Gives the same answer as isPrivacyAgreed.
         */
        fun isPrivacyAccepted() = isPrivacyAgreed()
    }
}
