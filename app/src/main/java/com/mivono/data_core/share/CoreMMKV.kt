package com.mivono.data_core.share

import android.content.Context
import com.tencent.mmkv.MMKV

/** The app's key-value store. */
object CoreMMKV {
    /**
     * init must run before this is first read, since defaultMMKV needs MMKV initialized.
     */
    val mmkv: MMKV by lazy { MMKV.defaultMMKV() }

    fun init(context: Context) {
        MMKV.initialize(context)
    }
}
