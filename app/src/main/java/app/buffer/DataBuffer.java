package app.buffer;

/**
 * A pooled byte buffer handed from the connection to the file writer. Queued on the IO thread, it
 * runs its processor on itself.
 */
public class DataBuffer implements Runnable {
    /**
     * Runs on whichever thread runs the buffer.
     */
    public interface Processor {
        void onProcessData(DataBuffer buffer);
    }

    public final byte[] data;
    /** bytes of data in use */
    public int length;
    private volatile Processor processor;

    public DataBuffer(int capacity) {
        data = new byte[capacity];
    }

    public void setProcessor(Processor processor) {
        this.processor = processor;
    }

    @Override
    public void run() {
        // Read once into a local, so a release that clears the processor in the meantime cannot
        // cause a null call.
        Processor p = processor;
        if (p != null) {
            p.onProcessData(this);
        }
    }
}
