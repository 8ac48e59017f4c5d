/*
 * Extends Options with insert, which records a value for an option under the OPTIONAL priority.
 * Storage is the inherited TreeMap ordered by option id, where each option maps to its values per
 * priority, and Options.from copies this state into a separate snapshot.
 */
package options;

import android.support.v4.media.h_2;
import android.util.ArrayMap;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

/**
 * A {@link Options} whose values can be updated.
 */
public final class MutableOptions extends Options {

    /** Returns a new empty instance of {@link MutableOptions}. */
    public static MutableOptions create() {
        // Orders keys with ID_COMPARATOR, so options with the same id share one entry even when
        // their value classes differ.
        return new MutableOptions(new TreeMap<>(Options.ID_COMPARATOR));
    }

    public static final Priority DEFAULT_PRIORITY = Priority.OPTIONAL;

    public MutableOptions(TreeMap<Option<?>, Map<Priority, Object>> options) {
        super(options);
    }


    public final void insert(DefaultOption opt, Object value) {
        Priority priority = DEFAULT_PRIORITY;
        final Map<Priority, Object> priorityValues = options.get(opt);
        if (priorityValues == null) {
            final ArrayMap<Priority, Object> arrayMap = new ArrayMap<>();

            options.put(opt, arrayMap);
            arrayMap.put(priority, value);

        } else {
            // Finds the stored value with the lowest priority in Priority's natural ordering,
            // which is also the one getValue returns.
            Priority minimalPriority = Collections.min(priorityValues.keySet());
            if (!priorityValues.get(minimalPriority).equals(value)) {
                boolean bothALways =
                        minimalPriority == Priority.ALWAYS_OVERRIDE
                                && priority == Priority.ALWAYS_OVERRIDE;
                boolean bothRequired =
                        minimalPriority == Priority.REQUIRED && priority == Priority.REQUIRED;
                // Throws only when the values differ and the incoming priority and the stored
                // lowest one are both ALWAYS_OVERRIDE or both REQUIRED.
                if (bothALways || bothRequired) {
                    throw new IllegalArgumentException(h_2.h("Option values conflicts: ")
                            .append(opt.getId())
                            .append(", existing value (")
                            .append(minimalPriority)
                            .append(")=")
                            .append(priorityValues.get(minimalPriority))
                            .append(", conflicting (")
                            .append(priority)
                            .append(")=")
                            .append(value)
                            .toString());
                }
            }
            // Otherwise the value replaces whatever was stored under the same priority and leaves
            // other priorities untouched.
            priorityValues.put(priority, value);
        }
    }
}
