package adsdk.util;

import io.reactivex.Scheduler;
import io.reactivex.schedulers.Schedulers;

public class ThreadUtil {
    /** The background scheduler the SDK's network and file work runs on. */
    public static Scheduler getScheduler() {
        // The io scheduler grows its pool as needed, so blocking work here does not wait on other
        // tasks.
        return Schedulers.io();
    }
}
