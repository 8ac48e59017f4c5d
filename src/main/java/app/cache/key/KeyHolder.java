/*
 * A final CacheListener whose only member is a public static, settable instance field.
 */
package app.cache.key;

public final class KeyHolder implements CacheListener {
    public static KeyHolder instance;

}
