/*
 * Opens the system Usage Access settings screen in a new task from the application context. It
 * does nothing below Android 5.0, or when no activity resolves the intent, which avoids an
 * ActivityNotFoundException.
 */
package adsdk;

import android.content.Intent;
import android.os.Build;

import adsdk.manager.AdSdkManager;

public class UsageAccessHelper {
    public static void openUsageAccessSettings() {
        // 低于 5.0 android 版本没有此项授权
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // This action string is the value of Settings.ACTION_USAGE_ACCESS_SETTINGS.
        Intent usageAccessSettings = new Intent("android.settings.USAGE_ACCESS_SETTINGS");
        usageAccessSettings.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (usageAccessSettings.resolveActivity(AdSdkManager.getInstance().getAppContext().getPackageManager()) != null) {
            AdSdkManager.getInstance().getAppContext().startActivity(usageAccessSettings);
        }
    }
}
