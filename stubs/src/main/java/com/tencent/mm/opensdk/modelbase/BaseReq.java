package com.tencent.mm.opensdk.modelbase;

import android.os.Bundle;

/** Stand-in for the WeChat open SDK, which is not served: a request the app sends to WeChat. */
public abstract class BaseReq {
    public String transaction;

    public abstract int getType();

    public void toBundle(Bundle bundle) {
        bundle.putInt("_wxapi_command_type", getType());
        bundle.putString("_wxapi_basereq_transaction", transaction);
    }
}
