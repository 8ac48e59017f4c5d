/*
 * Shows a preview of a finished creation, lets the user pick one of three output shapes, and hands
 * the creation to UploadImageService for posting. onCreateView copies the launch arguments into
 * fields, binds the views, applies the shape layout chosen by img_size and puts a blurred copy of
 * the creation image in the background. Clicks reach onViewClicked through the listeners the view
 * binding attaches. The post button passes a content-notice check and a pro-user check before
 * startUpload packs the same fields back out. While the fragment is resumed, a local broadcast can
 * also start the upload and then replace the task with the home screen.
 */
package com.privinia.ui.post_to_wowfie;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.JobIntentService;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.cutout.AppPreferences;
import app.cache.key.PrefKeys;
import app.analytics.ShareHelper;
import timber.log.Timber;

import com.bumptech.glide.Glide;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.switchmaterial.SwitchMaterial;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.login.BadContentDialog;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.ui.upload.UploadImageService;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

public class PostToWowfieFragment extends Fragment {

    /**
     * These ids are copied from the arguments, and the receiver replaces userId from preferences
     * when it fires. imgSize only chooses the starting layout and is not passed on to the upload.
     */
    public int userId, originalPicId, imgSize;
    /**
     * The dialog is kept so that one still on screen can be dismissed before a new one is shown.
     */
    public BadContentDialog badContentDialog;
    /**
     * Created on first use and reused by later showLoginDialog calls.
     */
    public FacebookLoginFragment facebookLoginFragment;
    /**
     * Starts empty, so startUpload still sends a list when the arguments lack model. onCreateView
     * replaces it when the key is present.
     */
    public ArrayList<Parcelable> model = new ArrayList<>();
    /**
     * These strings are null when the matching argument is absent. startUpload treats customBg as
     * a file path and hashes that file.
     */
    public String template, creation, creationImage, quotesUniqueId, quoteTxt, customBg;
    /**
     * Only the receiver sets this. When it is true, startUpload leaves for the home screen after
     * queueing the work.
     */
    public boolean shouldOpenHome = false;
    public View rootView;
    /**
     * Created along with the fragment, so onResume and onPause always find an instance to register
     * and unregister.
     */
    public ResultReceiver receiver = new ResultReceiver();

    @BindView(R.id.cl_cover)
    public ConstraintLayout clCover;
    @BindView(R.id.cl_rect)
    public ConstraintLayout clRect;
    @BindView(R.id.cl_square)
    public ConstraintLayout clSquare;
    @BindView(R.id.edit_icon)
    public ImageView editIcon;
    @BindView(R.id.iv_cover_selection)
    public MaterialCardView ivCoverSelection;
    @BindView(R.id.iv_main_img_element)
    public ImageView ivMainImgElement;
    @BindView(R.id.iv_org_img_element)
    public ImageView ivOrgImgElement;
    @BindView(R.id.iv_rect_selection)
    public MaterialCardView ivRectSelection;
    @BindView(R.id.selection_cover)
    public ImageView ivSelectedCover;
    @BindView(R.id.selection_rect)
    public ImageView ivSelectedRect;
    @BindView(R.id.selection_square)
    public ImageView ivSelectedSquare;
    @BindView(R.id.iv_square_selection)
    public MaterialCardView ivSquareSelection;
    @BindView(R.id.iv_thumbnail_cover)
    public ImageView ivThumbnailCover;
    @BindView(R.id.iv_thumbnail_rect)
    public ImageView ivThumbnailRect;
    @BindView(R.id.iv_thumbnail_square)
    public ImageView ivThumbnailSquare;
    @BindView(R.id.switch_fb_post)
    public SwitchMaterial switchFbPost;
    @BindView(R.id.switch_fb_story)
    public SwitchMaterial switchFbStory;
    @BindView(R.id.switch_insta_post)
    public SwitchMaterial switchInstaPost;
    @BindView(R.id.switch_insta_story)
    public SwitchMaterial switchInstaStory;
    @BindView(R.id.switch_twitter_post)
    public SwitchMaterial switchTwitterPost;
    @BindView(R.id.tv_landscape)
    public TextView tvLandscape;
    @BindView(R.id.tv_portrait)
    public TextView tvPortrait;
    @BindView(R.id.tv_square)
    public TextView tvSquare;

