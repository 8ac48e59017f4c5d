/*
 * Binds each widget of one combo-post list row to the matching field of a
 * ComboPostsAdapter.ComboPostViewHolder, with ButterKnife's Utils.castView doing the type checks.
 * The constructor does all the work in one pass. For each layout id it calls findViewById on the
 * row's root view, checks the found view against the expected widget class and, for most ids,
 * stores it in the holder. The holder must already exist when this binding is constructed. The
 * adapter's row code can rely only on the fields assigned here.
 */
package com.privinia.adapter.combo_posts;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import butterknife.Unbinder;

import com.privinia.utils.TopCropImageView;
import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Keeps no fields of its own: the holder and root view are used only inside the constructor, so
 * this object holds no reference to either once it returns.
 */
public class ComboPostsAdapter$ComboPostViewHolder_ViewBinding implements Unbinder {

    /**
     * Every lookup searches only the subtree of the given row view. A view of the wrong class
     * makes castView throw IllegalStateException, which aborts the constructor and leaves every
     * later holder field unassigned. An id absent from the layout gives null from findViewById,
     * and castView only checks the type, so the matching field would then hold null rather than
     * failing here.
     */
    public ComboPostsAdapter$ComboPostViewHolder_ViewBinding(ComboPostsAdapter.ComboPostViewHolder comboPostViewHolder, View view) {
        View findViewById = view.findViewById(R.id.card_main_combo_post_container);
        // Only the type check applies to this CardView: no holder field receives it. The
        // getClass() call that follows throws NullPointerException if a null holder was passed in,
        // so that case fails before any holder field is written.
        CardView findRequiredViewAsType = Utils.castView(findViewById, R.id.card_main_combo_post_container, "field 'cardMainComboPostContainer'", CardView.class);
        comboPostViewHolder.getClass();
        View findViewById2 = view.findViewById(R.id.card_container_container_selected_post_data);
        CardView findRequiredViewAsType2 = Utils.castView(findViewById2, R.id.card_container_container_selected_post_data, "field 'cardMainComboPostContainerSelectedPostData'", CardView.class);
        comboPostViewHolder.getClass();
        View findViewById3 = view.findViewById(R.id.container_selected_post_header);
        // Among the seven container lookups that open this constructor, only this one and
        // containerPostsData reach the holder. The other five pass the same ConstraintLayout or
        // CardView check but stay in locals.
        comboPostViewHolder.containerSelectedPostHeader = Utils.castView(findViewById3, R.id.container_selected_post_header, "field 'containerSelectedPostHeader'", ConstraintLayout.class);
        View findViewById4 = view.findViewById(R.id.container_original_user_data);
        ConstraintLayout findRequiredViewAsType3 = Utils.castView(findViewById4, R.id.container_original_user_data, "field 'containerOriginalUserData'", ConstraintLayout.class);
        comboPostViewHolder.getClass();
        View findViewById5 = view.findViewById(R.id.container_selected_post_data);
        ConstraintLayout containerSelectedPostData = Utils.castView(findViewById5, R.id.container_selected_post_data, "field 'containerSelectedPostData'", ConstraintLayout.class);
        comboPostViewHolder.getClass();
        View findViewById6 = view.findViewById(R.id.container_posts_data);
        comboPostViewHolder.containerPostsData = Utils.castView(findViewById6, R.id.container_posts_data, "field 'containerPostsData'", ConstraintLayout.class);
        View findViewById7 = view.findViewById(R.id.container_selected_post_user_data);
        ConstraintLayout findRequiredViewAsType4 = Utils.castView(findViewById7, R.id.container_selected_post_user_data, "field 'containerSelectedPostUserData'", ConstraintLayout.class);
        comboPostViewHolder.getClass();
        // Each lookup from here on follows the same find, castView, assign steps. The quoted
        // "field ..." string only labels castView's exception, so it names the field in the report
        // when a layout declares the wrong widget class.
        View findViewById8 = view.findViewById(R.id.tv_see_more);
        TextView findRequiredViewAsType5 = Utils.castView(findViewById8, R.id.tv_see_more, "field 'tvSeeMore'", TextView.class);
        comboPostViewHolder.tvSeeMore = findRequiredViewAsType5;
        // CircleImageView comes from the hdodenhof circleimageview library. The layout must
        // declare that class, or a subclass, under iv_original_user_dp, because a plain ImageView
        // there fails the cast and stops the binding.
        View findViewById9 = view.findViewById(R.id.iv_original_user_dp);
        CircleImageView findRequiredViewAsType6 = Utils.castView(findViewById9, R.id.iv_original_user_dp, "field 'ivOriginalUserDp'", CircleImageView.class);
        comboPostViewHolder.ivOriginalUserDp = findRequiredViewAsType6;
        View findViewById10 = view.findViewById(R.id.tv_original_user_name);
        TextView findRequiredViewAsType7 = Utils.castView(findViewById10, R.id.tv_original_user_name, "field 'tvOriginalUserName'", TextView.class);
        comboPostViewHolder.tvOriginalUserName = findRequiredViewAsType7;
        View findViewById11 = view.findViewById(R.id.tv_original_user_points);
        TextView findRequiredViewAsType8 = Utils.castView(findViewById11, R.id.tv_original_user_points, "field 'tvOriginalUserPoints'", TextView.class);
        comboPostViewHolder.tvOriginalUserPoints = findRequiredViewAsType8;
        View findViewById12 = view.findViewById(R.id.iv_original_user_praise);
        ImageView findRequiredViewAsType9 = Utils.castView(findViewById12, R.id.iv_original_user_praise, "field 'ivOriginalUserPraise'", ImageView.class);
        comboPostViewHolder.ivOriginalUserPraise = findRequiredViewAsType9;
        View findViewById13 = view.findViewById(R.id.iv_original_user_add_follow);
        ImageView findRequiredViewAsType10 = Utils.castView(findViewById13, R.id.iv_original_user_add_follow, "field 'ivOriginalUserAddFollow'", ImageView.class);
        comboPostViewHolder.ivOriginalUserAddFollow = findRequiredViewAsType10;
        View findViewById14 = view.findViewById(R.id.tv_original_user_caption);
        TextView findRequiredViewAsType11 = Utils.castView(findViewById14, R.id.tv_original_user_caption, "field 'tvOriginalUserCaption'", TextView.class);

        comboPostViewHolder.tvOriginalUserCaption = findRequiredViewAsType11;
        // tv_create_wowfie is checked as a TextView, but, like the leading containers, this
        // constructor assigns nothing to the holder for it.
        View findViewById15 = view.findViewById(R.id.tv_create_wowfie);
        TextView findRequiredViewAsType12 = Utils.castView(findViewById15, R.id.tv_create_wowfie, "field 'tvCreateWowfie'", TextView.class);
        comboPostViewHolder.getClass();
        View findViewById16 = view.findViewById(R.id.iv_original_user_raw_photo);
        // TopCropImageView is the app's own view type from com.privinia.utils. The raw photo view
        // must be declared with that class in the layout for this cast to pass.
        TopCropImageView findRequiredViewAsType13 = Utils.castView(findViewById16, R.id.iv_original_user_raw_photo, "field 'ivOriginalUserRawPhoto'", TopCropImageView.class);

        comboPostViewHolder.ivOriginalUserRawPhoto = findRequiredViewAsType13;
        View findViewById17 = view.findViewById(R.id.iv_original_user_more);
        ImageView findRequiredViewAsType14 = Utils.castView(findViewById17, R.id.iv_original_user_more, "field 'ivOriginalUserMore'", ImageView.class);

        comboPostViewHolder.ivOriginalUserMore = findRequiredViewAsType14;
        View findViewById18 = view.findViewById(R.id.tv_original_user_raw_quote);
        TextView findRequiredViewAsType15 = Utils.castView(findViewById18, R.id.tv_original_user_raw_quote, "field 'tvOriginalUserRawQuote'", TextView.class);
        comboPostViewHolder.tvOriginalUserRawQuote = findRequiredViewAsType15;
        View findViewById19 = view.findViewById(R.id.iv_original_user_occasion_image);
        ImageView findRequiredViewAsType16 = Utils.castView(findViewById19, R.id.iv_original_user_occasion_image, "field 'ivOriginalUserOccasionImage'", ImageView.class);

        comboPostViewHolder.ivOriginalUserOccasionImage = findRequiredViewAsType16;
        View findViewById20 = view.findViewById(R.id.tv_combo_post_id);
        // The label spells the field tv_combo_post_id in snake_case, matching the holder field
        // assigned two lines down. castView uses the string only in its error text, so a mismatch
        // would not change what gets bound.
        TextView findRequiredViewAsType17 = Utils.castView(findViewById20, R.id.tv_combo_post_id, "field 'tv_combo_post_id'", TextView.class);

        comboPostViewHolder.tv_combo_post_id = findRequiredViewAsType17;
        View findViewById21 = view.findViewById(R.id.card_container_iv_original_user_raw_photo);
        CardView findRequiredViewAsType18 = Utils.castView(findViewById21, R.id.card_container_iv_original_user_raw_photo, "field 'cardContainerIvOriginalUserRawPhoto'", CardView.class);
        comboPostViewHolder.cardContainerIvOriginalUserRawPhoto = findRequiredViewAsType18;
        View findViewById22 = view.findViewById(R.id.iv_header_user_dp);
        CircleImageView findRequiredViewAsType19 = Utils.castView(findViewById22, R.id.iv_header_user_dp, "field 'ivHeaderUserDp'", CircleImageView.class);
        comboPostViewHolder.ivHeaderUserDp = findRequiredViewAsType19;
        View findViewById23 = view.findViewById(R.id.tv_header_user_description);
        TextView findRequiredViewAsType20 = Utils.castView(findViewById23, R.id.tv_header_user_description, "field 'tvHeaderUserDescription'", TextView.class);
        comboPostViewHolder.tvHeaderUserDescription = findRequiredViewAsType20;
        // From here to tv_user_post_creation_number, the cast result goes straight into the holder
        // field without a local. The effect is the same as the find, cast, assign form used
        // elsewhere.
        View findViewById24 = view.findViewById(R.id.iv_user_post_creation_pip_bg);
        comboPostViewHolder.ivUserPostCreationPipBG = Utils.castView(findViewById24, R.id.iv_user_post_creation_pip_bg, "field 'ivUserPostCreationPipBG'", ImageView.class);
        View findViewById25 = view.findViewById(R.id.iv_user_post_creation);
        comboPostViewHolder.ivUserPostCreation = Utils.castView(findViewById25, R.id.iv_user_post_creation, "field 'ivUserPostCreation'", ImageView.class);
        View findViewById26 = view.findViewById(R.id.iv_icon_user_post_badge);
        // Despite the icon-style field name, this badge is bound as a TextView. The layout must
        // therefore declare a TextView, or a subclass, under iv_icon_user_post_badge; an ImageView
        // there would make castView throw.
        comboPostViewHolder.ivIconUserPostBadge = Utils.castView(findViewById26, R.id.iv_icon_user_post_badge, "field 'ivIconUserPostBadge'", TextView.class);
        View findViewById27 = view.findViewById(R.id.tv_user_post_creation_number);
        comboPostViewHolder.tvUserPostCreationNumber = Utils.castView(findViewById27, R.id.tv_user_post_creation_number, "field 'tvUserPostCreationNumber'", TextView.class);
        // The poster block repeats the original-user block above with its own ids and fields:
        // avatar, name, points, praise, follow and more. It also adds tvPosterUserDate, which the
        // original-user block lacks.
        View findViewById28 = view.findViewById(R.id.iv_poster_user_dp);
        CircleImageView findRequiredViewAsType21 = Utils.castView(findViewById28, R.id.iv_poster_user_dp, "field 'ivPosterUserDp'", CircleImageView.class);
        comboPostViewHolder.ivPosterUserDp = findRequiredViewAsType21;
        View findViewById29 = view.findViewById(R.id.tv_poster_user_name);
        TextView findRequiredViewAsType22 = Utils.castView(findViewById29, R.id.tv_poster_user_name, "field 'tvPosterUserName'", TextView.class);
        comboPostViewHolder.tvPosterUserName = findRequiredViewAsType22;
        View findViewById30 = view.findViewById(R.id.tv_poster_user_points);
        TextView findRequiredViewAsType23 = Utils.castView(findViewById30, R.id.tv_poster_user_points, "field 'tvPosterUserPoints'", TextView.class);
        comboPostViewHolder.tvPosterUserPoints = findRequiredViewAsType23;
        View findViewById31 = view.findViewById(R.id.tv_poster_user_date);
        TextView findRequiredViewAsType24 = Utils.castView(findViewById31, R.id.tv_poster_user_date, "field 'tvPosterUserDate'", TextView.class);
        comboPostViewHolder.tvPosterUserDate = findRequiredViewAsType24;
        View findViewById32 = view.findViewById(R.id.iv_poster_user_praise);
        ImageView findRequiredViewAsType25 = Utils.castView(findViewById32, R.id.iv_poster_user_praise, "field 'ivPosterUserPraise'", ImageView.class);
        comboPostViewHolder.ivPosterUserPraise = findRequiredViewAsType25;
        View findViewById33 = view.findViewById(R.id.iv_poster_user_add_follow);
        ImageView findRequiredViewAsType26 = Utils.castView(findViewById33, R.id.iv_poster_user_add_follow, "field 'ivPosterUserAddFollow'", ImageView.class);
        comboPostViewHolder.ivPosterUserAddFollow = findRequiredViewAsType26;
        View findViewById34 = view.findViewById(R.id.iv_poster_user_more);
        ImageView findRequiredViewAsType27 = Utils.castView(findViewById34, R.id.iv_poster_user_more, "field 'ivPosterUserMore'", ImageView.class);
        comboPostViewHolder.ivPosterUserMore = findRequiredViewAsType27;
        View findViewById35 = view.findViewById(R.id.tv_action_like);
        TextView findRequiredViewAsType28 = Utils.castView(findViewById35, R.id.tv_action_like, "field 'tvActionLike'", TextView.class);
        comboPostViewHolder.tvActionLike = findRequiredViewAsType28;
        View findViewById36 = view.findViewById(R.id.tv_action_share);
        // The label spells the field tvActionshare with a lowercase s, matching the holder field
        // actually assigned on the next line.
        TextView findRequiredViewAsType29 = Utils.castView(findViewById36, R.id.tv_action_share, "field 'tvActionshare'", TextView.class);
        comboPostViewHolder.tvActionshare = findRequiredViewAsType29;
        View findViewById37 = view.findViewById(R.id.tv_action_comment);
        TextView findRequiredViewAsType30 = Utils.castView(findViewById37, R.id.tv_action_comment, "field 'tvActionComment'", TextView.class);
        comboPostViewHolder.tvActionComment = findRequiredViewAsType30;
        View findViewById38 = view.findViewById(R.id.tv_action_create);
        TextView findRequiredViewAsType31 = Utils.castView(findViewById38, R.id.tv_action_create, "field 'tvActionCreate'", TextView.class);
        comboPostViewHolder.tvActionCreate = findRequiredViewAsType31;
        // Six activity icons are bound from here, all as ImageViews: like, share, reposts,
        // downloads, comments and try-this-design, each with its own holder field.
        View findViewById39 = view.findViewById(R.id.icon_activities_count_like);
        ImageView findRequiredViewAsType32 = Utils.castView(findViewById39, R.id.icon_activities_count_like, "field 'iconActivitiesCountLike'", ImageView.class);
        comboPostViewHolder.iconActivitiesCountLike = findRequiredViewAsType32;
        View findViewById40 = view.findViewById(R.id.icon_activities_count_share);
        ImageView findRequiredViewAsType33 = Utils.castView(findViewById40, R.id.icon_activities_count_share, "field 'iconActivitiesCountShare'", ImageView.class);
        comboPostViewHolder.iconActivitiesCountShare = findRequiredViewAsType33;
        View findViewById41 = view.findViewById(R.id.icon_activities_count_reposts);
        ImageView findRequiredViewAsType34 = Utils.castView(findViewById41, R.id.icon_activities_count_reposts, "field 'iconActivitiesCountReposts'", ImageView.class);
        comboPostViewHolder.iconActivitiesCountReposts = findRequiredViewAsType34;
        View findViewById42 = view.findViewById(R.id.icon_activities_count_downloads);
        ImageView findRequiredViewAsType35 = Utils.castView(findViewById42, R.id.icon_activities_count_downloads, "field 'iconActivitiesCountDownloads'", ImageView.class);
        comboPostViewHolder.iconActivitiesCountDownloads = findRequiredViewAsType35;
        View findViewById43 = view.findViewById(R.id.icon_activities_count_comments);
        ImageView findRequiredViewAsType36 = Utils.castView(findViewById43, R.id.icon_activities_count_comments, "field 'iconActivitiesCountComments'", ImageView.class);

        comboPostViewHolder.iconActivitiesCountComments = findRequiredViewAsType36;
        View findViewById44 = view.findViewById(R.id.icon_activities_count_try_this_design);
        ImageView findRequiredViewAsType37 = Utils.castView(findViewById44, R.id.icon_activities_count_try_this_design, "field 'iconActivitiesCountTryThisDesign'", ImageView.class);
        comboPostViewHolder.iconActivitiesCountTryThisDesign = findRequiredViewAsType37;
        View findViewById45 = view.findViewById(R.id.tv_action_activities_count);
        TextView findRequiredViewAsType38 = Utils.castView(findViewById45, R.id.tv_action_activities_count, "field 'tvActionActivitiesCount'", TextView.class);
        comboPostViewHolder.tvActionActivitiesCount = findRequiredViewAsType38;
        View findViewById46 = view.findViewById(R.id.tv_action_comments_count);
        TextView findRequiredViewAsType39 = Utils.castView(findViewById46, R.id.tv_action_comments_count, "field 'tvActionCommentsCount'", TextView.class);
        comboPostViewHolder.tvActionCommentsCount = findRequiredViewAsType39;
        View findViewById47 = view.findViewById(R.id.tv_action_views_count);
        TextView findRequiredViewAsType40 = Utils.castView(findViewById47, R.id.tv_action_views_count, "field 'tvActionViewsCount'", TextView.class);
        comboPostViewHolder.tvActionViewsCount = findRequiredViewAsType40;
        // recyclerviewCategories is a RecyclerView nested inside this row. Only the view reference
        // is captured, and this binding attaches neither a layout manager nor an adapter to it.
        View findViewById48 = view.findViewById(R.id.recyclerview_categories);
        RecyclerView findRequiredViewAsType41 = Utils.castView(findViewById48, R.id.recyclerview_categories, "field 'recyclerviewCategories'", RecyclerView.class);
        comboPostViewHolder.recyclerviewCategories = findRequiredViewAsType41;
        View findViewById49 = view.findViewById(R.id.tv_post_id);
        TextView findRequiredViewAsType42 = Utils.castView(findViewById49, R.id.tv_post_id, "field 'tv_post_id'", TextView.class);
        comboPostViewHolder.tv_post_id = findRequiredViewAsType42;
        // Two fixed comment rows are bound, each with a parallel set of views suffixed 1 and 2.
        // These are the user image, name, replied statement, like icon, like count and comment
        // element, then, after the action sections, the time, reply and delete texts. Code that
        // fills row N must use the fields with suffix N, since nothing here ties a row container
        // to its children.
        View findViewById50 = view.findViewById(R.id.comments_row_1);
        ConstraintLayout findRequiredViewAsType43 = Utils.castView(findViewById50, R.id.comments_row_1, "field 'commentsRow1'", ConstraintLayout.class);
        comboPostViewHolder.commentsRow1 = findRequiredViewAsType43;
        View findViewById51 = view.findViewById(R.id.comments_row_2);
        ConstraintLayout findRequiredViewAsType44 = Utils.castView(findViewById51, R.id.comments_row_2, "field 'commentsRow2'", ConstraintLayout.class);
        comboPostViewHolder.commentsRow2 = findRequiredViewAsType44;
        View findViewById52 = view.findViewById(R.id.iv_comment_user_image1);
        CircleImageView findRequiredViewAsType45 = Utils.castView(findViewById52, R.id.iv_comment_user_image1, "field 'ivCommentUserImage1'", CircleImageView.class);
        comboPostViewHolder.ivCommentUserImage1 = findRequiredViewAsType45;
        View findViewById53 = view.findViewById(R.id.iv_comment_user_image2);
        CircleImageView findRequiredViewAsType46 = Utils.castView(findViewById53, R.id.iv_comment_user_image2, "field 'ivCommentUserImage2'", CircleImageView.class);
        comboPostViewHolder.ivCommentUserImage2 = findRequiredViewAsType46;
        View findViewById54 = view.findViewById(R.id.tv_comment_user_name1);
        TextView findRequiredViewAsType47 = Utils.castView(findViewById54, R.id.tv_comment_user_name1, "field 'tvCommentUserName1'", TextView.class);
        comboPostViewHolder.tvCommentUserName1 = findRequiredViewAsType47;
        View findViewById55 = view.findViewById(R.id.tv_comment_user_name2);
        TextView findRequiredViewAsType48 = Utils.castView(findViewById55, R.id.tv_comment_user_name2, "field 'tvCommentUserName2'", TextView.class);
        comboPostViewHolder.tvCommentUserName2 = findRequiredViewAsType48;
        View findViewById56 = view.findViewById(R.id.tv_comment_replied_stmt1);
        TextView findRequiredViewAsType49 = Utils.castView(findViewById56, R.id.tv_comment_replied_stmt1, "field 'tvCommentRepliedStmt1'", TextView.class);
        comboPostViewHolder.tvCommentRepliedStmt1 = findRequiredViewAsType49;
        View findViewById57 = view.findViewById(R.id.tv_comment_replied_stmt2);
        TextView findRequiredViewAsType50 = Utils.castView(findViewById57, R.id.tv_comment_replied_stmt2, "field 'tvCommentRepliedStmt2'", TextView.class);
        comboPostViewHolder.tvCommentRepliedStmt2 = findRequiredViewAsType50;
        View findViewById58 = view.findViewById(R.id.iv_comment_like_comment1);
        ImageView findRequiredViewAsType51 = Utils.castView(findViewById58, R.id.iv_comment_like_comment1, "field 'ivCommentLikeComment1'", ImageView.class);
        comboPostViewHolder.ivCommentLikeComment1 = findRequiredViewAsType51;
        View findViewById59 = view.findViewById(R.id.iv_comment_like_comment2);
        ImageView findRequiredViewAsType52 = Utils.castView(findViewById59, R.id.iv_comment_like_comment2, "field 'ivCommentLikeComment2'", ImageView.class);
        comboPostViewHolder.ivCommentLikeComment2 = findRequiredViewAsType52;
        View findViewById60 = view.findViewById(R.id.tv_comment_like_count1);
        TextView findRequiredViewAsType53 = Utils.castView(findViewById60, R.id.tv_comment_like_count1, "field 'tvCommentLikeCount1'", TextView.class);
        comboPostViewHolder.tvCommentLikeCount1 = findRequiredViewAsType53;
        View findViewById61 = view.findViewById(R.id.tv_comment_like_count2);
        TextView findRequiredViewAsType54 = Utils.castView(findViewById61, R.id.tv_comment_like_count2, "field 'tvCommentLikeCount2'", TextView.class);
        comboPostViewHolder.tvCommentLikeCount2 = findRequiredViewAsType54;
        View findViewById62 = view.findViewById(R.id.iv_comment_comment_element1);
        ImageView findRequiredViewAsType55 = Utils.castView(findViewById62, R.id.iv_comment_comment_element1, "field 'ivCommentCommentElement1'", ImageView.class);
        comboPostViewHolder.ivCommentCommentElement1 = findRequiredViewAsType55;
        View findViewById63 = view.findViewById(R.id.iv_comment_comment_element2);
        ImageView findRequiredViewAsType56 = Utils.castView(findViewById63, R.id.iv_comment_comment_element2, "field 'ivCommentCommentElement2'", ImageView.class);
        comboPostViewHolder.ivCommentCommentElement2 = findRequiredViewAsType56;
        // Both action sections are only type-checked as LinearLayout and then left in locals, as
        // with the leading containers. Each getClass() that follows again just throws on a null
        // holder.
        View findViewById64 = view.findViewById(R.id.ll_action_section1);
        LinearLayout findRequiredViewAsType57 = Utils.castView(findViewById64, R.id.ll_action_section1, "field 'llActionSection1'", LinearLayout.class);
        comboPostViewHolder.getClass();
        View findViewById65 = view.findViewById(R.id.ll_action_section2);
        LinearLayout findRequiredViewAsType58 = Utils.castView(findViewById65, R.id.ll_action_section2, "field 'llActionSection2'", LinearLayout.class);
        comboPostViewHolder.getClass();
        // tvCommentTime1 keeps the local-then-assign form. tvCommentTime2 and the reply and delete
        // texts below it assign the cast result directly, with the same effect.
        View findViewById66 = view.findViewById(R.id.tv_comment_time1);
        TextView findRequiredViewAsType59 = Utils.castView(findViewById66, R.id.tv_comment_time1, "field 'tvCommentTime1'", TextView.class);
        comboPostViewHolder.tvCommentTime1 = findRequiredViewAsType59;
        View findViewById67 = view.findViewById(R.id.tv_comment_time2);
        comboPostViewHolder.tvCommentTime2 = Utils.castView(findViewById67, R.id.tv_comment_time2, "field 'tvCommentTime2'", TextView.class);
        View findViewById68 = view.findViewById(R.id.tv_comment_reply1);
        comboPostViewHolder.tvCommentReply1 = Utils.castView(findViewById68, R.id.tv_comment_reply1, "field 'tvCommentReply1'", TextView.class);
        View findViewById69 = view.findViewById(R.id.tv_comment_reply2);
        comboPostViewHolder.tvCommentReply2 = Utils.castView(findViewById69, R.id.tv_comment_reply2, "field 'tvCommentReply2'", TextView.class);
        View findViewById70 = view.findViewById(R.id.tv_comment_delete1);
        comboPostViewHolder.tvCommentDelete1 = Utils.castView(findViewById70, R.id.tv_comment_delete1, "field 'tvCommentDelete1'", TextView.class);
        View findViewById71 = view.findViewById(R.id.tv_comment_delete2);
        comboPostViewHolder.tvCommentDelete2 = Utils.castView(findViewById71, R.id.tv_comment_delete2, "field 'tvCommentDelete2'", TextView.class);
        // The divider skips castView because its holder field is a plain View. Whatever view the
        // layout has under this id is accepted, and null is stored if the id is absent.
        View findViewById72 = view.findViewById(R.id.divider_horizontal_comments);
        comboPostViewHolder.dividerHorizontalComments = findViewById72;
        // Both rejected overlays must be FrameLayouts, or subclasses, in the layout. Otherwise
        // castView throws here before the remaining rejected-state views and the recent-posts list
        // are bound.
        View findViewById73 = view.findViewById(R.id.fm_rejected_layout);
        FrameLayout findRequiredViewAsType60 = Utils.castView(findViewById73, R.id.fm_rejected_layout, "field 'fm_rejected_layout'", FrameLayout.class);
        comboPostViewHolder.fm_rejected_layout = findRequiredViewAsType60;
        View findViewById74 = view.findViewById(R.id.fm_user_post_creation_rejected_layout);
        FrameLayout findRequiredViewAsType61 = Utils.castView(findViewById74, R.id.fm_user_post_creation_rejected_layout, "field 'fm_user_post_creation_rejected_layout'", FrameLayout.class);
        comboPostViewHolder.fm_user_post_creation_rejected_layout = findRequiredViewAsType61;
        View findViewById75 = view.findViewById(R.id.iv_rejected_user_post_creation);
        ImageView findRequiredViewAsType62 = Utils.castView(findViewById75, R.id.iv_rejected_user_post_creation, "field 'iv_rejected_user_post_creation'", ImageView.class);
        comboPostViewHolder.iv_rejected_user_post_creation = findRequiredViewAsType62;
        View findViewById76 = view.findViewById(R.id.iv_rejected_by_dp);
        CircleImageView findRequiredViewAsType63 = Utils.castView(findViewById76, R.id.iv_rejected_by_dp, "field 'iv_rejected_by_dp'", CircleImageView.class);
        comboPostViewHolder.iv_rejected_by_dp = findRequiredViewAsType63;
        View findViewById77 = view.findViewById(R.id.txt_rejected_by);
        TextView findRequiredViewAsType64 = Utils.castView(findViewById77, R.id.txt_rejected_by, "field 'txt_rejected_by'", TextView.class);
        comboPostViewHolder.txt_rejected_by = findRequiredViewAsType64;
        View findViewById78 = view.findViewById(R.id.txt_community_guidelines);
        TextView findRequiredViewAsType65 = Utils.castView(findViewById78, R.id.txt_community_guidelines, "field 'txt_community_guidelines'", TextView.class);
        comboPostViewHolder.txt_community_guidelines = findRequiredViewAsType65;
        View findViewById79 = view.findViewById(R.id.tv_wowfie_removed_post_count);
        TextView findRequiredViewAsType66 = Utils.castView(findViewById79, R.id.tv_wowfie_removed_post_count, "field 'tv_wowfie_removed_post_count'", TextView.class);
        comboPostViewHolder.tv_wowfie_removed_post_count = findRequiredViewAsType66;
        // recyclerviewPostsRecent is the last field assigned. A wrong-typed view anywhere above
        // therefore leaves it unset, along with every other field after the failing one.
        View findViewById80 = view.findViewById(R.id.recyclerview_posts_recent);
        RecyclerView findRequiredViewAsType67 = Utils.castView(findViewById80, R.id.recyclerview_posts_recent, "field 'recyclerviewPostsRecent'", RecyclerView.class);
        comboPostViewHolder.recyclerviewPostsRecent = findRequiredViewAsType67;
    }

    /**
     * Calling this has no effect, so the holder keeps its view references for as long as the
     * holder itself lives.
     */
    @Override
    public void unbind() {
    }
}
