/*
 * Connects a ShareDialogFragment to the views inside its inflated layout and later disconnects
 * them. The constructor looks up every required id in source, checks each view's class, writes the
 * typed views into the fragment's fields, and gives thirteen clickable views a listener that
 * forwards clicks to the fragment's onViewClicked. One fragment instance is shared by all those
 * listeners and is kept in target until unbind. unbind must come after the constructor; it clears
 * the fragment's fields, detaches every listener and drops its own references, and any later call
 * does nothing.
 */
package com.privinia.ui.comments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.wowfie.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShareDialogFragment_ViewBinding implements Unbinder {
  /**
   * Each of these thirteen fields keeps a view that received a click listener in the constructor,
   * so that unbind can detach it; of these, only the repost button is also written into the
   * fragment.
   */
  public View whatsappSectionView;
  public View whatsappPpSectionView;
  public View whatsappStatusSectionView;
  public View fbCoverPhotoSectionView;
  public View fbNewsFeedSectionView;
  public View fbYourStorySectionView;
  public View fbSetAsProfileSectionView;
  public View instaFeedSectionView;
  public View instaStoriesSectionView;
  public View twitterSectionView;
  public View downloadSectionView;
  public View moreSectionView;
  public View repostView;

  /**
   * The fragment being bound, set once in the constructor; unbind nulls it, and that null is what
   * makes a second unbind return without touching anything.
   */
  private ShareDialogFragment target;

  /**
   * Any id missing from source, or a view of the wrong class, makes the lookup or cast throw, so
   * the layout must contain every id listed here. All listeners call the same onViewClicked, so
   * the view passed in is the only thing that tells the sections apart.
   */
  public ShareDialogFragment_ViewBinding(ShareDialogFragment target, View source) {
    this.target = target;
    View view;
    // The description string names the field and method for the error raised when the id is
    // absent. The cast only confirms the view is a TextView; the field keeps the plain View, which
    // is all setOnClickListener needs.
    view = Utils.findRequiredView(source, R.id.tv_whatsapp_section, "field 'tvWhatsappSection' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_whatsapp_section, "field 'tvWhatsappSection'", TextView.class);
    whatsappSectionView = view;
    // The listener holds target, so from here on this view keeps the fragment reachable until
    // unbind removes the listener.
    view.setOnClickListener(new WhatsappClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_whatsapp_pp_section, "field 'tvWhatsappPpSection' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_whatsapp_pp_section, "field 'tvWhatsappPpSection'", TextView.class);
    whatsappPpSectionView = view;
    view.setOnClickListener(new WhatsappPpClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_whatsapp_status_section, "field 'tvWhatsappStatusSection' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_whatsapp_status_section, "field 'tvWhatsappStatusSection'", TextView.class);
    whatsappStatusSectionView = view;
    view.setOnClickListener(new WhatsappStatusClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_fb_cover_photo_section, "field 'tvFbCoverPhotoSection' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_fb_cover_photo_section, "field 'tvFbCoverPhotoSection'", TextView.class);
    fbCoverPhotoSectionView = view;
    view.setOnClickListener(new FbCoverPhotoClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_fb_news_feed_section, "field 'tvFbNewsFeedSection' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_fb_news_feed_section, "field 'tvFbNewsFeedSection'", TextView.class);
    fbNewsFeedSectionView = view;
    view.setOnClickListener(new FbNewsFeedClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_fb_your_story_section, "field 'tvFbYourStorySection' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_fb_your_story_section, "field 'tvFbYourStorySection'", TextView.class);
    fbYourStorySectionView = view;
    view.setOnClickListener(new FbYourStoryClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_fb_set_as_profile_section, "field 'tvFbSetAsProfileSection' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_fb_set_as_profile_section, "field 'tvFbSetAsProfileSection'", TextView.class);
    fbSetAsProfileSectionView = view;
    view.setOnClickListener(new FbSetAsProfileClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_insta_feed_section, "field 'tvInstaFeedSection' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_insta_feed_section, "field 'tvInstaFeedSection'", TextView.class);
    instaFeedSectionView = view;
    view.setOnClickListener(new InstaFeedClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_insta_stories_section, "field 'tvInstaStoriesSection' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_insta_stories_section, "field 'tvInstaStoriesSection'", TextView.class);
    instaStoriesSectionView = view;
    view.setOnClickListener(new InstaStoriesClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_twitter_section, "field 'tvTwitterSection' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_twitter_section, "field 'tvTwitterSection'", TextView.class);
    twitterSectionView = view;
    view.setOnClickListener(new TwitterClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_download_section, "field 'tvDownloadSection' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_download_section, "field 'tvDownloadSection'", TextView.class);
    downloadSectionView = view;
    view.setOnClickListener(new DownloadClickListener(target));
    view = Utils.findRequiredView(source, R.id.tv_more_section, "field 'tvMoreSection' and method 'onViewClicked'");
    Utils.castView(view, R.id.tv_more_section, "field 'tvMoreSection'", TextView.class);
    moreSectionView = view;
    view.setOnClickListener(new MoreClickListener(target));
    // The repost button follows the same steps but must be an AppCompatButton, and the typed
    // result is also stored in the fragment's btnRepost.
    view = Utils.findRequiredView(source, R.id.btn_repost, "field 'btnRepost' and method 'onViewClicked'");
    target.btnRepost = Utils.castView(view, R.id.btn_repost, "field 'btnRepost'", AppCompatButton.class);
    repostView = view;
    view.setOnClickListener(new RepostClickListener(target));
    // From here on the views are only looked up and type-checked, with no listener attached, so
    // unbind only needs to null these fragment fields.
    target.rlDialog = Utils.castView(Utils.findRequiredView(source, R.id.rlDialog, "field 'rlDialog'"), R.id.rlDialog, "field 'rlDialog'", ScrollView.class);
    target.clShareConstraint = Utils.castView(Utils.findRequiredView(source, R.id.clShareConstraint, "field 'clShareConstraint'"), R.id.clShareConstraint, "field 'clShareConstraint'", ConstraintLayout.class);
    target.llCreationPost = Utils.castView(Utils.findRequiredView(source, R.id.llCreationPost, "field 'llCreationPost'"), R.id.llCreationPost, "field 'llCreationPost'", LinearLayout.class);
    target.tvOriginalUserName = Utils.castView(Utils.findRequiredView(source, R.id.tvOriginalUserName, "field 'tvOriginalUserName'"), R.id.tvOriginalUserName, "field 'tvOriginalUserName'", TextView.class);
    target.tvPosterUserNamePoints = Utils.castView(Utils.findRequiredView(source, R.id.tvPosterUserNamePoints, "field 'tvPosterUserNamePoints'"), R.id.tvPosterUserNamePoints, "field 'tvPosterUserNamePoints'", TextView.class);
    target.tvPoints = Utils.castView(Utils.findRequiredView(source, R.id.tvPoints, "field 'tvPoints'"), R.id.tvPoints, "field 'tvPoints'", TextView.class);
    target.tvCreatedFor = Utils.castView(Utils.findRequiredView(source, R.id.tvCreatedFor, "field 'tvCreatedFor'"), R.id.tvCreatedFor, "field 'tvCreatedFor'", TextView.class);
    target.tvCreatedForUserName = Utils.castView(Utils.findRequiredView(source, R.id.tvCreatedForUserName, "field 'tvCreatedForUserName'"), R.id.tvCreatedForUserName, "field 'tvCreatedForUserName'", TextView.class);
    target.tvPosterUserName = Utils.castView(Utils.findRequiredView(source, R.id.tvPosterUserName, "field 'tvPosterUserName'"), R.id.tvPosterUserName, "field 'tvPosterUserName'", TextView.class);
    // These two must be CircleImageView instances from the circleimageview library; a plain
    // ImageView with this id would fail the cast.
    target.ivOriginalUserImage = Utils.castView(Utils.findRequiredView(source, R.id.ivOriginalUserImage, "field 'ivOriginalUserImage'"), R.id.ivOriginalUserImage, "field 'ivOriginalUserImage'", CircleImageView.class);
    target.ivPosterUserDp = Utils.castView(Utils.findRequiredView(source, R.id.ivPosterUserDp, "field 'ivPosterUserDp'"), R.id.ivPosterUserDp, "field 'ivPosterUserDp'", CircleImageView.class);
    target.scrollView = Utils.castView(Utils.findRequiredView(source, R.id.scrollView, "field 'scrollView'"), R.id.scrollView, "field 'scrollView'", ScrollView.class);
    target.cvCreationPost = Utils.castView(Utils.findRequiredView(source, R.id.cvCreationPost, "field 'cvCreationPost'"), R.id.cvCreationPost, "field 'cvCreationPost'", CardView.class);
    target.imgCreation = Utils.castView(Utils.findRequiredView(source, R.id.imgCreation, "field 'imgCreation'"), R.id.imgCreation, "field 'imgCreation'", ImageView.class);
    target.imgPip = Utils.castView(Utils.findRequiredView(source, R.id.imgPip, "field 'imgPip'"), R.id.imgPip, "field 'imgPip'", ImageView.class);
    target.userRawPicPip = Utils.castView(Utils.findRequiredView(source, R.id.userRawPicPip, "field 'userRawPicPip'"), R.id.userRawPicPip, "field 'userRawPicPip'", ImageView.class);
    target.userRawPicOrg = Utils.castView(Utils.findRequiredView(source, R.id.userRawPicOrg, "field 'userRawPicOrg'"), R.id.userRawPicOrg, "field 'userRawPicOrg'", ImageView.class);
    target.tvOriginalUserRawQuote = Utils.castView(Utils.findRequiredView(source, R.id.tv_original_user_raw_quote, "field 'tvOriginalUserRawQuote'"), R.id.tv_original_user_raw_quote, "field 'tvOriginalUserRawQuote'", TextView.class);
    target.tvOriginal = Utils.castView(Utils.findRequiredView(source, R.id.tvOriginal, "field 'tvOriginal'"), R.id.tvOriginal, "field 'tvOriginal'", TextView.class);
    // Field and id names differ here: cardViewRawPic is read from R.id.cv, so renaming either side
    // has to keep this mapping.
    target.cardViewRawPic = Utils.castView(Utils.findRequiredView(source, R.id.cv, "field 'cardViewRawPic'"), R.id.cv, "field 'cardViewRawPic'", CardView.class);
    target.progressBar = Utils.castView(Utils.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    Utils.castView(Utils.findRequiredView(source, R.id.ll_sharing_options, "field 'llSharingOptions'"), R.id.ll_sharing_options, "field 'llSharingOptions'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShareDialogFragment target = this.target;
    // Returning early on null makes repeated calls harmless, since the first call nulls target
    // just below.
    if (target == null) return;
    this.target = null;

    // Every field the constructor wrote on the fragment is nulled here, including btnRepost, so
    // the fragment holds no views after unbinding.
    target.btnRepost = null;
    target.rlDialog = null;
    target.clShareConstraint = null;
    target.llCreationPost = null;
    target.tvOriginalUserName = null;
    target.tvPosterUserNamePoints = null;
    target.tvPoints = null;
    target.tvCreatedFor = null;
    target.tvCreatedForUserName = null;
    target.tvPosterUserName = null;
    target.ivOriginalUserImage = null;
    target.ivPosterUserDp = null;
    target.scrollView = null;
    target.cvCreationPost = null;
    target.imgCreation = null;
    target.imgPip = null;
    target.userRawPicPip = null;
    target.userRawPicOrg = null;
    target.tvOriginalUserRawQuote = null;
    target.tvOriginal = null;
    target.cardViewRawPic = null;
    target.progressBar = null;

    // The listener is removed before the field is dropped because the listener holds the fragment;
    // a view that outlives the binding would otherwise keep the fragment reachable.
    whatsappSectionView.setOnClickListener(null);
    whatsappSectionView = null;
    whatsappPpSectionView.setOnClickListener(null);
    whatsappPpSectionView = null;
    whatsappStatusSectionView.setOnClickListener(null);
    whatsappStatusSectionView = null;
    fbCoverPhotoSectionView.setOnClickListener(null);
    fbCoverPhotoSectionView = null;
    fbNewsFeedSectionView.setOnClickListener(null);
    fbNewsFeedSectionView = null;
    fbYourStorySectionView.setOnClickListener(null);
    fbYourStorySectionView = null;
    fbSetAsProfileSectionView.setOnClickListener(null);
    fbSetAsProfileSectionView = null;
    instaFeedSectionView.setOnClickListener(null);
    instaFeedSectionView = null;
    instaStoriesSectionView.setOnClickListener(null);
    instaStoriesSectionView = null;
    twitterSectionView.setOnClickListener(null);
    twitterSectionView = null;
    downloadSectionView.setOnClickListener(null);
    downloadSectionView = null;
    moreSectionView.setOnClickListener(null);
    moreSectionView = null;
    // The repost button's typed copy in btnRepost was already cleared above; this removes its
    // listener and drops the binding's own untyped reference.
    repostView.setOnClickListener(null);
    repostView = null;
  }
}
