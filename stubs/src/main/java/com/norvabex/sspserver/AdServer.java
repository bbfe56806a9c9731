package com.norvabex.sspserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the SSP ad server, which is not served: it answers an ad request (JSON with
 * "codeId") with the ads that were put in for that code id, as {"code":0,"ads":[...]}, or with an
 * empty list when there are none. A request without a code id is refused with code 1.
 */
public final class AdServer {
    private static final Map<String, List<String>> ADS = new HashMap<>();

    private AdServer() {
    }

    public static synchronized void put(String codeId, String adJson) {
        List<String> list = ADS.get(codeId);
        if (list == null) {
            list = new ArrayList<>();
            ADS.put(codeId, list);
        }
        list.add(adJson);
    }

    public static synchronized void clear() {
        ADS.clear();
    }

    public static synchronized String handle(String request) throws JSONException {
        String codeId = new JSONObject(request).optString("codeId");
        if (codeId.isEmpty()) {
            return new JSONObject().put("code", 1).put("msg", "code id is empty").toString();
        }
        JSONArray ads = new JSONArray();
        List<String> list = ADS.get(codeId);
        if (list != null) {
            for (String ad : list) {
                ads.put(new JSONObject(ad));
            }
        }
        return new JSONObject().put("code", 0).put("ads", ads).toString();
    }
}
