/*
 * RecyclerView adapter that shows a list of thin banner images, loaded with Glide, and turns each
 * tap into navigation. Banners of sub type 4 always open an external store page. For the others, a
 * non-empty action URL wins first, then a non-empty subtype keyword, and with neither the app goes
 * back to the home screen. Any shared-action work is handed to AppShareHelper, and the fragment
 * result listener passed in is forwarded to it for URL actions.
 */
package com.privinia.adapter.combo_posts;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.analytics.ShareHelper;
import app.gallery.listeners.FragmentResultListener;

import com.privinia.model.combo_posts_model.BannersThinData;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.util.List;

/**
 * Every item uses the one thin-banner holder type, so onBindViewHolder can always cast its holder.
 */
public final class ThinBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    public List<BannersThinData.ThinBannersData> banners;
    public String bannerType;
    public FragmentResultListener listener;

    public ThinBannerAdapter(Context context,FragmentResultListener listener, List<BannersThinData.ThinBannersData> banners) {
        this.context = context;
        this.banners = banners;
        // This fixed banner type is passed to buildShareIntent whenever a banner has an action
        // URL.
        this.bannerType = "thin_banner";
        this.listener = listener;
    }

    public class ThinBannerItemViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView_banner)
        public ImageView imageView_banner;

        public ThinBannerItemViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.thin_banner_container_layout, parent, false);
        return new ThinBannerItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Banners of sub type 4 open the store page.
        if(banners.get(position).getBanner_sub_type_id() == 4){
            // The image loads with a placeholder while it is in flight. DiskCacheStrategy.DATA
            // caches the original downloaded data, not the resized result.
            com.bumptech.glide.Glide.with(this.context)
                    .load(banners.get(position).getFilename())
                    .placeholder(R.drawable.how_to_use_wowfie_bg)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                    .into(((ThinBannerItemViewHolder) holder).imageView_banner);
            ((ThinBannerItemViewHolder) holder).imageView_banner.setOnClickListener (new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tap logs the rating event, then opens the store link with ACTION_VIEW,
                    // so a browser or store app handles it.
                    ShareHelper.logEvent("Growth_PromoThin_Rating");
                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
                    context.startActivity(browserIntent);
                }
            });
        }else{
            // Same image loading as the sub type 4 branch; only the click handling differs.
            com.bumptech.glide.Glide.with(this.context)
                    .load(banners.get(position).getFilename())
                    .placeholder(R.drawable.how_to_use_wowfie_bg)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA)
                    .into(((ThinBannerItemViewHolder) holder).imageView_banner);
            ((ThinBannerItemViewHolder) holder).imageView_banner.setOnClickListener (new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener reads the banner at the position captured when this holder was
                    // bound.
                    String actionUrl = banners.get(position).getActionUrl();
                    String image = banners.get(position).getFilename();
                    String actionType = banners.get(position).getSubtype();
                    // Branch order matters: a non-empty action URL takes priority even when a
                    // subtype is also set.
                    if(actionUrl != null && !actionUrl.equalsIgnoreCase("")) {
                        AppShareHelper shareHelper = AppShareHelper.getInstance();
                        // buildShareIntent may return null, and in that case the tap does nothing.
                        Intent shareIntent = shareHelper.buildShareIntent(context, actionUrl, image, listener, bannerType);
                        if (shareIntent != null) {
                            // Intent.getExtras returns a copy, so the flag added below only
                            // reaches the intent through putExtras. A missing is_open_gallery key
                            // reads as false, so the flag is added.
                            Bundle extras = shareIntent.getExtras();
                            if (extras != null && !extras.getBoolean("is_open_gallery")) {
                                extras.putBoolean("isFromLiveBanner", true);
                                shareIntent.putExtras(extras);
                            }
                            context.startActivity(shareIntent);
                        }
                    }else if(actionType != null && !actionType.equalsIgnoreCase("")){
                        // Each known keyword maps to a fixed handleBannerClick code: invitefriend
                        // 1, shareapp 2, shareprofile 3, watchrewardedad 5, rateus 6. An
                        // unrecognised keyword matches none of them, so the tap does nothing.
                        if(actionType.equalsIgnoreCase("invitefriend")){
                            ShareHelper.logEvent("Growth_PromoThin_Invite_Icon");
                            // Only the invitefriend and rateus branches log an event before
                            // delegating.
                            AppShareHelper.getInstance().handleBannerClick(1, context, null, null);
                        }else if(actionType.equalsIgnoreCase("shareapp")){
                            AppShareHelper.getInstance().handleBannerClick(2, context, null,null);
                        }else if(actionType.equalsIgnoreCase("shareprofile")){
                            AppShareHelper.getInstance().handleBannerClick(3, context, null,null);
                        }else if(actionType.equalsIgnoreCase("watchrewardedad")){
                            AppShareHelper.getInstance().handleBannerClick(5, context, null,null);
                        }else if(actionType.equalsIgnoreCase("rateus")){
                            ShareHelper.logEvent("Growth_PromoThin_Rating");
                            AppShareHelper.getInstance().handleBannerClick(6, context, null,null);
                        }
                    }else{
                        // With no URL and no subtype, the tap returns to the home screen.
                        // FLAG_ACTIVITY_CLEAR_TOP closes activities above an existing home
                        // instance, and the extras select the home page with empty category,
                        // module and search values.
                        Intent intent = new Intent(context, HomeScreenActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("redirect_to_page", "home");
                        intent.putExtra("cat_url", "");
                        intent.putExtra("module_url", "");
                        intent.putExtra("from_notification", true);
                        intent.putExtra("is_from_search", false);
                        intent.putExtra("search_url", "");
                        intent.putExtra("isFromCreateTab", true);
                        context.startActivity(intent);
                    }
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list given to the constructor, so that list must be
        // non-null.
        return banners.size();
    }


}
