package org.cocos2dx.lib;

import android.app.Activity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the Cocos2d-x runtime's activity (a game engine, not served): no GL surface and no
 * game; work queued for the GL thread runs in order on a thread of its own, as the engine's does.
 */
public class Cocos2dxActivity extends Activity {
    private static final ExecutorService GL_THREAD = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "GLThread");
        thread.setDaemon(true);
        return thread;
    });

    public void runOnGLThread(Runnable runnable) {
        GL_THREAD.execute(runnable);
    }
}
