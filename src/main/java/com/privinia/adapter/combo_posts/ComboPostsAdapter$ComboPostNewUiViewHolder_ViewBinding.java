/*
 * Binds the child views of one inflated combo-post item layout to the fields of a
 * ComboPostsAdapter.ComboPostNewUiViewHolder. The constructor does all the work, in source order.
 * For each resource id it finds the child under the given root with ButterKnife's
 * Utils.findRequiredView, checks its class with Utils.castView, and writes the result straight
 * into the holder. This object keeps no state of its own; the holder and the root are used only
 * during construction. A missing id or a view of the wrong class stops construction with an
 * exception, and unbind changes nothing afterwards.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import com.smarteist.autoimageslider.SliderView;
import com.wowfie.R;

import butterknife.internal.Utils;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements ButterKnife's Unbinder so a caller can keep the binding and later call unbind on it.
 * Creating an instance is what fills the holder's fields.
 */
public class ComboPostsAdapter$ComboPostNewUiViewHolder_ViewBinding implements Unbinder {
    /**
     * Precondition: view must be the root of a layout that contains every id used below, each with
     * the stated class or a subclass of it. The holder's target fields are assigned directly from
     * this class rather than through setters, so they must not be private and must be reachable
     * from this package.
     */
    public ComboPostsAdapter$ComboPostNewUiViewHolder_ViewBinding(ComboPostsAdapter.ComboPostNewUiViewHolder comboPostNewUiViewHolder, View view) {
        // Every binding follows the same two steps. First, findRequiredView throws an
        // IllegalStateException whose message includes the description string when the id is
        // absent under the root. Second, castView throws the same way when the view found is not
        // an instance of the class literal. castView is generic in that class, so its result fits
        // the field's declared type without an explicit cast.
        comboPostNewUiViewHolder.clPost = Utils.castView(Utils.findRequiredView(view, R.id.clPost, "field 'clPost'"), R.id.clPost, "field 'clPost'", ConstraintLayout.class);
        // The field name differs from the id here: the view comes from R.id.llCreationPost, but
        // the description names llPsuedoCreationPost. A failure on this line therefore reports the
        // holder field's name, not the layout id.
        comboPostNewUiViewHolder.llPsuedoCreationPost = Utils.castView(Utils.findRequiredView(view, R.id.llCreationPost, "field 'llPsuedoCreationPost'"), R.id.llCreationPost, "field 'llPsuedoCreationPost'", LinearLayout.class);
        // Both count and created-for containers must be LinearLayout instances. If the layout
        // declares either id on another class, castView throws at this point and no field further
        // down is assigned.
        comboPostNewUiViewHolder.containerCreationCount = Utils.castView(Utils.findRequiredView(view, R.id.container_creation_count, "field 'containerCreationCount'"), R.id.container_creation_count, "field 'containerCreationCount'", LinearLayout.class);
        comboPostNewUiViewHolder.containerCreatedFor = Utils.castView(Utils.findRequiredView(view, R.id.container_created_for, "field 'containerCreatedFor'"), R.id.container_created_for, "field 'containerCreatedFor'", LinearLayout.class);
        // The tvPsuedo… and ivPsuedo… fields read ids that have no Psuedo part, such as
        // R.id.tvOriginalUserName. The same rule applies throughout: the description string
        // follows the field name, and the id follows the layout.
        comboPostNewUiViewHolder.tvPsuedoOriginalUserName = Utils.castView(Utils.findRequiredView(view, R.id.tvOriginalUserName, "field 'tvPsuedoOriginalUserName'"), R.id.tvOriginalUserName, "field 'tvPsuedoOriginalUserName'", TextView.class);
        comboPostNewUiViewHolder.tvPsuedoPosterUserNamePoints = Utils.castView(Utils.findRequiredView(view, R.id.tvPosterUserNamePoints, "field 'tvPsuedoPosterUserNamePoints'"), R.id.tvPosterUserNamePoints, "field 'tvPsuedoPosterUserNamePoints'", TextView.class);
        // Looked up and checked only; the holder keeps no field for this view.
        Utils.castView(Utils.findRequiredView(view, R.id.tvPosterUserName, "field 'tvPsuedoPosterUserName'"), R.id.tvPosterUserName, "field 'tvPsuedoPosterUserName'", TextView.class);
        // Like tvPsuedoOriginalUserName, these text fields are found by camelCase ids. Each one
        // must resolve to a TextView or a subclass of it.
        comboPostNewUiViewHolder.tvPsuedoPoints = Utils.castView(Utils.findRequiredView(view, R.id.tvPoints, "field 'tvPsuedoPoints'"), R.id.tvPoints, "field 'tvPsuedoPoints'", TextView.class);
        comboPostNewUiViewHolder.tvPsuedoCreatedFor = Utils.castView(Utils.findRequiredView(view, R.id.tvCreatedFor, "field 'tvPsuedoCreatedFor'"), R.id.tvCreatedFor, "field 'tvPsuedoCreatedFor'", TextView.class);
        comboPostNewUiViewHolder.tvPsuedoCreatedForUserName = Utils.castView(Utils.findRequiredView(view, R.id.tvCreatedForUserName, "field 'tvPsuedoCreatedForUserName'"), R.id.tvCreatedForUserName, "field 'tvPsuedoCreatedForUserName'", TextView.class);
        // castView does an instance check, so this id must be a CircleImageView or a subclass. A
        // plain ImageView in the layout would fail here even though CircleImageView is itself an
        // ImageView.
        comboPostNewUiViewHolder.ivPsuedoOriginalUserImage = Utils.castView(Utils.findRequiredView(view, R.id.ivOriginalUserImage, "field 'ivPsuedoOriginalUserImage'"), R.id.ivOriginalUserImage, "field 'ivPsuedoOriginalUserImage'", CircleImageView.class);
        // Looked up and checked only; the holder keeps no field for this view.
        Utils.castView(Utils.findRequiredView(view, R.id.ivPosterUserDp, "field 'ivPsuedoPosterUserDp'"), R.id.ivPosterUserDp, "field 'ivPsuedoPosterUserDp'", CircleImageView.class);
        // The scroll container is bound as ScrollView. A horizontal or nested scroll class
        // declared under this id would fail the check unless it extends ScrollView.
        comboPostNewUiViewHolder.scrollView = Utils.castView(Utils.findRequiredView(view, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // This card and the raw-pic card bound a few lines below are both CardView lookups, so
        // their two ids must point to separate CardView elements in the layout.
        comboPostNewUiViewHolder.cvPsuedoCreationPost = Utils.castView(Utils.findRequiredView(view, R.id.cvCreationPost, "field 'cvPsuedoCreationPost'"), R.id.cvCreationPost, "field 'cvPsuedoCreationPost'", CardView.class);
        comboPostNewUiViewHolder.imgPsuedoCreation = Utils.castView(Utils.findRequiredView(view, R.id.imgCreation, "field 'imgPsuedoCreation'"), R.id.imgCreation, "field 'imgPsuedoCreation'", ImageView.class);
        comboPostNewUiViewHolder.imgPsuedoPip = Utils.castView(Utils.findRequiredView(view, R.id.imgPip, "field 'imgPsuedoPip'"), R.id.imgPip, "field 'imgPsuedoPip'", ImageView.class);
        // The Pip and Org raw-picture views are plain ImageView lookups, so any ImageView subclass
        // in the layout satisfies them.
        comboPostNewUiViewHolder.userPsuedoRawPicPip = Utils.castView(Utils.findRequiredView(view, R.id.userRawPicPip, "field 'userPsuedoRawPicPip'"), R.id.userRawPicPip, "field 'userPsuedoRawPicPip'", ImageView.class);
        comboPostNewUiViewHolder.userPsuedoRawPicOrg = Utils.castView(Utils.findRequiredView(view, R.id.userRawPicOrg, "field 'userPsuedoRawPicOrg'"), R.id.userRawPicOrg, "field 'userPsuedoRawPicOrg'", ImageView.class);
        comboPostNewUiViewHolder.tvPsuedoOriginalUserRawQuote = Utils.castView(Utils.findRequiredView(view, R.id.tv_original_user_raw_quote, "field 'tvPsuedoOriginalUserRawQuote'"), R.id.tv_original_user_raw_quote, "field 'tvPsuedoOriginalUserRawQuote'", TextView.class);
        comboPostNewUiViewHolder.tvPsuedoOriginal = Utils.castView(Utils.findRequiredView(view, R.id.tvOriginal, "field 'tvPsuedoOriginal'"), R.id.tvOriginal, "field 'tvPsuedoOriginal'", TextView.class);
        // The card comes from the short id R.id.cv, and the description names
        // cardPsuedoViewRawPic. An error on this line mentions the field, which helps when
        // searching the layout for the bare id cv.
        comboPostNewUiViewHolder.cardPsuedoViewRawPic = Utils.castView(Utils.findRequiredView(view, R.id.cv, "field 'cardPsuedoViewRawPic'"), R.id.cv, "field 'cardPsuedoViewRawPic'", CardView.class);
        // From here on, ids are snake_case and fields are camelCase. For example,
        // R.id.container_selected_post_header fills containerSelectedPostHeader, and its
        // description string still quotes the field name.
        comboPostNewUiViewHolder.containerSelectedPostHeader = Utils.castView(Utils.findRequiredView(view, R.id.container_selected_post_header, "field 'containerSelectedPostHeader'"), R.id.container_selected_post_header, "field 'containerSelectedPostHeader'", ConstraintLayout.class);
        comboPostNewUiViewHolder.containerUserCreation = Utils.castView(Utils.findRequiredView(view, R.id.container_user_creation, "field 'containerUserCreation'"), R.id.container_user_creation, "field 'containerUserCreation'", ConstraintLayout.class);
        // The header avatar and the user avatar below are both CircleImageView lookups from
        // different ids, so each must exist separately in the layout.
        comboPostNewUiViewHolder.ivHeaderUserDp = Utils.castView(Utils.findRequiredView(view, R.id.iv_header_user_dp, "field 'ivHeaderUserDp'"), R.id.iv_header_user_dp, "field 'ivHeaderUserDp'", CircleImageView.class);
        comboPostNewUiViewHolder.tvHeaderUserDescription = Utils.castView(Utils.findRequiredView(view, R.id.tv_header_user_description, "field 'tvHeaderUserDescription'"), R.id.tv_header_user_description, "field 'tvHeaderUserDescription'", TextView.class);
        comboPostNewUiViewHolder.ivUserDp = Utils.castView(Utils.findRequiredView(view, R.id.iv_user_dp, "field 'ivUserDp'"), R.id.iv_user_dp, "field 'ivUserDp'", CircleImageView.class);
        comboPostNewUiViewHolder.tvUserPoints = Utils.castView(Utils.findRequiredView(view, R.id.tv_user_points, "field 'tvUserPoints'"), R.id.tv_user_points, "field 'tvUserPoints'", TextView.class);
        comboPostNewUiViewHolder.tvPosterUserName = Utils.castView(Utils.findRequiredView(view, R.id.tv_poster_user_name, "field 'tvPosterUserName'"), R.id.tv_poster_user_name, "field 'tvPosterUserName'", TextView.class);
        // ivPosterUserPraise and ivPosterUserAddFollow are cast to Button despite their iv prefix.
        // The layout must therefore declare a Button or a subclass of it under these ids, and an
        // ImageView there would make castView throw.
        comboPostNewUiViewHolder.ivPosterUserPraise = Utils.castView(Utils.findRequiredView(view, R.id.iv_poster_user_praise, "field 'ivPosterUserPraise'"), R.id.iv_poster_user_praise, "field 'ivPosterUserPraise'", Button.class);
        comboPostNewUiViewHolder.ivPosterUserAddFollow = Utils.castView(Utils.findRequiredView(view, R.id.iv_poster_user_add_follow, "field 'ivPosterUserAddFollow'"), R.id.iv_poster_user_add_follow, "field 'ivPosterUserAddFollow'", Button.class);
        // ivPosterUserMore goes back to an ImageView check. Only the praise and follow controls in
        // this group have to be buttons.
        comboPostNewUiViewHolder.ivPosterUserMore = Utils.castView(Utils.findRequiredView(view, R.id.iv_poster_user_more, "field 'ivPosterUserMore'"), R.id.iv_poster_user_more, "field 'ivPosterUserMore'", ImageView.class);
        comboPostNewUiViewHolder.tvCreatedForUserName = Utils.castView(Utils.findRequiredView(view, R.id.tv_created_for_user_name, "field 'tvCreatedForUserName'"), R.id.tv_created_for_user_name, "field 'tvCreatedForUserName'", TextView.class);
        comboPostNewUiViewHolder.tvPosterUserDate = Utils.castView(Utils.findRequiredView(view, R.id.tv_poster_user_date, "field 'tvPosterUserDate'"), R.id.tv_poster_user_date, "field 'tvPosterUserDate'", TextView.class);
        // imageSliderCreation must be an instance of SliderView from the autoimageslider library.
        // This binding only stores the reference; no slider adapter or settings are applied here.
        comboPostNewUiViewHolder.imageSliderCreation = Utils.castView(Utils.findRequiredView(view, R.id.imageSliderCreation, "field 'imageSliderCreation'"), R.id.imageSliderCreation, "field 'imageSliderCreation'", SliderView.class);
        // The creation picture and its background are separate ImageView lookups. One id cannot
        // serve both fields, because each line needs its own view with the matching id.
        comboPostNewUiViewHolder.ivUserPostCreationPipBG = Utils.castView(Utils.findRequiredView(view, R.id.iv_user_post_creation_pip_bg, "field 'ivUserPostCreationPipBG'"), R.id.iv_user_post_creation_pip_bg, "field 'ivUserPostCreationPipBG'", ImageView.class);
        comboPostNewUiViewHolder.ivUserPostCreation = Utils.castView(Utils.findRequiredView(view, R.id.iv_user_post_creation, "field 'ivUserPostCreation'"), R.id.iv_user_post_creation, "field 'ivUserPostCreation'", ImageView.class);
        // The icon lookups here and on the next lines are all checked against ImageView. A missing
        // icon id stops binding before the count and action text fields further down are assigned.
        comboPostNewUiViewHolder.iconActivitiesCountLike = Utils.castView(Utils.findRequiredView(view, R.id.icon_activities_count_like, "field 'iconActivitiesCountLike'"), R.id.icon_activities_count_like, "field 'iconActivitiesCountLike'", ImageView.class);
        comboPostNewUiViewHolder.iconActivitiesCountShare = Utils.castView(Utils.findRequiredView(view, R.id.icon_activities_count_share, "field 'iconActivitiesCountShare'"), R.id.icon_activities_count_share, "field 'iconActivitiesCountShare'", ImageView.class);
        comboPostNewUiViewHolder.iconActivitiesCountReposts = Utils.castView(Utils.findRequiredView(view, R.id.icon_activities_count_reposts, "field 'iconActivitiesCountReposts'"), R.id.icon_activities_count_reposts, "field 'iconActivitiesCountReposts'", ImageView.class);
        comboPostNewUiViewHolder.iconActivitiesCountDownloads = Utils.castView(Utils.findRequiredView(view, R.id.icon_activities_count_downloads, "field 'iconActivitiesCountDownloads'"), R.id.icon_activities_count_downloads, "field 'iconActivitiesCountDownloads'", ImageView.class);
        comboPostNewUiViewHolder.iconActivitiesCountComments = Utils.castView(Utils.findRequiredView(view, R.id.icon_activities_count_comments, "field 'iconActivitiesCountComments'"), R.id.icon_activities_count_comments, "field 'iconActivitiesCountComments'", ImageView.class);
        comboPostNewUiViewHolder.iconActivitiesCountTryThisDesign = Utils.castView(Utils.findRequiredView(view, R.id.icon_activities_count_try_this_design, "field 'iconActivitiesCountTryThisDesign'"), R.id.icon_activities_count_try_this_design, "field 'iconActivitiesCountTryThisDesign'", ImageView.class);
        // The action, creation and try-this-design counts are all TextView lookups. The two
        // RelativeLayout containers that follow wrap the count areas named by their ids.
        comboPostNewUiViewHolder.tvActionActivitiesCount = Utils.castView(Utils.findRequiredView(view, R.id.tv_action_activities_count, "field 'tvActionActivitiesCount'"), R.id.tv_action_activities_count, "field 'tvActionActivitiesCount'", TextView.class);
        comboPostNewUiViewHolder.tvMakeCreationUserName = Utils.castView(Utils.findRequiredView(view, R.id.tv_make_creation_user_name, "field 'tvMakeCreationUserName'"), R.id.tv_make_creation_user_name, "field 'tvMakeCreationUserName'", TextView.class);
        comboPostNewUiViewHolder.creationCount = Utils.castView(Utils.findRequiredView(view, R.id.creation_count, "field 'creationCount'"), R.id.creation_count, "field 'creationCount'", TextView.class);
        comboPostNewUiViewHolder.tryThisDesignCount = Utils.castView(Utils.findRequiredView(view, R.id.try_this_design_count, "field 'tryThisDesignCount'"), R.id.try_this_design_count, "field 'tryThisDesignCount'", TextView.class);
        // These two fields use the same snake_case spelling as their ids, so the id and the
        // description string name the same thing, unlike the camelCase fields around them.
        comboPostNewUiViewHolder.rl_container_creation_count = Utils.castView(Utils.findRequiredView(view, R.id.rl_container_creation_count, "field 'rl_container_creation_count'"), R.id.rl_container_creation_count, "field 'rl_container_creation_count'", RelativeLayout.class);
        comboPostNewUiViewHolder.rl_container_trythisdesign_count = Utils.castView(Utils.findRequiredView(view, R.id.rl_container_trythisdesign_count, "field 'rl_container_trythisdesign_count'"), R.id.rl_container_trythisdesign_count, "field 'rl_container_trythisdesign_count'", RelativeLayout.class);
        // Both text containers are LinearLayout checks. Their ids are distinct from the
        // RelativeLayout count containers just above, so these are separate views.
        comboPostNewUiViewHolder.containerMakeCreationTxt = Utils.castView(Utils.findRequiredView(view, R.id.container_make_creation_txt, "field 'containerMakeCreationTxt'"), R.id.container_make_creation_txt, "field 'containerMakeCreationTxt'", LinearLayout.class);
        comboPostNewUiViewHolder.containerTryThisDesignTxt = Utils.castView(Utils.findRequiredView(view, R.id.container_try_this_design_txt, "field 'containerTryThisDesignTxt'"), R.id.container_try_this_design_txt, "field 'containerTryThisDesignTxt'", LinearLayout.class);
        // The comment count, view count and the four action labels that follow are all plain
        // TextView lookups, bound in the order they are listed.
        comboPostNewUiViewHolder.tvActionCommentsCount = Utils.castView(Utils.findRequiredView(view, R.id.tv_action_comments_count, "field 'tvActionCommentsCount'"), R.id.tv_action_comments_count, "field 'tvActionCommentsCount'", TextView.class);
        comboPostNewUiViewHolder.tvActionViewsCount = Utils.castView(Utils.findRequiredView(view, R.id.tv_action_views_count, "field 'tvActionViewsCount'"), R.id.tv_action_views_count, "field 'tvActionViewsCount'", TextView.class);
        comboPostNewUiViewHolder.tvActionLike = Utils.castView(Utils.findRequiredView(view, R.id.tv_action_like, "field 'tvActionLike'"), R.id.tv_action_like, "field 'tvActionLike'", TextView.class);
        comboPostNewUiViewHolder.tvActionshare = Utils.castView(Utils.findRequiredView(view, R.id.tv_action_share, "field 'tvActionshare'"), R.id.tv_action_share, "field 'tvActionshare'", TextView.class);
        comboPostNewUiViewHolder.tvActionComment = Utils.castView(Utils.findRequiredView(view, R.id.tv_action_comment, "field 'tvActionComment'"), R.id.tv_action_comment, "field 'tvActionComment'", TextView.class);
        comboPostNewUiViewHolder.tvActionDownload = Utils.castView(Utils.findRequiredView(view, R.id.tv_action_download, "field 'tvActionDownload'"), R.id.tv_action_download, "field 'tvActionDownload'", TextView.class);
        // recyclerviewTaggedCategories is only found and type-checked here. No adapter or layout
        // manager is attached by this binding, so the RecyclerView keeps whatever state the
        // inflated layout gave it.
        comboPostNewUiViewHolder.recyclerviewTaggedCategories = Utils.castView(Utils.findRequiredView(view, R.id.recyclerview_tagged_categories, "field 'recyclerviewTaggedCategories'"), R.id.recyclerview_tagged_categories, "field 'recyclerviewTaggedCategories'", RecyclerView.class);
        // Only one comment row exists in this binding, and its fields carry the suffix 1. A second
        // row would need its own ids and its own lines in the same pattern.
        comboPostNewUiViewHolder.commentsRow1 = Utils.castView(Utils.findRequiredView(view, R.id.comments_row_1, "field 'commentsRow1'"), R.id.comments_row_1, "field 'commentsRow1'", ConstraintLayout.class);
        // The comment avatar is a CircleImageView check. The like and element icons further down
        // are plain ImageView checks, so only the avatar needs the circular class.
        comboPostNewUiViewHolder.ivCommentUserImage1 = Utils.castView(Utils.findRequiredView(view, R.id.iv_comment_user_image1, "field 'ivCommentUserImage1'"), R.id.iv_comment_user_image1, "field 'ivCommentUserImage1'", CircleImageView.class);
        comboPostNewUiViewHolder.tvCommentUserName1 = Utils.castView(Utils.findRequiredView(view, R.id.tv_comment_user_name1, "field 'tvCommentUserName1'"), R.id.tv_comment_user_name1, "field 'tvCommentUserName1'", TextView.class);
        comboPostNewUiViewHolder.tvCommentRepliedStmt1 = Utils.castView(Utils.findRequiredView(view, R.id.tv_comment_replied_stmt1, "field 'tvCommentRepliedStmt1'"), R.id.tv_comment_replied_stmt1, "field 'tvCommentRepliedStmt1'", TextView.class);
        comboPostNewUiViewHolder.ivCommentLikeComment1 = Utils.castView(Utils.findRequiredView(view, R.id.iv_comment_like_comment1, "field 'ivCommentLikeComment1'"), R.id.iv_comment_like_comment1, "field 'ivCommentLikeComment1'", ImageView.class);
        comboPostNewUiViewHolder.tvCommentLikeCount1 = Utils.castView(Utils.findRequiredView(view, R.id.tv_comment_like_count1, "field 'tvCommentLikeCount1'"), R.id.tv_comment_like_count1, "field 'tvCommentLikeCount1'", TextView.class);
        comboPostNewUiViewHolder.ivCommentCommentElement1 = Utils.castView(Utils.findRequiredView(view, R.id.iv_comment_comment_element1, "field 'ivCommentCommentElement1'"), R.id.iv_comment_comment_element1, "field 'ivCommentCommentElement1'", ImageView.class);
        // Looked up and checked only; the holder keeps no field for this view.
        Utils.castView(Utils.findRequiredView(view, R.id.ll_action_section1, "field 'llActionSection1'"), R.id.ll_action_section1, "field 'llActionSection1'", LinearLayout.class);
        // The time, reply and delete fields for the first comment row are TextView lookups. The
        // delete icon container for that row is bound a few lines later as a LinearLayout.
        comboPostNewUiViewHolder.tvCommentTime1 = Utils.castView(Utils.findRequiredView(view, R.id.tv_comment_time1, "field 'tvCommentTime1'"), R.id.tv_comment_time1, "field 'tvCommentTime1'", TextView.class);
        comboPostNewUiViewHolder.tvCommentReply1 = Utils.castView(Utils.findRequiredView(view, R.id.tv_comment_reply1, "field 'tvCommentReply1'"), R.id.tv_comment_reply1, "field 'tvCommentReply1'", TextView.class);
        comboPostNewUiViewHolder.tvCommentDelete1 = Utils.castView(Utils.findRequiredView(view, R.id.tv_comment_delete1, "field 'tvCommentDelete1'"), R.id.tv_comment_delete1, "field 'tvCommentDelete1'", TextView.class);
        // tv_combo_post_id keeps its snake_case spelling as a field, matching the id exactly, and
        // is a TextView lookup like the other labels.
        comboPostNewUiViewHolder.tv_combo_post_id = Utils.castView(Utils.findRequiredView(view, R.id.tv_combo_post_id, "field 'tv_combo_post_id'"), R.id.tv_combo_post_id, "field 'tv_combo_post_id'", TextView.class);
        // addCommentUserImage is checked only as an ImageView, unlike the CircleImageView avatars
        // elsewhere, so any ImageView subclass under this id passes.
        comboPostNewUiViewHolder.addCommentUserImage = Utils.castView(Utils.findRequiredView(view, R.id.add_comment_user_image, "field 'addCommentUserImage'"), R.id.add_comment_user_image, "field 'addCommentUserImage'", ImageView.class);
        // llDeleteIcon1 is bound between the add-comment fields. Source order matters only for
        // which fields are already assigned when a later lookup throws.
        comboPostNewUiViewHolder.llDeleteIcon1 = Utils.castView(Utils.findRequiredView(view, R.id.ll_delete_icon1, "field 'llDeleteIcon1'"), R.id.ll_delete_icon1, "field 'llDeleteIcon1'", LinearLayout.class);
        comboPostNewUiViewHolder.addCommentUserName = Utils.castView(Utils.findRequiredView(view, R.id.add_comment_user_name, "field 'addCommentUserName'"), R.id.add_comment_user_name, "field 'addCommentUserName'", TextView.class);
        // This is the last lookup. For example, if the layout had no R.id.dot2, every field above
        // would already be assigned when findRequiredView throws, and construction would fail with
        // the holder only partly filled.
        comboPostNewUiViewHolder.dot2 = Utils.castView(Utils.findRequiredView(view, R.id.dot2, "field 'dot2'"), R.id.dot2, "field 'dot2'", CircleImageView.class);
    }

    /**
     * The body is empty, so calling unbind, once or repeatedly, clears nothing. The holder's
     * fields keep the views the constructor assigned.
     */
    @Override
    public void unbind() {
    }
}
