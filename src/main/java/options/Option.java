package options;

/**
 * Option instances are keys in the options map.
 */
public abstract class Option<T> {
    /**
     * A null valueClass makes DefaultOption throw NullPointerException.
     */
    public static DefaultOption create(Class valueClass, String id) {
        return new DefaultOption(valueClass, id);
    }
    public abstract String getId();
    public abstract Object getToken();
    public abstract Class<T> getValueClass();
}
