/*
 * Measures the soft keyboard height with an invisible PopupWindow that has zero width and full
 * height and resizes with the input method. On each layout pass of its content view, it keeps the
 * largest visible-frame bottom seen so far. It treats the gap between that bottom and the current
 * one as the keyboard height, then shrinks the editor's text container to match. Nothing is
 * resized until a listener is set, and that listener must be an EditorV4Activity.KeyboardListener.
 */
package app.cutout;

import android.app.Activity;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import com.privinia.ui.blendeditor.EditorV4Activity;

public final class SoftKeyboardPopup extends PopupWindow implements ViewTreeObserver.OnGlobalLayoutListener {

    public Activity activity;
    public View contentView;
    /**
     * Largest visible-frame bottom seen so far, starting at 0 and never decreasing. It serves as
     * the bottom edge with the keyboard hidden.
     */
    public int maxBottom;
    public SoftKeyboardPopup.SoftKeyboardListener listener;

    public SoftKeyboardPopup(Activity activity) {
        super(activity);
        this.activity = activity;
        contentView = new View(activity);
        setContentView(contentView);
        // Registering on the content view's tree makes onGlobalLayout run each time the popup's
        // layout changes, including when the keyboard opens or closes.
        contentView.getViewTreeObserver().addOnGlobalLayoutListener(this);
        setBackgroundDrawable(new ColorDrawable(0));
        // Zero width keeps the popup from covering any visible content, while full height lets it
        // track the keyboard.
        setWidth(0);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // ADJUST_RESIZE together with INPUT_METHOD_NEEDED lets the popup window shrink above the
        // keyboard, which changes the visible frame read in onGlobalLayout.
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);
    }

    @Override
    public void onGlobalLayout() {
        Rect r = new Rect();
        contentView.getWindowVisibleDisplayFrame(r);
        if (r.bottom > maxBottom) {
            maxBottom = r.bottom;
        }
        // Example: maxBottom 2000 and r.bottom 1200 give 800. With the keyboard closed, the two
        // are equal and the result is 0.
        int keyboardHeight  = maxBottom - r.bottom;
        if (listener != null)
        {
            // Shrinks the editor's text area by the keyboard height
            EditorV4Activity.KeyboardListener editorListener = (EditorV4Activity.KeyboardListener) listener;
            timber.log.Timber.tag("EditorScreen").d("Soft Keyboard Height: %s", keyboardHeight);
            RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) editorListener.activity.constraintText.getLayoutParams();
            // Container height = rlMain height minus keyboard height. For example, 1800 - 800 =
            // 1000.
            layoutParams.height = editorListener.activity.rlMain.getHeight() - keyboardHeight;
            editorListener.activity.constraintText.setLayoutParams(layoutParams);
        }
    }

    /**
     * Marker type with no methods. The concrete editor listener is reached through a cast.
     */
    public interface SoftKeyboardListener {

    }
}
