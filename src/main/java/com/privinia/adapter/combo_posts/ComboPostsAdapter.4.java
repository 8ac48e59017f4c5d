package com.privinia.adapter.combo_posts;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.wifi.WifiManager;
import android.text.Html;
import android.text.format.Formatter;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import callbacks.PostActionListener;
import com.privinia.model.combo_posts_model.ComboPostDatum;
import com.privinia.model.combo_posts_model.FollowingPostDatum;
import com.privinia.model.combo_posts_model.PostDatum;
import com.privinia.retrofit.RetrofitClient;
import com.privinia.retrofit.combo_posts.ComboPostsApiRequest;
import com.privinia.retrofit.three_dot_actions.ThreeDotActionsApi;
import com.privinia.utils.ShareHelper;
import com.smarteist.autoimageslider.SliderView;
import com.wowfie.R;

import core.PostSliderHelper;
import core.PreferenceStore;

import de.hdodenhof.circleimageview.CircleImageView;

import app.listeners.CopyUrlListener;
import app.listeners.DeletePostConfirmListener;
import app.listeners.FollowToggleClickListener;
import app.listeners.ModerationInfoListener;
import app.listeners.MultiActionClickListener;
import app.listeners.OpenPostListener;
import app.listeners.PostActionClickListener;
import app.listeners.PraiseClickListener;
import app.listeners.RejectedDismissListener;
import app.listeners.ReportClickListener;
import app.listeners.ReportPostListener;
import app.listeners.ReportReasonCheckedListener;
import app.listeners.TextViewUtils;
import app.listeners.UndoPostListener;

import app.cache.key.PrefKeys;

import ui.AppDialog;

import util.StringUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for a feed that mixes post rows and inline ad rows. Items are plain Objects, and the
 * menu code reads them as PostDatum, ComboPostDatum or FollowingPostDatum. It also builds the
 * three-dot menu and the report and undo-report dialogs.
 */
