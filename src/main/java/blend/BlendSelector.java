package blend;

import android.app.Activity;
import android.graphics.PorterDuff;

/**
 * The editor's blend-mode choice for the cutout layer. The editor creates it once, inactive and without a
 * listener, and binds it to itself on every resume; refresh() tells the listener the current mode while it is
 * active.
 */
public class BlendSelector {

    public interface Listener {
        void onBlendModeChanged(PorterDuff.Mode mode);
    }

    public boolean active;
    public Listener listener;
    public PorterDuff.Mode mode = PorterDuff.Mode.SRC_OVER;
    private Activity activity;

    public static BlendSelector create(Activity activity) {
        BlendSelector selector = new BlendSelector();
        selector.activity = activity;
        return selector;
    }

    public void bind(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public void select(PorterDuff.Mode mode) {
        this.mode = mode;
        refresh();
    }

    public void refresh() {
        if (active && listener != null) {
            listener.onBlendModeChanged(mode);
        }
    }
}
