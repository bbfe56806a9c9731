package com.norvabex.sspsdk.ssp.tracking;

import android.net.Uri;

import com.norvabex.sspsdk.config.SdkConfig;
import com.norvabex.sspsdk.constant.AdEvent;
import com.norvabex.sspsdk.constant.ExtraKey;
import com.norvabex.sspsdk.executor.TaskExecutor;
import com.norvabex.sspsdk.ssp.model.AdData;
import com.norvabex.sspsdk.util.SdkLog;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

/**
 * Reports an ad event: a GET to each of the ad's tracking urls for the event, with the extras as
 * query parameters.
 */
public final class AdEventReporter {
    private static final AdEventReporter INSTANCE = new AdEventReporter();

    public static AdEventReporter getInstance() {
        return INSTANCE;
    }

    public static void report(AdData adData, AdEvent event, Map<ExtraKey, Object> extras) {
        send(adData, event, extras);
    }

    public static void reportEvent(AdData adData, AdEvent event, Map<String, String> extras) {
        send(adData, event, extras);
    }

    /**
     * Sends nothing when adData is null, when the ad has no "tracking" object, or when that object
     * has no array under the event's name. Each url gets its own task, so one slow url does not
     * hold up the others.
     */
    private static void send(AdData adData, AdEvent event, Map<?, ?> extras) {
        JSONObject tracking = adData == null ? null : adData.getJsonData().optJSONObject("tracking");
        JSONArray urls = tracking == null ? null : tracking.optJSONArray(event.name());
        for (int i = 0; urls != null && i < urls.length(); i++) {
            // buildUpon keeps any query the url already has, and the extras are appended after it.
            Uri.Builder uri = Uri.parse(urls.optString(i)).buildUpon();
            if (extras != null) {
                for (Map.Entry<?, ?> extra : extras.entrySet()) {
                    // A null key or value is sent as the text "null".
                    uri.appendQueryParameter(String.valueOf(extra.getKey()), String.valueOf(extra.getValue()));
                }
            }
            final String url = uri.build().toString();
            TaskExecutor.getInstance().execute(() -> get(url));
        }
    }

    /**
     * Only the response code is read, not the body. Any failure, including the 10 s timeouts, is
     * logged and never thrown.
     */
    private static void get(String url) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("User-Agent", SdkConfig.getInstance().getUserAgent());
            SdkLog.log("ssp_report", url + " -> " + connection.getResponseCode());
            connection.disconnect();
        } catch (Exception e) {
            SdkLog.e("ssp_report", url, e);
        }
    }
}
