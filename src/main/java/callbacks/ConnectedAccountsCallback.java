package callbacks;

/**
 * The screen behind the connected-accounts lists (ConnectedAccountsActivity): the adapters and
 * their click listeners hand taps back to it.
 */
public interface ConnectedAccountsCallback {
    /** Connectivity lost: the screen says it is offline. */
    void onDisconnected();
}
