/*
 * Implements an Option identified by an id and a value class, with a token that is always null.
 * Equality, hashing and the text form are all built from these three values.
 */
package options;

import android.support.v4.media.h_2;

public final class DefaultOption<T> extends Option<T> {
    public final Object token = null;

    public final String id;
    public final Class<T> valueClass;

    public DefaultOption(Class valueClass, String id) {
        this.id  = id;
        // Rejects a null value class with NullPointerException; the id is stored before this check
        // and is not itself checked.
        if (valueClass == null) {
            throw new NullPointerException("Null valueClass");
        }
        this.valueClass = valueClass;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final Object getToken() {
        return this.token;
    }

    @Override
    public final Class<T> getValueClass() {
        return this.valueClass;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof Option)) {
            return false;
        }
        Option option = (Option) o;
        // Accepts any Option implementation, not only DefaultOption, and compares tokens
        // null-safely so that two null tokens match.
        return id.equals(option.getId()) && valueClass.equals(option.getValueClass()) && (token == null ? option.getToken() == null : token.equals(option.getToken()));
    }

    @Override
    public final int hashCode() {
        // Mixes the three hashes with the multiplier 1000003; a null token adds 0, which keeps
        // this consistent with equals.
        return ((((1000003 ^ id.hashCode()) * 1000003) ^ valueClass.hashCode()) * 1000003) ^ (token == null ? 0 : token.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = h_2.h("Option{id=");
        stringBuilder.append(this.id);
        stringBuilder.append(", valueClass=");
        stringBuilder.append(this.valueClass);
        stringBuilder.append(", token=");
        stringBuilder.append(this.token);
        stringBuilder.append("}");
        return stringBuilder.toString();
    }
}
