package org.cocos2dx.lib;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Cocos2d-x runtime's helper (a game engine, not served): there is no GL surface, so work queued
 * for the GL thread runs in order on one thread of its own, as the engine's does.
 */
public final class Cocos2dxHelper {
    private static final ExecutorService GL_THREAD = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "GLThread");
        thread.setDaemon(true);
        return thread;
    });

    private Cocos2dxHelper() {
    }

    public static void runOnGLThread(Runnable runnable) {
        GL_THREAD.execute(runnable);
    }
}
