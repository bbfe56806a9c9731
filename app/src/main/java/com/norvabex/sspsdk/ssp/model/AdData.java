package com.norvabex.sspsdk.ssp.model;

import com.norvabex.sspsdk.constant.DownloadType;
import com.norvabex.sspsdk.ssp.tracking.TrackingKey;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * One ad as the SSP serves it (a JSON object). Its "tracking" object holds the urls of each
 * {@link com.norvabex.sspsdk.constant.AdEvent} and the info of each {@link TrackingKey}, by name.
 */
public final class AdData {
    /**
     * Every getter reads this JSON live, so setAutoDownload shows through getJsonData() as well.
     */
    private final JSONObject json;

    public AdData(JSONObject json) {
        this.json = json;
    }

    public JSONObject getJsonData() {
        return json;
    }

    /**
     * Missing numbers read as 0 and missing strings as empty, unless a getter gives its own
     * default.
     */
    public int getAdId() {
        return json.optInt("adId");
    }

    public String getSequence() {
        return json.optString("sequence");
    }

    public String getImpressionId() {
        return json.optString("impressionId");
    }

    public String getCreativeUrl() {
        return json.optString("creativeUrl");
    }

    public String getBackupCreativeUrl() {
        return json.optString("backupCreativeUrl");
    }

    public String getPortraitVideoUrl() {
        return json.optString("portraitVideoUrl");
    }

    /**
     * Per creative url (primary, backup), the milliseconds it may take to load; null when the ad
     * gives none.
     */
    public int[] getLoadTimeouts() {
        JSONArray array = json.optJSONArray("loadTimeouts");
        if (array == null) {
            return null;
        }
        int[] timeouts = new int[array.length()];
        for (int i = 0; i < timeouts.length; i++) {
            // A non-numeric entry becomes 0.
            timeouts[i] = array.optInt(i);
        }
        return timeouts;
    }

    /**
     * Milliseconds the ad is shown.
     */
    public int getDuration() {
        // Defaults to 5000 ms when the ad gives none.
        return json.optInt("duration", 5000);
    }

    public int getVideoOrientation() {
        // Defaults to 1. RewardVideoFlags needs 2 for a portrait video.
        return json.optInt("videoOrientation", 1);
    }

    public DownloadType getDownloadType() {
        // A missing number reads as 0, which is DEFAULT. Out of range gives null.
        int type = json.optInt("downloadType");
        return type >= 0 && type < DownloadType.values().length ? DownloadType.values()[type] : null;
    }

    public void setAutoDownload(boolean autoDownload) {
        try {
            json.put("autoDownload", autoDownload);
        } catch (JSONException ignored) {
            // a boolean under a fixed key is always accepted
        }
    }

    public int getRewardFlags() {
        return json.optInt("rewardFlags");
    }

    public int getRewardExtraFlags() {
        return json.optInt("rewardExtraFlags");
    }

    public int getRewardVerifyMode() {
        return json.optInt("rewardVerifyMode");
    }

    public int getRewardVerifyDelay() {
        return json.optInt("rewardVerifyDelay");
    }

    public Object getTrackingInfo(TrackingKey key) {
        JSONObject tracking = json.optJSONObject("tracking");
        // Lookup is by the key's enum name, so renaming a TrackingKey changes which entry is read.
        return tracking == null ? null : tracking.opt(key.name());
    }

    /**
     * The union network that serves the ad, 0 when the SSP serves it itself.
     */
    public int getAdnType() {
        return json.optInt("adnType");
    }

    public String getAdnCodeId() {
        return json.optString("adnCodeId");
    }

    public String getAdnToken() {
        return json.optString("adnToken");
    }

    public Map<String, String> getAdExtra() {
        // Returns a new map on every call, empty when there is no "extra" object. Values are
        // turned into strings.
        Map<String, String> extra = new HashMap<>();
        JSONObject object = json.optJSONObject("extra");
        if (object != null) {
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                extra.put(key, object.optString(key));
            }
        }
        return extra;
    }

    /**
     * An ad is valid while it has something to show and has not expired ("expireTime", epoch ms;
     * 0 never expires).
     */
    public boolean isValid() {
        long expireTime = json.optLong("expireTime");
        // Either the SSP's own creative or a union network code id makes the ad showable.
        boolean showable = !getCreativeUrl().isEmpty() || !getAdnCodeId().isEmpty();
        // Checked against the device clock on each call, so a valid ad can turn invalid later.
        return showable && (expireTime == 0 || System.currentTimeMillis() < expireTime);
    }
}
