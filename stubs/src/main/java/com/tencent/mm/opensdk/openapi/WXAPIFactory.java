package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.UUID;

/**
 * Stand-in for the WeChat open SDK, which is not served, and for WeChat itself (a sign-in
 * service): a sign-in request is granted at once with a fresh one-time code, and the answer comes
 * back the way WeChat sends it, by starting the app's {@code <package>.wxapi.WXEntryActivity},
 * whose {@link IWXAPI#handleIntent} hands it to the app's handler.
 */
public final class WXAPIFactory {
    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    /**
     * checkSignature is ignored here; the WeChat SDK uses it to check WeChat's app signature.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInApi(context.getApplicationContext() != null ? context.getApplicationContext() : context, appId);
    }

    private static final class StandInApi implements IWXAPI {
        private final Context context;
        private String appId;

        StandInApi(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            // Always true here, unlike the WeChat SDK, which checks the device.
            return true;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof SendAuth.Req)) {
                return false;
            }
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = BaseResp.ErrCode.ERR_OK;
            resp.transaction = req.transaction;
            resp.state = ((SendAuth.Req) req).state;
            resp.code = UUID.randomUUID().toString().replace("-", "");
            Bundle extras = new Bundle();
            resp.toBundle(extras);
            extras.putString("_wxapi_app_id", appId);
            Intent intent = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXEntryActivity")
                    .putExtras(extras).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            Bundle extras = intent == null ? null : intent.getExtras();
            if (extras == null || handler == null || extras.getInt("_wxapi_command_type") != SendAuth.TYPE) {
                return false;
            }
            handler.onResp(new SendAuth.Resp(extras));
            return true;
        }
    }
}
