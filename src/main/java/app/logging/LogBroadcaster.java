/*
 * Forwards each logging call to every tree in Logger.trees, reading the array afresh on each call,
 * so an empty array drops the message.
 */
package app.logging;

public final class LogBroadcaster extends Logger.LogTree {
    @Override
    public final void logWithTag(final String message, Object... args) {
        for (Logger.LogTree tree : Logger.trees) {
            tree.logWithTag(message, args);
        }
    }

    @Override
    public final void logWithoutTag(final Object... args) {
        for (Logger.LogTree tree : Logger.trees) {
            tree.logWithoutTag(args);
        }
    }
}
