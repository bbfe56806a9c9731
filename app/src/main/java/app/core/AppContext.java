package app.core;

import android.content.Context;

import app.segment.SegmentStrategyFactory;
import download.SegmentStrategies;

/**
 * The download engine's environment: the application context, the download configuration and the
 * segment strategy factory. A caller sets the context with init before starting a download.
 */
public class AppContext {
    private static final AppContext instance = new AppContext();
    private static Context context;
    /**
     * Public and shared by every download, so replacing it or its fields changes what later
     * workers are built with.
     */
    public static DownloadConfig config = new DownloadConfig();

    private final SegmentStrategies.StrategyFactory strategyFactory = new SegmentStrategyFactory();

    public static void init(Context appContext) {
        // Only the application context is kept, so holding it statically keeps no activity alive.
        context = appContext.getApplicationContext();
    }

    public static AppContext getInstance() {
        return instance;
    }

    /**
     * Null until init has run.
     */
    public static Context getContext() {
        return context;
    }

    public static DownloadConfig getConfig() {
        return config;
    }

    public SegmentStrategies.StrategyFactory getStrategyFactory() {
        return strategyFactory;
    }
}
