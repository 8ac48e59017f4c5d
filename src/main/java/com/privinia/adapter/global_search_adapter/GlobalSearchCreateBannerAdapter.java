/*
 * Shows a list of create banners as images. onBindViewHolder loads each banner's file with Glide
 * into the row's image view and picks a click handler by the banner's sub type. Each handler is
 * its own listener class. It is built from the context, and in one case also from the holder and
 * the banner.
 */
package com.privinia.adapter.global_search_adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privinia.model.global_search_model.GlobalSearchBannerResponse;
import com.wowfie.R;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import app.gallery.listeners.FragmentResultListener;
import app.util.FileContentsAdapter;

import java.util.ArrayList;
import java.util.List;

public final class GlobalSearchCreateBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Holds the caller's list object itself; because the constructor parameter is a raw list,
     * element types are not checked on assignment.
     */
    public List<GlobalSearchBannerResponse.CreateBannerData.CreateBanner> banners = new ArrayList<>();
    public Context context;
    public FragmentResultListener listener;

    public GlobalSearchCreateBannerAdapter(Context context, ArrayList list, FragmentResultListener listener) {
        this.context = context;
        this.banners = list;
        this.listener = listener;
    }

    /** The same, for the List the banner response gives. */
    public GlobalSearchCreateBannerAdapter(Context context, java.util.List list, FragmentResultListener listener) {
        this.context = context;
        this.banners = list;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new CreateBannerHolder(FileContentsAdapter.inflateView(viewGroup, R.layout.item_create_banner_layout, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        CreateBannerHolder holder = (CreateBannerHolder) viewHolder;
        // The same adapter context is used for both the image load and the listener.
        Context context = this.context;
        GlobalSearchBannerResponse.CreateBannerData.CreateBanner createBanner = banners.get(i);
        // Sub type 4 gets a CreateBannerOpenClickListener built from the context alone. Any other
        // sub type gets a CreateBannerClickListener that also receives the holder and this banner.
        // Both branches load the same image with the same placeholder and disk cache setting.
        if (createBanner.getBanner_sub_type_id() == 4) {
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(createBanner.getFilename())
                    .placeholder(R.drawable.how_to_use_wowfie_bg)).diskCacheStrategy(DiskCacheStrategy.DATA)).into(holder.imageView_banner);
            holder.imageView_banner.setOnClickListener(new CreateBannerOpenClickListener(context));
        } else {
            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).load(createBanner.getFilename())
                    .placeholder(R.drawable.how_to_use_wowfie_bg)).diskCacheStrategy(DiskCacheStrategy.DATA)).into(holder.imageView_banner);
            holder.imageView_banner.setOnClickListener(new CreateBannerClickListener(holder, createBanner, context));
        }
    }

    @Override
    public int getItemCount() {
        return banners.size();
    }

    /**
     * Row holder whose banner image view is filled by ButterKnife when the holder is built.
     */
    public class CreateBannerHolder extends RecyclerView.ViewHolder {
        /** The adapter that holds this row; the row's listeners reach the adapter through it. */
        public final GlobalSearchCreateBannerAdapter adapter = GlobalSearchCreateBannerAdapter.this;

        @BindView(R.id.imageView_banner)
        public ImageView imageView_banner;

        public CreateBannerHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
