package org.cocos2dx.lib;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the Cocos2d-x runtime's script bridge (a game engine, not served): there is no
 * script engine, so each script handed to it is recorded, in order, for tests to read.
 */
public final class Cocos2dxJavascriptJavaBridge {
    public static final List<String> evaluated = new CopyOnWriteArrayList<>();

    private Cocos2dxJavascriptJavaBridge() {
    }

    /**
     * Fixed 1; the engine evaluates the script.
     */
    public static int evalString(String value) {
        evaluated.add(value);
        return 1;
    }
}
