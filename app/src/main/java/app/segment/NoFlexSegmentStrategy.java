/*
 * Plans download segments starting from one transient test segment at offset 0. While that segment
 * is the only active one, nextSegment adds test children ahead of its read point, up to
 * maxSegmentCount − 1 of them. After that, it fills the first gap SegmentSizer.findGaps returns
 * or, with no gap, splits the tail off the receiving segment with the most bytes left.
 * testSegmentCount and lastTestEnd carry test progress between calls. handleSegmentStart settles a
 * started child against its parent by shrinking the parent to end before the next segment it would
 * overlap and marking overlapped ones discarded.
 */
package app.segment;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import app.core.Logger;

public class NoFlexSegmentStrategy implements SegmentStrategy {

    /**
     * Test children created so far; once it reaches maxSegmentCount − 1, test splitting stops.
     */
    public int testSegmentCount = 0;

    /**
     * Absolute offset just past the last test child, so the next test child starts no earlier than
     * this.
     */
    public long lastTestEnd = 0;

    @Override
    public Segment nextSegment(List<Segment> activeSegments, List<Segment> transientSegments, int activeSegmentCount, int maxSegmentCount, long contentLength, int speed) {
        Logger.info("NoFlex nextSegment currentSegmentCount:" + activeSegmentCount
                + " max:" + maxSegmentCount);

        // At or above the cap nothing is planned, not even gap filling.
        if (activeSegmentCount >= maxSegmentCount) {
            return null;
        }

        // With an empty list, only a fresh start (count 0) gets a segment: transient, starting at
        // 0, end -1; a nonzero count with an empty list returns null.
        if (activeSegments.isEmpty()) {
            if (activeSegmentCount == 0) {
                Segment segment = new Segment();
                segment.setTransient(true);
                segment.setStart(0);
                return segment;
            }

            Logger.info("NoFlex nextSegment no normal segment, active:" + activeSegmentCount
                    + " : transient:" + transientSegments.size());
            return null;
        }

        if (contentLength <= 0) {
            Logger.error("NoFlex nextSegment has segments but contentLength invalid");
            return null;
        }

        // Test phase: the lone transient main segment starts at 0, so its relative readPos equals
        // its absolute read offset, which the arithmetic below relies on.
        if (activeSegments.size() == 1 && activeSegments.get(0).isTransient()) {
            if (testSegmentCount >= maxSegmentCount - 1) {
                Logger.warn("NoFlex nextSegment all test transient segments failed, abort test");
                return null;
            }

            Segment mainSegment = activeSegments.get(0);
            // An unknown end is set to the last byte now that contentLength is valid.
            if (mainSegment.getEnd() < 0) {
                mainSegment.setEnd(contentLength - 1);
            }
            long nextAvailableStart = Math.max(lastTestEnd, mainSegment.getReadPos());
            long bytesLeft = contentLength - nextAvailableStart;

            long size;
            // The first test child is placed one chunk ahead of the main read point and is
            // stretched to the file's end if no further chunk would fit after it. Example:
            // contentLength 10,000,000, readPos 0, size 4,000,000 gives 4,000,000–7,999,999. A
            // size of 6,000,000 would start at 6,000,000 and shrink to 4,000,000 bytes, ending at
            // 9,999,999.
            if (testSegmentCount == 0) {
                size = calcSize(bytesLeft, maxSegmentCount, speed, true);
                if (size > 0L) {
                    // the first test segment starts one chunk past the main segment's read position
                    nextAvailableStart = mainSegment.getReadPos() + size;
                    if (nextAvailableStart + size + maxSegmentCount > contentLength) {
                        size = contentLength - nextAvailableStart;
                    }
                }
            } else {
                // Later test children are sized from the bytes left after lastTestEnd (or the main
                // read point, if further) over the free slots.
                size = calcDefaultSize(bytesLeft, maxSegmentCount - activeSegmentCount, speed);
            }

            if (size > 0L) {
                Segment segment = new Segment();
                segment.setStart(nextAvailableStart);
                segment.setEnd(nextAvailableStart + size - 1);
                mainSegment.addChild(segment);

                // The next test child begins where this one ends.
                lastTestEnd = nextAvailableStart + size;
                testSegmentCount ++;
                Logger.info("NoFlex nextSegment test segment added:" + segment);
                return segment;
            }

            Logger.info("NoFlex nextSegment no more space for test");
            return null;
        }

        List<SegmentSizer.Range> gaps = SegmentSizer.findGaps(activeSegments, transientSegments, contentLength, true);
        boolean hasGap = gaps != null && !gaps.isEmpty();
        if (!hasGap) {
            Segment reSegment = findResegmentSegment(activeSegments, speed);
            Logger.info("NoFlex nextSegment find reseg segment:" + reSegment);
            return reSegment;
        }

        SegmentSizer.Range range = gaps.get(0);
        // The fill starts at the gap's start but may be shorter than the gap. Example: a gap of
        // 5,000,000–5,999,999 with fillSize 600,000 becomes 5,000,000–5,599,999, and the rest
        // stays a gap for a later call.
        long fillSize = calcSize(range.length, maxSegmentCount - activeSegmentCount, speed, false);
        Segment fillSegment = new Segment();
        fillSegment.setStart(range.start);
        fillSegment.setEnd(range.start + fillSize - 1);
        Logger.info("NoFlex nextSegment fill segment added:" + fillSegment);
        return fillSegment;
    }

