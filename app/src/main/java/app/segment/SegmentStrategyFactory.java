/*
 * Maps a strategy type id to a new strategy instance; getType on each strategy returns the id that
 * maps back to it.
 */
package app.segment;

import download.SegmentStrategies;

/**
 * Creates a segment strategy by type: 1 is flexible, 2 is non-flexible.
 */
public class SegmentStrategyFactory implements SegmentStrategies.StrategyFactory {

    @Override
    public SegmentStrategy createDefault() {
        return new NoFlexSegmentStrategy();
    }

    @Override
    public SegmentStrategy create(int type) {
        switch (type) {
            case 1:
                return new FlexSegmentStrategy();
            case 2:
                return new NoFlexSegmentStrategy();
            // Any unknown id, 2 included through createDefault, falls back to
            // NoFlexSegmentStrategy.
            default:
                return createDefault();
        }
    }
}
