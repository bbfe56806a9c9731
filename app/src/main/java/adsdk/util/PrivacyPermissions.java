package adsdk.util;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Process;
import android.provider.Settings;

import org.json.JSONObject;

/** What the user has granted that the ad SDK reports in its permission config. */
public class PrivacyPermissions {
    /** Reading shared files (the uris of elements). */
    public static boolean hasElementUriPermission(Context context) {
        return granted(context, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** Reading the phone state (device names and ids). */
    public static boolean hasElementNamePermission(Context context) {
        return granted(context, Manifest.permission.READ_PHONE_STATE);
    }

    /** Usage access: which page is in front. */
    public static boolean hasElementPagePermission(Context context) {
        AppOpsManager ops = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
        return ops.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), context.getPackageName())
                == AppOpsManager.MODE_ALLOWED;
    }

    /** Drawing ad pages over other apps. */
    public static boolean hasAdPagePermission(Context context) {
        return Settings.canDrawOverlays(context);
    }

    /** Each permission the app asks for, and whether it is granted. */
    public static JSONObject getPermissionConfig(Context context) {
        JSONObject config = new JSONObject();
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String permission : info.requestedPermissions) {
                    config.put(permission, granted(context, permission));
                }
            }
        } catch (Exception e) {
            adsdk.Logger.log("permission config: " + e);
        }
        return config;
    }

    private static boolean granted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
