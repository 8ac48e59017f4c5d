package listeners;

/**
 * Marks the screen that receives a colour picked in ColorPickerAdapter. The adapter hands the pick to
 * EditorV4Activity.applyColor, so only that screen implements it.
 */
public interface ColorSelectListener {
}
