package state;

/**
 * Process-wide value shared between the cutout steps: the size that BitmapLoadFailureListener
 * derives from the decoded cutout (one sixth of its longer side).
 */
public final class SharedState {
    private static SharedState instance;

    private int size;

    public static synchronized SharedState getInstance() {
        if (instance == null) {
            instance = new SharedState();
        }
        return instance;
    }

    public int getSize() {
        return size;
    }

    public void setSize(int size) {
        this.size = size;
    }
}
