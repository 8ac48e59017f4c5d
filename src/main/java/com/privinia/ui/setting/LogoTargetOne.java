/*
 * Glide target that puts a loaded drawable into a connected-account view holder's social logo.
 * onLoadCleared does nothing, so a cleared request leaves the last image showing.
 */
package com.privinia.ui.setting;

import android.graphics.drawable.Drawable;

public class LogoTargetOne extends com.bumptech.glide.request.target.CustomTarget<Drawable> {
    private final ConnectedAccountChildAdapter.ConnectedAccountChildViewHolder holder;

    public LogoTargetOne(ConnectedAccountChildAdapter.ConnectedAccountChildViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onResourceReady(Drawable resource, com.bumptech.glide.request.transition.Transition<? super Drawable> transition) {
        holder.ivSocialLogo.setImageDrawable((Drawable) resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {

    }
}
