/*
 * Shows social media banners as image rows and decides, banner by banner, what a tap does.
 * onCreateViewHolder inflates one banner layout, and onBindViewHolder loads the banner file with
 * Glide and sets a click listener based on the banner's fields. A sub type id of 4 opens a fixed
 * store page. Otherwise the click tries the action URL first, then the subtype name, and finally
 * falls back to the home screen. The banner list is the caller's own list, held by reference.
 */
package com.privinia.adapter.global_search_adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.util.FileContentsAdapter;
import com.privinia.model.global_search_model.GlobalSearchBannerResponse;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.util.ArrayList;
import java.util.List;

public final class GlobalSearchSocialMediaBannerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public Context context;
    /**
     * Indexed directly by position, both during binding and when a banner is clicked.
     */
    public List<GlobalSearchBannerResponse.SocialMediaBannerData.SocialMediaBanner> banners = new ArrayList<>();
    /**
     * Passed on to buildShareIntent when a banner with an action URL is tapped.
     */
    public app.gallery.listeners.FragmentResultListener listener;

    public class SocialMediaBannerHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.imageView_banner)
        public ImageView imageView_banner;

        public SocialMediaBannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

    }


    @Override
    public int getItemCount() {
        return this.banners.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every banner uses this one layout, because the adapter does not override the view type.
        View itemView = FileContentsAdapter.inflateView(viewGroup, R.layout.item_social_media_banner_layout, viewGroup, false);
        return new SocialMediaBannerHolder(itemView);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {

        // Both branches load the image the same way, with a placeholder and caching of the
        // original data; only the click action depends on the sub type id.
        if (banners.get(i).getBanner_sub_type_id() == 4) {
            com.bumptech.glide.Glide.with(context).load(banners.get(i).getFilename()).placeholder(R.drawable.how_to_use_wowfie_bg)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).into(((GlobalSearchSocialMediaBannerAdapter.SocialMediaBannerHolder) viewHolder).imageView_banner);

            ((SocialMediaBannerHolder) viewHolder).imageView_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Opens the fixed link with ACTION_VIEW through the adapter's context and
                    // ignores the banner's own URL fields.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.example.app"));
                    context.startActivity(intent);

                }
            });

        } else {
            com.bumptech.glide.Glide.with(context).load(banners.get(i).getFilename()).placeholder(R.drawable.how_to_use_wowfie_bg)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.DATA).into(((GlobalSearchSocialMediaBannerAdapter.SocialMediaBannerHolder) viewHolder).imageView_banner);


            ((GlobalSearchSocialMediaBannerAdapter.SocialMediaBannerHolder) viewHolder).imageView_banner.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Reads the banner at index i when the tap happens, from the list as it is at
                    // that moment, not from a copy made at bind time.
                    String action_url = banners.get(i).getAction_url();
                    String fileName = banners.get(i).getFilename();
                    String subtype = banners.get(i).getSubtype();

                    // A non-empty action URL takes priority even when a subtype is also set. For
                    // both fields, null and empty both count as missing.
                    if (action_url != null && !action_url.equalsIgnoreCase("")) {

                        AppShareHelper.getInstance().buildShareIntent(context, action_url, fileName, listener, "global_search");

                    } else if (subtype != null && !subtype.equalsIgnoreCase("")) {

                        // Subtype names are compared without regard to case, so "ShareApp" also
                        // matches; a name not listed here does nothing when tapped.
                        if (subtype.equalsIgnoreCase("invitefriend")) {
                            AppShareHelper.getInstance().handleBannerClick(1, context, null, null);
                        } else if (subtype.equalsIgnoreCase("shareapp")) {
                            AppShareHelper.getInstance().handleBannerClick(2, context, null, null);
                        } else if (subtype.equalsIgnoreCase("shareprofile")) {
                            AppShareHelper.getInstance().handleBannerClick(3, context, null, null);
                        } else if (subtype.equalsIgnoreCase("watchrewardedad")) {
                            AppShareHelper.getInstance().handleBannerClick(5, context, null, null);
                        } else if (subtype.equalsIgnoreCase("rateus")) {
                            AppShareHelper.getInstance().handleBannerClick(6, context, null, null);
                        }
                    } else {
                        // With neither an action URL nor a subtype, the tap opens the home screen
                        // activity with extras that name the home page and leave the url extras
                        // empty.
                        Intent intent = new Intent(context, HomeScreenActivity.class);
                        intent.putExtra("redirect_to_page", "home");
                        intent.putExtra("cat_url", "");
                        intent.putExtra("module_url","");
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

    /**
     * Stores the given list itself, so later changes to it need a notify on this adapter; a call
     * with an ArrayList picks this constructor over the List one.
     */
    public GlobalSearchSocialMediaBannerAdapter(Context context, ArrayList<GlobalSearchBannerResponse.SocialMediaBannerData.SocialMediaBanner> banners, app.gallery.listeners.FragmentResultListener listener) {
        this.context = context;
        this.banners = banners;
        this.listener = listener;
    }

    /** The same, for the List the banner response gives. */
    public GlobalSearchSocialMediaBannerAdapter(Context context, java.util.List<GlobalSearchBannerResponse.SocialMediaBannerData.SocialMediaBanner> banners, app.gallery.listeners.FragmentResultListener listener) {
        this.context = context;
        this.banners = banners;
        this.listener = listener;
    }
}
