package com.privinia.adapter.create_wowfie_grid_adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.media.ThumbnailUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import app.cutout.AppPreferences;
import common.AppState;

import app.cache.key.PrefKeys;

import timber.log.Timber;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.github.florent37.shapeofview.ShapeOfView;
import com.lb.auto_fit_textview.AutoResizeTextView;
import com.privinia.model.collection_model_v4.CatBannerData;
import com.privinia.model.collection_model_v4.PhotosUrl;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.model.collection_model_v4.templatejson.CollageModel;
import com.privinia.model.exploredesign_model.ExploreDesignData;
import com.privinia.ui.collage_creation.ProcessActivity;
import com.privinia.ui.collage_creation.puzzle.PuzzleLayout;
import com.privinia.ui.collage_creation.puzzle.SquarePuzzleView;
import com.privinia.ui.create_wowfie_grid.CreateWowfieGridFragment;
import com.privinia.utils.WowfieShareHelper;

import explore.ExploreDataPresenter;
import explore.ExploreDataView;

import grid.GridHost;
import wj.ResultsAdapterListener;

import i8.s0_2;

import j5.k_2;

import java.util.ArrayList;
import java.util.List;

import layout.LayoutPattern;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import pattern.PatternLayout;

import shape.ShapeLayout;

/**
 * Adapter for the create-grid results list; items holds objects of mixed types, and adList holds
 * preview bitmaps shared by every collage row.
 */
