/*
 * ViewPager adapter that inflates one page per banner, loads its image with Glide and attaches a
 * tap handler; the pager calls instantiateItem and destroyItem as pages come and go, with the page
 * view itself as the key object.
 */
package promo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.privinia.model.promo_banner.BannerModel;
import com.wowfie.R;

import java.util.List;

/**
 * The pages of the home screen's promo popup: one image per banner of the remote config; a tap
 * reports the banner's order, action URL and subtype to the listener.
 */
public class PromoPagerAdapter extends PagerAdapter {
    public final Context context;
    public final List<BannerModel> banners;
    public final PromoClickListener listener;

    public PromoPagerAdapter(Context context, List<BannerModel> banners, PromoClickListener listener) {
        this.context = context;
        this.banners = banners;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null banner list counts as no pages, so the pager stays empty.
        return banners == null ? 0 : banners.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view as its key, so the match is by identity.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        final BannerModel banner = banners.get(position);
        // Inflating without attaching, then adding by hand below, keeps the page from being added
        // twice.
        View page = LayoutInflater.from(context).inflate(R.layout.item_promo_page, container, false);
        ImageView image = page.findViewById(R.id.iv_promo_banner);
        Glide.with(context).load(banner.getImageUrl()).placeholder(R.drawable.promo_placeholder).into(image);
        page.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener, a tap does nothing.
                if (listener != null) {
                    listener.onPromoClicked(banner.getBannerOrder(), banner.getActionUrl(), banner.getSubtype());
                }
            }
        });
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Removes the page view that instantiateItem returned as the key.
        container.removeView((View) object);
    }
}
