package com.privinia.adapter.combo_posts;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import com.privinia.R;
import app.cutout.AppPreferences;

import java.util.ArrayList;
import java.util.Timer;

/**
 * One adapter over the base ViewHolder type, so a single list can mix the banner, header,
 * empty-state and post holders declared below.
 */
public final class ComboPostsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public class HowToUseWowfieBannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.containerHowToUseWowfie)
        public ConstraintLayout containerHowToUseWowfie;

        public HowToUseWowfieBannerViewHolder(View parent) {
            super(parent);
            ButterKnife.bind(this, parent);
        }


    }

    public class ViewFollowingListBannerViewHolder extends RecyclerView.ViewHolder {
        public AppPreferences followingData;
        @BindView(R.id.txt_peoples_count)
        public TextView txt_peoples_count;

        @BindView(R.id.txt_tags_count)
        public TextView txt_tags_count;


        public ViewFollowingListBannerViewHolder(View parent) {
            super(parent);
            ButterKnife.bind(this, parent);

        }
    }


    public class FollowingPeoplesBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerview_peoples_banner_data)
        public RecyclerView recyclerviewPeoplesBannerData;

        @BindView(R.id.tv_combo_post_peoples_banner_see_all)
        public TextView tvComboPostPeoplesBannerSeeAll;

        @BindView(R.id.tv_people_banner_settings)
        public ImageView tvPeopleBannerSettings;

        public ArrayList peoples = new ArrayList<>();
        public ComboPostRecentPostsAndTaggedCategoriesAdapter adapter;

        public FollowingPeoplesBannerViewHolder(View articleView) {
            super(articleView);
            ButterKnife.bind(this, articleView);
        }
    }

    public class FollowingTagsBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.recyclerview_tags_banner_data)
        public RecyclerView recyclerviewTagsBannerData;

        @BindView(R.id.tv_combo_post_tags_banner_see_more)
        public TextView tvComboPostTagsBannerSeeMore;

        @BindView(R.id.tv_tags_banner_settings)
        public ImageView tvTagsBannerSettings;

        public ArrayList tags = new ArrayList<>();
        public ComboPostRecentPostsAndTaggedCategoriesAdapter adapter;

        public FollowingTagsBannerViewHolder(View articleView) {
            super(articleView);
            ButterKnife.bind(this, articleView);
        }
    }

    /**
     * Static, so this holder keeps no reference to the enclosing adapter instance, unlike the
     * non-static banner holders.
     */
    public static class UserProfileHeaderTextHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.txt_header_list)
        public TextView txt_header_list;

        public UserProfileHeaderTextHolder(View parent) {
            super(parent);
            ButterKnife.bind(this, parent);

        }
    }

    public static class ViewModeNoDataHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_empty_screen)
        public TextView tvEmptyScreen;

        public Context context;

        public ViewModeNoDataHolder(View parent) {
            super(parent);
            ButterKnife.bind(this, parent);
            // The context is captured once from the item view when the holder is created.
            context = parent.getContext();
        }
    }

    public class ThickBannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler_thick_banner)
        public RecyclerView recycler_thick_banner;

        public LinearLayoutManager layoutManager;
        public ThickBannerAdapter adapter;
        public androidx.recyclerview.widget.s_2 snapHelper = new androidx.recyclerview.widget.s_2();

        public int currentPage = 0;

        public ThickBannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // new Handler() binds to the Looper of the thread that constructs this holder, and
            // throws if that thread has none. java.util.Timer runs its tasks on its own background
            // thread, so the Handler is what the timer task is given for reaching this thread.
            final Handler handler = new Handler();
            final ThickBannerScrollTask mThickPartnerScrollTask = new ThickBannerScrollTask(this);
            Timer timerThickPartnerScroll = new Timer();
            // The first run comes after 4000 ms, then every 4000 ms, measured from the end of the
            // previous run. Each holder instance starts its own Timer thread.
            timerThickPartnerScroll.schedule(new ThickBannerTimerTask(handler, mThickPartnerScrollTask), 4000, 4000);

            recycler_thick_banner.j(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // layoutManager is not set in this constructor, so it must be assigned before
                    // the list first scrolls or this dereference fails. When dx is 0,
                    // lastVisiblePosition keeps its previous value.
                    if (dx > 0) {
                        // Scrolling right
                        lastVisiblePosition = layoutManager.P0();
                    }
                    if (dx < 0) {
                        // Scrolling left
                        lastVisiblePosition = layoutManager.L0();
                    }
                }
            });
        }

        /**
         * Field initializers run before the constructor body, so this starts at 0 even though it
         * is declared after the constructor.
         */
        public int lastVisiblePosition = 0;
    }

    public class ThinBannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler_thin_banner)
        public RecyclerView recycler_thin_banner;

        public LinearLayoutManager layoutManager;
        public ThinBannerAdapter adapter;
        public androidx.recyclerview.widget.s_2 snapHelper = new androidx.recyclerview.widget.s_2();

        public int currentPage = 0;

        public ThinBannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Same auto-scroll setup as the thick banner: the Handler is tied to the constructing
            // thread, and the timer fires every 4000 ms after a 4000 ms delay.
            final Handler handler = new Handler();
            final ThinBannerScrollTask mThickPartnerScrollTask = new ThinBannerScrollTask(this);
            Timer timerThickPartnerScroll = new Timer();
            timerThickPartnerScroll.schedule(new ThinBannerTimerTask(handler, mThickPartnerScrollTask), 4000, 4000);

            recycler_thin_banner.j(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // layoutManager must be assigned before scrolling. A dx of 0 leaves the stored
                    // position unchanged.
                    if (dx > 0) {
                        // Scrolling right
                        lastVisiblePosition = layoutManager.P0();
                    }
                    if (dx < 0) {
                        // Scrolling left
                        lastVisiblePosition = layoutManager.L0();
                    }
                }
            });
        }

        public int lastVisiblePosition = 0;
    }

    /**
     * Unlike the thick, thin and thick module banners, this holder schedules no timer and tracks
     * no scroll position.
     */
    public class ModuleBannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler_module_banner)
        public RecyclerView recycler_module_banner;

        public LinearLayoutManager layoutManager;
        public ModuleBannerAdapter adapter;
        public androidx.recyclerview.widget.s_2 snapHelper = new androidx.recyclerview.widget.s_2();

        public ModuleBannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class ThickModuleBannerViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.recycler_thick_module_banner)
        public RecyclerView recycler_thick_module_banner;

        public LinearLayoutManager layoutManager;
        public ThickModuleBannerAdapter adapter;
        public androidx.recyclerview.widget.s_2 snapHelper = new androidx.recyclerview.widget.s_2();

        public int currentPage = 0;

        public ThickModuleBannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Same timer and Handler rules as the thick banner holder: a separate Timer thread is
            // created for each instance.
            final Handler handler = new Handler();
            final ThickModuleBannerScrollTask mThickPartnerScrollTask = new ThickModuleBannerScrollTask(this);
            Timer timerThickPartnerScroll = new Timer();
            timerThickPartnerScroll.schedule(new ThickModuleBannerTimerTask(handler, mThickPartnerScrollTask), 4000, 4000);

            recycler_thick_module_banner.j(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    // layoutManager must be set before the first scroll. Zero horizontal movement
                    // leaves lastVisiblePosition as it was.
                    if (dx > 0) {
                        // Scrolling right
                        lastVisiblePosition = layoutManager.P0();
                    }
                    if (dx < 0) {
                        // Scrolling left
                        lastVisiblePosition = layoutManager.L0();
                    }
                }
            });
        }

        public int lastVisiblePosition = 0;
    }

    public class ComboPostNewUiViewHolder extends RecyclerView.ViewHolder {

        /**
         * Binds no views and only wraps the given item view.
         */
        public ComboPostNewUiViewHolder(View itemView) {
            super(itemView);
        }
    }

}
