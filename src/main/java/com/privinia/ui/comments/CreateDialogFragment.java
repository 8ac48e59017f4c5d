/*
 * Shows a bottom sheet that previews a post beside the user's own picture and, when a "try this
 * design" control is tapped, reopens that post's saved editor layout with the user's image in
 * place of the first photo. The constructor stores the post object, the user id and two analytics
 * strings. onCreateView reads the post, which can be a ComboPostDatum, PostDatum or
 * FollowingPostDatum, and fills the preview views. onViewClicked routes taps: the two create ids
 * only dismiss the sheet, while the two try ids call useThisDesign before dismissing.
 * useThisDesign logs an event, builds an ActionsApiObject, rewrites the parsed creation JSON from
 * the AppShareHelper singleton's image name, path and photo geometry, and starts EditorV4Activity,
 * so that shared state must already be filled when the sheet is shown.
 */
package com.privinia.ui.comments;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import app.analytics.ShareHelper;
import app.cache.key.PrefKeys;
import app.cutout.AppPreferences;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.card.MaterialCardView;
import com.privinia.model.collection_model_v4.ResultDataV4;
import com.privinia.model.collection_model_v4.creation.Photos;
import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.model.combo_posts_model.FollowingPostDatum;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.retrofit.actions.ActionsApiObject;
import com.privinia.ui.blendeditor.EditorV4Activity;
import com.privinia.ui.post_to_wowfie.PostToWowfieActivity;
import com.privinia.utils.TopCropImageView;
import com.privinia.utils.AppShareHelper;
import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class CreateDialogFragment extends BottomSheetDialogFragment {
    /**
     * Layout inflated in onCreateView; it is kept in a field so the same view can be bound by
     * ButterKnife and then returned.
     */
    public View rootView;
    /**
     * Screen name that AppShareHelper derives from the constructor's label; every logPostEvent
     * call passes it as its second argument, and it stays empty when the no-arg constructor is
     * used.
     */
    public String analyticsLabel = "";
    /**
     * Tab name that AppShareHelper derives from the same label; each logPostEvent call passes it
     * as its tenth argument.
     */
    public String analyticsSource = "";
    /**
     * Id of the viewing user; useThisDesign compares it with the post's original user id to log
     * "Self" or "Others", and passes it into ActionsApiObject.
     */
    public int currentUserId;
    /**
     * Post shown in the sheet; it is read only through instanceof checks, so a null or any other
     * type matches no branch and leaves the views as inflated and the taps with nothing to launch.
     */
    public Object postObject;
    /**
     * Request built by useThisDesign and handed to the editor; each launch overwrites it, so it
     * holds the most recent one.
     */
    public ActionsApiObject actionsRequest;
    /**
     * Original raw photo of the post; it is visible for non-quote posts and made INVISIBLE for
     * quote posts.
     */
    @BindView(R.id.iv_create_wowfie_raw_pic)
    public TopCropImageView iv_create_wowfie_raw_pic;
    /**
     * Preview of the user's own picture, loaded from AppShareHelper's imageName.
     */
    @BindView(R.id.iv_try_user1)
    public TopCropImageView iv_try_user1;
    /**
     * The post's finished creation, loaded from its post path.
     */
    @BindView(R.id.iv_try_creation)
    public TopCropImageView iv_try_creation;
    /**
     * Card behind the quote text; it only gets a background color when the post is a quote.
     */
    @BindView(R.id.cv_create_wowfie_quote)
    public MaterialCardView cv_create_wowfie_quote;
    /**
     * Quote text, filled from the post's raw-photo-path field when the post is a quote.
     */
    @BindView(R.id.tv_create_wowfie_quote)
    public TextView tv_create_wowfie_quote;
    @BindView(R.id.cv_user)
    public CircleImageView cv_user;
    @BindView(R.id.tv_user_name)
    public TextView tv_user_name;


    /**
     * Stores the post and user id and turns label into the two analytics strings; the post lives
     * only in a field, not in the fragment's arguments, so an instance recreated through the
     * no-arg constructor starts with postObject null.
     */
    public CreateDialogFragment(Bitmap bitmap, Object object, int user_id,String screenName,String label) {
        postObject = object;
        currentUserId = user_id;
        analyticsLabel = AppShareHelper.getScreenName(label);
        analyticsSource = AppShareHelper.getTabNameFromScreen(label);
    }

    /**
     * Leaves every field at its default: empty analytics strings, user id 0 and a null post, so
     * onCreateView fills no views and a try tap launches nothing.
     */
    public CreateDialogFragment() {
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the bottom sheet dialog attaches the returned view itself.
        rootView = inflater.inflate(R.layout.fragment_create_dialog, container, false);

        // Binding must come before any use of the annotated view fields; reading them earlier
        // would give null.
        ButterKnife.bind(this, rootView);
        // For a combo post, the loop fills the views from each entry whose isSelected is 1, so
        // when several are selected the last one wins; with flags [0, 1, 0] only index 1 drives
        // the preview, and with none selected the views stay as inflated.
        if (postObject instanceof ComboPostDatum) {
            ComboPostDatum datum = (ComboPostDatum) postObject;
            for (int i = 0; i < datum.getPostData().size(); i++) {
                if (datum.getPostData().get(i).getIsSelected() == 1) {
                    // The original user's full name is formatted into the create_action_wowfie_for
                    // string resource.
                    tv_user_name.setText(getActivity().getResources().getString(R.string.create_action_wowfie_for,
                            datum.getOriginalUserFullName()));
                    Glide.with(getActivity()).load(datum.getOriginalRawPhotoPath()).into(iv_create_wowfie_raw_pic);
                    Glide.with(getActivity()).load(datum.getOriginalUserDpPath()).into(cv_user);
                    // The user's own picture comes from the AppShareHelper singleton, not from the
                    // post.
                    Glide.with(getActivity()).load((AppShareHelper.getInstance().imageName)).into(iv_try_user1);
                    Glide.with(getActivity()).load((datum.getPostData().get(i).getPostPath())).into(iv_try_creation);
                    // isQuote 0 means a photo post and shows the raw picture; any other value
                    // hides it and shows the quote card instead.
                    if (datum.getIsQuote() == 0) {
                        iv_create_wowfie_raw_pic.setVisibility(View.VISIBLE);
                        tv_create_wowfie_quote.setVisibility(View.INVISIBLE);
                    } else {
                        iv_create_wowfie_raw_pic.setVisibility(View.INVISIBLE);
                        tv_create_wowfie_quote.setVisibility(View.VISIBLE);
                        // The card color comes from AppShareHelper.getCategoryColor applied to
                        // AppShareHelper.randomNumber, so the same quote may get a different color
                        // each time the view is created.
                        cv_create_wowfie_quote.setCardBackgroundColor(AppShareHelper.getInstance().getCategoryColor(AppShareHelper.randomNumber(48)));
                        // For quote posts the raw-photo-path field is shown as the quote text.
                        tv_create_wowfie_quote.setText(datum.getOriginalRawPhotoPath());
                    }
                }
            }
        } else if (postObject instanceof PostDatum) {
            PostDatum datum = (PostDatum) postObject;
            tv_user_name.setText(getActivity().getResources().getString(R.string.create_action_wowfie_for,
                    datum.getOriginalUserFullname()));
            Glide.with(getActivity()).load(datum.getOriginalUserRawPhotoPath()).into(iv_create_wowfie_raw_pic);
            Glide.with(getActivity()).load(datum.getOriginalUserDpPath()).into(cv_user);
            Glide.with(getActivity()).load((AppShareHelper.getInstance().imageName)).into(iv_try_user1);
            Glide.with(getActivity()).load((datum.getPostPath())).into(iv_try_creation);
            if (datum.getIsQuote() == 0) {
                iv_create_wowfie_raw_pic.setVisibility(View.VISIBLE);
                tv_create_wowfie_quote.setVisibility(View.INVISIBLE);
            } else {
                iv_create_wowfie_raw_pic.setVisibility(View.INVISIBLE);
                tv_create_wowfie_quote.setVisibility(View.VISIBLE);
                cv_create_wowfie_quote.setCardBackgroundColor(AppShareHelper.getInstance().getCategoryColor(AppShareHelper.randomNumber(48)));
                tv_create_wowfie_quote.setText(datum.getOriginalUserRawPhotoPath());
            }
        } else if (postObject instanceof FollowingPostDatum) {
            FollowingPostDatum datum = (FollowingPostDatum) postObject;
            for (int i = 0; i < datum.getPostData().size(); i++) {
                if (datum.getPostData().get(i).getIsSelected() == 1) {
                    tv_user_name.setText(getActivity().getResources().getString(R.string.create_action_wowfie_for,
                            datum.getOriginalUserFullName()));
                    Glide.with(getActivity()).load(datum.getOriginalRawPhotoPath()).into(iv_create_wowfie_raw_pic);
                    Glide.with(getActivity()).load(datum.getOriginalUserDpPath()).into(cv_user);
                    Glide.with(getActivity()).load((AppShareHelper.getInstance().imageName)).into(iv_try_user1);
                    Glide.with(getActivity()).load((datum.getPostData().get(i).getPostPath())).into(iv_try_creation);
                    if (datum.getIsQuote() == 0) {
                        iv_create_wowfie_raw_pic.setVisibility(View.VISIBLE);
                        tv_create_wowfie_quote.setVisibility(View.INVISIBLE);
                    } else {
                        iv_create_wowfie_raw_pic.setVisibility(View.INVISIBLE);
                        tv_create_wowfie_quote.setVisibility(View.VISIBLE);
                        cv_create_wowfie_quote.setCardBackgroundColor(AppShareHelper.getInstance().getCategoryColor(AppShareHelper.randomNumber(48)));
                        tv_create_wowfie_quote.setText(datum.getOriginalRawPhotoPath());
                    }
                }
            }
        }

        return rootView;
    }

    /**
     * Four clickable ids arrive here; each case returns after dismissing, so no case falls through
     * to the next.
     */
    @OnClick({R.id.cv_create_wowfie, R.id.cv_try_this_design, R.id.mc_create_wowfie, R.id.mc_try_this_design})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // The create ids only dismiss the sheet; the type checks in these cases start nothing.
            case R.id.cv_create_wowfie:
                if (postObject instanceof ComboPostDatum) {
                    ComboPostDatum datum = (ComboPostDatum) postObject;
                    getActivity();
                } else if (postObject instanceof PostDatum) {
                    PostDatum datum = (PostDatum) postObject;
                    getActivity();
                } else if (postObject instanceof FollowingPostDatum) {
                    FollowingPostDatum datum = (FollowingPostDatum) postObject;
                    getActivity();
                }
                dismiss();
                return;
            case R.id.cv_try_this_design:
                getActivity();
                // useThisDesign runs before dismiss while the fragment is still attached, since it
                // needs getContext and getActivity to start the editor.
                useThisDesign(postObject, currentUserId);
                dismiss();
                return;
            case R.id.mc_create_wowfie:
                if (postObject instanceof ComboPostDatum) {
                    ComboPostDatum datum = (ComboPostDatum) postObject;
                    getActivity();
                } else if (postObject instanceof PostDatum) {
                    PostDatum datum = (PostDatum) postObject;
                    getActivity();
                } else if (postObject instanceof FollowingPostDatum) {
                    FollowingPostDatum datum = (FollowingPostDatum) postObject;
                    getActivity();
                }
                dismiss();
                return;
            case R.id.mc_try_this_design:
                getActivity();
                useThisDesign(postObject, currentUserId);
                dismiss();
                return;
        }
    }

    /**
     * Builds one editor launch from the post: it logs an analytics event, picks ids, builds an
     * ActionsApiObject, parses the stored creation JSON, swaps the user's image and geometry into
     * the first photo and calls EditorV4Activity.startEditor; a post of any other type does
     * nothing.
     */
    public final void useThisDesign(Object postObject, int user_id) {
        // The Wi-Fi connection's int address is formatted into dotted text by
        // Formatter.formatIpAddress; an address of 0 formats as 0.0.0.0.
        WifiManager wm = (WifiManager) getContext().getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        String ipAddress = Formatter.formatIpAddress(wm.getConnectionInfo().getIpAddress());
        String Android_version = android.os.Build.VERSION.RELEASE;
        String phone_model = Build.MODEL;

        // For a combo post, every entry with isSelected 1 gets its own event and editor launch, so
        // two selected entries start the editor twice.
        if (postObject instanceof ComboPostDatum) {
            ComboPostDatum datum = (ComboPostDatum) postObject;
            for (int i = 0; i < datum.getPostData().size(); i++) {
                if (datum.getPostData().get(i).getIsSelected() == 1) {
                    String Analytic = "Others";
                    // "Self" only when the viewer is the post's original user; otherwise the event
                    // is tagged "Others".
                    if (user_id == datum.getOriginalUserId()) {
                        Analytic = "Self";
                    }
                    ShareHelper.logPostEvent("Editor Screen",
                            analyticsLabel,
                            "Any", "Any", "Any",
                            "W_Icon_UseThisDesign", "", Analytic,
                            "",analyticsSource, "");
                    // The post's own id is used unless repostFlag is 1, in which case the repost
                    // id replaces it.
                    String wowfie_id = datum.getPostData().get(i).getPostIdPk();
                    if (datum.getPostData().get(i).getRepostFlag() == 1) {
                        wowfie_id = datum.getPostData().get(i).getRepostId();
                    }
                    // device_type is 1 for pro users and 0 for everyone else.
                    int device_type = 0;
                    if (AppShareHelper.getInstance().isProUser(getActivity())) {
                        device_type = 1;
                    }
                    String timeStamp = com.privinia.utils.AppShareHelper.localIpAddress();
                    int editor_style = 2;
                    String type = "use_this_design";
                    int is_hd_share = 0;
                    String app_version = "3.3.6";
                    long guestId = 0;
                    // The guest id is read from preferences only for non-pro users; pro users and
                    // users with no stored value both send 0.
                    if (!AppShareHelper.getInstance().isProUser(getActivity())) {
                        guestId = AppPreferences.getInstance(getActivity()).getLong(PrefKeys.GUEST_ID, 0L);
                    }
                    int is_start_from = 2;
                    int original_user_id = datum.getPostData().get(i).getUserId();
                    int hd_os_id = 1;
                    int original_quote_id = datum.getPostData().get(i).getOriginalUserAccountId();
                    int original_wowfie_id = datum.getPostData().get(i).getComboPostId();
                    // The request is kept in actionsRequest and also passed to startEditor.
                    actionsRequest = new ActionsApiObject(wowfie_id, is_start_from, user_id, device_type, type, is_hd_share, "", ipAddress, timeStamp, editor_style, phone_model, hd_os_id, Android_version, app_version, guestId, original_user_id, original_quote_id, original_wowfie_id);

                    Intent intent_create = new Intent(getActivity(), PostToWowfieActivity.class);
                    // This branch parses with a lenient Gson builder, while the other two branches
                    // use a default Gson.
                    com.google.gson.GsonBuilder builder = new com.google.gson.GsonBuilder();
                    builder.setLenient();
                    ResultDataV4 editor_json = builder.create().fromJson(datum.getPostData().get(i).getCreationJson(), ResultDataV4.class);
                    // The first template photo is kept and the rest are dropped: a list of three
                    // photos ends with one, now carrying the user's cutout paths and geometry; a
                    // null or empty list is passed to the editor unchanged.
                    if (editor_json.getPhotosList() != null && editor_json.getPhotosList().size() > 0) {
                        Photos photos;
                        photos = editor_json.getPhotosList().get(0);
                        // Clearing before the rewritten photo is added back is what leaves that
                        // photo as the only element.
                        editor_json.getPhotosList().clear();
                        photos.setFromCreateTab(true);
                        // Large and extra-large slots both get the same cutout path and the same
                        // original name, so the editor gets one image at both sizes.
                        photos.setCutoutL(AppShareHelper.getInstance().imagePath);
                        photos.setOriginalL(AppShareHelper.getInstance().imageName);
                        photos.setCutoutXL(AppShareHelper.getInstance().imagePath);
                        photos.setOriginalXL(AppShareHelper.getInstance().imageName);
                        // Bounds, custom bounds, face bounds, size, max and blur are all copied
                        // from AppShareHelper's shared photos object, which must be non-null here.
                        photos.setLeft(AppShareHelper.getInstance().photos.getLeft());
                        photos.setTop(AppShareHelper.getInstance().photos.getTop());
                        photos.setRight(AppShareHelper.getInstance().photos.getRight());
                        photos.setBottom(AppShareHelper.getInstance().photos.getBottom());

                        photos.setCustomLeft(AppShareHelper.getInstance().photos.getCustomLeft());
                        photos.setCustomTop(AppShareHelper.getInstance().photos.getCustomTop());
                        photos.setCustomRight(AppShareHelper.getInstance().photos.getCustomRight());
                        photos.setCustomBottom(AppShareHelper.getInstance().photos.getCustomBottom());

                        photos.setFaceLeft(AppShareHelper.getInstance().photos.getFaceLeft());
                        photos.setFaceTop(AppShareHelper.getInstance().photos.getFaceTop());
                        photos.setFaceRight(AppShareHelper.getInstance().photos.getFaceRight());
                        photos.setFaceBottom(AppShareHelper.getInstance().photos.getFaceBottom());

                        photos.setWidth(AppShareHelper.getInstance().photos.getWidth());
                        photos.setHeight(AppShareHelper.getInstance().photos.getHeight());
                        photos.setMax(AppShareHelper.getInstance().photos.getMax());
                        photos.setBlur(AppShareHelper.getInstance().photos.getBlur());
                        editor_json.getPhotosList().add(photos);
                    }
                    String editor_token = "";
                    int save_resolution = 0;
                    int is_completion = 0;
                    boolean show_gif_guide = false;
                    // This branch passes 0 as the post id argument, while the other two branches
                    // pass the combo post id.
                    EditorV4Activity.startEditor(getActivity(), editor_json, 0, false, null, null, false,
                            true, actionsRequest, false, editor_token, save_resolution, is_completion, show_gif_guide);
                }
            }
        } else if (postObject instanceof PostDatum) {
            // A plain post produces at most one event and one editor launch, with no selection
            // loop.
            PostDatum datum = (PostDatum) postObject;
            String Analytic = "Others";
            // Unlike the other two branches, the "Self" check here uses the original user's
            // account id.
            if (user_id == datum.getOriginalUserAccountId()) {
                Analytic = "Self";
            }
            ShareHelper.logPostEvent("Editor Screen",
                    analyticsLabel,
                    "Any", "Any", "Any",
                    "W_Icon_UseThisDesign", "", Analytic,
                    "",analyticsSource, "");
            // Same id rule as the combo branch: the repost id replaces the post id when repostFlag
            // is 1.
            String wowfie_id = datum.getPostIdPk();
            if (datum.getRepostFlag() == 1) {
                wowfie_id = datum.getRepostId();
            }
            int device_type = 0;
            if (AppShareHelper.getInstance().isProUser(getActivity())) {
                device_type = 1;
            }
            String timeStamp = com.privinia.utils.AppShareHelper.localIpAddress();
            int editor_style = 2;
            String type = "use_this_design";
            int is_hd_share = 0;
            String app_version = "3.3.6";
            long guestId = 0;
            if (!AppShareHelper.getInstance().isProUser(getActivity())) {
                guestId = AppPreferences.getInstance(getActivity()).getLong(PrefKeys.GUEST_ID, 0L);
            }

            int is_start_from = 2;
            int original_user_id = datum.getUserId();
            int hd_os_id = 1;
            int original_quote_id = datum.getOriginalUserAccountId();
            int original_wowfie_id = datum.getComboPostId();
            actionsRequest = new ActionsApiObject(wowfie_id, is_start_from, user_id, device_type, type, is_hd_share, "", ipAddress, timeStamp, editor_style, phone_model, hd_os_id, Android_version, app_version, guestId, original_user_id, original_quote_id, original_wowfie_id);
            Intent intent_create = new Intent(getActivity(), PostToWowfieActivity.class);
            // Parsed with a default Gson; the same first-photo swap follows.
            ResultDataV4 editor_json = new com.google.gson.GsonBuilder().create().fromJson(datum.getCreationJson(), ResultDataV4.class);
            // Same swap as the combo branch: only the first photo survives, rewritten from
            // AppShareHelper's shared state.
            if (editor_json.getPhotosList() != null && editor_json.getPhotosList().size() > 0) {
                Photos photos;
                photos = editor_json.getPhotosList().get(0);
                editor_json.getPhotosList().clear();
                photos.setFromCreateTab(true);
                photos.setCutoutL(AppShareHelper.getInstance().imagePath);
                photos.setOriginalL(AppShareHelper.getInstance().imageName);
                photos.setCutoutXL(AppShareHelper.getInstance().imagePath);
                photos.setOriginalXL(AppShareHelper.getInstance().imageName);
                photos.setLeft(AppShareHelper.getInstance().photos.getLeft());
                photos.setTop(AppShareHelper.getInstance().photos.getTop());
                photos.setRight(AppShareHelper.getInstance().photos.getRight());
                photos.setBottom(AppShareHelper.getInstance().photos.getBottom());

                photos.setCustomLeft(AppShareHelper.getInstance().photos.getCustomLeft());
                photos.setCustomTop(AppShareHelper.getInstance().photos.getCustomTop());
                photos.setCustomRight(AppShareHelper.getInstance().photos.getCustomRight());
                photos.setCustomBottom(AppShareHelper.getInstance().photos.getCustomBottom());

                photos.setFaceLeft(AppShareHelper.getInstance().photos.getFaceLeft());
                photos.setFaceTop(AppShareHelper.getInstance().photos.getFaceTop());
                photos.setFaceRight(AppShareHelper.getInstance().photos.getFaceRight());
                photos.setFaceBottom(AppShareHelper.getInstance().photos.getFaceBottom());

                photos.setWidth(AppShareHelper.getInstance().photos.getWidth());
                photos.setHeight(AppShareHelper.getInstance().photos.getHeight());
                photos.setMax(AppShareHelper.getInstance().photos.getMax());
                photos.setBlur(AppShareHelper.getInstance().photos.getBlur());
                editor_json.getPhotosList().add(photos);
            }
            String editor_token = "";
            int save_resolution = 0;
            int is_completion = 0;
            boolean show_gif_guide = false;
            // The combo post id is passed as the second argument here instead of 0.
            EditorV4Activity.startEditor(getActivity(), editor_json, datum.getComboPostId(), false, null, null, false,
                    true, actionsRequest, false, editor_token, save_resolution, is_completion, show_gif_guide);
        } else if (postObject instanceof FollowingPostDatum) {
            // For a following-feed post, the event is logged once before the loop, so it is
            // recorded even when no entry is selected and the editor is not started.
            FollowingPostDatum datum = (FollowingPostDatum) postObject;
            String Analytic = "Others";
            // "Self" only when the viewer is the original user of the post; otherwise "Others".
            if (user_id == datum.getOriginalUserId()) {
                Analytic = "Self";
            }
            ShareHelper.logPostEvent("Editor Screen",
                    analyticsLabel,
                    "Any", "Any", "Any",
                    "W_Icon_UseThisDesign", "", Analytic,
                    "",analyticsSource, "");

            // Each entry whose isSelected is 1 gets its own request and editor launch; entries
            // with any other flag are skipped.
            for (int i = 0; i < datum.getPostData().size(); i++) {
                if ((datum.getPostData().get(i).getIsSelected() == 1)) {

                    // Same id rule as the other branches: the repost id replaces the post id when
                    // repostFlag is 1.
                    String wowfie_id = datum.getPostData().get(i).getPostIdPk();
                    if (datum.getPostData().get(i).getRepostFlag() == 1) {
                        wowfie_id = datum.getPostData().get(i).getRepostId();
                    }
                    int device_type = 0;
                    if (AppShareHelper.getInstance().isProUser(getActivity())) {
                        device_type = 1;
                    }
                    String timeStamp = com.privinia.utils.AppShareHelper.localIpAddress();
                    int editor_style = 2;
                    String type = "use_this_design";
                    int is_hd_share = 0;
                    String app_version = "3.3.6";
                    long guestId = 0;
                    // The guest id is read only for non-pro users; otherwise 0 is sent.
                    if (!AppShareHelper.getInstance().isProUser(getActivity())) {
                        guestId = AppPreferences.getInstance(getActivity()).getLong(PrefKeys.GUEST_ID, 0L);
                    }
                    int is_start_from = 2;
                    int original_user_id = datum.getPostData().get(i).getUserId();
                    int hd_os_id = 1;
                    int original_quote_id = datum.getPostData().get(i).getOriginalUserAccountId();
                    int original_wowfie_id = datum.getPostData().get(i).getComboPostId();
                    actionsRequest = new ActionsApiObject(wowfie_id, is_start_from, user_id, device_type, type, is_hd_share, "", ipAddress, timeStamp, editor_style, phone_model, hd_os_id, Android_version, app_version, guestId, original_user_id, original_quote_id, original_wowfie_id);
                    Intent intent_create = new Intent(getActivity(), PostToWowfieActivity.class);
                    // Each selected entry's own creation JSON is parsed, so two selected entries
                    // open two different layouts.
                    ResultDataV4 editor_json = new com.google.gson.GsonBuilder().create().fromJson(datum.getPostData().get(i).getCreationJson(), ResultDataV4.class);
                    // Same first-photo swap as the other branches, leaving one rewritten photo in
                    // the list.
                    if (editor_json.getPhotosList() != null && editor_json.getPhotosList().size() > 0) {
                        Photos photos;
                        photos = editor_json.getPhotosList().get(0);
                        editor_json.getPhotosList().clear();
                        photos.setFromCreateTab(true);
                        photos.setCutoutL(AppShareHelper.getInstance().imagePath);
                        photos.setOriginalL(AppShareHelper.getInstance().imageName);
                        photos.setCutoutXL(AppShareHelper.getInstance().imagePath);
                        photos.setOriginalXL(AppShareHelper.getInstance().imageName);
                        photos.setLeft(AppShareHelper.getInstance().photos.getLeft());
                        photos.setTop(AppShareHelper.getInstance().photos.getTop());
                        photos.setRight(AppShareHelper.getInstance().photos.getRight());
                        photos.setBottom(AppShareHelper.getInstance().photos.getBottom());

                        photos.setCustomLeft(AppShareHelper.getInstance().photos.getCustomLeft());
                        photos.setCustomTop(AppShareHelper.getInstance().photos.getCustomTop());
                        photos.setCustomRight(AppShareHelper.getInstance().photos.getCustomRight());
                        photos.setCustomBottom(AppShareHelper.getInstance().photos.getCustomBottom());

                        photos.setFaceLeft(AppShareHelper.getInstance().photos.getFaceLeft());
                        photos.setFaceTop(AppShareHelper.getInstance().photos.getFaceTop());
                        photos.setFaceRight(AppShareHelper.getInstance().photos.getFaceRight());
                        photos.setFaceBottom(AppShareHelper.getInstance().photos.getFaceBottom());

                        photos.setWidth(AppShareHelper.getInstance().photos.getWidth());
                        photos.setHeight(AppShareHelper.getInstance().photos.getHeight());
                        photos.setMax(AppShareHelper.getInstance().photos.getMax());
                        photos.setBlur(AppShareHelper.getInstance().photos.getBlur());
                        editor_json.getPhotosList().add(photos);
                    }

                    String editor_token = "";
                    int save_resolution = 0;
                    int is_completion = 0;
                    boolean show_gif_guide = false;
                    // The selected entry's combo post id goes in as the second argument, as in the
                    // plain-post branch.
                    EditorV4Activity.startEditor(getActivity(), editor_json, datum.getPostData().get(i).getComboPostId(), false, null, null, false,
                            true, actionsRequest, false, editor_token, save_resolution, is_completion, show_gif_guide);
                }
            }
        }
    }
}
