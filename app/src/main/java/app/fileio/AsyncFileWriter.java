package app.fileio;

import android.os.Build;
import android.system.ErrnoException;
import android.text.TextUtils;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

import app.buffer.BufferPool;
import app.buffer.DataBuffer;
import app.core.Logger;

/**
 * Writes a file from pooled buffers on the single shared IO thread. Buffers and the close request
 * go through one FIFO queue, so a close runs only after every buffer queued before it.
 */
public class AsyncFileWriter implements DataBuffer.Processor, IoWriter {
    /**
     * Used only in log lines. It is null until init runs.
     */
    public String fileName;
    public boolean hasError;

    public RandomAccessFile file;
    public IoWriter.Callback callback;
    public boolean closed;

    /**
     * Every writer shares one IO thread, so writes to different files run one after another.
     */
    public IoThread ioThread = IoThread.getInstance();

    public String errorMessage = "";

    @Override
    public String getErrorMessage() {
        return errorMessage;
    }

    @Override
    public int init(File file, long offset, IoWriter.Callback callback) {
        // The callback is set before the file is opened, so closeAsync can still report completion
        // after a failed init.
        this.callback = callback;
        try {
            fileName = file.getName();
            this.file = new RandomAccessFile(file, "rw");
            // Writes start at offset. Seeking past the end is allowed, and the file grows on the
            // first write there.
            this.file.seek(offset);
            log("init", "seek to :" + offset);
            // A successful init clears an earlier error, so this writer accepts buffers again.
            this.hasError = false;

            return 0;
        } catch (IOException e) {
            e.printStackTrace();
            errorMessage = "AFW init:" + e.getMessage();
            log("init", "ioe:" + e.getMessage());
        }
        // the file could not be opened for random access
        return 703;
    }

    /**
     * Maps an I/O failure to 701 when the device is out of space, and to 705 for anything else,
     * including null. ErrnoException needs Lollipop, so older releases check the message text
     * instead.
     */
    public static int toErrorCode(IOException e) {
        if (e == null) {
            return 705;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Throwable throwable = e.getCause();
            if (throwable instanceof ErrnoException) {
                ErrnoException errnoException = (ErrnoException) throwable;
                // errno 28 is ENOSPC: no space left on the device
                if (errnoException.errno == 28) {
                    return 701;
                }
            }
        } else {
            String message = e.getMessage();
            if (message != null && message.contains("ENOSPC")) {
                return 701;
            }
        }

        return 705;
    }

    @Override
    public boolean write(DataBuffer buffer) {
        // Each buffer passed in is released here or after it is processed, so the caller must not
        // reuse it.
        if (closed) {
            log("write", "already closed");
            BufferPool.release(buffer);
            return false;
        }

        // The processor is set before enqueueing because the IO thread may run the buffer as soon
        // as it is queued.
        buffer.setProcessor(this);
        try {
            ioThread.enqueue(buffer);
            return true;
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }


    /**
     * Produces "[Writer][method][fileName]" followed by the content. An empty content leaves only
     * the prefix.
     */
    public void log(String method, String content) {
        StringBuilder builder = new StringBuilder();
        builder.append("[");
        builder.append("Writer");
        builder.append("]");
        builder.append("[");
        builder.append(method);
        builder.append("]");
        builder.append("[");
        builder.append(fileName);
        builder.append("]");
        if (!TextUtils.isEmpty(content)) {
            builder.append(content);
        }
        Logger.log(builder.toString());
    }


    /**
     * Queued behind every buffer already written, so the close waits for them.
     */
    public final void closeAsync() {
        try {
            ioThread.enqueue(new Runnable() {
                @Override
                public void run() {
                    // onComplete fires even when the file was never opened or close throws. In
                    // that case closed stays false.
                    if (file != null) {
                        try {
                            file.close();
                        } catch (IOException e) {
                            log("closeInIoThread", "raf close ioe:" + e.getMessage());
                            e.printStackTrace();
                        }
                        closed = true;
                    }
                    log("closeInIoThread", "callback fileIOComplete");
                    // Runs on the IO thread once every earlier buffer has been written or dropped.
                    callback.onComplete();
                }
            });
        } catch (InterruptedException e) {
            // The file is not closed on this path, and completion is reported on the caller's
            // thread.
            Thread.currentThread().interrupt();
            log("closeInIoThread", "callback fileIoComplete in interrupted");
            callback.onComplete();
        }
    }

    public final void recycle(DataBuffer buf) {
        // Clears the processor so a pooled buffer keeps no reference to this writer.
        buf.setProcessor(null);
        BufferPool.release(buf);
    }


    @Override
    public void onProcessData(DataBuffer buffer) {
        try {
            // After the first failure, later buffers are dropped, so onError fires only once. The
            // finally block still returns them to the pool.
            if (hasError || closed) {
                log("onProcessData", "errorOccurred " +
                        hasError + " or closed:" + closed);
                return;
            }
            // An empty buffer writes nothing and reports no progress, but it is still recycled.
            int size = buffer.length;
            if (size > 0) {
                file.write(buffer.data, 0, size);
                // Progress is reported per buffer, only after its bytes are written.
                callback.onProgress(size);
            }
        } catch (IOException e) {
            e.printStackTrace();
            hasError = true;
            // ENOSPC maps to 701 and anything else to 705.
            int errorCode = toErrorCode(e);
            errorMessage = "onPrcData:" + e.getMessage();
            callback.onError(errorCode, errorMessage);
        } finally {
            recycle(buffer);
        }
    }

    @Override
    public void close() {
        // Returns at once. Completion arrives through callback.onComplete.
        closeAsync();
    }

}
