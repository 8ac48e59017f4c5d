package options;

/**
 * Declares nothing itself; only the nested Callback has a method.
 */
public interface Receiver {

    /**
     * Callback invoked with a {@link Receiver}.
     */
    interface Callback {

        void accept(Receiver imageProxy);
    }
}
