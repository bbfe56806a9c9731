/*
 * Sets up Bugly crash reporting with a strategy whose callback reports each crash's message and
 * type through SdkHit.appCrash as Bugly starts handling it. The callback adds no extra key-value
 * fields and attaches a fixed UTF-8 byte string as extra data.
 */
package adsdk;

import android.app.Application;

import com.meltezo.adsdkgroup.hit.SdkHit;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.LinkedHashMap;
import java.util.Map;

public class CrashReporter {

    public static void init(final Application application, final String appId) {
        CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(application);
        strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
            @Override
            public Map<String, String> onCrashHandleStart(int crashType, String errorType, String errorMessage, String errorStack) {
                SdkHit.appCrash(errorMessage, crashType);
                return new LinkedHashMap<>();
            }

            @Override
            public byte[] onCrashHandleStart2GetExtraDatas(int crashType, String errorType, String errorMessage, String errorStack) {
                try {
                    return "Extra data.".getBytes("UTF-8");
                } catch (Exception e) {
                    return null;
                }
            }
        });
        // The false argument turns Bugly's debug mode off.
        CrashReport.initCrashReport(application, appId, false, strategy);
    }

}
