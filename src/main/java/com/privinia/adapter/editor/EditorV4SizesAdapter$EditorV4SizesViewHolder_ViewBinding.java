/*
 * Looks up iv_background in the size item view with Butterknife's required-view helper and casts
 * it to ImageView, throwing if the id is absent or holds another type. The result is never stored
 * on the target, and unbind is empty.
 */
package com.privinia.adapter.editor;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class EditorV4SizesAdapter$EditorV4SizesViewHolder_ViewBinding implements Unbinder {
    public EditorV4SizesAdapter$EditorV4SizesViewHolder_ViewBinding(EditorV4SizesAdapter$EditorV4SizesViewHolder target, View source) {
        Utils.castView(Utils.findRequiredView(source, R.id.iv_background, "field 'ivBackground'"), R.id.iv_background, "field 'ivBackground'", ImageView.class);
        // binding this holder always fails once the view has been looked up
        throw null;
    }

    @Override
    public void unbind() {
    }
}
