/*
 * Runs one download request as a group of DownloadWorker instances, each fetching one Segment
 * handed out by SegmentManager, and turns their callbacks into task-level states reported to a
 * DownloadTaskListener through mainHandler. start() checks the request and target file, then
 * startInternal() loads SegmentManager from the record source and calls startNewWorkers(), which
 * opens workers until maxWorkers is reached or no segment is left. The first HTTP response fixes
 * the content length and segment type. Data, progress and completion callbacks then advance
 * segment positions and lengths, save the record, and lead to success, failure, pause or retry.
 * Worker retries go through retryWorker(), task retries through RetryHandler and scheduleRetry(),
 * and every state change passes through transferToState(); removeWorker() and stopWorkers() assert
 * they run on the main looper thread.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.buffer.BufferPool;
import app.buffer.DataBuffer;
import app.core.AppContext;
import app.core.DownloadRequest;
import app.core.Logger;
import app.segment.Conditions;
import app.segment.Segment;
import app.segment.SegmentFileReader;
import app.segment.SegmentManager;
import app.util.HttpHeaders;
import app.util.NetworkUtils;
import app.util.TaskExecutor;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Each worker gets a WorkerCallback built around this task, and the speed tracker created in
 * startInternal() registers this task as its TaskControl.Callback, so worker and speed events both
 * arrive here.
 */
public class DownloadTask implements DownloadWorker.DownloadListener, TaskControl.Callback {
    private DownloadTaskListener listener;
    /**
     * When true, startInternal() sets segment type 1 instead of resetting the segments whenever
     * the loaded type is not already 1.
     */
    private boolean forcePartial = false;

    /**
     * All callbacks except onInterceptDownloadWorkerRetry are posted to mainHandler.
     * onInterceptDownloadWorkerRetry is called directly from retryWorker(), and returning true
     * stops that worker retry.
     */
    public interface DownloadTaskListener {
        void onDownloadTaskStarted(DownloadTask task);

        void onDownloadTaskRedirect(DownloadTask task, String url);

        void onDownloadTaskResponse(DownloadTask task, boolean reset, int statusCode, HashMap<String, String> headers);

        void onDownloadTaskResume(DownloadTask task);

        void onDownloadTaskRetry(DownloadTask task, int retryCount);

        void onDownloadTaskSpeedChanged(DownloadTask task, int speed);

        void onDownloadTaskSuccess(DownloadTask task);

        void onDownloadTaskFailed(DownloadTask task);

        void onDownloadTaskPause(DownloadTask task);
        void onDownloadTaskUpdateSegmentType(DownloadTask task, int segmentType);

        boolean onInterceptDownloadWorkerRetry(DownloadTask task, DownloadWorker worker, int errorInfo);

        void onTargetFileExist(DownloadRequest request);
    }

    private DownloadRequest request;
    /**
     * Holds workers that were started and not yet removed. Its size, not activeWorkerCount, limits
     * how many segments startNewWorkers() opens, and it only shrinks through removeWorker() and
     * stopWorkers().
     */
    private List<DownloadWorker> workers = new ArrayList<>(5);
    /**
     * Task-level retry policy, taken from request.retryHandler or built in prepareTask() when
     * retries are enabled. When it is null, a failed task is never retried.
     */
    private RetryHandler retryPolicy;
    /**
     * Pending task retry posted by scheduleRetry(). It clears itself when it runs, and pause()
     * cancels it through cancelRetry().
     */
    private Runnable retryRunnable;
    /**
     * Created anew by every startInternal() call with this task as its callback. Received byte
     * counts feed it, and startNewWorkers() reads its speed.
     */
    private TaskControl speedTracker;
    private Handler mainHandler;
    private File targetFile;
    /**
     * First error since the last startInternal(). setError() overwrites it only when forced or
     * while it is still 0.
     */
    private int errorCode = 0;
    /**
     * Status code of the worker that most recently reported a connection error through
     * onTaskError().
     */
    private int workerErrorCode;
    private String errorMessage;
    private TaskState state = TaskState.PENDING;
    private boolean retryEnabled = true;
    /**
     * Limit handed to a RetryHandler that prepareTask() builds, or pushed into an existing policy
     * by setRetryCount().
     */
    private int retryCount = 3;
    /**
     * Stays -1 until a ranged response is measured in onTaskResponse(), then becomes 0 or 1: the
     * number of bytes by which the Content-Range span exceeded Content-Length. A positive value
     * trims segment ends and is passed to new workers.
     */
    private int rangeOffset = -1;
    private WorkerFactory workerFactory = new WorkerFactory();
    private HashMap<String, String> responseHeaders = new HashMap<>();
    /**
     * Incremented in createAndStartWorker() and decremented in onTaskIoComplete(). It therefore
     * still counts workers that were removed from the list but whose I/O has not ended, and
     * reaching zero is what ends or pauses the task.
     */
    private int activeWorkerCount = 0;
    private int maxWorkers = 3;
    /**
     * Used only in log prefixes and returned by getIndex().
     */
    private int index;
    private SegmentManager segmentManager;
    private SpeedReporter speedReporter = new SpeedReporter();

    /**
     * Both arguments are required. The segment strategy and the worker limit come from the request
     * before any start.
     */
    public DownloadTask(DownloadRequest request, DownloadTaskListener listener) {
        if (request == null || listener == null) {
            throw new NullPointerException("arguments error");
        }
        this.listener = listener;
        this.request = request;
        this.segmentManager = new SegmentManager();
        this.segmentManager.setStrategy(request.strategy);
        this.maxWorkers = request.getMaxWorkers();

    }


