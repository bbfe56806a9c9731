package wechat

import com.mivono.base.ui.BaseApplication
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/** Whether WeChat, which the sign-in goes through, is on the device. */
fun isInstalled(): Boolean = WXAPIFactory.createWXAPI(BaseApplication.getApplication(), null).isWXAppInstalled
