package editing;

/**
 * The editor keeps a field of this type for its edit session; nothing is called on it yet.
 */
public class EditHelper {
}
