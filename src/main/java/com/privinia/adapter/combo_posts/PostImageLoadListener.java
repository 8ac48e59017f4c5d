/*
 * Glide listener for a post image that puts a heavily blurred copy of the loaded bitmap behind the
 * post, as its background. Both callbacks return false, so Glide still delivers the result or the
 * failure to its normal target.
 */
package com.privinia.adapter.combo_posts;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;

import com.bumptech.glide.load.engine.GlideException;

import app.analytics.ShareHelper;

public final class PostImageLoadListener
    implements com.bumptech.glide.request.RequestListener<Bitmap>
{

    @Override
    public final boolean onLoadFailed(GlideException glideException, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, boolean isFirstResource)
    {
        // On failure the background view is left as it was.
        return false;
    }

    @Override
    public final boolean onResourceReady(Bitmap resource, Object model, com.bumptech.glide.request.target.Target<Bitmap> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource)
    {
        Bitmap bitmap = (Bitmap) resource;
        // The bitmap is blurred, scaled to 72x72 without filtering, and then blurred again below.
        // This makes a soft backdrop from the small bitmap.
        Bitmap scaled = Bitmap.createScaledBitmap(ShareHelper.blurSmall(context, bitmap), 72, 72, false);
        holder.ivPostdataUserPostsCreationBg.setImageBitmap(ShareHelper.blurSmall(context, scaled));
        holder.ivPostdataUserPostsCreationBg.setVisibility(View.VISIBLE);
        // Returning false lets Glide still set the resource on its target as usual.
        return false;
    }

    public final ComboPostRecentPostsAndTaggedCategoriesAdapter.ComboPostUserPostsViewHolder holder;
    public final Context context;

    public PostImageLoadListener(ComboPostRecentPostsAndTaggedCategoriesAdapter.ComboPostUserPostsViewHolder holder, Context context)
    {
        this.holder = holder;
        this.context = context;
    }
}
