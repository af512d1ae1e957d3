/*
 * Extends LinkedHashMap so that lookups and removals screen their arguments by type. A key that is
 * not a String yields null, false or the default instead of reaching the map, and a value that is
 * not a Map makes the value checks false. Each override switches on kind, but every branch is
 * identical except in removeEldestEntry, where kind picks the size cap. With access order on,
 * reads move an entry to the tail, so the evicted entry is the least recently used.
 */
package com.alrerio.app.data;

import java.util.LinkedHashMap;
import java.util.Map;

/** String-keyed map of maps that drops its eldest entries once it grows past the size set by its kind. */
public final class LruCacheMap extends LinkedHashMap {
    /**
     * A kind of 0 caps the map at one entry; 1 and any other value cap it at two.
     */
    public final int kind;

    @Override
    public final Object remove(Object o) {
        switch (kind) {
            case 0:
                return !(o instanceof String) ? null : (Map) super.remove((String) o);
            case 1:
                return !(o instanceof String) ? null : (Map) super.remove((String) o);
            default:
                return !(o instanceof String) ? null : (Map) super.remove((String) o);
        }
    }

    @Override
    public final boolean remove(Object o, Object value) {
        switch (kind) {
            case 0:
                return o instanceof String && value instanceof Map ? super.remove((String) o, (Map) value) : false;
            case 1:
                return o instanceof String && value instanceof Map ? super.remove((String) o, (Map) value) : false;
            default:
                return o instanceof String && value instanceof Map ? super.remove((String) o, (Map) value) : false;
        }
    }

    /**
     * With accessOrder true, eviction drops the least recently used entry; with false, insertion
     * order is kept, so the oldest put is evicted.
     */
    public LruCacheMap(int initialCapacity, float loadFactor, boolean accessOrder, int kind) {
        super(initialCapacity, loadFactor, accessOrder);
        this.kind = kind;
    }

    @Override
    public final boolean containsKey(Object o) {
        switch (kind) {
            case 0:
                return !(o instanceof String) ? false : super.containsKey((String) o);
            case 1:
                return !(o instanceof String) ? false : super.containsKey((String) o);
            default:
                return !(o instanceof String) ? false : super.containsKey((String) o);
        }
    }

    @Override
    public final boolean containsValue(Object o) {
        switch (kind) {
            case 0:
                return !(o instanceof Map) ? false : super.containsValue((Map) o);
            case 1:
                return !(o instanceof Map) ? false : super.containsValue((Map) o);
            default:
                return !(o instanceof Map) ? false : super.containsValue((Map) o);
        }
    }

    @Override
    public final Object get(Object o) {
        switch (kind) {
            case 0:
                return !(o instanceof String) ? null : (Map) super.get((String) o);
            case 1:
                return !(o instanceof String) ? null : (Map) super.get((String) o);
            default:
                return !(o instanceof String) ? null : (Map) super.get((String) o);
        }
    }

    @Override
    public final Object getOrDefault(Object o, Object defaultValue) {
        switch (kind) {
            case 0:
                return o instanceof String ? (Map) super.getOrDefault((String) o, (Map) defaultValue) : defaultValue;
            case 1:
                return o instanceof String ? (Map) super.getOrDefault((String) o, (Map) defaultValue) : defaultValue;
            default:
                return o instanceof String ? (Map) super.getOrDefault((String) o, (Map) defaultValue) : defaultValue;
        }
    }

    /**
     * LinkedHashMap asks this after a put adds a new key, and it removes the eldest entry when the
     * answer is true. With kind 1 holding A and B, putting C makes the size 3, which is over 2, so
     * A goes and B and C remain; with kind 0, each new key displaces the previous one.
     */
    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        switch (kind) {
            case 0:
                return super.size() > 1;
            case 1:
                return super.size() > 2;
            default:
                return super.size() > 2;
        }
    }
}
