package adsdk.util;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import adsdk.manager.AdSdkManager;

public class ToastUtil {
    public static void show(String msg) {
        // Posted to the main looper, so this can be called from any thread.
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(AdSdkManager.getInstance().getAppContext(), msg, Toast.LENGTH_SHORT).show());
    }
}
