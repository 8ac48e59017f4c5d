/*
 * Holds only the nested Reason enum and its four eviction causes.
 */
package app.cache.key;

public interface EvictionCauses {
    enum Reason { CACHE_FULL, CONTENT_STALE, USER_FORCED, CACHE_MANAGER_TRIMMED }
}