    // On a "post_to_wowfie" broadcast: reload the user id, start the upload and return home.
    public class ResultReceiver extends BroadcastReceiver {
        /**
         * shouldOpenHome must be set before startUpload runs, because startUpload reads it to
         * decide whether to leave this screen. The user id is read again from preferences instead
         * of being kept from the arguments.
         */
        @Override
        public final void onReceive(Context context, Intent intent) {
            shouldOpenHome = true;
            userId = AppPreferences.getInstance(getContext()).getInt(0, PrefKeys.USER_ID);
            startUpload();
        }
    }

    /**
     * Sets up the cover shape. It reloads the creation image into the preview and leaves the cover
     * card and its marker as the only visible selection. It then highlights the landscape label
     * and resizes the preview to 328 by 160 dp.
     */
    public final void applyCoverLayout() {
        Glide.with(this).load(creationImage).dontAnimate().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(ivOrgImgElement);
        clRect.setVisibility(View.GONE);
        clSquare.setVisibility(View.GONE);
        clCover.setVisibility(View.GONE);
        ivRectSelection.setVisibility(View.INVISIBLE);
        ivSquareSelection.setVisibility(View.INVISIBLE);
        ivCoverSelection.setVisibility(View.VISIBLE);
        ivSelectedRect.setVisibility(View.INVISIBLE);
        ivSelectedSquare.setVisibility(View.INVISIBLE);
        ivSelectedCover.setVisibility(View.VISIBLE);
        applyGradient(tvLandscape);
        clearGradient(tvPortrait);
        clearGradient(tvSquare);
        float density = getContext().getResources().getDisplayMetrics().density;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivOrgImgElement.getLayoutParams();
        // Adding 0.5 before the int cast rounds to the nearest pixel. At density 2.0, 328 dp gives
        // 656.5, which becomes 656 px, and 160 dp gives 320.5, which becomes 320 px.
        layoutParams.width = (int) (328.0F * density + 0.5F);
        layoutParams.height = (int) (density * 160.0F + 0.5F);
        ivOrgImgElement.setLayoutParams(layoutParams);
    }

    /**
     * The dialog is shown as cancelable on the parent fragment manager. Its "post_to_wowfie"
     * argument is the same string the ResultReceiver filters on.
     */
    public final void showLoginDialog() {
        if (facebookLoginFragment == null) {
            facebookLoginFragment = FacebookLoginFragment.newInstance("", "post_to_wowfie", false, false);
        }
        facebookLoginFragment.setCancelable(true);
        facebookLoginFragment.show(getParentFragmentManager(), facebookLoginFragment.getTag());
    }

    /**
     * Packs the fields into extras under the same keys that onCreateView reads. The exceptions are
     * src_post, which is fixed at 3, and img_size and is_cutout, which are not passed on.
     */
    public final void startUpload() {
        Intent intent = new Intent(getContext(), UploadImageService.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("model", model);
        bundle.putString("template", template);
        bundle.putString("creation", creation);
        bundle.putString("creation_image", creationImage);
        bundle.putInt("userId", userId);
        bundle.putInt("original_pic_id", originalPicId);
        bundle.putInt("src_post", 3);
        bundle.putString("quotes_unique_id", quotesUniqueId);
        bundle.putString("quote_txt", quoteTxt);
        bundle.putString("custom_bg", customBg);
        // The hash key is added only when a custom background path exists. Both callers run on the
        // main thread, so the file is hashed there.
        if (customBg != null) {
            bundle.putString("custom_bg_hash_key", AppShareHelper.getInstance().fileSha256(new File(customBg)));
        }
        intent.putExtras(bundle);
        // The application context is used so the queued work is not tied to the activity that may
        // be finished just below. JobIntentService expects every enqueue for one service class to
        // use the same job id.
        JobIntentService.enqueueWork(getActivity().getApplicationContext(), UploadImageService.class, 1000, intent);
        if (shouldOpenHome) {
            Intent intent1 = new Intent(getActivity(), HomeScreenActivity.class);
            // Clearing the task makes the home screen the root, so this activity is finished along
            // with the rest of the flow.
            intent1.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent1);

            getActivity().finish();
        }
    }

