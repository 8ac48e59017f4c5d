/*
 * Loads the images for one combo post off the main thread, fills a hidden "pseudo" copy of the
 * post layout with them, then queues a snapshot of that layout. doInBackground stores four Glide
 * bitmaps in the shared bitmaps array and a blurred copy of the main image in thumbnails[0].
 * Because both arrays are the caller's own arrays, the caller can also see these results.
 * onPostExecute runs on the UI thread after that and sizes, binds and shows the pseudo layout. It
 * then posts ComboPostSnapshotRunnable, which reads holder, post and filePath back from this task.
 */
package com.privinia.adapter.combo_posts;

import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.analytics.ShareHelper;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.utils.AppShareHelper;

import java.util.concurrent.ExecutionException;

public final class ComboPostLoadTask extends AsyncTask<Void, Void, Void> {
    @Override
    public final Void doInBackground(Void[] voids) {

        /* Download main creation image */
        try {
            // submit().get() blocks this worker thread until Glide has decoded the bitmap. A
            // failed load throws ExecutionException, which is printed, and the slot stays as it
            // was. The blur on the next line is skipped too, because it shares this try block.
            bitmaps[0] = (Bitmap) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(holder.adapter.context).asBitmap().load(post.getPostPath()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).submit().get();
            // The blurred copy goes to the picture-in-picture view in onPostExecute.
            thumbnails[0] = ShareHelper.blurSmall(holder.adapter.context, bitmaps[0]);
        } catch (ExecutionException ex) {
            ex.printStackTrace();
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }

        /* Download original user dp */
        try {
            // Each download has its own try block, so one failed image does not stop the others
            // from loading.
            bitmaps[1] = (Bitmap) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(holder.adapter.context).asBitmap().load(post.getOriginalUserDpPath()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).submit().get();
        } catch (ExecutionException ex) {
            ex.printStackTrace();
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }

        /* Download poster user dp */
        try {
            bitmaps[2] = (Bitmap) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(holder.adapter.context).asBitmap().load(post.getUserDpPath()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).submit().get();
        } catch (ExecutionException ex) {
            ex.printStackTrace();
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }

        /* Download original user raw photo */
        try {
            bitmaps[3] = (Bitmap) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(holder.adapter.context).asBitmap().load(post.getOriginalUserRawPhotoPath()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).submit().get();
        } catch (ExecutionException ex) {
            ex.printStackTrace();
        } catch (InterruptedException ex) {
            ex.printStackTrace();
        }

        // The results reach onPostExecute through the bitmaps and thumbnails arrays, not through
        // this return value.
        return null;
    }

