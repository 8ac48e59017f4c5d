package com.privinia.ui.new_gallery.GoogleDrive;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

/**
 * Binds the single text view by id into tv_google_acc.
 */
public class GoogleDriveFragment_ViewBinding implements Unbinder {
    public GoogleDriveFragment_ViewBinding(GoogleDriveFragment target, View source) {
        target.tv_google_acc = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_google_acc, "field 'tv_google_acc'"), R.id.tv_google_acc, "field 'tv_google_acc'", TextView.class);
    }

    @Override
    public void unbind() {
    }
}
