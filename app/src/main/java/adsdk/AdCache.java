/*
 * Keeps ad entities in one shared map keyed by ad unit ID and returns their ad info entries by
 * numeric ID. nextAdInfo works through an entity's ID list from the front and skips zero IDs. It
 * looks each ID up in the entity's adInfo map and stamps currentId on the result. Once the list is
 * empty, it drops the unit from the map. getInstance creates the single instance lazily with no
 * locking, and only put is synchronized.
 */
package adsdk;

import com.meltezo.adsdkgroup.model.AdEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 缓存广告信息
 */
public class AdCache {

    public static AdCache instance;

    public Map<String, AdEntity> entries;

    public AdCache() {
        if (entries == null) {
            entries = new HashMap<>();
        }
    }

    public static AdCache getInstance() {
        if (instance == null) {
            instance = new AdCache();
        }
        return instance;
    }

    public synchronized void put(String adUnitId, AdEntity entity) {
        entries.put(adUnitId, entity);
    }

    public void clear() {
        if (entries != null) {
            entries.clear();
        }
    }

    public AdEntity get(String adUnitId) {
        // A missing key gives null.
        if (entries.containsKey(adUnitId)) {
            return entries.get(adUnitId);
        }
        return null;
    }

    public AdEntity.AdInfo getAdInfo(AdEntity adEntity, int id) {
        if (adEntity != null &&  adEntity.adInfo  != null) {
            // adInfo is keyed by the decimal string of the ID, so 7 is looked up as "7".
            AdEntity.AdInfo adInfo = adEntity.adInfo.get(String.valueOf(id));
            if (adInfo != null) {
                adInfo.currentId = id;
                return adInfo;
            }
        }
        return null;
    }

    /**
     * 从缓存的广告 ID 列表中依次取出下一个 ID（跳过为 0 的 ID），返回其对应的广告信息；
     * 列表取空后从缓存中移除该广告
     */
    public AdEntity.AdInfo nextAdInfo(AdEntity adEntity, String adUnitId) {
        if (adEntity != null &&  adEntity.adIdList  != null && !adEntity.adIdList.isEmpty()) {
            // The ID is taken from the list of the entity stored under adUnitId, while the
            // emptiness checks read adEntity.adIdList. The two agree only when the caller passes
            // that stored entity, and a unit not in the map throws here.
            int id = entries.get(adUnitId).adIdList.remove(0);
            // For [0, 0, 5], two zeros are discarded and 5 is used; for [0], the unit is removed
            // and null is returned.
            while (id == 0) {
                if (adEntity.adIdList.isEmpty()) {
                    entries.remove(adUnitId);
                    return null;
                }
                id = entries.get(adUnitId).adIdList.remove(0);
            }
            if (adEntity.adInfo != null) {
                AdEntity.AdInfo adInfo = adEntity.adInfo.get(String.valueOf(id));
                if (adInfo != null) {
                    adInfo.currentId = id;
                    // After its last ID is handed out, the unit leaves the cache, so a later get
                    // returns null.
                    if (entries.get(adUnitId).adIdList.isEmpty()) {
                        entries.remove(adUnitId);
                    }
                    return adInfo;
                }
            }
        }
        return null;
    }

}