    @Override
    public final void onPostExecute(Void aVoid) {
        // onPostExecute runs on the main thread, so touching the holder's views here is allowed.
        super.onPostExecute(aVoid);
        try {

            /* Convert the dp sizes to pixels. */
            float density = holder.adapter.context.getResources().getDisplayMetrics().density;
            // The cast needs the creation image's parent to be a ConstraintLayout. A
            // ClassCastException here is caught by the outer catch, and then none of the binding
            // happens.
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.imgPsuedoCreation.getLayoutParams();
            // The post size picks a dp box: 2 gives 344x344, 3 gives 344x168, and any other value
            // gives 230x424.
            switch(post.getPostSize()) {
                case 2:
                    // Adding 0.5 before the int cast rounds to the nearest pixel. For example, at
                    // density 2.0 this gives 344*2+0.5 = 688.5, which becomes 688.
                    layoutParams.width = layoutParams.height = (int)(density * 344f + 0.5f);
                    break;
                case 3:
                    layoutParams.width = (int)(density * 344f + 0.5f);
                    layoutParams.height = (int)(density * 168f + 0.5f);
                    break;
                default:
                    // Rounding example: at density 1.75 the width is 230*1.75 = 402.5, plus 0.5 =
                    // 403.0, which becomes 403.
                    layoutParams.width = (int)(density * 230 + 0.5f);
                    layoutParams.height = (int)(density * 424f + 0.5f);
            }
            // The changed params must be set back on the view, or it will not be laid out at the
            // new size.
            holder.imgPsuedoCreation.setLayoutParams(layoutParams);

            /* Image bitmaps */
            holder.imgPsuedoPip.setImageBitmap(thumbnails[0]);
            // The null checks keep a view's current image when its download failed. thumbnails[0]
            // is set just above without such a check.
            if (bitmaps[0] != null) {
                holder.imgPsuedoCreation.setImageBitmap(bitmaps[0]);
            }
            if (bitmaps[2] != null) {
                holder.ivPsuedoOriginalUserImage.setImageBitmap(bitmaps[2]);
            }
            if (bitmaps[3] != null) {
                holder.userPsuedoRawPicPip.setImageBitmap(bitmaps[3]);
                holder.userPsuedoRawPicOrg.setImageBitmap(bitmaps[3]);
            }

            /* Creation string */
            if (post.getUserId() == post.getOriginalUserAccountId()) {
                // When the poster is also the original account, the "created for" label and its
                // name are hidden.
                holder.tvPsuedoCreatedFor.setVisibility(View.GONE);
                holder.tvPsuedoCreatedForUserName.setVisibility(View.GONE);
            } else {
                holder.tvPsuedoCreatedFor.setVisibility(View.VISIBLE);
                holder.tvPsuedoCreatedForUserName.setVisibility(View.VISIBLE);
            }
            holder.tvPsuedoOriginalUserName.setText(post.getUserFullName());
            holder.tvPsuedoPoints.setText("@" + post.getUserName());
            holder.tvPsuedoCreatedForUserName.setText(post.getOriginalUserFullname());

            /* Tags */
            holder.tvPsuedoPosterUserNamePoints.setText("");
            // The view text is cleared first, so tags from an earlier binding do not stay in front
            // of this post's tags.
            for (int i = 0; i < post.getTagData().size(); i++) {
                // Tags are appended to the view's cleared text, each as "#name ". For example,
                // tags a and b give "#a #b ".
                if (holder.tvPsuedoPosterUserNamePoints.getText().equals("")) {
                    holder.tvPsuedoPosterUserNamePoints.setText("#" + post.getTagData().get(i).getTagName() + " ");
                } else {
                    holder.tvPsuedoPosterUserNamePoints.setText(holder.tvPsuedoPosterUserNamePoints.getText().toString() + "#" + post.getTagData().get(i).getTagName() + " ");
                }
            }
            // isQuote 0 shows the original user's raw photo. Any other value hides it and shows
            // quote text instead.
            if (post.getIsQuote() == 0) {
                holder.userPsuedoRawPicOrg.setVisibility(View.VISIBLE);
                holder.tvPsuedoOriginalUserRawQuote.setVisibility(View.GONE);
                holder.tvPsuedoOriginal.setVisibility(View.VISIBLE);
            } else {
                holder.userPsuedoRawPicOrg.setVisibility(View.GONE);
                holder.tvPsuedoOriginalUserRawQuote.setVisibility(View.VISIBLE);
                holder.tvPsuedoOriginal.setVisibility(View.GONE);
                // The quote card's background is a category color picked by a random index.
                holder.cardPsuedoViewRawPic.setCardBackgroundColor(AppShareHelper.getInstance().getCategoryColor(AppShareHelper.randomNumber(48)));
                // For a quote post, the raw photo path field is shown as the quote's text.
                holder.tvPsuedoOriginalUserRawQuote.setText(post.getOriginalUserRawPhotoPath());
            }

            /* Take a snapshot after the view is laid out. */
            holder.llPsuedoCreationPost.setVisibility(View.VISIBLE);
            // post() runs the snapshot after the next layout pass, so the views it measures
            // already have their real sizes.
            holder.llPsuedoCreationPost.post(new ComboPostSnapshotRunnable(this));
        } catch (Exception e) {
            // Any exception while binding is printed, and the rest is skipped, including the
            // snapshot.
            e.printStackTrace();
        }
    }

    /**
     * Holder whose pseudo views are filled here, and whose adapter gives the context.
     */
    public final ComboPostsAdapter.ComboPostNewUiViewHolder holder;
    public final PostDatum post;
    /**
     * Shared output slots: 0 is the creation image, 1 the original user dp, 2 the poster dp, 3 the
     * raw photo. They need at least four elements.
     */
    public final Bitmap[] bitmaps;
    public final Bitmap[] thumbnails;
    /**
     * Path where the snapshot runnable saves the rendered JPEG.
     */
    public final String filePath;

    public ComboPostLoadTask(final ComboPostsAdapter.ComboPostNewUiViewHolder holder, final PostDatum post, final Bitmap[] bitmaps, final Bitmap[] thumbnails, final String filePath) {
        this.holder = holder;
        this.post = post;
        this.bitmaps = bitmaps;
        this.thumbnails = thumbnails;
        this.filePath = filePath;
    }
}
