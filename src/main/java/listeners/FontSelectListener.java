package listeners;

/**
 * Marks the screen that receives a font picked in FontPickerAdapter. The adapter hands the pick to
 * EditorV4Activity.applyFont, so only that screen implements it.
 */
public interface FontSelectListener {
}
