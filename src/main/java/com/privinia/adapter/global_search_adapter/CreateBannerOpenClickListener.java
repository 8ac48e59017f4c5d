package com.privinia.adapter.global_search_adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.privinia.ui.howtouse.WowfieHowToUseActivity;

/**
 * The "how to use" create banner (sub type 4) of global search: opens the how-to-use screen.
 */
public final class CreateBannerOpenClickListener implements View.OnClickListener {
    public final Context context;

    public CreateBannerOpenClickListener(Context context) {
        this.context = context;
    }

    @Override
    public void onClick(View view) {
        context.startActivity(new Intent(context, WowfieHowToUseActivity.class));
    }
}
