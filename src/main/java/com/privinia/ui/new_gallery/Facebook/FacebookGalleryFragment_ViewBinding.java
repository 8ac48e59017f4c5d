/*
 * Copies six views from the inflated Facebook gallery layout into the fragment's public fields.
 * ButterKnife's Utils fails if a required view id is missing or has the wrong type. unbind clears
 * those fields once.
 */
package com.privinia.ui.new_gallery.Facebook;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class FacebookGalleryFragment_ViewBinding implements Unbinder {
    private FacebookGalleryFragment target;
    public FacebookGalleryFragment_ViewBinding(FacebookGalleryFragment target, View source) {
        this.target = target;
        target.layout_facebook_login = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.layout_facebook_login, "field 'layout_facebook_login'"), R.id.layout_facebook_login, "field 'layout_facebook_login'", LinearLayout.class);
        target.rv_facebook_photo_list = (RecyclerView) Utils.castView(Utils.findRequiredView(source, R.id.rv_facebook_photo_list, "field 'rv_facebook_photo_list'"), R.id.rv_facebook_photo_list, "field 'rv_facebook_photo_list'", RecyclerView.class);
        target.progressBar = (ProgressBar) Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
        target.btn_fb_login = (AppCompatButton) Utils.castView(Utils.findRequiredView(source, R.id.btn_fb_login, "field 'btn_fb_login'"), R.id.btn_fb_login, "field 'btn_fb_login'", AppCompatButton.class);
        target.ll_spinner_layout = (LinearLayout) Utils.castView(Utils.findRequiredView(source, R.id.ll_spinner_layout, "field 'll_spinner_layout'"), R.id.ll_spinner_layout, "field 'll_spinner_layout'", LinearLayout.class);
        target.sp_album_name_list = (Spinner) Utils.castView(Utils.findRequiredView(source, R.id.sp_album_name_list, "field 'sp_album_name_list'"), R.id.sp_album_name_list, "field 'sp_album_name_list'", Spinner.class);
        // This lookup requires the layout to contain tv_fb_acc as a TextView, although the view is
        // stored in no field.
        TextView facebookAccountLink = (TextView) Utils.castView(Utils.findRequiredView(source, R.id.tv_fb_acc, "field 'tv_fb_acc'"), R.id.tv_fb_acc, "field 'tv_fb_acc'", TextView.class);
    }

    @Override
    public void unbind() {
        FacebookGalleryFragment target = this.target;
        // A second call finds target null and returns, so the fields are cleared only once.
        if (target == null) return;
        this.target = null;

        target.layout_facebook_login = null;
        target.rv_facebook_photo_list = null;
        target.progressBar = null;
        target.btn_fb_login = null;
        target.ll_spinner_layout = null;
        target.sp_album_name_list = null;
    }
}
