/*
 * Receives an image shared from another app, copies it into the app's cache and offers several
 * ways to use it, each of which forwards the cached path to another screen. onCreate and
 * onNewIntent accept only ACTION_SEND. When the intent lacks an action or a type, they fall back
 * to the "action" and "type" extras, then hand the intent to handleIntent. handleIntent reads the
 * image URI through handleSingleImage and stores the copy's path in filePath. onCreate then binds
 * the views, shows the ll_set_dp row only to pro users and fills both previews from filePath.
 * Clicks arrive through the binding's listeners at onViewClicked, which starts the chosen screen
 * and finishes this one.
 */
package com.privinia.ui.comments;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.analytics.ShareHelper;
import ui.base.BaseActivity;
import app.cutout.AppPreferences;
import app.cutout.CutoutConstants;
import app.cutout.UriFileCopier;
import app.cache.key.PrefKeys;
import com.privinia.ui.drawer.HomeScreenActivity;
import com.privinia.ui.edit_profile.EditProfileActivity;
import com.privinia.ui.spread_happiness.AddRequestFormActivity;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import java.util.ArrayList;

public class ExternalGalleryShareActivity extends BaseActivity {
    @BindView(R.id.image_preview_pip)
    public ImageView image_preview_pip;

    @BindView(R.id.image_preview_src)
    public ImageView image_preview_src;

    @BindView(R.id.iv_back_arrow)
    public ImageView iv_back_arrow;

    @BindView(R.id.ll_set_dp)
    public LinearLayout llSetDp;

