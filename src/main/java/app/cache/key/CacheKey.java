/*
 * Contract for cache keys: a legacy flag, a string key, and value-based equality and hashing.
 */
package app.cache.key;

public interface CacheKey {

    boolean isLegacy();

    String getKey();

    @Override
    boolean equals(Object other);

    @Override
    int hashCode();
}
