/*
 * Runs one download from start to finish. It resolves the file name and finishes at once when that
 * file already exists. Otherwise it registers itself with DownloadManager, shows a progress
 * notification when an activity is current, and drives a Downloader. Data is written under a
 * temp-prefixed name and renamed to the plain name on success, so the existence check only ever
 * finds completed files. Each Downloader event updates the notification, keyed by this task's
 * hashCode, then goes to the caller's listener. Success and failure both remove the URL from
 * DownloadManager.
 */
package adsdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;

import com.meltezo.adsdkgroup.R;

import java.io.File;

import adsdk.manager.AdSdkManager;
import adsdk.notification.NotificationBuilder;
import adsdk.util.ActivityUtil;
import adsdk.util.FileUtil;
import adsdk.util.StringUtil;
import adsdk.util.ToastUtil;

public class DownloadTask {
    /**
     * Computed once at class load, for example <external root>/sdkvendor/apk.
     */
    public static String downloadDir = Environment.getExternalStorageDirectory() + File.separator + DownloadManager.DOWNLOAD_DIR;
    public static String TEMP_PREFIX = "TXW-down_";

    public String fileName;
    public String url;
    public boolean installAfterDownload;
    public Downloader.DownloadListener callback;
    public Intent intent;
    public NotificationBuilder notification;

    public DownloadTask(String fileName, String url, boolean installAfterDownload, Downloader.DownloadListener callback) {
        // An explicit name wins; otherwise the name is the last URL segment from getFileName.
        if (StringUtil.isNotEmpty(fileName)) {
            this.fileName = fileName;
        } else {
            this.fileName = DownloadManager.getFileName(url);
        }
        File file = new File(downloadDir, this.fileName);
        // In this case only onSuccess fires, with no onStart or progress, and the task is never
        // registered, so url and callback stay null.
        if (FileUtil.exists(file)) {
            if (callback != null) {
                callback.onSuccess(file);
            }
            if (installAfterDownload) {
                ApkInstaller.installApk(file, AdSdkManager.getInstance().getAppContext());
            }
            return;
        }
        // The prefix is added only after the existence check on the plain name, so "app.apk"
        // downloads as "TXW-down_app.apk".
        this.fileName = TEMP_PREFIX + this.fileName;
        this.url = url;
        this.installAfterDownload = installAfterDownload;
        this.callback = callback;
        // Registering before start keeps contains(url) true for the whole download.
        DownloadManager.getInstance().put(url, this);
        this.start();
    }

    public final void start() {
        Activity activity = ActivityUtil.getCurrentActivity();
        if (activity != null) {
            intent = new Intent(AdSdkManager.getInstance().getAppContext(), activity.getClass());
            // The extra holds the final path with the temp prefix stripped.
            intent.putExtra("notification_install_apk", downloadDir + File.separator + fileName.substring(TEMP_PREFIX.length()));
            notification = new NotificationBuilder(R.layout.sdk_download_progress, intent);
            notification.setSmallIcon(R.mipmap.ic_launcher);
            notification.setImageResource(R.id.image, R.mipmap.ic_launcher);
            // The label shows the name with the temp prefix still on it.
            notification.setText(R.id.filename, fileName);
            // hashCode is the notification ID that every later update, show and cancel call
            // reuses.
            notification.show(hashCode());
        }
        Downloader downloader = new Downloader();
        downloader.download(url, downloadDir, fileName, new Downloader.DownloadListener() {
            @Override
            public void onStart(long length) {
                // intent is non-null exactly when a notification was created, so it guards every
                // notification call.
                if (intent != null) {
                    intent.putExtra("apk_file_length", length);
                    getNotification(DownloadTask.this).update(DownloadTask.this.hashCode(), intent);
                }
                if (getCallback(DownloadTask.this) != null) {
                    getCallback(DownloadTask.this).onStart(length);
                }
            }

            @Override
            public void onProgress(long currentLength, long totalLength) {
                // A total of zero would make the division below fail.
                if (totalLength == 0) {
                    return;
                }
                // Multiplying before dividing keeps integer precision: 512000 of 2048000 bytes
                // gives 100*512000/2048000 = 25.
                int currentProgress = (int) (100 * currentLength / totalLength);
                if (intent != null) {
                    NotificationBuilder rb = getNotification(DownloadTask.this);
                    rb.setProgress(R.id.progress,100, currentProgress,false);
                    rb.setText(R.id.progress_tip, currentProgress + "%");
                    rb.show(DownloadTask.this.hashCode());
                }
                if (getCallback(DownloadTask.this) != null) {
                    getCallback(DownloadTask.this).onProgress(currentLength, totalLength);
                }
            }

            @Override
            public void onSuccess(File file) {
                if (intent != null) {
                    NotificationBuilder rb = getNotification(DownloadTask.this);
                    rb.setProgress(R.id.progress,100, 100,false);
                    rb.setText(R.id.progress_tip, "100%");
                    rb.show(DownloadTask.this.hashCode());
                    // The 100% state is shown and then cancelled right away, so the notification
                    // vanishes when the download is done.
                    getNotification(DownloadTask.this).cancel(DownloadTask.this.hashCode());
                }
                // replace strips every occurrence of the prefix, and the renamed file is the one
                // given to the callback and the installer.
                String finalName = file.getName().replace(TEMP_PREFIX, "");
                file = FileUtil.rename(file, finalName);
                if (getCallback(DownloadTask.this) != null) {
                    getCallback(DownloadTask.this).onSuccess(file);
                }
                // 下载结束后再自动安装
                if (isInstallAfter(DownloadTask.this)) {
                    ApkInstaller.installApk(file, AdSdkManager.getInstance().getAppContext());
                }

                // 无论如何，最终都需要删除任务
                DownloadManager.getInstance().remove(getUrl(DownloadTask.this));
            }

            @Override
            public void onFailure(String error) {
                if (intent != null) {
                    NotificationBuilder rb = getNotification(DownloadTask.this);
                    rb.cancel(DownloadTask.this.hashCode());
                }
                if (getCallback(DownloadTask.this) != null) {
                    getCallback(DownloadTask.this).onFailure(error);
                }
                // The toast appears whether or not a callback exists.
                ToastUtil.show("下载失败，请稍候重试");

                // 无论如何，最终都需要删除任务
                DownloadManager.getInstance().remove(getUrl(DownloadTask.this));
            }
        });
    }

    /**
     * Static readers of a task's fields, used by the anonymous listener with DownloadTask.this.
     */
    public static Intent getIntent(DownloadTask task) {
        return task.intent;
    }
    public static NotificationBuilder getNotification(DownloadTask task) {
        return task.notification;
    }
    public static Downloader.DownloadListener getCallback(DownloadTask task) {
        return task.callback;
    }
    public static boolean isInstallAfter(DownloadTask task) {
        return task.installAfterDownload;
    }
    public static String getUrl(DownloadTask task) {
        return task.url;
    }
}
