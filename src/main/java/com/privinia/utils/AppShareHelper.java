/*
 * Collects the app's share, save, ad, deep-link, toast and face-cutout helpers behind a lazily
 * created singleton whose instance fields carry state from one call to the next. Share methods
 * wrap a file in a FileProvider URI or a MediaStore entry and start an intent aimed at one
 * package. On some screens they open a chooser that reports the user's pick through an
 * "invite_friend" broadcast. Cutout work starts in prepareCutout, which passes a compressed photo
 * to CutoutMaskTask on a new thread, and in two AsyncTasks that find a mask's bounds and may go on
 * to detectFaces; together they leave cutoutBitmap, resultBitmap, originalBitmap and photos on the
 * singleton and announce progress with EventBus posts such as "cutout_received" and Integer sizes.
 * Ad pacing lives in static counters and instance flags, and several ad loaders skip premium users
 * read from AppPreferences.
 */
package com.privinia.utils;

import com.google.firebase.ml.vision.common.FirebaseVisionImage;
import com.google.firebase.ml.vision.face.FirebaseVisionFace;
import com.google.firebase.ml.vision.face.FirebaseVisionFaceDetector;
import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaScannerConnection;
import android.media.ThumbnailUtils;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.FileProvider;

import ui.base.BaseActivity;


import app.cutout.AppPreferences;
import app.cutout.BitmapLoadFailureListener;
import app.cutout.CutoutCompressCallback;
import app.cutout.CutoutConstants;
import app.cutout.CutoutFileReader;
import helpers.CutoutWithPhotosTask;
import app.cutout.DismissSnackbarTask;
import app.cutout.EditorRewardListener;
import app.cutout.FaceCutoutListener;
import app.cutout.FileWriteSubscriber;
import app.cutout.GridRewardListener;
import app.cutout.ImageSaveCallback;
import app.cutout.InAppReviewListener;
import app.cutout.MediaScanListener;
import app.cutout.NavigationClickListener;
import app.cutout.RewardListener;
import app.cutout.RewardedAdCallback;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.google.android.play.core.tasks.TaskExecutors;
import com.google.firebase.messaging.FirebaseMessaging;
import com.privinia.PriviNia;
import com.privinia.adapter.create_wowfie_grid_adapter.CreateGridResultsDataAdapter;
import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.actions.ActionsApiRequests;
import com.privinia.retrofit.actions.PostTagsApiResponse;
import com.privinia.retrofit.rate_us.RateusApiRequest;
import com.privinia.ui.UserFollowers.UserFollowersActivity;
import com.privinia.ui.UserProfile.UserPraiseActivity;
import com.privinia.ui.UserProfile.UserProfileActivity;
import com.privinia.ui.blendeditor.EditorV4Activity;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.global_search.GlobalSearchTabActivity;
import com.privinia.ui.howtouse.WowfieHowToUseActivity;
import com.privinia.ui.new_gallery.ImageSelectionBottomsheet;
import com.privinia.ui.new_gallery.gallary_utility.GalleryActivity;
import com.privinia.ui.spread_happiness.AddRequestFormActivity;
import com.privinia.ui.user_points.UserPointsActivity;
import com.wowfie.R;
import com.zomato.photofilters.imageprocessors.Filter;

import com.facebook.FacebookSdk;


import app.gallery.listeners.FragmentResultListener;

import okhttp3.ResponseBody;

import app.cache.key.PrefKeys;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Random;
import java.util.TreeMap;
import java.util.concurrent.Executor;

import com.facebook.share.model.ShareHashtag;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.ShareDialog;

import wj.GridViewModel;

public final class AppShareHelper {
    /**
     * Created by the first getInstance call; because it is public and static, any code that reads
     * it before that call sees null.
     */
    public static AppShareHelper instance;
    public static String pendingText;
    /**
     * Calls to showInterstitialAd since the last due interstitial; it climbs to
     * interstitialThreshold and is set back to 0 on the call after that.
     */
    public static int interstitialCounter;
    public static int lastExpireCount;
    public static int loadCount;
    public static int lastSampleSize;
    /**
     * Starts at 3 and is replaced from the INTERSTITIAL_FREQUENCY preference only when an
     * interstitial falls due, so a changed preference applies from the next cycle.
     */
    public static int interstitialThreshold = 3;
    public static int adsThreshold = 9;
    public static int adPromptCount;
    public static boolean isPhotoReady;
    public static boolean isDebugMode;
    /** How SplashActivity went on: 3 to onboarding on a first launch, 1 otherwise. */
    public static int launchMode;
    /** Set to 0 by SplashActivity at each start of the app. */
    public static int sessionCount;
    /** Whether the editor shows the interstitial on this opening (EditorV4Activity's pacing). */
    public static boolean showInterstitial;
    /**
     * In AssetCutoutTask, true makes cutout files decode straight from their path with
     * BitmapFactory instead of going through decodeCutoutBitmap and CutoutFileReader.
     */
    public static boolean rewardFlag;
    /**
     * Keyed by powers of 1000 in sorted order, so formatCount can use floorEntry to pick the
     * largest unit not above a value; for example, 2,500,000 picks 1000000 and "M".
     */
    public static final TreeMap<Long, String> magnitudeSuffixes = new TreeMap<>();
    public static List<Filter> filterList = new ArrayList<>();
    public boolean isRewardRequested;
    public AdLoader nativeAdLoader;
    public AdLoader.Builder nativeAdBuilder;
    /**
     * Keeps loadNativeAds from starting a second request while one runs; the first ad to arrive,
     * or a load failure, clears it.
     */
    public boolean isNativeAdLoading;
    public String title;
    public String fileId;
    public String imageName;
    public String imagePath;
    /**
     * The cut-out area of the current photo, written by both AsyncTasks below and, when cutoutMode
     * is 1, by detectFaces.
     */
    public Bitmap cutoutBitmap;
    /**
     * Every assignment in this class passes cutoutBitmap to blurBitmap with radius 1 and skipping
     * on, which returns its input, so this holds the very same Bitmap object as cutoutBitmap.
     */
    public Bitmap resultBitmap;
    /**
     * The last face box detectFaces read; after a one-face result it is the padded box in
     * full-size pixels.
     */
    public Rect faceRect;
    public FirebaseVisionImage faceImage;
    /**
     * Below API 29, saveBitmapToGallery writes the gallery file through this stream and closes it
     * there.
     */
    public FileOutputStream outputStream;
    /**
     * The whole photo behind the current cutout, at full size; AssetCutoutTask runs detectFaces on
     * it.
     */
    public Bitmap originalBitmap;
    public Photos photos;
    public Matrix rotationMatrix;
    public String refactorPostAction;
    public RewardedAd rewardedAd;
    public int ratingCount;
    public ReviewManager reviewManager;
    public Snackbar snackbar;
    public ImageSelectionBottomsheet selectionSheet;
    public RewardedInterstitialAd rewardedInterstitialAd;
    /**
     * Starts at 2; only the value 1 makes detectFaces set or use cutoutBitmap and post the size
     * events.
     */
    public int cutoutMode = 2;
    /** The name shared by the original, cutout and mask files of the current cutout (.temp/O, C, M). */
    public String tempKey;
    public int cropMode = 1;
    public boolean isRewardShowing;
    /**
     * handleBannerClick sets this right after starting a rewarded load, and both load callbacks
     * clear it, so repeated banner taps cannot start loads in parallel.
     */
    public boolean isRewardLoading;
    /**
     * The number of counted app opens requestInAppReviewFlow waits for before it asks for a
     * review; the constructor sets 12.
     */
    public int reviewMinCount;
    /**
     * The last file saveBitmapToGallery produced. From API 29 it is a File built from the content
     * URI string, so its path is not a real filesystem path.
     */
    public File savedFile;
    public int creationIndex;
    /**
     * Lives on the singleton across fetches. A reply without "success" reuses whatever an earlier
     * fetch stored, and the empty starting value makes the share methods fall back to their own
     * texts.
     */
    public String whatsappTemplate;
    /**
     * Queue of loaded native ads: loadNativeAds appends to the end and removeFirstNativeAd takes
     * from the front; getNativeAds and getCreations hand out this same list.
     */
    public ArrayList nativeAds;

    static {
        new ArrayList<>();
        magnitudeSuffixes.put(1000L, "k");
        magnitudeSuffixes.put(1000000L, "M");
        magnitudeSuffixes.put(1000000000L, "G");
        magnitudeSuffixes.put(1000000000000L, "T");
        magnitudeSuffixes.put(1000000000000000L, "P");
        magnitudeSuffixes.put(1000000000000000000L, "E");
    }

    public AppShareHelper() {
        new ArrayList<>();
        new ArrayList<>();
        new ArrayList<>();
        isRewardShowing = false;
        isRewardLoading = false;
        reviewMinCount = 12;
        savedFile = null;
        creationIndex = 0;
        whatsappTemplate = "";
        nativeAds = new ArrayList<>();
    }

    /**
     * Maps a screen's class name to the name used for analytics. The starting value
     * "Tags_Activity" survives only for the two FollowingTags names, which break without
     * assigning; any unlisted name gives "". For example, "FollowersFragment" gives
     * "Followers_Activity". A null name throws, because a string switch calls hashCode on it.
     */
    public static String getScreenName(String className) {
        String screenName = "Tags_Activity";
        switch (className) {
            case "UserProfileSharesFragment":
            case "UserProfileWowfiePostedFragment":
            case "UserProfileCommentsFragment":
            case "UserProfileActivitiesFragment":
            case "UserProfileWowfieRejectedFragment":
            case "UserProfileWowfieInReviewFragment":
            case "UserProfileActivity":
            case "UserProfileLikesFragment":
                screenName = "User_Profile";
                break;
            case "HomeFollowingTagsSeeAllBannerActivity":
            case "FollowingTagsFragment":
                break;
            case "FollowingPeoplesFragment":
            case "FollowersFragment":
                screenName = "Followers_Activity";
                break;
            case "ForYouFragment":
                screenName = "Home_ForYou";
                break;
            case "ViewModeActivity":
                screenName = "View_Mode";
                break;
            case "UserPraiseActivity":
                screenName = "Praise_Activity";
                break;
            case "ActivitiesFragment":
                screenName = "Post_Activity";
                break;
            case "TagsResultPageActivity":
                screenName = "Tags_ViewMode";
                break;
            case "HomeFollowingPeoplesSeeAllBannerActivity":
                screenName = "User_Activity";
                break;
            case "FollowingFragment":
                screenName = "Home_Following";
                break;
            default:
                screenName = "";
                break;
        }
        return screenName;
    }

