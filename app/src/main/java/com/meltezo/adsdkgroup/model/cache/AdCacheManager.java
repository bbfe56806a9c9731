package com.meltezo.adsdkgroup.model.cache;

import com.meltezo.adsdkgroup.model.CAdData;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import adsdk.Logger;

/** The loaded ads by slot id, with their load time; expired ones are dropped when the app comes back. */
public class AdCacheManager {
    /**
     * 30 minutes: 30 * 60 * 1000 = 1,800,000 ms.
     */
    static final long EXPIRY_MS = 30 * 60 * 1000L;
    private static final AdCacheManager INSTANCE = new AdCacheManager();
    /**
     * Both maps use the slot id as key and stay in step: put writes to both, and expiry removes
     * from both.
     */
    private final Map<String, CAdData> ads = new LinkedHashMap<>();
    private final Map<String, Long> loadedAt = new LinkedHashMap<>();

    public static AdCacheManager getInstance() {
        return INSTANCE;
    }

    public synchronized void put(CAdData ad) {
        // A second ad for the same slot replaces the first and restarts its clock.
        ads.put(ad.getConfig().getPosId(), ad);
        loadedAt.put(ad.getConfig().getPosId(), System.currentTimeMillis());
    }

    /** Drops the ads loaded longer ago than the expiry, so the next request loads them anew. */
    public synchronized void startExpToLoad(CacheEventType event) {
        long now = System.currentTimeMillis();
        // Entries are removed through the iterator. Removing from loadedAt directly inside the
        // loop would throw ConcurrentModificationException.
        for (Iterator<Map.Entry<String, Long>> it = loadedAt.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<String, Long> entry = it.next();
            // The test is strictly greater: an ad loaded exactly 1,800,000 ms ago stays, and one
            // loaded 1,800,001 ms ago is dropped.
            if (now - entry.getValue() > EXPIRY_MS) {
                ads.remove(entry.getKey());
                it.remove();
                Logger.log("cache " + event + ": expired " + entry.getKey());
            }
        }
    }
}
