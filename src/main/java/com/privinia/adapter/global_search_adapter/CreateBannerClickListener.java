/*
 * Handles a tap on a create banner by taking one of three paths. An action URL builds a share
 * intent through AppShareHelper; otherwise a known subtype goes to handleBannerClick as a numeric
 * code; otherwise the home screen opens. The holder supplies the adapter's context and listener,
 * and the constructor's context is used for the other calls.
 */
package com.privinia.adapter.global_search_adapter;

import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.view.View;

import com.privinia.model.global_search_model.GlobalSearchBannerResponse;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.utils.AppShareHelper;

public final class CreateBannerClickListener implements View.OnClickListener {
    public final GlobalSearchCreateBannerAdapter.CreateBannerHolder holder;
    public final GlobalSearchBannerResponse.CreateBannerData.CreateBanner banner;
    public final Context context;

    public CreateBannerClickListener(GlobalSearchCreateBannerAdapter.CreateBannerHolder holder, GlobalSearchBannerResponse.CreateBannerData.CreateBanner banner, Context context) {
        this.holder = holder;
        this.banner = banner;
        this.context = context;
    }

    @Override
    public final void onClick(View v) {
        String actionUrl = banner.getAction_url();
        String fileName = banner.getFilename();
        String subType = banner.getSubtype();

        // An empty string counts the same as null, so a banner with a blank URL falls through to
        // the subtype check.
        if(actionUrl!=null && !actionUrl.equalsIgnoreCase("")) {
            Intent intent = AppShareHelper.getInstance().buildShareIntent(context,actionUrl,fileName, holder.adapter.listener,"global_search");
            if (intent != null) {
                // The intent starts only when it has extras and is_open_gallery is false or
                // absent, since getBoolean returns false for a missing key. Otherwise nothing
                // starts here.
                BaseBundle args = intent.getExtras();
                if (args != null) {
                    boolean isOpenGallery = args.getBoolean("is_open_gallery");
                    if (!isOpenGallery) {
                        holder.adapter.context.startActivity(intent);
                    }
                }
            }
        }
        else if(subType!=null && !subType.equalsIgnoreCase("")){
            // Matching ignores case, an unknown subtype does nothing, and no branch passes code 4.
            if (subType.equalsIgnoreCase("invitefriend")) {
                AppShareHelper.getInstance().handleBannerClick(1, context,null,null);
            } else if (subType.equalsIgnoreCase("shareapp")) {
                AppShareHelper.getInstance().handleBannerClick(2, context,null,null);
            } else if (subType.equalsIgnoreCase("shareprofile")) {
                AppShareHelper.getInstance().handleBannerClick(3, context,null,null);
            } else if (subType.equalsIgnoreCase("watchrewardedad")) {
                AppShareHelper.getInstance().handleBannerClick(5, context,null,null);
            } else if (subType.equalsIgnoreCase("rateus")) {
                AppShareHelper.getInstance().handleBannerClick(6, context, null,null);
            }
        }
        else{
            // With neither a URL nor a subtype, the home screen opens with empty category, module
            // and search URLs and the create-tab flag set.
            Intent intent = new Intent(holder.adapter.context, HomeScreenActivity.class);
            intent.putExtra("redirect_to_page", "home");
            intent.putExtra("cat_url", "");
            intent.putExtra("module_url", "");
            intent.putExtra("from_notification", true);
            intent.putExtra("is_from_search", false);
            intent.putExtra("search_url", "");
            intent.putExtra("isFromCreateTab",true);
            context.startActivity(intent);
        }
    }
}
