/*
 * Fixed 28-byte header (3 ints × 4 + 2 longs × 8) of the segment record file, written and read in
 * the same order: strategyType, segmentCount, contentLength, wroteLength, segmentType. Changing a
 * field's order or type means changing writeTo, readFrom and getSize together.
 */
package app.segment;

import java.nio.ByteBuffer;

public class SegmentFileHeader {
    public int strategyType;

    public int segmentCount = 0;

    public long contentLength = 0;

    public long wroteLength = 0;

    public int segmentType;

    public void writeTo(ByteBuffer buffer) {
        buffer.putInt(strategyType);
        buffer.putInt(segmentCount);
        buffer.putLong(contentLength);
        buffer.putLong(wroteLength);
        buffer.putInt(segmentType);
    }

    public void readFrom(ByteBuffer buffer) {
        strategyType = buffer.getInt();
        segmentCount = buffer.getInt();
        contentLength = buffer.getLong();
        wroteLength = buffer.getLong();
        segmentType = buffer.getInt();
    }

    public static int getSize() {
        // int * 3 + long * 2
        return 12 + 16;
    }

}
