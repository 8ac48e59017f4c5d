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

/**
 * Slider adapter over SliderImageItem. Each bind loads the item image through Glide and attaches
 * two Guide builders, one to the image and one to the quote text.
 */
public final class ImageSliderAdapter extends SliderViewAdapter
{
    public List<SliderImageItem> items;
    public Context context;
    
    public ImageSliderAdapter(final Context context) {
        this.items = new ArrayList<SliderImageItem>();
        this.context = context;
    }
    
    /**
     * Item count; the list starts empty, so the slider shows nothing until items are added.
     */
    @Override
    public final int getCount() {
        return this.items.size();
    }
    
    @Override
    public final void onBindViewHolder(final SliderViewAdapter.ViewHolder holder, final int n) {
        final SliderAdapterVH viewHolder = (SliderAdapterVH)holder;
        final SliderImageItem item = this.items.get(n);
        viewHolder.textViewDescription.setText(item.description);
        // Quote text and colour are only written when this check fails. Otherwise these views keep
        // whatever they showed before.
        if (!TextUtils.isEmpty(item.post.getOriginalUserRawPhotoPath())) {
            viewHolder.tvQuoteData.setText(item.post.getOriginalUserRawPhotoPath());
            viewHolder.rlQuoteBlock.setBackgroundColor(item.post.getQuoteBackgroundColor());
        }
        // The Glide load is skipped when the activity is not alive, but both guides below are
        // still built.
        if (AppShareHelper.getInstance().isActivityAlive(this.context)) {
            View view = viewHolder.a;
            // Picks the request manager tied to the narrowest owner of the view. A background
            // thread gets the application one; otherwise the owning fragment is used, then the
            // activity, then the application.
            final RequestManagerRetriever lookup = Glide.get(view.getContext()).getRequestManagerRetriever();
            RequestManager requestManager;
            if (Util.isOnBackgroundThread()) {
                requestManager = lookup.get(view.getContext().getApplicationContext());
            } else {
                if (view.getContext() == null) {
                    throw new NullPointerException("Unable to obtain a request manager for a view without a Context");
                }
                final Activity activity = RequestManagerRetriever.findActivity(view.getContext());
                if (activity != null) {
                    if (activity instanceof FragmentActivity) {
                        final FragmentActivity fragmentActivity = (FragmentActivity)activity;
                        // The view-to-fragment map is cleared before and after the walk, so it
                        // holds no views between binds.
                        lookup.tempViewToSupportFragment.clear();
                        RequestManagerRetriever.findAllSupportFragmentsWithViews(fragmentActivity.getSupportFragmentManager().getFragments(), lookup.tempViewToSupportFragment);
                        final View content = fragmentActivity.findViewById(android.R.id.content);
                        Fragment fragment = null;
                        // walk up from the item view until a fragment owning it is found
                        for (; !view.equals(content); view = (View)view.getParent()) {
                            fragment = lookup.tempViewToSupportFragment.getOrDefault(view, null);
                            if (fragment != null || !(view.getParent() instanceof View)) {
                                break;
                            }
                        }
                        lookup.tempViewToSupportFragment.clear();
                        requestManager = fragment != null ? lookup.get(fragment) : lookup.get(fragmentActivity);
                    } else {
                        lookup.tempViewToFragment.clear();
                        lookup.findAllFragmentsWithViews(activity.getFragmentManager(), lookup.tempViewToFragment);
                        final View content = activity.findViewById(android.R.id.content);
                        android.app.Fragment fragment = null;
                        // walk up from the item view until a fragment owning it is found
                        for (; !view.equals(content); view = (View)view.getParent()) {
                            fragment = lookup.tempViewToFragment.getOrDefault(view, null);
                            if (fragment != null || !(view.getParent() instanceof View)) {
                                break;
                            }
                        }
                        lookup.tempViewToFragment.clear();
                        if (fragment == null) {
                            requestManager = lookup.get(activity);
                        } else {
                            // A fragment that is not attached has no activity, so the load is
                            // rejected.
                            if (fragment.getActivity() == null) {
                                throw new IllegalArgumentException("You cannot start a load on a fragment before it is attached");
                            }
                            if (!Util.isOnBackgroundThread()) {
                                final FragmentManager childFragmentManager = fragment.getChildFragmentManager();
                                final Activity fragmentHost = fragment.getActivity();
                                final RequestManagerFragment hostFragment = lookup.getRequestManagerFragment(childFragmentManager, fragment, fragment.isVisible());
                                requestManager = hostFragment.getRequestManager();
                                // The request manager is cached on the host fragment and built
                                // only on the first load for it.
                                if (requestManager == null) {
                                    final Glide glide = Glide.get(fragmentHost);
                                    requestManager = hostFragment.requestManager = lookup.factory.build(glide, hostFragment.getGlideLifecycle(), hostFragment.getRequestManagerTreeNode(), fragmentHost);
                                }
                            } else {
                                requestManager = lookup.get(fragment.getActivity().getApplicationContext());
                            }
                        }
                    }
                } else {
                    // A context with no activity falls back to the application-scoped request
                    // manager.
                    requestManager = lookup.get(view.getContext().getApplicationContext());
                }
            }
            // Loads item.image into imageDataBackground; the listener receives this adapter, the
            // holder and the item.
            requestManager.asBitmap().load(item.image).listener(new SliderImageLoadListener(this, viewHolder, item)).into(viewHolder.imageDataBackground);
        }
        // Each setter is preceded by checkNotApplied, so every option must be set before apply.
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
        // Second guide targets the quote text and opens through ViewModeLauncher instead of
        // ViewModeOpenCallback.
        final Guide.GuideBuilder quoteGuide = new Guide.GuideBuilder((Activity)this.context);
        quoteGuide.targetView = viewHolder.tvQuoteData;
        quoteGuide.onTargetSet();
        final OvershootInterpolator quoteInterpolator = new OvershootInterpolator();
        quoteGuide.checkNotApplied();
        quoteGuide.interpolator = quoteInterpolator;
        final ViewModeLauncher launcher = new ViewModeLauncher(this, item);
        quoteGuide.checkNotApplied();
        quoteGuide.openCallback = launcher;
        final NoOpCallback2 noOpCallback2 = new NoOpCallback2();
        quoteGuide.checkNotApplied();
        quoteGuide.callback = noOpCallback2;
        final NoOpDialogCallbackAlt noOpDialogCallbackAlt = new NoOpDialogCallbackAlt();
        quoteGuide.checkNotApplied();
        quoteGuide.dialogCallback = noOpDialogCallbackAlt;
        quoteGuide.apply();
    }
    
    @Override
    public final SliderViewAdapter.ViewHolder onCreateViewHolder(final ViewGroup viewGroup) {
        // Inflated with a null parent, so layout_ attributes on the root of item_image_slider are
        // not applied.
        final View inflate = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_image_slider, (ViewGroup)null);
        return new SliderAdapterVH(inflate);
    }
    
    /**
     * Holder whose fields are injected by ButterKnife.a when it is constructed.
     */
    public class SliderAdapterVH extends SliderViewAdapter.ViewHolder
    {
        @BindView
        public ImageView imageDataBackground;
        @BindView
        public ImageView imageDataBackgroundPIP;
        @BindView
        public RelativeLayout rlQuoteBlock;
        @BindView
        public TextView textViewDescription;
        @BindView
        public TextView tvQuoteData;
        
        public SliderAdapterVH(final View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