public final class CreateGridResultsDataAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public List<Object> items = new ArrayList<>();

    public LayoutInflater inflater;
    public ItemActionListener actionListener;
    public FragmentCallback callback;
    public int rectWidth = 0;
    public int gridSpan = 0;
    public Context context;
    public AppPreferences preferences;
    public ArrayList adList = new ArrayList<>();
    public GridHost gridFragment;
    public int lastAdPosition = 0;
    public MutableLiveData<Boolean> isLoading;
    public int columnCount2;
    public RectF frameRect;
    public WowfieShareHelper appUtils;
    public PhotosUrl photosUrl;
    public static String cachedImagePath;

    public class HeaderViewHolder extends RecyclerView.ViewHolder {
        @BindView
        public TextView tvCollectionHeader;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class CollectionV4QuotesStickerViewHolder extends RecyclerView.ViewHolder {
        @BindView
        public ImageView ivSticker;
        @BindView
        public CardView cardviewQuotes, cardviewSticker;

        public CollectionV4QuotesStickerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class CollectionCollageViewHolder extends RecyclerView.ViewHolder {

        @BindView
        public SquarePuzzleView collageView;

        @BindView
        public ConstraintLayout containerCollage;

        @BindView
        public TextView ivShare, ivDownload, ivPost;

        public CollectionCollageViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Sets up one collage row: a random background, a layout without touch, a click that opens
         * ProcessActivity, and pieces filled by a background render.
         */
        public final void bindCollage(final CollageModel collage) {
            // adList belongs to the adapter, not the row, so every bind clears it and the render
            // thread below appends to that same list.
            adList.clear();
            containerCollage.setBackgroundColor(WowfieShareHelper.getInstance().categoryColor(WowfieShareHelper.randomInt(48)));
            collageView.setNeedDrawLine(true);
            collageView.setNeedDrawOuterLine(true);
            collageView.setTouchEnable(false);
            collageView.setPuzzleLayout(collage.getPuzzleLayout());
            containerCollage.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Stays 0 unless the layout is a LayoutPattern or a PatternLayout.
                    int theme_id = 0;
                    if (collage.getPuzzleLayout() instanceof LayoutPattern) {
                        theme_id = ((LayoutPattern) collage.getPuzzleLayout()).layoutType;
                    } else if (collage.getPuzzleLayout() instanceof PatternLayout) {
                        theme_id = ((PatternLayout) collage.getPuzzleLayout()).themeId;
                    }
                    ItemActionListener listener = CreateGridResultsDataAdapter.this.actionListener;
                    PuzzleLayout puzzleLayout = collage.getPuzzleLayout();
                    // actionListener must be a ResultsAdapterListener, or this cast throws when
                    // the row is clicked.
                    ResultsAdapterListener resultsListener = (ResultsAdapterListener) listener;
                    Intent intent = new Intent(CreateWowfieGridFragment.hostActivity, ProcessActivity.class);
                    intent.putStringArrayListExtra("photo_path", resultsListener.fragment.photoPaths);
                    // The "type" extra is 0 only for ShapeLayout and 1 for every other layout.
                    if (puzzleLayout instanceof ShapeLayout) {
                        intent.putExtra("type", 0);
                    } else {
                        intent.putExtra("type", 1);
                    }
                    // The piece_size extra is the number of picked photos, not the layout's piece
                    // count.
                    intent.putExtra("piece_size", resultsListener.fragment.photoPaths.size());
                    intent.putExtra("theme_id", theme_id);
                    resultsListener.fragment.startActivity(intent);
                }
            });
            WowfieShareHelper wowfieShareHelper = appUtils;
            // Without a result bitmap no previews are built, and because this returns early,
            // ivDownload, ivPost and ivShare are left without the listeners set at the end.
            if (wowfieShareHelper.resultBitmap == null) {
                return;
            }
            // Renders one preview bitmap per result in the background, then fills the collage pieces with them.
            new Thread(new Runnable() {
                @Override
                public final void run() {
                    for (int i = 0; i < collage.getResultDataV4List().size(); i++) {
                        ResultDataV4 resultDataV4 = (ResultDataV4) collage.getResultDataV4List().get(i);
                        Bitmap createBitmap2 = null;
                        try {
                            s0_2.h();
                            // The background is scaled and center-cropped to exactly 1080x1920, so
                            // every preview canvas has that size.
                            Bitmap bmpBack = ThumbnailUtils.extractThumbnail((Bitmap) ((RequestBuilder) Glide.with(k_2.j).b().P(resultDataV4.getBackgrounds().getSmallUrl()).f(DiskCacheStrategy.ALL)).submit().get(), 1080, 1920);
                            Bitmap createBitmap = Bitmap.createBitmap(bmpBack.getWidth(), bmpBack.getHeight(), bmpBack.getConfig());
                            Canvas tempCanvas = new Canvas(createBitmap);
                            tempCanvas.drawBitmap(bmpBack, new Matrix(), null);
                            Matrix matrix = new Matrix();
                            RectF cropRect = new RectF();
                            // Source covers the whole result bitmap; ScaleToFit.CENTER keeps its
                            // aspect ratio and centers it in the target rect.
                            RectF source = new RectF(0.0f, 0.0f, (float) appUtils.resultBitmap.getWidth(), (float) appUtils.resultBitmap.getHeight());
                            cropRect.left = 0.0f;
                            // For a 1920 px height, top = 1920 - 1632 = 288 and bottom = 1920 -
                            // 288 = 1632, so the band is the middle 70% of the height (1080x1344).
                            cropRect.top = ((float) bmpBack.getHeight()) - (((float) bmpBack.getHeight()) * 0.85f);
                            cropRect.right = (float) bmpBack.getWidth();
                            cropRect.bottom = ((float) bmpBack.getHeight()) - (((float) bmpBack.getHeight()) * 0.15f);
                            // Subtypes 1 and 2 draw the frame image over the background, then fit
                            // the result into the frame's own rect from the data.
                            if (resultDataV4.getFrames() != null && (resultDataV4.getFrames().getElementSubType() == 1
                                    || resultDataV4.getFrames().getElementSubType() == 2)) {
                                RectF destRectf = new RectF(resultDataV4.getFrames().getRectViewLeft(), resultDataV4.getFrames().getRectViewTop(),
                                        resultDataV4.getFrames().getRectViewRight(), resultDataV4.getFrames().getRectViewBottom());
                                s0_2.h();
                                tempCanvas.drawBitmap((Bitmap) ((RequestBuilder) Glide.with(k_2.j).b().P(resultDataV4.getFrames().getSquareRegularUrl()).f(DiskCacheStrategy.ALL)).submit().get(), new Matrix(), null);
                                matrix.setRectToRect(source, destRectf, Matrix.ScaleToFit.CENTER);
                                tempCanvas.drawBitmap(appUtils.resultBitmap, matrix, null);
                            } else if (resultDataV4.getFrames() != null && resultDataV4.getFrames().getElementSubType() == 5) {
                                s0_2.h();
                                tempCanvas.drawBitmap((Bitmap) ((RequestBuilder) Glide.with(k_2.j).b().P(resultDataV4.getBlend().getSmallUrl()).f(DiskCacheStrategy.ALL)).submit().get(), new Matrix(), null);
                                matrix.setRectToRect(source, cropRect, Matrix.ScaleToFit.CENTER);
                                tempCanvas.drawBitmap(appUtils.resultBitmap, matrix, null);
                            } else if (resultDataV4.getFrames() != null && resultDataV4.getFrames().getElementSubType() == 5) {
                                s0_2.h();
                                tempCanvas.drawBitmap((Bitmap) ((RequestBuilder) Glide.with(k_2.j).b().P(resultDataV4.getFrames().getSmallUrl()).f(DiskCacheStrategy.ALL)).submit().get(), new Matrix(), null);
                            } else if (resultDataV4.getFrames() != null) {
                                RectF destRectf = new RectF(resultDataV4.getFrames().getRectViewLeft(), resultDataV4.getFrames().getRectViewTop(),
                                        resultDataV4.getFrames().getRectViewRight(), resultDataV4.getFrames().getRectViewBottom());
                                s0_2.h();
                                Bitmap forceCropSmall = (Bitmap) ((RequestBuilder) Glide.with(k_2.j).b().P(resultDataV4.getFrames().getCliSmallUrl()).f(DiskCacheStrategy.ALL)).submit().get();
                                s0_2.h();
                                c5.d_2 bmpViewHole = ((RequestBuilder) Glide.with(k_2.j).b().P(resultDataV4.getForeground().getSmallUrl()).f(DiskCacheStrategy.ALL)).submit();
                                Paint paint2 = new Paint();
                                paint2.setAntiAlias(false);
                                paint2.setFilterBitmap(false);
                                // paint2 carries no xfermode yet, so the clip image is drawn
                                // normally; the mode is only set after this draw.
                                paint2.setColor(0);
                                matrix.setRectToRect(source, destRectf, Matrix.ScaleToFit.CENTER);
                                tempCanvas.drawBitmap(appUtils.resultBitmap, matrix, null);
                                tempCanvas.drawBitmap(forceCropSmall, new Matrix(), paint2);
                                // SRC_IN keeps the foreground only where the canvas already has
                                // alpha, scaled by that alpha, so the clip and the result drawn
                                // before it shape the foreground.
                                paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                                tempCanvas.drawBitmap((Bitmap) bmpViewHole.get(), new Matrix(), paint2);
                            } else {
                                matrix.setRectToRect(source, cropRect, Matrix.ScaleToFit.CENTER);
                                tempCanvas.drawBitmap(appUtils.resultBitmap, matrix, null);
                            }
                            createBitmap2 = createBitmap;
                        } catch (Exception exception) {
                            exception.printStackTrace();
                            Timber.tag("CreateGridResultsDataAd").d(new StringBuilder("Collage Module").append(exception.getMessage()).toString());
                        }
                        // Only fully rendered canvases are added; a partly drawn one is dropped.
                        if (createBitmap2 != null) {
                            CreateGridResultsDataAdapter.this.adList.add(createBitmap2);
                        }
                    }
                    int arraysize = CreateGridResultsDataAdapter.this.adList.size();
                    Timber.tag("CreateGridResultsDataAd").d(new StringBuilder("Array list :").append(CreateGridResultsDataAdapter.this.adList.size()).toString());
                    // If every render failed, no pieces are added and the layout stays empty.
                    if (arraysize > 0) {
                        // With fewer bitmaps than pieces, they repeat in order; 5 pieces and 2
                        // bitmaps give indexes 0, 1, 0, 1, 0.
                        if (collage.getPuzzleLayout().getPieceCount() > arraysize) {
                            for (int pieceIndex = 0; pieceIndex < collage.getPuzzleLayout().getPieceCount(); pieceIndex++) {
                                collageView.addPiece((Bitmap) outerAdapter().adList.get(pieceIndex % arraysize));
                            }
                        } else {
                            collageView.addPieces(outerAdapter().adList);
                        }
                    }
                }
            }).start();
            ivDownload.setOnClickListener(new CollectionCollageFirstClickListener());
            ivPost.setOnClickListener(new CollectionCollageSecondClickListener());
            ivShare.setOnClickListener(new CollectionCollageThirdClickListener());
        }

        /**
         * Gives the anonymous thread access to the enclosing adapter.
         */
        final CreateGridResultsDataAdapter outerAdapter() {
            return CreateGridResultsDataAdapter.this;
        }
    }

    public static class ComboBannerViewHolder extends RecyclerView.ViewHolder {
        @BindView
        public RelativeLayout rlBanner;

        public ComboBannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public class CategoryBannerViewHolder extends RecyclerView.ViewHolder implements CategoryBannerAdapter.CategoryBannerListener, ExploreDataView {

        public int firstIndex;
        public int lastIndex;
        public int visibleThreshold = 6;
        @BindView
        public RecyclerView recyclerViewCreateBanner;
        public CategoryBannerAdapter bannerAdapter;
        public String[] searchTerms;
        public int pageNo = 2;
        public LinearLayoutManager bannerLayoutManager;
        public ExploreDataPresenter tagProvider;
        public List<Integer> seedCategories = new ArrayList<>();
        public String query = "";
        public boolean hasMore = true;
        public int retryCount = 0;
        public int previousTotal = 0;
        @BindView
        public AppCompatButton btn_create_banner_see_all;

        public CategoryBannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        /**
         * Restores the paging state to its starting values: pageNo 2, threshold 6, no retries. It
         * then registers a scroll listener, and each call adds another one.
         */
        @Override
        public final void resetAndLoad() {
            query = "";
            pageNo = 2;
            hasMore = true;
            firstIndex = 0;
            lastIndex = 0;
            retryCount = 0;
            visibleThreshold = 6;
            previousTotal = 0;
            tagProvider.getClass();
            // Keywords are split on single spaces, so repeated spaces produce empty terms.
            searchTerms = ExploreDataPresenter.getKeywords().split(" ");
            // Pro users search in their login language, others in their guest language; both
            // default to "en".
            if (WowfieShareHelper.getInstance().isProUser(context)) {
                query = preferences.getString(PrefKeys.LOGIN_LANGUAGE, "en");
            } else {
                query = preferences.getString(PrefKeys.GUEST_LANGUAGE, "en");
            }

            recyclerViewCreateBanner.j(new CategoryBannerScrollListener(this));
        }

        /**
         * Hides "see all", builds a new presenter and a horizontal banner adapter, and seeds
         * categories from the given list.
         */
        public final void setupBanner(Context context, List<CatBannerData.CatBannerDataList> catBannerList, List<Integer> seedCategory) {

            btn_create_banner_see_all.setVisibility(View.GONE);
            preferences = AppPreferences.getInstance(context);

            tagProvider = new ExploreDataPresenter(this);
            tagProvider.init();

            seedCategories.clear();
            ArrayList bannerList = new ArrayList<>();
            // The banner list is a copy, so later changes to catBannerList do not reach the
            // adapter.
            bannerList.addAll(catBannerList);

            seedCategories.addAll(seedCategory);
            bannerLayoutManager = new LinearLayoutManager(0);
            bannerAdapter = new CategoryBannerAdapter(context, bannerList, this);
            recyclerViewCreateBanner.setLayoutManager(bannerLayoutManager);
            recyclerViewCreateBanner.setAdapter(bannerAdapter);
        }

        @Override
        public final void bindDesignData(ExploreDesignData designData) {
            // A null result only shows a "No data found" toast; the paging state is left as it is.
            if (designData != null) {
                ArrayList exploreDesignList = new ArrayList<>();
                if (designData.exploreDesignSmallDataList != null && designData.exploreDesignSmallDataList.size() > 0) {
                    exploreDesignList.addAll(designData.exploreDesignSmallDataList);
                }

                // An empty or missing small-data list changes nothing, so pageNo and
                // seedCategories keep their previous values.
                if (exploreDesignList.size() > 0) {
                    if (seedCategories.size() > 0) {
                        seedCategories.clear();
                    }
                    pageNo = designData.getPage_no();
                    // Replaces the list with the one from the response instead of copying into it;
                    // the clear above only empties the old list.
                    seedCategories = designData.getSeed_cat();
                    bannerAdapter.items.addAll(exploreDesignList);
                    bannerAdapter.g();
                    bannerAdapter.g();
                }
            } else {
                WowfieShareHelper.getInstance().showCustomToast(context, 0, "No data found");
            }
        }

        /**
         * callback must be a CreateWowfieGridFragment. The selection flags are set before the
         * category is loaded.
         */
        public final void openCategory(String category, String caseType) {
            CreateWowfieGridFragment fragment = ((CreateWowfieGridFragment) CreateGridResultsDataAdapter.this.callback);
            fragment.categorySelected = true;
            fragment.selectedCategory = category;

            // "quotes" is matched ignoring case; a null category takes the general branch.
            if (category != null && category.equalsIgnoreCase("quotes")) {
                CreateWowfieGridFragment.hostActivity.onQuotesCategorySelected();
            } else {
                CreateWowfieGridFragment.hostActivity.onCategorySelected();
            }
            AppState.lastUrl = caseType;
            fragment.showingDefault = false;
            fragment.loadCategory(category);
        }

        @Override
        public final void onError(Throwable throwable) {
        }
    }

    public class CollectionV4ViewHolder extends RecyclerView.ViewHolder {
        @BindView
        public FrameLayout flCutouts;
        @BindView
        public TextView ivPost, ivPostLinear, ivPostLinearOthers, ivShare, ivShareLinear, tvCreaationType, tvCreationLandModCat, tv_new_creation;
        @BindView
        public ShapeOfView shapeview;
        @BindView
        public ConstraintLayout ivDownload, ivDownloadLinear, clHeavyFrameContainer, containerAction, containerActionLinear, containerActionLinearPost, containerMain, creationContainer;
        @BindView
        public ImageView ivFrame, ivBackground, ivUserImage, ivOriginalUserImg, ivCoverEffect, ivSticker, ivQuoteTransparentLayer, imgWatemarkCover, imgWatemarkCoverBase, imgWatemarkSquareB,
                imgWatemarkSquareA, imgWatemarkSquareC, imgWatemarkA, imgWatemarkB, imgWatemarkC, ivHeavyFrameUserBackground, ivHeavyFrameBackground, ivHeavyFrameSticker, ivHeavyFrameCoverEffect, ivHeavyUserImage;
        @BindView
        public AutoResizeTextView tvQuote;

        public boolean isExpanded;

        /**
         * placeHolder 6 gives "1:1", 7 gives "41:20", and 8 or 9 give "9:16". The same value goes
         * to all five views so their shapes match.
         */
        public CollectionV4ViewHolder(View itemView, int placeHolder) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            ConstraintLayout.LayoutParams frame = (ConstraintLayout.LayoutParams) containerMain.getLayoutParams();
            ConstraintLayout.LayoutParams background = (ConstraintLayout.LayoutParams) ivBackground.getLayoutParams();
            ConstraintLayout.LayoutParams cover = (ConstraintLayout.LayoutParams) ivFrame.getLayoutParams();
            ConstraintLayout.LayoutParams effect = (ConstraintLayout.LayoutParams) ivCoverEffect.getLayoutParams();
            ConstraintLayout.LayoutParams user = (ConstraintLayout.LayoutParams) ivOriginalUserImg.getLayoutParams();

            // Any other placeHolder leaves the inflated params unchanged.
            switch (placeHolder) {
                case 6:
                    frame.F = "1:1";
                    background.F = "1:1";
                    cover.F = "1:1";
                    effect.F = "1:1";
                    user.F = "1:1";
                    break;
                case 7:
                    frame.F = "41:20";
                    background.F = "41:20";
                    cover.F = "41:20";
                    effect.F = "41:20";
                    user.F = "41:20";
                    break;
                case 8:
                case 9:
                    frame.F = "9:16";
                    background.F = "9:16";
                    cover.F = "9:16";
                    effect.F = "9:16";
                    user.F = "9:16";
                    break;
            }


            // Setting the params again makes the views pick up the changed values.
            containerMain.setLayoutParams(frame);
            ivBackground.setLayoutParams(background);
            ivFrame.setLayoutParams(cover);
            ivCoverEffect.setLayoutParams(effect);
            ivOriginalUserImg.setLayoutParams(user);

        }

        /**
         * A cropMode of 6, 7, 8 or 9 wins over the position; otherwise the type comes from the
         * position.
         */
        public final int resolveLayoutType(int position) {
            int cropMode = appUtils.cropMode;
            if (cropMode == 8) {
                return 8;
            } else if (cropMode == 6) {
                return 6;
            } else if (cropMode == 7) {
                return 7;
            } else if (cropMode == 9) {
                return 9;
            } else if (position >= 0 && position < 4) {
                return 8;
            } else if (position >= 6 && position <= 9) {
                return 6;
            } else if (position == 4) {
                return 9;
            } else {
                return 7;
            }
        }


    }

    public static class NetworkFailureHolder extends RecyclerView.ViewHolder {
        @BindView
        public TextView btnPaginationRetry;

        public NetworkFailureHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    public static class LoadingHolder extends RecyclerView.ViewHolder {
        @BindView
        public ProgressBar progressCircular;

        public LoadingHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Has no members; the collage click casts it to ResultsAdapterListener to reach its fragment.
     */
    public interface ItemActionListener {
    }

    /**
     * Has no members; openCategory casts it to CreateWowfieGridFragment.
     */
    public interface FragmentCallback {
    }
}