    /**
     * Sets up the portrait shape with the same steps as the cover layout. The rect card and its
     * marker are selected and the portrait label is highlighted. The preview becomes 296 by 528
     * dp, which is 888 by 1584 px at density 3.0.
     */
    public final void applyRectLayout() {
        Glide.with(this).load(creationImage).dontAnimate().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(ivOrgImgElement);
        clRect.setVisibility(View.GONE);
        clSquare.setVisibility(View.GONE);
        clCover.setVisibility(View.GONE);
        ivRectSelection.setVisibility(View.VISIBLE);
        ivSquareSelection.setVisibility(View.INVISIBLE);
        ivCoverSelection.setVisibility(View.INVISIBLE);
        ivSelectedRect.setVisibility(View.VISIBLE);
        ivSelectedSquare.setVisibility(View.INVISIBLE);
        ivSelectedCover.setVisibility(View.INVISIBLE);
        switchFbPost.isChecked();
        switchFbStory.isChecked();
        switchInstaPost.isChecked();
        switchInstaStory.isChecked();
        switchTwitterPost.isChecked();
        applyGradient(tvPortrait);
        clearGradient(tvLandscape);
        clearGradient(tvSquare);
        float density = getContext().getResources().getDisplayMetrics().density;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivOrgImgElement.getLayoutParams();
        layoutParams.width = (int) (296.0F * density + 0.5F);
        layoutParams.height = (int) (density * 528.0F + 0.5F);
        ivOrgImgElement.setLayoutParams(layoutParams);
    }