    /**
     * Sends the profile image and a text to WhatsApp. Screens of four known types get a chooser,
     * opened for result with request code 414, that reports the chosen app through an
     * "invite_friend" broadcast tagged with the screen. Any other context starts the intent
     * directly, with no report. An empty template means a built greeting with the user name, the
     * profile path and a random download message.
     */
    public static void shareProfileOnWhatsapp(File file, Context context, String template, String userName,
            String profilePath) {
        // Checks the package list first, so a missing app gets the toast before any file URI is
        // built.
        if (!isWhatsappInstalled(context)) {
            AppShareHelper.getInstance().showToast(context, 0, "Whatsapp is not installed");
            return;
        }
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            // The authority is this app's package name plus ".provider" and must match the
            // FileProvider declared for the app; otherwise getUriForFile throws and the catch
            // below shows the not-installed toast.
            Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
            // setFlags replaces every flag, so it has to come before the addFlags call; in the
            // other order the read grant would be wiped.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.setPackage("com.whatsapp");
            intent.setType("image/jpeg");
            intent.setPackage("com.whatsapp");
            // The template wins when it is non-empty. With an empty template, user name U and path
            // P give a greeting naming U, a link ending in P, a blank line and one of the random
            // download messages.
            intent.putExtra("android.intent.extra.TEXT",
                    template.isEmpty()
                    ? "Hey, check out " + userName + "'s profile on PhotoApp\nhttps://www.photoapp.example/"
                    + profilePath + "\n\n" + getDownloadMessage(context) : template);
            // An action-only intent. Each branch below adds a "from" value naming the screen, so
            // the receiver can tell which screen started the share.
            Intent inviteIntent = new Intent("invite_friend");
            // The chooser reports the picked target through this broadcast
            if (context instanceof UserProfileActivity) {
                inviteIntent.putExtra("from", "user_profile");
                // API 31 and above refuse a PendingIntent without a mutability flag, hence
                // FLAG_IMMUTABLE there. Pending intents match by filterEquals, which ignores
                // extras, so request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent and
                // overwrites its "from" extra with the latest share.
                PendingIntent pendingIntent = Build.VERSION.SDK_INT >= 31
                        ? PendingIntent.getBroadcast(context, 0, inviteIntent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
                        : PendingIntent.getBroadcast(context, 0, inviteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                ((UserProfileActivity) context).startActivityForResult(
                        Intent.createChooser(intent, "Share with", pendingIntent.getIntentSender()), 414);
            } else if (context instanceof UserFollowersActivity) {
                inviteIntent.putExtra("from", "user_follower");
                PendingIntent pendingIntent = Build.VERSION.SDK_INT >= 31
                        ? PendingIntent.getBroadcast(context, 0, inviteIntent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
                        : PendingIntent.getBroadcast(context, 0, inviteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                ((UserFollowersActivity) context).startActivityForResult(
                        Intent.createChooser(intent, "Share with", pendingIntent.getIntentSender()), 414);
            } else if (context instanceof UserPraiseActivity) {
                inviteIntent.putExtra("from", "user_praise");
                PendingIntent pendingIntent = Build.VERSION.SDK_INT >= 31
                        ? PendingIntent.getBroadcast(context, 0, inviteIntent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
                        : PendingIntent.getBroadcast(context, 0, inviteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                ((UserPraiseActivity) context).startActivityForResult(
                        Intent.createChooser(intent, "Share with", pendingIntent.getIntentSender()), 414);
            } else if (context instanceof HomeScreenActivity) {
                inviteIntent.putExtra("from", "home_screen");
                PendingIntent pendingIntent = Build.VERSION.SDK_INT >= 31
                        ? PendingIntent.getBroadcast(context, 0, inviteIntent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
                        : PendingIntent.getBroadcast(context, 0, inviteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                ((HomeScreenActivity) context).startActivityForResult(
                        Intent.createChooser(intent, "Share with", pendingIntent.getIntentSender()), 414);
            } else {
                // A plain start without a chooser, so no broadcast reports the pick; NEW_TASK lets
                // this work from a non-Activity context.
                context.startActivity(intent);
            }
        } catch (Exception e) {
            // Any failure, including a FileProvider error or a missing activity, lands here and
            // shows the same not-installed toast.
            AppShareHelper.getInstance().showToast(context, 0, "Whatsapp is not installed");
        }
    }

    /**
     * Maps an adapter key to its analytics tab name. The two view-mode keys and any unknown key
     * give ""; for example, "combofollowing" gives "Following_Tab".
     */
    public static String getTabNameFromAdapter(String adapterName) {
        String tabName = "";
        switch (adapterName) {
            case "combo_adapter_userprofile_wowfie_posted":
                tabName = "User_Profile_Wowfie_Posted_Tab";
                break;
            case "combo_adapter_userprofile_rejected":
                tabName = "User_Profile_Wowfie_Rejected_Tab";
                break;
            case "combo_adapter_userprofile_comments":
                tabName = "User_Profile_Comments_Tab";
                break;
            case "combo_adapter_userprofile_activities":
                tabName = "User_Profile_Activities_Tab";
                break;
            case "combo_adapter_userprofile_likes":
                tabName = "User_Profile_Likes_Tab";
                break;
            case "combo_adapter_userprofile_inreview":
                tabName = "User_Profile_Wowfie_InReview_Tab";
                break;
            case "comboforyou":
                tabName = "For_You_Tab";
                break;
            case "combo_adapter_userprofile_shares":
                tabName = "User_Profile_Shares_Tab";
                break;
            case "combofollowing":
                tabName = "Following_Tab";
                break;
            case "combotagviewmode":
            case "comboviewmode":
            default:
                break;
        }
        return tabName;
    }

    /**
     * Moves this device's Firebase Cloud Messaging subscription from topic to otherTopic. The two
     * requests are issued back to back without waiting on each other, and the empty success
     * listeners mean nothing here reacts to either result.
     */
    public static void updateTopicSubscriptions(String topic, String otherTopic) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic).addOnSuccessListener(new OnSuccessListener() {
            @Override
            public void onSuccess(Object result) {
            }
        });
        FirebaseMessaging.getInstance().subscribeToTopic(otherTopic).addOnSuccessListener(new OnSuccessListener() {
            @Override
            public void onSuccess(Object result) {
            }
        });
    }

    /**
     * The same tab names as getTabNameFromAdapter, but keyed by the screen's class name;
     * "ViewModeActivity", "TagsResultPageActivity" and unknown names give "".
     */
    public static String getTabNameFromScreen(String className) {
        String tabName = "";
        switch (className) {
            case "UserProfileSharesFragment":
                tabName = "User_Profile_Shares_Tab";
                break;
            case "UserProfileWowfiePostedFragment":
                tabName = "User_Profile_Wowfie_Posted_Tab";
                break;
            case "ForYouFragment":
                tabName = "For_You_Tab";
                break;
            case "UserProfileCommentsFragment":
                tabName = "User_Profile_Comments_Tab";
                break;
            case "UserProfileActivitiesFragment":
                tabName = "User_Profile_Activities_Tab";
                break;
            case "UserProfileWowfieRejectedFragment":
                tabName = "User_Profile_Wowfie_Rejected_Tab";
                break;
            case "UserProfileWowfieInReviewFragment":
                tabName = "User_Profile_Wowfie_InReview_Tab";
                break;
            case "FollowingFragment":
                tabName = "Following_Tab";
                break;
            case "UserProfileLikesFragment":
                tabName = "User_Profile_Likes_Tab";
                break;
            case "ViewModeActivity":
            case "TagsResultPageActivity":
            default:
                break;
        }
        return tabName;
    }

    /**
     * Opens WhatsApp's set-as-profile-photo activity on the file. setClassName pins the one target
     * activity and the type string is "JPEG" as given. Any failure, such as the app or that
     * activity being absent, shows the not-installed toast.
     */
    public static void setWhatsappProfilePhoto(File file, Context context) {
        try {
            Intent intent = new Intent("android.intent.action.ATTACH_DATA");
            Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.setDataAndType(uri, "JPEG");
            intent.putExtra("mimeType", "JPEG");
            intent.setPackage("com.whatsapp");
            intent.setClassName("com.whatsapp", "com.whatsapp.SetAsProfilePhoto");
            context.startActivity(intent);
        } catch (Exception e) {
            AppShareHelper.getInstance().showToast(context, 0, "Whatsapp is not installed");
        }
    }

    /**
     * 24-hour local time in hours, minutes and seconds separated by colons; Locale.ENGLISH keeps
     * the digits ASCII whatever the device locale.
     */
    public static String currentTime() {
        return new SimpleDateFormat("HH:mm:ss", Locale.ENGLISH).format(new Date());
    }

    /**
     * Rewrites a cutout file upright into the cutout folders. The image is rotated by its EXIF
     * orientation, compressed to bytes and stored under the same file name in subfolder O, C or M
     * for mode 1, 2 or 3. The folders sit below ".Wowfie Cutouts" when isPort is true and below
     * ".temp" otherwise. Mode 2 goes through ImageCompressor and FileWriteSubscriber; modes 1 and
     * 3 are written directly. Nothing is written when the file cannot be decoded.
     */
    public static void saveCutoutImage(String filePath, int mode, boolean isPort) {
        new File(filePath);
        // The bare file name after the last slash; the copy keeps this name in whichever target
        // folder is chosen below.
        String str = filePath.substring(filePath.lastIndexOf("/") + 1);
        int rotation = 0;
        int orientation;
        try {
            // A missing tag reads as the default 0, and an unreadable file becomes 0 through the
            // catch; both leave the rotation at 0.
            orientation = new androidx.exifinterface.media.ExifInterface(filePath).getAttributeInt("Orientation", 0);
        } catch (IOException e2) {
            e2.printStackTrace();
            orientation = 0;
        }
        Matrix matrix = new Matrix();
        // Decodes at full size; a file BitmapFactory cannot read gives null, and the method then
        // ends without writing anything.
        Bitmap origImg = BitmapFactory.decodeFile(filePath);
        // EXIF orientations 3, 6 and 8 are turned back by 180, 90 and 270 degrees
        if (orientation == 3) {
            // The same angles exifRotationMatrix uses for these orientations.
            rotation = 180;
        } else if (orientation == 6) {
            rotation = 90;
        } else if (orientation == 8) {
            rotation = 270;
        }
        matrix.postRotate(rotation);
        if (origImg != null) {
            // Applies the rotation with filtering. For 90 and 270 degrees the output swaps width
            // and height, so 4000x3000 becomes 3000x4000.
            Bitmap output = Bitmap.createBitmap(origImg, 0, 0, origImg.getWidth(), origImg.getHeight(), matrix, true);
            // Uses the Facebook SDK's stored application context, so the SDK must have been
            // initialized before this runs.
            Context mContext = FacebookSdk.getApplicationContext();
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            // Mode 1 uses PNG only for names whose extension is "pngnomedia" (any case) and JPEG
            // otherwise; modes 2 and 3 always use PNG, which keeps transparency. Quality 100 is
            // the highest JPEG setting and has no effect on PNG.
            if (mode == 1) {
                if (org.apache.commons.io.FilenameUtils.getExtension(str).equalsIgnoreCase("pngnomedia")) {
                    output.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                } else {
                    output.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                }
            } else {
                output.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            }
            byte[] byteArray = outStream.toByteArray();
            File smallImage = null;
            try {
                if (isPort) {
                    if (mode == 1) {
                        smallImage = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DCIM)
                                + "/Wowfie/.Wowfie Cutouts/O/", str);
                    } else if (mode == 2) {
                        smallImage = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DCIM)
                                + "/Wowfie/.Wowfie Cutouts/C/", str);
                    } else if (mode == 3) {
                        smallImage = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DCIM)
                                + "/Wowfie/.Wowfie Cutouts/M/", str);
                    }
                } else if (mode == 1) {
                    smallImage = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DCIM)
                            + "/Wowfie/.temp/O/", str);
                } else if (mode == 2) {
                    smallImage = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DCIM)
                            + "/Wowfie/.temp/C/", str);
                } else if (mode == 3) {
                    smallImage = new File(mContext.getExternalFilesDir(Environment.DIRECTORY_DCIM)
                            + "/Wowfie/.temp/M/", str);
                }
                // Only mode 2 takes the compressor route; FileWriteSubscriber is handed the
                // already rotated bytes to write for the file the compressor reports.
                if (mode == 2) {
                    // Nothing else makes the C folder (the editor makes O and M before it saves there).
                    smallImage.getParentFile().mkdirs();
                    compress.ImageCompressor compressor = compress.ImageCompressor.from(mContext, smallImage);
                    compressor.options.mode = 3;
                    compressor.compress().subscribe(new FileWriteSubscriber(byteArray));
                } else {
                    // Modes 1 and 3 write the bytes straight to the target file, replacing any
                    // earlier file of the same name.
                    BufferedOutputStream bos = new BufferedOutputStream(new FileOutputStream(smallImage));
                    bos.write(byteArray);
                    bos.flush();
                    bos.close();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                try {
                    // Marks the written file as normal orientation because its pixels are already
                    // turned; a leftover rotation tag would make viewers turn the image a second
                    // time. This runs even after a failed write.
                    androidx.exifinterface.media.ExifInterface exifInterface = new androidx.exifinterface.media.ExifInterface(smallImage.getPath());
                    exifInterface.setAttribute("Orientation", String.valueOf(androidx.exifinterface.media.ExifInterface.ORIENTATION_NORMAL));
                    exifInterface.saveAttributes();
                } catch (IOException e3) {
                    e3.printStackTrace();
                }
            }
        }
    }

    /**
     * Sends an image and caption straight to WhatsApp, with no chooser and no installed-package
     * check. An empty caption becomes a fixed line plus a random download message. Only
     * ActivityNotFoundException is caught; it shows the not-installed toast.
     */
    public static void shareImageOnWhatsapp(File file, Context context, String caption) {
        String text = caption.isEmpty()
                ? new StringBuilder("Check out my AMAZING creation made using PhotoApp App!\n\n")
                .append(getDownloadMessage(context)).toString() : caption;
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            Uri uri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra("android.intent.extra.STREAM", uri);
            intent.setType("image/jpeg");
            intent.setPackage("com.whatsapp");
            intent.putExtra("android.intent.extra.TEXT", text);
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AppShareHelper.getInstance().showToast(context, 0, "Whatsapp is not installed");
        }
    }

    /**
     * Builds a bottom-left to top-right gradient from CategoryColorsWithOpacity. Both stops read
     * the entry at position modulo the array length, so the two stops hold the same colour;
     * position 7 with 5 colours uses entry 2 for both.
     */
    public static GradientDrawable getCategoryGradient(Context context, int position) {
        context.getResources().getColor(R.color.colorPrimary);
        TypedArray colors = context.getResources().obtainTypedArray(R.array.CategoryColorsWithOpacity);
        int endColor = colors.getColor(position % colors.length(), 0);
        context.getResources().getColor(R.color.colorPrimary);
        TypedArray colors1 = context.getResources().obtainTypedArray(R.array.CategoryColorsWithOpacity);
        int[] gradientColors = {colors1.getColor(position % colors1.length(), 0), endColor};
        return new GradientDrawable(GradientDrawable.Orientation.BL_TR, gradientColors);
    }

    /**
     * Lazy singleton; synchronized so two threads calling at once cannot both see null and build
     * two instances.
     */
    public static synchronized AppShareHelper getInstance() {
        if (instance == null) {
            instance = new AppShareHelper();
        }
        return instance;
    }

    /**
     * Boxes the static flag. setRewardFlag takes a Boolean and unboxes it, so passing null there
     * throws.
     */
    public static Boolean getRewardFlag() {
        return rewardFlag;
    }

    /**
     * Returns the host address of the first non-loopback address across all interfaces, in the
     * order the platform lists them. It can therefore be IPv4 or IPv6 and need not be the Wi-Fi
     * address. Returns null when there is none or listing fails.
     */
    public static String localIpAddress() {
        try {
            Enumeration<NetworkInterface> networkInterfaces = NetworkInterface.getNetworkInterfaces();
            while (networkInterfaces.hasMoreElements()) {
                Enumeration<InetAddress> inetAddresses = networkInterfaces.nextElement().getInetAddresses();
                while (inetAddresses.hasMoreElements()) {
                    InetAddress inetAddress = inetAddresses.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress();
                    }
                }
            }
        } catch (SocketException ex) {
            ex.toString();
        }
        return null;
    }

    public static String wifiIpAddress(Context context) {
        return Formatter.formatIpAddress(((WifiManager) context.getApplicationContext()
                .getSystemService(Context.WIFI_SERVICE)).getConnectionInfo().getIpAddress());
    }

    /**
     * Colour for a category slot, cycling through CategoryColorsWithOpacity; position 13 with 6
     * entries gives entry 1. It uses the Facebook SDK's application context, so it needs no
     * Context argument.
     */
    public static int getCategoryColor(int position) {
        FacebookSdk.getApplicationContext().getResources().getColor(R.color.colorPrimary);
        TypedArray colors = FacebookSdk.getApplicationContext().getResources().obtainTypedArray(R.array.CategoryColorsWithOpacity);
        return colors.getColor(position % colors.length(), 0);
    }

    /**
     * A uniform integer from 1 to max inclusive: Math.random() is below 1, so max 3 gives 1, 2 or
     * 3. Max 0 always gives 1.
     */
    public static int randomNumber(int max) {
        return (int) (Math.random() * max + 1.0);
    }

    /**
     * Picks one of three watermark drawables at random: a to c for screen 1, d to f for screen 2,
     * or 0 for any other screen. A premium user always gets the empty watermark, whatever the
     * screen.
     */
    public static int watermarkDrawable(int screen, Context context) {
        int aboveStart = new Random().nextInt(3) + 1;
        int bellowStart;
        if (screen == 1) {
            if (aboveStart == 2) {
                bellowStart = R.drawable.wowfie_watermark_b;
            } else if (aboveStart == 3) {
                bellowStart = R.drawable.wowfie_watermark_c;
            } else {
                bellowStart = R.drawable.wowfie_watermark_a;
            }
        } else if (screen == 2) {
            if (aboveStart == 2) {
                bellowStart = R.drawable.wowfie_watermark_e;
            } else if (aboveStart == 3) {
                bellowStart = R.drawable.wowfie_watermark_f;
            } else {
                bellowStart = R.drawable.wowfie_watermark_d;
            }
        } else {
            bellowStart = 0;
        }

        if (AppPreferences.getInstance(context).getBoolean(PrefKeys.IS_PREMIUM_USER, false)) {
            bellowStart = R.drawable.watermark_empty;
        }

        return bellowStart;
    }

    /**
     * Rotation that turns an image upright from its EXIF orientation: 180, 90 or 270 degrees for
     * orientations 3, 6 and 8, and the identity for any other value, mirrored ones included.
     * Returns null when the file cannot be read.
     */
    public static Matrix exifRotationMatrix(String path) {
        try {
            androidx.exifinterface.media.ExifInterface exif = new androidx.exifinterface.media.ExifInterface(path);
            int rotation = 0;
            int orientation = exif.getAttributeInt("Orientation", 0);
            Matrix matrix = new Matrix();
            if (orientation == 3) {
                rotation = 180;
            } else if (orientation == 6) {
                rotation = 90;
            } else if (orientation == 8) {
                rotation = 270;
            }
            matrix.postRotate(rotation);
            return matrix;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Picks one of five values at random and appends the short install link from resources. Values
     * 1 and 4 share a text, so that text comes up two times in five. The default branch is never
     * reached, since nextInt(5) + 1 stays within 1 to 5.
     */
    public static String getDownloadMessage(Context context) {
        int option = new Random().nextInt(5) + 1;
        String link = context.getResources().getString(R.string.wowfie_social_install_playstore_short_link);
        switch (option) {
            case 1:
            case 4:
                return "Download PhotoApp to turn your selfie into a beautiful work of art by adding stunning designs!\n"
                        + link;
            case 2:
                return "Download PhotoApp to see your photo in millions of designs to download or share instantly to your social media!\n"
                        + link;
            case 3:
                return "Download PhotoApp to get ready creations for your photo or customize it within a seconds!\n"
                        + link;
            case 5:
                return "Download PhotoApp to blend your photo magically in millions of beautiful backgrounds & designs.\n"
                        + link;
            default:
                return "Download PhotoApp to dazzle your followers by adding stunning designs to your photos!\n" + link;
        }
    }

    /**
     * True only when every named permission is granted, 0 being PERMISSION_GRANTED. A null
     * context, a null array or an empty list also gives true.
     */
    public static boolean hasPermissions(Context context, String... permissions) {
        if (context != null && permissions != null) {
            for (String permission : permissions) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(context, permission) != 0) {
                    return false;
                }
            }
        }
        return true;
    }

    public static void hideKeyboard(Context context, EditText editText) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE))
                .hideSoftInputFromWindow(editText.getWindowToken(), 0);
    }

    public static void readAppOpenCount(Context context) {
        AppPreferences.getInstance(context.getApplicationContext()).getInt(9, PrefKeys.APP_OPEN_COUNT);
    }

    /**
     * Shares plain text to WhatsApp after the installed-package check, using template when it is
     * non-empty and fallbackText otherwise. On HomeScreenActivity it opens a chooser for result
     * 414 whose pick comes back through the "invite_friend" broadcast with "from" set to
     * "home_screen"; elsewhere it opens a plain chooser. setPackage limits either chooser to
     * WhatsApp's activities.
     */
    public static void shareTextOnWhatsapp(Context context, String template, String fallbackText) {
        if (!isWhatsappInstalled(context)) {
            AppShareHelper.getInstance().showToast(context, 0, "Whatsapp is not installed");
            return;
        }
        String text = template.isEmpty() ? fallbackText : template;
        try {
            Intent intent = new Intent("android.intent.action.SEND");
            intent.setType("text/plain");
            intent.putExtra("android.intent.extra.SUBJECT", "PhotoApp");
            intent.putExtra("android.intent.extra.TEXT", text);
            intent.setPackage("com.whatsapp");
            if (context instanceof HomeScreenActivity) {
                Intent inviteIntent = new Intent("invite_friend");
                inviteIntent.putExtra("from", "home_screen");
                PendingIntent pendingIntent = Build.VERSION.SDK_INT >= 31
                        ? PendingIntent.getBroadcast(context, 0, inviteIntent,
                        PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT)
                        : PendingIntent.getBroadcast(context, 0, inviteIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                ((HomeScreenActivity) context).startActivityForResult(
                        Intent.createChooser(intent, "choose one", pendingIntent.getIntentSender()), 414);
            } else {
                context.startActivity(Intent.createChooser(intent, "choose one"));
            }
        } catch (Exception e) {
            AppShareHelper.getInstance().showToast(context, 0, "Whatsapp is not installed");
        }
    }

    /**
     * Returns the IS_LOGGED_IN preference, false when unset; isLoggedIn and isUserLoggedIn return
     * the same value.
     */
    public static boolean isProUser(Context context) {
        return AppPreferences.getInstance(context).getBoolean(PrefKeys.IS_LOGGED_IN, false);
    }

    /**
     * False for null, or for an Activity that is finishing or destroyed; any other Context, such
     * as an application context, counts as alive.
     */
    public static boolean isActivityAlive(Context activityContext) {
        if (activityContext == null) {
            return false;
        }
        if (activityContext instanceof Activity) {
            Activity activity = (Activity) activityContext;
            if (activity.isDestroyed() || activity.isFinishing()) {
                return false;
            }
        }
        return true;
    }

    /**
     * Scans the installed package list for "com.whatsapp" and stops at the first match, so the
     * result is true only on an exact name match. From API 30 the list holds only packages visible
     * to this app, so the manifest's package visibility settings decide what is seen.
     */
    public static boolean isWhatsappInstalled(Context context) {
        Boolean installed = Boolean.FALSE;
        for (PackageInfo info : context.getPackageManager().getInstalledPackages(0)) {
            if (info.packageName.equals("com.whatsapp")) {
                installed = Boolean.TRUE;
                break;
            }
            installed = Boolean.FALSE;
        }
        return installed;
    }

    /**
     * Sends the image to Instagram's direct-message share activity, named by class. An empty
     * caption becomes the fixed hashtag text plus a random download message, and the text extra
     * appends the get-app line. Only a missing activity is caught; it shows a toast with the
     * exception's message.
     */
    public static void shareToInstagramDirect(File file, Context context, String caption) {
        if (caption.isEmpty()) {
            caption = new StringBuilder("Created using @photoappofficial #selfie #instagood #photooftheday #picoftheday #instadaily #photoappofficial #photoapp \n\n")
                    .append(getDownloadMessage(context)).toString();
        }
        Intent intent = new Intent("android.intent.action.SEND");
        // The type string "PNG" is passed as given; the URI authority is built from the package
        // name read through the Facebook SDK's context.
        intent.setDataAndType(FileProvider.getUriForFile(context, FacebookSdk.getApplicationContext().getPackageName() + ".provider", file), "PNG");
        intent.putExtra("mimeType", "PNG");
        intent.setPackage("com.instagram.android");
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setClassName("com.instagram.android",
                "com.instagram.direct.share.handler.DirectExternalMediaShareActivityPhotoInterop");
        intent.putExtra("content_url", "" + caption);
        try {
            if (caption.equalsIgnoreCase("")) {
                intent.putExtra("android.intent.extra.TEXT", "\n\nDownload app \nwww.photoapp.example/getapp");
            } else {
                intent.putExtra("android.intent.extra.TEXT", caption + "\n\n\nDownload app \nwww.photoapp.example/getapp");
            }
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            String message = new StringBuilder("Error message insta post share.").append(e.getLocalizedMessage())
                    .toString();
            e.getLocalizedMessage();
            AppShareHelper.getInstance().showToast(context, 0, message);
        }
    }

    /**
     * Adds the image to an Instagram feed post through the ADD_TO_FEED action, with the caption in
     * both the text and title extras. The intent starts only when some activity resolves it, so on
     * a device without a handler nothing happens and no toast appears.
     */
    public static void shareToInstagramFeed(File file, Context context, String caption,
            androidx.fragment.app.FragmentActivity activity) {
        if (caption.isEmpty()) {
            caption = new StringBuilder("Created using @photoappofficial #selfie #instagood #photooftheday #picoftheday #instadaily #photoappofficial #photoapp \n\n")
                    .append(getDownloadMessage(context)).toString();
        }
        Intent intent = new Intent("com.instagram.share.ADD_TO_FEED");
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.setType("image/jpeg");
        intent.putExtra("android.intent.extra.TEXT", caption);
        intent.putExtra("android.intent.extra.TITLE", caption);
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                intent.putExtra("android.intent.extra.STREAM",
                        Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getPath(),
                        file.getName(), null)));
            } else {
                intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(file));
            }
        } catch (Exception e) {
            intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(file));
        }
        try {
            if (activity.getPackageManager().resolveActivity(intent, 0) != null) {
                activity.startActivityForResult(intent, 0);
            }
        } catch (ActivityNotFoundException e) {
            String message = new StringBuilder("Error message insta post share.").append(e.getLocalizedMessage())
                    .toString();
            e.getLocalizedMessage();
            AppShareHelper.getInstance().showToast(context, 0, message);
        }
    }

    public static void shareToInstagramStory(File file, Context context, String caption,
            androidx.fragment.app.FragmentActivity activity) {
        String text = caption.isEmpty()
                ? new StringBuilder("Created using @photoappofficial #selfie #instagood #photooftheday #picoftheday #instadaily #photoappofficial #photoapp \n\n")
                .append(getDownloadMessage(context)).toString() : caption;
        Intent intent = new Intent("com.instagram.share.ADD_TO_STORY");
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
        // setFlags wipes earlier flags, so the read grant goes first and NEW_TASK is added after
        // it.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("content_url", "" + text);
        try {
            if (Build.VERSION.SDK_INT >= 30) {
                intent.setDataAndType(Uri.parse(MediaStore.Images.Media.insertImage(context.getContentResolver(),
                        file.getPath(), file.getName(), null)), "image/*");
            } else {
                intent.setDataAndType(Uri.fromFile(file), "image/*");
            }
        } catch (Exception e) {
            // When the MediaStore insert fails, the file URI goes in EXTRA_STREAM rather than as
            // data, so in this case the intent carries no data or type.
            intent.putExtra("android.intent.extra.STREAM", Uri.fromFile(file));
        }
        try {
            if (activity.getPackageManager().resolveActivity(intent, 0) != null) {
                activity.startActivityForResult(intent, 0);
            }
        } catch (ActivityNotFoundException e) {
            String message = new StringBuilder("Error message insta post share.").append(e.getLocalizedMessage())
                    .toString();
            e.getLocalizedMessage();
            AppShareHelper.getInstance().showToast(context, 0, message);
        }
    }

    /**
     * Posts a rating event to the server and ignores the reply: both callbacks are empty, so
     * neither success nor failure has any effect here.
     */
    public static void postRatingEvent2(String event) {
        RetrofitClient.getRetrofitInstance(9_000L).create(RateusApiRequest.class).postRatingEvent(event)
                .enqueue(new retrofit2.Callback<ResponseBody>() {
            @Override
            public void onResponse(retrofit2.Call<ResponseBody> call, retrofit2.Response<ResponseBody> response) {
            }

            @Override
            public void onFailure(retrofit2.Call<ResponseBody> call, Throwable throwable) {
            }
        });
    }

    /**
     * Target 1 opens the Facebook SDK share dialog with the bitmap; target 2 sends the file to the
     * Facebook stories action with this app's Facebook app id; other targets do nothing. The photo
     * caption is the caption as given, possibly empty, while the hashtag gets the default text
     * when the caption is empty.
     */
    public static void shareToFacebook(int target, Bitmap bitmap, Context context, String caption, File file) {
        String hashtag = caption.equalsIgnoreCase("")
                ? new StringBuilder("Created using @photoappofficial #selfie #instagood #photooftheday #picoftheday #instadaily #photoappofficial #photoapp \n\n")
                .append(getDownloadMessage(context)).toString() : caption;
        if (target == 1) {
            // Builds the photo share content the way the Facebook share builders do
            SharePhoto photo = new SharePhoto.Builder().setBitmap(bitmap).setCaption(caption).build();
            SharePhotoContent content = new SharePhotoContent.Builder().addPhoto(photo)
                    .setShareHashtag(new ShareHashtag.Builder().setHashtag(hashtag).build()).build();
            ShareDialog shareDialog = new ShareDialog(getActivity(context));
            shareDialog.setShouldFailOnDataError(true);
            shareDialog.show(content, ShareDialog.Mode.AUTOMATIC);
        } else if (target == 2) {
            try {
                // This branch names the authority "com.wowfie.provider" directly; it equals the
                // package-name form used elsewhere only when the package is com.wowfie.
                Uri uri = FileProvider.getUriForFile(context, "com.wowfie.provider", file);
                String appId = context.getResources().getString(R.string.facebook_app_id_wowfie);
                Intent intent = new Intent("com.facebook.stories.ADD_TO_STORY");
                intent.setDataAndType(uri, "image/jpeg");
                intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                intent.putExtra("com.facebook.platform.extra.APPLICATION_ID", appId);
                // Starts for result with request code 145 only when an activity resolves the
                // intent. A Context that leads to no Activity makes getActivity return null, and
                // the resulting exception is caught below.
                if (getActivity(context).getPackageManager().resolveActivity(intent, 0) != null) {
                    getActivity(context).startActivityForResult(intent, 145);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    public static Intent getDeepLinkIntent(Context context, String link, String path) {
        Intent intent;
        if (link != null && !link.equalsIgnoreCase("")) {
            String[] keys = new String[0];
            String[] values = new String[0];
            String[] parts;
            if (link.contains("?")) {
                String[] linkParts = link.split("\\?");
                String basePart = linkParts[0];
                String query = linkParts[1];
                parts = basePart.split("/");
                String[] params = query.split("&");
                int length = params.length;
                keys = new String[length];
                values = new String[length];
                for (int index = 0; index < params.length; index++) {
                    // Each parameter must contain "=" followed by a value; "a" or "a=" splits to
                    // one piece and pair[1] throws ArrayIndexOutOfBoundsException. A value with a
                    // second "=" keeps only the text before it, so "a=b=c" gives "b".
                    String[] pair = params[index].split("=");
                    keys[index] = pair[0];
                    values[index] = pair[1];
                }
            } else {
                parts = link.split("/");
            }
            String section = parts[3];
            String module;
            if (parts.length >= 5) {
                module = parts[4];
            } else {
                module = "";
            }
            String category;
            if (parts.length >= 6) {
                category = parts[5];
            } else {
                category = "";
            }
            switch (section) {
                case "create": {
                    boolean openGallery = false;
                    String size = "";
                    // Matches on the value alone, so any parameter whose value is "gallery",
                    // whatever its key, turns the gallery on.
                    for (int index = 0; index < values.length; index++) {
                        if (values[index].equalsIgnoreCase("gallery")) {
                            openGallery = true;
                        }
                    }
                    for (int index = 0; index < keys.length; index++) {
                        if (keys[index].equalsIgnoreCase("size")) {
                            // Strips every double quote from the size value, so a quoted 4x5
                            // becomes 4x5; when "size" repeats, the last one wins.
                            if (values[index].contains("\"")) {
                                values[index] = values[index].replace("\"", "");
                            }
                            size = values[index];
                        }
                    }
                    // Create links act only from the home or global search screens; from any other
                    // context the switch ends and null is returned.
                    if (!(context instanceof HomeScreenActivity) && !(context instanceof GlobalSearchTabActivity)) {
                        break;
                    }
                    if (openGallery) {
                        // The path argument is split separately; a seventh segment (index 6), when
                        // present and non-empty, is passed on as "fromBanner".
                        String[] pathParts = path.split("/");
                        intent = new Intent(context, GalleryActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        // The callers start the returned intent again: single top hands that start
                        // to the gallery already open for the result, so its pick still reaches 103.
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        intent.putExtra("redirect_to_page", "");
                        intent.putExtra("sort_type", "");
                        intent.putExtra("cat_url", category);
                        intent.putExtra("module_url", module);
                        if (size != null && !size.equalsIgnoreCase("")) {
                            intent.putExtra("size", size);
                        }
                        intent.putExtra("isRecent", "");
                        intent.putExtra("is_open_gallery", openGallery);
                        intent.putExtra("from_notification", true);
                        intent.putExtra("is_from_search", false);
                        intent.putExtra("wowfieUserName", context.getResources().getString(R.string.yourself));
                        intent.putExtra("search_url", "");
                        intent.putExtra("isFromCreateTab", true);
                        if (pathParts.length >= 7 && !pathParts[6].equals("")) {
                            intent.putExtra("fromBanner", pathParts[6]);
                        }
                        // Clears the saved grid scroll position and selection held in
                        // CutoutConstants, so the gallery opens at the top with nothing picked.
                        CutoutConstants.scrollOffsetY = 0;
                        CutoutConstants.scrollOffsetX = 0;
                        CutoutConstants.selectedModule = -1;
                        CutoutConstants.selectedCategory = -1;
                        // Starts the gallery for result 103 from whichever of the two screens this
                        // is, then also returns the intent.
                        if (context instanceof HomeScreenActivity) {
                            ((HomeScreenActivity) context).startActivityForResult(intent, 103);
                        } else {
                            ((GlobalSearchTabActivity) context).startActivityForResult(intent, 103);
                        }
                        return intent;
                    }
                    // Without the gallery flag, the create link goes to the home screen with the
                    // create tab's extras and recreateTab false.
                    Bundle bundle = new Bundle();
                    bundle.putString("wowfieUserName", context.getResources().getString(R.string.yourself));
                    bundle.putBoolean("is_open_gallery", openGallery);
                    bundle.putString("search_url", "");
                    bundle.putBoolean("is_from_search", false);
                    bundle.putString("cat_url", category);
                    bundle.putString("module_url", module);
                    bundle.putBoolean("isFromCreateTab", true);
                    bundle.putBoolean("from_notification", true);
                    bundle.putBoolean("recreateTab", false);
                    intent = new Intent(context, HomeScreenActivity.class);
                    // Setting the action to the current time in milliseconds makes each such
                    // intent unequal, under Intent.filterEquals, to the ones built before it.
                    intent.setAction(Long.toString(System.currentTimeMillis()));
                    intent.putExtras(bundle);
                    return intent;
                }
                // points/earn and contests/participate both lead to UserPointsActivity; any other
                // second segment falls through to null.
                case "points":
                    if (parts[4].equalsIgnoreCase("earn")) {
                        return new Intent(context, UserPointsActivity.class);
                    }
                    break;
                case "contests":
                    if (parts[4].equalsIgnoreCase("participate")) {
                        return new Intent(context, UserPointsActivity.class);
                    }
                    break;
                // Tells EventBus subscribers to switch to the request tab and returns null, so the
                // caller starts nothing.
                case "requests":
                    org.greenrobot.eventbus.EventBus.getDefault().post("request_tab");
                    break;
                case "add":
                    if (parts[4].equalsIgnoreCase("request")) {
                        return new Intent(context, AddRequestFormActivity.class);
                    }
                    break;
                // Both spellings, "help-videos" and "helpvideos", open the how-to screen, ignoring
                // case.
                case "help": {
                    String page = parts[4];
                    if (!page.equalsIgnoreCase("help-videos") && !page.equalsIgnoreCase("helpvideos")) {
                        break;
                    }
                    return new Intent(context, WowfieHowToUseActivity.class);
                }
                // Shows a short toast and returns null.
                case "topcharts":
                    Toast.makeText(context, "Top Charts Coming Soon", Toast.LENGTH_SHORT).show();
                    break;
                default:
                    break;
            }
            intent = null;
        } else {
            // No link: opens the home screen with CLEAR_TOP, which finishes any activities above
            // an existing home screen in the task, and with "redirect_to_page" set to "home".
            intent = new Intent(context, HomeScreenActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("redirect_to_page", "home");
            intent.putExtra("cat_url", "");
            intent.putExtra("module_url", "");
            intent.putExtra("from_notification", true);
            intent.putExtra("is_from_search", false);
            intent.putExtra("search_url", "");
            intent.putExtra("isFromCreateTab", true);
        }
        return intent;
    }

    /**
     * Saves bitmap to the gallery under a name built from the SHA-256 of the file at path, so
     * saving the same file again gives the same name, "wowfie-" plus the hash plus ".jpeg". An
     * older file by that name in the public DCIM/Wowfie folder is deleted first. If hashing fails,
     * the hash reads as null and the name becomes "wowfie-null.jpeg". An IOException from the save
     * is printed and dropped.
     */
    public static void saveImageToGallery(Context context, String path, Bitmap bitmap) {
        File file = new File(path);
        String hash = AppShareHelper.getInstance().fileSha256(file);
        Objects.toString(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM));
        new File(new StringBuilder().append(Environment.DIRECTORY_DCIM).append("/Wowfie/wowfie-").append(hash)
                .append(".jpg").toString()).exists();
        new File(new StringBuilder().append(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)).append("/Wowfie").append(File.separator)
                .append("wowfie-").append(hash).append(".jpeg").toString()).delete();
        try {
            AppShareHelper.getInstance().saveBitmapToGallery(context, bitmap, Bitmap.CompressFormat.JPEG,
                    "wowfie-" + hash + ".jpeg");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Feathers the edges of bitmap. It draws a blurred rectangle inset by radius, then paints the
     * bitmap through it with SRC_IN, which keeps the bitmap only where the rectangle has coverage
     * and fades it to transparent at the border. With radius 10 or less and skipSmallRadius set,
     * the same Bitmap object comes back untouched.
     */
    public static Bitmap blurBitmap(Bitmap bitmap, int radius, boolean skipSmallRadius) {
        if (radius <= 10 && skipSmallRadius) {
            return bitmap;
        }
        Bitmap output = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), bitmap.getConfig());
        Canvas canvas = new Canvas(output);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        // The blur radius is at least 1. For a 200x100 bitmap and radius 20, the rectangle runs
        // from (20, 20) to (180, 80) and fades over about 20 pixels on each side.
        float inset = Math.max(radius, 1);
        paint.setMaskFilter(new BlurMaskFilter(inset, BlurMaskFilter.Blur.NORMAL));
        Path path = new Path();
        path.moveTo(inset, inset);
        path.lineTo(canvas.getWidth() - radius, inset);
        path.lineTo(canvas.getWidth() - radius, canvas.getHeight() - radius);
        path.lineTo(inset, canvas.getHeight() - radius);
        path.lineTo(inset, inset);
        path.close();
        canvas.drawPath(path, paint);
        // Must follow the mask draw: SRC_IN keeps the bitmap in proportion to the alpha already on
        // the canvas, so on an empty canvas it would leave nothing.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        canvas.drawBitmap(bitmap, 0.0F, 0.0F, paint);
        return output;
    }

    /**
     * Hands modes 1, 2 and 3 to saveCutoutImage with the same path and isPort; any other mode does
     * nothing.
     */
    public static void saveCutout(String filePath, int mode, boolean isPort, int photoFormat) {
        if (mode == 1) {
            saveCutoutImage(filePath, mode, isPort);
        } else if (mode == 2) {
            saveCutoutImage(filePath, mode, isPort);
        } else if (mode == 3) {
            saveCutoutImage(filePath, mode, isPort);
        }
    }

    /**
     * Returns the power of two that ends the halving loop below, used as BitmapFactory's
     * inSampleSize. For 4000x3000 the halves are 2000 and 1500; the loop doubles through 2, 4 and
     * 8 and stops at 16, since 1500/16 = 93 is under 100, so the decoded size is about 250x187.
     * Images with both sides at 100 or less get 1.
     */
    public static int calculateSampleSize(BitmapFactory.Options options) {
        int outHeight = options.outHeight;
        int outWidth = options.outWidth;
        int sampleSize = 1;
        if (outHeight > 100 || outWidth > 100) {
            int halfHeight = outHeight / 2;
            int halfWidth = outWidth / 2;
            while (halfHeight / sampleSize >= 100 && halfWidth / sampleSize >= 100) {
                sampleSize *= 2;
            }
        }
        return sampleSize;
    }

    /**
     * Puts text on the clipboard under the label "simple text" and confirms with the custom toast,
     * showing no points.
     */
    public static void copyToClipboard(Context context, String text) {
        ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE))
                .setPrimaryClip(ClipData.newPlainText("simple text", text));
        showToast(context, 0, context.getResources().getString(R.string.three_dot_toast_copied_url));
    }

    /**
     * Sends the image to a named Facebook app activity for profile pictures, with fixed test text
     * in the text and title extras. Nothing catches ActivityNotFoundException, so it reaches the
     * caller when that app or activity is absent.
     */
    public static void setFacebookProfilePicture(File file, Context context) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.STREAM",
                FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("android.intent.extra.TEXT", "test description");
        intent.putExtra("android.intent.extra.TITLE", "test description");
        intent.setType("image/jpeg");
        intent.setPackage("com.facebook.katana");
        intent.setClassName("com.facebook.katana",
                "com.facebook.timeline.stagingground.Fb4aProfilePictureShareActivityAlias");
        context.startActivity(intent);
    }

    /**
     * Reads a cutout through CutoutFileReader's cache by file name, cutout type and isPort, then
     * decodes the bytes with the given options, where null means default decoding. Returns null
     * for an empty path, or when reading or decoding throws, including on a null byte array.
     */
    public static Bitmap decodeCutoutBitmap(String filePath, int type, boolean isPort, BitmapFactory.Options options) {
        if (!TextUtils.isEmpty(filePath)) {
            String imageName = new File(filePath).getName();
            CutoutFileReader cutoutFileReader;
            synchronized (CutoutFileReader.class) {
                if (CutoutFileReader.instance == null) {
                    CutoutFileReader.instance = new CutoutFileReader();
                }
                cutoutFileReader = CutoutFileReader.instance;
            }
            Context context = FacebookSdk.getApplicationContext();
            try {
                getRewardFlag().booleanValue();
                // Only the file name is looked up, so the folder part of filePath does not affect
                // which cached file is read.
                byte[] bytes = CutoutFileReader.readCachedFile(imageName, type, isPort, context);
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /** The create grid's name for decodeCutoutBitmap. */
    public static Bitmap decodeBitmap(String filePath, int type, boolean isPort, BitmapFactory.Options options) {
        return decodeCutoutBitmap(filePath, type, isPort, options);
    }

    public static void setRewardFlag(Boolean flag) {
        rewardFlag = flag;
    }

    /**
     * Short count text: values under 1000 as they are, larger ones with a unit letter and at most
     * one decimal. 1234 takes "k" at 1000 and truncated 1234 / 100 = 12, and 1.2 differs from 1,
     * giving "1.2k"; 15000 gives truncated 150 and "15k"; 1000 gives 10, where 1.0 equals 1, so
     * "1k". Extra digits are cut, not rounded: 1999 gives "1.9k".
     */
    public static String formatCount(long value) {
        // Negating Long.MIN_VALUE overflows back to itself, so it is replaced by MIN_VALUE + 1,
        // which yields "-9.2E".
        if (value == Long.MIN_VALUE) {
            return formatCount(-9223372036854775807L);
        }
        if (value < 0L) {
            return new StringBuilder("-").append(formatCount(-value)).toString();
        }
        if (value < 1000L) {
            return Long.toString(value);
        }
        // floorEntry returns the largest unit not above value; from 1000 up there is always one.
        Map.Entry<Long, String> entry = magnitudeSuffixes.floorEntry(value);
        Long divideBy = entry.getKey();
        String suffix = entry.getValue();
        // Ten times the value in units, cut down: dividing by a tenth of the unit leaves one
        // decimal digit as the last digit, e.g. 2,500,000 / 100,000 = 25 for "2.5M".
        long truncated = value / (divideBy / 10L);
        StringBuilder builder = new StringBuilder();
        // One decimal is shown only below 10 of a unit and when it is not zero
        if (truncated < 100L && truncated / 10.0 != truncated / 10L) {
            builder.append(truncated / 10.0);
        } else {
            builder.append(truncated / 10L);
        }
        return builder.append(suffix).toString();
    }

    /**
     * Hex SHA-256 of the file's bytes, read in 1024-byte blocks: 64 lowercase hex characters, or
     * null when the file cannot be read.
     */
    public static String fileSha256(File file) {
        try {
            FileInputStream stream = new FileInputStream(file);
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            byte[] buffer = new byte[1024];
            while (true) {
                int read = stream.read(buffer);
                if (read == -1) {
                    break;
                }
                digest.update(buffer, 0, read);
            }
            stream.close();
            byte[] hash = digest.digest();
            StringBuilder builder = new StringBuilder();
            for (byte b : hash) {
                // Adding 256 turns each byte into a three-digit hex number from 100 to 1ff, and
                // dropping the first digit leaves two zero-padded digits: byte 0x0a gives "10a"
                // and then "0a"; byte -1 gives 511, "1ff" and then "ff".
                builder.append(Integer.toString((b & 0xff) + 256, 16).substring(1));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException | IOException e) {
            return null;
        }
    }

    /**
     * Shares text and an image to the first activity whose package starts with
     * "com.twitter.android". When no such activity exists, it opens the web tweet composer with
     * the text only. The FileProvider URI is built before the null checks, so a bad file fails
     * there first.
     */
    public static void shareToTwitter(androidx.fragment.app.FragmentActivity activity, File file, String text) {
        Uri uri = FileProvider.getUriForFile(activity, activity.getApplicationContext().getPackageName() + ".provider", file);
        if (text == null) {
            throw new IllegalArgumentException("text must not be null.");
        }
        if (uri == null) {
            throw new IllegalArgumentException("imageUri must not be null.");
        }
        Intent intent = new Intent("android.intent.action.SEND");
        StringBuilder builder = new StringBuilder();
        if (!TextUtils.isEmpty(text)) {
            builder.append(text);
        }
        intent.putExtra("android.intent.extra.TEXT", builder.toString());
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.STREAM", uri);
        // This later setType replaces the text/plain set just above, so the lookup below looks for
        // activities that accept image/jpeg.
        intent.setType("image/jpeg");
        Iterator<ResolveInfo> iterator = activity.getPackageManager()
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY).iterator();
        while (true) {
            if (!iterator.hasNext()) {
                // Null marks that no matching activity was found, which triggers the web fallback
                // below.
                intent = null;
                break;
            }
            ResolveInfo info = iterator.next();
            // A prefix match, so any package name beginning with it qualifies; the first one in
            // the resolver's order wins.
            if (info.activityInfo.packageName.startsWith("com.twitter.android")) {
                ActivityInfo activityInfo = info.activityInfo;
                intent.setClassName(activityInfo.packageName, activityInfo.name);
                break;
            }
        }
        if (intent == null) {
            // Falls back to the web composer when the Twitter app is missing
            String url = String.format("https://twitter.com/intent/tweet?text=%s&url=%s", Uri.encode(text), Uri.encode(""));
            intent = new Intent("android.intent.action.VIEW", Uri.parse(url));
        }
        activity.startActivity(intent);
    }

    /**
     * Walks the ContextWrapper chain through getBaseContext until it reaches an Activity; returns
     * null for null, or when the chain ends in a context that is not a wrapper.
     */
    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        }
        if (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    /**
     * Anchored adaptive banner size for the screen width in dp; 1080 pixels at density 2.75 gives
     * 392 dp.
     */
    public static AdSize getAdaptiveBannerSize(Activity activity) {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        DisplayMetrics metrics = new DisplayMetrics();
        defaultDisplay.getMetrics(metrics);
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity,
                (int) (metrics.widthPixels / metrics.density));
    }

    /**
     * Paces interstitials. Each call with no ad due counts up, and the call that reaches the
     * threshold preloads the next ad. The call after that, finding the counter equal to the
     * threshold, resets it, reloads the threshold from preferences and shows the preloaded ad if
     * one exists. With threshold 3 the counts go 1, 2, 3 (preload), and the fourth call shows the
     * ad: one ad per four calls.
     */
    public static void showInterstitialAd(Activity activity) {
        // Pacing is skipped only when the user is both logged in and marked premium; if either
        // preference is false, pacing stays on.
        if (!AppShareHelper.getInstance().isProUser(activity)
                || !AppPreferences.getInstance(activity).getBoolean(PrefKeys.IS_PREMIUM_USER, false)) {
            int count = interstitialCounter;
            int threshold = interstitialThreshold;
            if (count == threshold) {
                interstitialCounter = 0;
                interstitialThreshold = AppPreferences.getInstance(activity).getInt(3, PrefKeys.INTERSTITIAL_FREQUENCY);
                // A null interstitial, when the preload has not finished or has failed, means this
                // cycle passes with no ad, while the counter still resets.
                InterstitialAd interstitialAd = PriviNia.instance.interstitialAd;
                if (interstitialAd != null) {
                    interstitialAd.show(activity);
                }
            } else {
                count++;
                interstitialCounter = count;
                // Preload the next interstitial once the threshold is reached
                if (count == threshold) {
                    PriviNia.instance.loadInterstitialAd();
                }
            }
        }
    }

    /**
     * Shows the offline snackbar on the activity's content view. A fresh CoordinatorLayout is
     * added to that view as the snackbar's anchor and removed when the snackbar is dismissed.
     * context must be a live Activity; a null context throws.
     */
    public static void showOfflineSnackbar(Context context) {
        ViewGroup group = context != null
                ? (FrameLayout) ((Activity) context).getWindow().getDecorView().findViewById(android.R.id.content)
                : null;
        View view = new CoordinatorLayout(context);
        view.setPadding(0, 0, 0, 0);
        group.addView(view);
        // Duration 0 is Snackbar.LENGTH_LONG.
        Snackbar offlineSnackbar = Snackbar.make(view,
                context.getResources().getString(R.string.offline_text_snackbar), 0);
        TextView textView = (TextView) offlineSnackbar.getView().findViewById(R.id.snackbar_text);
        textView.setTextColor(context.getResources().getColor(R.color.black));
        textView.setBackgroundColor(context.getResources().getColor(R.color.white));
        offlineSnackbar.getView().setPadding(0, 0, 0, 0);
        offlineSnackbar.getView().setBackgroundColor(context.getResources().getColor(R.color.white));
        // Removing the anchor on dismissal keeps empty CoordinatorLayouts from piling up in the
        // content view after repeated offline messages.
        offlineSnackbar.addCallback(new Snackbar.Callback() {
            @Override
            public void onDismissed(Snackbar transientBottomBar, int event) {
                group.removeView(view);
            }
        });
        offlineSnackbar.show();
    }

    /**
     * Shows a long toast with a custom layout, centred 170 pixels above the bottom edge. Points of
     * 0 hide the points line. Positive points use the earn icon, with the singular text for
     * exactly 1; negative points use the loss icon with the absolute value, singular for -1.
     */
    public static void showToast(Context context, int points, String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_toast, null);
        TextView messageView = (TextView) view.findViewById(R.id.tv_msg);
        TextView pointsView = (TextView) view.findViewById(R.id.tv_points);
        messageView.setText(message);
        if (points == 0) {
            pointsView.setVisibility(View.GONE);
        } else if (points > 0) {
            pointsView.setVisibility(View.VISIBLE);
            pointsView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.earn_points),
                    null, null, null);
            Resources resources = context.getResources();
            pointsView.setText(points == 1
                    ? resources.getString(R.string.earned_point_statement, Integer.valueOf(points))
                    : resources.getString(R.string.earned_points_statement, Integer.valueOf(points)));
        } else if (points < 0) {
            pointsView.setVisibility(View.VISIBLE);
            pointsView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.loss_points),
                    null, null, null);
            pointsView.setText(points == -1
                    ? context.getResources().getString(R.string.lost_point_statement, Integer.valueOf(Math.abs(points)))
                    : context.getResources().getString(R.string.lost_points_statement,
                    Integer.valueOf(Math.abs(points))));
        } else {
            pointsView.setVisibility(View.GONE);
        }
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 170);
        toast.setView(view);
        toast.show();
    }

    /**
     * Resizes bitmap for posting and writes it as JPEG quality 100 to "creation_temp_img.jpg" in
     * the external cache, replacing the previous file. Type 6 gives 1080x1080, 7 gives 820x360, 8
     * and 9 give 1080x1920, and any other type keeps the size. Sizes are forced without keeping
     * the aspect ratio. The File is returned even when writing failed.
     */
    public static File saveTempCreation(Context context, Bitmap bitmap, int type) {
        Bitmap scaledBitmap = type != 8 && type != 9
                ? type == 6 ? Bitmap.createScaledBitmap(bitmap, 1080, 1080, false)
                : type == 7 ? Bitmap.createScaledBitmap(bitmap, 820, 360, false)
                : Bitmap.createScaledBitmap(bitmap, bitmap.getWidth(), bitmap.getHeight(), false)
                : Bitmap.createScaledBitmap(bitmap, 1080, 1920, false);
        File file = new File(context.getExternalCacheDir(), "creation_temp_img.jpg");
        try {
            FileOutputStream stream = new FileOutputStream(file);
            scaledBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            stream.flush();
            stream.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return file;
    }

    /**
     * Same as showToast, but inflates the caption toast layout.
     */
    public static void showCaptionToast(Context context, int points, String message) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_toast_caption, null);
        TextView messageView = (TextView) view.findViewById(R.id.tv_msg);
        TextView pointsView = (TextView) view.findViewById(R.id.tv_points);
        messageView.setText(message);
        if (points == 0) {
            pointsView.setVisibility(View.GONE);
        } else if (points > 0) {
            pointsView.setVisibility(View.VISIBLE);
            pointsView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.earn_points),
                    null, null, null);
            Resources resources = context.getResources();
            pointsView.setText(points == 1
                    ? resources.getString(R.string.earned_point_statement, Integer.valueOf(points))
                    : resources.getString(R.string.earned_points_statement, Integer.valueOf(points)));
        } else if (points < 0) {
            pointsView.setVisibility(View.VISIBLE);
            pointsView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.loss_points),
                    null, null, null);
            pointsView.setText(points == -1
                    ? context.getResources().getString(R.string.lost_point_statement, Integer.valueOf(Math.abs(points)))
                    : context.getResources().getString(R.string.lost_points_statement,
                    Integer.valueOf(Math.abs(points))));
        } else {
            pointsView.setVisibility(View.GONE);
        }
        Toast toast = new Toast(context);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 170);
        toast.setView(view);
        toast.show();
    }

    /**
     * Local date as a four-digit year, two-digit month and two-digit day joined by hyphens, with
     * ASCII digits from Locale.ENGLISH.
     */
    public static String currentDate() {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(new Date());
    }

    /**
     * Launches the Facebook app, then shows a toast asking the user to set the cover photo by
     * hand. getLaunchIntentForPackage returns null when that package is absent, and addCategory
     * then throws NullPointerException.
     */
    public static void openFacebookApp(Context context) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage("com.facebook.katana");
        launchIntent.addCategory("android.intent.category.LAUNCHER");
        context.startActivity(launchIntent);
        Toast.makeText(context, "Fb cover photo downloaded. Please set it manually", Toast.LENGTH_SHORT).show();
    }

    /**
     * Analytics screen name for an adapter key: the user-profile keys and "UserProfileActivity"
     * keep "User_Profile", and unknown keys give "". For example, "combotagviewmode" gives
     * "Tags_ViewMode".
     */
    public static String getScreenNameFromAdapter(String adapterName) {
        String screenName = "User_Profile";
        switch (adapterName) {
            case "combo_adapter_userprofile_wowfie_posted":
            case "combo_adapter_userprofile_rejected":
            case "combo_adapter_userprofile_comments":
            case "combo_adapter_userprofile_activities":
            case "combo_adapter_userprofile_likes":
            case "combo_adapter_userprofile_inreview":
            case "combo_adapter_userprofile_shares":
            case "UserProfileActivity":
                break;
            case "combotagviewmode":
                screenName = "Tags_ViewMode";
                break;
            case "comboforyou":
                screenName = "Home_ForYou";
                break;
            case "comboviewmode":
                screenName = "View_Mode";
                break;
            case "combofollowing":
                screenName = "Home_Following";
                break;
            case "UserPraiseActivity":
                screenName = "Praise_Activity";
                break;
            default:
                screenName = "";
                break;
        }
        return screenName;
    }

    /**
     * Generic image share through the system chooser; an empty caption uses the creation share
     * message from resources. NEW_TASK lets a non-Activity context start the chooser.
     */
    public static void shareImage(File file, Context context, String caption) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (caption.isEmpty()) {
            intent.putExtra("android.intent.extra.TEXT",
                    context.getResources().getString(R.string.wowfie_creation_whatsapp_share_message));
        } else {
            intent.putExtra("android.intent.extra.TEXT", caption);
        }
        intent.setType("image/*");
        intent.putExtra("android.intent.extra.STREAM",
                FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file));
        context.startActivity(Intent.createChooser(intent, "Share with"));
    }

    public final Bitmap getCutoutBitmap() {
        return cutoutBitmap;
    }

    public final String getImagePath() {
        return imagePath;
    }

    public final String getFileId() {
        return fileId;
    }

    public final Photos getPhotos() {
        return photos;
    }

    public final Bitmap getOriginalBitmap() {
        return originalBitmap;
    }

    /**
     * Starts the quality cutout for the photo at path. A cropped image skips compression and
     * starts the cutout thread with no bitmap. Otherwise the file is compressed with
     * ImageCompressor mode 3, and the result is either decoded here for the cutout thread or, for
     * other callers, loaded through Glide into CutoutBitmapTarget.
     */
    public final void prepareCutout(final Context context, final String path, final boolean isCutoutWithPhotos,
            final FirebaseVisionFaceDetector listener, final boolean isCroppedImage, final boolean face_detection_support,
            final boolean isCutoutAllowed, final boolean isUploadCall) {
        timber.log.Timber.tag("Timber").d("getQualityCutout Called");
        if (isCroppedImage) {
            startCutoutThread(context, null, isCutoutWithPhotos, listener, isCroppedImage, face_detection_support,
                    isCutoutAllowed, isUploadCall);
        } else {
            compress.ImageCompressor compressor = compress.ImageCompressor.from(context, new File(path));
            compressor.options.mode = 3;
            compressor.compress().subscribe(new io.reactivex.Observer() {
                @Override
                public void onNext(Object t) {
                    File compressedImageFile = (File) t;
                    timber.log.Timber.tag("Timber").d("getQualityCutout Got Compressed Image");
                    // The photos flow decodes the compressed file at full size here and starts the
                    // thread at once.
                    if (isCutoutWithPhotos) {
                        timber.log.Timber.tag("Timber").d("getQualityCutout is From Startup");
                        Bitmap imageBitmap = BitmapFactory.decodeFile(compressedImageFile.getPath());
                        startCutoutThread(context, imageBitmap, isCutoutWithPhotos, listener, isCroppedImage,
                                face_detection_support, isCutoutAllowed, isUploadCall);
                    } else {
                        // Glide is started only for a live activity; Glide.with throws for a
                        // destroyed one, so the load is dropped instead.
                        if (AppShareHelper.getInstance().isActivityAlive(context)) {
                            ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(context).asBitmap()
                                    .load(compressedImageFile.getAbsoluteFile()).diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)).dontAnimate())
                                    .into(new CutoutBitmapTarget(new CutoutLoadState(AppShareHelper.this, context, isCutoutWithPhotos, listener, isCroppedImage, face_detection_support, isCutoutAllowed, isUploadCall)));
                        }
                    }
                }

                @Override
                public void onSubscribe(io.reactivex.disposables.Disposable subscription) {
                }

                @Override
                public void onComplete() {
                }

                // Compression errors are reported as a failure and stop the loader.
                @Override
                public void onError(Throwable e) {
                    org.greenrobot.eventbus.EventBus.getDefault().post("FailureException");
                    org.greenrobot.eventbus.EventBus.getDefault().post("stopLoader");
                }
            });
        }
    }

    /**
     * Compresses the photo at path with mode 3 and passes the result to CutoutCompressCallback,
     * along with photos, cutout_url and the EXIF rotation matrix. Unlike prepareCutout, there is
     * no cropped-image shortcut.
     */
    public final void prepareCutoutWithPhotos(Photos photos, Context context, String path, boolean isCutoutWithPhotos,
            FirebaseVisionFaceDetector listener, boolean isCroppedImage, String cutout_url, Matrix exifRotationMatrix) {
        timber.log.Timber.tag("Timber").d("getQualityCutout Called");
        compress.ImageCompressor compressor = compress.ImageCompressor.from(context, new File(path));
        compressor.options.mode = 3;
        compressor.compress().subscribe(new CutoutCompressCallback(this, isCutoutWithPhotos, photos, context, listener,
                isCroppedImage, cutout_url, exifRotationMatrix));
    }

    /**
     * Fetches the WhatsApp share template for a type, language and user id, then runs the action.
     * "share_profile" sends file through shareProfileOnWhatsapp and "invite" sends text through
     * shareTextOnWhatsapp; other actions only update the template. On a network failure,
     * defaultTemplate is used. A reply other than HTTP 200, or one with no body, runs neither
     * action.
     */
    public final void fetchShareTemplate(final Context context, int type, String language, int userId,
            final String defaultTemplate, final File file, final String userName, final String profilePath,
            final String action) {
        RetrofitClient.getRetrofitInstance(9000L).create(ActionsApiRequests.class)
                .getPostTags("0", "", 0, type, language, userId)
                .enqueue(new retrofit2.Callback<PostTagsApiResponse>() {
            @Override
            public void onResponse(retrofit2.Call<PostTagsApiResponse> call, retrofit2.Response<PostTagsApiResponse> response) {
                if (response.isSuccessful() && response.code() == 200) {
                    PostTagsApiResponse body = response.body();
                    if (body != null) {
                        // A body whose message is not "success" leaves whatsappTemplate as it was.
                        // The share below then uses the template kept from an earlier call, or the
                        // starting empty string, which makes the share method use its own text.
                        if (body.getMessage().equalsIgnoreCase("success")) {
                            whatsappTemplate = response.body().getWhatsapp_template();
                        }
                        if (action.equalsIgnoreCase("share_profile")) {
                            AppShareHelper.shareProfileOnWhatsapp(file, context, whatsappTemplate, userName,
                                    profilePath);
                        } else if (action.equalsIgnoreCase("invite")) {
                            AppShareHelper.shareTextOnWhatsapp(context, whatsappTemplate, defaultTemplate);
                        }
                    }
                }
            }

            @Override
            public void onFailure(retrofit2.Call<PostTagsApiResponse> call, Throwable throwable) {
                // The fallback is stored in the field too, so a later reply without "success"
                // reuses it.
                whatsappTemplate = defaultTemplate;
                if (action.equalsIgnoreCase("share_profile")) {
                    AppShareHelper.shareProfileOnWhatsapp(file, context, whatsappTemplate, userName, profilePath);
                } else if (action.equalsIgnoreCase("invite")) {
                    AppShareHelper.shareTextOnWhatsapp(context, whatsappTemplate, defaultTemplate);
                }
            }
        });
    }

    /**
     * Builds an 820x360 horizontal creation and saves it to the gallery as JPEG under
     * "wowfie-img-h-" plus the current milliseconds.
     */
    public final void saveHorizontalCreation(Context context, Bitmap bitmap, Bitmap overlay) {
        Bitmap background = Bitmap.createScaledBitmap(app.analytics.ShareHelper.blurUpscaled(context, bitmap), 820, 360, false);
        Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap, 640, 312);
        Bitmap composed = Bitmap.createBitmap(thumbnail.getWidth(), thumbnail.getHeight(), thumbnail.getConfig());
        Canvas canvas = new Canvas(composed);
        canvas.drawBitmap(thumbnail, new Matrix(), null);
        Matrix matrix = new Matrix();
        RectF target = new RectF();
        RectF source = new RectF(0.0F, 0.0F, overlay.getWidth(), overlay.getHeight());
        target.left = 0.0F;
        // Fits the overlay into the band from 15% to 85% of the thumbnail height, centred and
        // keeping its aspect ratio; for the 312-pixel-high thumbnail that is y 46.8 to 265.2.
        target.top = thumbnail.getHeight() - thumbnail.getHeight() * 0.85F;
        target.right = thumbnail.getWidth();
        target.bottom = thumbnail.getHeight() - thumbnail.getHeight() * 0.15F;
        matrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
        canvas.drawBitmap(overlay, matrix, null);
        Bitmap scaled = Bitmap.createScaledBitmap(bitmap, 640, 312, false);
        Bitmap framed = Bitmap.createBitmap(background.getWidth(), background.getHeight(), background.getConfig());
        Canvas frameCanvas = new Canvas(framed);
        frameCanvas.drawBitmap(background, new Matrix(), new Paint());
        frameCanvas.drawBitmap(scaled, (background.getWidth() - scaled.getWidth()) / 2,
                (background.getHeight() - scaled.getHeight()) / 2, null);
        Bitmap.createScaledBitmap(framed, 820, 360, false);
        // The bitmap written to the gallery is overlay stretched to exactly 820x360.
        Bitmap output = Bitmap.createScaledBitmap(overlay, 820, 360, false);
        String fileName = new StringBuilder("wowfie-img-h-").append(System.currentTimeMillis()).append(".jpg")
                .toString();
        try {
            saveBitmapToGallery(context, output, Bitmap.CompressFormat.JPEG, fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Square variant: the image written is bitmap stretched to 1080x1080, saved under
     * "wowfie-img-s-" plus the current milliseconds.
     */
    public final void saveSquareCreation(Context context, Bitmap bitmap, Bitmap overlay) {
        Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap, 1080, 1080);
        Bitmap overlayCopy = Bitmap.createScaledBitmap(overlay, overlay.getWidth(), overlay.getHeight(), false);
        Bitmap composed = Bitmap.createBitmap(thumbnail.getWidth(), thumbnail.getHeight(), thumbnail.getConfig());
        Canvas canvas = new Canvas(composed);
        canvas.drawBitmap(thumbnail, new Matrix(), null);
        Matrix matrix = new Matrix();
        RectF target = new RectF();
        RectF source = new RectF(0.0F, 0.0F, overlayCopy.getWidth(), overlayCopy.getHeight());
        target.left = 0.0F;
        target.top = thumbnail.getHeight() - thumbnail.getHeight() * 0.85F;
        target.right = thumbnail.getWidth();
        target.bottom = thumbnail.getHeight() - thumbnail.getHeight() * 0.15F;
        matrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
        canvas.drawBitmap(overlayCopy, matrix, null);
        Bitmap output = Bitmap.createScaledBitmap(bitmap, 1080, 1080, false);
        String fileName = new StringBuilder("wowfie-img-s-").append(System.currentTimeMillis()).append(".jpg")
                .toString();
        try {
            saveBitmapToGallery(context, output, Bitmap.CompressFormat.JPEG, fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Vertical variant: the image written is overlay stretched to 1080x1920, saved under
     * "wowfie-img-v-" plus the current milliseconds.
     */
    public final void saveVerticalCreation(Context context, Bitmap bitmap, Bitmap overlay) {
        Bitmap background = Bitmap.createScaledBitmap(app.analytics.ShareHelper.blurUpscaled(context, bitmap), 1080, 1920,
                false);
        Bitmap thumbnail = ThumbnailUtils.extractThumbnail(bitmap, 880, 1520);
        Bitmap composed = Bitmap.createBitmap(thumbnail.getWidth(), thumbnail.getHeight(), thumbnail.getConfig());
        Canvas canvas = new Canvas(composed);
        canvas.drawBitmap(thumbnail, new Matrix(), null);
        Matrix matrix = new Matrix();
        RectF target = new RectF();
        RectF source = new RectF(0.0F, 0.0F, overlay.getWidth(), overlay.getHeight());
        target.left = 0.0F;
        target.top = thumbnail.getHeight() - thumbnail.getHeight() * 0.85F;
        target.right = thumbnail.getWidth();
        target.bottom = thumbnail.getHeight() - thumbnail.getHeight() * 0.15F;
        matrix.setRectToRect(source, target, Matrix.ScaleToFit.CENTER);
        canvas.drawBitmap(overlay, matrix, null);
        Bitmap scaled = Bitmap.createScaledBitmap(overlay, 880, 1520, false);
        Bitmap framed = Bitmap.createBitmap(background.getWidth(), background.getHeight(), background.getConfig());
        Canvas frameCanvas = new Canvas(framed);
        frameCanvas.drawBitmap(background, new Matrix(), new Paint());
        frameCanvas.drawBitmap(scaled, (background.getWidth() - scaled.getWidth()) / 2,
                (background.getHeight() - scaled.getHeight()) / 2, null);
        Bitmap.createScaledBitmap(framed, 1080, 1920, false);
        Bitmap output = Bitmap.createScaledBitmap(overlay, 1080, 1920, false);
        String fileName = new StringBuilder("wowfie-img-v-").append(System.currentTimeMillis()).append(".jpg")
                .toString();
        try {
            saveBitmapToGallery(context, output, Bitmap.CompressFormat.JPEG, fileName);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the preloaded rewarded interstitial on the editor or home screen, with listeners that
     * act on pref. Without a loaded ad, the loading flag drops and the reward is granted at once:
     * the editor exports the design or the home screen updates the grid item, in both cases only
     * when pref is non-null.
     */
    public final void showRewardedInterstitial(BaseActivity context, String pref,
            androidx.lifecycle.MutableLiveData<Boolean> loading, CreateGridResultsDataAdapter.CollectionV4ViewHolder holder,
            int position) {
        // Turns the loading indicator on; MutableLiveData.setValue must be called on the main
        // thread.
        loading.setValue(Boolean.TRUE);
        isRewardRequested = false;
        RewardedInterstitialAd ad = this.rewardedInterstitialAd;
        if (ad != null) {
            if (context instanceof EditorV4Activity) {
                ad.show((EditorV4Activity) context, new EditorRewardListener(this, context, pref));
            } else if (context instanceof HomeScreenActivity) {
                ad.show((HomeScreenActivity) context, new GridRewardListener(this, context, pref, holder, position));
            }
            this.rewardedInterstitialAd.setFullScreenContentCallback(
                    new RewardedAdCallback(this, loading, context, pref));
        } else {
            loading.setValue(Boolean.FALSE);
            if (context instanceof EditorV4Activity) {
                if (pref != null) {
                    ((EditorV4Activity) context).exportDesign(pref);
                }
            } else if (context instanceof HomeScreenActivity && pref != null) {
                ((HomeScreenActivity) context).updateGridAdapter(pref, holder, position);
            }
        }
    }

    /**
     * Loads a rewarded ad, choosing the unit id by whether source is "banner", and shows it as
     * soon as it loads. context is cast to Activity for that show, so it must be one. The view
     * model's loading state, when given, is on during the load and off after either outcome.
     */
    public final void loadRewardedAd(final Context context, String source, final GridViewModel viewModel,
            String pref, CreateGridResultsDataAdapter.CollectionV4ViewHolder holder, int position) {
        AdRequest request = new AdRequest.Builder().build();
        if (viewModel != null) {
            viewModel.loadingState.postValue(Boolean.TRUE);
        }
        RewardedAd.load(context,
                source.equals("banner") ? "REWARDED_BANNER_AD_UNIT_ID" : "REWARDED_AD_UNIT_ID",
                request, new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                rewardedAd = null;
                isRewardLoading = false;
                if (viewModel != null) {
                    viewModel.loadingState.postValue(Boolean.FALSE);
                }
            }

            @Override
            public void onAdLoaded(RewardedAd ad) {
                // On load the ad is shown straight away with a RewardListener; the dismiss
                // callback set afterwards carries source, pref, holder and position on to
                // RewardAdState.
                rewardedAd = ad;
                if (viewModel != null) {
                    viewModel.loadingState.postValue(Boolean.FALSE);
                }
                isRewardShowing = false;
                RewardedAd loadedAd = rewardedAd;
                if (loadedAd != null) {
                    loadedAd.show((Activity) context, new RewardListener(AppShareHelper.this));
                }
                isRewardLoading = false;
                rewardedAd.setFullScreenContentCallback(new RewardAdDismissCallback(new RewardAdState(AppShareHelper.this, source, context, pref, holder, position)));
            }
        });
    }

    /**
     * Each call starts a new plain thread running CutoutMaskTask with this singleton, so
     * back-to-back calls run their cutouts in parallel.
     */
    public final void startCutoutThread(Context context, Bitmap imageBitmap, boolean isCutoutWithPhotos,
            FirebaseVisionFaceDetector listener, boolean isCroppedImage, boolean face_detection_support, boolean isCutoutAllowed,
            boolean isUploadCall) {
        new Thread(new CutoutMaskTask(context, imageBitmap, listener, this, isCroppedImage, isUploadCall,
                face_detection_support, isCutoutAllowed, isCutoutWithPhotos)).start();
    }

    /**
     * Carries out a promo banner tap by type: 1 and 2 invite friends, with 1 also logging an
     * event; 3 posts "shareProfileBannerClick"; 4 opens the points screen; 5 loads and shows a
     * rewarded ad; 6 records the rating and opens the store page; 7 opens the how-to screen; 8
     * follows a deep link. Other types do nothing.
     */
    public final void handleBannerClick(int type, Context context, String link, String path) {
        switch (type) {
            case 1:
                app.analytics.ShareHelper.logEvent("Growth_PromoPopup_Invite_Icon");
                inviteFriends(context);
                break;
            case 2:
                inviteFriends(context);
                break;
            case 3:
                org.greenrobot.eventbus.EventBus.getDefault().post("shareProfileBannerClick");
                break;
            case 4:
                context.startActivity(new Intent(context, UserPointsActivity.class));
                break;
            case 5:
                // The flag is set after the load starts. Load results arrive later through
                // callbacks, which clear it, so it stays set until then.
                if (!isRewardLoading) {
                    loadRewardedAd(context, "banner", null, null, null, 0);
                    isRewardLoading = true;
                }
                break;
            case 6:
                postRatingEvent2("rating_custom_clicked");
                AppPreferences.getInstance(context).putBoolean(PrefKeys.IS_RATED, true);
                // Stores 96 under RATED_VERSION; requestInAppReviewFlow clears IS_RATED whenever
                // the stored value is not 96.
                AppPreferences.getInstance(context).putInt(96, PrefKeys.RATED_VERSION);
                context.startActivity(new Intent("android.intent.action.VIEW",
                        Uri.parse("https://play.google.com/store/apps/details?id=com.wowfie")));
                break;
            case 7:
                context.startActivity(new Intent(context, WowfieHowToUseActivity.class));
                break;
            case 8:
                // For gallery links, getDeepLinkIntent already starts the gallery itself, and the
                // returned intent is started again here.
                Intent deepLinkIntent = getDeepLinkIntent(context, link, path);
                if (deepLinkIntent != null) {
                    context.startActivity(deepLinkIntent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Starts a new thread running CutoutWithPhotosTask with this singleton, the cutout URL and the
     * rotation matrix.
     */
    public final void startCutoutWithPhotosThread(Photos photos, Context context, Bitmap bitmap, FirebaseVisionFaceDetector listener,
            boolean isCutoutWithPhotos, boolean isCroppedImage, String cutoutUrl, Matrix matrix) {
        new Thread(new CutoutWithPhotosTask(this, cutoutUrl, isCutoutWithPhotos, bitmap, photos, isCroppedImage,
                context, matrix, listener)).start();
    }

    /**
     * Writes bitmap into the DCIM/Wowfie gallery folder as fileName and records the target in
     * savedFile. From API 29 it goes through MediaStore. Below API 29 it writes a file, always as
     * JPEG whatever format says, announces it to the media scanner, then runs ImageCompressor mode
     * 3 on it with ImageSaveCallback. MediaStore failures throw IOException to the caller.
     */
    public final void saveBitmapToGallery(Context context, Bitmap bitmap, Bitmap.CompressFormat format,
            String fileName) throws IOException {
        if (Build.VERSION.SDK_INT >= 29) {
            // MediaStore row with display name, MIME type image/jpeg and a path relative to shared
            // storage; the image lands in DCIM/Wowfie, and an app may insert its own media this
            // way without a storage permission.
            ContentValues values = new ContentValues();
            values.put("_display_name", fileName);
            values.put("mime_type", "image/jpeg");
            values.put("relative_path", Environment.DIRECTORY_DCIM + "/Wowfie");
            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = null;
            OutputStream stream;
            File file;
            try {
                uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                if (uri == null) {
                    throw new IOException("Failed to create new MediaStore record.");
                }
                stream = contentResolver.openOutputStream(uri);
                file = new File(uri.toString());
                this.savedFile = file;
                if (stream == null) {
                    throw new IOException("Failed to open output stream.");
                }
            } catch (IOException e) {
                // A failed open removes the row just inserted, so no empty gallery entry stays
                // behind, then rethrows.
                if (uri != null) {
                    contentResolver.delete(uri, null, null);
                }
                throw e;
            }
            try {
                bitmap.compress(format, 100, stream);
            } finally {
                // The stream is closed even when compress throws, and the scan request follows in
                // the same finally block.
                stream.close();
                MediaScannerConnection.scanFile(context, new String[]{file.getAbsolutePath()},
                        new String[]{"image/jpeg"}, new MediaScanListener());
            }
        } else {
            File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                    + "/Wowfie");
            // Creates DCIM/Wowfie on first use; a folder that cannot be made shows up as
            // FileNotFoundException below, which ends the method quietly.
            if (!directory.exists()) {
                directory.mkdirs();
            }
            File imageFile = new File(directory, fileName);
            this.savedFile = imageFile;
            FileOutputStream stream;
            try {
                // Keeps the stream in the outputStream field as well. A FileNotFoundException ends
                // the method with no file written, while savedFile already points at the target.
                stream = outputStream = new FileOutputStream(imageFile);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            try {
                outputStream.flush();
                outputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // The scan broadcast makes the new file appear in gallery apps below API 29.
            Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
            intent.setData(Uri.fromFile(imageFile));
            context.sendBroadcast(intent);
        }
        File saved = this.savedFile;
        // Only files written on the pre-29 path are recompressed; on newer versions savedFile is
        // not a real path.
        if (saved != null && Build.VERSION.SDK_INT < 29) {
            compress.ImageCompressor compressor = compress.ImageCompressor.from(context, saved);
            compressor.options.mode = 3;
            compressor.compress().subscribe(new ImageSaveCallback(this));
        }
    }

    /**
     * Parses the link as getDeepLinkIntent does, but a gallery create link opens
     * ImageSelectionBottomsheet with the extras as its arguments instead of starting the gallery,
     * and the other targets carry "is_open_gallery" false. Returns null when there is nothing to
     * start, and a home screen intent for an empty link.
     */
    public final Intent getDeepLinkIntentWithSheet(Context context, String link, String path,
            FragmentResultListener selectionListener, String source) {
        Intent intent;
        if (link != null && !link.equalsIgnoreCase("")) {
            String[] keys = new String[0];
            String[] values = new String[0];
            String[] parts;
            if (link.contains("?")) {
                String[] linkParts = link.split("\\?");
                String basePart = linkParts[0];
                String query = linkParts[1];
                parts = basePart.split("/");
                String[] params = query.split("&");
                int length = params.length;
                keys = new String[length];
                values = new String[length];
                for (int index = 0; index < params.length; index++) {
                    String[] pair = params[index].split("=");
                    keys[index] = pair[0];
                    values[index] = pair[1];
                }
            } else {
                parts = link.split("/");
            }
            String section = parts[3];
            String module;
            if (parts.length >= 5) {
                module = parts[4];
            } else {
                module = "";
            }
            String category;
            if (parts.length >= 6) {
                category = parts[5];
            } else {
                category = "";
            }
            Bundle bundle = new Bundle();
            switch (section) {
                case "create": {
                    boolean openGallery = false;
                    for (int index = 0; index < values.length; index++) {
                        // Any value equal to "gallery", whatever its key, turns the gallery on.
                        openGallery = values[index].equalsIgnoreCase("gallery") ? true : openGallery;
                    }
                    String size = "";
                    for (int index = 0; index < keys.length; index++) {
                        if (keys[index].equalsIgnoreCase("size")) {
                            if (values[index].contains("\"")) {
                                values[index] = values[index].replace("\"", "");
                            }
                            size = values[index];
                        }
                    }
                    if (!(context instanceof HomeScreenActivity) && !(context instanceof GlobalSearchTabActivity)) {
                        break;
                    }
                    if (openGallery) {
                        String[] pathParts = path.split("/");
                        intent = new Intent(context, GalleryActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                        intent.putExtra("redirect_to_page", "");
                        intent.putExtra("sort_type", "");
                        intent.putExtra("cat_url", category);
                        intent.putExtra("module_url", module);
                        if (size != null && !size.equalsIgnoreCase("")) {
                            intent.putExtra("size", size);
                        }
                        intent.putExtra("isRecent", "");
                        intent.putExtra("is_open_gallery", openGallery);
                        intent.putExtra("from_notification", true);
                        intent.putExtra("is_from_search", false);
                        intent.putExtra("wowfieUserName", context.getResources().getString(R.string.yourself));
                        intent.putExtra("search_url", "");
                        intent.putExtra("isFromCreateTab", true);
                        bundle.putString("redirect_to_page", "");
                        bundle.putString("sort_type", "");
                        bundle.putString("cat_url", category);
                        bundle.putString("module_url", module);
                        if (size != null && !size.equalsIgnoreCase("")) {
                            bundle.putString("size", size);
                        }
                        bundle.putString("isRecent", "");
                        bundle.putBoolean("is_open_gallery", openGallery);
                        bundle.putBoolean("from_notification", true);
                        bundle.putBoolean("is_from_search", false);
                        bundle.putString("wowfieUserName", context.getResources().getString(R.string.yourself));
                        bundle.putString("search_url", "");
                        bundle.putBoolean("isFromCreateTab", true);
                        if (pathParts.length >= 7 && !pathParts[6].equals("")) {
                            intent.putExtra("fromBanner", pathParts[6]);
                            bundle.putString("fromBanner", pathParts[6]);
                        }
                        // The same extras go into both the intent and the bundle, so the sheet's
                        // arguments and the returned intent agree.
                        intent.putExtras(bundle);
                        CutoutConstants.scrollOffsetY = 0;
                        CutoutConstants.scrollOffsetX = 0;
                        CutoutConstants.selectedModule = -1;
                        CutoutConstants.selectedCategory = -1;
                        if (context instanceof HomeScreenActivity) {
                            // Both screens get the same sheet with source and selectionListener,
                            // kept in selectionSheet in place of any earlier one. The context must
                            // be an AppCompatActivity for the fragment manager cast.
                            selectionSheet = new ImageSelectionBottomsheet(source, selectionListener);
                            selectionSheet.setCancelable(true);
                            selectionSheet.setArguments(bundle);
                            selectionSheet.show(((androidx.appcompat.app.AppCompatActivity) context).getSupportFragmentManager(),
                                    "imageSelectionBottomsheet.getTag()");
                        } else {
                            selectionSheet = new ImageSelectionBottomsheet(source, selectionListener);
                            selectionSheet.setCancelable(true);
                            selectionSheet.setArguments(bundle);
                            selectionSheet.show(((androidx.appcompat.app.AppCompatActivity) context).getSupportFragmentManager(),
                                    "imageSelectionBottomsheet.getTag()");
                        }
                        // The intent is returned but not started; the sheet is what the user sees.
                        return intent;
                    }
                    // The bundle's cat_url is empty here, but the intent extra set below carries
                    // the category: putExtra after putExtras overwrites the bundle's value under
                    // the same key.
                    bundle.putString("redirect_to_page", "");
                    bundle.putString("sort_type", "");
                    bundle.putString("cat_url", "");
                    bundle.putString("module_url", module);
                    bundle.putString("isRecent", "");
                    bundle.putBoolean("is_open_gallery", openGallery);
                    bundle.putBoolean("from_notification", true);
                    bundle.putBoolean("is_from_search", false);
                    bundle.putString("wowfieUserName", context.getResources().getString(R.string.yourself));
                    bundle.putString("search_url", "");
                    bundle.putBoolean("isFromCreateTab", true);
                    // recreateTab is true on this path; getDeepLinkIntent sends false.
                    bundle.putBoolean("recreateTab", true);
                    intent = new Intent(context, HomeScreenActivity.class);
                    intent.setAction(Long.toString(System.currentTimeMillis()));
                    intent.putExtras(bundle);
                    intent.putExtra("redirect_to_page", "");
                    intent.putExtra("sort_type", "");
                    intent.putExtra("cat_url", category);
                    intent.putExtra("module_url", module);
                    intent.putExtra("isRecent", "");
                    intent.putExtra("wowfieUserName", context.getResources().getString(R.string.yourself));
                    intent.putExtra("is_open_gallery", openGallery);
                    intent.putExtra("from_notification", true);
                    intent.putExtra("is_from_search", false);
                    intent.putExtra("search_url", "");
                    intent.putExtra("isFromCreateTab", true);
                    return intent;
                }
                case "points":
                    if (parts[4].equalsIgnoreCase("earn")) {
                        intent = new Intent(context, UserPointsActivity.class);
                        bundle.putBoolean("is_open_gallery", false);
                        intent.putExtras(bundle);
                        return intent;
                    }
                    break;
                case "contests":
                    if (parts[4].equalsIgnoreCase("participate")) {
                        intent = new Intent(context, UserPointsActivity.class);
                        bundle.putBoolean("is_open_gallery", false);
                        intent.putExtras(bundle);
                        return intent;
                    }
                    break;
                case "requests":
                    org.greenrobot.eventbus.EventBus.getDefault().post("request_tab");
                    break;
                case "add": {
                    // A second segment other than "request" returns null.
                    intent = null;
                    if (parts[4].equalsIgnoreCase("request")) {
                        intent = new Intent(context, AddRequestFormActivity.class);
                    }
                    bundle.putBoolean("is_open_gallery", false);
                    if (intent != null) {
                        intent.putExtras(bundle);
                    }
                    return intent;
                }
                case "help": {
                    String page = parts[4];
                    if (!page.equalsIgnoreCase("help-videos") && !page.equalsIgnoreCase("helpvideos")) {
                        break;
                    }
                    intent = new Intent(context, WowfieHowToUseActivity.class);
                    bundle.putBoolean("is_open_gallery", false);
                    intent.putExtras(bundle);
                    return intent;
                }
                case "topcharts":
                    Toast.makeText(context, "Top Charts Coming Soon", Toast.LENGTH_SHORT).show();
                    bundle.putBoolean("is_open_gallery", false);
                    break;
                default:
                    break;
            }
            intent = null;
        } else {
            intent = new Intent(context, HomeScreenActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            intent.putExtra("redirect_to_page", "home");
            intent.putExtra("cat_url", "");
            intent.putExtra("module_url", "");
            intent.putExtra("from_notification", true);
            intent.putExtra("is_from_search", false);
            intent.putExtra("search_url", "");
            intent.putExtra("isFromCreateTab", true);
        }
        return intent;
    }

    /**
     * Drops the oldest loaded native ad; an empty or null list is left as it is.
     */
    public final void removeFirstNativeAd() {
        ArrayList ads = nativeAds;
        if (ads != null && ads.size() > 0) {
            nativeAds.remove(0);
        }
    }

    /**
     * Preloads a rewarded interstitial into rewardedInterstitialAd unless the user is premium or
     * reward ads are off. A failed load clears the field, and a load already in flight does not
     * stop another from starting.
     */
    public final void loadRewardedInterstitialAd(Context context) {
        if (!AppPreferences.getInstance(context).getBoolean(PrefKeys.IS_PREMIUM_USER, false)
                && !AppPreferences.getInstance(context).getBoolean(PrefKeys.REWARD_ADS_DISABLED, false)) {
            RewardedInterstitialAd.load(context, "REWARDED_INTERSTITIAL_AD_UNIT_ID",
                    new AdRequest.Builder().build(), new RewardedInterstitialAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    rewardedInterstitialAd = null;
                }

                @Override
                public void onAdLoaded(RewardedInterstitialAd ad) {
                    rewardedInterstitialAd = ad;
                }
            });
        }
    }

    /**
     * Builds the invite text and hands it to fetchShareTemplate with type 5 and action "invite". A
     * logged-in user gets the profile link with the stored user name, plus the user's language and
     * id; a guest gets a generic text, the guest language and id 0. Languages default to "en" and
     * the user name to "get-app".
     */
    public final void inviteFriends(Context context) {
        boolean loggedIn = AppShareHelper.getInstance().isProUser(context);
        int userId = 0;
        String language;
        String message;
        if (loggedIn) {
            String userName = AppPreferences.getInstance(context).getString(PrefKeys.USER_NAME, "get-app");
            language = AppPreferences.getInstance(context).getString(PrefKeys.USER_LANGUAGE, "en");
            userId = AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID);
            message = "Hey, I am using PhotoApp check out my profile at\nhttps://www.photoapp.example/" + userName
                    + "\n\n" + getDownloadMessage(context);
        } else {
            language = AppPreferences.getInstance(context).getString(PrefKeys.GUEST_LANGUAGE, "en");
            message = new StringBuilder("Hey, I am using PhotoApp, a social photo editor app!\n\n")
                    .append(getDownloadMessage(context)).toString();
        }
        fetchShareTemplate(context, 5, language, userId, message, null, "", "", "invite");
    }

    /**
     * Writes bitmap as JPEG quality 100 to "sf_temp_img.jpg" in the activity's external cache,
     * makes it readable by all, then fetches the template with type 4 and action "share_profile".
     * A null bitmap does nothing, and a file that cannot be opened ends the method before any
     * share.
     */
    public final void shareProfile(Bitmap bitmap, Context context, Activity activity, String userName,
            String profilePath) {
        if (bitmap != null) {
            File file = new File(activity.getExternalCacheDir(), "sf_temp_img.jpg");
            FileOutputStream stream = null;
            try {
                stream = new FileOutputStream(file);
            } catch (FileNotFoundException e) {
                e.printStackTrace();
                return;
            }
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
            try {
                stream.flush();
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            // setReadable(true, false) lifts the owner-only restriction, so any app that can reach
            // the path can read the file.
            file.setReadable(true, false);
            fetchShareTemplate(context, 4,
                    isProUser(context)
                    ? AppPreferences.getInstance(context).getString(PrefKeys.USER_LANGUAGE, "en")
                    : AppPreferences.getInstance(context).getString(PrefKeys.GUEST_LANGUAGE, "en"),
                    isProUser(context) ? AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID) : 0,
                    "Hey, check out " + userName + "'s profile on PhotoApp\nhttps://www.photoapp.example/"
                    + profilePath + "\n\n" + getDownloadMessage(context),
                    file, userName, profilePath, "share_profile");
        }
    }

    /**
     * Shows a custom points snackbar on the activity's content view, first dismissing any visible
     * one held in snackbar. Type 2 is indefinite and is dismissed by a task after 4 seconds; other
     * types last 5 seconds. The View button and divider show for negative points, and for positive
     * points except types 2 and 10; the snackbar then spans the full width.
     */
    public final void showPointsSnackbar(Context context, int points, int type, String message) {
        BaseTransientBottomBar currentSnackbar = this.snackbar;
        if (currentSnackbar != null) {
            boolean isShown = currentSnackbar.isShown();
            if (isShown) {
                this.snackbar.dismiss();
            }
        }
        if (context != null) {
            FrameLayout layout = (FrameLayout) ((Activity) context).getWindow().getDecorView()
                    .findViewById(android.R.id.content);
            View view = LayoutInflater.from(context).inflate(R.layout.custum_snackbar, layout, false);
            View viewButton = (TextView) view.findViewById(R.id.tv_view);
            TextView messageView = (TextView) view.findViewById(R.id.tv_msg);
            TextView pointsView = (TextView) view.findViewById(R.id.tv_points);
            View divider = view.findViewById(R.id.view);
            // For negative points the points line keeps the layout's own visibility; only zero
            // points hide it.
            if (points > 0) {
                pointsView.setVisibility(View.VISIBLE);
                if (type != 2 && type != 10) {
                    divider.setVisibility(View.VISIBLE);
                    viewButton.setVisibility(View.VISIBLE);
                } else {
                    divider.setVisibility(View.GONE);
                    viewButton.setVisibility(View.GONE);
                }
            } else if (points < 0) {
                divider.setVisibility(View.VISIBLE);
                viewButton.setVisibility(View.VISIBLE);
            } else {
                pointsView.setVisibility(View.GONE);
                divider.setVisibility(View.GONE);
                viewButton.setVisibility(View.GONE);
            }
            messageView.setText(message);
            if (type == 2) {
                // -2 is Snackbar.LENGTH_INDEFINITE; the 0 below is LENGTH_LONG, replaced at once
                // by a 5000 ms duration.
                this.snackbar = Snackbar.make(layout, "", -2);
            } else {
                this.snackbar = Snackbar.make(layout, "", 0);
                this.snackbar.setDuration(5000);
            }
            View snackbarView = this.snackbar.getView();
            snackbarView.setBackground(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.snackbar_background));
            if (points > 0) {
                Resources resources = context.getResources();
                pointsView.setText(points == 1
                        ? resources.getString(R.string.earned_point_statement, Integer.valueOf(points))
                        : resources.getString(R.string.earned_points_statement, Integer.valueOf(points)));
                pointsView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.earn_points),
                        null, null, null);
            } else {
                // Zero points also land here and get the lost text with 0, but their line is
                // hidden.
                Resources resources = context.getResources();
                pointsView.setText(points == -1
                        ? resources.getString(R.string.lost_point_statement, Integer.valueOf(Math.abs(points)))
                        : resources.getString(R.string.lost_points_statement, Integer.valueOf(Math.abs(points))));
                pointsView.setCompoundDrawablesWithIntrinsicBounds(androidx.core.content.ContextCompat.getDrawable(context, R.drawable.loss_points),
                        null, null, null);
            }
            Snackbar.SnackbarLayout snackbarLayout = (Snackbar.SnackbarLayout) this.snackbar.getView();
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) snackbarLayout.getLayoutParams();
            layoutParams.height = FrameLayout.LayoutParams.WRAP_CONTENT;
            if (viewButton.getVisibility() == View.VISIBLE) {
                layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT;
            } else {
                layoutParams.width = FrameLayout.LayoutParams.WRAP_CONTENT;
            }
            layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
            snackbarLayout.setLayoutParams(layoutParams);
            // Index 0 puts the custom view before the snackbar's own text view inside its layout.
            snackbarLayout.addView(view, 0);
            Snackbar shownSnackbar = this.snackbar;
            if (shownSnackbar != null) {
                shownSnackbar.show();
            }
            // NavigationClickListener receives the type and context to decide where the View
            // button leads.
            viewButton.setOnClickListener(new NavigationClickListener(this, type, context));
            if (type == 2) {
                new Handler(Looper.getMainLooper()).postDelayed(new DismissSnackbarTask(this, context), 4000L);
            }
        }
    }

    /**
     * Requests up to two native ads into nativeAds unless the user is premium, native ads are off,
     * or a request is already running. The builder is created on the first call, while
     * nativeAdLoader is still null, and reused afterwards; each call registers fresh listeners on
     * it.
     */
    public final void loadNativeAds(Context context) {
        if (!AppPreferences.getInstance(context).getBoolean(PrefKeys.IS_PREMIUM_USER, false)
                && !AppPreferences.getInstance(context).getBoolean(PrefKeys.NATIVE_ADS_DISABLED, false)
                && !isNativeAdLoading) {
            isNativeAdLoading = true;
            if (nativeAdLoader == null) {
                nativeAdBuilder = new AdLoader.Builder(context, "NATIVE_AD_UNIT_ID");
            }
            nativeAdLoader = nativeAdBuilder.forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                @Override
                public void onNativeAdLoaded(NativeAd ad) {
                    // Each ad is appended as it arrives. The first arrival clears the loading
                    // flag, so a later call may start while the second ad is still on its way.
                    nativeAds.add(ad);
                    isNativeAdLoading = false;
                }
            }).withAdListener(new AdListener() {
                @Override
                public void onAdFailedToLoad(LoadAdError error) {
                    super.onAdFailedToLoad(error);
                    isNativeAdLoading = false;
                }
            }).build();
            nativeAdLoader.loadAds(new AdRequest.Builder().build(), 2);
        }
    }

    /**
     * Offers a rewarded ad through AdDialogFragment with rewardType in its arguments, preloading a
     * rewarded interstitial when none is held; the dialog shows only on the editor and home
     * screens. When reward ads are off, the reward is granted straight away: the editor exports
     * the design and the home screen updates the grid item.
     */
    public final void showRewardDialog(Context context, String rewardType, androidx.lifecycle.MutableLiveData<Boolean> loading,
            CreateGridResultsDataAdapter.CollectionV4ViewHolder holder, int position) {
        if (!AppPreferences.getInstance(context).getBoolean(PrefKeys.REWARD_ADS_DISABLED, false)) {
            if (rewardedInterstitialAd == null) {
                loadRewardedInterstitialAd(context);
            }
            AdDialogFragment fragment = new AdDialogFragment();
            Bundle bundle = new Bundle();
            bundle.putString("rewardType", rewardType);
            fragment.setArguments(bundle);
            fragment.callback = new RewardDialogCallback(this, context, loading, holder, position);
            if (context instanceof EditorV4Activity) {
                fragment.show(((EditorV4Activity) context).getSupportFragmentManager(), "AdDialogFragment");
            } else if (context instanceof HomeScreenActivity) {
                fragment.show(((HomeScreenActivity) context).getSupportFragmentManager(), "AdDialogFragment");
            }
        } else if (context instanceof EditorV4Activity) {
            ((EditorV4Activity) context).exportDesign(rewardType);
        } else if (context instanceof HomeScreenActivity) {
            ((HomeScreenActivity) context).updateGridAdapter(rewardType, holder, position);
        }
    }

    public final ArrayList getNativeAds() {
        return nativeAds;
    }

    /**
     * Static form used by callers that have no instance at hand; runs the singleton's review
     * request.
     */
    public static void requestInAppReview(Context context) {
        getInstance().requestInAppReviewFlow(context);
    }

    /**
     * Counts toward an in-app review. Once the app-open count read from preferences reaches
     * reviewMinCount (12), the count is set back to 0 and a review flow is requested, with the
     * result handled by InAppReviewListener on the main thread. IS_RATED is cleared whenever
     * RATED_VERSION differs from 96.
     */
    public final void requestInAppReviewFlow(Context context) {
        AppPreferences preferences = AppPreferences.getInstance(context);
        String countKey = PrefKeys.APP_OPEN_COUNT;
        ratingCount = preferences.getInt(9, countKey);
        String ratedKey = PrefKeys.IS_RATED;
        preferences.getBoolean(ratedKey, false);
        if (96 != preferences.getInt(0, PrefKeys.RATED_VERSION)) {
            preferences.putBoolean(ratedKey, false);
        }
        // Below the minimum nothing is requested; with 11 counted opens the count is left
        // untouched.
        if (ratingCount >= reviewMinCount) {
            if (reviewManager == null) {
                // The manager is built once, from the application context when there is one, so
                // this long-lived singleton holds no Activity through it.
                Context applicationContext = context.getApplicationContext();
                Context reviewContext = applicationContext == null ? context : applicationContext;
                reviewManager = ReviewManagerFactory.create(reviewContext);
            }
            // Resets before the request finishes, so a failed flow waits another full count before
            // the next try.
            preferences.putInt(0, countKey);
            // Requests the review flow, failing the task when the Play Store is unavailable
            com.google.android.play.core.tasks.Task task = reviewManager.requestReviewFlow();
            InAppReviewListener reviewListener = new InAppReviewListener(this, context);
            Executor executor = TaskExecutors.MAIN_THREAD;
            task.addOnCompleteListener(executor, reviewListener);
        }
    }

    /**
     * Finds faces in bitmap, stores a crop box in facePhotos, then posts "cutout_received".
     * Detection runs on a copy shrunk by the same power-of-two rule as calculateSampleSize, and
     * the boxes are scaled back up. Several faces give a box around the outermost ones, one face
     * gives a box padded by a third, and no face or a failure gives the whole image. detector is
     * closed after a success, so each call needs a fresh one.
     */
    public final void detectFaces(final Bitmap bitmap, final FirebaseVisionFaceDetector detector, final Photos facePhotos) {
        if (bitmap != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            int sampleSize;
            if (height <= 100 && width <= 100) {
                sampleSize = 1;
            } else {
                int halfHeight = height / 2;
                int halfWidth = width / 2;
                sampleSize = 1;
                while (halfHeight / sampleSize >= 100 && halfWidth / sampleSize >= 100) {
                    sampleSize *= 2;
                }
            }
            // Detection runs on the reduced copy; a 4000x3000 bitmap at scale 16 is searched at
            // 250x187, and scale carries the factor into the callback.
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, bitmap.getWidth() / sampleSize,
                    bitmap.getHeight() / sampleSize, true);
            final int scale = sampleSize;
            faceImage = new FirebaseVisionImage(scaledBitmap);
            detector.detectInImage(faceImage).addOnSuccessListener(new OnSuccessListener() {
                @Override
                public void onSuccess(Object result) {
                    List<FirebaseVisionFace> faces = (List<FirebaseVisionFace>) result;
                    if (detector != null) {
                        try {
                            detector.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    if (faces.size() > 1) {
                        // Combines the outermost faces into one crop area
                        Rect combinedLeftRect = new Rect(faces.get(1).getBoundingBox());
                        Rect combinedRightRect = new Rect(faces.get(1).getBoundingBox());
                        Rect combinedTopRect = new Rect(faces.get(1).getBoundingBox());
                        Rect combinedBottomRect = new Rect(faces.get(1).getBoundingBox());
                        // Picks the face boxes with the smallest left, largest right, smallest top
                        // and largest bottom; each pick is copied into a new Rect, so the scaling
                        // below leaves the face boxes alone. faceRect ends as the last face's box.
                        for (FirebaseVisionFace face : faces) {
                            faceRect = face.getBoundingBox();
                            if (combinedLeftRect.left > faceRect.left) {
                                combinedLeftRect = new Rect();
                                combinedLeftRect.left = faceRect.left;
                                combinedLeftRect.top = faceRect.top;
                                combinedLeftRect.right = faceRect.right;
                                combinedLeftRect.bottom = faceRect.bottom;
                            }
                            if (combinedRightRect.right < faceRect.right) {
                                combinedRightRect = new Rect();
                                combinedRightRect.left = faceRect.left;
                                combinedRightRect.top = faceRect.top;
                                combinedRightRect.right = faceRect.right;
                                combinedRightRect.bottom = faceRect.bottom;
                            }
                            if (combinedTopRect.top > faceRect.top) {
                                combinedTopRect = new Rect();
                                combinedTopRect.left = faceRect.left;
                                combinedTopRect.top = faceRect.top;
                                combinedTopRect.right = faceRect.right;
                                combinedTopRect.bottom = faceRect.bottom;
                            }
                            if (combinedBottomRect.bottom < faceRect.bottom) {
                                combinedBottomRect = new Rect();
                                combinedBottomRect.left = faceRect.left;
                                combinedBottomRect.top = faceRect.top;
                                combinedBottomRect.right = faceRect.right;
                                combinedBottomRect.bottom = faceRect.bottom;
                            }
                        }
                        // Back to full-size pixels; left 20 at scale 16 becomes 320.
                        combinedLeftRect.left *= scale;
                        combinedLeftRect.top *= scale;
                        combinedLeftRect.right *= scale;
                        combinedLeftRect.bottom *= scale;
                        combinedTopRect.left *= scale;
                        combinedTopRect.top *= scale;
                        combinedTopRect.right *= scale;
                        combinedTopRect.bottom *= scale;
                        combinedRightRect.left *= scale;
                        combinedRightRect.top *= scale;
                        combinedRightRect.right *= scale;
                        combinedRightRect.bottom *= scale;
                        combinedBottomRect.left *= scale;
                        combinedBottomRect.top *= scale;
                        combinedBottomRect.right *= scale;
                        combinedBottomRect.bottom *= scale;
                        // Each edge is pushed out by a third of its own face box and clamped to
                        // the image; a leftmost box 300 wide at x 900 gives cropX 800.
                        int cropX = Math.max(combinedLeftRect.left - combinedLeftRect.width() / 3, 0);
                        int cropY = Math.max(combinedTopRect.top - combinedTopRect.height() / 3, 0);
                        int cropRight;
                        if (combinedRightRect.width() / 3 + combinedRightRect.right <= bitmap.getWidth()) {
                            cropRight = combinedRightRect.width() / 3 + combinedRightRect.right;
                        } else {
                            cropRight = bitmap.getWidth();
                        }
                        int cropWidth = cropRight - cropX;
                        int cropHeight;
                        if (combinedBottomRect.height() / 3 + combinedBottomRect.bottom <= bitmap.getHeight()) {
                            cropHeight = combinedBottomRect.height() / 3 + combinedBottomRect.bottom - cropY;
                        } else {
                            cropHeight = bitmap.getHeight() - cropY;
                        }
                        // Pads the shorter side to make the crop square where possible
                        if (cropWidth > cropHeight) {
                            // Adds half the difference, moving the start back by that half and
                            // clamping at 0: a 600x300 crop becomes 600x450, with cropY moved up
                            // by 150.
                            int enhanceHeightW = (cropWidth - cropHeight) / 2;
                            cropY = Math.max(cropY - enhanceHeightW, 0);
                            cropHeight += enhanceHeightW;
                            if (cropHeight + cropY > bitmap.getHeight()) {
                                cropHeight = bitmap.getHeight() - cropY;
                            }
                        }
                        if (cropHeight > cropWidth) {
                            int enhanceHeightH = (cropHeight - cropWidth) / 2;
                            cropX = Math.max(cropX - enhanceHeightH, 0);
                            cropWidth += enhanceHeightH;
                            if (cropWidth + cropX > bitmap.getWidth()) {
                                cropWidth = bitmap.getWidth() - cropX;
                            }
                        }
                        facePhotos.setFaceLeft(cropX);
                        facePhotos.setFaceTop(cropY);
                        facePhotos.setFaceRight(cropX + cropWidth);
                        facePhotos.setFaceBottom(cropY + cropHeight);
                        // Only this branch replaces cutoutBitmap; with one face or none, mode 1
                        // keeps whatever cutoutBitmap held before.
                        if (cutoutMode == 1) {
                            cutoutBitmap = Bitmap.createBitmap(bitmap, cropX, cropY, cropWidth, cropHeight);
                        }
                    } else if (faces.size() > 0) {
                        FirebaseVisionFace faceDetection = faces.get(0);
                        Rect rect = faceDetection.getBoundingBox();
                        faceRect = rect;
                        rect.left *= scale;
                        rect.top *= scale;
                        rect.right *= scale;
                        rect.bottom *= scale;
                        // Pads in a set order: left and top by a third of the scaled box, then
                        // right and bottom by a third of the box already widened. A 300x300 box at
                        // (100, 100) becomes (0, 0) to (533, 533). The Rect from getBoundingBox is
                        // changed in place and is the same object as faceRect.
                        rect.left = rect.left - rect.width() / 3;
                        faceRect.top -= faceRect.height() / 3;
                        faceRect.right = faceRect.width() / 3 + faceRect.right;
                        faceRect.bottom = faceRect.height() / 3 + faceRect.bottom;
                        // Clamps to the image: a start below 0 becomes 0, and an end beyond the
                        // bitmap becomes its width or height.
                        int cropLeftStart = Math.max(faceRect.left, 0);
                        int cropTopStart = Math.max(faceRect.top, 0);
                        int cropWidth = (faceRect.right < bitmap.getWidth() ? faceRect.right : bitmap.getWidth())
                                - cropLeftStart;
                        int cropHeight = (faceRect.bottom < bitmap.getHeight() ? faceRect.bottom : bitmap.getHeight())
                                - cropTopStart;
                        facePhotos.setFaceLeft(cropLeftStart);
                        facePhotos.setFaceTop(cropTopStart);
                        facePhotos.setFaceRight(cropLeftStart + cropWidth);
                        facePhotos.setFaceBottom(cropTopStart + cropHeight);
                    } else {
                        // No face: the crop box is the whole bitmap.
                        facePhotos.setFaceLeft(0);
                        facePhotos.setFaceTop(0);
                        facePhotos.setFaceRight(bitmap.getWidth());
                        facePhotos.setFaceBottom(bitmap.getHeight());
                    }
                    if (cutoutMode == 1) {
                        if (cutoutBitmap.getWidth() > cutoutBitmap.getHeight()) {
                            resultBitmap = blurBitmap(cutoutBitmap, 1, true);
                            // Posts a sixth of the cutout's longer side as an Integer, 150 for a
                            // 900x600 cutout; subscribers tell it apart from the String events by
                            // type.
                            org.greenrobot.eventbus.EventBus.getDefault().post(cutoutBitmap.getWidth() / 6);
                        } else {
                            resultBitmap = blurBitmap(cutoutBitmap, 1, true);
                            org.greenrobot.eventbus.EventBus.getDefault().post(cutoutBitmap.getHeight() / 6);
                        }
                    }
                    org.greenrobot.eventbus.EventBus.getDefault().post("cutout_received");
                }
            }).addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(Exception e) {
                    // On detection failure the whole image is used instead: in mode 1 cutoutBitmap
                    // becomes bitmap itself, and the box covers all of it.
                    if (cutoutMode == 1) {
                        cutoutBitmap = bitmap;
                    }
                    facePhotos.setFaceLeft(0);
                    facePhotos.setFaceTop(0);
                    facePhotos.setFaceRight(bitmap.getWidth());
                    facePhotos.setFaceBottom(bitmap.getHeight());
                    if (cutoutMode == 1) {
                        if (cutoutBitmap.getWidth() > cutoutBitmap.getHeight()) {
                            resultBitmap = blurBitmap(cutoutBitmap, 1, true);
                            org.greenrobot.eventbus.EventBus.getDefault().post(new Integer(cutoutBitmap.getWidth() / 6));
                        } else {
                            resultBitmap = blurBitmap(cutoutBitmap, 1, true);
                            org.greenrobot.eventbus.EventBus.getDefault().post(new Integer(cutoutBitmap.getHeight() / 6));
                        }
                    }
                    org.greenrobot.eventbus.EventBus.getDefault().post("cutout_received");
                }
            });
        }
    }

    public final Bitmap getResultBitmap() {
        return resultBitmap;
    }

    // Other names the callers use for the members above.

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * The id sent with each request as the device's: Android's ANDROID_ID for this app, or "" when
     * there is none.
     */
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /**
     * Returns getDeviceId's value.
     */
    public static String getDeviceInfo(Context context) {
        return getDeviceId(context);
    }

    public static boolean isLoggedIn(Context context) {
        return isProUser(context);
    }

    public final boolean isUserLoggedIn(Context context) {
        return isLoggedIn(context);
    }

    public final int randomFontResource() {
        return app.cutout.AppUtils.randomFontResource();
    }

    public final int categoryColor(int position) {
        return getCategoryColor(position);
    }

    public final void saveBitmap(Context context, Bitmap bitmap, Bitmap.CompressFormat format,
            String fileName) throws IOException {
        saveBitmapToGallery(context, bitmap, format, fileName);
    }

    public static String todayDate() {
        return currentDate();
    }

    public static String sha256Hex(File file) {
        return fileSha256(file);
    }

    public final void showCustomToast(Context context, int points, String message) {
        showToast(context, points, message);
    }

    public static File resizeForPost(Context context, Bitmap bitmap, int type) {
        return saveTempCreation(context, bitmap, type);
    }

    /**
     * Despite its name, this runs the review request, which resets the open count only once it
     * reaches reviewMinCount.
     */
    public final void resetAppRatingState(Context context) {
        requestInAppReview(context);
    }

    public final void showSnackbar(Context context, int points, int type, String message) {
        showPointsSnackbar(context, points, type, message);
    }

    public final void showStatusSnackbar(Context context, int points, int type, String message) {
        showPointsSnackbar(context, points, type, message);
    }

    public final void handlePromoAction(int type, Context context, String link, String path) {
        handleBannerClick(type, context, link, path);
    }

    public final Intent buildShareIntent(Context context, String link, String path,
            FragmentResultListener selectionListener, String source) {
        return getDeepLinkIntentWithSheet(context, link, path, selectionListener, source);
    }

    public final void saveBitmapToFile(Context context, Bitmap bitmap, Bitmap.CompressFormat format,
            String fileName) throws IOException {
        saveBitmapToGallery(context, bitmap, format, fileName);
    }

    public final void showRewardAd(Context context, String rewardType, androidx.lifecycle.MutableLiveData<Boolean> loading,
            CreateGridResultsDataAdapter.CollectionV4ViewHolder holder, int position) {
        showRewardDialog(context, rewardType, loading, holder, position);
    }

    public final void showRewardedAd(Context context, String source, GridViewModel viewModel, String pref,
            CreateGridResultsDataAdapter.CollectionV4ViewHolder holder, int position) {
        loadRewardedAd(context, source, viewModel, pref, holder, position);
    }

    public final Photos getCutoutPhoto() {
        return photos;
    }

    /** The current cutout's file (imagePath); CutoutLookupTask and FaceDetectFallbackListener set it. */
    public final String getCutoutPath() {
        return imagePath;
    }

    /** The current cutout's original photo (imageName). */
    public final String getOriginalPath() {
        return imageName;
    }

    /**
     * Shares the profile card: the bitmap is written to the temp creation file and sent with the
     * profile link, as shareProfileOnWhatsapp does, from the given screen.
     */
    public final void shareProfileImage(Bitmap bitmap, Context context, Activity activity, String fullName,
            String userName) {
        if (bitmap == null) {
            showToast(context, 0, "Something went wrong");
            return;
        }
        // Type 0 keeps the bitmap's size and overwrites the shared "creation_temp_img.jpg".
        File file = saveTempCreation(context, bitmap, 0);
        // fullName fills the greeting and userName the profile path; the empty template selects
        // the built-in text, and activity's type picks the chooser branch.
        shareProfileOnWhatsapp(file, activity, "", fullName, userName);
    }

    public final void loadRewardedInterstitial(Context context) {
        loadRewardedInterstitialAd(context);
    }

    public final void startCutoutThreadWithPhotos(Photos photos, Context context, Bitmap bitmap,
            FirebaseVisionFaceDetector listener, boolean isCutoutWithPhotos, boolean isCroppedImage, String cutoutUrl,
            Matrix matrix) {
        startCutoutWithPhotosThread(photos, context, bitmap, listener, isCutoutWithPhotos, isCroppedImage, cutoutUrl, matrix);
    }

    public final Bitmap getCutoutImage() {
        return cutoutBitmap;
    }

    /** The current cutout's file, the same as getImagePath(). */
    public final String getFileName() {
        return imagePath;
    }

    public final Bitmap getPreviewBitmap() {
        return resultBitmap;
    }

    /** Which combo banner the create grid shows: 1 the rating banner, else the share-app banner, at random. */
    public final int getBannerType(int count) {
        return randomNumber(count);
    }

    public final int getWatermarkRes(int screen, Context context) {
        return watermarkDrawable(screen, context);
    }

    public final boolean isContextValid(Context context) {
        return isActivityAlive(context);
    }

    public final void loadNativeAd(Context context) {
        loadNativeAds(context);
    }

    /**
     * Returns the native ad queue, the same list as getNativeAds.
     */
    public final ArrayList getCreations() {
        return getNativeAds();
    }

    public final void removeFirstCreation() {
        removeFirstNativeAd();
    }

    /**
     * Shares a plain link through the system chooser.
     */
    public static void shareLink(Context context, String url) {
        Intent intent = new Intent("android.intent.action.SEND");
        intent.setType("text/plain");
        intent.putExtra("android.intent.extra.TEXT", url);
        context.startActivity(Intent.createChooser(intent, "Share via"));
    }

    public final void shareApp(Context context) {
        inviteFriends(context);
    }

    /**
     * The signed-in user's picture on the request list opens that user's profile, as the drawer's
     * profile entry does.
     */
    public final void onProfileImageClick(Context context) {
        int userId = AppPreferences.getInstance(context).getInt(0, PrefKeys.USER_ID);
        Intent intent = new Intent(context, UserProfileActivity.class);
        // Both extras carry the stored user id, 0 when unset.
        intent.putExtra("user_id", userId);
        intent.putExtra("user_dp", userId);
        context.startActivity(intent);
    }

    /**
     * Background task that finds the bounding box of pure red pixels in a mask and maps it onto
     * the full-size image with a 20-pixel margin. It stores the crop, the whole image and the
     * result on the helper; onPostExecute then sets photos and posts the Photos object,
     * "cutout_received" and a sixth of the crop's longer side.
     */
    public static final class PixelCutoutTask extends AsyncTask<Void, Void, Photos> {
        /**
         * Weak references keep the task from holding the helper or bitmaps alive. They must still
         * be reachable when the task runs, or get() returns null and the task throws.
         */
        public WeakReference<AppShareHelper> passedClass;
        public WeakReference<Bitmap> passHighRes;
        public WeakReference<Bitmap> passMask;

        public PixelCutoutTask(AppShareHelper helper, Bitmap imageBitmap, Bitmap maskBitmap) {
            passedClass = new WeakReference<>(helper);
            passHighRes = new WeakReference<>(imageBitmap);
            passMask = new WeakReference<>(maskBitmap);
        }

        @Override
        protected Photos doInBackground(Void... voids) {
            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            // Re-encodes the mask to PNG so it can be decoded again with a sample size. The box is
            // scaled by the mask's sample size onto the image, so mask and image must be the same
            // size for it to line up.
            passMask.get().compress(Bitmap.CompressFormat.PNG, 100, outStream);
            byte[] byteArray = outStream.toByteArray();
            BitmapFactory.Options o = new BitmapFactory.Options();
            // The first pass reads only the dimensions for calculateSampleSize; the second decodes
            // a mutable, reduced mask, e.g. a 4000x3000 mask at sample 16.
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, o);
            o.inSampleSize = calculateSampleSize(o);
            o.inJustDecodeBounds = false;
            o.inMutable = true;
            Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, o);

            int imageWidth = bmp.getWidth();
            int imageHeight = bmp.getHeight();

            int firstX = 0;
            int minY = 0;
            boolean found = false;
            int maxX = 0;
            int maxY = 0;

            // Finds the bounds of the red pixels in the mask
            for (int curX = 0; curX < imageWidth; curX++) {
                for (int curY = 0; curY < imageHeight; curY++) {
                    // Only exact opaque red (Color.RED) matches; edge pixels of any other shade
                    // are ignored.
                    if (bmp.getPixel(curX, curY) == Color.RED) {
                        // Columns are scanned left to right, so the first hit's column is already
                        // the smallest x; the top is tracked separately, since a later column can
                        // reach higher.
                        if (!found) {
                            found = true;
                            firstX = curX;
                            minY = curY;
                        }
                        if (curY < minY) {
                            minY = curY;
                        }
                        if (curX > maxX) {
                            maxX = curX;
                        }
                        if (curY > maxY) {
                            maxY = curY;
                        }
                    }
                }
            }

            Photos _photos = new Photos();
            int[] rect = new int[4];
            int sampleSize = o.inSampleSize;
            // Scales the box back up, pads 20 pixels and clamps to the image. With sample 8, red
            // in x 10 to 40 and y 5 to 60 on a 1000x1000 image: left 60, top 20, width 340 - 60 =
            // 280, height 500 - 20 = 480. A mask with no red gives a 20x20 box at the corner.
            int left = firstX * sampleSize - 20;
            rect[0] = left <= 0 ? 0 : left;
            int top = minY * sampleSize - 20;
            rect[1] = top <= 0 ? 0 : top;
            rect[2] = sampleSize * maxX + 20 < passHighRes.get().getWidth() ? maxX * o.inSampleSize + 20 - rect[0]
                    : passHighRes.get().getWidth() - rect[0];
            rect[3] = o.inSampleSize * maxY + 20 < passHighRes.get().getHeight()
                    ? maxY * o.inSampleSize + 20 - rect[1] : passHighRes.get().getHeight() - rect[1];
            _photos.setLeft(rect[0]);
            _photos.setTop(rect[1]);
            _photos.setRight(rect[0] + rect[2]);
            _photos.setBottom(rect[1] + rect[3]);
            // originalBitmap gets the whole image and cutoutBitmap the box; resultBitmap ends as
            // the same object as cutoutBitmap, since radius 1 is below the blur threshold.
            passedClass.get().originalBitmap = Bitmap.createBitmap(passHighRes.get());
            passedClass.get().cutoutBitmap = Bitmap.createBitmap(passHighRes.get(), rect[0], rect[1], rect[2], rect[3]);
            passedClass.get().resultBitmap = blurBitmap(passedClass.get().cutoutBitmap, 1, true);

            return _photos;
        }

        @Override
        protected void onPostExecute(Photos _photos) {
            super.onPostExecute(_photos);
            passedClass.get().photos = _photos;
            org.greenrobot.eventbus.EventBus.getDefault().post(_photos);
            org.greenrobot.eventbus.EventBus.getDefault().post("cutout_received");
            // Runs on the main thread after doInBackground; the Integer posted is a sixth of the
            // crop's longer side, 80 for a 480x280 crop.
            if (passedClass.get().cutoutBitmap.getWidth() > passedClass.get().cutoutBitmap.getHeight()) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new Integer(passedClass.get().cutoutBitmap.getWidth() / 6));
            } else {
                org.greenrobot.eventbus.EventBus.getDefault().post(new Integer(passedClass.get().cutoutBitmap.getHeight() / 6));
            }
        }
    }

    /**
     * Like PixelCutoutTask, but for the bundled stock image and mask in the app's assets, and the
     * mask's bounds become both the regular and the custom crop. For assets, onPostExecute runs
     * detectFaces on the full image, then posts the Photos object, "cutout_received",
     * "stopLoaderStartup" and a sixth of the crop's longer side.
     */
    public static final class AssetCutoutTask extends AsyncTask<Void, Void, Photos> {
        public WeakReference<AppShareHelper> passedClass;
        public WeakReference<String> assetHighRes;
        public WeakReference<String> assetMask;
        public WeakReference<Context> activityContext;
        public WeakReference<Boolean> isAsset;
        public WeakReference<FirebaseVisionFaceDetector> listener;

        /**
         * Always targets the two stock asset files and marks them as assets; the activity is held
         * weakly, for its AssetManager.
         */
        public AssetCutoutTask(AppShareHelper helper, HomeScreenActivity activity, FirebaseVisionFaceDetector listener) {
            passedClass = new WeakReference<>(helper);
            assetHighRes = new WeakReference<>("stock/image_cutout.png");
            assetMask = new WeakReference<>("stock/image_mask.png");
            activityContext = new WeakReference<>(activity);
            isAsset = new WeakReference<>(Boolean.TRUE);
            this.listener = new WeakReference<>(listener);
        }

        @Override
        protected Photos doInBackground(Void... voids) {
            AssetManager assets = activityContext.get().getAssets();
            Bitmap bitmapMask = null;
            Bitmap bitmap;
            if (isAsset.get().booleanValue()) {
                bitmap = null;
                // Both streams close when the block ends; a failed open leaves the mask null, and
                // compressing it below then throws.
                try (InputStream highResStream = assets.open(assetHighRes.get());
                        InputStream maskStream = assets.open(assetMask.get())) {
                    bitmap = BitmapFactory.decodeStream(highResStream);
                    bitmapMask = BitmapFactory.decodeStream(maskStream);
                } catch (IOException e) {
                    e.printStackTrace();
                }
            } else if (rewardFlag) {
                bitmap = BitmapFactory.decodeFile(assetHighRes.get());
                bitmapMask = BitmapFactory.decodeFile(assetMask.get());
            } else {
                bitmap = passedClass.get().decodeCutoutBitmap(assetHighRes.get(), 2, true, null);
                bitmapMask = passedClass.get().decodeCutoutBitmap(assetMask.get(), 3, true, null);
            }

            ByteArrayOutputStream outStream = new ByteArrayOutputStream();
            bitmapMask.compress(Bitmap.CompressFormat.PNG, 100, outStream);
            byte[] byteArray = outStream.toByteArray();
            BitmapFactory.Options o = new BitmapFactory.Options();
            o.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, o);
            o.inSampleSize = calculateSampleSize(o);
            o.inJustDecodeBounds = false;
            o.inMutable = true;
            Bitmap bmp = BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, o);

            int imageWidth = bmp.getWidth();
            int imageHeight = bmp.getHeight();

            int firstX = 0;
            int minY = 0;
            boolean found = false;
            int maxX = 0;
            int maxY = 0;

            // Finds the bounds of the pixels brighter than gray in the mask
            for (int curX = 0; curX < imageWidth; curX++) {
                for (int curY = 0; curY < imageHeight; curY++) {
                    // Compares packed ARGB values as signed ints against Color.GRAY. An opaque
                    // pixel passes when its RGB, read as one number, is above 0x888888, so white
                    // passes and black fails; a pixel with alpha below 0x80 is non-negative and
                    // always passes.
                    if (bmp.getPixel(curX, curY) > Color.GRAY) {
                        if (!found) {
                            minY = curY;
                            firstX = curX;
                            found = true;
                        }
                        if (curY < minY) {
                            minY = curY;
                        }
                        if (curX > maxX) {
                            maxX = curX;
                        }
                        if (curY > maxY) {
                            maxY = curY;
                        }
                    }
                }
            }
            Photos _photos = new Photos();
            int[] rect = new int[4];
            int sampleSize = o.inSampleSize;
            int left = firstX * sampleSize - 20;
            rect[0] = left <= 0 ? 0 : left;
            int top = minY * sampleSize - 20;
            rect[1] = top <= 0 ? 0 : top;
            rect[2] = sampleSize * maxX + 20 < bitmap.getWidth() ? maxX * o.inSampleSize + 20 - rect[0]
                    : bitmap.getWidth() - rect[0];
            rect[3] = o.inSampleSize * maxY + 20 < bitmap.getHeight() ? maxY * o.inSampleSize + 20 - rect[1]
                    : bitmap.getHeight() - rect[1];
            _photos.setLeft(rect[0]);
            _photos.setTop(rect[1]);
            _photos.setRight(rect[0] + rect[2]);
            _photos.setBottom(rect[1] + rect[3]);
            // The custom bounds start out equal to the detected ones.
            _photos.setCustomLeft(rect[0]);
            _photos.setCustomTop(rect[1]);
            _photos.setCustomRight(rect[0] + rect[2]);
            _photos.setCustomBottom(rect[1] + rect[3]);
            passedClass.get().originalBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight());
            passedClass.get().cutoutBitmap = Bitmap.createBitmap(bitmap, rect[0], rect[1], rect[2], rect[3]);
            passedClass.get().resultBitmap = blurBitmap(passedClass.get().cutoutBitmap, 1, true);

            return _photos;
        }

        @Override
        protected void onPostExecute(Photos _photos) {
            super.onPostExecute(_photos);
            passedClass.get().photos = _photos;

            if (isAsset.get().booleanValue()) {
                // Face detection on the full image updates the face box in _photos asynchronously;
                // the posts below go out before its result.
                passedClass.get().detectFaces(passedClass.get().originalBitmap, listener.get(), _photos);
            } else {
                AppShareHelper helper = passedClass.get();
                Context context = activityContext.get();
                String dpImagePath = passedClass.get().imagePath;
                FirebaseVisionFaceDetector detector = listener.get();

                boolean isCutoutWithPhotos;
                // A null imagePath takes the failure path: the NullPointerException thrown below
                // jumps to the catch, which posts "FailureException".
                if (dpImagePath != null) {
                    isCutoutWithPhotos = true;
                } else {
                    isCutoutWithPhotos = false;
                }

                try {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    if (!isCutoutWithPhotos) {
                        options.inJustDecodeBounds = true;
                        throw new NullPointerException();
                    }
                    // The image is read through CutoutFileReader as type 3 unless rewardFlag asks
                    // for a plain file decode; its dimensions set the sample size for the type 2
                    // decode that follows.
                    Bitmap imgBitMap = rewardFlag ? BitmapFactory.decodeFile(dpImagePath, null)
                            : decodeCutoutBitmap(dpImagePath, 3, true, null);
                    ByteArrayOutputStream outStream = new ByteArrayOutputStream();
                    imgBitMap.compress(Bitmap.CompressFormat.PNG, 100, outStream);
                    byte[] byteArray = outStream.toByteArray();
                    options.inJustDecodeBounds = true;
                    BitmapFactory.decodeByteArray(byteArray, 0, byteArray.length, options);
                    options.inSampleSize = calculateSampleSize(options);
                    options.inJustDecodeBounds = false;
                    options.inMutable = true;
                    Bitmap sampledBitmap;
                    if (rewardFlag) {
                        sampledBitmap = BitmapFactory.decodeFile(dpImagePath, options);
                    } else {
                        sampledBitmap = decodeCutoutBitmap(dpImagePath, 2, true, options);
                    }

                    helper.faceImage = new FirebaseVisionImage(sampledBitmap);
                    sampledBitmap.recycle();

                    FirebaseVisionImage image = helper.faceImage;
                    if (image != null) {
                        detector.detectInImage(image)
                                .addOnSuccessListener(new FaceCutoutListener(helper, detector, options,
                                        isCutoutWithPhotos, dpImagePath, _photos))
                                .addOnFailureListener(new BitmapLoadFailureListener(helper, isCutoutWithPhotos,
                                        dpImagePath));
                    } else {
                        Toast.makeText(context, "Please select Picture", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    // Any failure in this branch, including a missing path, posts
                    // "FailureException"; the posts after this block still follow.
                    org.greenrobot.eventbus.EventBus.getDefault().post("FailureException");
                }
            }

            org.greenrobot.eventbus.EventBus.getDefault().post(_photos);
            org.greenrobot.eventbus.EventBus.getDefault().post("cutout_received");
            // Asset runs stop the startup loader; other runs stop the regular one.
            if (isAsset.get().booleanValue()) {
                org.greenrobot.eventbus.EventBus.getDefault().post("stopLoaderStartup");
            } else {
                org.greenrobot.eventbus.EventBus.getDefault().post("stopLoader");
            }
            if (passedClass.get().cutoutBitmap.getWidth() > passedClass.get().cutoutBitmap.getHeight()) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new Integer(passedClass.get().cutoutBitmap.getWidth() / 6));
            } else {
                org.greenrobot.eventbus.EventBus.getDefault().post(new Integer(passedClass.get().cutoutBitmap.getHeight() / 6));
            }
        }
    }
}
