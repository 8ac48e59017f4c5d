/*
 * Does the view lookups that ButterKnife.bind requests for AdDialogFragment. It finds each
 * required view by id, casts it to its field type and assigns it to the fragment. It also attaches
 * a debounced click listener to tv_no_thanks. A missing id or wrong view type makes the lookup
 * throw, naming the field.
 */
package com.privinia.utils;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.wowfie.R;

public class AdDialogFragment_ViewBinding implements Unbinder {

    public View noThanksView;

    public AdDialogFragment_ViewBinding(AdDialogFragment dialogFragment, View view) {
        dialogFragment.tvTitleMsg = Utils.castView(Utils.findRequiredView(view, R.id.tv_title_msg, "field 'tvTitleMsg'"), R.id.tv_title_msg, "field 'tvTitleMsg'", TextView.class);
        View noThanksTarget = Utils.findRequiredView(view, R.id.tv_no_thanks, "field 'tvNoThanks' and method 'onclick'");
        // The cast only checks that the view is a TextView; the result is not stored on the
        // fragment.
        TextView tvNoThanks = Utils.castView(noThanksTarget, R.id.tv_no_thanks, "field 'tvNoThanks'", TextView.class);
        noThanksView = noThanksTarget;
        noThanksTarget.setOnClickListener(new NoThanksClickListener(dialogFragment));

        dialogFragment.tvTimer = Utils.castView(Utils.findRequiredView(view, R.id.tv_timer, "field 'tvTimer'"), R.id.tv_timer, "field 'tvTimer'", TextView.class);

        dialogFragment.iv_header = Utils.castView(Utils.findRequiredView(view, R.id.iv_header, "field 'iv_header'"), R.id.iv_header, "field 'iv_header'", ImageView.class);

    }

    @Override
    public void unbind() {

    }
}
