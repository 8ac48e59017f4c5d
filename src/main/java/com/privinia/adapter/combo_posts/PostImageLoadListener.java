package com.privinia.adapter.combo_posts;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.ShareHelper;

/**
 * Glide listener that turns the loaded bitmap into a blurred background for the post creation
 * view.
 */
public final class PostImageLoadListener
    implements c5.e_2<Bitmap>
{

    /**
     * Load failures are ignored, and the background view is left unchanged.
     */
    @Override
    public final void b(GlideException glideException, d5.g_2 target)
    {
    }

    @Override
    public final void a(Object resource, d5.g_2 target)
    {
        Bitmap bitmap = (Bitmap) resource;
        // Blur, scale down to 72x72 without filtering, then blur again, so the second pass runs on
        // a tiny image.
        Bitmap scaled = Bitmap.createScaledBitmap(ShareHelper.blurSmall(context, bitmap), 72, 72, false);
        holder.ivPostdataUserPostsCreationBg.setImageBitmap(ShareHelper.blurSmall(context, scaled));
        holder.ivPostdataUserPostsCreationBg.setVisibility(View.VISIBLE);
    }

    public final ComboPostRecentPostsAndTaggedCategoriesAdapter.ComboPostUserPostsViewHolder holder;
    public final Context context;

    public PostImageLoadListener(ComboPostRecentPostsAndTaggedCategoriesAdapter.ComboPostUserPostsViewHolder holder, Context context)
    {
        this.holder = holder;
        this.context = context;
    }
}
