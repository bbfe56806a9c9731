package com.norvabex.sspsdk.ssp.click;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.norvabex.sspsdk.ssp.model.AdData;
import com.norvabex.sspsdk.ssp.view.AdInteraction;

/**
 * Opens what an ad click leads to: the ad's deeplink if an app takes it (4), else its click url
 * (1). -1 when there is nothing to open.
 */
public final class ClickHandler {
    private ClickHandler() {
    }

    public static int handleClick(Context context, AdData adData, AdInteraction interaction) {
        // A missing deeplink reads as empty and is skipped.
        String deeplink = adData.getJsonData().optString("deeplink");
        // The deeplink wins. If no app takes it, the click url is tried next.
        if (!deeplink.isEmpty() && open(context, deeplink)) {
            return 4;
        }
        String clickUrl = adData.getJsonData().optString("clickUrl");
        if (!clickUrl.isEmpty() && open(context, clickUrl)) {
            return 1;
        }
        return -1;
    }

    private static boolean open(Context context, String uri) {
        try {
            // NEW_TASK lets this start from a context that is not an activity.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(uri)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }
}
