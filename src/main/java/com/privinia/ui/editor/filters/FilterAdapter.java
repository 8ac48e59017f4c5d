/*
 * Shows a grid of filter thumbnails, each cell pairing a drawable from filterImages with the
 * shared cutout bitmap. The constructor keeps the caller's list as filterImages and appends
 * eighteen copies of one sample drawable, so the item count is the list's earlier size plus
 * eighteen. onCreateViewHolder inflates filter_items into a BackgroundHolder, whose click listener
 * forwards taps to the host's selection listener; onBindViewHolder fills both images for a
 * position.
 */
package com.privinia.ui.editor.filters;

import android.app.Activity;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import listeners.FilterHost;

import com.wowfie.R;

import types.FilterType;

import java.util.ArrayList;
import java.util.List;

public final class FilterAdapter extends RecyclerView.Adapter {

    /**
     * One bitmap is drawn in the cutout image of every cell; replacing it shows only on cells
     * bound after the change.
     */
    public Bitmap cutoutBitmap;

    public class BackgroundHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_filter) public ImageView iv_filter;
        @BindView(R.id.iv_cutout) public ImageView ivCutout;

        public BackgroundHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The host is cast to FilterFragment, so any other FilterHost throws
                    // ClassCastException here, while a null host ignores the tap. The fragment's
                    // listener must also be set, which holds between onAttach and onDetach.
                    FilterHost host = listener;
                    if (host != null) {
                        FilterFragment.onFilterSelectionListener selectionListener = ((FilterFragment) host).listener;
                        FilterType selectedType = FilterType.BACKGROUNDS;
                        selectionListener.onFilterSelected();


                    }
                }
            });
        }
    }

    public FilterHost listener;
    /**
     * Shared with whoever built the adapter, since the constructor stores the given list rather
     * than a copy; its size is getItemCount.
     */
    public List<Integer> filterImages = new ArrayList<>();



    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView =
            ((LayoutInflater)parent.getContext().getSystemService(Activity.LAYOUT_INFLATER_SERVICE)).inflate(R.layout.filter_items, parent, false);
        return new BackgroundHolder(itemView);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BackgroundHolder) holder).iv_filter.setImageResource(filterImages.get(position));
        ((BackgroundHolder) holder).ivCutout.setImageBitmap(cutoutBitmap);
    }

    @Override
    public final int getItemCount() {
        return filterImages.size();
    }

    public FilterAdapter(ArrayList<Integer> filterImages, Bitmap cutoutBitmap, FilterHost listener) {
        super();

        this.filterImages = filterImages;
        this.listener = listener;
        this.cutoutBitmap = cutoutBitmap;
        // Eighteen identical sample entries: with the fragment's empty starting list the grid
        // shows eighteen cells, six rows of three.
        filterImages.add(R.drawable.filter_sample);
        filterImages.add(R.drawable.filter_sample);
        filterImages.add(R.drawable.filter_sample);
        filterImages.add(R.drawable.filter_sample);
        filterImages.add(R.drawable.filter_sample);
        filterImages.add(R.drawable.filter_sample);
        filterImages.add(R.drawable.filter_sample);
        filterImages.add(R.drawable.filter_sample);
        filterImages.add(R.drawable.filter_sample);
        filterImages.add(R.drawable.filter_sample);
        filterImages.add(R.drawable.filter_sample);
        filterImages.add(R.drawable.filter_sample);
        filterImages.add(R.drawable.filter_sample);
        filterImages.add(R.drawable.filter_sample);
        filterImages.add(R.drawable.filter_sample);
        filterImages.add(R.drawable.filter_sample);
        filterImages.add(R.drawable.filter_sample);
        filterImages.add(R.drawable.filter_sample);
    }
}
