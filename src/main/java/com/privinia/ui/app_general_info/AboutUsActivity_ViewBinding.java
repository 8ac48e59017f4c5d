/*
 * Butter Knife view binding for AboutUsActivity. The constructor finds views by id inside source
 * and fills the activity's ivBackarrow, tvPageTitle and tvVersion fields. It gives the back arrow,
 * terms and privacy buttons their own debounced listeners. All three listeners call onViewClicked
 * with the tapped view, which picks the action by id. A missing id or a wrong view type throws
 * IllegalStateException while the binding is built.
 */
package com.privinia.ui.app_general_info;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.wowfie.R;

/**
 * View binding class for AboutUsActivity
 */

public class AboutUsActivity_ViewBinding implements Unbinder {

    /**
     * The three clickable views are kept here after their listeners are set.
     */
    public View ivBackarrowView;
    public View termsView;
    public View privacyView;

    public AboutUsActivity_ViewBinding(AboutUsActivity target, View source) {

        View view;

        // The description names both the field and the handler method, so an error for a missing
        // view reports each use.
        view = Utils.findRequiredView(source, R.id.iv_backarrow
                , "field 'ivBackarrow' and method 'onViewClicked'");

        target.ivBackarrow = Utils.castView(view, R.id.iv_backarrow
                , "field 'ivBackarrow'", ImageView.class);

        ivBackarrowView = view;

        view.setOnClickListener(new ImageBackClickListener
                (target));

        target.tvPageTitle = Utils.castView(Utils
                .findRequiredView(source, R.id.tv_page_title
                        , "field 'tvPageTitle'"),
                R.id.tv_page_title,
                "field 'tvPageTitle'",
                TextView.class);

        target.tvVersion = Utils
                .castView(Utils.findRequiredView(source
                                , R.id.tv_version, "field 'tvVersion'")
                        , R.id.tv_version,
                        "field 'tvVersion'",
                        TextView.class);

        TextView tvAboutUsInfo = Utils
                .castView(Utils.findRequiredView(source
                        , R.id.tv_about_us_info, "field 'tvAboutUsInfo'")
                        , R.id.tv_about_us_info,
                        "field 'tvAboutUsInfo'",
                        TextView.class);

        /* ------Find location of Button btnTerms----- */

        view = Utils.findRequiredView(source, R.id.btn_terms
                , "field 'btnTerms' and method 'onViewClicked'");

        MaterialButton btnTerms = Utils.castView(view, R.id.btn_terms
                , "field 'btnTerms'", MaterialButton.class);

        termsView = view;

        // TermsClickListener passes on the tapped view, so onViewClicked sees btn_terms and takes
        // the terms branch.
        view.setOnClickListener(new TermsClickListener
                (target));

        /* ------Find location of Button btnPrivacy----- */

        view = Utils.findRequiredView(source, R.id.btn_privacy
                , "field 'btnPrivacy' and method 'onViewClicked'");

        MaterialButton btnPrivacy = Utils.castView(view, R.id.btn_privacy
                , "field 'btnPrivacy'", MaterialButton.class);

        privacyView = view;

        // Same pattern for privacy: the view's id selects the privacy branch in onViewClicked.
        view.setOnClickListener(new PrivacyClickListener
                (target));
    }

    @Override
    public void unbind() {
    }
}
