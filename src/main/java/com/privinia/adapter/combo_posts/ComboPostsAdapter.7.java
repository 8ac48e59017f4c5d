package com.privinia.adapter.combo_posts;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import actions.PostActionListener;

import banner.BannerViewHolderBase;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.privinia.model.collection_model_v4.Frames;
import com.privinia.model.collection_model_v4.Quotes;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.model.combo_posts_model.WowfieBannerData;
import com.privinia.retrofit.combo_posts.ComboPostsApiRequest;
import com.privinia.retrofit.three_dot_actions.ThreeDotActionsApi;
import com.privinia.utils.NetworkChangeReceiver;
import com.privinia.utils.WowfieShareHelper;
import com.wowfie.R;

import app.cutout.AppUtils;
import common.SharedState;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

import app.cutout.LoadState;

public final class ComboPostsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public ComboPostsApiRequest apiRequest;
    public PostActionListener actionListener;
    public Context context;
    public List<Object> items;
    public String sourceTag;
    public int adFrequency;
    public Bitmap cachedBitmap;
    public LoadState analyticsHelper;
    public ThreeDotActionsApi threeDotActionsApi;
    public SharedState sharedState;
    public String primaryText;
    public String secondaryText;

    public class WowfieBannerViewHolder extends RecyclerView.ViewHolder implements BannerViewHolderBase,
            NetworkChangeReceiver.ConnectivityListener {

        @BindView(R.id.recyclerview_wowfie_banner_posts)
        public RecyclerView recyclerviewWowfieBannerPosts;
        @BindView(R.id.tv_combo_post_wowfie_banner_create_share_btn)
        public TextView tvComboPostWowfieBannerCreateShareBtn;

        public ForYouWowfieBannerAdapter wowfieBannerAdapter;

        public boolean loadMoreEnabled = true;
        public int visibleItemCount;
        public int totalItemCount;
        public int firstVisibleItem;
        public int previousTotalItemCount = 0;
        public ArrayList<ResultDataV4> postList = new ArrayList<>();


        public WowfieBannerViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
        @Override
        public final void onConnected() {

        }

        @Override
        public final void onCancel() {

        }

        @Override
        public final void onFinish() {

        }

        @Override
        public final void onStart() {

        }

        @Override
        public final void onDisconnected() {

        }

        @Override
        public final void onSuccess(String jsonData) {

        }

        @Override
        public final void onFailure(String jsonData) {

        }

        // imageTypeToApply: 1 = rect, 2 = square, 3 = cover
        public final void setImageCropTall(Bitmap originalBitmap, RectF frame, RectF faceRectF, Frames data, int imageTypeToApply) {
            // Parameter faceRectF is the box the crop is built around. Callers pass the photo's
            // crop box here, not the face box. Pixel coordinates are in originalBitmap space.
            float imgLeft = 0, imgTop = 0, imgRight = 0, imgBottom = 0;
            // Portrait or square bitmap: take the box's horizontal span and derive the crop height
            // from the frame's aspect ratio. Example: frame 600x1000 and box width 400 give a
            // height of 1000/600*400 = 666.
            if (originalBitmap.getWidth() <= originalBitmap.getHeight()) {
                imgLeft = faceRectF.left;
                imgRight = faceRectF.right;
                int imgWidth = (int) (frame.height() / frame.width() * (imgRight - imgLeft));
                // The height can never exceed the bitmap. When it hits the cap, the crop becomes
                // full height and the width is recomputed instead.
                imgWidth = Math.min(imgWidth,originalBitmap.getHeight());
                if (imgWidth == originalBitmap.getHeight()) {
                    imgTop = (0);
                    imgBottom = (originalBitmap.getHeight());
                    float croppedWidth = frame.width() / frame.height() * imgWidth;
                    // Each half-width is truncated to an int before use, so the crop can be up to
                    // 1px narrower than the aspect ratio implies.
                    imgLeft = faceRectF.centerX() - (int) (croppedWidth / 2);
                    imgRight = faceRectF.centerX() + (int) (croppedWidth / 2);

                } else {
                    // Start 50px above the box top, floored at 0, so some headroom stays above it.
                    imgTop = (faceRectF.top - 50) > 0 ? (faceRectF.top - 50) : 0;
                    imgBottom = (imgTop + imgWidth);
                    // Shift the window up rather than shrink it, so the height keeps the frame
                    // ratio. Example: top 850 and height 666 on a 1500px bitmap give 834..1500.
                    if (imgBottom > originalBitmap.getHeight()) {
                        imgBottom = originalBitmap.getHeight();
                        imgTop = (originalBitmap.getHeight() - imgWidth);
                    }


                }

            } else {
                // Landscape bitmap: take the vertical span (50px headroom, floored at 0) and
                // derive the crop width from the frame ratio.
                imgTop = (faceRectF.top - 50) > 0 ? (faceRectF.top - 50) : 0;
                imgBottom = faceRectF.bottom;
                int imgWidth = (int) (frame.width() / frame.height() * (imgBottom - imgTop));
                imgWidth = Math.min(imgWidth,originalBitmap.getWidth());
                // Width capped at the bitmap width. The crop is then full width (left stays 0),
                // top is reset to the box top without headroom, and the height comes from the
                // frame ratio.
                if (imgWidth == originalBitmap.getWidth()) {
                    imgRight = (originalBitmap.getWidth());
                    imgTop = faceRectF.top;
                    imgBottom = faceRectF.top + (int) (frame.height() / frame.width() * imgWidth);
                } else {
                    // Centre horizontally on the box, floored at 0. If the crop runs past the
                    // right edge, shift it left, keeping its width.
                    imgLeft = (faceRectF.centerX() - (imgWidth / 2F)) > 0 ? faceRectF.centerX() - (imgWidth / 2F) : 0;
                    imgRight = imgLeft + imgWidth;
                    if (imgRight > originalBitmap.getWidth()) {
                        imgRight = originalBitmap.getWidth();
                        imgLeft = originalBitmap.getWidth() - imgWidth;
                    }

                }

            }
            // Only types 1, 2 and 3 write to data. Any other value computes the crop and discards
            // it.
            switch (imageTypeToApply) {
                case 1:
                    data.setImageRectLeft(imgLeft);
                    data.setImageRectTop(imgTop);
                    data.setImageRectRight(imgRight);
                    data.setImageRectBottom(imgBottom);
                    break;
                case 2:
                    data.setImageSquareLeft(imgLeft);
                    data.setImageSquareTop(imgTop);
                    data.setImageSquareRight(imgRight);
                    data.setImageSquareBottom(imgBottom);
                    break;
                case 3:
                    data.setImageCoverLeft(imgLeft);
                    data.setImageCoverTop(imgTop);
                    data.setImageCoverRight(imgRight);
                    data.setImageCoverBottom(imgBottom);
                    break;
                default:
                    break;
            }
        }

        // imageTypeToApply: 1 = rect, 2 = square, 3 = cover
        public final void setImageCropWide(Bitmap originalBitmap, RectF frame, RectF faceRectF, RectF faceRectFWithGivenSize, Frames data, int imageTypeToApply) {


            float top = faceRectF.top;
            float bottom = faceRectF.bottom;
            float left = 0;
            float right;

            int availableWidth = (int) (frame.width() / frame.height() * (bottom - top));
            availableWidth = Math.min(availableWidth,originalBitmap.getWidth());
            // Capped at full width, the crop is centred vertically on faceRectFWithGivenSize
            // instead. Its height is the frame ratio applied to the capped width.
            if (availableWidth == originalBitmap.getWidth()) {
                right = originalBitmap.getWidth();
                top = ((faceRectFWithGivenSize.centerY() - (frame.height() / frame.width() * availableWidth / 2F)) > 0 ? faceRectFWithGivenSize.centerY() - (frame.height() / frame.width() * availableWidth / 2F) : 0);
                bottom = top + frame.height() / frame.width() * availableWidth < originalBitmap.getHeight() ? top + frame.height() / frame.width() * availableWidth : originalBitmap.getHeight();
                // After bottom is clamped to the bitmap height, top is recomputed from bottom, so
                // the box keeps the frame's aspect ratio.
                top = (bottom - frame.height() / frame.width() * availableWidth);
            } else {
                // Centre on faceRectF, floor at 0, clamp right, then re-derive left. Left always
                // ends in [0, bitmapWidth - availableWidth]. Example: centreX 800, width 600 on a
                // 1000px bitmap gives 400..1000.
                left = faceRectF.centerX() - availableWidth / 2F > 0 ? (faceRectF.centerX() - availableWidth / 2F) : 0;
                right = left + availableWidth;

                right = right < originalBitmap.getWidth() ? right : originalBitmap.getWidth();

                left = right - availableWidth;

            }
            switch (imageTypeToApply) {
                case 1:
                    data.setImageRectLeft(left);
                    data.setImageRectTop(top);
                    data.setImageRectRight(right);
                    data.setImageRectBottom(bottom);
                    break;
                case 2:
                    data.setImageSquareLeft(left);
                    data.setImageSquareTop(top);
                    data.setImageSquareRight(right);
                    data.setImageSquareBottom(bottom);
                    break;
                case 3:
                    data.setImageCoverLeft(left);
                    data.setImageCoverTop(top);
                    data.setImageCoverRight(right);
                    data.setImageCoverBottom(bottom);
                    break;
                default:
                    break;
            }

        }

        @Override
        public final void onBannerAction(Bundle bundle) {
            actionListener.onPostAction(bundle);
        }

        /**
         * Rebuilds the horizontal banner list from data. postList is cleared first, so a recycled
         * holder never shows a previous banner's posts.
         */
        public final void bindWowfieBanner(WowfieBannerData data) {
            postList.clear();
            // With null post data nothing is listed and no adapter is set, but the create button
            // below is still wired.
            if (data.getWowfiePostData() != null) {
                if (data.getWowfiePostData().size() > 0) {
                    for (int i = 0; i < data.getWowfiePostData().size(); i++) {



                        if (data.getWowfiePostData().get(i).getFrames() != null) {
                            // Only frames with eleType 2 get layout rects and image crops
                            // computed.
                            if (data.getWowfiePostData().get(i).getFrames().getEleType() == 2) {
                                try {
                                    // elementProperty must be JSON with "vertical", "square" and
                                    // "horizontal" objects, each holding x, y, width and height. A
                                    // missing key throws. Setters already run stay applied, and
                                    // the rest of this frame is skipped.
                                    JSONObject globalData = new JSONObject(data.getWowfiePostData().get(i).getFrames().getElementProperty());
                                    JSONObject rectObj = globalData.getJSONObject("vertical");
                                    data.getWowfiePostData().get(i).getFrames().setRectViewLeft((float) rectObj.getDouble("x"));
                                    data.getWowfiePostData().get(i).getFrames().setRectViewTop((float) rectObj.getDouble("y"));
                                    // JSON gives origin plus size; the frame stores edges, so
                                    // right = x + width and bottom = y + height.
                                    data.getWowfiePostData().get(i).getFrames().setRectViewRight((float) (rectObj.getDouble("x") + rectObj.getDouble("width")));
                                    data.getWowfiePostData().get(i).getFrames().setRectViewBottom((float) (rectObj.getDouble("y") + rectObj.getDouble("height")));
                                    // These widths are fixed values that ignore the JSON width:
                                    // 1080 for rect and square, 820 for cover.
                                    data.getWowfiePostData().get(i).getFrames().setRectWidth(1080);

                                    JSONObject squareObj = globalData.getJSONObject("square");
                                    data.getWowfiePostData().get(i).getFrames().setSquareViewLeft((float) squareObj.getDouble("x"));
                                    data.getWowfiePostData().get(i).getFrames().setSquareViewTop((float) squareObj.getDouble("y"));
                                    data.getWowfiePostData().get(i).getFrames().setSquareViewRight((float) (squareObj.getDouble("x") + squareObj.getDouble("width")));
                                    data.getWowfiePostData().get(i).getFrames().setSquareViewBottom((float) (squareObj.getDouble("y") + squareObj.getDouble("height")));
                                    data.getWowfiePostData().get(i).getFrames().setSquareWidth(1080);

                                    JSONObject coverObj = globalData.getJSONObject("horizontal");
                                    data.getWowfiePostData().get(i).getFrames().setCoverViewLeft((float) coverObj.getDouble("x"));
                                    data.getWowfiePostData().get(i).getFrames().setCoverViewTop((float) coverObj.getDouble("y"));
                                    data.getWowfiePostData().get(i).getFrames().setCoverViewRight((float) (coverObj.getDouble("x") + coverObj.getDouble("width")));
                                    data.getWowfiePostData().get(i).getFrames().setCoverViewBottom((float) (coverObj.getDouble("y") + coverObj.getDouble("height")));
                                    data.getWowfiePostData().get(i).getFrames().setCoverWidth(820);

                                    // Image crops are computed only when a shared photo and its
                                    // original bitmap exist. Otherwise the frame keeps whatever
                                    // image rects it already had.
                                    if (WowfieShareHelper.getInstance().photos != null) {
                                        RectF reactCropPositionWithGSize = new RectF(
                                                data.getWowfiePostData().get(i).getFrames().getRectViewLeft(),
                                                data.getWowfiePostData().get(i).getFrames().getRectViewTop(),
                                                data.getWowfiePostData().get(i).getFrames().getRectViewRight(),
                                                data.getWowfiePostData().get(i).getFrames().getRectViewBottom()
                                        );
                                        RectF squareCropPositionWithGSize = new RectF(
                                                data.getWowfiePostData().get(i).getFrames().getSquareViewLeft(),
                                                data.getWowfiePostData().get(i).getFrames().getSquareViewTop(),
                                                data.getWowfiePostData().get(i).getFrames().getSquareViewRight(),
                                                data.getWowfiePostData().get(i).getFrames().getSquareViewBottom()
                                        );
                                        RectF coverCropPositionWithGSize = new RectF(
                                                data.getWowfiePostData().get(i).getFrames().getCoverViewLeft(),
                                                data.getWowfiePostData().get(i).getFrames().getCoverViewTop(),
                                                data.getWowfiePostData().get(i).getFrames().getCoverViewRight(),
                                                data.getWowfiePostData().get(i).getFrames().getCoverViewBottom()
                                        );
                                        RectF imageCropPosition = new RectF(
                                                WowfieShareHelper.getInstance().photos.getLeft(),
                                                WowfieShareHelper.getInstance().photos.getTop(),
                                                WowfieShareHelper.getInstance().photos.getRight(),
                                                WowfieShareHelper.getInstance().photos.getBottom()
                                        );
                                        RectF faceRectF = new RectF(
                                                WowfieShareHelper.getInstance().photos.getFaceLeft(),
                                                WowfieShareHelper.getInstance().photos.getFaceTop(),
                                                WowfieShareHelper.getInstance().photos.getFaceRight(),
                                                WowfieShareHelper.getInstance().photos.getFaceBottom()
                                        );
                                        if(WowfieShareHelper.getInstance().originalBitmap!=null){
                                            // Each of the three shapes is judged on its own. A
                                            // width/height below 0.75 (narrower than 3:4) takes
                                            // the tall crop, anything else the wide crop.
                                            if (reactCropPositionWithGSize.width() / reactCropPositionWithGSize.height() < 0.75) {
                                                setImageCropTall(WowfieShareHelper.getInstance().originalBitmap, reactCropPositionWithGSize,
                                                        imageCropPosition, data.getWowfiePostData().get(i).getFrames(), 1);
                                            } else {
                                                // The wide crop receives the photo box as faceRectF
                                                // and the face box as faceRectFWithGivenSize. The
                                                // tall crop never sees the face box.
                                                setImageCropWide(WowfieShareHelper.getInstance().originalBitmap, reactCropPositionWithGSize,
                                                        imageCropPosition,faceRectF, data.getWowfiePostData().get(i).getFrames(), 1);
                                            }
                                            if (squareCropPositionWithGSize.width() / squareCropPositionWithGSize.height() < 0.75) {
                                                setImageCropTall(WowfieShareHelper.getInstance().originalBitmap, squareCropPositionWithGSize,
                                                        imageCropPosition, data.getWowfiePostData().get(i).getFrames(), 2);
                                            } else {
                                                setImageCropWide(WowfieShareHelper.getInstance().originalBitmap, squareCropPositionWithGSize,
                                                        imageCropPosition,faceRectF, data.getWowfiePostData().get(i).getFrames(), 2);
                                            }
                                            if (coverCropPositionWithGSize.width() / coverCropPositionWithGSize.height() < 0.75) {
                                                setImageCropTall(WowfieShareHelper.getInstance().originalBitmap, coverCropPositionWithGSize,
                                                        imageCropPosition, data.getWowfiePostData().get(i).getFrames(), 3);
                                            } else {
                                                setImageCropWide(WowfieShareHelper.getInstance().originalBitmap, coverCropPositionWithGSize,
                                                        imageCropPosition, faceRectF,data.getWowfiePostData().get(i).getFrames(), 3);
                                            }
                                        }

                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                        }

                        if (data.getWowfiePostData().get(i).getQuotes() != null) {
                            Quotes quoteInfo = data.getWowfiePostData().get(i).getQuotes();
                            quoteInfo.setFontName(AppUtils.getInstance().randomFontResource());
                            // Font and colour are re-rolled on every bind, so a rebound quote can
                            // change look. White text pairs with the black layer and black text
                            // with the white layer, keeping contrast.
                            int fontColor = new Random().nextInt(2);
                            data.getWowfiePostData().get(i).getQuotes().setFontColor(fontColor == 1 ? Color.WHITE : Color.BLACK);
                            data.getWowfiePostData().get(i).getQuotes().setTransparentLayer(fontColor == 1 ? R.drawable.quotes_black_layer : R.drawable.quotes_white_layer);
                        }
                    }
                }
                // This runs for an empty but non-null list too, so the adapter and layout manager
                // are always replaced on bind.
                postList.addAll(data.getWowfiePostData());
                wowfieBannerAdapter = new ForYouWowfieBannerAdapter(context, postList, WowfieBannerViewHolder.this, data.getSeed(), analyticsHelper);
                LinearLayoutManager layoutManager = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
                recyclerviewWowfieBannerPosts.setLayoutManager(layoutManager);
                recyclerviewWowfieBannerPosts.setAdapter(wowfieBannerAdapter);
                // Each bind adds another scroll listener to the same RecyclerView. The listeners
                // share this holder's paging fields.
                recyclerviewWowfieBannerPosts.addOnScrollListener(new RecyclerView.OnScrollListener() {

                    @Override
                    public final void a(int newState, RecyclerView recyclerView) {

                    }

                    @Override
                    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                        visibleItemCount = recyclerView.getChildCount();
                        totalItemCount = layoutManager.getItemCount();
                        firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        // When the item count grows past the last seen count, paging is switched
                        // off and that count recorded. previousTotalItemCount is never reset on
                        // rebind.
                        if (loadMoreEnabled) {
                            if (totalItemCount > previousTotalItemCount) {
                                loadMoreEnabled = false;
                                previousTotalItemCount = totalItemCount;
                            }
                        }
                        // Paging is switched back on once the first visible position reaches the
                        // last page of items (total - visible <= first).
                        if (!loadMoreEnabled && (totalItemCount - visibleItemCount) <= (firstVisibleItem + 0)) {
                            loadMoreEnabled = true;
                        }
                    }

                });
            }
            tvComboPostWowfieBannerCreateShareBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {

                    // The create button sends these flags through the same actionListener that
                    // handles banner actions.
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("isFromCreateTab", true);
                    bundle.putBoolean("isFromLiveBanner", true);
                    bundle.putBoolean("open_se_tab", true);
                    bundle.putString("wowfieUserName", context.getString(R.string.yourself));
                    actionListener.onPostAction(bundle);
                }
            });
        }
    }

}
