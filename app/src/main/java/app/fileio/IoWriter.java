package app.fileio;

import java.io.File;

import app.buffer.DataBuffer;

/**
 * AsyncFileWriter's init returns 0 or an error code. write returns false when the buffer was not
 * queued.
 */
public interface IoWriter {

    /**
     * AsyncFileWriter calls these on the IO thread.
     */
    interface Callback {
        void onProgress(int writtenBytes);

        void onError(int code, String message);

        void onComplete();
    }

    String getErrorMessage();

    int init(File file, long offset, Callback callback);

    boolean write(DataBuffer buf);

    void close();
}