    /**
     * Taken from the current intent, or from its "action" and "type" extras when the intent's own
     * action or type is null; every handler below rewrites them.
     */
    public String action;
    public String mimeType;
    /**
     * Cache path of the copied image, set by handleSingleImage. The previews in onCreate read it,
     * and every navigation branch of onViewClicked passes it on.
     */
    public String filePath;
    /**
     * Static and empty, so all instances share it and handleIntent checks an empty list.
     */
    public static String[] requiredPermissions = new String[]{};

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_external_gallery_share);
        // Only a SEND intent is handled here. For any other action, filePath stays at its default
        // null.
        if (getIntent().getAction() != null && getIntent().getAction().equalsIgnoreCase(Intent.ACTION_SEND)) {
            action=getIntent().getAction();
            mimeType=getIntent().getType();
            // Example: an intent with action SEND but no type takes both values from the extras,
            // so an "action" extra other than SEND skips handleIntent.
            if (action == null || mimeType == null) {
                action = getIntent().getStringExtra("action");
                mimeType = getIntent().getStringExtra("type");
            }
            if (Intent.ACTION_SEND.equals(action)) {
                // Clears the shared static lastError before this share is read.
                CutoutConstants.lastError = "";
                handleIntent(getIntent());
            }
        }
        // Binding has to follow setContentView and come before the llSetDp access below, or
        // llSetDp is still null. It runs after handleIntent, so the views are not yet bound while
        // the image is copied.
        ButterKnife.bind(this);
        ShareHelper.logEvent("Action_SharefromGallery");
        // The ll_set_dp row is visible only when AppShareHelper reports a pro user.
        if (AppShareHelper.getInstance().isProUser(this))
            llSetDp.setVisibility(View.VISIBLE);
        else
            llSetDp.setVisibility(View.GONE);

        // The file is decoded twice: once for the blurred copy shown in image_preview_pip and once
        // for the unblurred image in image_preview_src.
        Bitmap bm = ShareHelper.blurSmall(this, BitmapFactory.decodeFile(filePath));
        image_preview_src.setImageBitmap(BitmapFactory.decodeFile(filePath));
        image_preview_pip.setImageBitmap(bm);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A share delivered to a running instance passes the same SEND check and overwrites
        // filePath, which the next click forwards. The previews are filled only in onCreate.
        action = intent.getAction();
        mimeType = intent.getType();
        if (action == null || mimeType == null) {
            action = intent.getStringExtra("action");
            mimeType = intent.getStringExtra("type");
        }
        if (Intent.ACTION_SEND.equals(action)) {
            CutoutConstants.lastError = "";
            handleIntent(intent);
        }
    }

    /**
     * Declared with no ids. The binding class attaches a listener to each of the five clickable
     * views, and all of them land here, told apart by view id.
     */
    @OnClick
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back_arrow:
                finish();
                break;
            // Both rows open HomeScreenActivity the same way and differ only in the analytics
            // event logged.
            case R.id.ll_edit_photo:
            case R.id.ll_create_wowfie:
                if (view.getId() == R.id.ll_create_wowfie)
                    ShareHelper.logEvent("Action_SharefromGallery_PostPhoto");
                else
                    ShareHelper.logEvent("Action_SharefromGallery_EditPhoto");
                Bundle b = new Bundle();
                Intent goPostImage = new Intent(ExternalGalleryShareActivity.this, HomeScreenActivity.class);
                // If HomeScreenActivity is already in the task, CLEAR_TOP closes the activities
                // above it instead of stacking a new copy.
                goPostImage.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                b.putString("cat_url", "");
                b.putString("module_url", "");
                b.putBoolean("is_open_gallery", false);
                // The cached copy travels as originalRawPhotoPath. The other extras are fixed
                // flags, empty strings and mainTabIndex 1.
                b.putString("originalRawPhotoPath", filePath);
                b.putBoolean("isFromLiveBanner",true);
                b.putBoolean("recreateTab", true);
                goPostImage.putExtras(b);
                goPostImage.putExtra("from_notification", false);
                goPostImage.putExtra("is_from_search", false);
                goPostImage.putExtra("search_url", "");
                goPostImage.putExtra("isFromCreateTab", true);
                goPostImage.putExtra("isFromExternal", true);
                goPostImage.putExtra("setTabPosition", true);
                goPostImage.putExtra("mainTabIndex", 1);
                startActivity(goPostImage);
                // Each branch finishes this screen after starting the next one, so back does not
                // return to the share preview.
                finish();
                break;
            case R.id.ll_add_request:
                ShareHelper.logEvent("Action_SharefromGallery_AddRequest");
                ShareHelper.logEvent("Action_Request_Add_Icon_ExternalShareScreen");
                Intent goAddRequest = new Intent(ExternalGalleryShareActivity.this, AddRequestFormActivity.class);
                goAddRequest.putExtra("from_external_share", true);
                goAddRequest.putExtra("file_path", filePath);
                startActivity(goAddRequest);
                finish();
                break;
            case R.id.ll_set_dp:
                ShareHelper.logEvent("Action_SharefromGallery_WowfieDP");
                // The id stored under PrefKeys.USER_ID fills both user_id and other_profile_id.
                int mUserId = AppPreferences.getInstance(ExternalGalleryShareActivity.this).getInt(0, PrefKeys.USER_ID);
                Intent goProfileScreen = new Intent(ExternalGalleryShareActivity.this, EditProfileActivity.class);
                goProfileScreen.putExtra("user_id", mUserId);
                goProfileScreen.putExtra("other_profile_id", mUserId);
                goProfileScreen.putExtra("is_from_praise_action", false);
                goProfileScreen.putExtra("fromExternalGalleryApp", true);
                goProfileScreen.putExtra("file_path", filePath);
                startActivity(goProfileScreen);
                finish();
                break;
        }
    }

    /**
     * Connectivity callbacks from BaseActivity are left empty, so this screen reacts to neither.
     */
    @Override
    public void onDisconnected() {

    }

    @Override
    public void onConnected2() {

    }

    /**
     * Reads the share only when requiredPermissions are granted. Otherwise it passes 101 and
     * requiredPermissions to ActivityCompat.requestPermissions and reads nothing.
     */
    public void handleIntent(Intent intent) {
        if (AppShareHelper.hasPermissions(this, requiredPermissions)) {
            action = intent.getAction();
            mimeType = intent.getType();
            if (action == null || mimeType == null) {
                action = intent.getStringExtra("action");
                mimeType = intent.getStringExtra("type");
            }

            if (Intent.ACTION_SEND.equals(action)) {
                // Only image MIME types are read. A non-image share leaves filePath unchanged.
                if (mimeType.startsWith("image/")) {
                    handleSingleImage(intent);
                }
            } else if (Intent.ACTION_SEND_MULTIPLE.equals(action)) {
                if (mimeType != null && mimeType.startsWith("image/")) {
                    handleMultipleImages(intent);
                }
            }
        } else {
            androidx.core.app.ActivityCompat.requestPermissions(this, requiredPermissions, 101);
        }
    }

    /**
     * Re-reads the action and type with the same extras fallback, picks the image URI and copies
     * it into the cache. filePath is set only when the copy returns.
     */
    public void handleSingleImage(Intent intent) {
        action = intent.getAction();
        mimeType = intent.getType();
        if (action == null || mimeType == null) {
            action = intent.getStringExtra("action");
            mimeType = intent.getStringExtra("type");
        }

        if (mimeType.startsWith("image/")) {
            Uri mImageUri = null;
            CutoutConstants.lastError = "";
            // With a "uri" extra, the URI comes from the "imageUri" extra. Otherwise it comes from
            // EXTRA_STREAM, where a standard SEND intent carries it.
            if (intent.hasExtra("uri")) {
                /* Code to fetch uri */
                String uri = intent.getStringExtra("uri");
                mImageUri = intent.getParcelableExtra("imageUri");
            } else {
                String path = String.valueOf(intent.getParcelableExtra(Intent.EXTRA_STREAM));
                mImageUri = intent.getParcelableExtra(Intent.EXTRA_STREAM);
            }
            // Any failure while copying is printed, reported to the user and closes this screen.
            try {
                // String.valueOf stores the copier's result in text form. On an exception,
                // filePath keeps its previous value.
                filePath = String.valueOf(UriFileCopier.copyToCache(this, mImageUri));
            } catch (Exception e) {
                e.printStackTrace();
                Toast.makeText(getApplicationContext(), "Unable to open the shared image", Toast.LENGTH_LONG).show();
                finish();
            }
        }
    }

    public void handleMultipleImages(Intent intent) {
        ArrayList<Uri> imageUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM);
        if (imageUris != null)
            Toast.makeText(getApplicationContext(), "Availabe" + imageUris.get(0), Toast.LENGTH_LONG).show();
    }

}
