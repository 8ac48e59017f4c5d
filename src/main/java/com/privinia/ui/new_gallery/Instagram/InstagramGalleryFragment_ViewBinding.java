/*
 * Binds InstagramGalleryFragment's annotated fields to views inside the inflated layout.
 * ButterKnife.bind(target, view) finds this class by name and runs its constructor, which looks up
 * each id and casts the view to the field's type.
 */
package com.privinia.ui.new_gallery.Instagram;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wowfie.R;

public class InstagramGalleryFragment_ViewBinding implements Unbinder {
    /**
     * findRequiredView throws IllegalStateException if an id is missing, and castView throws if
     * the view has another type, so each of these ids must be present in the layout.
     */
    public InstagramGalleryFragment_ViewBinding(InstagramGalleryFragment target, View source) {
        target.insta_login_lin_lay = Utils.castView(Utils.findRequiredView(source,
                R.id.insta_login_lin_lay, "field 'insta_login_lin_lay'"),
                R.id.insta_login_lin_lay, "field 'insta_login_lin_lay'", LinearLayout.class);
        target.insta_login_button = Utils.castView(Utils.findRequiredView(source,
                R.id.insta_login_button, "field 'insta_login_button'"),
                R.id.insta_login_button, "field 'insta_login_button'", Button.class);
        target.auth_dialogLin = Utils.castView(Utils.findRequiredView(source,
                R.id.auth_dialogLin, "field 'auth_dialogLin'"),
                R.id.auth_dialogLin, "field 'auth_dialogLin'", LinearLayout.class);
        target.rv_insta_image_list = Utils.castView(Utils.findRequiredView(source,
                R.id.rv_insta_image_list, "field 'rv_insta_image_list'"),
                R.id.rv_insta_image_list, "field 'rv_insta_image_list'", RecyclerView.class);
        target.progressCircular = Utils.castView(Utils.findRequiredView(source,
                R.id.progress_circular, "field 'progressCircular'"),
                R.id.progress_circular, "field 'progressCircular'", ProgressBar.class);
        target.webView = Utils.castView(Utils.findRequiredView(source,
                R.id.webView, "field 'webView'"),
                R.id.webView, "field 'webView'", WebView.class);
        // The result is not stored, but the lookup still fails the binding if tv_ig_acc is missing
        // or is not a TextView.
        Utils.castView(Utils.findRequiredView(source,
                R.id.tv_ig_acc, "field 'tv_ig_acc'"),
                R.id.tv_ig_acc, "field 'tv_ig_acc'", TextView.class);
    }

    /**
     * Does nothing, so the fields keep their views after unbind is called.
     */
    @Override
    public void unbind() {
    }
}