    /**
     * Hands bounds of 256 KiB and 15 MiB, three times the speed and the test flag to
     * SegmentSizer.computeSegmentSizeChecked. The test branch of nextSegment and
     * findResegmentSegment treat a result of 0 or less as no room.
     */
    public static long calcSize(long availableLen, int maxSegmentCount, int speed, boolean test) {
        long max = 15L * 1024L * 1024L;
        long min = 256L * 1024L;
        return SegmentSizer.computeSegmentSizeChecked(availableLen, max, min,
                maxSegmentCount, speed * 3, test);
    }

    public static long calcDefaultSize(long availableLen, int maxSegmentCount, int speed) {
        return calcSize(availableLen, maxSegmentCount, speed, false);
    }

    /**
     * Picks the RECEIVING segment without children that has the largest positive pending size. It
     * then cuts a child from read point + cutSize to that segment's end, sized as if for 2 slots.
     * Example: segment 0–9,999,999 read to 1,000,000 with cutSize 4,000,000 yields child
     * 5,000,000–9,999,999. Returns null when nothing qualifies or cutSize is 0 or less.
     */
    public static Segment findResegmentSegment(List<Segment> activeSegments, int speed) {
        Segment mostLeft = null;
        for (Segment active: activeSegments) {
            if (!active.hasChildren()
                    && active.getPendingSize() > 0L
                    && active.getStatus() == Segment.SegmentStatus.RECEIVING
                    && (mostLeft == null || active.getPendingSize() > mostLeft.getPendingSize())) {
                mostLeft = active;
            }
        }

        Segment newSegment = null;
        if (mostLeft != null) {
            long cutSize = calcSize(mostLeft.getPendingSize(), 2, speed, true);
            Logger.debug("NoFlex nextSegment findReSegIfNeeded, most:" + mostLeft + " cutSize:" + cutSize);
            if (cutSize > 0L) {
                newSegment = new Segment();
                newSegment.setStart(mostLeft.getStart() + mostLeft.getReadPos() + cutSize);
                newSegment.setEnd(mostLeft.getEnd());
                mostLeft.addChild(newSegment);
                Logger.info("NoFlex nextSegment findReSegIfNeeded, newSegment:" + newSegment);
            }
        }
        return newSegment;
    }

    @Override
    public boolean handleSegmentStart(Segment segment, List<Segment> activeSegments, List<Segment> transientSegments) {
        // Discarded segments were swallowed by a parent's range in an earlier call below and are
        // refused.
        if (segment.isDiscarded()) {
            return false;
        }

        // A segment that already has children starts as it is.
        if (segment.hasChildren()) {
            Logger.info("NoFlex handleSegmentStart has child segment, return true:" + segment);
            return true;
        }

        Segment parent = segment.getParent();
        if (parent == null) {
            Logger.info("NoFlex handleSegmentStart no parent, return true:" + segment);
            return true;
        }
        // The parent's absolute read point reaching or passing the child's start (>=, stricter
        // than FlexSegmentStrategy) means the child would repeat bytes already read, so it is
        // unlinked and refused.
        long parentDownloadEnd = parent.getStart() + parent.getReadPos();
        if (parentDownloadEnd >= segment.getStart()) {
            parent.removeChild(segment);
            Logger.warn("NoFlex handleSegmentStart parent overwrite, return false seg:" + segment + " parent:" + parent);
            return false;
        }
        // An end of 0 or less, including -1 (unknown), cannot be trimmed and is treated as a
        // broken invariant.
        if (parent.getEnd() <= 0) {
            throw new IllegalStateException();
        }
        // Every child link is dropped, so a sibling test child that starts later sees no parent
        // and is accepted without this check.
        parent.setTransient(false);
        parent.clearChildren();

        // The caller's list is sorted in place before the scan.
        Collections.sort(activeSegments, new SegmentSizer.StartOffsetComparator());
        Segment justAfterParent = segment;
        Iterator<Segment> iterator = activeSegments.iterator();
        while (iterator.hasNext()) {
            Segment active = iterator.next();
            // Only segments strictly after the parent's start and ending within its current end
            // count. The first whose start lies past the read point becomes the boundary; earlier
            // ones the parent already read over are marked discarded.
            if (active.getStart() > parent.getStart() && active.getEnd() <= parent.getEnd()) {
                if (active.getStart() > parentDownloadEnd) {
                    // found one
                    justAfterParent = active;
                    break;
                } else {
                    active.setDiscarded();
                }
            }
        }

        // The boundary defaults to the starting child. Example: parent 0–9,999,999 read to
        // 2,000,000, child at 6,000,000 and another active segment at 4,000,000–5,999,999 give the
        // parent a new end of 3,999,999.
        parent.setEnd(justAfterParent.getStart() - 1);
        transientSegments.add(parent);
        Logger.info("NoFlex handleSegmentStart parent new end seg:" + segment + " parent:" + parent);
        return true;
    }

    @Override
    public boolean handleSegmentFail(Segment segment) {
        Segment parent = segment.getParent();
        if (parent == null) {
            Logger.warn("NoFlex handleSegmentFail:" + segment + " no parent, mark failed");
            return true;
        }
        parent.removeChild(segment);
        Logger.warn("handleSegmentFail:" + segment);
        return false;
    }

    @Override
    public int getType() {
        return 2;
    }

}
