package app.segment;

import java.nio.ByteBuffer;

public class SegmentFileHeader {
    public int version;

    public int segmentCount = 0;

    public long contentLength = 0;

    public long timestamp = 0;

    public int flags;

    public void writeTo(ByteBuffer buffer) {
        buffer.putInt(version);
        buffer.putInt(segmentCount);
        buffer.putLong(contentLength);
        buffer.putLong(timestamp);
        buffer.putInt(flags);
    }

    public void readFrom(ByteBuffer buffer) {
        version = buffer.getInt();
        segmentCount = buffer.getInt();
        contentLength = buffer.getLong();
        timestamp = buffer.getLong();
        flags = buffer.getInt();
    }

    public static int getSize() {
        // int * 3 + long * 2
        return 12 + 16;
    }

}
