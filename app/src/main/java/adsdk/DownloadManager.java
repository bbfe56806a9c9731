/*
 * Tracks one task per URL and starts a download only for a URL not already in the map. A new
 * DownloadTask registers itself through put and starts in its constructor. It removes its URL on
 * success or failure, so the same URL can be enqueued again later. A file already on disk
 * completes at once and is never added to the map.
 */
package adsdk;

import adsdk.util.StringUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 负责下载任务的排队，发起
 */
public class DownloadManager {
    // 下载文件保存在外部存储下的该目录中
    public static final String DOWNLOAD_DIR = "sdkvendor" + File.separator + "apk";

    public Map<String, DownloadTask> tasks;

    public static String getFileName(String url) {
        if (StringUtil.isEmpty(url)) {
            return null;
        }
        // The name is the text after the last slash, and a URL without a slash is used whole.
        String fileName = url.substring(url.lastIndexOf("/") + 1);
        // A name over 200 characters keeps only its last 100, so a 250-character name keeps
        // characters 150 to 249.
        if (fileName.length() > 200) {
            fileName = fileName.substring(fileName.length() - 100);
        }
        return fileName;
    }

    public static final class Holder {
        public static DownloadManager INSTANCE = new DownloadManager();

        public static DownloadManager getInstance() {
            return INSTANCE;
        }
    }

    public static DownloadManager getInstance() {
        return Holder.getInstance();
    }

    public void put(String url, DownloadTask task) {
        tasks.put(url, task);
    }

    public boolean enqueue(String url, Downloader.DownloadListener callback) {
        return doEnqueue(null, url, false, callback);
    }

    public final synchronized boolean doEnqueue(String fileName, String url, boolean isInstall, Downloader.DownloadListener callback) {

        if (StringUtil.isEmpty(url)) {
            return false;
        }

        if (contains(url)) {
            return false;
        }

        // The constructor does the registering and starting, so the instance is not kept here.
        new DownloadTask(fileName, url, isInstall, callback);

        return true;
    }

    public boolean contains(String url) {
        return tasks.containsKey(url);
    }

    public DownloadTask remove(String url) {
        return tasks.remove(url);
    }

    public DownloadManager() {
        tasks = new HashMap<>();
    }
}
