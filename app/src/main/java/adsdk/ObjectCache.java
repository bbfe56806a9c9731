/*
 * Process-wide key-value store on a ConcurrentHashMap, created eagerly by Holder's static
 * initializer. Both put methods skip null keys and values, which ConcurrentHashMap would reject,
 * and putIfValid also skips empty keys.
 */
package adsdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ObjectCache {

    public Map<String, Object> values;

    public static final class Holder {
        public static final ObjectCache INSTANCE = new ObjectCache();

        public static ObjectCache getInstance() {
            return INSTANCE;
        }
    }

    public ObjectCache() {
        values = new ConcurrentHashMap<>();
    }

    public static ObjectCache getInstance() {
        return Holder.getInstance();
    }

    public Boolean getBoolean(String key) {
        try {
            // An empty key, a missing key, or a value that is not a Boolean all give false, with
            // the cast failure caught below.
            if (key == null || key.length() == 0) {
                return false;
            }
            if (values.containsKey(key)) {
                return (Boolean) values.get(key);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return false;
    }

    @SuppressWarnings("unchecked")
    public <V> V get(String key) {
        try {
            // The cast is erased, so a wrong type fails at the caller's assignment, while a null
            // key makes the map throw and returns null here.
            return (V) values.get(key);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void put(String key, Object value) {
        if (key != null && value != null) {
            values.put(key, value);
        }
    }

    public void putIfValid(String key, Object value) {
        if (key == null || key.length() == 0 || value == null) {
            return;
        }
        values.put(key, value);
    }

}
