package views;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

/**
 * View binding of the shared toolbar layout (layout/toolbar): back arrow and page title.
 * SettingActivity builds it by hand, passing the toolbar both as the root and as the toolbar.
 */
public final class ToolbarBinding implements ViewBinding {
    public final Toolbar rootView;
    public final ImageView backArrow;
    public final Toolbar toolbar;
    public final TextView pageTitle;

    public ToolbarBinding(Toolbar rootView, ImageView backArrow, Toolbar toolbar, TextView pageTitle) {
        this.rootView = rootView;
        this.backArrow = backArrow;
        this.toolbar = toolbar;
        this.pageTitle = pageTitle;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
