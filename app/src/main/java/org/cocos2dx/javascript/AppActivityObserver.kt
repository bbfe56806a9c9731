package org.cocos2dx.javascript

/** The game shell's activity while it is alive: the app's answers to the game go to its GL thread. */
object AppActivityObserver {
    var cocosActivity: AppActivity? = null
}
