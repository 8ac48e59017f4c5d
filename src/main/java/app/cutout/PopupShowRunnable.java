/*
 * Shows the keyboard-measuring popup at the origin of the anchor's window, but only when the popup
 * was built for the editor activity.
 */
package app.cutout;

import android.view.View;

import com.privinia.ui.blendeditor.EditorV4Activity;

public final class PopupShowRunnable implements Runnable {

    public final SoftKeyboardPopup popup;
    public final View anchor;

    public PopupShowRunnable(SoftKeyboardPopup popup, View anchor) {
        this.popup = popup;
        this.anchor = anchor;
    }

    @Override
    public void run() {
        if ((popup.activity instanceof EditorV4Activity)) {
            // Gravity 0 with x and y offsets of 0 puts the popup at the window's top-left corner.
            popup.showAtLocation(anchor, 0, 0, 0);
        }

    }
}