    // Removes the gradient shader and restores the plain text color.
    public final void clearGradient(TextView view) {
        if (view != null) {
            // The text is captured before the shader is removed and set back afterwards, so the
            // view redraws in plain black.
            String text = view.getText().toString();
            view.getPaint().setShader(null);
            view.setTextColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.black));
            view.setText(text);
        }
    }

    // Paints the text with a horizontal gradient spanning its measured width.
    public final void applyGradient(TextView view) {
        if (view != null) {
            String text = view.getText().toString();
            // The gradient runs from the origin to the point given by the text width and the text
            // size, so the colour shifts along both axes. CLAMP repeats the end colours beyond
            // that box.
            float width = view.getPaint().measureText(view.getText().toString());
            float textSize = view.getTextSize();
            int[] colors = new int[2];
            // The colours run from the second gradient colour at the start to the first gradient
            // colour at the end.
            colors[0] = androidx.core.content.ContextCompat.getColor(getContext(), R.color.rate_us_second_gradient);
            colors[1] = androidx.core.content.ContextCompat.getColor(getContext(), R.color.rate_us_first_gradient);
            LinearGradient gradient = new LinearGradient(0.0F, 0.0F, width, textSize, colors, null, Shader.TileMode.CLAMP);
            view.getPaint().setShader(gradient);
            view.setText(text);
        }
    }

    /**
     * Sets up the square shape. The square card and its marker are selected, the square label is
     * highlighted, and the preview is made 328 dp on each side. Copying the rounded width into the
     * height keeps the preview exactly square, for example 492 by 492 px at density 1.5.
     */
    public final void applySquareLayout() {
        Glide.with(this).load(creationImage).dontAnimate().diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL).into(ivOrgImgElement);
        clRect.setVisibility(View.GONE);
        clSquare.setVisibility(View.GONE);
        clCover.setVisibility(View.GONE);
        ivRectSelection.setVisibility(View.INVISIBLE);
        ivSquareSelection.setVisibility(View.VISIBLE);
        ivCoverSelection.setVisibility(View.INVISIBLE);
        ivSelectedRect.setVisibility(View.INVISIBLE);
        ivSelectedSquare.setVisibility(View.VISIBLE);
        ivSelectedCover.setVisibility(View.INVISIBLE);
        switchFbPost.isChecked();
        switchFbStory.isChecked();
        switchInstaPost.isChecked();
        switchInstaStory.isChecked();
        switchTwitterPost.isChecked();
        applyGradient(tvSquare);
        clearGradient(tvPortrait);
        clearGradient(tvLandscape);
        float density = getContext().getResources().getDisplayMetrics().density;
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) ivOrgImgElement.getLayoutParams();
        layoutParams.width = (int) (density * 328.0F + 0.5F);
        layoutParams.height = layoutParams.width;
        ivOrgImgElement.setLayoutParams(layoutParams);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_posting, container, false);
        // Binding must happen before the apply*Layout calls below, because they use the bound
        // views.
        ButterKnife.bind(this, rootView);
        // The arguments bundle must be set. Each key overwrites its field only when present, so
        // absent keys leave the defaults in place: an empty model, 0 or null.
        Bundle arguments = getArguments();
        if (arguments.containsKey("model")) {
            model = arguments.getParcelableArrayList("model");
        }
        if (arguments.containsKey("template")) {
            template = arguments.getString("template");
        }
        if (arguments.containsKey("creation")) {
            creation = arguments.getString("creation");
        }
        if (arguments.containsKey("creation_image")) {
            creationImage = arguments.getString("creation_image");
        }
        if (arguments.containsKey("userId")) {
            userId = arguments.getInt("userId");
        }
        if (arguments.containsKey("original_pic_id")) {
            originalPicId = arguments.getInt("original_pic_id");
        }
        if (arguments.containsKey("src_post")) {
            arguments.getInt("src_post");
        }
        if (arguments.containsKey("img_size")) {
            imgSize = arguments.getInt("img_size");
        }
        if (arguments.containsKey("is_cutout")) {
            arguments.getInt("is_cutout");
        }
        if (arguments.containsKey("quotes_unique_id")) {
            quotesUniqueId = arguments.getString("quotes_unique_id");
        }
        if (arguments.containsKey("quote_txt")) {
            quoteTxt = arguments.getString("quote_txt");
        }
        if (arguments.containsKey("custom_bg")) {
            customBg = arguments.getString("custom_bg");
        }
        // Any exception from the layout calls or from decoding is logged, and the view is still
        // returned with the preview partly set up.
        try {
            // img_size picks the starting shape: 8 or 9 gives portrait, 6 gives square and 7 gives
            // cover. Any other value leaves the layout as inflated.
            if (imgSize == 8 || imgSize == 9) {
                applyRectLayout();
            }
            if (imgSize == 6) {
                applySquareLayout();
            }
            if (imgSize == 7) {
                applyCoverLayout();
            }

            // The creation image is decoded from its file path, and a blurred copy becomes the
            // background image.
            Bitmap bitmap = BitmapFactory.decodeFile(creationImage);
            Bitmap blurBg = ShareHelper.blurSmall(getActivity(), bitmap);

            ivMainImgElement.setImageBitmap(blurBg);

        } catch (Exception e) {
            Timber.tag("Post to Wowfie").e(e, "Failed to prepare preview");
        }
        return rootView;
    }

    @org.greenrobot.eventbus.Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(String event) {
        if (event.equalsIgnoreCase("sizes_created")) {
            Timber.tag("Post to Wowfie").d("Sizes Created");
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Unregistering on pause, together with registering on resume, means a broadcast starts an
        // upload only while this fragment is in the foreground.
        if (receiver != null) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (receiver != null) {
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getContext()).registerReceiver(receiver, new IntentFilter("post_to_wowfie"));
        }
    }

    @OnClick({R.id.cl_square, R.id.cl_rect, R.id.cl_cover, R.id.btn_post_to_wowfie, R.id.edit_icon})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.cl_square:
                applySquareLayout();
                break;
            case R.id.cl_rect:
                applyRectLayout();
                break;
            case R.id.cl_cover:
                applyCoverLayout();
                break;
            case R.id.btn_post_to_wowfie:
                int isBadContentShown = AppPreferences.getInstance(getActivity()).getInt(0, PrefKeys.IS_BAD_CONTENT_SHOWN);
                // While the stored value is below 1, the content notice is shown instead of
                // posting, and this click ends there.
                if (isBadContentShown < 1) {
                    // A dialog still on screen is dismissed first, so two never stack.
                    if (badContentDialog != null && badContentDialog.isShowing()) {
                        badContentDialog.dismiss();
                    }
                    badContentDialog = new BadContentDialog(getActivity());
                    // The hosting activity must implement OnBadContentListener, or this cast
                    // throws ClassCastException.
                    badContentDialog.listener = (BadContentDialog.OnBadContentListener) getActivity();
                    badContentDialog.setCancelable(true);
                    badContentDialog.show();
                    return;
                }
                // Pro users upload straight away. Other users get the login dialog instead, and
                // this click does not start an upload for them.
                boolean isLoggedIn = AppShareHelper.getInstance().isProUser(getActivity());
                if (isLoggedIn) {
                    startUpload();
                } else {
                    showLoginDialog();
                }
                break;
            case R.id.edit_icon:
                getActivity().finish();
                break;
            default:
                break;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

    }
}
