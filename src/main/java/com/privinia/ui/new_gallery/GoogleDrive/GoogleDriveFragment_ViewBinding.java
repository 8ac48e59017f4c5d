/*
 * Sets the fragment's tv_google_acc field from the inflated layout, failing if that id is missing
 * or is not a TextView. unbind clears the field and drops the target, so a repeat call does
 * nothing.
 */
package com.privinia.ui.new_gallery.GoogleDrive;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class GoogleDriveFragment_ViewBinding implements Unbinder {
    private GoogleDriveFragment target;

    public GoogleDriveFragment_ViewBinding(GoogleDriveFragment target, View source) {
        this.target = target;
        target.tv_google_acc = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_google_acc, "field 'tv_google_acc'"), R.id.tv_google_acc, "field 'tv_google_acc'", TextView.class);
    }

    @Override
    public void unbind() {
        GoogleDriveFragment target = this.target;
        if (target != null) {
            target.tv_google_acc = null;
            this.target = null;
        }
    }
}
