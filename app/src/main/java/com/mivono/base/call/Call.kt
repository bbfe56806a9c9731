package com.mivono.base.call

/** A callback with no value. */
fun interface Call {
    /**
     * As a fun interface, it lets Kotlin callers pass a lambda.
     */
    fun call()
}
