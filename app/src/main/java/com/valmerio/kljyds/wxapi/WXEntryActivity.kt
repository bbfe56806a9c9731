package com.valmerio.kljyds.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

/** WeChat's answers arrive here and go on to the handler registered last (the sign-in page on screen). */
class WXEntryActivity : Activity(), IWXAPIEventHandler {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Answers are handled the same way whether they start this activity or reach an instance
        // that is already running.
        onNewIntent(intent)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        WXPlatform.api(this).handleIntent(intent, this)
        // The activity finishes right after handing the answer off, so it never stays on screen.
        finish()
    }

    override fun onReq(req: BaseReq?) {
        handler?.onReq(req)
    }

    override fun onResp(resp: BaseResp) {
        handler?.onResp(resp)
    }

    companion object {
        private var handler: IWXAPIEventHandler? = null

        fun register(handler: IWXAPIEventHandler) {
            this.handler = handler
        }

        fun unregister(handler: IWXAPIEventHandler) {
            // Only the current handler can clear itself. A page that unregisters late cannot
            // remove a newer page's registration.
            if (this.handler === handler) this.handler = null
        }
    }
}
