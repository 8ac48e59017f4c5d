package listeners;

/**
 * Marks the screen that hosts the filter list. FilterAdapter hands a tapped filter to its host,
 * which must be a FilterFragment.
 */
public interface FilterHost {
}
