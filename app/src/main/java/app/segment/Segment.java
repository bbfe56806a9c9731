/*
 * Holds one byte range of a download and its progress, plus the parent/child link used when a
 * running range is split. start and end are absolute inclusive offsets, with -1 meaning unset.
 * writePos and readPos count bytes from start; getWritePos turns writePos into an absolute offset,
 * while getReadPos returns the relative count. writeTo and readFrom handle a fixed record of
 * getRecordSize bytes. A restored segment takes the saved writePos as its readPos, and links and
 * the transient and discarded flags are not stored.
 */
package app.segment;

import java.nio.ByteBuffer;
import java.util.ArrayList;

public class Segment
{

    /**
     * writeTo stores the ordinal, so reordering or inserting constants changes how saved records
     * read back.
     */
    public static enum SegmentStatus {
        PENDING,
        RECEIVING,
        SUCCESS,
        FAILED,
        RESTORED;
    }

    // start offset, -1 when unset
    public long start = -1;

    /**
     * Relative to start; strategies add start to get the absolute read point.
     */
    public long readPos;

    // inclusive end offset, -1 when unknown
    public long end = -1;

    // bytes written from start
    public long writePos = 0;

    public boolean rangeRequest = true;

    public SegmentStatus status = SegmentStatus.PENDING;

    /**
     * Five ints and five longs carried through writeTo and readFrom without interpretation here.
     */
    public int[] intValues;
    public long[] longValues;

    /**
     * Changed only through addChild, removeChild and clearChildren, which update both sides of the
     * link together.
     */
    public Segment parent;

    public final ArrayList<Segment> children = new ArrayList<>();

    public boolean transientSegment = false; // test segment

    /**
     * Set by NoFlexSegmentStrategy when a parent's range swallows this segment; nothing here
     * clears it.
     */
    public boolean discarded = false;

    public Segment() {
        status = SegmentStatus.PENDING;
        rangeRequest = true;
        intValues = new int[5];
        longValues = new long[5];
    }

    public Segment(long start, long end) {
        this();
        this.start = start;
        this.end = end;
    }

    public void setStart(long start) {
        this.start = start;
    }

    public void setEnd(long end) {
        this.end = end;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    public long getWritePos() {
        return start + writePos;
    }

    public long getReadPos() {
        return readPos;
    }

    public void advanceWritePos(long write) {
        writePos += write;
    }

    public void advanceReadPos(long read) {
        readPos += read;
    }

    /**
     * Cuts end back to the last byte read and returns how many bytes were removed. Example: start
     * 100, readPos 50, end 199 gives used 149, so end becomes 149 and 50 is returned. Returns 0 if
     * nothing lies beyond the read point.
     */
    public long trimEnd() {
        long used = start + readPos - 1;
        long redundant = end - used;
        if (redundant > 0) {
            end -= redundant;
            return redundant;
        }
        return 0;
    }

    public void setStatus(SegmentStatus status) {
        this.status = status;
    }

    public SegmentStatus getStatus() {
        return status;
    }

    public boolean isRangeRequest() {
        return rangeRequest;
    }

    public void setRangeRequest(boolean rangeRequest) {
        this.rangeRequest = rangeRequest;
    }

    /**
     * False while end is unknown; otherwise true once start + writePos reaches end + 1, e.g. start
     * 100, end 199 needs writePos 100.
     */
    public boolean isComplete() {
        if (end == -1) {
            return false;
        }
        return start + writePos >= end + 1;
    }

    public boolean hasChildren() {
        return !children.isEmpty();
    }

    public void removeChild(Segment segment) {
        segment.parent = null;
        children.remove(segment);
    }

    public void setTransient(boolean transientSegment) {
        this.transientSegment = transientSegment;
    }

    public void setDiscarded() {
        this.discarded = true;
    }

    public boolean isDiscarded() {
        return discarded;
    }

    public boolean isTransient() {
        return transientSegment;
    }

    public void clearChildren() {
        for (Segment child: children) {
            child.parent = null;
        }
        children.clear();
    }

    public void addChild(Segment segment) {
        children.add(segment);
        segment.parent = this;
    }

    public Segment getParent() {
        return parent;
    }

    /**
     * Returns -1 while end is unknown; e.g. start 0, end 999, readPos 300 gives 700.
     */
    public long getPendingSize() {
        if (end == -1L) {
            return -1L;
        }
        return end + 1 - start - readPos;
    }

    public long getTotalSize() {
        if (start < 0) {
            return 0;
        }
        return end - start + 1;
    }

    /**
     * 24 + 4 + 4 + 20 + 40 = 92 bytes, matching the field order of writeTo.
     */
    public static int getRecordSize() {
        // 3 longs + 2 ints + 5 ints + 5 longs
        return 3 * 8 + 4 + 4 + 5 * 4 + 5 * 8;
    }

    public void writeTo(ByteBuffer buffer) {
        buffer.putLong(start);
        buffer.putLong(end);
        buffer.putLong(writePos);
        buffer.putInt(rangeRequest ? 1 : 0);
        buffer.putInt(status.ordinal());
        for (int i = 0; i < 5; ++ i) {
            buffer.putInt(intValues[i]);
        }
        for (int i = 0; i < 5; ++ i) {
            buffer.putLong(longValues[i]);
        }
    }

    public void readFrom(ByteBuffer buffer) {
        start = buffer.getLong();
        end = buffer.getLong();
        // Only the write count is saved, so reading resumes at the point that had been written.
        readPos = writePos = buffer.getLong();
        rangeRequest = buffer.getInt() == 1;
        // An ordinal outside the enum makes the array access throw.
        status = SegmentStatus.values()[buffer.getInt()];

        intValues = new int[5];
        for (int i = 0; i < 5; ++ i) {
            intValues[i] = buffer.getInt();
        }
        longValues = new long[5];
        for (int i = 0; i < 5; ++ i) {
            longValues[i] = buffer.getLong();
        }
    }

    @Override
    public String toString() {
        // The parent's own toString is appended, so a chain of parents prints recursively.
        return "[Segment " + start + "-" + end + ", wp:" + writePos + " rp:" + readPos + " st:" + status + " hc:" + (!children.isEmpty()) + "]" + parent;
    }

}
