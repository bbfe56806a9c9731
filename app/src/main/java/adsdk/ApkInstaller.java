/*
 * Hands a downloaded APK to the system installer, checks whether a package is installed by
 * scanning the installed package list, and starts an app through its launch intent. isInstalled
 * and launchApp use the application context from AdSdkManager, while installApk takes one as an
 * argument. installApk and isInstalled catch any exception and report false.
 */
package adsdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;
import java.util.List;

import adsdk.manager.AdSdkManager;
import adsdk.util.ListUtil;
import adsdk.util.StringUtil;

/**
 * 安装 apk
 */
public class ApkInstaller {

    public static boolean installApk(File file, Context context) {
        try {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.addCategory(Intent.CATEGORY_DEFAULT);
            // NEW_TASK lets the activity start from a context that is not an activity, such as the
            // application context.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            Uri uri;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                uri = FileProvider.getUriForFile(context, AdSdkManager.getInstance().getUserProperty().getVestPackage() + ".AppFileProvider", file);
            } else {
                uri = Uri.fromFile(file);
            }
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * 是否安装了这个应用 ？
     */
    public static boolean isInstalled(String pkgName) {
        try {
            if (StringUtil.isEmpty(pkgName)) {
                return false;
            }
            // Flags 0 asks for bare PackageInfo, and the loop matches package names exactly.
            List<PackageInfo> pkgList = AdSdkManager.getInstance().getAppContext().getPackageManager().getInstalledPackages(0);
            int size = ListUtil.isEmpty(pkgList) ? 0 : pkgList.size();
            for (int i=0; i<size; i++) {
                if (pkgList.get(i).packageName.equals(pkgName)) {
                    return true;
                }
            }
            return false;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean launchApp(String pkgName) {
        // 根据包名得到Intent
        Intent intent = AdSdkManager.getInstance().getAppContext().getPackageManager().getLaunchIntentForPackage(pkgName);
        if (intent != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AdSdkManager.getInstance().getAppContext().startActivity(intent);
            return true;
        }
        return false;
    }

}
