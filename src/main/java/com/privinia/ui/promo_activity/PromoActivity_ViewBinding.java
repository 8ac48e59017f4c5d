/*
 * ButterKnife.bind for PromoActivity runs this constructor. It looks up recycler_promo_activity in
 * the source view and stores it in the activity's field, throwing IllegalStateException if the
 * view is missing or is not a RecyclerView.
 */
package com.privinia.ui.promo_activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.wowfie.R;

import butterknife.internal.Utils;

public class PromoActivity_ViewBinding implements Unbinder {
    public PromoActivity_ViewBinding(final PromoActivity target, View source) {
        target.recycler_promo_activity = Utils.castView(Utils.findRequiredView(source, R.id.recycler_promo_activity, "field 'recycler_promo_activity'"),
                R.id.recycler_promo_activity, "field 'recycler_promo_activity'", RecyclerView.class);
    }

    @Override
    public void unbind() {
    }
}
