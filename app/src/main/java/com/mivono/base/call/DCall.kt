package com.mivono.base.call

/** A callback that hands back one value. */
fun interface DCall<T> {
    /**
     * t goes back to the caller; as a fun interface, it accepts a Kotlin lambda.
     */
    fun back(t: T)
}
