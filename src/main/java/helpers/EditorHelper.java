package helpers;

/**
 * The editor keeps a field of this type; nothing is called on it yet.
 */
public class EditorHelper {
}
