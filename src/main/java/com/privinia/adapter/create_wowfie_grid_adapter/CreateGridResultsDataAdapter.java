package com.privinia.adapter.create_wowfie_grid_adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.view.LayoutInflater;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;
import com.privinia.model.collection_model_v4.CatBannerData;
import com.privinia.model.collection_model_v4.EditorGridExtraElement;
import com.privinia.model.collection_model_v4.PhotosUrl;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.utils.WowfieShareHelper;
import com.zomato.photofilters.imageprocessors.Filter;

import java.util.ArrayList;
import java.util.List;

import banner.BannerViewHolderBase;
import grid.GridFragment;

/**
 * RecyclerView adapter for the create-grid results. It mixes banners, headers, native ads and
 * results in one list.
 */
public final class CreateGridResultsDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ItemActionListener {
    }

    public interface FragmentCallback {
    }

    public static String cachedImagePath;
    public int gridColumns;
    public int columnCount2;
    public PhotosUrl photosUrl;
    public ItemActionListener actionListener;
    public RectF frameRect;
    public RectF bottomRect;
    public Bitmap bitmap;
    public String designTitle;
    public List<Object> items = new ArrayList<>();
    public List<Filter> filters = new ArrayList<>();
    public ArrayList adList = new ArrayList<>();
    public String extraSourceName = "";
    public String categoryText = "";
    public int lastAdPosition = 0;
    public int rectWidth = 0;

    public int rectHeight = 0;

    public int rectWidthAlt = 0;

    public int gridSpan = 0;

    public int squareWidth = 0;

    public int squareHeight = 0;
    public int coverWidth = 0;

    public int coverHeight = 0;
    public Context context;
    public BannerViewHolderBase callback2;
    public boolean fromCreateTab;
    public int columnCount;
    public WowfieShareHelper appUtils;
    public String category;
    public GridFragment gridFragment;
    public String sourceName;
    public boolean isGrid;
    public LayoutInflater inflater;
    public AppPreferences preferences;
    public FragmentCallback callback;
    public MutableLiveData<Boolean> isLoading;
    public boolean isFromCache;

    static {
        new ArrayList<>();
        cachedImagePath = "";
    }

    public CreateGridResultsDataAdapter(HomeScreenActivity homeScreenActivity, ArrayList extraElements,
                                        BannerViewHolderBase bannerViewHolderBase, boolean isGrid,
                                        boolean fromCreateTab, int columnCount, WowfieShareHelper appUtils,
                                        GridFragment gridFragment, String sourceName,
                                        FragmentCallback callback, MutableLiveData<Boolean> isLoading, boolean isFromCache) {
        this.context = homeScreenActivity;
        // The caller's list is held by reference, so the caller's later changes to it show up
        // here.
        this.items = extraElements;
        this.callback2 = bannerViewHolderBase;
        this.fromCreateTab = fromCreateTab;
        this.columnCount = columnCount;
        this.appUtils = appUtils;
        this.category = "";
        this.gridFragment = gridFragment;
        this.sourceName = sourceName;
        this.isGrid = isGrid;
        this.inflater = (LayoutInflater) homeScreenActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.preferences = AppPreferences.getInstance(homeScreenActivity);
        // Preload native ads while fewer than three are cached
        if (appUtils != null) {
            ArrayList nativeAds = appUtils.nativeAds;
            // A null ad list skips preloading. Three or more cached ads also skip it.
            if (nativeAds != null && nativeAds.size() < 3) {
                appUtils.loadNativeAd(homeScreenActivity);
            }
        }
        this.callback = callback;
        this.isLoading = isLoading;
        this.isFromCache = isFromCache;
    }

    @Override
    public final int getItemCount() {
        this.items.size();
        return this.items.size() + 0;
    }

    /**
     * Maps each item to a view type. The checks run in order, so the earlier ones win:
     * CatBannerData gives 600, and a list entry of any other class gives 0.
     */
    @Override
    public final int getItemViewType(int i) {
        if (this.items.get(i) instanceof CatBannerData) {
            return 600;
        }
        if (this.items.get(i) instanceof EditorGridExtraElement) {
            // Banner is checked before header, so an element flagged as both shows as a banner
            // (2).
            if (((EditorGridExtraElement) this.items.get(i)).isShowBanner()) {
                return 2;
            }
            if (((EditorGridExtraElement) this.items.get(i)).isShowHeader()) {
                return 3;
            }
            // Pro users never get the native-ad type (10); their ad slots fall through to 0.
            if (!this.preferences.getBoolean(PrefKeys.IS_PRO_USER, false) &&
                    ((EditorGridExtraElement) this.items.get(i)).isShowNativeAd()) {
                return 10;
            }

            return 0;

        } else if (this.items.get(i) instanceof ResultDataV4 && getItemCount() > 0) {
            // The "stickers" category (any letter case) takes type 11 ahead of every crop-mode
            // rule.
            if (!this.category.equalsIgnoreCase("")) {
                if (this.category.equalsIgnoreCase("stickers")) {
                    return 11;
                }

            }
            // appUtils may be null from the constructor, but it must be set whenever a
            // ResultDataV4 item is shown, or this line throws.
            int cropMode = this.appUtils.cropMode;
            if (cropMode == 1) {
                // Mode 1 picks the type from the grid image size: 0–3 gives 8, 4 gives 9, 6–9
                // gives 6, and 5, negatives or anything above 9 give 7.
                if (((ResultDataV4) this.items.get(i)).getGridImageSize() >= 0 && ((ResultDataV4) this.items.get(i)).getGridImageSize() < 4) {
                    return 8;
                }
                if (((ResultDataV4) this.items.get(i)).getGridImageSize() < 6 || ((ResultDataV4) this.items.get(i)).getGridImageSize() > 9) {
                    if (((ResultDataV4) this.items.get(i)).getGridImageSize() == 4) {
                        return 9;
                    }
                    return 7;
                }

                return 6;
            }

            // Modes 6 to 9 map straight to the type of the same number, whatever the image size.
            switch (cropMode) {
                case 6:
                    return 6;
                case 7:
                    return 7;
                case 8:
                    return 8;
                case 9:
                    return 9;
                default:
                    if (this.appUtils.cropMode != 8) {
                        if (this.appUtils.cropMode == 6) {
                            return 6;
                        } else if (this.appUtils.cropMode == 7) {
                            return 7;
                        } else if (this.appUtils.cropMode == 9) {
                            return 9;
                        }

                        // Other modes use the same size rules as mode 1. For example, size 2 gives
                        // 8 and size 12 gives 7.
                        if (((ResultDataV4) this.items.get(i)).getGridImageSize() >= 0 && ((ResultDataV4) this.items.get(i)).getGridImageSize() < 4) {
                            return 8;
                        }
                        if (((ResultDataV4) this.items.get(i)).getGridImageSize() >= 6 && ((ResultDataV4) this.items.get(i)).getGridImageSize() <= 9) {
                            return 6;
                        }
                        if (((ResultDataV4) this.items.get(i)).getGridImageSize() == 4) {
                            return 9;
                        } else {
                            return 7;
                        }

                    }

                    return 8;
            }
        }

        return 0;

    }

}
