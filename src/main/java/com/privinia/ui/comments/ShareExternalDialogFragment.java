/*
 * Lets the user share an edited image to chat and social apps, save it to the gallery, reopen it
 * in the editor, or post it through an upload job, all from one bottom sheet. Taps arrive in
 * onViewClicked, which records a numbered channel, may first show a rewarded ad by comparing two
 * static counters on AppShareHelper, and then calls shareImages. shareImages rescales or
 * letterboxes the bitmap for postSize, writes a temp JPEG and hands it to an AppShareHelper call.
 * When a target's shape does not match, it routes through showRecommendedSizeDialog, whose buttons
 * call shareWithCurrentSize or openEditorForResize. Posting runs through uploadCreation, either
 * directly or through postReceiver, and shares queue UploadDesignService work through
 * uploadDesign. State lives in public fields filled by the constructor and by onCreateView, so
 * onCreateView must run before any click handler.
 */
package com.privinia.ui.comments;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.app.JobIntentService;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.cutout.AppPreferences;
import app.cache.key.PrefKeys;
import app.analytics.ShareHelper;
import bitmaps.BitmapOffsets;
import app.comments.ImageDownloadTask;
import app.comments.PostTagsCallback;
import app.comments.RewardedAdLoader;
import sharing.ShareBitmapTask;
import app.comments.ShareExternalClickListener;
import sharing.ShareNoThanksListener;
import app.comments.MediaScanListener;
import app.comments.ShareStateListener;
import sharing.ShareStoryTask;
import sharing.ShareToastTask;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.actions.ActionsApiRequests;
import com.privinia.retrofit.image_actions.ImageActionsApiObject;
import com.privinia.ui.blendeditor.EditorV4Activity;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.login.BadContentDialog;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.ui.upload.UploadImageService;
import com.privinia.ui.uploaddesign.UploadDesignService;
import com.privinia.utils.ShareExternalDialogGradientTab;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Objects;

