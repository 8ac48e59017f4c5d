// Stand-in for androidx.databinding:viewbinding (androidx.viewbinding.ViewBinding), which is not
// served on Maven Central: the interface that generated view-binding classes implement.
package androidx.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
