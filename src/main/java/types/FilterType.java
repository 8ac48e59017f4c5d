package types;

/** The kinds of filter cell in the editor's filter list. */
public enum FilterType {
    BACKGROUNDS
}
