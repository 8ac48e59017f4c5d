/*
 * Abstract base holding the shared ReleaseHandler field and the Releasable callback interface.
 */
package app.release;

public abstract class ReleaseManager {

    public static ReleaseHandler instance;

    public interface Releasable {
        void release();
    }
}
