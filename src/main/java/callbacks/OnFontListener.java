package callbacks;

/**
 * Marks a screen whose texts follow the app's chosen language and fonts (home, editor, request form, profile
 * editing). Nothing is called through it.
 */
public interface OnFontListener {
}
