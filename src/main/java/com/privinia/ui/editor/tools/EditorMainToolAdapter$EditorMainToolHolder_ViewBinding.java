/*
 * Looks up the iv_tool_icon view of an editor tool cell under source with Utils.findRequiredView
 * and casts it to ImageView, throwing if the id is absent or the view has another type; unbind
 * does nothing.
 */
package com.privinia.ui.editor.tools;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class EditorMainToolAdapter$EditorMainToolHolder_ViewBinding implements Unbinder {

    
    public EditorMainToolAdapter$EditorMainToolHolder_ViewBinding(EditorMainToolAdapter$EditorMainToolHolder target,
                                                                  View source) {
        ImageView ivToolIcon = Utils.castView(Utils.findRequiredView(source, R.id.iv_tool_icon,
            "field 'ivToolIcon'"), R.id.iv_tool_icon, "field 'ivToolIcon'", ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
