/*
 * A ShareHelper subtype whose getType returns the fixed tag "cls".
 */
package app.analytics;

public final class ClassicType extends ShareHelper {
    @Override
    public final String getType() {
        return "cls";
    }
}
