/*
 * Shows a bottom sheet that lets the user share, download or repost one post image. When the view
 * is created it reads the selected post from whichever of three post models it was given and
 * parses its creation JSON for the size and template data. It then loads four images on a
 * background AsyncTask and fills the card views on the UI thread before queuing PostCaptureTask.
 * The click handler acts only while isImageLoaded is true and shareBitmap is set, passing a
 * numeric media type to shareImage. shareImage writes a temporary JPEG, hands it to the chosen
 * target and reports a share or download action to the server. Reposting goes through sendRepost,
 * either directly or after a login dialog whose local broadcast is caught by repostReceiver while
 * the sheet is resumed.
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
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.analytics.ShareHelper;
import app.cutout.AppPreferences;
import app.cutout.RepostResponseCallback;
import app.cutout.SocialActions;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import app.cache.key.PrefKeys;
import app.comments.DownloadToastTask;
import app.comments.MediaScanListener;
import app.comments.ShareDialogPostTagsCallback;
import app.comments.SaveBitmapTask;
import app.comments.ShareBitmapTask;
import app.comments.ShareTargetListener;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.FutureTarget;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.model.collection_model_v4.templatejson.CreateTemplateJson;
import com.privinia.model.collection_model_v4.templatejson.TemplateJson;
import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.model.combo_posts_model.FollowingPostDatum;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.retrofit.actions.ActionsApiRequests;
import com.privinia.retrofit.actions.RepostApiObject;
import com.privinia.ui.login.FacebookLoginFragment;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.concurrent.ExecutionException;

/**
 * Fields are public, and the fragment passes itself to CaptureHolder, DownloadToastTask,
 * SaveBitmapTask, ShareBitmapTask and ShareDialogPostTagsCallback, so those objects can reach its
 * state. onCreateView must run before any click handler, because it binds the views and loads the
 * preferences that the handlers read.
 */
public class ShareDialogFragment extends BottomSheetDialogFragment {

    /** The dialog whose post card PostCaptureTask draws into the share bitmap. */
    public static final class CaptureHolder {
        /**
         * Held by reference, so the capture task sees the fragment's fields as they are when it
         * runs, not as they were when it was queued.
         */
        public final ShareDialogFragment owner;

        public CaptureHolder(ShareDialogFragment owner) {
            this.owner = owner;
        }
    }


    @BindView(R.id.iv_original_user_image)
    public CircleImageView ivOriginalUserImage;
    @BindView(R.id.rl_dialog)
    public ScrollView rlDialog;
    @BindView(R.id.btn_repost)
    public AppCompatButton btnRepost;
    /**
     * Inflated layout root; the repost click hides it after sending a repost or opening the login
     * dialog.
     */
    public View rootView;
    /**
     * Expected to be a ComboPostDatum, PostDatum or FollowingPostDatum; any other type skips all
     * post parsing in onCreateView and leaves the card unfilled.
     */
    public Object shareData;
    /**
     * Image URLs for the poster's picture, the original user's picture and the raw photo, taken
     * from the selected post and loaded by the background task; languageCode is sent with the tag
     * request.
     */
    public String userDpPath, originalUserDpPath, originalRawPhotoPath, languageCode = "";
    /**
     * sizeType comes from the creation JSON and picks the preview shape (6 square, 7 wide,
     * anything else tall); savedUserId is the stored user id sent with the tag request, or 0 when
     * isProUser is false.
     */
    public int userId, sizeType, savedUserId = 0;
    /**
     * Blurred copy of the post bitmap shown in the small preview; stays null if the post image
     * fails to load.
     */
    public Bitmap pipBitmap = null;
    /**
     * Post id given to the constructor and sent as the post key in repost and action requests; the
     * locals named postKey in onPostExecute do not change it.
     */
    public String postKey;
    public ActionsApiObject actionRequest;
    /**
     * Id sent when undoing a repost: the repost id when the post is highlighted as reposted,
     * otherwise the post id.
     */
    public String repostId;
    /**
     * Set to true only by repostReceiver just before it calls sendRepost, and handed to
     * RepostResponseCallback with the request.
     */
    public boolean isReposted = false;
    public RepostApiObject repostRequest;
    /**
     * Set from the selected post in onPostExecute and used to build the link for the generic
     * share, media type 10.
     */
    public String postHashId;
    /**
     * Screen that opened the sheet; sendRepost derives screen and tab names from it, and both
     * repost and action reports carry it.
     */
    public String referrer;
    /**
     * Created on the first repost click for which isProUser returns false, then reused on later
     * clicks.
     */
    public FacebookLoginFragment loginFragment;
    /**
     * Passed on unchanged to the repost and action callbacks.
     */
    public ShareTargetListener callback;
    /**
     * Context given to the constructor; used for preferences, Glide loads, toasts, resource
     * strings and the caption dialog.
     */
    public Context appContext;
    @BindView(R.id.iv_user_raw_pic_pip)
    public ImageView userRawPicPip;
    @BindView(R.id.iv_user_raw_pic_org)
    public ImageView userRawPicOrg;
    @BindView(R.id.tv_original)
    public TextView tvOriginal;
    @BindView(R.id.iv_poster_user_dp)
    public CircleImageView ivPosterUserDp;
    /**
     * Filled in onPostExecute from the selected post and sent with every action report; they stay
     * 0 until that method has run.
     */
    public int posterUserId, comboPostId, originalUserId;
    @BindView(R.id.img_pip)
    public ImageView imgPip;
    @BindView(R.id.tv_points)
    public TextView tvPoints;
    @BindView(R.id.tv_original_user_name)
    public TextView tvOriginalUserName;
    @BindView(R.id.tv_poster_user_name)
    public TextView tvPosterUserName;
    @BindView(R.id.card_ll_background)
    public LinearLayout llCreationPost;
    @BindView(R.id.cvRawPic)
    public CardView cardViewRawPic;
    @BindView(R.id.tv_original_user_rawphoto)
    public TextView tvOriginalUserRawQuote;
    @BindView(R.id.tv_poster_points)
    public TextView tvPosterUserNamePoints;
    @BindView(R.id.tv_creted_for)
    public TextView tvCreatedFor;
    @BindView(R.id.tv_poster_user_name_card_header)
    public TextView tvCreatedForUserName;
    @BindView(R.id.sv_card_capture)
    public ScrollView scrollView;
    @BindView(R.id.img_creation)
    public ImageView imgCreation;
    @BindView(R.id.cvHeader)
    public CardView cvCreationPost;
    @BindView(R.id.img_creation_p)
    public ProgressBar progressBar;
    @BindView(R.id.clShareConstraint)
    public ConstraintLayout clShareConstraint;