public class ShareExternalDialogFragment extends BottomSheetDialogFragment {
    /**
     * Filled from the "quote_txt" argument in onCreateView and forwarded unchanged to
     * UploadImageService by uploadCreation.
     */
    public String quoteTxt;
    /**
     * Filled from the "custom_bg" argument; when it is non-null, uploadCreation and uploadDesign
     * also send fileSha256 of this file as "custom_bg_hash_key", so the path must point to a
     * readable file.
     */
    public String customBackgroundPath;
    public String cutoutRoi;
    /**
     * First read from preferences in onCreateView, then replaced by the "userId" argument when
     * that key is present, and re-read from preferences by postReceiver just before it uploads.
     */
    public int userId;
    /**
     * Zero for pro users and the stored guest id otherwise, both set in onCreateView; uploadDesign
     * sends it as a string.
     */
    public long guest_id;
    public BadContentDialog badContentDialog;
    public FragmentActivity activity;
    /**
     * Holds the most recent recommended-size sheet; it stays null until showRecommendedSizeDialog
     * runs, and shareWithCurrentSize and openEditorForResize dereference it when they finish.
     */
    public BottomSheetDialog dialog;
    /**
     * Computed in onAttach from the installed apps, while the Instagram, Facebook and Twitter
     * flags below are read from preferences in onCreateView; in onViewClicked each flag gates its
     * sections, and a false value shows a toast instead of sharing.
     */
    public boolean whatsapp_installed;
    public boolean instagramInstalled;
    public boolean facebookInstalled;
    public boolean twitterInstalled;
    public AppShareHelper mediaUtils;
    public RewardedAd rewardedAd;
    /**
     * Channel of the last tap, with the same numbering as shareImages' shareType: 1 to 3 WhatsApp
     * chat, status and profile photo, 4 to 7 Facebook feed, story, messenger and profile picture,
     * 8 cover photo, 9 to 11 Instagram feed, story and chat, 12 Twitter, 13 download, 14
     * favourite, 15 edit and share, 16 the more section.
     */
    public int shareChannel;
    public View rootview;
    @BindView(R.id.btn_post_to_wowfie)
    public AppCompatButton btnPostToWowfie;
    @BindView(R.id.cl_header)
    public ConstraintLayout clHeader;
    @BindView(R.id.cl_image_preview)
    public ConstraintLayout clImagePreview;
    @BindView(R.id.cl_post_actions_counts)
    public ConstraintLayout clPostActionsCounts;
    @BindView(R.id.iv_ads_icon)
    public ImageView ivAdsIcon;
    @BindView(R.id.iv_original_user_image)
    public ImageView ivOriginalUserImage;
    @BindView(R.id.iv_post_image)
    public ImageView ivPostImage;
    @BindView(R.id.iv_post_image_pip)
    public ImageView ivPostImagePip;
    @BindView(R.id.iv_become_a_celebrity)
    public ImageView iv_become_a_celebrity;
    @BindView(R.id.iv_earn_points)
    public ImageView iv_earn_points;
    @BindView(R.id.iv_get_followers)
    public ImageView iv_get_followers;
    @BindView(R.id.iv_get_likes)
    public ImageView iv_get_likes;
    @BindView(R.id.iv_thank_you_sf)
    public ImageView iv_thank_you;
    public FacebookLoginFragment loginFragment;
    public AppPreferences prefs;
    /**
     * Bitmap most recently prepared by shareImages; it starts as the input image and is replaced
     * by a scaled or composited copy that matches the chosen target and postSize.
     */
    public Bitmap finalImg;
    @BindView(R.id.tabs)
    public ShareExternalDialogGradientTab tabs;
    @BindView(R.id.tv_ads_desc)
    public TextView tvAdsDesc;
    @BindView(R.id.tv_ads_desc1)
    public TextView tvAdsDesc1;
    @BindView(R.id.tv_creator)
    public TextView tvCreator;
    @BindView(R.id.tv_download_section)
    public TextView tvDownloadSection;
    @BindView(R.id.tv_edit_and_share_section)
    public TextView tvEditAndShareSection;
    @BindView(R.id.tv_fb_cover_photo_section)
    public TextView tvFbCoverPhotoSection;
    @BindView(R.id.tv_fb_news_feed_section)
    public TextView tvFbNewsFeedSection;
    @BindView(R.id.tv_fb_set_as_profile_section)
    public TextView tvFbSetAsProfileSection;
    @BindView(R.id.tv_fb_your_story_section)
    public TextView tvFbYourStorySection;
    @BindView(R.id.tv_insta_feed_section)
    public TextView tvInstaFeedSection;
    @BindView(R.id.tv_insta_stories_section)
    public TextView tvInstaStoriesSection;
    @BindView(R.id.tv_more_section)
    public TextView tvMoreSection;
    @BindView(R.id.tv_more_section1)
    public TextView tvMoreSection1;
    @BindView(R.id.tv_original_user_name)
    public TextView tvOriginalUserName;
    @BindView(R.id.tv_share_desc)
    public TextView tvShareDesc;
    @BindView(R.id.tv_twitter_section)
    public TextView tvTwitterSection;
    @BindView(R.id.tv_whatsapp_pp_section)
    public TextView tvWhatsappPpSection;
    @BindView(R.id.tv_whatsapp_section)
    public TextView tvWhatsappSection;
    @BindView(R.id.tv_whatsapp_status_section)
    public TextView tvWhatsappStatusSection;
    @BindView(R.id.tv_repost_desc)
    public TextView tv_repost_desc;
    @BindView(R.id.tv_repost_title)
    public TextView tv_repost_title;
    public String genericTemplate;
    public String creationJson;
    public String creationImagePath;
    public int originalPicId;
    public String quotesUniqueId;
    /**
     * Image passed to the constructor; onCreateView copies it into shareImage, and saveToDcim
     * writes this bitmap rather than the file it hashes.
     */
    public Bitmap sourceBitmap = null;
    /**
     * Shown in the large preview; its small blur becomes pipBitmap and serves as the letterbox
     * background in several shareImages branches.
     */
    public Bitmap originalGrid = null;
    public Bitmap shareImage = null;
    public Bitmap pipBitmap = null;
    public String sourceActivity = "";
    /**
     * Set to true in onCreateView; each share path in onViewClicked checks it together with
     * shareImage != null before doing any work.
     */
    public boolean imagesLoaded = false;
    public String caption = "";
    public String shareText = "";
    public ResultDataV4 grid_object = new ResultDataV4();
    /**
     * Set only by postReceiver; when true, uploadCreation restarts the home screen and finishes
     * the host activity after queuing the upload.
     */
    public boolean returnToHome = false;
    public ArrayList<Parcelable> modelList = new ArrayList<>();
    public String wowfieUserName = "";
    /**
     * True when the "wowfie_user_name" argument equals the R.string.yourself text; a self post
     * saves the creation under DCIM before sharing and keeps the sheet open in a thank-you state
     * after posting.
     */
    public boolean selfPost = false;
    public String shareSource = "";
    public boolean isOwnAd = false;
    /**
     * Chosen in the Instagram feed caption dialog; case 9 of shareImages sends shareCaption when
     * it is true and an empty caption when it is false.
     */
    public boolean includeCaption = true;
    public String shareCaption = "";
    /**
     * Zero for guests and the stored user id for pro users; sent together with locale as the last
     * two arguments of the getPostTags request in onCreateView.
     */
    public int tagUserId = 0;
    public String locale = "";
    /**
     * Registered for the "post_to_wowfie" action only between onResume and onPause; on receipt it
     * marks the sheet to return home, refreshes userId and starts the same upload the post button
     * would.
     */
    public BroadcastReceiver postReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            returnToHome = true;
            userId = AppPreferences.getInstance(getContext()).getInt(0, PrefKeys.USER_ID);
            uploadCreation();
        }
    };
    public Object originalDataModel;
    /**
     * Context from the constructor; much of the share, toast and dialog code uses it instead of
     * getActivity(), so it is null on instances built with the no-arg constructor.
     */
    public Context ctx;
    /**
     * Post shape code used throughout: 6 lays out square (1:1, 1080x1080), 7 wide (40:21 preview,
     * 820x360 output), and 8 or 9 tall (9:16, 1080x1920 canvas).
     */
    public int postSize;
    /**
     * Called with onShareStarted by uploadCreation only when sourceActivity is the editor and the
     * post is a self post.
     */
    public ShareStateListener editorCallback;
    /**
     * Query and content type for the tag request sent from onCreateView; they come only from the
     * long constructor.
     */
    public String tagQuery;
    public int tagContentType;

    /**
     * The framework uses this constructor when it recreates the fragment, and such an instance
     * starts with the declared defaults, including null ctx, sourceBitmap and originalGrid,
     * because the long constructor's values are not put into the arguments Bundle.
     */
    public ShareExternalDialogFragment() {
    }

    /**
     * Stores the image, preview grid, data model, context and callbacks in fields; query and
     * queryType become tagQuery and tagContentType, and originalDataModel replaces grid_object in
     * onCreateView only when it is a ResultDataV4.
     */
    public ShareExternalDialogFragment(Bitmap mCurrentBitmap, Parcelable originalDataModel, Context ctx, int size,
            String sourceActivity, Bitmap originalGrid, ShareStateListener editorCallback, String query, int queryType) {
        this.sourceBitmap = mCurrentBitmap;
        this.originalGrid = originalGrid;
        this.originalDataModel = originalDataModel;
        this.ctx = ctx;
        this.postSize = size;
        this.sourceActivity = sourceActivity;
        this.editorCallback = editorCallback;
        tagQuery = query;
        tagContentType = queryType;
    }

    /**
     * Makes the fourteen share sections clickable again without touching the post buttons; the
     * views are read directly, so the fragment's view must already be bound.
     */
    public static void enableShareSections(ShareExternalDialogFragment fragment) {
        fragment.tvWhatsappSection.setClickable(true);
        fragment.tvWhatsappStatusSection.setClickable(true);
        fragment.tvWhatsappPpSection.setClickable(true);
        fragment.tvFbNewsFeedSection.setClickable(true);
        fragment.tvFbYourStorySection.setClickable(true);
        fragment.tvFbSetAsProfileSection.setClickable(true);
        fragment.tvFbCoverPhotoSection.setClickable(true);
        fragment.tvInstaFeedSection.setClickable(true);
        fragment.tvInstaStoriesSection.setClickable(true);
        fragment.tvTwitterSection.setClickable(true);
        fragment.tvDownloadSection.setClickable(true);
        fragment.tvMoreSection.setClickable(true);
        fragment.tvMoreSection1.setClickable(true);
        fragment.tvEditAndShareSection.setClickable(true);
    }

    /**
     * Performs the share step for a channel chosen earlier; for a self post, every channel except
     * download (13) first saves the creation image through saveToDcim.
     */
    public static void continueShare(ShareExternalDialogFragment fragment, int shareType, String source) {
        if (fragment.selfPost && shareType != 13) {
            fragment.saveToDcim(fragment.creationImagePath);
        }
        // Channel 9 shows the copy-caption dialog first; ShareExternalClickListener and
        // ShareNoThanksListener receive the same shareType, source and dialog and carry the share
        // on from there.
        if (shareType == 9) {
            Dialog captionDialog = new Dialog(fragment.ctx);
            captionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            captionDialog.setContentView(R.layout.copy_to_clipboard_dialog);
            TextView tvBtnCopy = (TextView) captionDialog.findViewById(R.id.tv_btn_copy);
            TextView tvMsg = (TextView) captionDialog.findViewById(R.id.tv_msg);
            TextView tvNoThanks = (TextView) captionDialog.findViewById(R.id.tv_no_thanks);
            tvMsg.setText(fragment.caption);
            tvBtnCopy.setOnClickListener(new ShareExternalClickListener(fragment, shareType, source, captionDialog));
            tvNoThanks.setOnClickListener(new ShareNoThanksListener(fragment, shareType, source, captionDialog));
            captionDialog.show();
        } else {
            // The activity type passed to uploadDesign is 2 when source is "download" and 1
            // otherwise, matching the values the click handlers pass directly.
            fragment.shareImages(fragment.ctx, fragment.shareImage, shareType, fragment.getActivity(),
                    fragment.postSize, source);
            fragment.uploadDesign(source.equalsIgnoreCase("download") ? 2 : 1);
        }
    }

    /**
     * Reads fragment.activity, which onCreateView fills from getActivity(), so it works only after
     * the view has been created.
     */
    public static void copyCaptionToClipboard(ShareExternalDialogFragment fragment, String text) {
        ((ClipboardManager) fragment.activity.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("Snapora caption", text));
    }

    // Shares the image at its current size after the user chose to continue in the size dialog
    public static void shareWithCurrentSize(ShareExternalDialogFragment fragment, int shareType, Bitmap image) {
        // Uses the same temp file as shareImages, so each share overwrites the previous one;
        // quality 100 keeps JPEG loss minimal, and setReadable(true, false) grants read access to
        // everyone rather than only the owner, so another app can open the file.
        File shareImg = new File(fragment.ctx.getExternalFilesDir(null), "sf_temp_img.jpeg");
        try {
            FileOutputStream out = new FileOutputStream(shareImg);
            image.compress(Bitmap.CompressFormat.JPEG, 100, out);
            try {
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            shareImg.setReadable(true, false);
            // Branches use the shareChannel numbers and send the image exactly as prepared, with
            // no further rescaling; types 1 and 2 make the same call, as do 4 and 6.
            if (shareType == 1) {
                AppShareHelper.shareImageOnWhatsapp(shareImg, fragment.ctx, fragment.shareText);
            } else if (shareType == 2) {
                AppShareHelper.shareImageOnWhatsapp(shareImg, fragment.ctx, fragment.shareText);
            } else if (shareType == 3) {
                AppShareHelper.setWhatsappProfilePhoto(shareImg, fragment.ctx);
            } else if (shareType == 4) {
                AppShareHelper.shareToFacebook(1, image, fragment.ctx, fragment.shareCaption, shareImg);
            } else if (shareType == 5) {
                AppShareHelper.shareToFacebook(2, image, fragment.ctx, fragment.shareCaption, shareImg);
            } else if (shareType == 6) {
                AppShareHelper.shareToFacebook(1, image, fragment.ctx, fragment.shareCaption, shareImg);
            } else if (shareType == 7) {
                fragment.ctx.getResources().getString(R.string.wowfie_creation_share_message);
                fragment.ctx.getResources().getString(R.string.wowfie_install_playstore_short_link);
                fragment.getActivity();
                AppShareHelper.setFacebookProfilePicture(shareImg, fragment.ctx);
            } else if (shareType == 8) {
                // Type 8 saves to the gallery instead of sharing; saveImageToGallery recycles
                // image afterwards, and any IOException it throws lands in the catch below.
                fragment.saveImageToGallery(fragment.ctx, image, fragment.postSize);
            } else if (shareType == 9) {
                fragment.ctx.getResources().getString(R.string.wowfie_install_playstore_short_link);
                AppShareHelper.shareToInstagramFeed(shareImg, fragment.ctx, fragment.shareCaption, fragment.activity);
            } else if (shareType == 10) {
                AppShareHelper.shareToInstagramStory(shareImg, fragment.ctx, fragment.shareCaption,
                        fragment.getActivity());
            } else if (shareType == 11) {
                AppShareHelper.shareToInstagramDirect(shareImg, fragment.ctx, fragment.shareCaption);
            } else if (shareType == 12) {
                AppShareHelper.getInstance().shareToTwitter(fragment.activity, shareImg, fragment.caption);
            }
            // When the grid background's getEleSrc() is 2, getImageActions is called with its
            // photo id; shareImages makes the same check after many of its branches.
            if (fragment.grid_object.getBackgrounds() != null && fragment.grid_object.getBackgrounds().getEleSrc() == 2) {
                fragment.getImageActions(fragment.grid_object.getBackgrounds().getPhotoId());
            }
            // Reached only when nothing above threw; after an exception the stack trace is printed
            // and the size sheet stays open.
            fragment.dialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The suggested size becomes the grid's size type before the editor receives grid_object; a
     * null grid or size skips that step, but the editor is still opened or notified.
     */
    public static void openEditorForResize(ShareExternalDialogFragment fragment, int size) {
        ResultDataV4 gridObject = fragment.grid_object;
        if (gridObject != null && gridObject.getSize() != null) {
            fragment.grid_object.getSize().setType(size);
        }
        // Outside the editor a new editor is started. FLAG_ACTIVITY_NEW_TASK lets startActivity
        // run when ctx is not an Activity. Inside the editor no second one is started, and
        // "change_size" goes to org.greenrobot.eventbus.EventBus instead.
        if (!fragment.sourceActivity.equalsIgnoreCase("EditorV4Activity")) {
            Intent intent = new Intent(fragment.ctx, EditorV4Activity.class);
            intent.putExtra("grid_object", fragment.grid_object);
            intent.putExtra("originalPicId", 0);
            intent.putExtra("open_se_tab", false);
            intent.putExtra("wowfieUserName", fragment.wowfieUserName);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            fragment.ctx.startActivity(intent);
        } else {
            org.greenrobot.eventbus.EventBus.getDefault().post("change_size");
        }
        fragment.dialog.dismiss();
    }

    /**
     * Does nothing for a null bitmap; otherwise b is recycled at the end, so callers must not draw
     * it again, and the toast and ImageDownloadTask are posted to the main looper, so they run on
     * the UI thread whatever thread calls this.
     */
    public void saveImageToGallery(Context context, Bitmap b, int size) throws IOException {
        if (b != null) {
            String fileName;
            // The name part follows the size: 8 or 9 give "-v-", 6 gives "-s-" and 7 gives "-h-",
            // each followed by System.currentTimeMillis() and ".jpg", so two saves in the same
            // millisecond produce the same name; any other size leaves the name empty.
            if (size != 8 && size != 9) {
                if (size == 6) {
                    fileName = "snapora-img-s-" + System.currentTimeMillis() + ".jpg";
                } else if (size == 7) {
                    fileName = "snapora-img-h-" + System.currentTimeMillis() + ".jpg";
                } else {
                    fileName = "";
                }
            } else {
                fileName = "snapora-img-v-" + System.currentTimeMillis() + ".jpg";
            }
            FileOutputStream fos = null;
            // From Android 10 (Q) the image goes through MediaStore into a subfolder of DCIM;
            // older versions write to a folder under the external storage root and broadcast a
            // scan request themselves.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
                values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Snapora");
                ContentResolver resolver = context.getContentResolver();
                Uri uri = null;
                OutputStream stream;
                File mFdd;
                try {
                    // A null Uri or a null stream becomes an IOException; the catch deletes any
                    // row already inserted, so no empty gallery entry is left, then rethrows to
                    // the caller.
                    uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if (uri == null) {
                        throw new IOException("Failed to create new MediaStore record.");
                    }
                    stream = resolver.openOutputStream(uri);
                    // mFdd wraps the content Uri's string form rather than a filesystem path; it
                    // is used only to build the path handed to scanFile.
                    mFdd = new File(uri.toString());
                    if (stream == null) {
                        throw new IOException("Failed to open output stream.");
                    }
                } catch (IOException e) {
                    if (uri != null) {
                        resolver.delete(uri, null, null);
                    }
                    throw e;
                }
                // The finally closes the stream and requests a scan even when compress throws, and
                // the exception then propagates after that.
                try {
                    b.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                } finally {
                    stream.close();
                    MediaScannerConnection.scanFile(context, new String[]{mFdd.getAbsolutePath()},
                            new String[]{"image/jpeg"}, new MediaScanListener());
                }
            } else {
                File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                        + "/Snapora/Snapora Images");
                // mkdirs also creates missing parent folders; its boolean result is not checked,
                // so a failure shows up later as the FileNotFoundException below.
                if (!file.exists()) {
                    file.mkdirs();
                }
                File f = new File(file, fileName);
                // A missing or unwritable folder surfaces here as FileNotFoundException, which is
                // logged and rethrown, so nothing below runs and b is not recycled.
                try {
                    fos = new FileOutputStream(f);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    throw e;
                }
                b.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                try {
                    fos.flush();
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Asks the media scanner to index the new file so gallery apps list it; the
                // ShareToastTask toast is posted on this pre-Q path only.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                mediaScanIntent.setData(Uri.fromFile(f));
                context.sendBroadcast(mediaScanIntent);
                new Handler(Looper.getMainLooper()).post(new ShareToastTask(context));
            }
            // Recycling is wrapped, so a failure there cannot stop ImageDownloadTask from being
            // posted.
            try {
                b.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }
            new Handler(Looper.getMainLooper()).post(new ImageDownloadTask(this, context));
        }
    }

    // Prepares the image for the chosen share target (1-16) in the layout that fits the post size
    public void shareImages(Context context, Bitmap img, Integer shareType, FragmentActivity hostActivity, int size,
            String source) {
        // blurredImage is a small blur of originalGrid and blurImage an upscaled blur of img;
        // whichever a branch needs becomes the background behind a smaller copy of the image when
        // the target's shape differs from postSize.
        Bitmap blurredImage = ShareHelper.blurSmall(context, originalGrid);
        Bitmap blurImage = ShareHelper.blurUpscaled(context, img);
        // finalImg starts as img, so case 13 and sizes outside 6 to 9 in the direct-share branches
        // send the image unscaled.
        finalImg = img;
        // A review prompt is requested on every call, before any image work, whatever the share
        // type.
        AppShareHelper.getInstance().requestInAppReview(context);
        // Every type writes this one file in the app's external files directory, overwriting the
        // previous share.
        File shareImg = new File(context.getExternalFilesDir(null), "sf_temp_img.jpeg");
        switch (shareType) {
            case 1:
            // WhatsApp chat and status: square 6 becomes 1080x1080, wide 7 becomes 820x360, and
            // tall 8 or 9 is letterboxed onto a 1080x1920 blurred canvas.
            case 2: {
                if (size != 8 && size != 9) {
                    if (size == 6) {
                        finalImg = Bitmap.createScaledBitmap(img, 1080, 1080, false);
                    } else if (size == 7) {
                        finalImg = Bitmap.createScaledBitmap(img, 820, 360, false);
                    }
                } else {
                    // Letterbox pattern repeated below: scale the blur to the canvas size, scale
                    // img to the inner size, draw the blur at the origin, then draw img centred
                    // horizontally at x = (1080 - 880) / 2 = 100 and placed vertically by
                    // BitmapOffsets.verticalOffset.
                    Bitmap blurredBackground = Bitmap.createScaledBitmap(blurredImage, 1080, 1920, false);
                    Bitmap resizedOriginal = Bitmap.createScaledBitmap(img, 880, 1520, false);
                    Bitmap mergedBitmap = Bitmap.createBitmap(blurredBackground.getWidth(),
                            blurredBackground.getHeight(), blurredBackground.getConfig());
                    Canvas canvas = new Canvas(mergedBitmap);
                    canvas.drawBitmap(blurredBackground, new Matrix(), null);
                    canvas.drawBitmap(resizedOriginal,
                            (blurredBackground.getWidth() - resizedOriginal.getWidth()) / 2,
                            BitmapOffsets.verticalOffset(resizedOriginal, blurredBackground.getHeight(), 2), new Paint());
                    // The merged bitmap already measures 1080x1920, so this final scale keeps the
                    // same dimensions.
                    finalImg = Bitmap.createScaledBitmap(mergedBitmap, 1080, 1920, false);
                }
                try {
                    FileOutputStream out = new FileOutputStream(shareImg);
                    finalImg.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    try {
                        out.flush();
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    shareImg.setReadable(true, false);
                    AppShareHelper.shareImageOnWhatsapp(shareImg, context, shareText);
                    // Runs only when the file write and the WhatsApp call did not throw, since all
                    // three share one try.
                    if (grid_object.getBackgrounds() != null && grid_object.getBackgrounds().getEleSrc() == 2) {
                        getImageActions(grid_object.getBackgrounds().getPhotoId());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // Profile photo: square images are shared straight to WhatsApp, while wide and tall
            // ones are composited into a 1080x1080 square and sent to showRecommendedSizeDialog
            // with square size 6 suggested.
            case 3: {
                if (size != 8 && size != 9) {
                    if (size == 6) {
                        finalImg = Bitmap.createScaledBitmap(img, 1080, 1080, false);
                        try {
                            FileOutputStream out = new FileOutputStream(shareImg);
                            finalImg.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            try {
                                out.flush();
                                out.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            shareImg.setReadable(true, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        getActivity();
                        AppShareHelper.setWhatsappProfilePhoto(shareImg, context);
                        if (grid_object.getBackgrounds() != null && grid_object.getBackgrounds().getEleSrc() == 2) {
                            getImageActions(grid_object.getBackgrounds().getPhotoId());
                        }
                        break;
                    }
                    if (size == 7) {
                        // Wide case: img is stretched to 1080x526 over a blur of img itself, so x
                        // = (1080 - 1080) / 2 = 0 and only the vertical offset places it.
                        Bitmap blurredBackground = Bitmap.createScaledBitmap(blurImage, 1080, 1080, false);
                        Bitmap resizedOriginal = Bitmap.createScaledBitmap(img, 1080, 526, false);
                        Bitmap mergedBitmap = Bitmap.createBitmap(blurredBackground.getWidth(),
                                blurredBackground.getHeight(), blurredBackground.getConfig());
                        Canvas canvas = new Canvas(mergedBitmap);
                        canvas.drawBitmap(blurredBackground, new Matrix(), null);
                        canvas.drawBitmap(resizedOriginal,
                                (blurredBackground.getWidth() - resizedOriginal.getWidth()) / 2,
                                BitmapOffsets.verticalOffset(resizedOriginal, blurredBackground.getHeight(), 2), new Paint());
                        finalImg = Bitmap.createScaledBitmap(mergedBitmap, 1080, 1080, false);
                        showRecommendedSizeDialog(shareType, 6, source, finalImg);
                    }
                    break;
                }
                // Tall sizes 8 and 9: a 608x1080 copy sits on a 1080x1080 blur of originalGrid at
                // x = (1080 - 608) / 2 = 236, filling the full height with blurred bands on both
                // sides.
                Bitmap blurredBackground = Bitmap.createScaledBitmap(blurredImage, 1080, 1080, false);
                Bitmap resizedOriginal = Bitmap.createScaledBitmap(img, 608, 1080, false);
                Bitmap mergedBitmap = Bitmap.createBitmap(blurredBackground.getWidth(), blurredBackground.getHeight(),
                        blurredBackground.getConfig());
                Canvas canvas = new Canvas(mergedBitmap);
                canvas.drawBitmap(blurredBackground, new Matrix(), null);
                canvas.drawBitmap(resizedOriginal,
                        (blurredBackground.getWidth() - resizedOriginal.getWidth()) / 2,
                        BitmapOffsets.verticalOffset(resizedOriginal, blurredBackground.getHeight(), 2), new Paint());
                finalImg = Bitmap.createScaledBitmap(mergedBitmap, 1080, 1080, false);
                showRecommendedSizeDialog(shareType, 6, source, finalImg);
                break;
            }
            // Facebook feed: the tall canvas is only 1080x1520, so the 880x1520 copy fills the
            // full height and blur shows only in the 100-pixel side bands.
            case 4: {
                if (size != 8 && size != 9) {
                    if (size == 6) {
                        finalImg = Bitmap.createScaledBitmap(img, 1080, 1080, false);
                    } else if (size == 7) {
                        finalImg = Bitmap.createScaledBitmap(img, 820, 360, false);
                    }
                } else {
                    Bitmap blurredBackground = Bitmap.createScaledBitmap(blurredImage, 1080, 1520, false);
                    Bitmap resizedOriginal = Bitmap.createScaledBitmap(img, 880, 1520, false);
                    Bitmap mergedBitmap = Bitmap.createBitmap(blurredBackground.getWidth(),
                            blurredBackground.getHeight(), blurredBackground.getConfig());
                    Canvas canvas = new Canvas(mergedBitmap);
                    canvas.drawBitmap(blurredBackground, new Matrix(), null);
                    canvas.drawBitmap(resizedOriginal,
                            (blurredBackground.getWidth() - resizedOriginal.getWidth()) / 2,
                            BitmapOffsets.verticalOffset(resizedOriginal, blurredBackground.getHeight(), 2), new Paint());
                    finalImg = Bitmap.createScaledBitmap(mergedBitmap, 1080, 1520, false);
                }
                try {
                    FileOutputStream out = new FileOutputStream(shareImg);
                    finalImg.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    try {
                        out.flush();
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    shareImg.setReadable(true, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Unlike cases 1 and 2, the background check and the share call sit outside the
                // try, so they run even when writing the temp file failed.
                if (grid_object.getBackgrounds() != null && grid_object.getBackgrounds().getEleSrc() == 2) {
                    getImageActions(grid_object.getBackgrounds().getPhotoId());
                }
                AppShareHelper.shareToFacebook(1, finalImg, context, shareCaption, shareImg);
                break;
            }
            case 5:
            // Facebook story (5) and messenger (6) use the same sizing as WhatsApp chat, including
            // the 1080x1920 tall canvas.
            case 6: {
                if (size != 8 && size != 9) {
                    if (size == 6) {
                        finalImg = Bitmap.createScaledBitmap(img, 1080, 1080, false);
                    } else if (size == 7) {
                        finalImg = Bitmap.createScaledBitmap(img, 820, 360, false);
                    }
                } else {
                    Bitmap blurredBackground = Bitmap.createScaledBitmap(blurredImage, 1080, 1920, false);
                    Bitmap resizedOriginal = Bitmap.createScaledBitmap(img, 880, 1520, false);
                    Bitmap mergedBitmap = Bitmap.createBitmap(blurredBackground.getWidth(),
                            blurredBackground.getHeight(), blurredBackground.getConfig());
                    Canvas canvas = new Canvas(mergedBitmap);
                    canvas.drawBitmap(blurredBackground, new Matrix(), null);
                    canvas.drawBitmap(resizedOriginal,
                            (blurredBackground.getWidth() - resizedOriginal.getWidth()) / 2,
                            BitmapOffsets.verticalOffset(resizedOriginal, blurredBackground.getHeight(), 2), new Paint());
                    finalImg = Bitmap.createScaledBitmap(mergedBitmap, 1080, 1920, false);
                }
                try {
                    FileOutputStream out = new FileOutputStream(shareImg);
                    finalImg.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    try {
                        out.flush();
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    shareImg.setReadable(true, false);
                    if (grid_object.getBackgrounds() != null && grid_object.getBackgrounds().getEleSrc() == 2) {
                        getImageActions(grid_object.getBackgrounds().getPhotoId());
                    }
                    // Facebook story uses type 2, messenger uses type 1
                    AppShareHelper.shareToFacebook(shareType == 5 ? 2 : 1, finalImg, context, shareCaption,
                            shareImg);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // Facebook profile picture: square and wide images are shared directly, wide after
            // being composited into a 1080x1080 square over blurImage; tall images are composited
            // and sent to the size dialog suggesting size 6.
            case 7: {
                if (size != 8 && size != 9) {
                    if (size == 6) {
                        finalImg = Bitmap.createScaledBitmap(img, 1080, 1080, false);
                        try {
                            FileOutputStream out = new FileOutputStream(shareImg);
                            finalImg.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            try {
                                out.flush();
                                out.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            shareImg.setReadable(true, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (grid_object.getBackgrounds() != null && grid_object.getBackgrounds().getEleSrc() == 2) {
                            getImageActions(grid_object.getBackgrounds().getPhotoId());
                        }
                        context.getResources().getString(R.string.wowfie_creation_share_message);
                        context.getResources().getString(R.string.wowfie_install_playstore_short_link);
                        getActivity();
                        AppShareHelper.setFacebookProfilePicture(shareImg, context);
                        break;
                    }
                    if (size == 7) {
                        Bitmap blurredBackground = Bitmap.createScaledBitmap(blurImage, 1080, 1080, false);
                        Bitmap resizedOriginal = Bitmap.createScaledBitmap(img, 1080, 526, false);
                        Bitmap mergedBitmap = Bitmap.createBitmap(blurredBackground.getWidth(),
                                blurredBackground.getHeight(), blurredBackground.getConfig());
                        Canvas canvas = new Canvas(mergedBitmap);
                        canvas.drawBitmap(blurredBackground, new Matrix(), null);
                        canvas.drawBitmap(resizedOriginal,
                                (blurredBackground.getWidth() - resizedOriginal.getWidth()) / 2,
                                BitmapOffsets.verticalOffset(resizedOriginal, blurredBackground.getHeight(), 2), new Paint());
                        finalImg = Bitmap.createScaledBitmap(mergedBitmap, 1080, 1080, false);
                        try {
                            FileOutputStream out = new FileOutputStream(shareImg);
                            finalImg.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            try {
                                out.flush();
                                out.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            shareImg.setReadable(true, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (grid_object.getBackgrounds() != null && grid_object.getBackgrounds().getEleSrc() == 2) {
                            getImageActions(grid_object.getBackgrounds().getPhotoId());
                        }
                        context.getResources().getString(R.string.wowfie_creation_share_message);
                        context.getResources().getString(R.string.wowfie_install_playstore_short_link);
                        getActivity();
                        AppShareHelper.setFacebookProfilePicture(shareImg, context);
                    }
                    break;
                }
                Bitmap blurredBackground = Bitmap.createScaledBitmap(blurredImage, 1080, 1080, false);
                Bitmap resizedOriginal = Bitmap.createScaledBitmap(img, 608, 1080, false);
                Bitmap mergedBitmap = Bitmap.createBitmap(blurredBackground.getWidth(), blurredBackground.getHeight(),
                        blurredBackground.getConfig());
                Canvas canvas = new Canvas(mergedBitmap);
                canvas.drawBitmap(blurredBackground, new Matrix(), null);
                canvas.drawBitmap(resizedOriginal,
                        (blurredBackground.getWidth() - resizedOriginal.getWidth()) / 2,
                        BitmapOffsets.verticalOffset(resizedOriginal, blurredBackground.getHeight(), 2), new Paint());
                finalImg = Bitmap.createScaledBitmap(mergedBitmap, 1080, 1080, false);
                showRecommendedSizeDialog(shareType, 6, source, finalImg);
                break;
            }
            // Cover photo favours the wide shape: wide 7 becomes 820x360 and is passed to
            // ShareStoryTask, while square and tall images go to the size dialog suggesting wide
            // size 7.
            case 8: {
                if (size != 8 && size != 9) {
                    if (size == 6) {
                        finalImg = Bitmap.createScaledBitmap(img, 1080, 1080, false);
                        showRecommendedSizeDialog(shareType, 7, source, finalImg);
                        break;
                    }
                    if (size == 7) {
                        finalImg = Bitmap.createScaledBitmap(img, 820, 360, false);
                        try {
                            FileOutputStream out = new FileOutputStream(shareImg);
                            finalImg.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            try {
                                out.flush();
                                out.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            shareImg.setReadable(true, false);
                            if (grid_object.getBackgrounds() != null && grid_object.getBackgrounds().getEleSrc() == 2) {
                                getImageActions(grid_object.getBackgrounds().getPhotoId());
                            }
                            // ShareStoryTask gets this fragment and context and runs on a new
                            // thread, outside the UI thread.
                            new Thread(new ShareStoryTask(this, context)).start();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }
                Bitmap blurredBackground = Bitmap.createScaledBitmap(blurredImage, 1080, 1920, false);
                Bitmap resizedOriginal = Bitmap.createScaledBitmap(img, 880, 1520, false);
                Bitmap mergedBitmap = Bitmap.createBitmap(blurredBackground.getWidth(), blurredBackground.getHeight(),
                        blurredBackground.getConfig());
                Canvas canvas = new Canvas(mergedBitmap);
                canvas.drawBitmap(blurredBackground, new Matrix(), null);
                canvas.drawBitmap(resizedOriginal,
                        (blurredBackground.getWidth() - resizedOriginal.getWidth()) / 2,
                        BitmapOffsets.verticalOffset(resizedOriginal, blurredBackground.getHeight(), 2), new Paint());
                finalImg = Bitmap.createScaledBitmap(mergedBitmap, 1080, 1920, false);
                showRecommendedSizeDialog(shareType, 7, source, finalImg);
                break;
            }
            // Instagram feed: square and wide images are shared directly with the caption chosen
            // by includeCaption, and tall images go to the size dialog suggesting size 6; the wide
            // composite here blurs originalGrid, unlike cases 3 and 7.
            case 9: {
                if (size != 8 && size != 9) {
                    String noCaption = "";
                    if (size == 6) {
                        finalImg = Bitmap.createScaledBitmap(img, 1080, 1080, false);
                        try {
                            FileOutputStream out = new FileOutputStream(shareImg);
                            finalImg.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            try {
                                out.flush();
                                out.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            shareImg.setReadable(true, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (grid_object.getBackgrounds() != null && grid_object.getBackgrounds().getEleSrc() == 2) {
                            getImageActions(grid_object.getBackgrounds().getPhotoId());
                        }
                        // noCaption is the empty string, so declining the caption dialog sends the
                        // image with no text.
                        String feedCaption = includeCaption ? shareCaption : noCaption;
                        context.getResources().getString(R.string.wowfie_install_playstore_short_link);
                        AppShareHelper.shareToInstagramFeed(shareImg, context, feedCaption, getActivity());
                        break;
                    }
                    if (size == 7) {
                        Bitmap blurredBackground = Bitmap.createScaledBitmap(blurredImage, 1080, 1080, false);
                        Bitmap resizedOriginal = Bitmap.createScaledBitmap(img, 1080, 526, false);
                        Bitmap mergedBitmap = Bitmap.createBitmap(blurredBackground.getWidth(),
                                blurredBackground.getHeight(), blurredBackground.getConfig());
                        Canvas canvas = new Canvas(mergedBitmap);
                        canvas.drawBitmap(blurredBackground, new Matrix(), null);
                        canvas.drawBitmap(resizedOriginal,
                                (blurredBackground.getWidth() - resizedOriginal.getWidth()) / 2,
                                BitmapOffsets.verticalOffset(resizedOriginal, blurredBackground.getHeight(), 2), new Paint());
                        finalImg = Bitmap.createScaledBitmap(mergedBitmap, 1080, 1080, false);
                        try {
                            FileOutputStream out = new FileOutputStream(shareImg);
                            finalImg.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            try {
                                out.flush();
                                out.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            shareImg.setReadable(true, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (grid_object.getBackgrounds() != null && grid_object.getBackgrounds().getEleSrc() == 2) {
                            getImageActions(grid_object.getBackgrounds().getPhotoId());
                        }
                        String feedCaption = includeCaption ? shareCaption : noCaption;
                        context.getResources().getString(R.string.wowfie_install_playstore_short_link);
                        AppShareHelper.shareToInstagramFeed(shareImg, context, feedCaption, getActivity());
                    }
                    break;
                }
                Bitmap blurredBackground = Bitmap.createScaledBitmap(blurredImage, 1080, 1080, false);
                Bitmap resizedOriginal = Bitmap.createScaledBitmap(img, 608, 1080, false);
                Bitmap mergedBitmap = Bitmap.createBitmap(blurredBackground.getWidth(), blurredBackground.getHeight(),
                        blurredBackground.getConfig());
                Canvas canvas = new Canvas(mergedBitmap);
                canvas.drawBitmap(blurredBackground, new Matrix(), null);
                canvas.drawBitmap(resizedOriginal,
                        (blurredBackground.getWidth() - resizedOriginal.getWidth()) / 2,
                        BitmapOffsets.verticalOffset(resizedOriginal, blurredBackground.getHeight(), 2), new Paint());
                finalImg = Bitmap.createScaledBitmap(mergedBitmap, 1080, 1080, false);
                showRecommendedSizeDialog(shareType, 6, source, finalImg);
                break;
            }
            // Instagram story (10) and chat (11) use case 1's sizing; the final call picks the
            // target by the type.
            case 10:
            case 11: {
                if (size != 8 && size != 9) {
                    if (size == 6) {
                        finalImg = Bitmap.createScaledBitmap(img, 1080, 1080, false);
                    } else if (size == 7) {
                        finalImg = Bitmap.createScaledBitmap(img, 820, 360, false);
                    }
                } else {
                    Bitmap blurredBackground = Bitmap.createScaledBitmap(blurredImage, 1080, 1920, false);
                    Bitmap resizedOriginal = Bitmap.createScaledBitmap(img, 880, 1520, false);
                    Bitmap mergedBitmap = Bitmap.createBitmap(blurredBackground.getWidth(),
                            blurredBackground.getHeight(), blurredBackground.getConfig());
                    Canvas canvas = new Canvas(mergedBitmap);
                    canvas.drawBitmap(blurredBackground, new Matrix(), null);
                    canvas.drawBitmap(resizedOriginal,
                            (blurredBackground.getWidth() - resizedOriginal.getWidth()) / 2,
                            BitmapOffsets.verticalOffset(resizedOriginal, blurredBackground.getHeight(), 2), new Paint());
                    finalImg = Bitmap.createScaledBitmap(mergedBitmap, 1080, 1920, false);
                }
                try {
                    FileOutputStream out = new FileOutputStream(shareImg);
                    finalImg.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    try {
                        out.flush();
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    shareImg.setReadable(true, false);
                    if (grid_object.getBackgrounds() != null && grid_object.getBackgrounds().getEleSrc() == 2) {
                        getImageActions(grid_object.getBackgrounds().getPhotoId());
                    }
                    if (shareType == 10) {
                        AppShareHelper.shareToInstagramStory(shareImg, context, shareCaption, getActivity());
                    } else {
                        AppShareHelper.shareToInstagramDirect(shareImg, context, shareCaption);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }
            // Twitter also favours wide: wide 7 is shared directly with caption, and square and
            // tall go to the size dialog suggesting 7; the tall background blurs img instead of
            // originalGrid.
            case 12: {
                if (size != 8 && size != 9) {
                    if (size == 6) {
                        finalImg = Bitmap.createScaledBitmap(img, 1080, 1080, false);
                        showRecommendedSizeDialog(shareType, 7, source, finalImg);
                        break;
                    }
                    if (size == 7) {
                        finalImg = Bitmap.createScaledBitmap(img, 820, 360, false);
                        try {
                            FileOutputStream out = new FileOutputStream(shareImg);
                            finalImg.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            try {
                                out.flush();
                                out.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            shareImg.setReadable(true, false);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (grid_object.getBackgrounds() != null && grid_object.getBackgrounds().getEleSrc() == 2) {
                            getImageActions(grid_object.getBackgrounds().getPhotoId());
                        }
                        AppShareHelper.getInstance().shareToTwitter(activity, shareImg, caption);
                    }
                    break;
                }
                Bitmap blurredBackground = Bitmap.createScaledBitmap(ShareHelper.blurSmall(context, img), 1080, 1920,
                        false);
                Bitmap resizedOriginal = Bitmap.createScaledBitmap(img, 880, 1520, false);
                Bitmap mergedBitmap = Bitmap.createBitmap(blurredBackground.getWidth(), blurredBackground.getHeight(),
                        blurredBackground.getConfig());
                Canvas canvas = new Canvas(mergedBitmap);
                canvas.drawBitmap(blurredBackground, new Matrix(), null);
                canvas.drawBitmap(resizedOriginal,
                        (blurredBackground.getWidth() - resizedOriginal.getWidth()) / 2,
                        BitmapOffsets.verticalOffset(resizedOriginal, blurredBackground.getHeight(), 2), new Paint());
                finalImg = Bitmap.createScaledBitmap(mergedBitmap, 1080, 1920, false);
                showRecommendedSizeDialog(shareType, 7, source, finalImg);
                break;
            }
            case 13: {
                // finalImg still holds img from the top of the method, so the download gets the
                // unscaled image, which ShareBitmapTask receives on its own thread.
                Bitmap downloadImage = finalImg;
                if (grid_object.getBackgrounds() != null && grid_object.getBackgrounds().getEleSrc() == 2) {
                    getImageActions(grid_object.getBackgrounds().getPhotoId());
                }
                new Thread(new ShareBitmapTask(this, context, downloadImage)).start();
                break;
            }
            // Edit and share needs a non-empty photos list, because element 0 is cast to Photos
            // and given mediaUtils' cutout and original paths for both the L and XL slots before
            // the editor starts; FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
            case 15:
                if (imagesLoaded && shareImage != null) {
                    Intent editIntent = new Intent(context, EditorV4Activity.class);
                    ((Photos) grid_object.getPhotosList().get(0)).setCutoutL(mediaUtils.getCutoutPath());
                    ((Photos) grid_object.getPhotosList().get(0)).setOriginalL(mediaUtils.getOriginalPath());
                    ((Photos) grid_object.getPhotosList().get(0)).setCutoutXL(mediaUtils.getCutoutPath());
                    ((Photos) grid_object.getPhotosList().get(0)).setOriginalXL(mediaUtils.getOriginalPath());
                    editIntent.putExtra("grid_object", grid_object);
                    editIntent.putExtra("originalPicId", 0);
                    editIntent.putExtra("open_se_tab", false);
                    editIntent.putExtra("wowfieUserName", wowfieUserName);
                    editIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(editIntent);
                }
                break;
            // More section: same sizing as case 1, but the tall copy is centred arithmetically
            // rather than through BitmapOffsets, at x = (1080 - 880) / 2 = 100 and y = (1920 -
            // 1520) / 2 = 200.
            case 16: {
                try {
                    if (size != 9 && size != 8) {
                        if (size == 6) {
                            finalImg = Bitmap.createScaledBitmap(img, 1080, 1080, false);
                        } else if (size == 7) {
                            finalImg = Bitmap.createScaledBitmap(img, 820, 360, false);
                        }
                    } else {
                        Bitmap blurredBackground = Bitmap.createScaledBitmap(ShareHelper.blurSmall(context, img), 1080,
                                1920, false);
                        Bitmap resizedOriginal = Bitmap.createScaledBitmap(img, 880, 1520, false);
                        Bitmap mergedBitmap = Bitmap.createBitmap(blurredBackground.getWidth(),
                                blurredBackground.getHeight(), blurredBackground.getConfig());
                        Canvas canvas = new Canvas(mergedBitmap);
                        canvas.drawBitmap(blurredBackground, new Matrix(), null);
                        canvas.drawBitmap(resizedOriginal, (blurredBackground.getWidth() - resizedOriginal.getWidth()) / 2,
                                (blurredBackground.getHeight() - resizedOriginal.getHeight()) / 2, new Paint());
                        finalImg = Bitmap.createScaledBitmap(mergedBitmap, 1080, 1920, false);
                    }
                    FileOutputStream out = new FileOutputStream(shareImg);
                    finalImg.compress(Bitmap.CompressFormat.JPEG, 100, out);
                    try {
                        out.flush();
                        out.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                    shareImg.setReadable(true, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (grid_object.getBackgrounds() != null && grid_object.getBackgrounds().getEleSrc() == 2) {
                    getImageActions(grid_object.getBackgrounds().getPhotoId());
                }
                // An empty caption is replaced by a fixed promotional line plus
                // AppShareHelper.getDownloadMessage and stored back into caption, so later shares
                // from this sheet reuse it.
                if (caption.isEmpty()) {
                    caption = "Check out my AMAZING creation made using Snapora App!\n\n"
                            + AppShareHelper.getDownloadMessage(context);
                }
                String shareMessage = caption;
                getActivity();
                AppShareHelper.shareImage(shareImg, context, shareMessage);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Creates one login fragment per sheet and reuses it; its second argument equals the action
     * postReceiver listens for, and the post button disabled in onViewClicked is re-enabled so it
     * can be tapped again.
     */
    public void showLoginDialog() {
        if (loginFragment == null) {
            loginFragment = FacebookLoginFragment.newInstance("", "post_to_wowfie", false, false);
        }
        loginFragment.setCancelable(true);
        loginFragment.show(getParentFragmentManager(), loginFragment.getTag());
        btnPostToWowfie.setClickable(true);
        btnPostToWowfie.setEnabled(true);
    }

    // Offers to continue with the current image or to resize it in the editor
    public void showRecommendedSizeDialog(int shareType, int suggestedSize, String source, Bitmap image) {
        // Each call replaces the dialog field. shareWithCurrentSize and openEditorForResize
        // dismiss whichever dialog is current. getActivity is used, so the fragment must
        // be attached.
        dialog = new BottomSheetDialog(getActivity(), R.style.BottomSheetDialog);
        dialog.setContentView(R.layout.share_recommended_size_bottomsheet);
        LinearLayout llInstaDialog = dialog.findViewById(R.id.ll_insta_dialog);
        LinearLayout llFacebookDpDialog = dialog.findViewById(R.id.ll_facebook_dp_dialog);
        LinearLayout llFacebookCoverDialog = dialog.findViewById(R.id.ll_facebook_cover_dialog);
        LinearLayout llWhatsappDialog = dialog.findViewById(R.id.ll_whatsapp_dialog);
        LinearLayout llTwitterDialog = dialog.findViewById(R.id.ll_twitter_dialog);
        // Only the panel for the caller's type becomes visible: 3 WhatsApp photo, 12 Twitter, 7
        // Facebook picture, 8 cover, 9 Instagram feed, the five types shareImages passes here.
        if (shareType == 3) {
            llWhatsappDialog.setVisibility(View.VISIBLE);
        } else if (shareType == 12) {
            llTwitterDialog.setVisibility(View.VISIBLE);
        } else if (shareType == 7) {
            llFacebookDpDialog.setVisibility(View.VISIBLE);
        } else if (shareType == 8) {
            llFacebookCoverDialog.setVisibility(View.VISIBLE);
        } else if (shareType == 9) {
            llInstaDialog.setVisibility(View.VISIBLE);
        }
        AppCompatButton btnContinueInstaFeed = dialog.findViewById(R.id.btn_continue_insta_feed);
        AppCompatButton btnResizeInstaFeed = dialog.findViewById(R.id.btn_resize_insta_feed);
        AppCompatButton btnContinueWhatsappDp = dialog.findViewById(R.id.btn_continue_whatsapp_dp);
        AppCompatButton btnResizeWhatsappDp = dialog.findViewById(R.id.btn_resize_whatsapp_dp);
        AppCompatButton btnContinueFacebookDp = dialog.findViewById(R.id.btn_continue_facebook_dp);
        AppCompatButton btnResizeFacebookDp = dialog.findViewById(R.id.btn_resize_facebook_dp);
        AppCompatButton btnContinueFacebookCover = dialog.findViewById(R.id.btn_continue_facebook_cover);
        AppCompatButton btnResizeFacebookCover = dialog.findViewById(R.id.btn_resize_facebook_cover);
        AppCompatButton btnContinueTwitter = dialog.findViewById(R.id.btn_continue_twitter);
        AppCompatButton btnResizeTwitter = dialog.findViewById(R.id.btn_resize_twitter);
        // All ten buttons get listeners although one panel shows; continue shares the already
        // prepared image through shareWithCurrentSize, and resize opens or notifies the editor
        // with suggestedSize.
        btnContinueInstaFeed.setOnClickListener(v -> shareWithCurrentSize(this, shareType, image));
        btnResizeInstaFeed.setOnClickListener(v -> openEditorForResize(this, suggestedSize));
        btnContinueWhatsappDp.setOnClickListener(v -> shareWithCurrentSize(this, shareType, image));
        btnResizeWhatsappDp.setOnClickListener(v -> openEditorForResize(this, suggestedSize));
        btnContinueFacebookDp.setOnClickListener(v -> shareWithCurrentSize(this, shareType, image));
        btnResizeFacebookDp.setOnClickListener(v -> openEditorForResize(this, suggestedSize));
        btnContinueFacebookCover.setOnClickListener(v -> shareWithCurrentSize(this, shareType, image));
        btnResizeFacebookCover.setOnClickListener(v -> openEditorForResize(this, suggestedSize));
        btnContinueTwitter.setOnClickListener(v -> shareWithCurrentSize(this, shareType, image));
        btnResizeTwitter.setOnClickListener(v -> openEditorForResize(this, suggestedSize));
        dialog.show();
    }

    /**
     * Packs the creation data and queues UploadImageService under job id 1000; src_post is fixed
     * at 3, and the hash key is added only for a non-null custom background.
     */
    public void uploadCreation() {
        Intent intent = new Intent(getContext(), UploadImageService.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("model", modelList);
        bundle.putString("template", genericTemplate);
        bundle.putString("creation", creationJson);
        bundle.putString("creation_image", creationImagePath);
        bundle.putInt("userId", userId);
        bundle.putInt("original_pic_id", originalPicId);
        bundle.putInt("src_post", 3);
        bundle.putString("quotes_unique_id", quotesUniqueId);
        bundle.putString("quote_txt", quoteTxt);
        bundle.putString("custom_bg", customBackgroundPath);
        bundle.putInt("post_size", postSize);
        bundle.putString("cutout_roi", cutoutRoi);
        if (customBackgroundPath != null)
            bundle.putString("custom_bg_hash_key",
                    AppShareHelper.getInstance().fileSha256(new File(customBackgroundPath)));
        bundle.putString("wowfie_user_name", wowfieUserName);
        intent.putExtras(bundle);
        // getActivity() must be non-null here, so this cannot run after the fragment has detached.
        JobIntentService.enqueueWork(getActivity().getApplicationContext(), UploadImageService.class, 1000,
                intent);
        // A self post is also saved under DCIM and keeps the sheet open in a thank-you state; any
        // other post closes the sheet.
        if (selfPost)
            saveToDcim(creationImagePath);

        if (!selfPost)
            this.dismiss();

        if (selfPost) {
            // Tab 1 is selected only when the tab view exists and returns a tab at that index.
            if (tabs != null && tabs.getTabAt(1) != null && tabs.getTabCount() > 0)
                tabs.getTabAt(1).select();
            iv_thank_you.setVisibility(View.VISIBLE);
            clImagePreview.setVisibility(View.GONE);
            iv_earn_points.setVisibility(View.GONE);
            iv_get_followers.setVisibility(View.GONE);
            iv_get_likes.setVisibility(View.GONE);
            iv_become_a_celebrity.setVisibility(View.GONE);
            tv_repost_title.setVisibility(View.GONE);
            tv_repost_desc.setVisibility(View.GONE);
            btnPostToWowfie.setVisibility(View.GONE);
            // editorCallback is set only by the long constructor, so the editor must have supplied
            // it when it opened this sheet.
            if (sourceActivity.equalsIgnoreCase("EditorV4Activity"))
                editorCallback.onShareStarted();
        }

        // returnToHome comes from postReceiver; CLEAR_TOP with CLEAR_TASK starts the home screen
        // in a cleared task, and the host activity is finished after that.
        if (returnToHome) {
            startActivity(new Intent(getActivity(), HomeScreenActivity.class)
                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK));
            getActivity().finish();
        }
        // Re-enables the post button that onViewClicked disabled before the upload started.
        btnPostToWowfie.setClickable(true);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Checked against the installed apps on each attach, whereas the other install flags come
        // from stored preferences.
        whatsapp_installed = AppShareHelper.isWhatsappInstalled(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // rootview is kept so the post flow can hide the whole sheet content later; binding must
        // happen before any view field below is used.
        ButterKnife.bind(this, rootview = inflater.inflate(R.layout.fragment_share_external_dialog, container, false));
        prefs = AppPreferences.getInstance(ctx);

        // Pro users send no guest id and tag with their user id and login language; guests send
        // their stored guest id, tag as user 0 and use the guest language, with "en" as the
        // fallback in both cases.
        if (AppShareHelper.getInstance().isProUser(ctx)) {
            guest_id = 0L;
            tagUserId = prefs.getInt(0, PrefKeys.USER_ID);
            locale = prefs.getString(PrefKeys.LOGIN_LANGUAGE, "en");
        } else {
            guest_id = prefs.getLong(PrefKeys.GUEST_ID, 0L);
            tagUserId = 0;
            locale = prefs.getString(PrefKeys.GUEST_LANGUAGE, "en");
        }
        userId = prefs.getInt(0, PrefKeys.USER_ID);
        instagramInstalled = prefs.getBoolean(PrefKeys.IS_INSTAGRAM_INSTALLED, false);
        facebookInstalled = prefs.getBoolean(PrefKeys.IS_FACEBOOK_INSTALLED, false);
        twitterInstalled = prefs.getBoolean(PrefKeys.IS_TWITTER_INSTALLED, false);
        // shareImage is the bitmap every share path uses; imagesLoaded is set at once, so the
        // gates in onViewClicked depend only on shareImage being non-null.
        shareImage = sourceBitmap;
        imagesLoaded = true;
        mediaUtils = AppShareHelper.getInstance();

        // Keeps the default empty ResultDataV4 when the model is of another type or null, so
        // grid_object is never null afterwards.
        if (originalDataModel instanceof ResultDataV4) {
            grid_object = (ResultDataV4) originalDataModel;
        }
        activity = getActivity();

        // Arguments override constructor and preference values key by key, and a missing key
        // leaves that field unchanged.
        Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("model"))
                modelList = bundle.getParcelableArrayList("model");
            if (bundle.containsKey("template"))
                genericTemplate = bundle.getString("template");
            if (bundle.containsKey("creation"))
                creationJson = bundle.getString("creation");
            if (bundle.containsKey("creation_image"))
                creationImagePath = bundle.getString("creation_image");
            if (bundle.containsKey("userId"))
                userId = bundle.getInt("userId");
            if (bundle.containsKey("original_pic_id"))
                originalPicId = bundle.getInt("original_pic_id");
            if (bundle.containsKey("quotes_unique_id"))
                quotesUniqueId = bundle.getString("quotes_unique_id");
            if (bundle.containsKey("quote_txt"))
                quoteTxt = bundle.getString("quote_txt");
            if (bundle.containsKey("custom_bg"))
                customBackgroundPath = bundle.getString("custom_bg");
            if (bundle.containsKey("cutout_roi"))
                cutoutRoi = bundle.getString("cutout_roi");
            if (bundle.containsKey("wowfie_user_name"))
                wowfieUserName = bundle.getString("wowfie_user_name");
            if (bundle.containsKey("isFromCreateTab"))
                bundle.getBoolean("isFromCreateTab");
            if (bundle.containsKey("rootSource"))
                bundle.getString("rootSource");
            if (bundle.containsKey("landing"))
                bundle.getString("landing");

            // Comparison ignores case and uses the localized R.string.yourself text, so it depends
            // on the caller passing that same resource string.
            if (wowfieUserName != null && wowfieUserName.equalsIgnoreCase(
                    requireActivity().getResources().getString(R.string.yourself)))
                selfPost = true;
        }

        // When no ad has been shown for this grid, the user is neither pro nor paused and the two
        // static counters are equal, adPromptCount is reloaded from preferences before any tap
        // compares them.
        if (!this.grid_object.isRewardedAdShown() && !prefs.getBoolean(PrefKeys.IS_PRO_USER, false)
                && !prefs.getBoolean(PrefKeys.IS_SHARE_PAUSED, false)
                && AppShareHelper.loadCount == AppShareHelper.adPromptCount) {
            AppShareHelper.adPromptCount = prefs.getInt(1, PrefKeys.AD_PROMPT_COUNT);
        }

        // Density converts the dp sizes below to pixels with +0.5 rounding; at density 3.0, 192dp
        // gives (int)(576 + 0.5) = 576 px.
        float density = requireActivity().getResources().getDisplayMetrics().density;

        ConstraintLayout.LayoutParams containerLayoutParams = (ConstraintLayout.LayoutParams) clImagePreview.getLayoutParams();
        ConstraintLayout.LayoutParams imageLayoutParams = (ConstraintLayout.LayoutParams) ivPostImage.getLayoutParams();
        ConstraintLayout.LayoutParams imagePipLayoutParams = (ConstraintLayout.LayoutParams) ivPostImagePip.getLayoutParams();

        // Preview sizing follows postSize: square 6 is 192dp wide with a 1:1 image, wide 7 is
        // 220dp with 40:21, and any other size is a fixed 176x322dp box with a 9:16 image over a
        // full-width pip layer.
        if (postSize == 6) {
            ivPostImagePip.setImageBitmap(null);
            containerLayoutParams.width = (int) (density * 192.0F + 0.5F);
            containerLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            imageLayoutParams.width = 0;
            imageLayoutParams.topToBottom = clHeader.getId();
            imageLayoutParams.bottomToTop = clPostActionsCounts.getId();
            imageLayoutParams.dimensionRatio = "1:1";
        } else if (postSize == 7) {
            ivPostImagePip.setImageBitmap(null);
            containerLayoutParams.width = (int) (density * 220.0F + 0.5F);
            containerLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            imageLayoutParams.width = 0;
            imageLayoutParams.topToBottom = clHeader.getId();
            imageLayoutParams.bottomToTop = clPostActionsCounts.getId();
            imageLayoutParams.dimensionRatio = "40:21";
        } else {
            // pipBitmap is still null when this runs the first time; the blur is assigned further
            // down and set on the view then.
            ivPostImagePip.setImageBitmap(pipBitmap);
            containerLayoutParams.width = (int) (176.0F * density + 0.5F);
            containerLayoutParams.height = (int) (density * 322.0F + 0.5F);
            imageLayoutParams.width = 0;
            imageLayoutParams.height = 0;
            imageLayoutParams.topToBottom = clHeader.getId();
            imageLayoutParams.bottomToTop = clPostActionsCounts.getId();
            imageLayoutParams.dimensionRatio = "9:16";
            imagePipLayoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            imagePipLayoutParams.height = 0;
            imagePipLayoutParams.topToBottom = clHeader.getId();
            imagePipLayoutParams.bottomToTop = clPostActionsCounts.getId();
        }

        // Profile image, name and points appear only for pro users and only when ctx is set.
        if (ctx != null) {
            if (mediaUtils.isProUser(ctx)) {
                Glide.with(ctx)
                        .load(prefs.getString(PrefKeys.USER_PROFILE_PIC, ""))
                        .into(ivOriginalUserImage);
                tvOriginalUserName.setText(prefs.getString(PrefKeys.FULL_NAME, ""));
                tvCreator.setText(prefs.getString(PrefKeys.USER_POINTS, ""));
            }
        }
        // The edited layout params are applied only here, after the branches and the profile
        // lookup, so all three views are laid out with the new values together.
        clImagePreview.setLayoutParams(containerLayoutParams);
        ivPostImagePip.setLayoutParams(imagePipLayoutParams);
        ivPostImage.setLayoutParams(imageLayoutParams);
        ivPostImage.setImageBitmap(originalGrid);

        if (originalGrid != null)
            pipBitmap = ShareHelper.blurSmall(getActivity(), originalGrid);

        if (pipBitmap != null)
            ivPostImagePip.setImageBitmap(pipBitmap);

        // When opened from the editor, the editor-only more section replaces the usual more and
        // edit-and-share sections.
        if (sourceActivity.equalsIgnoreCase("EditorV4Activity")) {
            tvMoreSection1.setVisibility(View.VISIBLE);
            tvMoreSection.setVisibility(View.GONE);
            tvEditAndShareSection.setVisibility(View.GONE);
        }
        // Requests post tags with tagQuery, tagContentType, locale and tagUserId; PostTagsCallback
        // receives this fragment and ctx and handles the response.
        RetrofitClient.getRetrofitInstance(9000L).create(ActionsApiRequests.class)
                .getPostTags("0", tagQuery, tagContentType, 6, locale, tagUserId)
                .enqueue(new PostTagsCallback(this, ctx));
        return rootview;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        AppShareHelper.getInstance().requestInAppReview(ctx);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (postReceiver != null)
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(postReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (postReceiver != null)
            androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(getContext()).registerReceiver(postReceiver, new IntentFilter("post_to_wowfie"));
    }

    @OnClick({R.id.tv_whatsapp_section, R.id.tv_whatsapp_status_section, R.id.tv_whatsapp_pp_section,
            R.id.tv_fb_news_feed_section, R.id.tv_fb_your_story_section, R.id.tv_fb_set_as_profile_section,
            R.id.tv_fb_cover_photo_section, R.id.tv_insta_feed_section, R.id.tv_insta_stories_section,
            R.id.tv_twitter_section, R.id.tv_download_section, R.id.tv_more_section, R.id.tv_more_section1,
            R.id.tv_edit_and_share_section, R.id.btn_post_to_wowfie, R.id.btn_post, R.id.tv_fb_messenger_section,
            R.id.tv_insta_chat_section, R.id.tv_favourite_section})
    public void onViewClicked(View view) {
        // Every tap logs a general share event, plus one for the host type when ctx is the home
        // screen or the editor.
        if (ctx instanceof HomeScreenActivity)
            ShareHelper.logEvent("Action_Creation_Share_CreateGrid");
        else if (ctx instanceof EditorV4Activity)
            ShareHelper.logEvent("Action_Creation_Share_EditorScreen");
        ShareHelper.logEvent("Action_Creation_Share");
        switch (view.getId()) {
            // Both post buttons share one flow; the button is disabled first so repeated taps
            // cannot start a second upload.
            case R.id.btn_post:
            case R.id.btn_post_to_wowfie:
                ShareHelper.logEvent("Action_Creation_PostToWowfie");
                if (ctx instanceof HomeScreenActivity)
                    ShareHelper.logEvent("Action_Creation_PostToWowfie_CreateGrid");
                else if (ctx instanceof EditorV4Activity)
                    ShareHelper.logEvent("Action_Creation_PostToWowfie_EditorScreen");

                btnPostToWowfie.setClickable(false);
                // With IS_BAD_CONTENT_SHOWN below 1, BadContentDialog opens with the host activity
                // cast to its listener, so the host must implement OnBadContentListener or
                // ClassCastException is thrown; otherwise pro users upload at once and others see
                // the login dialog.
                int isBadContentShown = AppPreferences.getInstance(getActivity()).getInt(0, PrefKeys.IS_BAD_CONTENT_SHOWN);
                AppShareHelper.getInstance().requestInAppReview(ctx);
                btnPostToWowfie.setEnabled(false);
                if (isBadContentShown < 1) {
                    if (badContentDialog != null && badContentDialog.isShowing())
                        badContentDialog.dismiss();

                    badContentDialog = new BadContentDialog(getActivity());
                    badContentDialog.setListener((BadContentDialog.OnBadContentListener) getActivity());
                    badContentDialog.setCancelable(true);
                    badContentDialog.show();
                } else {
                    if (AppShareHelper.getInstance().isProUser(getActivity()))
                        uploadCreation();
                    else
                        showLoginDialog();
                }
                // For other users' posts the sheet content is hidden while the upload or login
                // proceeds; a self post keeps it visible for the thank-you state.
                if (!selfPost)
                    if (rootview != null)
                        rootview.setVisibility(View.GONE);
                break;
            case R.id.tv_download_section:
                shareChannel = 13;
                shareSource = "download";
                // A rewarded ad is shown every adPromptCount shares
                if (!grid_object.isRewardedAdShown() && !prefs.getBoolean(PrefKeys.IS_PRO_USER, false)
                        && !prefs.getBoolean(PrefKeys.IS_SHARE_PAUSED, false)) {
                    // With adPromptCount 3 and loadCount 0, taps one to three raise loadCount to 3
                    // and share; the fourth tap finds them equal, resets loadCount, reloads
                    // adPromptCount and shows an ad, and the break skips the share on that tap;
                    // each later section repeats this gate.
                    if (AppShareHelper.loadCount == AppShareHelper.adPromptCount) {
                        AppShareHelper.loadCount = 0;
                        AppShareHelper.adPromptCount = prefs.getInt(1, PrefKeys.AD_PROMPT_COUNT);
                        showRewardedAd();
                        break;
                    }
                    AppShareHelper.loadCount++;
                }
                // Download sends channel 13 to shareImages and records activity type 2 with
                // uploadDesign.
                if (imagesLoaded && shareImage != null) {
                    shareImages(getActivity(), shareImage, 13, getActivity(), postSize, "download");
                    uploadDesign(2);
                }
                break;
            // Edit and share does the same as case 15 of shareImages, then dismisses the sheet
            // once the editor is started.
            case R.id.tv_edit_and_share_section:
                shareChannel = 15;
                shareSource = "";
                if (!grid_object.isRewardedAdShown() && !prefs.getBoolean(PrefKeys.IS_PRO_USER, false)
                        && !prefs.getBoolean(PrefKeys.IS_SHARE_PAUSED, false)) {
                    if (AppShareHelper.loadCount == AppShareHelper.adPromptCount) {
                        AppShareHelper.loadCount = 0;
                        AppShareHelper.adPromptCount = prefs.getInt(1, PrefKeys.AD_PROMPT_COUNT);
                        showRewardedAd();
                        break;
                    }
                    AppShareHelper.loadCount++;
                }
                if (imagesLoaded && shareImage != null) {
                    Intent editIntent = new Intent(ctx, EditorV4Activity.class);
                    ((Photos) grid_object.getPhotosList().get(0)).setCutoutL(mediaUtils.getCutoutPath());
                    ((Photos) grid_object.getPhotosList().get(0)).setOriginalL(mediaUtils.getOriginalPath());
                    ((Photos) grid_object.getPhotosList().get(0)).setCutoutXL(mediaUtils.getCutoutPath());
                    ((Photos) grid_object.getPhotosList().get(0)).setOriginalXL(mediaUtils.getOriginalPath());
                    editIntent.putExtra("grid_object", grid_object);
                    editIntent.putExtra("originalPicId", 0);
                    editIntent.putExtra("open_se_tab", false);
                    editIntent.putExtra("wowfieUserName", wowfieUserName);
                    editIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    ctx.startActivity(editIntent);
                    dismiss();
                }
                break;
            // Favourite sends channel 14 with the "social share" source and queues no uploadDesign
            // work.
            case R.id.tv_favourite_section:
                shareChannel = 14;
                shareSource = "";
                if (!grid_object.isRewardedAdShown() && !prefs.getBoolean(PrefKeys.IS_PRO_USER, false)
                        && !prefs.getBoolean(PrefKeys.IS_SHARE_PAUSED, false)) {
                    if (AppShareHelper.loadCount == AppShareHelper.adPromptCount) {
                        AppShareHelper.loadCount = 0;
                        AppShareHelper.adPromptCount = prefs.getInt(1, PrefKeys.AD_PROMPT_COUNT);
                        showRewardedAd();
                        break;
                    }
                    AppShareHelper.loadCount++;
                }
                if (imagesLoaded && shareImage != null) {
                    shareImages(ctx, shareImage, 14, getActivity(), postSize, "social share");
                }
                break;
            // Each Facebook section follows one shape: facebookInstalled gates the ad check and
            // the share, a self post is saved under DCIM first, and uploadDesign(1) follows the
            // share.
            case R.id.tv_fb_cover_photo_section:
                shareChannel = 8;
                shareSource = "fb";
                if (facebookInstalled) {
                    if (!grid_object.isRewardedAdShown() && !prefs.getBoolean(PrefKeys.IS_PRO_USER, false)
                            && !prefs.getBoolean(PrefKeys.IS_SHARE_PAUSED, false)) {
                        if (AppShareHelper.loadCount == AppShareHelper.adPromptCount) {
                            AppShareHelper.loadCount = 0;
                            AppShareHelper.adPromptCount = prefs.getInt(1, PrefKeys.AD_PROMPT_COUNT);
                            showRewardedAd();
                            break;
                        }
                        AppShareHelper.loadCount++;
                    }
                    if (imagesLoaded && shareImage != null) {
                        if (selfPost)
                            saveToDcim(creationImagePath);
                        shareImages(ctx, shareImage, 8, getActivity(), postSize, "fb");
                        uploadDesign(1);
                    }
                } else
                    Toast.makeText(ctx, "Facebook is not installed", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_fb_messenger_section:
                shareChannel = 6;
                shareSource = "fb";
                if (facebookInstalled) {
                    if (!grid_object.isRewardedAdShown() && !prefs.getBoolean(PrefKeys.IS_PRO_USER, false)
                            && !prefs.getBoolean(PrefKeys.IS_SHARE_PAUSED, false)) {
                        if (AppShareHelper.loadCount == AppShareHelper.adPromptCount) {
                            AppShareHelper.loadCount = 0;
                            AppShareHelper.adPromptCount = prefs.getInt(1, PrefKeys.AD_PROMPT_COUNT);
                            showRewardedAd();
                            break;
                        }
                        AppShareHelper.loadCount++;
                    }
                    if (imagesLoaded && shareImage != null) {
                        if (selfPost)
                            saveToDcim(creationImagePath);
                        shareImages(ctx, shareImage, 6, getActivity(), postSize, "fb");
                        uploadDesign(1);
                    }
                } else
                    Toast.makeText(ctx, "Facebook is not installed", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_fb_news_feed_section:
                shareChannel = 4;
                shareSource = "fb";
                if (facebookInstalled) {
                    if (!grid_object.isRewardedAdShown() && !prefs.getBoolean(PrefKeys.IS_PRO_USER, false)
                            && !prefs.getBoolean(PrefKeys.IS_SHARE_PAUSED, false)) {
                        if (AppShareHelper.loadCount == AppShareHelper.adPromptCount) {
                            AppShareHelper.loadCount = 0;
                            AppShareHelper.adPromptCount = prefs.getInt(1, PrefKeys.AD_PROMPT_COUNT);
                            showRewardedAd();
                            break;
                        }
                        AppShareHelper.loadCount++;
                    }
                    if (imagesLoaded && shareImage != null) {
                        if (selfPost)
                            saveToDcim(creationImagePath);
                        shareImages(ctx, shareImage, 4, getActivity(), postSize, "fb");
                        uploadDesign(1);
                    }
                } else
                    Toast.makeText(ctx, "Facebook is not installed", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_fb_set_as_profile_section:
                shareChannel = 7;
                shareSource = "fb";
                if (facebookInstalled) {
                    if (!grid_object.isRewardedAdShown() && !prefs.getBoolean(PrefKeys.IS_PRO_USER, false)
                            && !prefs.getBoolean(PrefKeys.IS_SHARE_PAUSED, false)) {
                        if (AppShareHelper.loadCount == AppShareHelper.adPromptCount) {
                            AppShareHelper.loadCount = 0;
                            AppShareHelper.adPromptCount = prefs.getInt(1, PrefKeys.AD_PROMPT_COUNT);
                            showRewardedAd();
                            break;
                        }
                        AppShareHelper.loadCount++;
                    }
                    if (imagesLoaded && shareImage != null) {
                        if (selfPost)
                            saveToDcim(creationImagePath);
                        shareImages(ctx, shareImage, 7, getActivity(), postSize, "fb");
                        uploadDesign(1);
                    }
                } else
                    Toast.makeText(ctx, "Facebook is not installed", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_fb_your_story_section:
                shareChannel = 5;
                shareSource = "fb";
                if (facebookInstalled) {
                    if (!grid_object.isRewardedAdShown() && !prefs.getBoolean(PrefKeys.IS_PRO_USER, false)
                            && !prefs.getBoolean(PrefKeys.IS_SHARE_PAUSED, false)) {
                        if (AppShareHelper.loadCount == AppShareHelper.adPromptCount) {
                            AppShareHelper.loadCount = 0;
                            AppShareHelper.adPromptCount = prefs.getInt(1, PrefKeys.AD_PROMPT_COUNT);
                            showRewardedAd();
                            break;
                        }
                        AppShareHelper.loadCount++;
                    }
                    if (imagesLoaded && shareImage != null) {
                        if (selfPost)
                            saveToDcim(creationImagePath);
                        shareImages(ctx, shareImage, 5, getActivity(), postSize, "fb");
                        uploadDesign(1);
                    }
                } else
                    Toast.makeText(ctx, "Facebook is not installed", Toast.LENGTH_SHORT).show();
                break;
            // Instagram sections follow the Facebook shape, gated by instagramInstalled.
            case R.id.tv_insta_chat_section:
                shareChannel = 11;
                shareSource = "ig";
                if (instagramInstalled) {
                    if (!grid_object.isRewardedAdShown() && !prefs.getBoolean(PrefKeys.IS_PRO_USER, false)
                            && !prefs.getBoolean(PrefKeys.IS_SHARE_PAUSED, false)) {
                        if (AppShareHelper.loadCount == AppShareHelper.adPromptCount) {
                            AppShareHelper.loadCount = 0;
                            AppShareHelper.adPromptCount = prefs.getInt(1, PrefKeys.AD_PROMPT_COUNT);
                            showRewardedAd();
                            break;
                        }
                        AppShareHelper.loadCount++;
                    }
                    if (imagesLoaded && shareImage != null) {
                        if (selfPost)
                            saveToDcim(creationImagePath);
                        shareImages(ctx, shareImage, 11, getActivity(), postSize, "ig");
                        uploadDesign(1);
                    }
                } else
                    Toast.makeText(ctx, "Instagram is not installed", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_insta_feed_section:
                shareChannel = 9;
                shareSource = "ig";
                if (instagramInstalled) {
                    if (!grid_object.isRewardedAdShown() && !prefs.getBoolean(PrefKeys.IS_PRO_USER, false)
                            && !prefs.getBoolean(PrefKeys.IS_SHARE_PAUSED, false)) {
                        if (AppShareHelper.loadCount == AppShareHelper.adPromptCount) {
                            AppShareHelper.loadCount = 0;
                            AppShareHelper.adPromptCount = prefs.getInt(1, PrefKeys.AD_PROMPT_COUNT);
                            showRewardedAd();
                            break;
                        }
                        AppShareHelper.loadCount++;
                    }
                    if (imagesLoaded && shareImage != null) {
                        if (selfPost)
                            saveToDcim(creationImagePath);
                        // Feed shares ask about the caption first; the image is shared from the
                        // dialog's buttons, not from this tap.
                        if (shareChannel == 9) {
                            final Dialog captionDialog = new Dialog(ctx);
                            captionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            captionDialog.setContentView(R.layout.copy_to_clipboard_dialog);
                            TextView tv_btn_copy = (TextView) captionDialog.findViewById(R.id.tv_btn_copy);
                            TextView tv_msg = (TextView) captionDialog.findViewById(R.id.tv_msg);
                            TextView tv_no_thanks = (TextView) captionDialog.findViewById(R.id.tv_no_thanks);
                            tv_msg.setText(shareCaption);

                            // Copying puts shareCaption on the clipboard and sets includeCaption
                            // before shareImages reads it, then the design work is queued and the
                            // dialog closed.
                            tv_btn_copy.setOnClickListener(v -> {
                                copyCaptionToClipboard(this, shareCaption);
                                includeCaption = true;
                                shareImages(ctx, shareImage, 9, getActivity(), postSize, "ig");
                                uploadDesign(1);
                                captionDialog.dismiss();
                            });

                            // Declining clears includeCaption and empties the clipboard: API 28
                            // and above use clearPrimaryClip, older versions replace the clip with
                            // an empty one.
                            tv_no_thanks.setOnClickListener(v -> {
                                includeCaption = false;
                                shareImages(ctx, shareImage, 9, getActivity(), postSize, "ig");
                                uploadDesign(1);
                                ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                                    clipboard.clearPrimaryClip();
                                } else {
                                    clipboard.setPrimaryClip(ClipData.newPlainText("", ""));
                                }
                                captionDialog.dismiss();
                            });

                            captionDialog.show();
                            break;
                        }
                        shareImages(ctx, shareImage, 9, getActivity(), postSize, "ig");
                        uploadDesign(1);
                    }
                } else
                    Toast.makeText(ctx, "Instagram is not installed", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_insta_stories_section:
                shareChannel = 10;
                shareSource = "ig";
                if (instagramInstalled) {
                    if (!grid_object.isRewardedAdShown() && !prefs.getBoolean(PrefKeys.IS_PRO_USER, false)
                            && !prefs.getBoolean(PrefKeys.IS_SHARE_PAUSED, false)) {
                        if (AppShareHelper.loadCount == AppShareHelper.adPromptCount) {
                            AppShareHelper.loadCount = 0;
                            AppShareHelper.adPromptCount = prefs.getInt(1, PrefKeys.AD_PROMPT_COUNT);
                            showRewardedAd();
                            break;
                        }
                        AppShareHelper.loadCount++;
                    }
                    if (imagesLoaded && shareImage != null) {
                        if (selfPost)
                            saveToDcim(creationImagePath);
                        shareImages(ctx, shareImage, 10, getActivity(), postSize, "ig");
                        uploadDesign(1);
                    }
                } else
                    Toast.makeText(ctx, "Instagram is not installed", Toast.LENGTH_SHORT).show();
                break;
            // The more section saves a self post and shares, but queues no uploadDesign work.
            case R.id.tv_more_section:
                shareChannel = 16;
                shareSource = "social share";
                if (!grid_object.isRewardedAdShown() && !prefs.getBoolean(PrefKeys.IS_PRO_USER, false)
                        && !prefs.getBoolean(PrefKeys.IS_SHARE_PAUSED, false)) {
                    if (AppShareHelper.loadCount == AppShareHelper.adPromptCount) {
                        AppShareHelper.loadCount = 0;
                        AppShareHelper.adPromptCount = prefs.getInt(1, PrefKeys.AD_PROMPT_COUNT);
                        showRewardedAd();
                        break;
                    }
                    AppShareHelper.loadCount++;
                }
                if (imagesLoaded && shareImage != null) {
                    if (selfPost)
                        saveToDcim(creationImagePath);
                    shareImages(ctx, shareImage, 16, getActivity(), postSize, "social share");
                }
                break;
            // Editor-only twin of tv_more_section; it leaves shareChannel and shareSource as the
            // previous tap set them.
            case R.id.tv_more_section1:
                if (!grid_object.isRewardedAdShown() && !prefs.getBoolean(PrefKeys.IS_PRO_USER, false)
                        && !prefs.getBoolean(PrefKeys.IS_SHARE_PAUSED, false)) {
                    if (AppShareHelper.loadCount == AppShareHelper.adPromptCount) {
                        AppShareHelper.loadCount = 0;
                        AppShareHelper.adPromptCount = prefs.getInt(1, PrefKeys.AD_PROMPT_COUNT);
                        showRewardedAd();
                        break;
                    }
                    AppShareHelper.loadCount++;
                }
                if (imagesLoaded && shareImage != null) {
                    if (selfPost)
                        saveToDcim(creationImagePath);
                    shareImages(ctx, shareImage, 16, getActivity(), postSize, "social share");
                }
                break;
            // Twitter is gated by twitterInstalled and otherwise follows the Facebook shape.
            case R.id.tv_twitter_section:
                shareChannel = 12;
                shareSource = "tw";
                if (twitterInstalled) {
                    if (!grid_object.isRewardedAdShown() && !prefs.getBoolean(PrefKeys.IS_PRO_USER, false)
                            && !prefs.getBoolean(PrefKeys.IS_SHARE_PAUSED, false)) {
                        if (AppShareHelper.loadCount == AppShareHelper.adPromptCount) {
                            AppShareHelper.loadCount = 0;
                            AppShareHelper.adPromptCount = prefs.getInt(1, PrefKeys.AD_PROMPT_COUNT);
                            showRewardedAd();
                            break;
                        }
                        AppShareHelper.loadCount++;
                    }
                    if (imagesLoaded && shareImage != null) {
                        if (selfPost)
                            saveToDcim(creationImagePath);
                        shareImages(ctx, shareImage, 12, getActivity(), postSize, "tw");
                        uploadDesign(1);
                    }
                } else
                    Toast.makeText(ctx, "Twitter is not installed", Toast.LENGTH_SHORT).show();
                break;
            // WhatsApp sections are gated by whatsapp_installed, which onAttach computes, and
            // otherwise follow the same shape.
            case R.id.tv_whatsapp_pp_section:
                shareChannel = 3;
                shareSource = "ws";
                if (whatsapp_installed) {
                    if (!grid_object.isRewardedAdShown() && !prefs.getBoolean(PrefKeys.IS_PRO_USER, false)
                            && !prefs.getBoolean(PrefKeys.IS_SHARE_PAUSED, false)) {
                        if (AppShareHelper.loadCount == AppShareHelper.adPromptCount) {
                            AppShareHelper.loadCount = 0;
                            AppShareHelper.adPromptCount = prefs.getInt(1, PrefKeys.AD_PROMPT_COUNT);
                            showRewardedAd();
                            break;
                        }
                        AppShareHelper.loadCount++;
                    }
                    if (imagesLoaded && shareImage != null) {
                        if (selfPost)
                            saveToDcim(creationImagePath);
                        shareImages(ctx, shareImage, 3, getActivity(), postSize, "ws");
                        uploadDesign(1);
                    }
                } else
                    Toast.makeText(ctx, "Whatsapp is not installed", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_whatsapp_section:
                shareChannel = 1;
                shareSource = "ws";
                if (whatsapp_installed) {
                    if (!grid_object.isRewardedAdShown() && !prefs.getBoolean(PrefKeys.IS_PRO_USER, false)
                            && !prefs.getBoolean(PrefKeys.IS_SHARE_PAUSED, false)) {
                        if (AppShareHelper.loadCount == AppShareHelper.adPromptCount) {
                            AppShareHelper.loadCount = 0;
                            AppShareHelper.adPromptCount = prefs.getInt(1, PrefKeys.AD_PROMPT_COUNT);
                            showRewardedAd();
                            break;
                        }
                        AppShareHelper.loadCount++;
                    }
                    if (imagesLoaded && shareImage != null) {
                        if (selfPost)
                            saveToDcim(creationImagePath);
                        shareImages(ctx, shareImage, 1, getActivity(), postSize, "ws");
                        uploadDesign(1);
                    }
                } else
                    Toast.makeText(ctx, "Whatsapp is not installed", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_whatsapp_status_section:
                shareChannel = 2;
                shareSource = "ws";
                if (whatsapp_installed) {
                    if (!grid_object.isRewardedAdShown() && !prefs.getBoolean(PrefKeys.IS_PRO_USER, false)
                            && !prefs.getBoolean(PrefKeys.IS_SHARE_PAUSED, false)) {
                        if (AppShareHelper.loadCount == AppShareHelper.adPromptCount) {
                            AppShareHelper.loadCount = 0;
                            AppShareHelper.adPromptCount = prefs.getInt(1, PrefKeys.AD_PROMPT_COUNT);
                            showRewardedAd();
                            break;
                        }
                        AppShareHelper.loadCount++;
                    }
                    if (imagesLoaded && shareImage != null) {
                        if (selfPost)
                            saveToDcim(creationImagePath);
                        shareImages(ctx, shareImage, 2, getActivity(), postSize, "ws");
                        uploadDesign(1);
                    }
                } else
                    Toast.makeText(ctx, "Whatsapp is not installed", Toast.LENGTH_SHORT).show();
                break;
            default:
                break;
        }
    }

    /**
     * imagePath must be non-null, because new File(null) throws NullPointerException; the file
     * only supplies fileSha256 for the name, while the bytes written come from sourceBitmap.
     */
    public void saveToDcim(String imagePath) {
        File bitmapFile = new File(imagePath);
        String hash = AppShareHelper.getInstance().fileSha256(bitmapFile);
        Objects.toString(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        new File(Environment.DIRECTORY_DCIM + "/Snapora/snapora-" + hash + ".jpg").exists();
        new File(Environment.DIRECTORY_DCIM + "/Snapora" + File.separator + "snapora-" + hash + ".jpg").delete();
        try {
            // The name is built from the hash, so the same file at imagePath maps to the same
            // name; an IOException is logged and ignored.
            AppShareHelper.getInstance().saveBitmapToFile(ctx, sourceBitmap, Bitmap.CompressFormat.JPEG,
                    "snapora-" + hash + ".jpeg");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds an ImageActionsApiObject for the given photo id; the share branches call it when the
     * grid background's getEleSrc() is 2.
     */
    public ImageActionsApiObject getImageActions(String imageId) {
        return new ImageActionsApiObject(imageId);
    }

    /**
     * Shows a non-cancelable progress dialog and starts a load only when no rewarded ad is held;
     * RewardedAdLoader receives this fragment, the dialog and the context and handles what follows
     * the load.
     */
    public void showRewardedAd() {
        Context context = ctx;
        Dialog loaderDialog = new Dialog(context);
        loaderDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        loaderDialog.setCancelable(false);
        loaderDialog.setContentView(R.layout.circular_progress);
        ((CardView) loaderDialog.findViewById(R.id.cvCircularProgress)).setVisibility(View.VISIBLE);
        loaderDialog.show();
        AdRequest adRequest = new AdRequest.Builder().build();
        if (rewardedAd == null) {
            RewardedAd.load(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", adRequest,
                    new RewardedAdLoader(this, loaderDialog, context));
        }
    }

    /**
     * Queues UploadDesignService under job id 1001, separate from uploadCreation's 1000, since
     * JobIntentService expects one id per service; ids and the activity type travel as strings,
     * and callers in this class pass 2 for downloads and 1 for other shares.
     */
    public void uploadDesign(int activityType) {
        Intent intent = new Intent(ctx, UploadDesignService.class);
        Bundle bundle = new Bundle();
        bundle.putString("user_id", String.valueOf(userId));
        bundle.putString("guest_id", String.valueOf(guest_id));
        bundle.putString("design_json", genericTemplate);
        bundle.putString("activity_type", String.valueOf(activityType));
        bundle.putString("custom_bg", customBackgroundPath);
        if (customBackgroundPath != null)
            bundle.putString("custom_bg_hash_key",
                    AppShareHelper.getInstance().fileSha256(new File(customBackgroundPath)));
        intent.putExtras(bundle);
        JobIntentService.enqueueWork(getActivity().getApplicationContext(), UploadDesignService.class, 1001,
                intent);
    }
}
