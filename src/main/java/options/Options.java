/*
 * Stores option values keyed first by option, in a TreeMap sorted by id, and then by priority.
 * Readers either ask for a value at a given priority, which must exist, or for the value at the
 * lowest priority present, and from builds an independent copy of a MutableOptions.
 */
package options;

import android.util.ArrayMap;

import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

/**
 * Options is a key value store.
 *
 * <p> It wraps a Map of {@link Option} to values that is optimized for lookups.
 */
public class Options {

    public static final OrderComparator ID_COMPARATOR = new OrderComparator(0);

    static {
        new TreeMap<>(ID_COMPARATOR);
    }

    /**
     * Shared with subclasses, which add entries to it; insert always puts at least one priority
     * into each entry it creates.
     */
    public final TreeMap<Option<?>, Map<Priority, Object>> options;

    public static Options from(MutableOptions other) {
        if (Options.class.equals(other.getClass())) {
            return (Options) other;
        }

        // Builds fresh outer and inner maps, so later inserts into the source do not change the
        // copy, though the stored values themselves are shared.
        TreeMap<Option<?>, Map<Priority, Object>> newOptions = new TreeMap<>(ID_COMPARATOR);

        for (Option option : other.getOptionIds()) {
            Set<Priority> prioritySet = other.getPriorities(option);

            Map priorityValues = new ArrayMap<>();
            for (Priority priority : prioritySet) {
                priorityValues.put(priority, other.getValueWithPriority(option, priority));
            }

            newOptions.put(option, priorityValues);
        }

        return new Options(newOptions);
    }

    public Options(TreeMap<Option<?>, Map<Priority, Object>> options) {
        this.options = options;
    }

    /**
     * Returns an empty set for an unknown option, and otherwise a read-only view that still
     * reflects later inserts.
     */
    public final Set<Priority> getPriorities(Option<?> id) {
        Map<Priority, Object> options = this.options.get(id);
        if (options == null) {
            return Collections.emptySet();
        }
        return Collections.unmodifiableSet(options.keySet());
    }

    public final <ValueT> ValueT getValueWithPriority(Option<ValueT> id, Priority priority) {
        Map<Priority, Object> options = this.options.get(id);
        if (options == null) {
            throw new IllegalArgumentException("Option does not exist: " + id);
        }
        if (!options.containsKey(priority)) {
            throw new IllegalArgumentException(
                    new StringBuilder()
                            .append("Option does not exist: ")
                            .append(id)
                            .append(" with priority=")
                            .append(priority)
                            .toString());
        }
        // The cast is unchecked, so a value of another type fails only where the caller uses it.
        return (ValueT) options.get(priority);
    }

    public final Set<Option<?>> getOptionIds() {
        return Collections.unmodifiableSet(options.keySet());
    }

    public final Object getValue(DefaultOption defaultOption) {
        Map<Priority, Object> priorityValues = options.get(defaultOption);
        if (priorityValues == null) {
            throw new IllegalArgumentException("Option does not exist: " + defaultOption);
        }
        // When a value is stored under two priorities, the one lower in Priority's natural
        // ordering wins.
        Priority minimalPriority = Collections.min(priorityValues.keySet());
        return priorityValues.get(minimalPriority);
    }
}