    public FragmentActivity hostActivity;
    /**
     * Boxed flags that the click handler auto-unboxes; WhatsApp is checked on the device when the
     * view is created, the other three come from stored preferences that default to false.
     */
    public Boolean isWhatsappInstalled;
    public Boolean isInstagramInstalled;
    public Boolean isFacebookInstalled;
    public Boolean isTwitterInstalled;
    /**
     * Bitmap handed to every share target; the share buttons do nothing while it is null or
     * isImageLoaded is false.
     */
    public Bitmap shareBitmap = null;
    public AppPreferences preferences;
    /**
     * URL of the post image; stays empty if no selected post is found.
     */
    public String postPath = "";
    public boolean isImageLoaded = false;
    /**
     * Text for the Twitter and generic shares; the generic share fills it with a default message
     * and link only when it is still empty.
     */
    public String shareMessage = "";
    /**
     * Text sent with the WhatsApp share, media type 1.
     */
    public String defaultShareText = "";
    public ResultDataV4 resultData;
    /**
     * Creation data converted to the template form with null values removed; sent as the last
     * field of every action report.
     */
    public String templateJson;
    /**
     * Caption used for the Facebook and Instagram shares and shown in the copy dialog; starts
     * empty.
     */
    public String caption;
    /**
     * Read by the Instagram feed share; the copy dialog sets it to true when the user copies the
     * caption and to false when they decline.
     */
    public boolean includeCaption = true;

    /**
     * Only stores arguments; views, preferences and post data are not touched until onCreateView.
     * resultData starts as an empty ResultDataV4, which the parsing in onCreateView replaces once
     * a post is found.
     */
    public ShareDialogFragment(Object shareData, int userId, String postKey, Context context, ShareTargetListener callback, String referrer) {
        this.shareData = shareData;
        this.userId = userId;
        this.postKey = postKey;
        this.appContext = context;
        this.referrer = referrer;
        resultData = new ResultDataV4();
        this.callback = callback;
        this.caption = "";
    }

    /**
     * Writes bmp as a full-quality JPEG to the shared gallery and then recycles it, so the caller
     * must not draw or reuse bmp afterwards. A null bmp makes the method do nothing, with no
     * toast. Failures while creating or opening the target throw IOException to the caller.
     */
    public final void saveBitmap(Context context, Bitmap bmp, int mediaType) throws IOException {
        if (bmp != null) {

            OutputStream outputStream = null;
            String filename = "";
            // The name prefix follows the media type: 8 and 9 share one letter while 6 and 7 each
            // get their own. So mediaType 9 at currentTimeMillis 1000 gives a name ending in
            // -v-1000.jpg; any other type leaves the name empty.
            if (mediaType == 8 || mediaType == 9) {
                filename = "photoapp-img-v-" + System.currentTimeMillis() + ".jpg";
            } else if (mediaType == 6) {
                filename = "photoapp-img-s-" + System.currentTimeMillis() + ".jpg";
            } else if (mediaType == 7) {
                filename = "photoapp-img-h-" + System.currentTimeMillis() + ".jpg";
            }
            // From Android 10 (API 29), apps write to shared storage through MediaStore instead of
            // a file path, so the image is inserted as a new record under DCIM and streamed into
            // it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                ContentValues values = new ContentValues();
                values.put(MediaStore.Images.Media.DISPLAY_NAME, filename);
                values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
                values.put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/Photoapp");
                ContentResolver resolver = context.getContentResolver();
                Uri uri = null;
                File file;
                try {
                    uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                    if (uri == null) {
                        throw new IOException("Failed to create new MediaStore record.");
                    }
                    // openOutputStream can return null; that case is turned into an IOException so
                    // the catch below removes the record that was just inserted.
                    outputStream = resolver.openOutputStream(uri);
                    file = new File(uri.toString());
                    if (outputStream == null) {
                        throw new IOException("Failed to open output stream.");
                    }
                } catch (IOException e) {
                    if (uri != null) {

                        // Don't leave an orphan entry in the MediaStore
                        resolver.delete(uri, null, null);
                    }
                    // Rethrown after the cleanup so the caller still sees the failure.
                    throw e;
                }
                try {
                    // Quality 100 is the highest JPEG setting; the finally closes the stream and
                    // requests a media scan even if compress throws.
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                } finally {
                    outputStream.close();
                    MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, new MediaScanListener());
                }
            } else {
                // Before Android 10 the image goes to a folder on external storage, created
                // together with any missing parent folders on first use.
                File imagePath = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Photoapp/Photoapp Images");
                if (!imagePath.exists()) {
                    imagePath.mkdirs();
                }
                File image = new File(imagePath, filename);
                outputStream = null;

                try {
                    // A missing or unwritable directory surfaces here as FileNotFoundException,
                    // which is logged and rethrown.
                    outputStream = new FileOutputStream(image);
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                    throw e;
                }
                bmp.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
                // Flush or close failures are only logged, so the scan broadcast and the toast
                // still follow.
                try {
                    outputStream.flush();
                    outputStream.close();

                } catch (IOException e) {
                    e.printStackTrace();
                }

                // This broadcast asks the media scanner to index the new file so it shows up in
                // the gallery.
                Intent mediaScanIntent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                Uri contentUri = Uri.fromFile(image);
                mediaScanIntent.setData(contentUri);
                context.sendBroadcast(mediaScanIntent);
            }

