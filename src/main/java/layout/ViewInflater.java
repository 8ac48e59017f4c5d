package layout;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * Inflates a list row from a layout resource with the context of the view it is inflated for.
 */
public final class ViewInflater {

    private ViewInflater() {
    }

    public static View inflateView(View contextSource, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(contextSource.getContext()).inflate(layoutRes, root, attachToRoot);
    }

    public static View inflate(View contextSource, int layoutRes, ViewGroup root, boolean attachToRoot) {
        return inflateView(contextSource, layoutRes, root, attachToRoot);
    }
}
