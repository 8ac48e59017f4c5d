/*
 * A CacheKey wrapping one non-null string. Its equality, hash and toString all come from that
 * string, and it always reports non-legacy.
 */
package app.cache.key;

public final class StringCacheKey implements CacheKey {

    public final String key;
    public final boolean legacy;

    public StringCacheKey(String key) {
        // getClass throws NullPointerException for a null key, so equals and hashCode below never
        // meet a null.
        key.getClass();
        this.key = key;
        this.legacy = false;
    }

    @Override
    public final boolean isLegacy() {
        return legacy;
    }

    @Override
    public final String getKey() {
        return key;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // Only another StringCacheKey can be equal; a different CacheKey type with the same getKey
        // string is not.
        if (other instanceof StringCacheKey) {
            StringCacheKey that = (StringCacheKey) other;
            return key.equals(that.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    @Override
    public final String toString() {
        return key;
    }
}
