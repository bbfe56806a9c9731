package com.norvabex.sspsdk.ssp.provider;

import com.norvabex.sspsdk.QyAdSlot;
import com.norvabex.sspsdk.config.SdkConfig;
import com.norvabex.sspsdk.executor.TaskExecutor;
import com.norvabex.sspsdk.ssp.data.AdResponse;
import com.norvabex.sspsdk.ssp.model.AdData;
import com.norvabex.sspsdk.util.SdkLog;
import com.norvabex.sspserver.AdServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Asks the SSP for ads, on the SDK's background thread. The SSP server is an ad service that is
 * not served here: the plain stand-in com.norvabex.sspserver.AdServer (stubs/) answers instead.
 * A pre-request fetches the next ads of a slot ahead; the next request of that slot takes them.
 */
public final class AdRequester {
    /**
     * Keyed by code id and ad type. It is static, so a pre-request serves later requests from any
     * instance.
     */
    private static final Map<String, AdResponse> PRE_REQUESTED = new ConcurrentHashMap<>();

    /**
     * @param adType 0 splash, 4 reward video
     */
    public void request(final QyAdSlot slot, final int adType, final AdRequestCallback callback) {
        TaskExecutor.getInstance().execute(() -> {
            // A pre-requested answer is used once: remove hands it to this request and clears it.
            AdResponse ready = PRE_REQUESTED.remove(key(slot, adType));
            if (ready != null) {
                callback.onSuccess(ready);
                return;
            }
            try {
                JSONObject answer = ask(slot, adType);
                // A missing code counts as -1, an error.
                int code = answer.optInt("code", -1);
                if (code == 0) {
                    // Code 0 succeeds even with no ads. The caller handles the empty list.
                    callback.onSuccess(toResponse(answer));
                } else {
                    callback.onError(code, answer.optString("msg"));
                }
            } catch (Exception e) {
                SdkLog.e("ssp_request", "request: ", e);
                // Any exception, JSON parsing included, becomes error -1 with its message.
                callback.onError(-1, String.valueOf(e.getMessage()));
            }
        });
    }

    public static void preRequest(final QyAdSlot slot, final int adType) {
        TaskExecutor.getInstance().execute(() -> {
            try {
                JSONObject answer = ask(slot, adType);
                AdResponse response = toResponse(answer);
                // Only a successful answer with ads is kept, and it replaces any earlier one for
                // the key. Failures are only logged.
                if (answer.optInt("code", -1) == 0 && !response.getAds().isEmpty()) {
                    PRE_REQUESTED.put(key(slot, adType), response);
                }
            } catch (Exception e) {
                SdkLog.e("ssp_request", "preRequest: ", e);
            }
        });
    }

    private static String key(QyAdSlot slot, int adType) {
        // For example, code id "a" with type 4 gives "a/4".
        return slot.getCodeId() + "/" + adType;
    }

    private static JSONObject ask(QyAdSlot slot, int adType) throws Exception {
        JSONObject request = new JSONObject()
                .put("codeId", slot.getCodeId())
                .put("adType", adType)
                .put("sdkVersion", SdkConfig.getInstance().getVersion());
        return new JSONObject(AdServer.handle(request.toString()));
    }

    private static AdResponse toResponse(JSONObject answer) {
        List<AdData> ads = new ArrayList<>();
        JSONArray array = answer.optJSONArray("ads");
        for (int i = 0; array != null && i < array.length(); i++) {
            ads.add(new AdData(array.optJSONObject(i)));
        }
        return new AdResponse(ads);
    }
}
