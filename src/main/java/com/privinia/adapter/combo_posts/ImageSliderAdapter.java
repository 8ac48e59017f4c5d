/*
 * Supplies an image slider with one page per SliderImageItem. Binding a page fills the description
 * and quote text and loads the item image through Glide while the activity is alive. It also
 * attaches two guide builders, one on the image and one on the quote text, whose open callbacks
 * receive the adapter and the item. The context must be an Activity, because each guide builder
 * casts it.
 */
package com.privinia.adapter.combo_posts;

import android.app.Activity;
import android.app.FragmentManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.OvershootInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import android.text.TextUtils;
import com.privinia.utils.AppShareHelper;
import com.smarteist.autoimageslider.SliderViewAdapter;
import com.wowfie.R;

import com.bumptech.glide.manager.RequestManagerFragment;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.bumptech.glide.util.Util;
import guide.Guide;
import app.listeners.SliderImageItem;

import java.util.ArrayList;
import java.util.List;

public final class ImageSliderAdapter extends SliderViewAdapter
{
    /**
     * Starts empty and is read directly by getCount and onBindViewHolder, so the slider's page
     * count follows its size.
     */
    public List<SliderImageItem> items;
    public Context context;
    
    public ImageSliderAdapter(final Context context) {
        this.items = new ArrayList<SliderImageItem>();
        this.context = context;
    }
    
    @Override
    public final int getCount() {
        return this.items.size();
    }
    
    @Override
    public final void onBindViewHolder(final SliderViewAdapter.ViewHolder holder, final int n) {
        final SliderAdapterVH viewHolder = (SliderAdapterVH)holder;
        final SliderImageItem item = this.items.get(n);
        viewHolder.textViewDescription.setText(item.description);
        // Quote text and colour are set only when getOriginalUserRawPhotoPath is non-empty;
        // otherwise the quote views are left unchanged.
        if (!TextUtils.isEmpty(item.post.getOriginalUserRawPhotoPath())) {
            viewHolder.tvQuoteData.setText(item.post.getOriginalUserRawPhotoPath());
            viewHolder.rlQuoteBlock.setBackgroundColor(item.post.getQuoteBackgroundColor());
        }
        // Skips only the image load when the activity is no longer alive; the text and guides
        // below are still set up.
        if (AppShareHelper.getInstance().isActivityAlive(this.context)) {
            View view = viewHolder.itemView;
            RequestManager requestManager = Glide.with(view);
            // Loads the image as a bitmap into imageDataBackground. SliderImageLoadListener gets
            // the adapter, holder and item so it can respond to the result.
            requestManager.asBitmap().load(item.image).listener(new SliderImageLoadListener(this, viewHolder, item)).into(viewHolder.imageDataBackground);
        }
        // Guide on the image view: the target is set and onTargetSet is called first,
        // checkNotApplied comes before each later field assignment, and apply comes last.
        final Guide.GuideBuilder imageGuide = new Guide.GuideBuilder((Activity)this.context);
        imageGuide.targetView = viewHolder.imageDataBackground;
        imageGuide.onTargetSet();
        final OvershootInterpolator interpolator = new OvershootInterpolator();
        imageGuide.checkNotApplied();
        imageGuide.interpolator = interpolator;
        final ViewModeOpenCallback openCallback = new ViewModeOpenCallback(this, item);
        imageGuide.checkNotApplied();
        imageGuide.openCallback = openCallback;
        final NoOpCallback noOpCallback = new NoOpCallback();
        imageGuide.checkNotApplied();
        imageGuide.callback = noOpCallback;
        final NoOpDialogCallback noOpDialogCallback = new NoOpDialogCallback();
        imageGuide.checkNotApplied();
        imageGuide.dialogCallback = noOpDialogCallback;
        imageGuide.apply();
        // Same sequence for the quote text, with ViewModeLauncher as the open callback and its own
        // no-op callbacks.
        final Guide.GuideBuilder quoteGuide = new Guide.GuideBuilder((Activity)this.context);
        quoteGuide.targetView = viewHolder.tvQuoteData;
        quoteGuide.onTargetSet();
        final OvershootInterpolator quoteInterpolator = new OvershootInterpolator();
        quoteGuide.checkNotApplied();
        quoteGuide.interpolator = quoteInterpolator;
        final ViewModeLauncher launcher = new ViewModeLauncher(this, item);
        quoteGuide.checkNotApplied();
        quoteGuide.openCallback = launcher;
        final QuoteGuideNoOpCallback noOpCallback2 = new QuoteGuideNoOpCallback();
        quoteGuide.checkNotApplied();
        quoteGuide.callback = noOpCallback2;
        final QuoteGuideNoOpDialogCallback noOpDialogCallbackAlt = new QuoteGuideNoOpDialogCallback();
        quoteGuide.checkNotApplied();
        quoteGuide.dialogCallback = noOpDialogCallbackAlt;
        quoteGuide.apply();
    }
    
    @Override
    public final SliderViewAdapter.ViewHolder onCreateViewHolder(final ViewGroup viewGroup) {
        // Because the root is null, the layout attributes on the item layout's root element are
        // not turned into layout params here.
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image_slider, (ViewGroup)null);
        return new SliderAdapterVH(inflate);
    }
    
    public class SliderAdapterVH extends SliderViewAdapter.ViewHolder
    {
        @BindView(R.id.iv_image_data)
        public ImageView imageDataBackground;
        @BindView(R.id.iv_image_data_pip_bg)
        public ImageView imageDataBackgroundPIP;
        @BindView(R.id.rl_quote_block)
        public RelativeLayout rlQuoteBlock;
        @BindView(R.id.tv_image_desc)
        public TextView textViewDescription;
        @BindView(R.id.tv_quote_data)
        public TextView tvQuoteData;
        
        /**
         * ButterKnife.bind fills the five annotated fields from view; each id must exist in the
         * layout or binding throws.
         */
        public SliderAdapterVH(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
