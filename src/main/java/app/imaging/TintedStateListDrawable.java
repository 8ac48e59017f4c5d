/*
 * A state-list drawable that shows the same drawable in every state, applying a SRC_ATOP filter of
 * the stored tint only while the state set holds 16842913.
 */
package app.imaging;

import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;

import app.graphics.BlendType;
import app.graphics.ColorFilterFactory;

public final class TintedStateListDrawable extends StateListDrawable {

    public final int tintColor;

    public TintedStateListDrawable(Drawable drawable, int i) {
        tintColor = i;
        addState(new int[]{16842913}, drawable);
        // The empty state set matches any state, so the same drawable is used when that state is
        // absent.
        addState(new int[0], drawable);
    }

    @Override
    public final boolean onStateChange(int[] iArr) {
        boolean z = false;
        for (int r2 : iArr) {
            if (r2 == 16842913) {
                z = true;
                break;
            }
        }
        if (z) {
            setColorFilter(ColorFilterFactory.create(tintColor, BlendType.SRC_ATOP));
        } else {
            clearColorFilter();
        }
        return super.onStateChange(iArr);
    }

    @Override
    public final boolean isStateful() {
        return true;
    }
}
