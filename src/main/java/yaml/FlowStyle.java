/*
 * Maps each flow style to a Boolean: true for FLOW, false for BLOCK and null for AUTO.
 */
package yaml;

import android.support.v4.media.h_2;

public enum FlowStyle {
    FLOW(Boolean.TRUE),
    BLOCK(Boolean.FALSE),
    AUTO(null);

    FlowStyle(Boolean style) {
        this.styleBoolean = style;
    }

    private Boolean styleBoolean;

    /**
     * Returns null for AUTO, so callers must check before unboxing.
     */
    public Boolean getStyleBoolean() {
        return this.styleBoolean;
    }

    @Override
    public String toString() {
        return h_2.h("Flow style: '").append(styleBoolean)
                .append("'").toString();
    }
}
