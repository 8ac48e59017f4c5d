/*
 * A CacheKey whose isLegacy always returns false, so it never reports itself as legacy. Equality
 * checks identity before the type test.
 */
package app.cache.key;

public final class MultiCacheKey implements CacheKey {

    @Override
    public final boolean isLegacy() {
        return false;
    }

    @Override
    public final String getKey() {
        throw null;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof MultiCacheKey) {
            throw null;
        }
        // Any object that is not a MultiCacheKey gives false here, and so does null, since
        // instanceof is false for null.
        return false;
    }

    @Override
    public final int hashCode() {
        throw null;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MultiCacheKey:");
        throw null;
    }
}
