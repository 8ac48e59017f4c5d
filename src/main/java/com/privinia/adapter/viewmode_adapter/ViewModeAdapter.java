/*
 * Shows a list of RawResultDatum entries in which each row is either an image loaded by Glide or a
 * quote drawn on a random category colour. One row at a time is marked through selectedPosition. A
 * tap moves the selection, asks the hosting activity to switch to that item's combo feed, and
 * redraws every row so the old border and tick are cleared. The list is the caller's own
 * ArrayList, so changes to it appear only after a notify call.
 */
package com.privinia.adapter.viewmode_adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.util.FileContentsAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.privinia.model.view_mode_model.RawResultDatum;
import com.privinia.ui.ViewMode.ViewModeActivity;
import com.privinia.utils.TopCropImageView;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import androidx.core.content.ContextCompat;

import java.util.ArrayList;

public final class ViewModeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Replaced by the constructor's list; getItemCount and every bind read it directly.
     */
    public ArrayList<RawResultDatum> items = new ArrayList<>();
    /**
     * Index of the highlighted row, compared with position in every bind; it starts at 0, so the
     * first row is highlighted before any tap.
     */
    public int selectedPosition = 0;

    public interface ViewModeCallback {

    }

    public Context context;
    /**
     * Must be a ViewModeActivity at run time, because the click handler casts it and would throw
     * ClassCastException otherwise.
     */
    public ViewModeCallback callback;
    public Object pendingItem;

    public ViewModeAdapter(Context context, screens.ScreenCallback requestHelper, ArrayList<RawResultDatum> items, ViewModeCallback callback) {
        this.context = context;
        new ArrayList().add(null);
        this.items = items;
        this.pendingItem = null;
        this.callback = callback;
    }

    @Override
    public final int getItemCount() {
        // One row per item; no loader or retry row is added to the count.
        return 0 + items.size();
    }


    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder holder, int position) {

        // A path starting with "https:" is loaded as an image URL, and anything else is shown as
        // the quote text itself, e.g. "Hello". The holder casts hold because getItemViewType
        // returns 0, so every holder is a MyViewHolder.
        if (items.get(position).getOriginalRawPhotoPath().startsWith("https:")) {
            ((MyViewHolder) holder).ivGalleryImage.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).tvOriginalUserRawQuote.setVisibility(View.GONE);
            Glide.with(context)
                    .asBitmap()
                    .placeholder(R.drawable.requests_placeholder_large)
                    .centerCrop()
                    .load(items.get(position).getOriginalRawPhotoPath())
                    .into(((MyViewHolder) holder).ivGalleryImage);

        } else {
            ((MyViewHolder) holder).ivGalleryImage.setVisibility(View.GONE);
            ((MyViewHolder) holder).tvOriginalUserRawQuote.setVisibility(View.VISIBLE);
            ((MyViewHolder) holder).tvOriginalUserRawQuote.setText(items.get(position).getOriginalRawPhotoPath());
            ((MyViewHolder) holder).tvOriginalUserRawQuote.setBackgroundColor(AppShareHelper.getInstance().getCategoryColor(AppShareHelper.randomNumber(50)

            ));
        }

        // Both branches set the border and tick, so a recycled view never keeps a stale highlight
        // from an earlier row.
        if (selectedPosition == position) {
            ((MyViewHolder) holder).mainConstraintLayout.setBackground(ContextCompat.getDrawable(this.context, R.drawable.imageborder));
            ((MyViewHolder) holder).ivSelectedTick.setVisibility(View.VISIBLE);
        } else {
            ((MyViewHolder) holder).mainConstraintLayout.setBackground(null);
            ((MyViewHolder) holder).ivSelectedTick.setVisibility(View.INVISIBLE);
        }

        // The listener is set again on every bind and keeps the position of that bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectedPosition = position;
                ((MyViewHolder) holder).mainConstraintLayout.setVisibility(View.VISIBLE);
                items.get(position).getComboPostId();
                // the callback is always the hosting ViewModeActivity
                ViewModeActivity activity = (ViewModeActivity) callback;
                // Exceptions from switching the feed are printed and swallowed, so the selection
                // still redraws.
                try {
                    activity.switchComboFeed(items.get(position).getComboPostId());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A full rebind is needed because the previously selected row must also lose its
                // border, not just the tapped one.
                notifyDataSetChanged();
            }
        });

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {

        // View types 4 and 5 give loader and retry rows; any other type, including the 0 that
        // getItemViewType returns, gives a gallery row.
        switch (i) {
            case 4:
                return new LoadingHolder(FileContentsAdapter.inflateView(viewGroup, R.layout.item_paginated_loader, viewGroup, false));
            case 5:
                return new NetworkFailureHolder(FileContentsAdapter.inflateView(viewGroup, R.layout.item_paginated_retry, viewGroup, false));
            default:
                int listSize = items.size();
                View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.view_mode_adapter, viewGroup, false);
                return new MyViewHolder(inflate);

        }

    }

    @Override
    public final long getItemId(int i) {
        // Each row's id is its position, so ids shift when items are inserted or removed.
        return i;
    }

    @Override
    public final int getItemViewType(int i) {
        return 0;
    }

    /**
     * ButterKnife.bind fills these fields through ViewModeAdapter$MyViewHolder_ViewBinding.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.main_constraint_layout)
        public ConstraintLayout mainConstraintLayout;
        @BindView(R.id.iv_selected_tick)
        public ImageView ivSelectedTick;
        @BindView(R.id.iv_galleryImage)
        public TopCropImageView ivGalleryImage;
        @BindView(R.id.tv_original_user_raw_quote)
        public TextView tvOriginalUserRawQuote;

        public MyViewHolder(View itemView) {

            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }


    public static class LoadingHolder extends RecyclerView.ViewHolder {
        public LoadingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);


        }
    }

    public static class NetworkFailureHolder extends RecyclerView.ViewHolder {


        public NetworkFailureHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);



        }

    }

}
