package com.privinia.ui.setting;

import android.graphics.drawable.Drawable;

/**
 * Shows the loaded drawable in the holder's social logo. The placeholder callback leaves the view
 * unchanged.
 */
public class LogoTargetThree extends d5.c_2<Drawable> {
    private final ConnectedAccountChildAdapter.ConnectedAccountChildViewHolder holder;

    public LogoTargetThree(ConnectedAccountChildAdapter.ConnectedAccountChildViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void e(Object resource) {
        holder.ivSocialLogo.setImageDrawable((Drawable) resource);
    }

    @Override
    public void k(Drawable placeholder) {

    }
}
