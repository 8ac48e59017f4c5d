/*
 * Looks up the iv_background view under source with Butter Knife's Utils.findRequiredView and
 * casts it to ImageView, which throws if the id is absent or the view has another type; unbind
 * does nothing.
 */
package com.privinia.ui.editor.background;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class BackGroundAdapter$BackgroundHolder_ViewBinding implements Unbinder {

    
    public BackGroundAdapter$BackgroundHolder_ViewBinding(BackGroundAdapter$BackgroundHolder target, View source) {
        ImageView ivBackground =
            Utils.castView(Utils.findRequiredView(source, R.id.iv_background, "field 'ivBackground'"),
            R.id.iv_background, "field 'ivBackground'", ImageView.class);
        throw null;
    }

    @Override
    public void unbind() {
    }
}
