package com.meltezo.adsdkgroup.model.cache;

/** What makes the ad cache look for expired ads. */
public enum CacheEventType {
    /**
     * This is the only value. It is written into the expiry log line.
     */
    resume
}