    /**
     * Deletes the target file and the record file whose name is derived from it. The delete
     * results are not checked, so a missing file is not an error.
     */
    public static void deleteTaskFiles(String directory, String fileName) {
        File targetFile = new File(directory, fileName);
        File recordFile = new File(directory, SegmentManager.getConfigFileName(fileName));
        targetFile.delete();
        recordFile.delete();
    }

    /**
     * 设置是否使用默认重试机制
     *
     * @param retryEnabled true 使用，false 不使用
     */
    public void setRetryEnabled(boolean retryEnabled) {
        this.retryEnabled = retryEnabled;
    }

    /**
     * Like every notify method, this posts to mainHandler, which prepareTask() creates on the main
     * looper unless setHandler() supplied one. Listener calls therefore run on that handler's
     * thread in posting order.
     */
    private void notifyResponse(final boolean reset, final int statusCode, final HashMap<String, String> headers) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadTaskResponse(DownloadTask.this, reset, statusCode, headers);
            }
        });
    }

    /**
     * TaskState.canTransfer decides every change. Callers use a false result to skip
     * notifications, for example when a delayed retry finds the task already paused.
     */
    public boolean transferToState(TaskState newState) {
        if (TaskState.canTransfer(state, newState)) {
            log("transferToState", "from :" + state + " to:" + newState);
            state = newState;
            return true;
        }

        log("transferToState", "failed from:" + state + " to:" + newState);
        return false;
    }

    public int getIndex() {
        return index;
    }

    /**
     * Matches by reference (==), so it only finds a worker whose segment is the same instance
     * SegmentManager reports.
     */
    private DownloadWorker findWorkerBySegment(Segment segment) {
        if (workers == null || workers.size() == 0) {
            return null;
        }

        for (DownloadWorker worker : workers) {
            if (worker.getFileInfo() == segment) {
                return worker;
            }
        }

        return null;
    }

    /**
     * Raising the limit opens more workers at once. Lowering it cancels no running worker; it only
     * limits later startNewWorkers() calls.
     */
    public void setMaxWorkers(int maxWorkers) {
        this.maxWorkers = maxWorkers;
        startNewWorkers();
    }

    /**
     * Fills in a length only while it is still unknown (<= 0). A known length is never replaced by
     * a later response.
     */
    private void updateContentLength(int statusCode, long contentLenInResponse) {

        if (segmentManager.getContentLength() <= 0 && contentLenInResponse > 0) {
            segmentManager.setContentLength(contentLenInResponse);
            log("checkContentLenUpdated", "update to :" + contentLenInResponse + " statusCode:" + statusCode);
        }

    }

    /**
     * 初始分片的类型
     */
    private void handleFirstResponse(DownloadWorker worker, int statusCode,
                                     long contentLenInResponse, long contentRangeTotal, HashMap<String, String> headers) {

        // The Content-Range total takes precedence over Content-Length. With 'bytes 0-99/1000' and
        // Content-Length 100, contentRangeTotal is 1000, so 1000 is stored.
        long contentLen = contentRangeTotal >= 0 ? contentRangeTotal : contentLenInResponse;
        segmentManager.setContentLength(contentLen);

        // A known length gives type 0 and an unknown one gives type 3. Type 0 is raised to 1 below
        // only for a non-chunked 206 whose Content-Range covers the whole body.
        int segmentType;
        if (contentLen > 0) {
            segmentType = 0;
        } else {
            segmentType = 3;
        }

        if (segmentType == 0) {
            // 内容长度有效，设置为 SEPARATED
            if (statusCode == 206) {

                // 若`contentRangeTotal`与`contentLenInResponse`相等，表示使用了Range头,并且且服务器支持范围请求。
                if (contentRangeTotal == contentLenInResponse) {
                    // A chunked 206 response stays at type 0.
                    boolean chunked = "chunked".equals(HttpHeaders.getValue("Transfer-Encoding", headers));
                    if (!chunked) {
                        String contentRange = HttpHeaders.getValue("Content-Range", headers);
                        HttpHeaders.ContentRange range = HttpHeaders.parseContentRange(contentRange);
                        // With 'bytes 0-999/1000' and Content-Length 1000, start is 0 and end
                        // equals total - 1, so type 1 is chosen. With 'bytes 0-499/1000' and
                        // Content-Length 500, the totals already differ above, so the type stays
                        // 0.
                        if (range != null && range.start == 0 && range.end == range.total - 1) {
                            segmentType = 1;
                        }
                    }
                }

            }
        }

        segmentManager.setSegmentType(segmentType);

        Segment workerSegment = worker.getFileInfo();
        // 服务器不支持分片，对应的分片为ORIGIN，但是没有range头，此时
        // 应该根据实际的contentLength 确定 range 信息
        if (contentLen > 0 && workerSegment.getStart() == 0 && workerSegment.getEnd() <= 0) {
            // Segment ends are inclusive, as in calcWriteLength(): contentLen 1000 gives end 999.
            long end = contentLen - 1;
            log("handleFirstResp", "range end confirmed:" + end + " for:" + workerSegment);
            workerSegment.setEnd(end);
        }

        // Replaces any stored headers with this response's headers.
        storeResponseHeaders(headers);

    }

    private void handleRedirect(DownloadWorker worker, String newUrl) {
        // 重定向
        request.redirectUrl = newUrl;
        // The URL is stored on the shared request object, which createWorker() receives for every
        // worker started after this point.
        notifyRedirect(newUrl);
    }

    /**
     * Each line starts with [Task][tag][index]; a null or empty msg adds nothing after that
     * prefix.
     */
    public void log(String tag, String msg) {

        StringBuilder builder = new StringBuilder();
        builder.append("[Task]");
        builder.append("[").append(tag).append("]");
        builder.append("[").append(index).append("]");
        if (!TextUtils.isEmpty(msg)) {
            builder.append(msg);
        }
        Logger.info(builder.toString());
    }

    public void setForcePartial(boolean forcePartial) {
        this.forcePartial = forcePartial;
    }

    /**
     * Returns true only when a delayed retry was scheduled. False makes handleWorkerFailed()
     * record the failure and drop the worker.
     */
    private boolean retryWorker(final DownloadWorker worker, int errorCode) {
        // 检测 errorCode是否应当重试
        // 先回调通知listener onInterceptDownloadWorkerRetry

        if (listener.onInterceptDownloadWorkerRetry(this, worker, errorCode)) {
            log("doWorkerRetry", "intercepted by task callback");
            return false;
        }

        if (worker.isRetryExhausted()) {
            log("doWorkerRetry", "reached max times");
            return false;
        }

        //开始进行重试
        boolean anyDataReceived = segmentManager.getDownloadedLength() > 0;
        int segmentType = segmentManager.getSegmentType();
        boolean isPartialSupported = segmentType == 1 ||
                segmentType == 0;
        // Codes from 700 to 799 count as I/O errors, and this worker-level path never retries
        // them.
        boolean isIOError = errorCode >= 700 && errorCode <= 799;
        log("doWorkerRetry", "anyDataReceived:" + anyDataReceived + " supportPartial:" + isPartialSupported + " isIoError:" + isIOError);

        // A retry is allowed when the error is not an I/O one and either the segment type is 0 or
        // 1 or no byte has been received yet.
        if (!isIOError && (isPartialSupported || anyDataReceived == false)) {

            // 断点重试
            if (worker.getRetryCount() == 1) {
                // 第一次尝试，即retry count为1时才进行下面的操作
                if (anyDataReceived == false && worker.getFileInfo().getWritePos() == 0 && workers.size() == 1) {
                    log("doWorkerRetry", "change to no range header mode:" + worker);
                    worker.getFileInfo().setRangeRequest(false);
                }
            } else if (worker.getRetryCount() == 2) {
                log("doWorkerRetry", "use original url:" + worker);
                worker.setRedirectApplied(true);
            } else {
                // Any other retry count turns the Range header back on.
                worker.getFileInfo().setRangeRequest(true);
            }

            // 进行重试
            TaskExecutor.getInstance().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (!TaskState.canRetry(state) || worker.isCanceled()) {
                        log("doWorkerRetry", "not allow, state:" + state + " isCanceld:" + worker.isCanceled());
                        return;
                    }
                    TaskExecutor.getInstance().post(new Runnable() {
                        @Override
                        public void run() {
                            worker.retry();
                        }
                    });
                }
            }, 1000);

            return true;

        }

        return false;
    }

    /**
     * 获取最后的状态码
     */
    public int getWorkerErrorCode() {
        return workerErrorCode;
    }

    /**
     * Before prepareTask() has created a policy, the value is only stored; an existing policy is
     * updated at once.
     */
    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
        if (retryPolicy != null) {
            retryPolicy.setMaxRetry(retryCount);
        }
    }

    /**
     * A worker retry is tried only while the network is connected. Failures while offline go
     * straight to being recorded.
     */
    private void handleWorkerFailed(DownloadWorker worker, int errorCode, String errMsg) {
        boolean connected = NetworkUtils.isConnected(AppContext.getContext());
        Logger.debug("handleWorkerFailed: net connected:" + connected);
        // 这里先进行重试，重试不能为无限次重试，否则无论什么情况下，
        // 只要有异常就一直重试了
        if (connected && retryWorker(worker, errorCode)) {
            return;
        }

        // A worker that failed online before reading any byte asks updateSegmentType(false) to
        // switch the task to type 3.
        if (worker.getFileInfo().getReadPos() == 0 && connected) {
            updateSegmentType(false);
        }

        // 记录异常信息，若已经有过异常信息，忽略此次异常
        Segment failedSegment = worker.getFileInfo();
        // setError is not forced here, so an earlier error is kept. failSegment() decides whether
        // this failure is recorded at all.
        if (segmentManager.failSegment(failedSegment)) {
            setError(errorCode, errMsg, false);
        } else {
            Logger.info("Ignore worker failed : " + errorCode + " segment:" + failedSegment);
        }

        // startNews is false, so no replacement worker is opened for the failed segment.
        removeWorker(worker, false);
        Logger.warn("HandleWorkerFailed: worker:" + worker + " left worker count:" + workers.size());
    }

    /**
     * Conditions.isZeroOrFlag decides from the current type whether a change is allowed. If it is,
     * the type becomes 1 when ranges are accepted and 3 otherwise, and the listener is told.
     */
    private void updateSegmentType(boolean acceptRange) {
        if (!Conditions.isZeroOrFlag(segmentManager.getSegmentType(), acceptRange)) {
            return;
        }

        segmentManager.setSegmentType(acceptRange ? 1 : 3);
        Logger.info("SegmentTypeChanged, partital: " + acceptRange);
        notifySegmentTypeChanged(segmentManager.getSegmentType());
    }

    /**
     * A negative request.maxRetries means the request sets no value. For example, -1 with a
     * default of 10 gives 10, while 0 gives 0.
     */
    private int resolveMaxRetries(int defaultValue) {
        return request.maxRetries >= 0 ? request.maxRetries : defaultValue;
    }

    public WorkerFactory getWorkerFactory() {
        return workerFactory;
    }


    /**
     * With taskFinished true, all workers ended without SegmentManager reporting completion, so
     * segment states and the written length are checked. With false, those checks are skipped and
     * the task counts as successful.
     */
    private void handleTaskFinished(boolean taskFinished) {
        boolean success = true;
        if (taskFinished) {
            success = segmentManager.isAllSegmentsSuccess();
            if (success && segmentManager.getContentLength() > 0) {
                // With content length 1000 and 990 bytes written, success becomes false and the
                // error is 607, or 606 if nothing at all was downloaded.
                success = segmentManager.getWroteLength() == segmentManager.getContentLength();
                log("handleTaskFinished", "size matched:" + success + " expect:" + segmentManager.getContentLength() + " current:" + segmentManager.getWroteLength());

                if (success == false) {
                    setError(segmentManager.getDownloadedLength() == 0 ? 606 : 607,
                            "hanTskFin wlen:" + segmentManager.getWroteLength() + " clen:" + segmentManager.getContentLength(),
                            false);
                }
            }
        }

        log("handleTaskFinished", "Task SUCCESS :" + success);
        if (success) {
            // On success, the record file is deleted and speed tracking stops before the SUCCESS
            // transition and its notification.
            segmentManager.deleteRecordFile();
            speedTracker.cancel();
            if (transferToState(TaskState.SUCCESS)) {
                notifySuccess();
            }
        } else {
            handleTaskFailed(errorCode);
        }

    }

    public HashMap<String, String> getResponseHeaders() {
        return responseHeaders;
    }

    /**
     * 处理任务失败
     */
    private void handleTaskFailed(final int errorCode) {
        // A task retry is considered only when retries are enabled, a policy exists and
        // segmentManager.isFresh() holds. shouldRetry returns a delay in milliseconds, or -1 for
        // no retry.
        log("handleTaskFailed", "errCode: " + errorCode);
        speedTracker.cancel();

        int interval = -1;
        if (retryEnabled && retryPolicy != null && segmentManager.isFresh()) {
            interval = retryPolicy.shouldRetry(errorCode);
        }
        log("handleTaskFailed", "should retry:" + interval);

        if (interval == -1) { // 不进行重试了
            // When no retry follows, worker options changed for retries are restored and the
            // record is saved with force before the FAILED transition.
            workerFactory.restoreOptions();
            saveRecord(true);

            if (transferToState(TaskState.FAILED)) {
                notifyFailed();
            }
        } else {
            scheduleRetry(errorCode, interval);
        }

    }

    private void saveRecord(boolean force) {
        segmentManager.saveRecord(force);
    }

    /**
     * 数据到达
     */
    @Override
    public void onTaskDataReceived(DownloadWorker worker, int byReadLen, DataBuffer data) {
        // The first buffer of a segment goes through segmentManager.receiveData(), which can
        // reject the segment or shrink others. Bytes past the segment end are cut off before the
        // buffer goes to the worker's writer.
        Segment segment = worker.getFileInfo();
        boolean isFirstRead = segment.getReadPos() == 0;
        boolean segmentStateChanged = segment.getStatus() != Segment.SegmentStatus.RECEIVING;

        if (isFirstRead) {
            List<Segment> modified = new ArrayList<>(1);
            // If the segment is rejected, the buffer returns to the pool and the worker is
            // removed, with replacements started.
            if (!segmentManager.receiveData(segment, modified)) {
                BufferPool.release(data);
                removeWorker(worker, true);
                return;
            }

            // 分片被调整，同步更新对应worker的期望接收长度
            for (Segment modSeg : modified) {
                Logger.debug("adjust segment to: " + modSeg);
                DownloadWorker relativeWorker = findWorkerBySegment(modSeg);
                if (relativeWorker != null) {
                    // A running worker on a shrunk segment gets the new expected length.
                    relativeWorker.setExpectRecvLength(modSeg.getTotalSize());
                }
            }
        }

        // True until this method first marks the segment RECEIVING. That block also raises the
        // worker's retry limit from resolveMaxRetries(3), set at creation, to
        // resolveMaxRetries(10), and may open new workers.
        if (segmentStateChanged) {
            // notify segment receiving now
            segment.setStatus(Segment.SegmentStatus.RECEIVING);
            // 首次接收到数据再增加重试机会
            worker.setMaxRetries(resolveMaxRetries(10));

            // 增加segment，可能需要开启一些新的下载器。每个segment的第一个worker开始时会走到这里
            startNewWorkers();
        }

        // The length is capped at what the segment still needs; see calcWriteLength().
        int writeLen = (int) calcWriteLength(segment, byReadLen);
        if (byReadLen != writeLen) {
            log("onWorkerRecvData", "calcNeedWriteLen recv:" + byReadLen + " write:" + writeLen + " mSegment:" + segment);
        }

        // A zero or negative length means the segment needs no more bytes, so the worker is
        // removed and replaced, and the buffer is released.
        if (writeLen <= 0) {
            removeWorker(worker, true);
            BufferPool.release(data);
            return;
        }

        // readPos and the downloaded length count bytes accepted for writing. The wrote length
        // only advances later, in onTaskProgress().
        segment.advanceReadPos(writeLen);
        segmentManager.addDownloaded(writeLen);

        // The buffer length is cut to writeLen so surplus bytes are not written. The buffer is not
        // released here after being handed to the writer.
        data.length = writeLen;
        worker.getWriter().write(data);

        // 记录已经收到的byte数，用于计算下载速度
        speedTracker.addReceivedBytes(byReadLen);

        // The first data on a segment resets the task retry counter. If the task was retrying, it
        // also moves the task back to RECEIVING and reports the resume.
        if (segmentStateChanged) {
            // 每个segment第一次开始收到数据时，可能是重试机制，这时重置retry机制
            if (retryPolicy != null && retryPolicy.getRetryCount() != 0) {
                retryPolicy.reset();
            }

            if (state == TaskState.RETRYING) {
                transferToState(TaskState.RECEIVING);
                notifyResumed();
            }
        }

    }

    /**
     * 获取初始时的请求参数。注意已经重定向了，此时的url可能不是实际下载的url
     */
    public DownloadRequest getRequest() {

        return request;
    }

    /**
     * 写入结束
     */
    @Override
    public void onTaskIoComplete(DownloadWorker worker) {
        // Balances the increment in createAndStartWorker(). The task's end is only judged here,
        // once I/O stops.
        activeWorkerCount--;
        Segment segment = worker.getFileInfo();
        log("onWorkerIoComplete", worker + " activeSegmentCount:" + activeWorkerCount + " segmentState:" + segment.getStatus());

        // Only a segment still RECEIVING gets a final status. With an unknown length (< 0), the
        // worker's error code decides; otherwise segment.isComplete() decides.
        if (segment.getStatus() == Segment.SegmentStatus.RECEIVING) {
            if (segmentManager.getContentLength() < 0) {
                // 不关心服务器发来的contentLength，只关心是否将一个segment传输完整！
                segment.setStatus(worker.getErrorCode() == 0 ? Segment.SegmentStatus.SUCCESS : Segment.SegmentStatus.FAILED);
            } else {
                // 关心传输的内容是否完整
                segment.setStatus(segment.isComplete() ? Segment.SegmentStatus.SUCCESS : Segment.SegmentStatus.FAILED);
            }
        }


        // 这里只能用segmentManager来判断本Task是否完成.当下载ORIGIN_SEGMENT时，
        // 会创建内存中的goon segment，同时会存在两个worker，而goon workder结束时，无法promoteToTaskFinish

        if (segmentManager.isComplete()) {
            // Once SegmentManager reports completion, the task finishes at once and any workers
            // still running are cancelled.
            log("onWorkerIoComplete", "all segment wrote complete, cur worker:" + worker);
            handleTaskFinished(false);
            stopWorkers();
        } else if (activeWorkerCount == 0) {
            // With no active worker left, a requested pause is completed; otherwise the full
            // result check in handleTaskFinished(true) runs.
            log("onWorkerIoComplete", "no workers, handleTaskFinished task state:" + state);
            if (state == TaskState.TO_PAUSE) {
                switchToPause();
            } else {
                handleTaskFinished(true);
            }
        }

    }

    /**
     * 下载出错
     */
    @Override
    public void onTaskFailed(DownloadWorker worker, int errorCode, String errMsg) {

        // An I/O error forces its code over any earlier one and cancels every worker. The final
        // result comes when their onTaskIoComplete() calls bring activeWorkerCount to zero.
        log("onWorkerIoErr", worker + "");

        // TODO 这里应当获取最大的可能的code错误，并进行处理，不一定是这次的code

        setError(errorCode, errMsg, true);
        stopWorkers();

    }

    private void notifySegmentTypeChanged(final int newSegmentType) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadTaskUpdateSegmentType(DownloadTask.this, newSegmentType);
            }
        });
    }

    @Override
    public void onTaskFinished(DownloadWorker worker) {
        // The finished worker is removed, and replacements are opened for any segments still
        // unassigned.
        log("onWorkerFinished", "worker:" + worker + " task state:" + state);
        removeWorker(worker, true);

        // 仅用于求取contentLen字段
        if (segmentManager.getSegmentType() == 3) {
            // Only for type 3: the amount trimEnd() returns is subtracted from the stored content
            // length.
            long trimmedLen = worker.getFileInfo().trimEnd();
            if (trimmedLen > 0) {
                segmentManager.setContentLength(segmentManager.getContentLength() - trimmedLen);
            }
        }

        for (DownloadWorker remaining : workers) {
            log("onWorkerFinished", "unfinished worker:" + remaining.getFileInfo());
        }
    }

    public int getErrorCode() {
        return errorCode;
    }


    /**
     * 初始化下载、下载连接有问题
     */
    @Override
    public void onTaskError(DownloadWorker worker, int errorCode, String errMsg) {
        // Connection-stage errors keep the worker's status code and, if no headers are stored yet,
        // its response headers, then take the worker retry path.
        Logger.warn("onWorkerConErr: worker:" + worker + " " + errorCode + " " + errMsg);
        workerErrorCode = worker.getStatusCode();
        if (responseHeaders.size() == 0) {
            storeResponseHeaders(worker.getResponseHeaders());
        }
        handleWorkerFailed(worker, errorCode, errMsg);
    }

    @Override
    public void onTaskProgress(DownloadWorker worker, int currentLen) {
        // The wrote length and segment write positions advance only here. handleTaskFinished()
        // compares the wrote length with the content length.
        segmentManager.addWrote(currentLen);
        worker.getFileInfo().advanceWritePos(currentLen);
        // The record is saved after every write, unforced (SegmentManager throttles it).
        saveRecord(false);
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    /**
     * 收到服务器响应数据
     *
     * @param statusCode         200/206
     * @param contentLength      响应的Content-Length，未知时为-1
     * @param contentRangeTotal  响应的Content-Range总长，没有时为-1
     */
    @Override
    public void onTaskResponse(DownloadWorker worker, int statusCode, long contentLength,
                               long contentRangeTotal, HashMap<String, String> headers) {
        // The first response, while nothing has been downloaded, decides the length and segment
        // type. Later responses can only change the type through updateSegmentType() and fill a
        // still unknown length from the Content-Range total.
        log("onWorkerHttpResp", "state:" + state + " worker:" + worker +
                " statusCode:" + statusCode + " contentLength:" + contentLength + " contentRangeLen:" + contentRangeTotal);
        if (segmentManager.getDownloadedLength() == 0) {
            // 初始的响应
            handleFirstResponse(worker, statusCode, contentLength, contentRangeTotal, headers);
        } else {
            updateSegmentType(contentRangeTotal > 0);
            updateContentLength(statusCode, contentRangeTotal);
        }

        // 在response 回调时调用，主要是更新segment的end信息
        if (worker.getFileInfo().isRangeRequest() && contentLength > 0) {
            // For ranged requests with a positive Content-Length, the segment end is matched to
            // the range the server actually returned.
            String contentLengthHeader = HttpHeaders.getValue("Content-Range", headers);
            HttpHeaders.ContentRange contentRange = HttpHeaders.parseContentRange(contentLengthHeader);
            // 可能存在的情况时服务器不支持分段下载
            if (contentRange != null && contentRange.end != -1 && contentRange.start != -1) {

                Segment segment = worker.getFileInfo();
                // A segment 0-1999 answered with 'bytes 0-999/1000' is cut to end 999.
                if (segment.getEnd() > contentRange.end) {
                    Logger.debug(String.format(Locale.ENGLISH,
                            "onWorkerHttpResp: adjust seg end due to resp end not match: from %d to %d",
                            segment.getEnd(), contentRange.end));
                    segment.setEnd(contentRange.end);
                }

                // 某些HTTP服务器返回的【content-range】比较查看range长1个字节
                if (rangeOffset == -1) {
                    // 'bytes 0-99/1000' with Content-Length 99 gives delta 100 - 99 = 1, so
                    // rangeOffset becomes 1 and stays fixed for the task. Any other delta leaves
                    // it at -1 for the next response to measure.
                    long delta = (contentRange.end - contentRange.start + 1) - contentLength;
                    if (delta == 0 || delta == 1) {
                        rangeOffset = (int) delta;
                    }
                }

                // With offset 1, a segment ending exactly at the reported end 99 moves to 98,
                // matching the 99 bytes sent.
                if (rangeOffset > 0 && segment.getEnd() == contentRange.end) {
                    segment.setEnd(segment.getEnd() - rangeOffset);
                }

            }
        }

        // Every response is reported with reset set to true.
        notifyResponse(true, statusCode, headers);

        // Only the first response after start moves STARTED to RECEIVING and posts the start
        // callback.
        if (state == TaskState.STARTED) {
            // Transfer task to receiving
            transferToState(TaskState.RECEIVING);
            notifyStarted();
        }

    }

    public TaskState getState() {
        return state;
    }

    @Override
    public void onTaskRedirect(DownloadWorker worker, String newUrl) {
        handleRedirect(worker, newUrl);
    }


    /**
     * Returns bytes written, not bytes received.
     */
    public long getDownloadedLength() {
        return segmentManager.getWroteLength();
    }

    private void notifySuccess() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadTaskSuccess(DownloadTask.this);
            }
        });
    }

    public long getContentLength() {
        return segmentManager.getContentLength();
    }

    private void notifyTargetExists() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onTargetFileExist(request);
            }
        });
    }

    public int getRetryCount() {
        // Returns 0 when no retry policy has been set up.
        return retryPolicy == null ? 0 : retryPolicy.getRetryCount();
    }

    public TaskControl getSpeedTracker() {
        return speedTracker;
    }

    private void notifyPaused() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadTaskPause(DownloadTask.this);
            }
        });

    }

    public int getSegmentType() {
        return segmentManager.getSegmentType();
    }

    private void notifyStarted() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadTaskStarted(DownloadTask.this);
            }
        });
    }

    private void notifyRetry() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                // The retry count is read when the posted callback runs, not when it was posted.
                listener.onDownloadTaskRetry(DownloadTask.this, retryPolicy.getRetryCount());
            }
        });
    }

    public int getStrategyType() {
        return segmentManager.getStrategyType();
    }

    private void notifyResumed() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadTaskResume(DownloadTask.this);
            }
        });

    }

    /**
     * TaskState must allow STARTED. If prepareTask() or prepareTargetFile() fails, the task
     * becomes FAILED with its error set, and no failure callback is posted; STOP_CREATE only posts
     * onTargetFileExist.
     */
    public boolean start() {
        log("start", "");

        if (!transferToState(TaskState.STARTED)) {
            return false;
        }

        if (prepareTask() && prepareTargetFile()) {
            startInternal();
        } else {
            transferToState(TaskState.FAILED);
            return false;
        }

        return true;
    }

    private long calcWriteLength(Segment segment, int byReadLen) {
        // Only segments with a known end (> 0) are capped. With start 0, end 999, readPos 900 and
        // a 200-byte buffer, 1100 exceeds the segment size, so 999 - 0 - 900 + 1 = 100 bytes are
        // written.
        long writeLen = byReadLen;
        if (segment.getEnd() > 0) {
            long segmentLen = segment.getTotalSize();
            long previousRead = segment.getReadPos();
            if (byReadLen + previousRead > segmentLen) {
                segmentLen = segment.getEnd() - segment.getStart() - previousRead + 1; // 只需实际写入这么多
                // 去掉多余的字节
                writeLen = segmentLen;
            }
        }
        return writeLen;
    }

    public boolean pause() {
        // A pending task retry and speed tracking stop first. With no active worker, the task
        // pauses at once; otherwise it waits in TO_PAUSE until the last onTaskIoComplete() calls
        // switchToPause().
        log("pause", null);

        if (!TaskState.canTransfer(state, TaskState.TO_PAUSE)) {
            log("pause", "state invalid:" + state);
            return false;
        }

        cancelRetry();

        speedTracker.cancel();

        if (activeWorkerCount == 0) {
            log("pause", "no act seg, pause now");
            switchToPause();
        } else {
            transferToState(TaskState.TO_PAUSE);
            log("pause", "TO_PAUSE worker count:" + workers.size());
            stopWorkers();
        }
        return true;
    }


    private void resetErrorState() {
        // startInternal() calls this so that each attempt records its own first error.
        errorCode = 0;
        errorMessage = "";
    }


    private void notifyFailed() {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadTaskFailed(DownloadTask.this);
            }
        });
    }

    private void storeResponseHeaders(HashMap<String, String> headers) {
        // The entries are copied into this task's own map, and null or empty input leaves the map
        // empty.
        responseHeaders.clear();

        if (headers != null && headers.size() > 0) {
            responseHeaders.putAll(headers);
        }
    }

    private boolean prepareTask() {
        // Only an invalid URL fails this step. It also sets a default record reader at the config
        // path, the main-looper handler and the retry policy, and it runs before
        // prepareTargetFile(), which uses request.recordSource and mainHandler.
        if (!HttpHeaders.isValidUrl(request.url)) {
            setError(803, "invalid url:" + request.url, false);
            return false;
        }

        if (request.recordSource == null) {
            request.recordSource = new SegmentFileReader(SegmentManager.getConfigPath(request.directory, request.fileName));
        }

        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }

        retryPolicy = request.retryHandler;
        if (retryPolicy == null && retryEnabled) {
            retryPolicy = new RetryHandler();
            retryPolicy.setMaxRetry(retryCount);
        }

        return true;
    }


    public void setIndex(int index) {
        this.index = index;
    }

    /**
     * Checks the name and directory, then handles an existing target according to
     * request.conflictMode or creates a new empty file. A false result leaves start() to mark the
     * task FAILED.
     */
    private boolean prepareTargetFile() {
        // Prepare target file
        if (TextUtils.isEmpty(request.fileName) || TextUtils.isEmpty(request.directory)) {
            setError(707, "checkFile:" + request.fileName + " dir:" + request.directory, false);
            return false;
        }

        targetFile = new File(request.directory, request.fileName);
        if (targetFile.exists()) {
            if (targetFile.isDirectory()) {
                setError(707, "checkFile targetFile isDir:" + targetFile.getPath(), false);
                return false;
            }

            DownloadRequest.ConflictMode conflictStrategy = request.conflictMode;
            log("checkFile", "mode:" + conflictStrategy);
            // STOP_CREATE sets no error code; it only tells the listener that the file exists.
            if (conflictStrategy == DownloadRequest.ConflictMode.STOP_CREATE) {
                notifyTargetExists();
                return false;
            } else if (conflictStrategy == DownloadRequest.ConflictMode.RECREATE) {
                // RECREATE deletes the existing file and its record. If either delete fails, the
                // task is aborted with 708.
                if (targetFile.delete() == false) {
                    setError(708, "checkFile recrt del fail:" + targetFile.getPath(), false);
                    return false;
                }

                File pathFile = new File(request.recordSource.getPath());
                if (pathFile.exists() && !pathFile.delete()) {
                    setError(708, "checkFile recrt del fail:" + pathFile.getPath(), false);
                    return false;
                }

            } else if (conflictStrategy == DownloadRequest.ConflictMode.RENAME) {
                // RENAME moves the file name, target file and record reader to the resolved name,
                // so the record matches the new file. Any other mode keeps the existing file and
                // record as they are.
                StringResolver resolver = request.nameResolver;
                if (resolver == null) {
                    resolver = new DefaultFileNameGenerator();
                }

                String newFileName = resolver.resolve(request.directory, request.fileName);
                request.fileName = newFileName;
                targetFile = new File(request.directory, newFileName);
                request.recordSource = new SegmentFileReader(SegmentManager.getConfigPath(request.directory, newFileName));
            }

        } else {
            try {
                // The mkdirs() result is ignored; only an IOException from createNewFile() fails
                // this step.
                targetFile.getParentFile().mkdirs();
                targetFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();

                setError(703, "checkFile crt new fail:" + e.getMessage() + " path:" + targetFile.getPath(), false);
                targetFile = null;
                return false;
            }
        }
        return true;
    }

    private void scheduleRetry(final int errorCode, long interval) {
        // notifyRetry() is posted right away. The retry runs after interval milliseconds, and only
        // if RETRYING can still be entered; it adjusts worker options from the error code and
        // retry counts, then calls startInternal(), which rebuilds speed tracking and segments.
        log("doTaskRetry", "currentCount:" + retryPolicy.getRetryCount() + " will retry in " + interval + " mills");
        retryRunnable = new Runnable() {
            @Override
            public void run() {
                retryRunnable = null;

                // maybe pause or fail here
                if (!transferToState(TaskState.RETRYING)) {
                    log("doTaskRetry", "already stopped");
                    return;
                }

                workerFactory.applyOptions(errorCode, retryPolicy.getRetryCount(), retryPolicy.getMaxRetry());
                log("doTaskRetry", "startInner");
                startInternal();
            }
        };

        TaskExecutor.getInstance().postDelayed(retryRunnable, interval);
        notifyRetry();
    }

    private void startInternal() {
        // Shared by the first start and every task retry.
        log("startInner", "url:" + request.url + " file:" + request.fileName);
        resetErrorState();

        // 启动所有的worker之前需要注册速度变化回调，且需要保证在每个worker的回调之前。否则开头下载速度会很慢？
        this.speedTracker = new SpeedTrackerImpl();
        this.speedTracker.addCallback(this);

        // 若经历了一段时间才调用start()，会显得慢，所以放在前面来进行设置
        this.segmentManager.init(request.recordSource, request.directory, request.fileName);
        // Unless the loaded segment type is already 1, the segments are reset, or forced to type 1
        // when forcePartial is set.
        if (this.segmentManager.getSegmentType() != 1) {
            if (forcePartial) {
                log("startInner", "set force partial");
                this.segmentManager.setSegmentType(1);
            } else {
                // 在第一次请求服务器时，我们不知道服务器是否支持部分下载，所以我们
                // 默认了它不支持。在重试时，我们已经知道服务器支持情况，所以不需要对Segment进行重置
                log("startInner", "reset segment info");
                this.segmentManager.reset();
            }
        }

        startNewWorkers();
    }

    private void setError(int code, String msg, boolean force) {
        // A forced error replaces the stored one; an unforced error is stored only while errorCode
        // is 0. For example, an unforced 707 after 803 keeps 803.
        log("setErrorInfo", "code:" + code + " msg:" + msg + " force:" + force);
        if (force || errorCode == 0) {
            errorCode = code;
            errorMessage = msg;
        }
    }

    private void startNewWorkers() {
        // Starts nothing in inactive states. Otherwise it loops while fewer than maxWorkers
        // workers exist, passing nextSegment the current worker count, the limit and the speed; a
        // null segment ends the loop.
        if (!TaskState.isActive(state)) {
            log("startNewWorkers", "state illegal:" + state);
            return;
        }

        int speed = speedTracker.getSpeed();
        int cnt = maxWorkers;

        log("startNewWorkers", "maxCount:" + cnt + " currentCount:" + workers.size() + " speed:" + speed
                + " current segmentType:" + segmentManager.getSegmentType());

        while (workers.size() < cnt) {
            Segment seg = segmentManager.nextSegment(workers.size(), cnt, speed);
            if (seg == null) {
                break;
            }
            createAndStartWorker(seg);
        }
    }

    public void setHandler(Handler handler) {
        this.mainHandler = handler;
    }

    private void cancelRetry() {
        // 取消尚未执行的任务重试
        if (retryRunnable != null) {
            TaskExecutor.getInstance().cancel(retryRunnable);
        }
    }

    private void removeWorker(DownloadWorker worker, boolean startNews) {
        Logger.assertTrue(Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId());
        log("rmeoveWorker", "worker:" + worker + " startNew:" + startNews);

        // The worker is cancelled before it is dropped from the list. Its completion still reaches
        // onTaskIoComplete and lowers activeWorkerCount.
        worker.cancel();
        workers.remove(worker);

        // startNews true fills the freed slot through startNewWorkers().
        if (startNews) {
            startNewWorkers();
        }
    }

    /**
     * 切换到pause状态
     */
    private void switchToPause() {
        // The record is saved with force so a later start can continue from it. notifyPaused()
        // runs whatever transferToState() returns.
        log("switchToPause", null);
        transferToState(TaskState.PAUSE);
        saveRecord(true);
        notifyPaused();
    }

    private void createAndStartWorker(Segment segment) {
        WorkerCallback callback = new WorkerCallback(this);
        // An expected length in the request takes precedence over SegmentManager's content length.
        long contentLength = request.expectedLength;

        if (contentLength <= 0) {
            contentLength = segmentManager.getContentLength();
        }

        // exception retry
        int workerRetryCount = resolveMaxRetries(3);

        WorkerFactory factory = getWorkerFactory();
        final DownloadWorker worker = factory.createWorker(segment, request, workerRetryCount, targetFile,
                contentLength, callback,
                rangeOffset > 0 ? rangeOffset : 0);

        // 设置好callback于worker的关系
        callback.setWorker(worker);

        // The worker is listed and counted before its start is posted to TaskExecutor, so every
        // decrement in onTaskIoComplete() has a matching increment.
        workers.add(worker);
        log("createAndStartWorker", segment + " url:" + worker.getUrl() + " workerRetryCount:" + workerRetryCount + " redirectUrl:" +
                request.redirectUrl + " cur worker Size:" + workers.size());

        activeWorkerCount++;
        TaskExecutor.getInstance().post(new Runnable() {
            @Override
            public void run() {
                worker.start();
            }
        });
    }

    private void stopWorkers() {
        // Unlike removeWorker(), this starts no replacements. Lowering activeWorkerCount is left
        // to the cancelled workers' onTaskIoComplete() calls.
        Logger.assertTrue(Thread.currentThread().getId() == Looper.getMainLooper().getThread().getId());

        log("stopWorkers", " count:" + workers.size());
        for (DownloadWorker worker : workers) {
            worker.cancel();
        }
        workers.clear();
    }

    private void notifyRedirect(final String newUrl) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onDownloadTaskRedirect(DownloadTask.this, newUrl);
            }
        });
    }

    @Override
    public void onEvent() {
        // Moves speed events from the tracker onto mainHandler, reusing the single SpeedReporter
        // instance for every post.
        mainHandler.post(speedReporter);
    }


    private class SpeedReporter implements Runnable {
        @Override
        public void run() {
            // The state is read on the handler thread when the post runs, so no speed is reported
            // unless the task is RECEIVING at that moment.
            if (state == TaskState.RECEIVING) {
                listener.onDownloadTaskSpeedChanged(DownloadTask.this, speedTracker.getSpeed());
            }
        }
    }
}
