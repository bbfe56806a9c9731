package com.valmerio.kljyds.wxapi

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.util.UUID

/** The app's line to WeChat: registering, and the sign-in request whose answer comes to WXEntryActivity. */
object WXPlatform {
    private const val APP_ID = "com.valmerio.kljyds"
    private var api: IWXAPI? = null

    /** The token of the last sign-in request; an answer that doesn't carry it is not ours. */
    var state: String = ""
        private set

    /**
     * The first call registers the app. Later calls reuse the same instance.
     */
    fun api(context: Context): IWXAPI = api ?: register(context)

    /** Registers the app with WeChat for this start. */
    fun register(context: Context): IWXAPI =
        WXAPIFactory.createWXAPI(context, APP_ID, true).also { it.registerApp(APP_ID); api = it }

    fun sendAuthRequest(context: Context?) {
        // Each request gets a fresh token before it is sent, so an answer to an earlier request no
        // longer matches.
        state = UUID.randomUUID().toString()
        // With a null context nothing is sent, but the state has already changed.
        api(context ?: return).sendReq(SendAuth.Req().also { it.scope = "snsapi_userinfo"; it.state = state })
    }
}