public final class ComboPostsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public List<Object> items;
    public String currentInstance, headerDpPath;
    public int firstPosition = 0;
    public int lastPosition = 0;
    public int selectedPosition = 0;
    public int currentUserId = 0, highlightedPosition = 0;
    public String firstUserName = "";
    public Context context;
    public String deviceIpAddress;
    public String eventScreen = "";
    public String eventSubtab = "";
    public Bitmap cachedBitmap;
    public PostActionListener actionListener;
    public ComboPostsApiRequest apiRequest;
    public ThreeDotActionsApi threeDotActionsApi;
    public PreferenceStore preferenceHelper;
    public int loggedInUserId;

    public PostSliderHelper analyticsHelper;


    public ComboPostsAdapter(Context context, PostActionListener actionListener, ArrayList items,
                      String currentInstance, String headerDpPath, int currentUserId, int highlightedPosition, String firstUserName) {
        new ArrayList<>();
        this.context = context;
        this.actionListener = actionListener;
        // The caller's list is kept by reference, not copied. Changes made by the caller show up
        // here only after the matching notify call.
        this.items = items;
        this.currentInstance = currentInstance;
        this.headerDpPath = headerDpPath;
        apiRequest = RetrofitClient.getRetrofitInstance(9000L).create(ComboPostsApiRequest.class);
        threeDotActionsApi = RetrofitClient.getRetrofitInstance(9000L).create(ThreeDotActionsApi.class);
        preferenceHelper = PreferenceStore.getInstance(context);
        this.currentUserId = currentUserId;
        this.highlightedPosition = highlightedPosition;
        this.firstUserName = firstUserName;

        eventScreen = ShareHelper.getTagForCombo(currentInstance);
        eventSubtab=ShareHelper.tabNameForAdapter(currentInstance);

        ShareHelper.getInstance();
        ShareHelper.localIpAddress();
        // formatIpAddress reads the int as IPv4 with the low byte first. For example, 0x0100A8C0
        // becomes 192.168.0.1. Only the Wi-Fi connection's address is read.
        deviceIpAddress = Formatter.formatIpAddress(((WifiManager) context.getApplicationContext().getSystemService("wifi")).getConnectionInfo().getIpAddress());
        // This is read once here with default 0. The three-dot menu rereads the preference on
        // every open.
        loggedInUserId = preferenceHelper.getInt(0, PrefKeys.USER_ID);
    }

    /**
     * Builds and shows the per-post action menu. Entry visibility depends on the item type, the
     * viewer's id and role, and the poster's ids. Each entry's listener closes over this dialog so
     * it can dismiss it.
     */
    public final void showThreeDotMenu(int position, Object feedItem, int userRole, String postType, int postId) {
        Dialog dialog = new Dialog(context);
        dialog.setContentView(R.layout.three_dot_dialog);

        TextView praiseText = dialog.findViewById(R.id.tv_threedot_praise_creator);

        TextView followText = dialog.findViewById(R.id.tv_threedot_follow_creator);

        TextView reportText = dialog.findViewById(R.id.tv_threedot_report);

        TextView copyUrlText = dialog.findViewById(R.id.tv_threedot_copyurl);

        TextView moderationText = dialog.findViewById(R.id.tv_threedot_moderate);

        TextView deleteText = dialog.findViewById(R.id.tv_threedot_delete);

        // This local shadows the field and rereads the preference on every menu open. A user id
        // changed after construction is therefore seen here.
        int loggedInUserId = preferenceHelper.getInt(0, PrefKeys.USER_ID);

        int role = preferenceHelper.getInt(0, PrefKeys.USER_ROLE_ID);

        // The moderation link puts postType as the id query value.
        final String url = StringUtil.concat("https://www.photoapp.example/moderation/getreived?id=", postType);
        // This is only the starting visibility. The user-id-1 branches below hide moderation
        // again.
        if (role == 3) {
            moderationText.setVisibility(View.VISIBLE);
        } else {
            moderationText.setVisibility(View.GONE);
        }
        boolean isSelfPost = false;
        String userfullname = null;
        String imagePath = null;
        // Only these three item types set entries and names. Any other object leaves every entry
        // but moderation at its layout visibility, and passes null name and image path to the
        // delete listener.
        if (feedItem instanceof PostDatum) {
            PostDatum model = (PostDatum) feedItem;
            imagePath =model.getUserDpPath();
            userfullname =model.getUserFullName();
            reportText.setVisibility(View.VISIBLE);
            // A post whose user id is 1 hides follow and moderation even for role 3. Delete is
            // offered only when the viewer owns the original account.
            if (model.getUserId() == 1) {
                followText.setVisibility(View.GONE);
                praiseText.setVisibility(View.VISIBLE);
                if (loggedInUserId == model.getOriginalUserAccountId()) {
                    deleteText.setVisibility(View.VISIBLE);
                } else {
                    deleteText.setVisibility(View.GONE);
                }

                moderationText.setVisibility(View.GONE);
            } else {
                if (loggedInUserId == model.getUserId() || loggedInUserId == model.getOriginalUserAccountId()) {
                    praiseText.setVisibility(View.GONE);
                    followText.setVisibility(View.GONE);
                    reportText.setVisibility(View.GONE);
                    deleteText.setVisibility(View.VISIBLE);
                    // isSelfPost is true only when the viewer is the poster. A viewer who is only
                    // the original account owner still gets delete, with isSelfPost false.
                    if (loggedInUserId==model.getUserId()) {
                        isSelfPost = true;
                    }
                else {
                        if (loggedInUserId==model.getOriginalUserAccountId()) {
                            isSelfPost = false;
                        }
                    }
                } else {
                    praiseText.setVisibility(View.VISIBLE);
                    followText.setVisibility(View.VISIBLE);
                    deleteText.setVisibility(View.GONE);
                }
            }

            praiseText.setText(context.getResources().getString(R.string.three_dot_praise) + " " + model.getUserFullName());
            // A follow flag of 1 turns the entry into unfollow with its own icon. Any other value
            // offers follow.
            if (model.getIsUserFollow() == 1) {
                followText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.unfollow_three_dot, 0, 0, 0);
                followText.setText(context.getResources().getString(R.string.three_dot_unfollow) + " " + model.getUserFullName());
            }
            else {
                followText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.follow_three_dot, 0, 0, 0);
                followText.setText(context.getResources().getString(R.string.three_dot_follow)+ " " + model.getUserFullName());
            }
            // an already reported post offers to undo the report
            if (model.getReportFlag() == 1) {
                TextViewUtils.setTextFromResource(context, R.string.report_undo_report, reportText);
            } else {
                TextViewUtils.setTextFromResource(context, R.string.three_dot_report, reportText);
            }
        } else if (feedItem instanceof ComboPostDatum) {
            ComboPostDatum model = (ComboPostDatum) feedItem;
            userfullname =model.getOriginalUserFullName();
            imagePath =model.getOriginalUserDpPath();
            reportText.setVisibility(View.VISIBLE);
            if (model.getOriginalUserId() == 1) {
                followText.setVisibility(View.GONE);
                praiseText.setVisibility(View.VISIBLE);
                deleteText.setVisibility(View.GONE);
                moderationText.setVisibility(View.GONE);
            } else {
                // Unlike the PostDatum branch, an own post of this type keeps the report entry
                // visible.
                if (loggedInUserId == model.getOriginalUserId()) {
                    praiseText.setVisibility(View.GONE);
                    followText.setVisibility(View.GONE);
                    deleteText.setVisibility(View.VISIBLE);
                    isSelfPost=true;
                } else {
                    praiseText.setVisibility(View.VISIBLE);
                    followText.setVisibility(View.VISIBLE);
                    deleteText.setVisibility(View.GONE);
                }
            }
            praiseText.setText(context.getResources().getString(R.string.three_dot_praise) + " " + model.getOriginalUserFullName());
            if (model.getIsUserFollow() == 1){
                followText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.unfollow_three_dot, 0, 0, 0);
                followText.setText(context.getResources().getString(R.string.three_dot_unfollow) + " " + model.getOriginalUserFullName());
            } else {
                followText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.follow_three_dot, 0, 0, 0);
                followText.setText(context.getResources().getString(R.string.three_dot_follow)+ " " + model.getOriginalUserFullName());
            }

            // an already reported post offers to undo the report
            if (model.getReportFlag() == 1) {
                TextViewUtils.setTextFromResource(context, R.string.report_undo_report, reportText);
            } else {
                TextViewUtils.setTextFromResource(context, R.string.three_dot_report, reportText);
            }

        } else if (feedItem instanceof FollowingPostDatum) {
            FollowingPostDatum model = (FollowingPostDatum) feedItem;
            userfullname =model.getOriginalUserFullName();
            imagePath =model.getOriginalUserDpPath();
            reportText.setVisibility(View.VISIBLE);
            if (model.getOriginalUserId() == 1) {
                followText.setVisibility(View.GONE);
                praiseText.setVisibility(View.VISIBLE);
                deleteText.setVisibility(View.GONE);
                moderationText.setVisibility(View.GONE);
            } else {
                if (loggedInUserId == model.getOriginalUserId()) {
                    praiseText.setVisibility(View.GONE);
                    followText.setVisibility(View.GONE);
                    deleteText.setVisibility(View.VISIBLE);
                    isSelfPost=true;
                } else {
                    praiseText.setVisibility(View.VISIBLE);
                    followText.setVisibility(View.VISIBLE);
                    deleteText.setVisibility(View.GONE);
                }
            }

            praiseText.setText(context.getResources().getString(R.string.three_dot_praise) + " " + model.getOriginalUserFullName());

            if (model.getIsUserFollow() == 1) {
                followText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.unfollow_three_dot, 0, 0, 0);
                followText.setText(context.getResources().getString(R.string.three_dot_unfollow) + " " + model.getOriginalUserFullName());
            } else {
                followText.setCompoundDrawablesWithIntrinsicBounds(R.drawable.follow_three_dot, 0, 0, 0);
                followText.setText(context.getResources().getString(R.string.three_dot_follow)+ " " + model.getOriginalUserFullName());
            }
            // an already reported post offers to undo the report
            if (model.getReportFlag() == 1) {
                TextViewUtils.setTextFromResource(context, R.string.report_undo_report, reportText);
            } else {
                TextViewUtils.setTextFromResource(context, R.string.three_dot_report, reportText);
            }
        }

        // Listeners are attached to hidden entries too. They cannot fire while the entry is GONE.
        followText.setOnClickListener(  new FollowToggleClickListener(this, feedItem, dialog));

        praiseText.setOnClickListener( new PraiseClickListener(this,loggedInUserId,feedItem, position, userRole,dialog));

        reportText.setOnClickListener( new ReportPostListener(this, feedItem, postType, postId, dialog, userRole));

        copyUrlText.setOnClickListener( new CopyUrlListener(this, feedItem, dialog, userRole));

        moderationText.setOnClickListener( new ModerationInfoListener(this,url, dialog));

        // isSelfPost, name and image path are captured here at open time. Later changes to the
        // item do not reach this listener.
        deleteText.setOnClickListener( new DeletePostConfirmListener(this,loggedInUserId,postType, userRole, userfullname,imagePath, isSelfPost, dialog));

        dialog.show();
    }

    /**
     * Shows the report-reason popup sized to the screen, after dismissing the menu it came from.
     * Each button gets its own listener bound to this adapter and the selected post id.
     */
    public final void showReportPopup(Context context, String selectedPostId, Dialog dialog, int userRole) {
        AppDialog reportDialog = new AppDialog(context, 0);
        reportDialog.setContentView(R.layout.report_popup);
        reportDialog.setCancelable(true);
        // With a transparent window background, the layout's own background shape is the only
        // visible frame.
        reportDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams param = new WindowManager.LayoutParams();
        // Copying the current attributes first keeps the window's other settings. Only width and
        // height are overridden.
        param.copyFrom(reportDialog.getWindow().getAttributes());
        // Each side is truncated to a whole pixel. For example, a 1080 px wide screen gives a 1069
        // px wide dialog, and a 2000 px tall screen gives a 1400 px tall one.
        param.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.99);
        param.height = (int) (context.getResources().getDisplayMetrics().heightPixels * 0.70);
        reportDialog.getWindow().setAttributes(param);
        // The dialog passed in is the menu the report came from. It is closed so that only the
        // report popup stays on screen. null is accepted.
        if (dialog != null) {
            if (dialog.isShowing()) {
                dialog.dismiss();
            }
        }

        // The popup is shown before its views are looked up and wired.
        reportDialog.show();
        Button btnCancel = (Button) reportDialog.findViewById(R.id.btnCancel);
        Button btnReport = (Button) reportDialog.findViewById(R.id.btnReport);
        ImageView btnInfo = (ImageView) reportDialog.findViewById(R.id.iBtnInfo);
        RadioGroup radioGroup = (RadioGroup) reportDialog.findViewById(R.id.radioGroupReport);
        TextView tv_Copyright = (TextView) reportDialog.findViewById(R.id.tv_copyright);
        btnCancel.setOnClickListener(new RejectedDismissListener(reportDialog, 0));
        btnInfo.setOnClickListener(new OpenPostListener(this,context, selectedPostId, 0));

        radioGroup.setOnCheckedChangeListener(new ReportReasonCheckedListener(this));

        btnReport.setOnClickListener(new ReportClickListener(this,selectedPostId, userRole, reportDialog, context));

        tv_Copyright.setOnClickListener(  new PostActionClickListener(this, context, selectedPostId));
    }

    // Swaps the state and notifies the trailing extra row when it appears, disappears or changes.
    public final void setAnalyticsHelper(PostSliderHelper postSliderHelper) {
        PostSliderHelper oldHelper = analyticsHelper;
        boolean prevHolds = isLoadNotSuccessful();
        analyticsHelper = postSliderHelper;
        boolean nowHolds = isLoadNotSuccessful();
        if (prevHolds != nowHolds) {
            // The extra row's index equals the count taken after the swap. This relies on
            // getItemCount including that row only while isLoadNotSuccessful holds, so the row
            // just removed sat at the index the new count now gives.
            if (prevHolds) notifyItemRemoved(getItemCount());
            else notifyItemInserted(getItemCount());
        } else if (nowHolds && !oldHelper.equals(postSliderHelper)) {
            // Both before and after hold, so the extra row is still the last one and only needs a
            // rebind. For example, with 10 rows this rebinds position 9.
            notifyItemChanged(getItemCount() - 1);
        }
    }


    /**
     * Shows the confirmation for taking back a report. It names the reason chosen by userRole, and
     * undo is handled by UndoPostListener for the given post id.
     */
    public final void showReportUndoDialog(Context context, String postId, int userRole) {
        AppDialog undoreportDialog = new AppDialog(context, 0);
        undoreportDialog.setContentView(R.layout.report_undo);
        undoreportDialog.setCancelable(true);
        undoreportDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // setCancelable(true) lets back or an outside tap close this without undoing. Cancel is
        // the only other way out besides the undo button.
        undoreportDialog.show();
        Button btnCancel = (Button) undoreportDialog.findViewById(R.id.btnUndoCancel);
        Button btnUndo = (Button) undoreportDialog.findViewById(R.id.btnUndoReport);
        TextView reportmsg = (TextView) undoreportDialog.findViewById(R.id.tvReportReason);
        String reasonMsg = "";
        // In this dialog userRole chooses the report reason text. Any value outside 1 to 4 leaves
        // the reason empty, so the message shows empty quotes.
        switch (userRole) {
            case 1:
                reasonMsg = context.getResources().getString(R.string.report_sapm);
                break;
            case 2:
                reasonMsg = context.getResources().getString(R.string.report_nude);
                break;
            case 3:
                reasonMsg = context.getResources().getString(R.string.report_abusive);
                break;
            case 4:
                reasonMsg = context.getResources().getString(R.string.report_child_abuse);
                break;
        }

        // The reason is inserted into HTML and shown in bold between the two message parts. Any
        // markup in those strings is rendered rather than shown as text.
        reportmsg.setText(Html.fromHtml(context.getResources().getString(R.string.report_undo_report_message) + "<b> ' " + reasonMsg + " ' </b>" + context.getResources().getString(R.string.report_undo_report_message2)));
        btnCancel.setOnClickListener(new MultiActionClickListener(undoreportDialog, 0));

        btnUndo.setOnClickListener(new UndoPostListener(this,context, postId, undoreportDialog));
    }

    public class ComboPostNewUiViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_useractivitiescount)
        public TextView tvUserPoints;
        @BindView(R.id.tv_useractivitiescommentpoints)
        public TextView tvPsuedoPoints;
        @BindView(R.id.tv_useractivitiescommentpostername)
        public TextView tvPsuedoPosterUserNamePoints;
        @BindView(R.id.tv_useractivitiesoriginaluser)
        public TextView tvPsuedoOriginal;
        @BindView(R.id.tv_useractivitiesoriginalusername)
        public TextView tvPsuedoOriginalUserName;
        @BindView(R.id.tv_useractivitiesrawquoteoforiginaluser)
        public TextView tvPsuedoOriginalUserRawQuote;
        // Start (user activities section)
        @BindView(R.id.iv_useractivitiesoriginaluserpip)
        public ImageView userPsuedoRawPicPip;
        @BindView(R.id.iv_useractivitiesoriginaluserimage)
        public ImageView userPsuedoRawPicOrg;
        // End for (user activities section)

        @BindView(R.id.ll_guide)
        public ScrollView scrollView;
        @BindView(R.id.comments_row_1)
        public ConstraintLayout commentsRow1;
        @BindView(R.id.iv_commentuserimage_1)
        public CircleImageView ivCommentUserImage1;
        @BindView(R.id.tv_commentusername_1)
        public TextView tvCommentUserName1;
        @BindView(R.id.tv_commentdelete_1)
        public TextView tvCommentDelete1;
        @BindView(R.id.tv_commenttime_1)
        public TextView tvCommentTime1;
        @BindView(R.id.iv_comment_comment_element_1)
        public ImageView ivCommentCommentElement1;
        @BindView(R.id.tv_commentlikecount_1)
        public TextView tvCommentLikeCount1;
        @BindView(R.id.tv_commentreply_1)
        public TextView tvCommentReply1;
        @BindView(R.id.iv_comment_like_comment_1)
        public ImageView ivCommentLikeComment1;
        @BindView(R.id.tv_commentrepliedstmt_1)
        public TextView tvCommentRepliedStmt1;
        @BindView(R.id.ll_deleteicon_1)
        public LinearLayout llDeleteIcon1;
        @BindView(R.id.tv_postertypetags)
        public TextView tvPosterUserDate;
        @BindView(R.id.recyclerview_taggedcategories)
        public RecyclerView recyclerviewTaggedCategories;
        @BindView(R.id.container_makecreationtxt)
        public LinearLayout containerMakeCreationTxt;
        @BindView(R.id.tv_makecreationuser)
        public TextView tvMakeCreationUserName;
        @BindView(R.id.iv_userdp)
        public CircleImageView ivUserDp;
        @BindView(R.id.iv_postuserdp)
        public CircleImageView dot2;
        @BindView(R.id.iv_postuser_add)
        public Button ivPosterUserAddFollow;

        @BindView(R.id.iv_postuser_praise)
        public Button ivPosterUserPraise;

        @BindView(R.id.iv_postuser_more)
        public ImageView ivPosterUserMore;
        @BindView(R.id.tv_postername)
        public TextView tvPosterUserName;

        @BindView(R.id.ll_usercomment_row)
        public ConstraintLayout clPost;
        @BindView(R.id.iv_addcommentuserimage)
        public ImageView addCommentUserImage;
        @BindView(R.id.tv_addcommentuser)
        public TextView addCommentUserName;

        @BindView(R.id.imageslider_creation)
        public SliderView imageSliderCreation;

        @BindView(R.id.tv_combo_post_id)
        public TextView tv_combo_post_id;

        @BindView(R.id.rl_container_creation_count)
        public RelativeLayout rl_container_creation_count;

        @BindView(R.id.rl_container_trythisdesign_count)
        public RelativeLayout rl_container_trythisdesign_count;

        @BindView(R.id.container_creation_count)
        public LinearLayout containerCreationCount;

        @BindView(R.id.container_trythisdesign_txt)
        public LinearLayout containerTryThisDesignTxt;

        @BindView(R.id.tv_creation_count)
        public TextView creationCount;

        @BindView(R.id.tv_trythisdesign_count)
        public TextView tryThisDesignCount;

        // Start (user activities section)
        @BindView(R.id.iv_useractivitiesoriginaluserpip)
        public ImageView imgPsuedoPip;
        @BindView(R.id.iv_useractivitiesoriginaluserimage)
        public ImageView imgPsuedoCreation;
        @BindView(R.id.ll_useractivities)
        public LinearLayout llPsuedoCreationPost;
        @BindView(R.id.card_useractivitiesdesigndp)
        public CardView cardPsuedoViewRawPic;
        @BindView(R.id.card_useractivitiesoriginaluser)
        public CardView cvPsuedoCreationPost;
        @BindView(R.id.iv_useractivitiesoriginaluserdp)
        public CircleImageView ivPsuedoOriginalUserImage;
        @BindView(R.id.tv_useractivitiesproudlycreatedfor)
        public TextView tvPsuedoCreatedFor;
        @BindView(R.id.tv_useractivitiescreatedforusername)
        public TextView tvPsuedoCreatedForUserName;

        @BindView(R.id.container_createdfor)
        public LinearLayout containerCreatedFor;

        // End for (user activities section)


        @BindView(R.id.ll_usercreation_all)
        public ConstraintLayout containerUserCreation;

        @BindView(R.id.tv_user_post_creation_for)
        public TextView tvCreatedForUserName;

        @BindView(R.id.iv_postheaderuserdp)
        public CircleImageView ivHeaderUserDp;

        @BindView(R.id.tv_postheaderuserdescription)
        public TextView tvHeaderUserDescription;

        @BindView(R.id.iv_user_post_creation)
        public ImageView ivUserPostCreation;

        @BindView(R.id.iv_userpdtpics_pipbg)
        public ImageView ivUserPostCreationPipBG;

        @BindView(R.id.container_selectedpostheader)
        public ConstraintLayout containerSelectedPostHeader;

        @BindView(R.id.iv_action_activities_count_likes)
        public ImageView iconActivitiesCountLike;

        @BindView(R.id.tv_action_activities_count_likes)
        public TextView tvActionLike;

        @BindView(R.id.iv_action_activities_count_comments)
        public ImageView iconActivitiesCountComments;

        @BindView(R.id.tv_action_activities_count_comments)
        public TextView tvActionComment;

        @BindView(R.id.iv_action_activities_count_reposts)
        public ImageView iconActivitiesCountReposts;

        @BindView(R.id.tv_action_activities_count_reposts)
        public TextView tvActionDownload;

        @BindView(R.id.iv_action_activities_count_share)
        public ImageView iconActivitiesCountShare;

        @BindView(R.id.tv_action_activities_count_share)
        public TextView tvActionshare;

        @BindView(R.id.iv_action_activities_count_trythisdesign)
        public ImageView iconActivitiesCountTryThisDesign;

        @BindView(R.id.tv_action_activities_count_downloads)
        public TextView tvActionCommentsCount;

        @BindView(R.id.tv_action_activities_count_views)
        public TextView tvActionViewsCount;

        @BindView(R.id.iv_action_activities_count_downloads)
        public ImageView iconActivitiesCountDownloads;

        @BindView(R.id.tv_action_activities_count_activities)
        public TextView tvActionActivitiesCount;

        public ComboPostNewUiViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Holder for an inline ad row. Only the container is bound, and the ad view is placed inside
     * it elsewhere.
     */
    public class InlineAdaptiveAdviewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.adContainer)
        public RelativeLayout adViewContainer;

        public InlineAdaptiveAdviewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
