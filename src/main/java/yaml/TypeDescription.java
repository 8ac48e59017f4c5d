/*
 * Describes a type with its tag and three property maps, and toString prints the type and the tag.
 */
package yaml;

import android.support.v4.media.h_2;

import tags.Tag;

import java.util.HashMap;

public final class TypeDescription {
    public final Class<? extends Object> type;
    public Tag tag;
    public HashMap properties;
    public HashMap substitutes;
    public HashMap inlineProperties;

    /**
     * Ignores its argument and starts from Object, with no tag and empty maps.
     */
    public TypeDescription(int unused) {
        type = Object.class;
        tag = null;
        properties = new HashMap();
        substitutes = new HashMap();
        inlineProperties = new HashMap();
    }

    @Override
    public final String toString() {
        return h_2.h("TypeDescription for ").append(type)
                .append(" (tag='").append(tag).append("')").toString();
    }

    public TypeDescription() {
        throw null;
    }
}
