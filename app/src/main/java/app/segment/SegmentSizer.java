/*
 * Helpers for planning segments. computeSegmentSize picks the size of the next segment from the
 * remaining bytes, free threads, size limits and speed, and findGaps lists the byte ranges that no
 * segment covers yet. Range bounds are inclusive at both ends, and segments are ordered by start
 * offset with StartOffsetComparator.
 */
package app.segment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import app.core.Logger;

public final class SegmentSizer {

  public static class Range {
    public final long start;
    public final long end;
    public final long length;

    /**
     * Both ends are included, so 0..99 has length 100.
     */
    public Range(long start, long end) {
      this.start = start;
      this.end = end;
      this.length = end - start + 1;
    }
  }

  public static class StartOffsetComparator implements Comparator<Segment> {
    @Override
    public int compare(Segment o1, Segment o2) {
      if (o1.getStart() == o2.getStart()) {
        return 0;
      } else if (o1.getStart() > o2.getStart()) {
        return 1;
      } else {
        return -1;
      }
    }
  }

  public static long computeSegmentSize(long restContentLen, long maxSize, long minSize, int freeThreadCount, long speed) {
    return computeSegmentSizeChecked(restContentLen, maxSize, minSize, freeThreadCount, speed, true);
  }

  /**
   * A speed above minSize raises the minimum to that speed. Zero or fewer threads throws. If the
   * rest is at most twice the minimum, a scheduled call gives 0 (no split) and an unscheduled one
   * gives the whole rest; a single scheduled thread also gives 0. If the rest can fill every
   * thread at the maximum, the maximum is returned. Otherwise the rest is divided among the
   * threads, or among fewer threads when each share would fall below the minimum: rest 5, min 2,
   * four threads gives 5 < 8, so 2 segments of 2.5 each (integer division).
   */
  public static long computeSegmentSizeChecked(long restContentLen, long maxSize, long minSize, int freeThreadCount, long speed, boolean scheduled) {
    Logger.info("getSegmentSize"
        + " available:" + restContentLen
        + " max:" + maxSize
        + " min:" + minSize
        + " rangeCount:" + freeThreadCount
        + " speed:" + speed
        + " isReSeg:" + scheduled);
    if (speed > minSize) {
      minSize = (int) speed;
    }
    if (freeThreadCount <= 0) {
      throw new IllegalArgumentException();
    }
    if (restContentLen <= (2 * minSize)) {
      Logger.debug("getSegmentSize available too small");
      return scheduled ? 0 : restContentLen;
    }
    if (freeThreadCount == 1 && scheduled) {
      return 0;
    }

    if (restContentLen > freeThreadCount * maxSize) {
      Logger.debug("getSegmentSize return maxSize:" + maxSize);
      return maxSize;
    }

    int segmentCount = freeThreadCount;
    if (restContentLen < (freeThreadCount * minSize)) {
      segmentCount = (int) (restContentLen / minSize);
      Logger.debug("getSegmentSize recalc rangeCount:" + segmentCount);
    }

    long len = restContentLen / segmentCount;
    Logger.debug("getSegmentSize size:" + len);
    return len;
  }

  /**
   * Merges both lists, sorts them by start and walks them while tracking the first uncovered
   * offset. With content 100 and segments [0,29] and [50,79], the offset moves to 30, then [30,49]
   * is a gap and the offset moves to 80, then the end marker gives [80,99]. firstOnly stops after
   * the first gap.
   */
  public static List<Range> findGaps(List<Segment> segments, List<Segment> transientSegments, long contentLength, boolean firstOnly) {
    /* Merge. */
    List<Segment> segmentsList = new ArrayList<Segment>(segments.size() + transientSegments.size());
    segmentsList.addAll(segments);
    segmentsList.addAll(transientSegments);

    /* Sort. */
    Collections.sort(segmentsList, new StartOffsetComparator());

    /* Add an end marker at contentLength so the trailing gap is found too. */
    segmentsList.add(new Segment(contentLength, contentLength));

    long currentOffset = 0;
    List<Range> ranges = new ArrayList<Range>();
    for (Segment segment : segmentsList) {
      if (segment.getStart() > currentOffset) {
        ranges.add(new Range(currentOffset, segment.getStart() - 1));
        if (firstOnly) {
          return ranges;
        }
      }
      if (segment.getEnd() < 0) { // unknown end, covers the rest of the content
        currentOffset = contentLength;
      } else if (segment.getEnd() >= currentOffset) {
        currentOffset = segment.getEnd() + 1;
      }
    }
    return ranges;
  }
}
