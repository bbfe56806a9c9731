package com.meltezo.adsdkgroup.hit;

import org.json.JSONObject;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import adsdk.ApiUrls;
import adsdk.Logger;
import adsdk.manager.AdSdkManager;

/** One event report: its properties, posted as JSON to the SDK's gateway. */
public class HitProperty {
    /**
     * One thread, so reports go out one at a time in send order.
     */
    private static final ExecutorService SENDER = Executors.newSingleThreadExecutor();
    private final JSONObject body = new JSONObject();
    private final JSONObject properties = new JSONObject();

    private HitProperty(String event) {
        try {
            // properties goes into body now and is filled later, so put writes into the object
            // that send serialises.
            body.put("event", event).put("properties", properties);
        } catch (Exception ignored) {
        }
    }

    public static HitProperty hit(String event) {
        return new HitProperty(event);
    }

    public HitProperty put(String key, Object value) {
        try {
            properties.put(key, value);
        } catch (Exception e) {
            // A rejected value, such as a non-finite double, is logged and the chain goes on.
            Logger.log("hit put " + key + ": " + e);
        }
        return this;
    }

    /** Posts in the background, with who and which SDK sent it; a failure is only logged. */
    public void send() {
        AdSdkManager manager = AdSdkManager.getInstance();
        // Added last, so these keys overwrite same-named properties the caller put.
        put("user_id", manager.getUserId()).put("device_id", manager.getDeviceId())
                .put("product_code", manager.getProductCode()).put("sdk_version", manager.getSdkVersion());
        String url = ApiUrls.gatewayUrl("sdk/hit");
        // Serialised on the caller's thread, so later put calls do not change what is sent.
        byte[] data = body.toString().getBytes(StandardCharsets.UTF_8);
        SENDER.execute(() -> {
            try {
                HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                conn.setConnectTimeout(10000);
                conn.setReadTimeout(10000);
                conn.setDoOutput(true);
                conn.setRequestProperty("Content-Type", "application/json");
                try (OutputStream os = conn.getOutputStream()) {
                    os.write(data);
                }
                // Reading the response code waits for the gateway's answer. The response body is
                // never read.
                Logger.log("hit " + conn.getResponseCode() + " " + url);
                conn.disconnect();
            } catch (Exception e) {
                Logger.log("hit failed: " + e);
            }
        });
    }
}
