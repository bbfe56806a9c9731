/*
 * Contract shared by FlexSegmentStrategy (type 1) and NoFlexSegmentStrategy (type 2) for choosing
 * the next segment and for settling a segment's start or failure.
 */
package app.segment;

import java.util.List;

/**
 * SegmentStrategy manage all segments.
 */
public interface SegmentStrategy {

    Segment nextSegment(List<Segment> normalSegments, List<Segment> transientSegments, int currentSegmentCount, int maxSegmentCount, long contentLength, int speed);

    boolean handleSegmentStart(Segment segment, List<Segment> allNormalSegments, List<Segment> transientSegments);

    boolean handleSegmentFail(Segment segment);

    int getType();
}
