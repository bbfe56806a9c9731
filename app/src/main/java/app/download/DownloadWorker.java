package app.download;

import android.text.TextUtils;

import app.buffer.DataBuffer;
import app.core.AppContext;
import app.core.DownloadConfig;
import app.core.DownloadRequest;
import app.core.Logger;
import app.fileio.IoWriter;
import app.http.Connection;
import app.http.HttpMethod;
import app.segment.Segment;
import app.util.HttpHeaders;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * 一次连接请求任务的worker
 *
 */
public class DownloadWorker implements
        Connection.Listener, IoWriter.Callback {

    /** 原始url地址 */
    public String originalUrl;
    /** 重定向url地址  */
    public String redirectUrl;
    /** 任务对应的请求信息 */
    public DownloadRequest request;
    /** 文件信息 */
    public Segment fileInfo;
    /** 当前的重试次数 */
    public int retryCount;
    /** 最大重试次数 */
    public int maxRetries;
    /** 回调 */
    public DownloadListener listener;
    /** 是否取消 */
    public boolean canceled;

    /** 错误码 */
    public int errorCode = 0;

    /** 错误信息 */
    public String errorMessage = "";

    /** 网络连接 */
    public Connection connection;

    /** 磁盘文件写入 */
    public IoWriter writer;

    /** Writer是否已成功打开 */
    public boolean writerReady;

    /** 状态码 */
    public int statusCode;

    /** 文件绝对路径 */
    public File targetFile;

    /** 预期返回的数据长度 */
    public long expectedLength;

    /** 请求头是否带着数据来源的url地址 */
    public boolean sendReferer;

    /** 是否使用代理 */
    public boolean useProxy;

    /** url是否已重定向过了 */
    public boolean redirectApplied;

    /** range向前偏移的位置，用于续传 */
    public int rangeEndOffset = 0;

    /** 返回的请求头 */
    public HashMap<String, String> responseHeaders;

    /**
     * 初始化Worker
     * @param url url地址
     * @param info 文件信息
     * @param request 请求信息，请求url可能与之有所差异
     * @param maxRetries 最大的重试次数
     * @param targetFile 目标文件
     * @param fileLength 文件大小
     * @param listener 回调接口
     */
    public DownloadWorker(String url, Segment info, DownloadRequest request,
                          int maxRetries, File targetFile, long fileLength, DownloadListener listener) {
        this.originalUrl = url;
        this.request = request;
        this.fileInfo = info;
        this.maxRetries = maxRetries;
        this.listener = listener;

        this.targetFile = targetFile;
        this.expectedLength = fileLength;

        // Only a valid URL is taken, and it marks the redirect as not yet used; the factory may
        // then overwrite that flag with setRedirectApplied.
        setRedirectUrl(request.redirectUrl);
    }

    /**
     * 重试
     */
    public boolean retry() {
        // retryCount rises before start() whatever start() returns, and this method always reports
        // true; onData resets the count to 0 once data arrives, even during start().
        log("retry", "currentCount:"+retryCount+" max:"+maxRetries+" mIsCanceled:"+canceled);
        retryCount++;
        start();
        return true;
    }

    /**
     * 是否已取消
     */
    public boolean isCanceled() {
        return canceled;
    }

    /**
     * 初始化Writer
     * @return 是否成功
     */
    public final boolean initWriter() {
        boolean success = true;
        // Once a writer has opened, it is reused across retries; later calls skip init and report
        // success. A writer that failed to open is made again on the next call.
        if (!writerReady) {
            // A new writer is created from the request each time none is ready, which replaces one
            // that failed to open.
            writer = AppContext.getConfig().getWriterFactory().create(request);

            // Writing resumes at the segment's write position, the same value the Range header
            // starts from.
            long seek = fileInfo.getWritePos();

            log("initWriter", "create new writer, seek:"+seek);

            // A negative write position is clamped so the writer opens at offset 0.
            if (seek < 0) {
                seek = 0;
            }

            int status = writer.init(targetFile, seek, this);
            // Overlap is true, so the writer's status replaces any earlier error, and a status of
            // 0 clears it.
            setError(status, writer.getErrorMessage(), true);

            success = status == 0;
            writerReady = success;
        }
        return success;
    }

    /**
     * 初始化网络连接
     */
    public final void configureConnection() {
        DownloadConfig config = AppContext.getConfig();

        // connection
        connection = config.getConnectionFactory().create(this, request);

        // connect arguments
        connection.setTimeout(request.connectTimeout, request.readTimeout);

        // proxy
        String proxy = config.getProxy();
        // The proxy is applied only when the flag (fed from WorkerOptions.useProxy) is set and a
        // proxy string is configured.
        if (useProxy && !TextUtils.isEmpty(proxy)) {
            connection.setProxy(proxy);
        }

        // headers
        Map<String, String> headers = request.headers;
        // A null or empty header map adds no headers.
        if (headers != null && headers.size() > 0) {
            for (Map.Entry<String, String> header : headers.entrySet()) {
                String key = header.getKey();
                // Referer is matched case-insensitively, so any spelling is dropped when referer
                // sending is off.
                if (!sendReferer && "Referer".equalsIgnoreCase(key)) {
                    continue;
                }
                connection.addHeader(key, header.getValue());
            }
        }

        // range
        if (fileInfo.isRangeRequest()) {
            // Range is sent only for a range request segment; checkContentRange uses the same
            // flag to pick resume or fresh rules.
            connection.addHeader("Range", buildRangeHeader(fileInfo));
        }

        // method
        connection.setMethod(request.method);

        // post body
        if (request.method == HttpMethod.POST) {
            // A body is set only for POST; other methods send none even when postBody is filled.
            connection.setPostBody(request.postBody);
        }

        // url
        connection.setUrl(getUrl());

        // 预期的数据大小
        if (fileInfo.getTotalSize() > 0) {
            // A zero or negative total leaves the connection's expected length unset.
            setExpectRecvLength(fileInfo.getTotalSize());
        }
    }

    /**
     * This is the end value written into the Range header, shifted by rangeEndOffset.
     */
    public final long getRangeEnd() {
        long end = fileInfo.getEnd();
        // A negative end means open-ended and passes through unchanged; e.g. end 1999 with offset
        // 1 gives 2000.
        if (end >= 0) {
            end += rangeEndOffset;
        }
        return end;
    }

    /**
     * Reads the current response from the connection, so it gives a meaningful answer only after
     * headers arrive. An expectedLength of 0 or below skips the check.
     */
    public final boolean isFileReplaced() {
        long contentLength = connection.getContentLength();
        long rangeTotalLength = connection.getContentRangeLength();
        // The Content-Range total wins over Content-Length, since on a 206 the latter is only the
        // size of the partial body.
        if (rangeTotalLength >= 0) {
            contentLength = rangeTotalLength;
        }

        // A mismatch counts only if both lengths are known; e.g. expected 5000 and reported 4800
        // is replaced, reported -1 is not.
        boolean changed = expectedLength > 0
                && contentLength >= 0
                && expectedLength != contentLength;

        if (changed) {
            log("isFileReplaceBySvr", "expect:"+expectedLength+" returned:"+contentLength);

            // Overlap is false, so an earlier nonzero error is kept instead of 610.
            setError(
                    610,
                    "repfile expec:"+expectedLength + " actu:" + contentLength, false);
        }

        return changed;
    }

    /**
     * 通知错误
     */
    public final void notifyError() {
        // Used for connection and response errors. File IO and writer init failures go through
        // notifyIoError to onTaskFailed instead.
        listener.onTaskError(this, errorCode, errorMessage);
    }

    /**
     * 通知IO错误
     */
    public final void notifyIoError() {
        // Reports with whatever code setError last kept, e.g. the writer's status after a failed
        // init.
        listener.onTaskFailed(this, errorCode, errorMessage);
    }

    /**
     * 通知完成
     */
    public final void notifyFinished() {
        listener.onTaskFinished(this);
    }

    //////////////////////////////////////////////////////////////////
    //
    //  connection callbacks
    //
    //////////////////////////////////////////////////////////////////

    @Override
    public void onData(DataBuffer buffer) {

        // reset retry count when start receiving data
        retryCount = 0;

        // Passes buffer.length as the received byte count.
        listener.onTaskDataReceived(this, buffer.length, buffer);
    }

    @Override
    public void onRedirected(String url) {
        log("onConnectionRedirect", " url:"+url+" isCanceled:"+canceled);

        // The new URL is stored and redirectApplied cleared before the listener runs, so the next
        // getUrl() returns it. The listener is still told when the URL is invalid and was not
        // stored.
        setRedirectUrl(url);
        listener.onTaskRedirect(this, url);
    }

    @Override
    public void onCancelled(Connection conn) {
        // This only logs, and the listener gets no event for a canceled connection here.
        log("onConnectionCanceled", null);
    }

    @Override
    public void onComplete() {
        // Forwards to onTaskIoComplete, the same event start() sends itself for a canceled worker
        // that has no writer.
        listener.onTaskIoComplete(this);
    }

    @Override
    public boolean shouldContinue() {
        // The status code is recorded before the check, so getStatusCode() reports even a rejected
        // response.
        statusCode = connection.getResponseCode();
        long contentLength = connection.getContentLength();

        log("onConnectionResp", "statusCode:" + statusCode
                + " contentLength:"+contentLength);

        // Headers are stored before the check, so getResponseHeaders still returns them for a
        // rejected response.
        responseHeaders = connection.getResponseHeaders();
        long contentRangeLength = connection.getContentRangeLength();

        if (!checkHttpResponse(statusCode, fileInfo, responseHeaders)) {
            // On rejection the listener gets onTaskError with the code set by the check, and
            // onTaskResponse is not called.
            notifyError();
            return false;
        }

        listener.onTaskResponse(
                this,
                statusCode,
                contentLength,
                contentRangeLength,
                responseHeaders);

        return true;
    }

    @Override
    public void onProgress(int writtenBytes) {
        listener.onTaskProgress(this, writtenBytes);
    }

    @Override
    public void onError(int error, String msg) {
        log("onFileIoError", "code:"+error+" msg:"+msg);
        // File IO errors overwrite any earlier code, so the listener sees the write failure.
        setError(error, msg, true);
        notifyIoError();
    }

    @Override
    public void onConnectionError(int error, String msg) {
        log("onConnectionErr", "code:"+error+" msg:"+msg+" isCanceled:"+canceled);
        // Overlap is false, so a code already set by the response checks, e.g. 609, is what the
        // listener receives.
        setError(error, msg, false);
        notifyError();
    }

    @Override
    public void onComplete(Connection conn) {
        log("onConnectionRecvFinished", " isCanceled"+canceled);

        // End of receiving is reported as onTaskFinished; IO completion arrives separately through
        // onComplete().
        notifyFinished();
    }

    //////////////////////////////////////////////////////////////////
    //
    //  helper methods
    //
    //////////////////////////////////////////////////////////////////

    /**
     * 构建Range请求头
     * @param info 文件信息
     * @return Range头值
     */
    public final String buildRangeHeader(Segment info) {
        StringBuilder builder = new StringBuilder();
        builder.append("bytes=");

        // Write pos 1000, end 1999, offset 0 gives "bytes=1000-1999"; end -1 gives "bytes=1000-".
        long start = info.getWritePos();
        long end = info.getEnd();

        // A negative write position leaves out the start; e.g. end 1999 with offset 0 gives
        // "bytes=-1999".
        if (start >= 0) {
            builder.append(start);
        }
        builder.append("-");
        // The check uses the raw end, but the appended value is getRangeEnd(), so rangeEndOffset
        // is added.
        if (end >= 0 && end >= start) {
            end = getRangeEnd();
            builder.append(end);
        }

        return builder.toString();
    }

    /**
     * 检查http response 是否正确，状态码、ContentLength、Range等情况
     * @param responseCode http response code
     * @param segment 文件信息
     * @param responseHeaders 返回的response headers
     * @return true for correct, false for incorrect and download stop.
     */
    public final boolean checkHttpResponse(int responseCode, Segment segment,
                                      HashMap<String, String> responseHeaders) {
        // http response code is error
        if (!HttpHeaders.isValidStatusCode(responseCode)) {
            log("checkHttpResp", "status code invalid: "+responseCode);
            // The HTTP status itself becomes the error code unless an earlier error is already
            // set.
            setError(responseCode, "", false);
            return false;
        }

        // 文件长度变了，可能中途被覆盖了
        if (isFileReplaced()) {
            // isFileReplaced has already set error 610, unless an earlier error was set.
            return false;
        }

        // check Content-Range header includes two cases: continue case then
        // server returns 206 Partial Content and file not changes and returns
        // 200 start over on other case.
        HttpHeaders.ContentRange range = null;
        try {
            String contentRange = HttpHeaders.getValue("Content-Range", connection.getResponseHeaders());
            // A malformed header is logged and treated like a missing one.
            range = HttpHeaders.parseContentRange(contentRange);
        } catch (Exception e) {
            log("checkHttpResp", "invalid content-range format: "+e);
        }

        if (range == null) {
            // empty, we suppose that server won't return any content range with
            // 200 OK and 206 Partial Content in the same time.
            if (segment.getWritePos() > 0) {
                // the file is changed because server now returns 200 although
                // the Range header for continue download is not null

                log("checkHttpResp", "Worker onConnectionResponse unexpected 200");
                // A resume was requested (write pos above 0) but no Content-Range came back, so
                // the range was not honoured.
                setError(608, "st:" + responseCode, false);
                return false;
            }
        } else {
            // Any Content-Range that parses decides the result on its own.
            return checkContentRange(range);
        }

        // With no Content-Range and a write position of 0 or less, such as a plain 200 for a fresh
        // download, the response is accepted.
        return true;
    }

    /**
     * Decides a parsed Content-Range. With write pos 1000 on a range request, "bytes
     * 1000-1999/5000" passes and "bytes 0-4999/5000" fails with 609. On a fresh download "bytes
     * 0-4999/5000" passes.
     */
    public final boolean checkContentRange(HttpHeaders.ContentRange range) {
        boolean result;

        // if server contains Content-Range header, check if it's correct.
        if (range.total >= 0) {
            // file is continue download case
            if (fileInfo.isRangeRequest()) {
                // Resume: the server must start exactly at the write position, e.g. write pos 1000
                // needs "bytes 1000-.../total".
                result = range.start == fileInfo.getWritePos()
                        && range.end <= range.total;
            }
            // file is new download/start over download case
            else {
                // Fresh download: start -1 or a range beginning at byte 0 is accepted.
                result = range.start == -1
                        || (range.start == 0 && range.end <= range.total);
            }
        }
        // total size not grater than 0, for example:
        // "Content-Range: bytes 5942-6257/*"
        // otherwise, it's an unexpected response
        else {
            result = false;
        }

        if (result) {
            // With overlap false this only writes when no error is set, so it never clears an
            // earlier one.
            setError(0, "", false);
        } else {
            setError(609, "range exp:"+range, false);
        }

        return result;
    }

    //////////////////////////////////////////////////////////////////
    //
    //  public methods
    //
    //////////////////////////////////////////////////////////////////

    public HashMap<String, String> getResponseHeaders() {
        // Null until the first response reaches shouldContinue.
        return responseHeaders;
    }

    public void setMaxRetries(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    /**
     * 设置错误码和错误信息
     *
     * @param overlap true 是否覆盖旧数据
     */
    public final void setError(int errorCode, String errorMessage, boolean overlap) {
        // With overlap false the first nonzero error sticks until a call with overlap true.
        if (overlap || this.errorCode == 0) {
            this.errorCode = errorCode;
            this.errorMessage = errorMessage;
        }
    }

    /**
     * 设置网络返回的数据预期的长度
     * @param len 预期的长度
     */
    public void setExpectRecvLength(long len) {
        // Before configureConnection there is no connection and the call does nothing.
        if (connection != null) {
            Logger.debug("SetExpectRecvLen: "+fileInfo + len);
            connection.setExpectRecvLen(len);
        }
    }

    /**
     * 设置重定向url地址
     * @param url 地址
     */
    public void setRedirectUrl(String url) {
        // An invalid URL is ignored and the previous redirect stays.
        if (HttpHeaders.isValidUrl(url)) {
            redirectUrl = url;
            redirectApplied = false;
        }
    }

    public void log(String block, String msg) {
        // Falls back to an empty id when no request is set.
        String id = request != null ? request.id : "";

        StringBuilder builder = new StringBuilder();
        builder.append("[Worker]");
        builder.append("[").append(block).append("]");
        builder.append("[").append(id).append("]");
        builder.append("[").append(fileInfo).append("]");
        // A null or empty message leaves only the bracketed prefix in the log line.
        if (!TextUtils.isEmpty(msg)) {
            builder.append(msg);
        }
        Logger.info(builder.toString());
    }

    /**
     * 设置url是否已从原始地址切换到重定向地址
     * @param applied true 否则 false
     */
    public void setRedirectApplied(boolean applied) {
        redirectApplied = applied;
    }

    //////////////////////////////////////////////////////////////////
    //
    //  public interface
    //
    //////////////////////////////////////////////////////////////////

    /**
     * Worker事件回调
     */
    public interface DownloadListener {
        void onTaskDataReceived(DownloadWorker worker, int len, DataBuffer buffer);
        void onTaskIoComplete(DownloadWorker worker);
        void onTaskRedirect(DownloadWorker worker, String url);
        void onTaskResponse(DownloadWorker worker, int code, long len,
                            long rangeLen, HashMap<String, String> headers);
        void onTaskProgress(DownloadWorker worker, int writtenBytes);
        void onTaskFinished(DownloadWorker worker);
        void onTaskError(DownloadWorker worker, int code, String error);
        void onTaskFailed(DownloadWorker worker, int code, String error);
    }

    /**
     * Stays 0 until shouldContinue sees a response, and keeps the last attempt's code across
     * retries.
     */
    public int getStatusCode() {
        return statusCode;
    }

    public void setRangeEndOffset(int offset) {
        this.rangeEndOffset = offset;
    }

    public void setSendReferer(boolean sendReferer) {
        this.sendReferer = sendReferer;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public void setUseProxy(boolean useProxy) {
        this.useProxy = useProxy;
    }

    public Segment getFileInfo() {
        return fileInfo;
    }

    @Override
    public String toString() {
        return ""+fileInfo;
    }

    public boolean start() {
        log("start", " isCanceled:"+canceled);

        boolean initResult = false;
        // Shares the lock with cancel(), so the canceled check and the connection setup are not
        // split by a cancel.
        synchronized (this) {
            if (canceled) {
                // A canceled worker without a writer reports onTaskIoComplete here; with one, the
                // writer's close reports it.
                if (writer == null) {
                    listener.onTaskIoComplete(this);
                }
                return false;
            }

            // Overlap true clears errors left from the previous attempt.
            setError(0, "", true);

            // The writer opens first, so a failed open stops before any connection is created.
            // configureConnection runs only once the writer is ready.
            initResult = initWriter();
            if (initResult) {
                configureConnection();
            }
        }

        // An init failure goes to the listener as onTaskFailed with the writer's status code, not
        // as onTaskError, and no connection is executed.
        if (!initResult) {
            log("start", "init failed:" + errorCode);
            notifyIoError();
            return false;
        }

        // Runs outside the lock, so cancel() can take it meanwhile.
        connection.execute();

        return true;
    }

    public void cancel() {
        // Repeat calls return early; the flag is set under the same lock start() uses.
        if (canceled) {
            return;
        }
        synchronized (this) {
            canceled = true;
        }

        log("cancel", " Worker:"+this + " mConnection:"+connection + " mWriter:"+writer);

        // Either may still be null if start() never got that far.
        if (connection != null) {
            // Either call may run while start() is still executing the connection, since execute()
            // is outside the lock.
            connection.cancel();
        }
        if (writer != null) {
            writer.close();
        }
    }

    public String getUrl() {
        // The redirect URL is returned while unapplied; with no redirect the flag is set and the
        // original URL is used until setRedirectUrl gets a valid URL.
        if (!redirectApplied && redirectUrl != null) {
            log("getUrl", "redirect url:"+redirectUrl);
            return redirectUrl;
        }
        // This is reached only when no unapplied redirect is pending, so setting the flag here
        // never hides a stored redirect URL.
        redirectApplied = true;
        return originalUrl;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public IoWriter getWriter() {
        return writer;
    }

    public boolean isRetryExhausted() {
        // With maxRetries 3, counts 0 to 2 still allow a retry.
        return retryCount >= maxRetries;
    }


}
