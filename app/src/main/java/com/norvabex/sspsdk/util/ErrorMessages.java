package com.norvabex.sspsdk.util;

import android.view.View;

import com.norvabex.sspsdk.constant.ExtraKey;
import com.norvabex.sspsdk.ssp.splash.SplashContainer;
import com.norvabex.sspsdk.ssp.view.AdInteraction;

import java.util.HashMap;
import java.util.Map;

/**
 * Texts and event extras the SDK reports.
 */
public final class ErrorMessages {
    private ErrorMessages() {
    }

    /**
     * Example: format(2, 404, "timeout") gives "adn:2,code:404,msg:timeout", and a null msg gives
     * "msg:null".
     */
    public static String format(int adnType, int code, String msg) {
        return "adn:" + adnType + ",code:" + code + ",msg:" + msg;
    }

    /**
     * interaction must not be null. The coordinate is added only when a container is given;
     * capacity 2 fits both entries.
     */
    public static Map<ExtraKey, Object> buildClickExtras(AdInteraction interaction, SplashContainer container) {
        Map<ExtraKey, Object> extras = new HashMap<>(2);
        extras.put(ExtraKey.KEY_CLICK_AREA, interaction.getClickArea());
        if (container != null) {
            extras.put(ExtraKey.KEY_VIEW_COORDINATE, getCoordinate(container));
        }
        return extras;
    }

    /**
     * The view's top left corner on screen, as "x,y".
     */
    public static String getCoordinate(View view) {
        int[] xy = new int[2];
        view.getLocationOnScreen(xy);
        return xy[0] + "," + xy[1];
    }

    /**
     * Wall-clock milliseconds, so the value moves if the device clock is changed.
     */
    public static long currentTime() {
        return System.currentTimeMillis();
    }
}
