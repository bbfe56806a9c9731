/*
 * Creates download workers set up from the current WorkerOptions, and changes those options after
 * errors so the next worker tries another URL, Referer or proxy setting. applyOptions first
 * restores the snapshot saved by its previous call, then saves a fresh copy under a new id, then
 * changes fields. Each call's changes therefore start from the options as they stood before the
 * last call changed them, rather than piling up. createWorker only reads the options.
 */
package app.download;

import android.text.TextUtils;

import app.core.DownloadRequest;
import app.core.Logger;
import app.segment.Segment;
import app.util.HttpHeaders;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;

/**
 * Worker创建工厂
 *
 */
public class WorkerFactory {

    /** 当前的选项 */
    public WorkerOptions options;
    /** 储存历史使用的选项，key:sessionid value:options */
    public HashMap<Integer, WorkerOptions> optionsMap;
    /** 当前的sessionid */
    public int nextId;

    public WorkerFactory() {
        optionsMap = new HashMap<Integer, WorkerOptions>();
        options = new WorkerOptions();
    }

    /**
     * 创建下载Worker，依照请求失败的情况，自动调整url、Referer等参数
     *
     * @param info 文件信息
     * @param request 请求信息
     * @param maxRetry 最大的重试次数
     * @param fileSavedPath 文件保存路径
     * @param fileLength 文件大小
     * @param listener 回调
     * @param rangeEndOffset 结束位置偏移量
     * @return DownloadWorker
     */
    public DownloadWorker createWorker(Segment info, DownloadRequest request, int maxRetry,
            File fileSavedPath, long fileLength, DownloadWorker.DownloadListener listener,
            int rangeEndOffset) {

        String url = request.url;

        if (options.useOriginalUrl &&
                !TextUtils.isEmpty(request.originalUrl)) {
            // 使用原始url
            Logger.info("[WorkerCreator] replace link to original:" + request.originalUrl + " from:" + request.url);
            url = request.originalUrl;
        }

        DownloadWorker worker = new DownloadWorker(
                url, info, request, maxRetry, fileSavedPath, fileLength, listener);

        // This must follow construction, because the constructor's setRedirectUrl resets
        // redirectApplied. When true, getUrl returns the URL chosen above instead of the request's
        // redirect URL.
        worker.setRedirectApplied(options.useOriginalUrl);
        worker.setSendReferer(options.useReferer);
        worker.setUseProxy(options.useProxy);
        worker.setRangeEndOffset(rangeEndOffset);

        Logger.info(String.format(Locale.ENGLISH,
                "[ConfigWorker] useOriginUrl: %s, useRefer: %s, useProxy: %s, rangeEndOffset: %d",
                options.useOriginalUrl,
                options.useReferer,
                options.useProxy,
                rangeEndOffset
        ));

        return worker;
    }

    public void removeOptions(int sessionId) {
        WorkerOptions lastOptions = optionsMap.remove(sessionId);
        // An id with no saved entry leaves the current options as they are.
        if (lastOptions != null) {
            // 刷回去，create的时候，会加1，从而得到正确的options
            options = lastOptions;
        }
    }

    /** 依照错误情况，变更Worker的参数 */
    public void applyOptions(int errorCode, int retryCount, int maxRetry) {
        // roll back to previous options
        restoreOptions();

        // backup next
        saveOptions();

        // Http 相关
        if (HttpHeaders.isHttpError(errorCode)) {
            // Integer division: with maxRetry 9 this starts at retry 4. From then on the original
            // URL is used except when retryCount is a multiple of 3, so it is off at 6.
            if (retryCount > maxRetry / 3) {
                options.useOriginalUrl = !(retryCount % 3 == 0);
            }
        }

        // 代理相关
        if (errorCode >= 801 && errorCode <= 823) {
            // The proxy is dropped when retryCount % 3 is 1, as at retries 1 and 4, and kept
            // otherwise.
            options.useProxy = !(retryCount % 3 == 1);
        }

        // referer相关
        if (shouldToggleOption(errorCode)) {
            // Referer is sent on odd retry counts and left out on even ones.
            options.useReferer = retryCount % 2 != 0;
        }
    }

    public final boolean shouldToggleOption(int errorCode) {
        return (errorCode == 606)
                || HttpHeaders.isHttpError(errorCode);
    }

    public int saveOptions() {
        WorkerOptions options = this.options.copy();
        nextId++;
        optionsMap.put(nextId, options);
        return nextId;
    }

    public void restoreOptions() {
        removeOptions(nextId);
    }


}