            try {
                // Recycling frees the pixel memory at once, which is why the bitmap passed in
                // cannot be used again after this call.
                bmp.recycle();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Show the download toast on the main thread
            new Handler(Looper.getMainLooper()).post(new DownloadToastTask(this, context));
        }
    }

    /**
     * Builds a repost or undo request from the button's tag and sends it asynchronously.
     * onCreateView sets the tag to "repost" or "undo_repost" from the post's highlight value; with
     * any other tag, repostRequest keeps whatever it held before. A repost sends action 1 with
     * postKey, and an undo sends 0 with repostId.
     */
    public final void sendRepost() {
        // The user id is read again here so that a login made through the login dialog after the
        // sheet opened is picked up.
        userId = preferences.getInt(0, PrefKeys.USER_ID);
        if (btnRepost.getTag().equals("repost")) {
            repostRequest = new RepostApiObject(1, postKey, userId, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(getContext()));
        } else if (btnRepost.getTag().equals("undo_repost")) {
            repostRequest = new RepostApiObject(0, repostId, userId, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", com.privinia.utils.AppShareHelper.localIpAddress(), AppShareHelper.wifiIpAddress(getContext()));
        }

        SocialActions.getInstance();
        Context context = getContext();
        // Asks for an in-app review prompt before sending. RepostResponseCallback handles the
        // whole response and receives isReposted plus the screen and tab names derived from
        // referrer.
        AppShareHelper.getInstance().requestInAppReview(context);
        String screenName = AppShareHelper.getScreenName(referrer);
        String sectionName = AppShareHelper.getTabNameFromScreen(referrer);
        RetrofitClient.getRetrofitInstance(9000L).create(ActionsApiRequests.class).hitRepostApi(repostRequest)
                .enqueue(new RepostResponseCallback(context, repostRequest, referrer, callback, isReposted, screenName, sectionName));
    }

    /**
     * Saves bitmap to a fixed temporary JPEG, hands it to the target chosen by mediaType, then
     * reports the action to the server. The click handler uses 1 for WhatsApp and status, 2 for
     * the WhatsApp profile photo, 3 and 4 for the Facebook feed and story, 5 for the Facebook
     * profile picture, 6 and 7 for the Instagram feed and story, 8 for Twitter, 9 for download, 10
     * for the generic share and 11 for the Facebook cover.
     */
    public final void shareImage(Context mContext, Bitmap bitmap, Integer mediaType, FragmentActivity activity, int isAppInstalled, String network) {

        ShareHelper.blurSmall(mContext, bitmap);

        AppShareHelper.getInstance().requestInAppReview(mContext);

        // The same file name is used for every share, so each call overwrites the previous
        // temporary image in the app's external files directory.
        String filename = "sf_temp_img.jpeg";
        File cacheDir = mContext.getExternalFilesDir(null);
        File imageFile = new File(cacheDir, filename);
        FileOutputStream fos;
        try {
            fos = new FileOutputStream(imageFile);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
            try {
                fos.flush();
                fos.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // Made readable by all apps, not only the owner, so the receiving app can open the
            // file.
            imageFile.setReadable(true, false);
            if (mediaType == 1) {
                AppShareHelper.shareImageOnWhatsapp(imageFile, mContext, defaultShareText);
            } else if (mediaType == 2) {
                AppShareHelper.setWhatsappProfilePhoto(imageFile, mContext);
            } else if (mediaType == 3) {
                // Types 3 and 4 make the same call and differ only in its first argument, 1 or 2,
                // matching the feed and story buttons in the click handler.
                AppShareHelper.shareToFacebook(1, bitmap, mContext, caption, imageFile);
            } else if (mediaType == 4) {
                AppShareHelper.shareToFacebook(2, bitmap, mContext, caption, imageFile);
            } else if (mediaType == 5) {
                String fbShareText = this.getResources().getString(R.string.wowfie_creation_share_message) + "\n" + this.getResources().getString(R.string.wowfie_install_playstore_short_link);
                AppShareHelper.setFacebookProfilePicture(imageFile, mContext);
            } else if (mediaType == 6) {
                // The feed share sends the caption only when includeCaption is true; the story
                // share below always sends it.
                AppShareHelper.shareToInstagramFeed(imageFile, mContext, includeCaption ? caption : "", activity);
            } else if (mediaType == 7) {
                AppShareHelper.shareToInstagramStory(imageFile, mContext, caption, activity);
            } else if (mediaType == 8) {
                // This type and types 9 and 11 cast mContext to FragmentActivity, so callers must
                // pass an activity for them.
                AppShareHelper.getInstance().shareToTwitter((FragmentActivity) mContext, imageFile, shareMessage);
            } else if (mediaType == 9) {
                // Download runs on a new thread so the compression and disk work stay off the UI
                // thread; SaveBitmapTask receives this fragment, the activity and the bitmap.
                new Thread(new SaveBitmapTask(this, (FragmentActivity) mContext, bitmap)).start();
            } else if (mediaType == 10) {

                String postUrl = "\n" + "https://www.photoapp.example/view/" + postHashId;

                // A message that is already set is kept; only an empty one is replaced by the
                // default text, the post link and the download message.
                if (shareMessage.isEmpty()) {
                    shareMessage = "Photoapp - A Fun Social Photo Editor App!\n" + postUrl + "\n\n" +
                            AppShareHelper.getDownloadMessage(mContext);
                }

                AppShareHelper.shareImage(imageFile, mContext, shareMessage);

            } else if (mediaType == 11) {
                // Type 11 also runs on its own thread, through ShareBitmapTask, with this
                // fragment, the activity and the bitmap.
                new Thread(new ShareBitmapTask(this, (FragmentActivity) mContext, bitmap)).start();
            }

            String cachedIpAddr;
            // The device's Wi-Fi address, held as an int, is formatted as dotted text for the
            // report, next to the local address from AppShareHelper.
            WifiManager wm = (WifiManager) mContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            cachedIpAddr = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());

            // Download (9) is reported as "download" with an empty network; every other code is
            // reported as "share" with the network name passed in, such as "ws" or "fb".
            if (mediaType == 9) {
                // In this branch the pro flag always evaluates to 1 and the guest id sent is 0; in
                // the else branch the flag is 0 and the stored guest id, defaulting to 0, is sent.
                if (AppShareHelper.getInstance().isProUser(mContext)) {
                    actionRequest = new ActionsApiObject(postKey, 2, userId, AppShareHelper.getInstance().isProUser(mContext) ? 1 : 0, "download", 0, "", cachedIpAddr, AppShareHelper.getInstance().localIpAddress(), 2, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", 0L, posterUserId, originalUserId, comboPostId, templateJson);
                } else {
                    actionRequest = new ActionsApiObject(postKey, 2, userId, AppShareHelper.getInstance().isProUser(mContext) ? 1 : 0, "download", 0, "", cachedIpAddr, AppShareHelper.getInstance().localIpAddress(), 2, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", preferences.getLong(PrefKeys.GUEST_ID, 0L), posterUserId, originalUserId, comboPostId, templateJson);
                }

                SocialActions.sendAction(actionRequest, mContext, false, referrer, callback);
            } else {
                if (AppShareHelper.getInstance().isProUser(mContext)) {
                    actionRequest = new ActionsApiObject(postKey, 2, userId, AppShareHelper.getInstance().isProUser(mContext) ? 1 : 0, "share", 0, network, cachedIpAddr, AppShareHelper.getInstance().localIpAddress(), 2, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", 0L, posterUserId, originalUserId, comboPostId, templateJson);
                } else {
                    actionRequest = new ActionsApiObject(postKey, 2, userId, AppShareHelper.getInstance().isProUser(mContext) ? 1 : 0, "share", 0, network, cachedIpAddr, AppShareHelper.getInstance().localIpAddress(), 2, Build.MODEL, 1, Build.VERSION.RELEASE, "3.3.6", preferences.getLong(PrefKeys.GUEST_ID, 0L), posterUserId, originalUserId, comboPostId, templateJson);
                }

                SocialActions.sendAction(actionRequest, mContext, false, referrer, callback);
            }
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds the views, reads the post, sets the repost button state and, for a single post, starts
     * the tag request, then loads the images off the UI thread. It returns before any image has
     * loaded, so the sheet first appears without pictures.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        rootView = inflater.inflate(R.layout.fragment_share_dialog, container, false);
        // Binding must come first: every view field used below stays null until ButterKnife fills
        // it.
        ButterKnife.bind(this, rootView);

        preferences = AppPreferences.getInstance(appContext);
        ShareHelper.logEvent("Action_Post_Share_Share_BottomSheet");

        hostActivity = getActivity();

        // Both views are measured with no size limit so they report their full natural height
        // before the sheet is shown.
        rlDialog.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        clShareConstraint.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);

        // The runnable is posted so it runs after the view is attached and laid out, then copies
        // the constraint layout's measured height onto the scroll view so the sheet opens at the
        // content's height.
        clShareConstraint.post(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams params = rlDialog.getLayoutParams();
                params.height = clShareConstraint.getMeasuredHeight();
                rlDialog.setLayoutParams(params);
            }
        });

        // Only WhatsApp is checked against the device here; the other three come from stored flags
        // that default to false.
        isWhatsappInstalled = AppShareHelper.isWhatsappInstalled(getActivity());
        isInstagramInstalled = preferences.getBoolean(PrefKeys.IS_INSTAGRAM_INSTALLED, false);
        isFacebookInstalled = preferences.getBoolean(PrefKeys.IS_FACEBOOK_INSTALLED, false);
        isTwitterInstalled = preferences.getBoolean(PrefKeys.IS_TWITTER_INSTALLED, false);

        // Slots are 0 for the post image, 1 for the original user's picture, 2 for the poster's
        // picture and 3 for the raw photo. An array lets the anonymous task fill them, and a slot
        // left null means that load failed.
        Bitmap[] bitmaps = {null, null, null, null};

        // Combo and following items hold several posts and use the one whose isSelected is 1. If
        // more than one is selected the last one wins; if none is, the paths, sizeType and
        // templateJson keep their defaults.
        if (shareData instanceof ComboPostDatum) {
            ComboPostDatum comboPostDatum = (ComboPostDatum) shareData;
            for (int i = 0; i < comboPostDatum.getPostData().size(); i++) {
                if (comboPostDatum.getPostData().get(i).getIsSelected() == 1) {

                    postPath = comboPostDatum.getPostData().get(i).getPostPath();
                    originalUserDpPath = comboPostDatum.getOriginalUserDpPath();
                    userDpPath = comboPostDatum.getPostData().get(i).getUserDpPath();
                    originalRawPhotoPath = comboPostDatum.getOriginalRawPhotoPath();

                    Gson gsonWrapper = new GsonBuilder().create();
                    // Parsing creationJson yields the size type that picks the preview shape; a
                    // null creationJson gives a null result, and getSize then throws.
                    resultData = gsonWrapper.fromJson(comboPostDatum.getPostData().get(i).getCreationJson(), ResultDataV4.class);
                    sizeType = resultData.getSize().getType();

                    TemplateJson jsonTemplateJson = CreateTemplateJson.create(resultData);
                    gsonWrapper.toJson(resultData);
                    // The template form, with null values stripped, is kept as a string for the
                    // action reports.
                    templateJson = CreateTemplateJson.removeNullValues(gsonWrapper, jsonTemplateJson);

                    // Highlight 1 means the post is already reposted, so the button offers undo
                    // and keeps the repost id. Highlight 0 offers repost and keeps the post id,
                    // and any other value leaves the tag unset.
                    if (comboPostDatum.getPostData().get(i).getRepost_highlight() == 1) {
                        btnRepost.setTag("undo_repost");
                        btnRepost.setText(appContext.getResources().getString(R.string.undo_repost));
                        repostId = comboPostDatum.getPostData().get(i).getRepostId();
                    } else if (comboPostDatum.getPostData().get(i).getRepost_highlight() == 0) {
                        btnRepost.setTag("repost");
                        btnRepost.setText(appContext.getResources().getString(R.string.repost));
                        repostId = comboPostDatum.getPostData().get(i).getPostIdPk();
                    }
                }
            }
        } else if (shareData instanceof PostDatum) {
            // A single post needs no selection, and this is the only branch that requests the
            // post's tags.
            PostDatum postDatum = (PostDatum) shareData;

            postPath = postDatum.getPostPath();
            originalUserDpPath = postDatum.getOriginalUserDpPath();
            userDpPath = postDatum.getUserDpPath();
            originalRawPhotoPath = postDatum.getOriginalUserRawPhotoPath();

            String postId = postDatum.getPostIdPk();

            Gson gsonWrapper = new GsonBuilder().create();
            resultData = gsonWrapper.fromJson(postDatum.getCreationJson(), ResultDataV4.class);
            sizeType = resultData.getSize().getType();

            TemplateJson jsonTemplateJson = CreateTemplateJson.create(resultData);
            gsonWrapper.toJson(resultData);
            templateJson = CreateTemplateJson.removeNullValues(gsonWrapper, jsonTemplateJson);

            String postUrl = "\n" + "https://www.photoapp.example/view/" + postDatum.getPostHashId();

            // isProUser decides which stored id and language go with the tag request: the saved
            // user id and the login language, or 0 and the guest language, both languages
            // defaulting to "en".
            if (AppShareHelper.getInstance().isProUser(appContext)) {
                savedUserId = preferences.getInt(0, PrefKeys.USER_ID);
                languageCode = preferences.getString(PrefKeys.LOGIN_LANGUAGE, "en");
            } else {
                savedUserId = 0;
                languageCode = preferences.getString(PrefKeys.GUEST_LANGUAGE, "en");
            }
            // The request is asynchronous; ShareDialogPostTagsCallback gets this fragment and the
            // post link, and it can finish before or after the images load.
            RetrofitClient.getRetrofitInstance(9000L).create(ActionsApiRequests.class)
                    .getPostTags(postId, "", 0, 1, languageCode, savedUserId)
                    .enqueue(new ShareDialogPostTagsCallback(this, postUrl, appContext));

            if (postDatum.getRepost_highlight() == 1) {
                btnRepost.setTag("undo_repost");
                btnRepost.setText(appContext.getResources().getString(R.string.undo_repost));
                repostId = postDatum.getRepostId();
            } else if (postDatum.getRepost_highlight() == 0) {
                btnRepost.setTag("repost");
                btnRepost.setText(appContext.getResources().getString(R.string.repost));
                repostId = postDatum.getPostIdPk();
            }

        } else if (shareData instanceof FollowingPostDatum) {
            // Same selection, parsing and button setup as the combo branch, applied to a
            // following-feed item.
            FollowingPostDatum followingPostDatum = (FollowingPostDatum) shareData;
            for (int i = 0; i < followingPostDatum.getPostData().size(); i++) {
                if (followingPostDatum.getPostData().get(i).getIsSelected() == 1) {

                    postPath = followingPostDatum.getPostData().get(i).getPostPath();
                    originalUserDpPath = followingPostDatum.getOriginalUserDpPath();
                    userDpPath = followingPostDatum.getPostData().get(i).getUserDpPath();
                    originalRawPhotoPath = followingPostDatum.getOriginalRawPhotoPath();

                    Gson gsonWrapper = new GsonBuilder().create();
                    resultData = gsonWrapper.fromJson(followingPostDatum.getPostData().get(i).getCreationJson(), ResultDataV4.class);
                    sizeType = resultData.getSize().getType();

                    TemplateJson jsonTemplateJson = CreateTemplateJson.create(resultData);
                    gsonWrapper.toJson(resultData);
                    templateJson = CreateTemplateJson.removeNullValues(gsonWrapper, jsonTemplateJson);

                    if (followingPostDatum.getPostData().get(i).getRepost_highlight() == 1) {
                        btnRepost.setTag("undo_repost");
                        btnRepost.setText(appContext.getResources().getString(R.string.undo_repost));
                        repostId = followingPostDatum.getPostData().get(i).getRepostId();
                    } else if (followingPostDatum.getPostData().get(i).getRepost_highlight() == 0) {
                        btnRepost.setTag("repost");
                        btnRepost.setText(appContext.getResources().getString(R.string.repost));
                        repostId = followingPostDatum.getPostData().get(i).getPostIdPk();
                    }
                }
            }
        }

        // AsyncTask runs doInBackground on a worker thread and onPostExecute on the UI thread. The
        // four loads are blocking Glide futures, so they run one after another.
        new AsyncTask<Void, Void, Void>() {

            protected Void doInBackground(Void... params) {

                // submit() with no size requests the image at its original size; get() blocks
                // until the load finishes or fails, and DiskCacheStrategy.ALL caches both source
                // and decoded data on disk.
                FutureTarget<Bitmap> postPictureFuture = Glide
                        .with(appContext)
                        .asBitmap()
                        .load(postPath)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .submit();

                try {
                    // pipBitmap is made only when the post image arrives; a failed load skips the
                    // blur and leaves both values null.
                    bitmaps[0] = postPictureFuture.get();
                    pipBitmap = ShareHelper.blurSmall(appContext, bitmaps[0]);
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // Each load has its own try block, so one failed image does not stop the others.
                FutureTarget<Bitmap> originalDpFuture = Glide
                        .with(appContext)
                        .asBitmap()
                        .load(originalUserDpPath)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .submit();

                try {
                    bitmaps[1] = originalDpFuture.get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                FutureTarget<Bitmap> userDpFuture = Glide
                        .with(appContext)
                        .asBitmap()
                        .load(userDpPath)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .submit();

                try {
                    bitmaps[2] = userDpFuture.get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                FutureTarget<Bitmap> userRawPhotoFuture = Glide
                        .with(appContext)
                        .asBitmap()
                        .load(originalRawPhotoPath)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .submit();
                try {
                    bitmaps[3] = userRawPhotoFuture.get();
                } catch (ExecutionException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                return null;
            }

            // Any exception in here, such as getContext() returning null after the fragment has
            // detached, is caught at the end, and in that case no capture is queued.
            protected void onPostExecute(Void result) {
                super.onPostExecute(result);
                try {
                    // density converts dp to pixels; adding 0.5 before the int cast rounds to the
                    // nearest pixel.
                    float scale = ShareDialogFragment.this.getContext().getResources().getDisplayMetrics().density;

                    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) imgCreation.getLayoutParams();
                    // Worked example at density 2.0: type 6 gives 344*2+0.5 = 688.5, so 688 x 688.
                    // Type 7 gives 688 wide by 336 high, and any other type gives 460 wide by 848
                    // high.
                    switch (sizeType) {
                        case 6:
                            params.height = params.width = (int) (344 * scale + 0.5f);
                            break;
                        case 7:
                            params.width = (int) (344 * scale + 0.5f);
                            params.height = (int) (168 * scale + 0.5f);
                            break;
                        default:
                            params.width = (int) (230 * scale + 0.5f);
                            params.height = (int) (424 * scale + 0.5f);
                            break;
                    }
                    imgCreation.setLayoutParams(params);

                    imgPip.setImageBitmap(pipBitmap);
                    // Each slot is applied only when it loaded, so a failed image leaves the
                    // layout's default in place.
                    if (bitmaps[0] != null)
                        imgCreation.setImageBitmap(bitmaps[0]);
                    if (bitmaps[1] != null)
                        ivOriginalUserImage.setImageBitmap(bitmaps[1]);
                    if (bitmaps[2] != null)
                        ivPosterUserDp.setImageBitmap(bitmaps[2]);
                    // The raw photo is placed in both views, and then both views are hidden.
                    if (bitmaps[3] != null) {
                        userRawPicPip.setImageBitmap(bitmaps[3]);
                        userRawPicOrg.setImageBitmap(bitmaps[3]);
                        userRawPicOrg.setVisibility(View.GONE);
                        userRawPicPip.setVisibility(View.GONE);
                    }

                    // This second pass over the selected post fills the names and the ids used by
                    // the action reports; the local postKey shadows the field, which keeps the
                    // constructor's value.
                    if (shareData instanceof ComboPostDatum) {
                        ComboPostDatum comboPostDatum = (ComboPostDatum) shareData;
                        for (int i = 0; i < comboPostDatum.getPostData().size(); i++) {
                            if (comboPostDatum.getPostData().get(i).getIsSelected() == 1) {
                                tvOriginalUserName.setText(comboPostDatum.getOriginalUserFullName());
                                tvPosterUserName.setText(comboPostDatum.getPostData().get(i).getUserFullName());

                                comboPostId = comboPostDatum.getPostData().get(i).getComboPostId();
                                postHashId = comboPostDatum.getPostData().get(i).getPostHashId();
                                String postKey = comboPostDatum.getPostData().get(i).getPostIdPk();
                                posterUserId = comboPostDatum.getPostData().get(i).getUserId();
                                originalUserId = comboPostDatum.getPostData().get(i).getOriginalUserAccountId();

                                // Tags are appended as "#name " pieces, so tags sun and sea give
                                // "#sun #sea ". The empty check only decides whether to start
                                // fresh or to append to what the view already shows.
                                for (int j = 0; j < comboPostDatum.getPostData().get(i).getTagData().size(); j++) {
                                    if (tvPosterUserNamePoints.getText().equals("")) {
                                        tvPosterUserNamePoints.setText("#" + comboPostDatum.getPostData().get(i).getTagData().get(j).getTagName() + " ");
                                    } else {
                                        tvPosterUserNamePoints.setText(tvPosterUserNamePoints.getText().toString() +
                                                "#" + comboPostDatum.getPostData().get(i).getTagData().get(j).getTagName() + " ");
                                    }
                                }

                                // Both branches hide the same three views; a quote post also gets
                                // a card color picked through randomNumber(48) and the raw photo
                                // path as the quote text.
                                if (comboPostDatum.getIsQuote() == 0) {
                                    userRawPicOrg.setVisibility(View.GONE);
                                    tvOriginalUserRawQuote.setVisibility(View.GONE);
                                    tvOriginal.setVisibility(View.GONE);
                                } else {
                                    userRawPicOrg.setVisibility(View.GONE);
                                    tvOriginalUserRawQuote.setVisibility(View.GONE);
                                    tvOriginal.setVisibility(View.GONE);
                                    cardViewRawPic.setCardBackgroundColor(AppShareHelper.getInstance().getCategoryColor(AppShareHelper.randomNumber(48)));
                                    tvOriginalUserRawQuote.setText(comboPostDatum.getOriginalRawPhotoPath());
                                }
                            }
                        }
                    } else if (shareData instanceof PostDatum) {
                        // A single post shows the poster's name and handle, with the handle
                        // hidden, and puts the original user's name in the created-for header.
                        PostDatum postDatum = (PostDatum) shareData;
                        tvOriginalUserName.setText(postDatum.getUserFullName());
                        tvPoints.setText("@" + postDatum.getUserName());
                        tvPoints.setVisibility(View.GONE);
                        tvCreatedForUserName.setText(postDatum.getOriginalUserFullname());

                        comboPostId = postDatum.getComboPostId();
                        postHashId = postDatum.getPostHashId();
                        String postKey = postDatum.getPostIdPk();
                        posterUserId = postDatum.getUserId();
                        originalUserId = postDatum.getOriginalUserAccountId();

                        // When the poster and the original user are the same account, the
                        // created-for label and name are hidden.
                        if (posterUserId == originalUserId) {
                            tvCreatedFor.setVisibility(View.GONE);
                            tvCreatedForUserName.setVisibility(View.GONE);
                        }

                        for (int j = 0; j < postDatum.getTagData().size(); j++) {
                            if (tvPosterUserNamePoints.getText().equals("")) {
                                tvPosterUserNamePoints.setText("#" + postDatum.getTagData().get(j).getTagName() + " ");
                            } else {
                                tvPosterUserNamePoints.setText(tvPosterUserNamePoints.getText().toString() +
                                        "#" + postDatum.getTagData().get(j).getTagName() + " ");
                            }
                        }

                        if (postDatum.getIsQuote() == 0) {
                            userRawPicOrg.setVisibility(View.GONE);
                            tvOriginalUserRawQuote.setVisibility(View.GONE);
                            tvOriginal.setVisibility(View.GONE);
                        } else {
                            userRawPicOrg.setVisibility(View.GONE);
                            tvOriginalUserRawQuote.setVisibility(View.GONE);
                            tvOriginal.setVisibility(View.GONE);
                            cardViewRawPic.setCardBackgroundColor(AppShareHelper.getInstance().getCategoryColor(AppShareHelper.randomNumber(48)));
                            tvOriginalUserRawQuote.setText(postDatum.getOriginalUserRawPhotoPath());
                        }

                    } else if (shareData instanceof FollowingPostDatum) {
                        FollowingPostDatum followingPostDatum = (FollowingPostDatum) shareData;
                        for (int i = 0; i < followingPostDatum.getPostData().size(); i++) {
                            if (followingPostDatum.getPostData().get(i).getIsSelected() == 1) {
                                tvOriginalUserName.setText(followingPostDatum.getOriginalUserFullName());
                                tvPosterUserName.setText(followingPostDatum.getPostData().get(i).getUserFullName());

                                comboPostId = followingPostDatum.getPostData().get(i).getComboPostId();
                                postHashId = followingPostDatum.getPostData().get(i).getPostHashId();
                                String postKey = followingPostDatum.getPostData().get(i).getPostIdPk();
                                posterUserId = followingPostDatum.getPostData().get(i).getUserId();
                                originalUserId = followingPostDatum.getPostData().get(i).getOriginalUserAccountId();

                                for (int j = 0; j < followingPostDatum.getPostData().get(i).getTagData().size(); j++) {
                                    if (tvPosterUserNamePoints.getText().equals("")) {
                                        tvPosterUserNamePoints.setText("#" + followingPostDatum.getPostData().get(i).getTagData().get(j).getTagName() + " ");
                                    } else {
                                        tvPosterUserNamePoints.setText(tvPosterUserNamePoints.getText().toString() +
                                                "#" + followingPostDatum.getPostData().get(i).getTagData().get(j).getTagName() + " ");
                                    }
                                }

                                if (followingPostDatum.getIsQuote() == 0) {
                                    userRawPicOrg.setVisibility(View.GONE);
                                    tvOriginalUserRawQuote.setVisibility(View.GONE);
                                    tvOriginal.setVisibility(View.GONE);
                                } else {
                                    userRawPicOrg.setVisibility(View.GONE);
                                    tvOriginalUserRawQuote.setVisibility(View.GONE);
                                    tvOriginal.setVisibility(View.GONE);
                                    cardViewRawPic.setCardBackgroundColor(AppShareHelper.getInstance().getCategoryColor(AppShareHelper.randomNumber(48)));
                                    tvOriginalUserRawQuote.setText(followingPostDatum.getOriginalRawPhotoPath());
                                }

                            }
                        }
                    }
                    // The card is made visible, and PostCaptureTask is queued on the scroll view
                    // so it runs after this message, once the filled views can be laid out and
                    // drawn.
                    llCreationPost.setVisibility(View.VISIBLE);
                    scrollView.post(new PostCaptureTask(new CaptureHolder(ShareDialogFragment.this)));

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        }.execute();
        return rootView;
    }

    /**
     * Listens for "repost_broadcast", the action given to the login dialog in the repost click;
     * when that action arrives, the repost is sent with isReposted set to true.
     */
    public BroadcastReceiver repostReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            isReposted = true;
            sendRepost();
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        if (repostReceiver != null) {
            // Unregistered on pause and registered again on resume, so a broadcast sent while the
            // sheet is paused is not received.
            LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(repostReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (repostReceiver != null) {
            LocalBroadcastManager.getInstance(getContext()).registerReceiver(repostReceiver, new IntentFilter("repost_broadcast"));
        }
    }

    /**
     * Every share button requires isImageLoaded and shareBitmap; until both are ready a click does
     * nothing and the sheet stays open.
     */
    @OnClick({R.id.tv_whatsapp_section, R.id.tv_whatsapp_pp_section, R.id.tv_insta_stories_section, R.id.tv_insta_feed_section,
            R.id.tv_fb_set_as_profile_section, R.id.tv_fb_news_feed_section, R.id.tv_twitter_section, R.id.tv_more_section, R.id.tv_download_section, R.id.btn_repost, R.id.tv_fb_cover_photo_section,
            R.id.tv_fb_your_story_section, R.id.tv_whatsapp_status_section})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_whatsapp_section:
                // WHATSAPP SHARE BUTTON CLICK
                if (isWhatsappInstalled) {
                    if (isImageLoaded && shareBitmap != null) {
                        shareImage(getActivity(), shareBitmap, 1, getActivity(), 1, "ws");
                        dismiss();
                    }
                } else
                    Toast.makeText(appContext, "Whatsapp is not installed", Toast.LENGTH_SHORT).show();
                break;
            case R.id.tv_whatsapp_pp_section:
                //WHATSAPP PROFILE PHOTO BUTTON CLICK
                if (isWhatsappInstalled) {
                    if (isImageLoaded && shareBitmap != null) {
                        shareImage(getActivity(), shareBitmap, 2, getActivity(), 1, "ws");
                        dismiss();
                    }
                } else
                    Toast.makeText(appContext, "Whatsapp is not installed", Toast.LENGTH_SHORT).show();
                break;

            // Status uses the same media type and network name as the plain WhatsApp share.
            case R.id.tv_whatsapp_status_section:
                // WHATSAPP STATUS BUTTON CLICK
                if (isWhatsappInstalled) {
                    if (isImageLoaded && shareBitmap != null) {
                        shareImage(getActivity(), shareBitmap, 1, getActivity(), 1, "ws");
                        dismiss();
                    }
                } else
                    Toast.makeText(appContext, "Whatsapp is not installed", Toast.LENGTH_SHORT).show();
                break;

            case R.id.tv_insta_stories_section:
                //INSTAGRAM STORIES BUTTON CLICK
                if (isInstagramInstalled) {
                    if (isImageLoaded && shareBitmap != null) {
                        shareImage(getActivity(), shareBitmap, 7, getActivity(), 1, "ig");
                        dismiss();
                    }
                } else {
                    Toast.makeText(appContext, "Instagram is not installed", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_insta_feed_section:
                //INSTAGRAM FEED BUTTON CLICK
                if (isInstagramInstalled) {
                    // The feed share waits for the user's choice in a small dialog; the sheet
                    // itself is dismissed only after one of the dialog's two buttons is pressed.
                    if (isImageLoaded && shareBitmap != null) {

                        // Shows a dialog, where the user can copy the required caption
                        final Dialog instaFeedDialog = new Dialog(appContext);

                        // Hide the dialog title
                        instaFeedDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        instaFeedDialog.setContentView(R.layout.copy_to_clipboard_dialog);
                        TextView copyBtn = (TextView) instaFeedDialog.findViewById(R.id.tv_btn_copy);
                        TextView msg = (TextView) instaFeedDialog.findViewById(R.id.tv_msg);
                        TextView noBtn = (TextView) instaFeedDialog.findViewById(R.id.tv_no_thanks);

                        msg.setText(caption);
                        copyBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {

                                // User has decided to include Instagram caption
                                String copyText = caption;

                                // Save the given caption to clipboard of the phone.
                                // User can easily paste it in the caption while posting on Instagram
                                ClipboardManager clipboard = (ClipboardManager) hostActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                                ClipData clip = ClipData.newPlainText("Photoapp caption", copyText);
                                clipboard.setPrimaryClip(clip);

                                // Share the given image to Instagram
                                includeCaption = true;
                                // includeCaption is set before shareImage because media type 6
                                // reads it to decide whether the caption goes with the image.
                                shareImage(getActivity(), shareBitmap, 6, getActivity(), 1, "ig");
                                instaFeedDialog.dismiss();
                                dismiss();
                            }
                        });

                        noBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Share the given image to Instagram
                                includeCaption = false;
                                shareImage(getActivity(), shareBitmap, 6, getActivity(), 1, "ig");

                                // Clear clipboard
                                ClipboardManager clipboard = (ClipboardManager) hostActivity.getSystemService(Context.CLIPBOARD_SERVICE);
                                // Clearing the clipboard drops any caption that was copied
                                // earlier.
                                clipboard.clearPrimaryClip();
                                instaFeedDialog.dismiss();
                                dismiss();
                            }
                        });

                        instaFeedDialog.show();
                    }
                } else {
                    Toast.makeText(appContext, "Instagram is not installed", Toast.LENGTH_SHORT).show();
                }
                break;
            // The Facebook profile, cover, download and more buttons do not check any install
            // flag.
            case R.id.tv_fb_set_as_profile_section:
                //FACEBOOK PROFILE PHOTO BUTTON CLICK
                if (isImageLoaded && shareBitmap != null) {
                    shareImage(getActivity(), shareBitmap, 5, getActivity(), 1, "fb");
                    dismiss();
                }
                break;
            case R.id.tv_fb_news_feed_section:
                //FACEBOOK NEWS FEED BUTTON CLICK
                if (isFacebookInstalled) {
                    if (isImageLoaded && shareBitmap != null) {
                        shareImage(getActivity(), shareBitmap, 3, getActivity(), 1, "fb");
                        dismiss();
                    }
                } else {
                    Toast.makeText(appContext, "Facebook is not installed", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_fb_cover_photo_section:
                //FACEBOOK COVER PHOTO BUTTON CLICK
                if (isImageLoaded && shareBitmap != null) {
                    shareImage(getActivity(), shareBitmap, 11, getActivity(), 1, "fb");
                    dismiss();
                }
                break;
            case R.id.tv_fb_your_story_section:
                //FACEBOOK STORIES BUTTON CLICK
                if (isFacebookInstalled) {
                    if (isImageLoaded && shareBitmap != null) {
                        shareImage(getActivity(), shareBitmap, 4, getActivity(), 1, "fb");
                        dismiss();
                    }
                } else {
                    Toast.makeText(appContext, "Facebook is not installed", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_twitter_section:
                //TWITTER BUTTON CLICK
                if (isTwitterInstalled) {
                    if (isImageLoaded && shareBitmap != null) {
                        shareImage(getActivity(), shareBitmap, 8, getActivity(), 1, "tw");
                        dismiss();
                    }
                } else {
                    Toast.makeText(appContext, "Twitter is not installed", Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.tv_download_section:
                //DOWNLOAD BUTTON CLICK
                if (isImageLoaded && shareBitmap != null) {
                    // Download asks for a review here, and shareImage asks again.
                    AppShareHelper.getInstance().requestInAppReview(appContext);

                    shareImage(getActivity(), shareBitmap, 9, getActivity(), 1, "");
                    dismiss();
                }
                break;
            case R.id.tv_more_section:
                //MORE BUTTON CLICK
                if (isImageLoaded && shareBitmap != null) {
                    // The system share is reported with the network name "social share".
                    shareImage(getActivity(), shareBitmap, 10, getActivity(), 1, "social share");
                    dismiss();
                }
                break;
            case R.id.btn_repost:
                //Repost button click

                btnRepost.setEnabled(false);
                // The button is disabled before branching and is not enabled again here, so a
                // second tap cannot send another request.
                if (AppShareHelper.getInstance().isProUser(getActivity())) {
                    // sendRepost reads the button tag and the ids set in onCreateView, so the post
                    // type does not change the request.
                    if (shareData instanceof ComboPostDatum) {
                        ComboPostDatum comboPostDatum = (ComboPostDatum) shareData;
                        sendRepost();
                    } else if (shareData instanceof PostDatum) {
                        PostDatum postDatum = (PostDatum) shareData;
                        sendRepost();
                    } else if (shareData instanceof FollowingPostDatum) {
                        FollowingPostDatum followingPostDatum = (FollowingPostDatum) shareData;
                        sendRepost();
                    }
                    dismiss();
                } else {
                    ShareHelper.logPostEvent("Login_Dialog_Open", "Any", "", "Any", "Any", "Post_Repost", "", "", "", "", "");
                    // The login dialog carries "repost_broadcast", which repostReceiver listens
                    // for while this sheet is resumed.
                    if (loginFragment == null) {
                        loginFragment = FacebookLoginFragment.newInstance("", "repost_broadcast", false, false);
                    }
                    loginFragment.setCancelable(true);
                    loginFragment.show(getParentFragmentManager(), loginFragment.getTag());
                }
                // The content is hidden in both cases; the login path does not dismiss the sheet,
                // so repostReceiver stays registered for as long as the sheet remains resumed.
                if (rootView != null) {
                    rootView.setVisibility(View.GONE);
                }
                break;
        }
    }
}
