/*
 * Holds a static array of log trees and one broadcaster that fans calls out to them. log sends a
 * message through the broadcaster, and tagged stores a tag in each tree's per-thread slot before
 * returning the broadcaster.
 */
package app.logging;

import java.util.ArrayList;

public final class Logger {
    public static final LogBroadcaster broadcaster;
    public static volatile LogTree trees[];

    static {
        LogTree[] emptyTrees = new LogTree[0];
        new ArrayList<>();
        // The array starts empty, so logging reaches no tree until another array is assigned.
        trees = emptyTrees;
        broadcaster = new LogBroadcaster();
    }

    public static void log(final String message, final Object... args) {
        broadcaster.logWithTag(message, args);
    }
    public static LogBroadcaster tagged(final String tag) {
        for (LogTree tree : trees) {
            // The tag is set only for the calling thread and only on trees present at this moment.
            tree.tag.set(tag);
        }
        return broadcaster;
    }
    public abstract static class LogTree {
        public final ThreadLocal<String> tag = new ThreadLocal<>();
        public abstract void logWithTag(final String message, final Object... args);
        public abstract void logWithoutTag(final Object... args);
    }
}
