package app.fileio;

import java.io.File;

import app.buffer.DataBuffer;

public interface IoWriter {

    /**
     * AsyncFileWriter calls these on the IO thread.
     */
    interface Callback {
        void onProgress(int n);

        void onError(int code, String message);

        void onComplete();
    }

    String getErrorMessage();

    int init(File file, long start, Callback callback);

    boolean write(DataBuffer buf);

    void close();
}
