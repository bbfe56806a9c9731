/*
 * Plans download segments by splitting the receiving segment that has the most bytes left.
 * nextSegment first hands out an open-ended segment from offset 0, then fills the first gap that
 * SegmentSizer.findGaps returns, and otherwise calls createNewSegment to cut a child off the tail
 * of a running segment. The child stays linked to its parent until handleSegmentStart either trims
 * the parent to end just before the child and queues it in transientSegments, or refuses the child
 * because the parent has already read past its start. While any segment in normalSegments still
 * has a parent, no further split is made, and the class holds no state of its own.
 */
package app.segment;

import android.text.TextUtils;

import java.util.List;

import app.core.Logger;

@Deprecated
public class FlexSegmentStrategy implements SegmentStrategy {

    /**
     * Despite its name, picks the RECEIVING segment without children that has the largest pending
     * size; because the comparison is strict, a tie keeps the earlier segment. A segment whose end
     * is unknown reports -1 pending, so it wins only when no other qualifying segment has more.
     * Returns null for a null or empty list, or when nothing qualifies.
     */
    public static Segment findMostLeftSegment(List<Segment> allSegments) {
        if (allSegments == null || allSegments.size() == 0) {
            return null;
        }
        Segment result = null;
        for (Segment seg : allSegments) {
            if (seg.getStatus() == Segment.SegmentStatus.RECEIVING && !seg.hasChildren()
                    && (result == null || result.getPendingSize() < seg.getPendingSize())) {
                result = seg;
            }
        }
        return result;
    }

    @Override
    public Segment nextSegment(List<Segment> normalSegments, List<Segment> transientSegments, int currentSegmentCount, int maxSegmentCount, long contentLength, int speed) {
        log("next", "currentSegmentCount:" + currentSegmentCount
                + " max:" + maxSegmentCount
                + " contentLength:" + contentLength
                + " speed:" + speed);

        // Only the very first call, with nothing counted and an empty list, gets a segment
        // starting at 0 whose end stays -1 (unknown).
        if (currentSegmentCount == 0 && normalSegments.size() == 0) {
            Segment segment = new Segment();
            segment.setStart(0);
            log("next", "first segment 0-");
            return segment;
        }

        // Uncovered ranges are filled before any running segment is split.
        List<SegmentSizer.Range> gaps = SegmentSizer.findGaps(normalSegments, transientSegments, contentLength, true);
        if (!gaps.isEmpty()) {
            // fill the first gap
            SegmentSizer.Range range = gaps.get(0);
            return new Segment(range.start, range.end);
        }

        return createNewSegment(normalSegments, maxSegmentCount, currentSegmentCount, speed);
    }

    @Override
    public boolean handleSegmentStart(Segment segment, List<Segment> allNormalSegments, List<Segment> transientSegments) {
        // A root segment is always accepted. For a split child the link is dropped first, then the
        // parent's absolute read point (start + readPos) is compared with the child's start.
        // Example: for parent 0–9,999,999 read to 2,500,000 and a child starting at 3,000,000, the
        // parent's end becomes 2,999,999 and the parent joins transientSegments. Had the parent
        // read to 3,200,000, the child would be refused and the parent left untouched.
        Segment parent = segment.getParent();
        if (parent == null) {
            return true;
        }

        parent.removeChild(segment);

        long parentDownloadEnd = parent.getReadPos() + parent.getStart();
        if (parentDownloadEnd > segment.getStart()) {
            return false;
        }
        parent.setEnd(segment.getStart() - 1);
        transientSegments.add(parent);
        return true;
    }

    @Override
    public boolean handleSegmentFail(Segment segment) {
        // A failed root returns true; a failed child is only unlinked, so its parent keeps its
        // full range, and false is returned.
        Segment parent = segment.getParent();
        if (parent == null) {
            return true;
        }
        parent.removeChild(segment);
        return false;
    }

    @Override
    public int getType() {
        // SegmentStrategyFactory.create maps 1 back to this class.
        return 1;
    }

    /**
     * addChild also sets the child's parent field; the parent's own end is not changed here, only
     * later in handleSegmentStart.
     */
    public final Segment splitSegment(Segment parent, long newStart, long newEnd) {
        Segment newSegment = new Segment();
        newSegment.setStart(newStart);
        newSegment.setEnd(newEnd);
        parent.addChild(newSegment);
        return newSegment;
    }

    /**
     * Returns the first segment still linked to a parent, or null for a null or empty list or when
     * there is none; handleSegmentStart and handleSegmentFail are what unlink children.
     */
    public final Segment findStandbySegment(List<Segment> segments) {
        if (segments == null || segments.size() == 0) {
            return null;
        }
        for (Segment seg : segments) {
            if (seg.getParent() != null) {
                return seg;
            }
        }
        return null;
    }

    public final Segment createNewSegment(List<Segment> normalSegments, int maxSegmentCount, int numSegment, int speed) {
        if (findStandbySegment(normalSegments) != null) {
            log("next", "standby segment found, ignore create new");
            return null;
        }

        Segment mostLeftSegment = findMostLeftSegment(normalSegments);
        if (mostLeftSegment == null) {
            log("next", "no mostLeftSegment found");
            return null;
        }

        // Bounds handed to SegmentSizer are 256 KiB and 30 MiB; the slot count treats the new
        // segment as one of the free slots (max − current + 1), and twice the speed is passed.
        long min = 256L * 1024L;
        long max = 30L * 1024L * 1024L;

        long size = SegmentSizer.computeSegmentSize(mostLeftSegment.getPendingSize(),
                max, min, maxSegmentCount - numSegment + 1, speed * 2);

        if (size <= 0) {
            log("next", "no more space");
            return null;
        }

        // The split point lies size bytes past the parent's absolute read position, and nothing is
        // cut if it reaches the parent's end. Example: parent 0–9,999,999 read to 1,000,000 with
        // size 2,000,000 yields child 3,000,000–9,999,999.
        long parentWritePos = mostLeftSegment.getStart() + mostLeftSegment.getReadPos();
        long parentNewEnd = parentWritePos + size;
        if (parentNewEnd >= mostLeftSegment.getEnd()) {
            return null;
        }

        Segment newSegment = splitSegment(mostLeftSegment, parentNewEnd, mostLeftSegment.getEnd());
        log("next", "New #[" + newSegment.getStart() + " - " + newSegment.getEnd() + "] created, parent:" + mostLeftSegment);
        return newSegment;
    }

    /**
     * Prefixes every message with [FlexSeg][subTag]; a null or empty msg logs only the prefix.
     */
    public void log(String subTag, String msg) {
        StringBuilder b = new StringBuilder();
        b.append("[").append("FlexSeg").append("]");
        b.append("[").append(subTag).append("]");
        if (!TextUtils.isEmpty(msg)) {
            b.append(msg);
        }
        Logger.info(b.toString());
    }
}
