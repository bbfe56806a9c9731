package com.valmerio.kljyds.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import java.util.concurrent.CopyOnWriteArrayList

/** WeChat's answers arrive here and go on to the registered handlers (the sign-in page). */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        WXPlatform.api(this).handleIntent(intent, this)
        finish()
    }

    override fun onReq(req: BaseReq?) = handlers.forEach { it.onReq(req) }

    override fun onResp(resp: BaseResp) = handlers.forEach { it.onResp(resp) }

    companion object {
        private val handlers = CopyOnWriteArrayList<IWXAPIEventHandler>()

        fun register(handler: IWXAPIEventHandler) {
            handlers.addIfAbsent(handler)
        }

        fun unregister(handler: IWXAPIEventHandler) {
            handlers.remove(handler)
        }
    }
}
