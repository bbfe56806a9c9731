package download;

import app.segment.SegmentStrategy;

/**
 * Makes the segment strategies, by the type saved in a record or asked for by a request.
 */
public interface SegmentStrategies {
    interface StrategyFactory {
        SegmentStrategy createDefault();

        SegmentStrategy create(int type);
    }
}
