/*
 * A ShareHelper subtype that returns the tag "det" and starts with an empty, untyped items list.
 */
package app.analytics;

import java.util.ArrayList;

public final class DetailType extends ShareHelper {
    public final class Placeholder {}

    public ArrayList items = new ArrayList();

    @Override
    public final String getType() {
        return "det";
    }
}
