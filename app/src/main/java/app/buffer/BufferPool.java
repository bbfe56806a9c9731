package app.buffer;

import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Recycles the download buffers: obtain one to fill, release it once written or dropped.
 */
public class BufferPool {
    public static final int BUFFER_SIZE = 16 * 1024;
    private static final int MAX_POOLED = 32;
    private static final ConcurrentLinkedQueue<DataBuffer> pool = new ConcurrentLinkedQueue<>();

    public static DataBuffer obtain() {
        DataBuffer buffer = pool.poll();
        if (buffer == null) {
            buffer = new DataBuffer(BUFFER_SIZE);
        }
        // Only length is reset and old bytes stay in data, so readers must stop at length.
        buffer.length = 0;
        return buffer;
    }

    public static void release(DataBuffer buffer) {
        // Once 32 buffers are pooled, later releases are left to the garbage collector. The
        // processor is cleared first so a pooled buffer holds no reference to it.
        if (buffer != null && pool.size() < MAX_POOLED) {
            buffer.setProcessor(null);
            pool.offer(buffer);
        }
    }
}
