/*
 * Bundles a string-joining helper with three callback implementations that share no state. The
 * continuation ignores its input and returns an already-completed task whose result is null. The
 * factory builds a ConfigComponent from the container's Context. The JSON deserializer hands its
 * reader straight to JsonParsers.parseEntry.
 */
package app.util;

import android.content.Context;
import android.util.JsonReader;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import config.ConfigComponent;
import config.ConfigDependency;

import components.DependencyContainer;
import components.InstanceFactory;

public final class CutoutManager implements JsonParsers.JsonDeserializer, SuccessContinuation, InstanceFactory {
    /**
     * Capacity only presizes the builder, and the value is appended in decimal, so ("id", 7, "x")
     * returns "id7x".
     */
    public static String getEltValue(int capacity, String prefix, int value, String suffix) {
        StringBuilder builder = new StringBuilder(capacity);
        builder.append(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    @Override
    public Task then(Object input) {
        // The cast throws ClassCastException for any other input type; otherwise the task always
        // completes with null.
        com.google.firebase.remoteconfig.internal.a_2.a_3 result = (com.google.firebase.remoteconfig.internal.a_2.a_3) input;
        return Tasks.forResult(null);
    }

    @Override
    public Object create(DependencyContainer container) {
        Context context = container.get(Context.class);
        container.getProvider(ConfigDependency.class);
        return new ConfigComponent(context);
    }

    @Override
    public Object parse(JsonReader reader) {
        return JsonParsers.parseEntry(reader);
    }
}
